/*
 * Converts a getCallerPermission request wrapper to and from literal XML holding exactly one
 * required child, DataSourceId_1. initialize fetches the DataSourceId serializer from the
 * registry, and both directions delegate the nested value to it. For that reason initialize must
 * run before any read or write. Unlike the optional members of the permission serializer, this
 * element is mandatory and must be non-null in both directions.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element is unqualified. Its type QName carries the schema namespace used for the
     * registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The DataSourceId class is loaded once and cached in a static field for later instances.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }

    /**
     * Strict read: the first child must be a START tag named DataSourceId_1 with a non-null value,
     * and it must be followed directly by END. Any other case throws DeserializationException.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = new StatusMonitorManagerSEI_getCallerPermission_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // An empty wrapper reaches END here and is reported as an expected element.
        if (reader.getState() != XMLReader.START)
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
            member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setDataSourceId_1((DataSourceId) member);
            // Moves past the child so that the END check can reject any extra sibling.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        // Reached when the first child has another name; the expected and actual names are
        // reported.
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]{ns1_DataSourceId_1_QNAME, reader.getName()});
    }

    /**
     * No attributes are written; the cast only rejects a wrong object type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct) obj;
        // Mirrors the read side, which also rejects a null data source.
        if (instance.getDataSourceId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked.
     */
    static java.lang.Class classForName(java.lang.String className) {
        java.lang.Class clazz;
        try {
            clazz = java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    static java.lang.Class dataSourceIdClass;
}
