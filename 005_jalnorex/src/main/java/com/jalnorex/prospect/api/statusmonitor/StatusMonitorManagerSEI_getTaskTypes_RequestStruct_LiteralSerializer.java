/*
 * Reads and writes the getTaskTypes request as a literal element with exactly one child,
 * DataSourceId_1, in no namespace. initialize must run first, because it fetches from the registry
 * the DataSourceId serializer to which both doDeserialize and doSerialize delegate the child.
 * Reading fills a new request struct through its setter, and writing reads the getter. In both
 * directions a missing or null id is an error, and no attributes are written.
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

public class StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child's element name has no namespace, while DATA_SOURCE_ID_TYPE_QNAME is the XML type
     * used only to pick the serializer from the registry.
     */
    private static final QName DATA_SOURCE_ID_1_QNAME = new QName("", "DataSourceId_1");
    static Class dataSourceIdClass;
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceIdClass == null ? dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId") : dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME);
    }

    /**
     * Expects exactly one child. A wrapper holding one DataSourceId_1 element and then its own end
     * tag yields a struct with that id. An empty wrapper, a differently named child or a second
     * child raises DeserializationException.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct struct = new StatusMonitorManagerSEI_getTaskTypes_RequestStruct();
        Object obj = null;
        reader.nextElementContent();
        QName name = reader.getName();
        // The name is read before this check. If the wrapper has no child, the reader is on its
        // end tag rather than a start tag (state 1), and the expectedElementName error fires.
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        } else if (name.equals(DATA_SOURCE_ID_1_QNAME)) {
            Object deserialize = this.dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);
            // A nil child comes back as null and is refused, which matches doSerialize never
            // writing a null id.
            if (deserialize == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            struct.setDataSourceId_1((DataSourceId) deserialize);
            // After the child, the reader must be on the wrapper's end tag (state 2), so an extra
            // sibling element fails verifyReaderState.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return struct;
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{DATA_SOURCE_ID_1_QNAME, reader.getName()});
        }
    }

    /**
     * No attributes are written; the cast only checks the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct struct = (StatusMonitorManagerSEI_getTaskTypes_RequestStruct) obj;
    }

    /**
     * Writes the DataSourceId_1 child with a null type name argument. A null id is rejected before
     * anything is written, so no half-written element results.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct struct = (StatusMonitorManagerSEI_getTaskTypes_RequestStruct) obj;
        if (struct.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.dataSourceIdSerializer.serialize(struct.getDataSourceId_1(), DATA_SOURCE_ID_1_QNAME, null, writer, context);
    }

    /**
     * Wraps a missing class in NoClassDefFoundError so that the lazy lookup in initialize needs no
     * checked-exception handling of its own.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
