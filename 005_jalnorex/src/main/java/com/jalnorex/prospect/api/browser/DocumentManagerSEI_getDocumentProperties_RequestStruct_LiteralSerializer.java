/*
 * Converts the request wrapper of the document-properties call to and from literal XML through
 * JAX-RPC streaming readers and writers. The wrapper has exactly one child element, DocumentId_1.
 * In both directions its content goes to a DocumentId serializer that initialize looks up in the
 * type mapping registry, so initialize must run first. A missing, misnamed or null child raises an
 * exception either way.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Null until initialize assigns it, and both doDeserialize and doSerialize dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentIdSerializer;
    /**
     * The namespace URI is empty, so a child qualified with any namespace fails the name match in
     * doDeserialize.
     */
    private static final javax.xml.namespace.QName documentId1QName = new javax.xml.namespace.QName("","DocumentId_1");
    private static final javax.xml.namespace.QName documentIdTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Loaded on the first initialize call and reused afterwards.
     */
    static java.lang.Class documentIdClass;
    
    public DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Looks the serializer up by Java class and XML type; classForName turns a missing class
        // into NoClassDefFoundError.
        documentIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = classForName("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, documentIdTypeQName);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves past the wrapper's start tag; an empty wrapper leaves the reader at its end tag,
        // which the START check rejects.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // We are at an element
            if (elementName.equals(documentId1QName)) {
                member = documentIdSerializer.deserialize(documentId1QName, reader, context);
                // The single field may not be null, so an element that deserializes to null aborts
                // the read.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId)member);
                // Steps past the child; a second or trailing element leaves the reader at a start
                // tag, and the END check throws.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {documentId1QName, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // Writes no attributes; only the cast runs, and it rejects an object of another type with
        // ClassCastException.
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct)obj;
        
        // Null is refused on write as on read, so an absent id is an error rather than an omitted
        // element.
        if (instance.getDocumentId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        documentIdSerializer.serialize(instance.getDocumentId_1(), documentId1QName, null, writer, context);
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
