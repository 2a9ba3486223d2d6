/*
 * Converts the getJobStatus request wrapper to and from literal XML with exactly two child
 * elements, DataSourceId_1 then JobSearchCriteria_2. The content of each child is handled by a
 * delegate serializer that the type-mapping registry supplies for its class. initialize must run
 * before any read or write, because it fills the two delegate fields that doDeserialize and
 * doSerialize call through; until then they are null. Both directions refuse a missing or null
 * child, so a request handled here carries both parts, in that fixed order.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable 
{
	/**
	 * Child element names are unqualified (empty namespace), while the type QNames carry the
	 * schema namespaces used to look up the delegates.
	 */
	private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
	private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	/**
	 * Delegate for the DataSourceId child; it is set only by initialize.
	 */
	private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
	private static final QName ns1_JobSearchCriteria_2_QNAME = new QName("", "JobSearchCriteria_2");
	private static final QName ns4_JobSearchCriteria_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobSearchCriteria");
	private CombinedSerializer ns4_myJobSearchCriteria_LiteralSerializer;
	/**
	 * Class objects cached after the first lookup in initialize and shared by every instance of
	 * this serializer.
	 */
	static Class dataSourceIdClass;
	static Class jobSearchCriteriaClass;
	
	public StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) 
	{
        this(xmlType, encodingStyle, false);
    }
	
	public StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) 
	{
        super(xmlType, true, encodingStyle, encodeType);
    }
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception 
	{
        // Each lookup is keyed on the Java class and the schema type QName; a class that cannot be
        // loaded surfaces as NoClassDefFoundError from loadClass.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
        ns4_myJobSearchCriteria_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", jobSearchCriteriaClass == null ? (jobSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria")) : jobSearchCriteriaClass, ns4_JobSearchCriteria_TYPE_QNAME);
    }

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
		throws Exception 
	{
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = new StatusMonitorManagerSEI_getJobStatus_RequestStruct();
        DataSourceId dataSourceId_tmp = null;
        JobSearchCriteria jobSearchCriteria_tmp = null;
        // Moves onto the wrapper's first child; the code requires state 1, the reader's
        // element-start state, before it compares names.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            // Order is strict: if the first child is JobSearchCriteria_2, this test fails and the
            // exception reports DataSourceId_1 as expected and JobSearchCriteria_2 as found.
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                dataSourceId_tmp = (DataSourceId) ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // A child that the delegate returns as null is refused rather than stored, since
                // the request needs a data source.
                if (dataSourceId_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1(dataSourceId_tmp);
                reader.nextElementContent();
                elementName = reader.getName();
                // A wrapper that ends after DataSourceId_1 reaches the else branch below, so the
                // second part cannot be omitted.
                if (reader.getState() == 1) {
                    if (elementName.equals(ns1_JobSearchCriteria_2_QNAME)) {
                        jobSearchCriteria_tmp = (JobSearchCriteria) ns4_myJobSearchCriteria_LiteralSerializer.deserialize(ns1_JobSearchCriteria_2_QNAME, reader, context);
                        if (jobSearchCriteria_tmp == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setJobSearchCriteria_2(jobSearchCriteria_tmp);
                        // After the last child the reader must be at the wrapper's end; a third
                        // child makes verifyReaderState throw instead of being ignored.
                        reader.nextElementContent();
                        XMLReaderUtil.verifyReaderState(reader, 2);
                        return ((Object) instance);
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                            ns1_JobSearchCriteria_2_QNAME, reader.getName()
                        });
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    ns1_DataSourceId_1_QNAME, reader.getName()
                });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception 
	{
        // No attributes are written; the cast makes a wrong argument type fail with
        // ClassCastException.
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = (StatusMonitorManagerSEI_getJobStatus_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = (StatusMonitorManagerSEI_getJobStatus_RequestStruct) obj;
        
        // Each part is null-checked just before its element, so a null JobSearchCriteria_2 throws
        // only after DataSourceId_1 has already been written.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
        if (instance.getJobSearchCriteria_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myJobSearchCriteria_LiteralSerializer.serialize(instance.getJobSearchCriteria_2(), ns1_JobSearchCriteria_2_QNAME, null, writer, context);
    }
    
	/**
	 * Wraps Class.forName and rethrows ClassNotFoundException as NoClassDefFoundError, so the
	 * inline lookups in initialize need no catch.
	 */
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
