/*
 * Converts the getAssociatedDataSources response wrapper to and from literal XML; its single
 * child, result, holds a DataSourceArray. Both directions delegate that child to an array
 * serializer that initialize fetches from the registry, so initialize must run before any use. The
 * read walks into the wrapper, decodes the child, and requires the wrapper to close right after;
 * the write emits only the child. A null array is rejected on either path.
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
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME;
    /**
     * The array type lives in its own arrays namespace, while the child element name stays
     * unqualified.
     */
    private static final QName ns4_DataSourceArray_TYPE_QNAME;
    private CombinedSerializer ns4_myDataSourceArray_LiteralSerializer;

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The array class is loaded only while the static cache is still null; then the serializer
        // for that class and type is fetched.
        this.ns4_myDataSourceArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceArrayClass == null ? (dataSourceArrayClass = classForName("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray")) : dataSourceArrayClass, ns4_DataSourceArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct value = new DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct();
        Object member = null;
        // Moves onto the first item inside the wrapper; a start tag (state 1) must be there, so an
        // empty wrapper fails with an expected-element error.
        reader.nextElementContent();
        QName elementName = reader.getName();
        Object objValue;
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_result_QNAME)) {
                objValue = this.ns4_myDataSourceArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // Null from the array serializer is refused, so a returned response always carries
                // an array object.
                if (objValue == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                value.setResult((DataSourceArray)objValue);
                // Requires the wrapper's end tag (state 2) next, so a second result element or any
                // other extra child fails.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return value;
            }

            // Reached for a start tag whose name is not result; the expected and actual names go
            // into the message.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct obj = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct obj = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)instance;
        // Refusing null here keeps writes consistent with the read path, which also rejects a
        // missing result.
        if (obj.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.ns4_myDataSourceArray_LiteralSerializer.serialize(obj.getResult(), ns1_result_QNAME, null, writer, context);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message.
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
        ns4_DataSourceArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
    }

    /**
     * Set lazily by initialize and shared across instances.
     */
    static Class dataSourceArrayClass;
}
