/*
 * Chooses between two serializers for the Document type and its Folder subtype. On read it
 * inspects the element's declared XML type and hands off to the Folder serializer or the plain
 * Document serializer, or raises an error. On write it picks a serializer by the instance's
 * runtime class. initialize must run first, since both serializer fields are null until it fills
 * them.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

public class Document_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName FOLDER_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    /**
     * Holds the innermost Folder serializer taken from the registry.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer folderSerializer;

    /**
     * Built directly in initialize rather than looked up in the registry.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentSerializer;

    public Document_InterfaceSOAPSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Get the serializer for subtype Folder
        folderSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", (folderClass == null) ? (folderClass = class$("com.jalnorex.soap.prospect.api.document.Folder")) : folderClass, FOLDER_TYPE_QNAME);
        // Unwrap to the innermost serializer
        folderSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)folderSerializer.getInnermostSerializer();
        // Create the serializer for type Document
        javax.xml.namespace.QName documentTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "Document");
        // Created with an empty encoding style and encodeType false, then unwrapped like the
        // Folder serializer.
        documentSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            (new Document_LiteralSerializer(documentTypeQName, "", false)).getInnermostSerializer();
        // The registry is passed on only when the new serializer is Initializable; otherwise it is
        // used as built.
        if (documentSerializer instanceof Initializable) {
            ((Initializable)documentSerializer).initialize(registry);
        }
    }

    public java.lang.Object doDeserialize(javax.xml.namespace.QName elementType,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {

        // Null when the element declares no type, which the branches below treat as a plain
        // Document.
        javax.xml.namespace.QName instanceType = getType(reader);
        // A declared Folder type goes to the Folder serializer. No declared type, or the Document
        // type, falls through to the Document serializer. Any other declared type is rejected.
        if (instanceType != null && instanceType.equals(folderSerializer.getXmlType())) {
            return (java.lang.Object)folderSerializer.deserialize(elementType, reader, context);
        }
        else if (instanceType != null && !instanceType.equals(documentSerializer.getXmlType())) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementType",
                new java.lang.Object[] {"", instanceType.toString()});
        }

        return documentSerializer.deserialize(elementType, reader, context);

    }

    public void doSerializeInstance(java.lang.Object instance, javax.xml.namespace.QName elementType, com.sun.xml.rpc.encoding.SerializerCallback callback, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.Document instanceType = (com.jalnorex.soap.prospect.api.document.Document)instance;

        // Folder is tested first because the cast above has already accepted a Folder as a
        // Document; any other Document goes to the plain serializer.
        if (instance instanceof com.jalnorex.soap.prospect.api.document.Folder) {
            folderSerializer.serialize(instance, elementType, callback, writer, context);
        }
        else {
            documentSerializer.serialize(instance, elementType, callback,writer,context);
        }
    }

    /**
     * Cache for the Folder class, loaded by name on the first initialize.
     */
    static Class folderClass;

    /**
     * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError with the
     * same message.
     */
    static Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
