/*
 * Converts the associateDataSource response wrapper to and from literal XML with exactly one child
 * element, result, whose content is handled by the registry's DataSource serializer. initialize
 * must run first so that serializer is set. Reading rejects a missing or null result, and writing
 * rejects a struct whose result is null.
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

public class DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element name has no namespace, while the DataSource type name is in the datasource
     * namespace.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Loads the DataSource Class once, caches it in the static field, and gets the matching
     * serializer from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (dataSourceClass == null) ? (dataSourceClass = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }

    /**
     * The first child must be a start tag named result with no namespace. It is decoded by the
     * DataSource serializer, and the reader must then reach the wrapper's end tag, so a second
     * child fails verification. Example: one result child yields a struct holding that DataSource;
     * a first child named other throws unexpectedElementName with result and other.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_associateDataSource_ResponseStruct instance = new DataSourceManagerSEI_associateDataSource_ResponseStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A decoded null is rejected, so a returned struct always carries a DataSource.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((DataSource)member);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            // Reached when the wrapper's first content is its own end tag, meaning there is no
            // result element.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * No attributes are written; the cast only makes a wrong object type fail with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_associateDataSource_ResponseStruct instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)obj;
    }

    /**
     * Writes the single result child with a null type argument. A null result throws
     * SerializationException before this method writes any output.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_associateDataSource_ResponseStruct instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)obj;
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Shared by all instances and set by the first initialize call.
     */
    static Class dataSourceClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
