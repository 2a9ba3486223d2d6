/*
 * Converts the getJobTypes request wrapper to and from literal XML with one required child,
 * DataSourceId_1. initialize fetches the DataSourceId serializer from the registry and must run
 * before either direction; doDeserialize and doSerialize both hand the member to it. Reading fails
 * on a missing, misnamed or null member and on any further child. Writing fails when the member is
 * null.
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

public class StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Compared with QName.equals, so the child must be named DataSourceId_1 with no namespace URI
     * to match.
     */
    private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    public StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // DataSourceId's Class is resolved once through class$ and kept in the static field for
        // later initialize calls.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = new StatusMonitorManagerSEI_getJobTypes_RequestStruct();
        Object member = null;
        QName elementName = null;
        
        // Steps to the first child; a reader state other than 1 throws expectedElementName before
        // the name is compared.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
            // The delegate reads the DataSourceId_1 element; a null result throws unexpectedNull
            // instead of leaving the field null.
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
        // After the single member the reader must be in state 2, so a second child is rejected
        // rather than skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    /**
     * No attributes belong to this type; only the cast runs.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = (StatusMonitorManagerSEI_getJobTypes_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_RequestStruct instance = (StatusMonitorManagerSEI_getJobTypes_RequestStruct)obj;
        
        // A null DataSourceId throws before anything is written for the member.
        if (instance.getDataSourceId_1() != null) {
            ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    static Class dataSourceIdClass;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so initialize reports a missing class
     * as an error rather than a checked exception.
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
