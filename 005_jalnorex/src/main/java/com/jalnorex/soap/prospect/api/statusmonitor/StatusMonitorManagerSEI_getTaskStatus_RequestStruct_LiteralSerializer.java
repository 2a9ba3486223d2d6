/*
 * Converts a getTaskStatus request struct to and from literal XML made of two unqualified
 * children, DataSourceId_1 followed by TaskSearchCriteria_2. initialize must be called before
 * either direction: it fetches the registry serializers for DataSourceId and TaskSearchCriteria
 * and stores them in instance fields. doDeserialize fills a fresh struct from the children in that
 * fixed order, and doSerialize writes them in the same order; both reject a missing or null
 * member.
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

public class StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The empty namespace means both children are matched and written unqualified.
     */
    private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_TaskSearchCriteria_2_QNAME = new QName("", "TaskSearchCriteria_2");
    private static final javax.xml.namespace.QName ns4_TaskSearchCriteria_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskSearchCriteria");
    private CombinedSerializer ns4_myTaskSearchCriteria_LiteralSerializer;

    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    /**
     * Each Class is looked up once and cached in a static field; until this method runs both
     * serializer fields are null, so any read or write fails.
     */
    public void initialize(InternalTypeMappingRegistry internaltypemappingregistry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)internaltypemappingregistry.getSerializer("", dataSourceIdClass == null? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")): dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
        ns4_myTaskSearchCriteria_LiteralSerializer = (CombinedSerializer)internaltypemappingregistry.getSerializer("", taskSearchCriteriaClass == null? (taskSearchCriteriaClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.TaskSearchCriteria")): taskSearchCriteriaClass, ns4_TaskSearchCriteria_TYPE_QNAME);
    }

    /**
     * Parsing is strictly positional. Children DataSourceId_1, TaskSearchCriteria_2 and then the
     * closing tag yield a filled struct. The same children swapped fail with
     * unexpectedElementName, which names the expected and the found element. A closing tag where a
     * child is expected fails with expectedElementName.
     */
    public Object doDeserialize(XMLReader xmlreader, SOAPDeserializationContext soapdeserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_RequestStruct getTaskStatus_RequestStruct = new StatusMonitorManagerSEI_getTaskStatus_RequestStruct();
        Object member = null;
        
        xmlreader.nextElementContent();
        javax.xml.namespace.QName elementName = xmlreader.getName();
        if(xmlreader.getState() == XMLReader.START) {
            if(elementName.equals(ns1_DataSourceId_1_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, xmlreader, soapdeserializationcontext);
                // A child that decodes to null is an error, since both members are required.
                if(member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                getTaskStatus_RequestStruct.setDataSourceId_1((DataSourceId)member);

                xmlreader.nextElementContent();
                javax.xml.namespace.QName nextElementName = xmlreader.getName();
                if(xmlreader.getState() == XMLReader.START) {
                    if(nextElementName.equals(ns1_TaskSearchCriteria_2_QNAME)) {
                        member = ns4_myTaskSearchCriteria_LiteralSerializer.deserialize(ns1_TaskSearchCriteria_2_QNAME, xmlreader, soapdeserializationcontext);
                        if(member == null)
                            throw new DeserializationException("literal.unexpectedNull");
                        getTaskStatus_RequestStruct.setTaskSearchCriteria_2((TaskSearchCriteria)member);
                        xmlreader.nextElementContent();
                        // A third child element fails this check, so the struct must close right
                        // after TaskSearchCriteria_2.
                        XMLReaderUtil.verifyReaderState(xmlreader, XMLReader.END);
                        return getTaskStatus_RequestStruct;
                    }
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                        ns1_TaskSearchCriteria_2_QNAME, xmlreader.getName()
                    });
                }
                throw new DeserializationException("literal.expectedElementName", xmlreader.getName().toString());
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                ns1_DataSourceId_1_QNAME, xmlreader.getName()
            });
        }
        throw new DeserializationException("literal.expectedElementName", xmlreader.getName().toString());
    }

    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object value, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_RequestStruct getTaskStatus_RequestStruct = (StatusMonitorManagerSEI_getTaskStatus_RequestStruct)value;
    }

    public void doSerialize(Object value, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_RequestStruct getTaskStatus_RequestStruct = (StatusMonitorManagerSEI_getTaskStatus_RequestStruct)value;
        // Each member is checked just before it is written, so a null TaskSearchCriteria_2 throws
        // after DataSourceId_1 has already gone to the writer, leaving partial output.
        if(getTaskStatus_RequestStruct.getDataSourceId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns3_myDataSourceId_LiteralSerializer.serialize(getTaskStatus_RequestStruct.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, xmlwriter, soapserializationcontext);
        if(getTaskStatus_RequestStruct.getTaskSearchCriteria_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            ns4_myTaskSearchCriteria_LiteralSerializer.serialize(getTaskStatus_RequestStruct.getTaskSearchCriteria_2(), ns1_TaskSearchCriteria_2_QNAME, null, xmlwriter, soapserializationcontext);
            return;
        }
    }

    /**
     * A failed lookup is rethrown as NoClassDefFoundError with the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Class caches shared by all instances, filled lazily by initialize.
     */
    static Class dataSourceIdClass;
    static Class taskSearchCriteriaClass;
}
