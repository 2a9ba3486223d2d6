/*
 * Converts the getDocumentDownloadForm response wrapper to and from
 * DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct in literal style. initialize has to
 * run before either direction, because it fetches from the type mapping registry the
 * DocumentDownloadHttpForm serializer that doDeserialize and doSerialize both use. Reading
 * requires a single non-null result child followed by the end of the wrapper. Writing refuses a
 * null result.
 */
package com.jalnorex.prospect.api.browser;

/**
 * Literal serializer for the getDocumentDownloadForm response wrapper, which has one required result
 * element of type DocumentDownloadHttpForm.
 */
public class DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private com.sun.xml.rpc.encoding.CombinedSerializer documentDownloadHttpFormSerializer;
    /**
     * The result child has an empty namespace, so a result element in any namespace fails the name
     * check in doDeserialize.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("","result");
    private static final javax.xml.namespace.QName documentDownloadHttpFormTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentDownloadHttpForm");
    /**
     * Loaded on the first initialize and then shared by every instance of this class.
     */
    static java.lang.Class documentDownloadHttpFormClass;
    
    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // The registry is asked with an empty encoding style for the DocumentDownloadHttpForm
        // schema type; if the class is missing, classForName raises NoClassDefFoundError.
        documentDownloadHttpFormSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentDownloadHttpFormClass == null ? (documentDownloadHttpFormClass = classForName("com.jalnorex.prospect.api.document.DocumentDownloadHttpForm")) : documentDownloadHttpFormClass, documentDownloadHttpFormTypeQName);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Steps from the wrapper's start tag to its first child; an empty wrapper leaves the
        // reader at END, and the expectedElementName exception follows.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // We are at an element
            if (elementName.equals(resultQName)) {
                // A child that the nested serializer reads as null is refused, because the result
                // is required.
                member = documentDownloadHttpFormSerializer.deserialize(resultQName, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.document.DocumentDownloadHttpForm)member);
                // After the single child the reader must be at the wrapper's end tag; a second
                // child makes verifyReaderState fail.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                // The exception carries the expected name and the name that was found.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {resultQName, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // No attributes are written; the cast alone makes a wrong object type fail with
        // ClassCastException.
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct)obj;
        
        // A null result is refused before anything is written for the child.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        documentDownloadHttpFormSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    /**
     * Turns a missing class into an Error, so initialize cannot go on with a null class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
