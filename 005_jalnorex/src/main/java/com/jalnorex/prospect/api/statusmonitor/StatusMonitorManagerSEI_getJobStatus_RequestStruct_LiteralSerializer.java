/*
 * Converts the getJobStatus request wrapper to and from literal XML with two child elements in no
 * namespace: DataSourceId_1 first, then JobSearchCriteria_2. initialize must run first. It asks
 * the type mapping registry for the DataSourceId and JobSearchCriteria serializers and keeps them
 * in fields. doDeserialize and doSerialize then hand each member to those serializers. Both
 * directions use the same fixed order and reject a missing or null member, so neither member is
 * optional on the wire.
 */
package com.jalnorex.prospect.api.statusmonitor;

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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Element names are compared with QName.equals, so a child that carries any namespace URI will
     * not match these empty-namespace names.
     */
    private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    /**
     * This type QName serves only as the registry lookup key in initialize; the serializer field
     * beside it stays null until initialize has run.
     */
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    private static final QName ns1_JobSearchCriteria_2_QNAME = new QName("", "JobSearchCriteria_2");
    private static final QName ns4_JobSearchCriteria_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobSearchCriteria");
    private CombinedSerializer ns4_myJobSearchCriteria_LiteralSerializer;
    
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each Class object is looked up once through class$ and cached in its static field, so
        // later initialize calls on any instance reuse it.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
        ns4_myJobSearchCriteria_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", jobSearchCriteriaClass == null ? (jobSearchCriteriaClass = class$("com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria")) : jobSearchCriteriaClass, ns4_JobSearchCriteria_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = new StatusMonitorManagerSEI_getJobStatus_RequestStruct();
        Object member = null;
        QName elementName = null;
        
        // Moves to the first child, which must be DataSourceId_1; any reader state other than 1
        // throws expectedElementName before the name is compared.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
            // The delegate reads the whole DataSourceId_1 element; a null result is rejected
            // rather than left as an unset field.
            member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
            if (member != null) {
                instance.setDataSourceId_1((DataSourceId)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_1_QNAME, reader.getName() });
        }
        // The second child must come straight after the first; a document with the members swapped
        // fails here with unexpectedElementName, naming JobSearchCriteria_2 as the expected name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_JobSearchCriteria_2_QNAME)) {
            member = ns4_myJobSearchCriteria_LiteralSerializer.deserialize(ns1_JobSearchCriteria_2_QNAME, reader, context);
            if (member != null) {
                instance.setJobSearchCriteria_2((JobSearchCriteria)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_JobSearchCriteria_2_QNAME, reader.getName() });
        }
        // After the last member the reader must be in state 2; an extra trailing child leaves it
        // in another state and verifyReaderState fails.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    /**
     * No attributes are written for this type; the cast only checks the argument's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = (StatusMonitorManagerSEI_getJobStatus_RequestStruct)obj;
        
    }
    
    /**
     * Writes DataSourceId_1 before JobSearchCriteria_2, the order doDeserialize expects. A null
     * member throws before it is written, but an earlier member may already be in the writer.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_RequestStruct instance = (StatusMonitorManagerSEI_getJobStatus_RequestStruct)obj;
        
        if (instance.getDataSourceId_1() != null) {
            ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if (instance.getJobSearchCriteria_2() != null) {
            ns4_myJobSearchCriteria_LiteralSerializer.serialize(instance.getJobSearchCriteria_2(), ns1_JobSearchCriteria_2_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    static Class dataSourceIdClass;
    static Class jobSearchCriteriaClass;
    /**
     * Resolves a class by name for the lazy static fields above; a missing class surfaces as
     * NoClassDefFoundError rather than as a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
