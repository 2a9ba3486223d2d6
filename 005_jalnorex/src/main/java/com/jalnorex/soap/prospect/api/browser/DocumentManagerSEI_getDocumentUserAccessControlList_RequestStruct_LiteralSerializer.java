/*
 * Serializes the access-control-list request as a literal element holding one child, DocumentId_1,
 * whose content goes through a DocumentId serializer found in the registry. initialize has to run
 * before either direction, because both use the member serializer it assigns. On input the holder
 * is created, the one child is parsed by the delegate, a null value is rejected and the closing
 * tag is then verified. On output a null identifier is refused before the child is written by the
 * same delegate.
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
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Name of the parameter element with no namespace. Reading and writing both depend on it, so
     * renaming it changes the wire format both ways.
     */
    private static final QName DOCUMENT_ID_1_QNAME = new QName("", "DocumentId_1");
    private static final QName DOCUMENT_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Null until initialize stores the registry's serializer here.
     */
    private CombinedSerializer documentIdSerializer;
    /**
     * Member class held in a static field for all instances. It is loaded once by the first
     * initialize and reused on later calls.
     */
    static Class documentIdClass;

    public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry receives an empty encoding style, the member class and its schema type
        // name.
        documentIdSerializer = (CombinedSerializer) registry.getSerializer("", (documentIdClass == null) ? (documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")): documentIdClass, DOCUMENT_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct instance = new DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct();
        Object memberValue = null;
        // Advances from the struct's start tag to its first child. If there is no child, the
        // reader is at END and the expectedElementName exception follows.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Example: a first child named DocumentId_1 is parsed, while one named documentId
            // throws unexpectedElementName with the expected and actual names, since the
            // comparison is exact.
            if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
                memberValue = documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader, context);
                // A null from the delegate is treated as an error, not stored.
                if (memberValue == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setDocumentId_1((DocumentId) memberValue);
                // Skips past the parameter element so the following check sees the struct's
                // closing tag. Any further child causes that check to throw.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { DOCUMENT_ID_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct) obj;
        // Rejected before anything for DocumentId_1 is written.
        if (instance.getDocumentId_1() == null) throw new SerializationException("literal.unexpectedNull");
        // No callback is given, and the delegate writes the complete DocumentId_1 element.
        documentIdSerializer.serialize(instance.getDocumentId_1(), DOCUMENT_ID_1_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so initialize reports a missing class as a
            // linkage failure.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
