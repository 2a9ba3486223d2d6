/*
 * Handles literal XML for the getDocumentGroupAccessControlList request struct, whose one child
 * element, DocumentId_1, carries a DocumentId. It follows the download-form request serializer
 * step for step. initialize fetches the DocumentId serializer, doDeserialize reads exactly one
 * named child and checks the reader state afterward, and doSerialize writes that child under the
 * same name. A null DocumentId fails in both directions with literal.unexpectedNull.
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

public class DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Expected child name; the match uses QName.equals, so both the empty namespace and the exact
     * spelling DocumentId_1 are required.
     */
    private static final QName DOCUMENT_ID_1_QNAME = new QName("", "DocumentId_1");
    private static final QName DOCUMENT_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer documentIdSerializer;
    /**
     * Per-class cache of the DocumentId Class object, set during the first initialize.
     */
    static Class documentIdClass;

    public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both directions read the field set here, so a serializer that was never initialized
        // cannot read or write.
        this.documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, DOCUMENT_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct instance = new DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct();
        Object member = null;
        // Moves to the first child of the struct; the branches below treat anything but a state-1
        // element named DocumentId_1 as an error.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
                member = this.documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader, context);
                if (member == null) {
                    // A null from the nested serializer is treated as bad input, not as an absent
                    // argument.
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setDocumentId_1((DocumentId)member);
                // Moves beyond the child and requires reader state 2 before handing back the
                // struct.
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
        // The cast is the only effect; this struct has no attributes.
        DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct)obj;
        if (instance.getDocumentId_1() == null) {
            // Throws before any output when the DocumentId is missing.
            throw new SerializationException("literal.unexpectedNull");
        }

        this.documentIdSerializer.serialize(instance.getDocumentId_1(), DOCUMENT_ID_1_QNAME, null, writer, context);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converts the checked lookup failure into a NoClassDefFoundError that keeps its
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
