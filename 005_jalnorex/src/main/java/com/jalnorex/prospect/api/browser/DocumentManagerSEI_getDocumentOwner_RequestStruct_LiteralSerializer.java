/*
 * Converts a getDocumentOwner request holder to and from literal XML, where the holder carries
 * exactly one child element named DocumentId_1. initialize must be called before use: it fetches
 * the DocumentId serializer from the registry, loading the DocumentId class by name on the first
 * call and caching it in a static field. Reading builds an empty holder, expects DocumentId_1 as
 * the first child, hands that child's content to the DocumentId serializer and then requires the
 * enclosing END tag. Writing passes the single member to the same serializer and rejects a null
 * member.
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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        DocumentManagerSEI_getDocumentOwner_RequestStruct instance = new DocumentManagerSEI_getDocumentOwner_RequestStruct();
        Object member=null;
        QName elementName;
        Object value;

        // Advances to the first child. If the reader is already on END, the expectedElementName
        // error below is raised; a child with a different name raises unexpectedElementName with
        // the expected and found names.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                value = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                // A nil DocumentId is refused, so a deserialized request never holds a null
                // DocumentId_1.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                ((DocumentManagerSEI_getDocumentOwner_RequestStruct)instance).setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId)value);
                // Steps past the child so that the verify below sees the parent's END; a second
                // child element makes that check fail.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes for this type; the cast throws ClassCastException if it is handed
        // another type.
        DocumentManagerSEI_getDocumentOwner_RequestStruct source = (DocumentManagerSEI_getDocumentOwner_RequestStruct)instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentOwner_RequestStruct source = (DocumentManagerSEI_getDocumentOwner_RequestStruct)instance;

        // Null is rejected here instead of being written as nil, which matches the read side that
        // refuses a null DocumentId.
        if (((DocumentManagerSEI_getDocumentOwner_RequestStruct)source).getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(((DocumentManagerSEI_getDocumentOwner_RequestStruct)source).getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
    }

        public void initialize(InternalTypeMappingRegistry registry) throws Exception {
            // The class is loaded by name only while the static cache is empty, and later calls
            // reuse documentIdClass. The lookup uses an empty encoding style and the DocumentId
            // type QName.
            ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
        }
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");

    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");




	static Class documentIdClass;
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error that keeps the message
     * of the ClassNotFoundException.
     */
    static java.lang.Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
