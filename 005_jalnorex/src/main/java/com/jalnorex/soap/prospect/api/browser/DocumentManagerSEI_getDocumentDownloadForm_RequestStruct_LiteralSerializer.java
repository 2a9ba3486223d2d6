/*
 * Reads and writes the getDocumentDownloadForm request struct as literal XML whose one child
 * element, DocumentId_1, holds a DocumentId. initialize must be called first: it fetches the
 * DocumentId serializer from the registry, and both doDeserialize and doSerialize pass the child
 * to that serializer. A null DocumentId is rejected on both paths, so a struct returned by
 * doDeserialize always has its field set.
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

public class DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The match is case sensitive and needs the empty namespace: a child named documentId_1, or
     * one in any namespace, fails the equals test and raises literal.unexpectedElementName.
     */
    private static final QName DOCUMENT_ID_1_QNAME = new QName("", "DocumentId_1");
    private static final QName DOCUMENT_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer documentIdSerializer;
    /**
     * Static cache filled on the first initialize call through loadClass; later instances skip the
     * class lookup.
     */
    static Class documentIdClass;

    public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by the DocumentId class plus its schema type; until this runs
        // documentIdSerializer is null, and either direction would throw NullPointerException.
        this.documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, DOCUMENT_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = new DocumentManagerSEI_getDocumentDownloadForm_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
                // Hands the whole DocumentId_1 element to the nested serializer; the instance
                // field is set only after a non-null value comes back.
                member = this.documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setDocumentId_1((DocumentId)member);
                // Advances past DocumentId_1 and checks that the reader is in state 2 before
                // returning the struct.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{DOCUMENT_ID_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes to write; the cast still checks the object type.
        DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct)obj;
        // A null DocumentId is refused before the nested serializer is called, so no element is
        // started for it.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        this.documentIdSerializer.serialize(instance.getDocumentId_1(), DOCUMENT_ID_1_QNAME, null, writer, context);
    }

    static Class loadClass(String name) {
        // Any ClassNotFoundException becomes a NoClassDefFoundError thrown out of initialize.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
