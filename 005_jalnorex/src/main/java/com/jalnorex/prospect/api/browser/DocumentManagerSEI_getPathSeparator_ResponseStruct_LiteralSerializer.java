/*
 * Reads and writes the getPathSeparator response as literal XML holding exactly one unqualified
 * result element whose text is an XML Schema string, using a string serializer fetched from the
 * type registry. initialize has to run first, since both directions use stringSerializer and it is
 * null until then. Null strings are rejected when reading and when writing, so a separator value
 * must be present.
 */
package com.jalnorex.prospect.api.browser;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * The XML Schema string type, used with String.class as the registry lookup key.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    public DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle) {
        this(elementName, encodingStyle, false);
    }

    public DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle, boolean encodeType) {
        super(elementName, true, encodingStyle, encodeType);
    }

    /**
     * initialize metadata
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
        // String.class is resolved by name once and cached in the static stringClass field for
        // every later call.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                   SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_ResponseStruct _instance = new DocumentManagerSEI_getPathSeparator_ResponseStruct();
        Object member=null;
        QName elementName;
        // Advances to the first child; it must be a start tag named result, otherwise
        // expectedElementName (no child at all) or unexpectedElementName (a child with another
        // name) is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
                // A null from the string serializer is refused rather than stored in the struct.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                _instance.setResult((java.lang.String)member);
                // Steps past result so the END check sees the wrapper close; any further child
                // fails there.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return _instance;
    }

    public void doSerializeAttributes(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_ResponseStruct source = (DocumentManagerSEI_getPathSeparator_ResponseStruct)_obj;

    }

    public void doSerialize(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_ResponseStruct source = (DocumentManagerSEI_getPathSeparator_ResponseStruct)_obj;

        // Refusing null keeps the written form readable by doDeserialize, which also rejects a
        // missing value.
        if (source.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // Emits the result element with the string as its content via the registry serializer.
        stringSerializer.serialize(source.getResult(), RESULT_QNAME, null, writer, context);

    }

    static Class stringClass;

    /**
     * Utility method
     */
    static private Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wraps the checked ClassNotFoundException in NoClassDefFoundError so initialize needs
            // no handler for it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
