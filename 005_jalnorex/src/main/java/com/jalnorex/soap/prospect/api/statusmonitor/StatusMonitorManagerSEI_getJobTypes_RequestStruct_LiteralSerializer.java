/*
 * Maps the getJobTypes request wrapper to and from literal XML with exactly one unqualified child,
 * DataSourceId_1. The child's content goes through the DataSourceId serializer fetched from the
 * registry in initialize. initialize must be called before doDeserialize or doSerialize, since
 * both call through that delegate field. A missing, null or extra child makes either direction
 * throw.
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

public class StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
	private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	/**
	 * Set by initialize; used for both reading and writing.
	 */
	private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
	
	/**
	 * Cached Class for DataSourceId, loaded once and shared by all instances.
	 */
	static Class dataSourceIdClass;
	
	public StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle)
	{
		this(xmlType, encodingStyle, false);
	}
	
	public StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType)
	{
		super(xmlType, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception 
	{
		// Looks up the delegate by Java class plus schema type QName; loading failures appear as
		// NoClassDefFoundError.
		ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
		throws Exception 
	{
		StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = new StatusMonitorManagerSEI_getJobTypes_RequestStruct();
        DataSourceId dataSourceId_tmp = null;
        // Advances to the wrapper's first child; state 1, the reader's element-start state, is
        // required, so an empty wrapper ends in the expectedElementName exception.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            // QName equality is exact, so a first child named dataSourceId_1, differing only in
            // case, fails with unexpectedElementName.
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                dataSourceId_tmp = (DataSourceId) ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // A null data source from the delegate is refused, matching the null check on the
                // writing side.
                if (dataSourceId_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1(dataSourceId_tmp);
                reader.nextElementContent();
                // The wrapper has to end right after DataSourceId_1; a second child makes this
                // check throw.
                XMLReaderUtil.verifyReaderState(reader, 2);
                return ((Object) instance);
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
		// No attributes are written; the cast rejects a wrong object type with ClassCastException.
		StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = (StatusMonitorManagerSEI_getJobTypes_RequestStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception 
	{
		StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = (StatusMonitorManagerSEI_getJobTypes_RequestStruct) obj;
		// Checked before any child output, so serialization throws instead of emitting a wrapper
		// without its required child.
		if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
	}
	
	/**
	 * Wraps Class.forName and rethrows ClassNotFoundException as the unchecked
	 * NoClassDefFoundError, so callers need no catch.
	 */
	static Class loadClass(String className) 
	{
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
