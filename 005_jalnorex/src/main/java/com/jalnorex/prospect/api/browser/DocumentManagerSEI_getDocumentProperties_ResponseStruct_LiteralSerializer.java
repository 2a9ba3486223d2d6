/*
 * Converts the response wrapper of the document-properties call to and from literal XML with
 * JAX-RPC streaming I/O. Its one child, result, carries a DocumentPropertyArray whose content an
 * array serializer reads and writes. That serializer is fetched from the type mapping registry in
 * initialize, which therefore has to precede any doDeserialize or doSerialize call. Both
 * directions insist on exactly that one non-null child and throw otherwise.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Assigned only by initialize; until then the read and write paths have no serializer to
     * delegate to.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentPropertyArraySerializer;
    /**
     * The child element name has no namespace, so a namespace-qualified result element does not
     * equal it.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("","result");
    private static final javax.xml.namespace.QName documentPropertyArrayTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentPropertyArray");
    /**
     * Resolved by the first initialize call and kept for later ones.
     */
    static java.lang.Class documentPropertyArrayClass;
    
    public DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Fetches the array serializer keyed by the array class and its XML type in the arrays
        // namespace. A class missing at runtime surfaces as NoClassDefFoundError via classForName.
        documentPropertyArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentPropertyArrayClass == null ? (documentPropertyArrayClass = classForName("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray")) : documentPropertyArrayClass, documentPropertyArrayTypeQName);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Advances from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty, in which case the else branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // We are at an element
            if (elementName.equals(resultQName)) {
                member = documentPropertyArraySerializer.deserialize(resultQName, reader, context);
                // A result that deserializes to null is rejected, matching the non-null check on
                // write.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray)member);
                // After the one child the reader must be at the wrapper's end tag; any extra
                // element makes the END check fail.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {resultQName, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // No attributes are written; the cast alone runs and throws ClassCastException for a wrong
        // object type.
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct)obj;
        
        // A response without a result cannot be written; it throws instead of emitting an empty
        // wrapper.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        documentPropertyArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
