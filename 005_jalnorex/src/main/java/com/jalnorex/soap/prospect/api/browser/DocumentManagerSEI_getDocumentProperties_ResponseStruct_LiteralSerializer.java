/*
 * Converts the document-properties response between its Java holder and a literal XML element
 * holding exactly one child, result, whose content is handed to a DocumentPropertyArray serializer
 * taken from the registry. initialize must run before anything else, because doSerialize and
 * doDeserialize both call through the serializer field it sets. Reading builds an empty holder,
 * lets the delegate parse the single child, stores the value and then requires the closing tag.
 * Writing refuses a null result before delegating that same child element.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.DocumentPropertyArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name with no namespace. Reading and writing both use it, so changing it
     * changes the wire format in both directions.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DOCUMENT_PROPERTY_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentPropertyArray");
    /**
     * Assigned only by initialize and null until then.
     */
    private CombinedSerializer documentPropertyArraySerializer;
    /**
     * Class object shared by all instances. The first initialize fills it through loadClass, and
     * later calls reuse the stored value.
     */
    static Class documentPropertyArrayClass;

    public DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry is queried with an empty encoding style, the Java class and the schema type
        // name together.
        documentPropertyArraySerializer = (CombinedSerializer) registry.getSerializer("", (documentPropertyArrayClass == null) ? (documentPropertyArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentPropertyArray")): documentPropertyArrayClass, DOCUMENT_PROPERTY_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = new DocumentManagerSEI_getDocumentProperties_ResponseStruct();
        Object memberValue = null;
        // Moves from the struct's start tag to its first child. If the struct element is empty,
        // the reader stops at END instead and falls into the expectedElementName branch.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Example: a first child named result is accepted, while a first child named other
            // throws unexpectedElementName carrying both the expected and the actual name.
            if (elementName.equals(RESULT_QNAME)) {
                memberValue = documentPropertyArraySerializer.deserialize(RESULT_QNAME, reader, context);
                // A null from the delegate is rejected rather than stored in the holder.
                if (memberValue == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((DocumentPropertyArray) memberValue);
                // Steps past the result element so the END check below sees the struct's closing
                // tag. A second child element makes that check throw.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = (DocumentManagerSEI_getDocumentProperties_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = (DocumentManagerSEI_getDocumentProperties_ResponseStruct) obj;
        // Checked before the delegate runs, so a null result writes no result element at all.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        // No callback is passed, and the delegate writes the whole result element.
        documentPropertyArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked exception as an Error so that initialize surfaces a missing
            // class as a linkage failure.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
