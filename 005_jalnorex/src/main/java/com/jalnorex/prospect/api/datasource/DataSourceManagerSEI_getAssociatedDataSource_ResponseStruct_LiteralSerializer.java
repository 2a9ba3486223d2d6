/*
 * Converts the getAssociatedDataSource response wrapper to and from literal XML; the wrapper holds
 * one child named result whose content is a DataSource. Both directions pass that child to a
 * DataSource serializer that initialize obtains from the registry, so initialize must precede any
 * use. Neither direction accepts a null result: reading fails on a null child and writing refuses
 * a wrapper without one.
 */
package com.jalnorex.prospect.api.datasource;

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

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified name of the child, the same on read and on write.
     */
    private static final QName ns1_result_QNAME;
    /**
     * Schema type used to look up the nested DataSource serializer.
     */
    private static final QName ns3_DataSource_TYPE_QNAME;
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Because of the static dataSourceClass cache, the DataSource class is loaded on the first
        // call only; later instances reuse it for the lookup.
        this.ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct value = new DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct();
        Object member = null;
        // Advances to the first item inside the wrapper; only a start tag (state 1) counts as the
        // result child, and an immediate end tag is an error.
        reader.nextElementContent();
        QName elementName = reader.getName();
        Object objValue;
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_result_QNAME)) {
                objValue = this.ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // Null from the nested serializer fails here rather than producing a response
                // without a result.
                if (objValue == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                value.setResult((DataSource)objValue);
                // After the child, only the wrapper's end tag (state 2) may follow; any extra
                // element makes the verify call throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return value;
            }

            // The first child exists but is not named result.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct obj = (DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct obj = (DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)instance;
        // A null result is refused, matching the null check on the read side.
        if (obj.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.ns3_myDataSource_LiteralSerializer.serialize(obj.getResult(), ns1_result_QNAME, null, writer, context);
        }
    }

    /**
     * Rethrows a failed class lookup as NoClassDefFoundError, keeping the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        ns1_result_QNAME = new QName("", "result");
        ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    }

    /**
     * Lazily assigned in initialize and shared by all instances of this class.
     */
    static Class dataSourceClass;
}
