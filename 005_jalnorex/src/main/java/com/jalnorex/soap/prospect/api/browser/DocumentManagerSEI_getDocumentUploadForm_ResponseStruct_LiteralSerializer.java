/*
 * Maps the upload-form response to a literal XML element whose only child, result, is read and
 * written by a DocumentUploadHttpForm serializer obtained from the registry. Call initialize
 * first, since it sets the member serializer field that both directions rely on. Deserializing
 * creates the holder, delegates the one child, rejects null, stores the value and then insists on
 * the closing tag. Serializing checks for a null result and then writes that child through the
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
import com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Name of the only child element, in no namespace. It is shared by reading and writing, so one
     * change here alters both directions.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DOCUMENT_UPLOAD_HTTP_FORM_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentUploadHttpForm");
    /**
     * Filled in by initialize and null before that call.
     */
    private CombinedSerializer documentUploadHttpFormSerializer;
    /**
     * Static cache of the member class, shared across instances. It is loaded on the first
     * initialize and reused afterwards.
     */
    static Class documentUploadHttpFormClass;

    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup combines an empty encoding style, the member's Java class and its schema type
        // name.
        documentUploadHttpFormSerializer = (CombinedSerializer) registry.getSerializer("", (documentUploadHttpFormClass == null) ? (documentUploadHttpFormClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm")): documentUploadHttpFormClass, DOCUMENT_UPLOAD_HTTP_FORM_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_ResponseStruct instance = new DocumentManagerSEI_getDocumentUploadForm_ResponseStruct();
        Object memberValue = null;
        // Leaves the struct's start tag for its first child. An empty struct leaves the reader at
        // END, which leads to the expectedElementName exception.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Only a first child named result is accepted. Any other name, for example form,
            // throws unexpectedElementName listing both the expected and the found name.
            if (elementName.equals(RESULT_QNAME)) {
                memberValue = documentUploadHttpFormSerializer.deserialize(RESULT_QNAME, reader, context);
                // The delegate returning null counts as a failure here instead of leaving the
                // result unset.
                if (memberValue == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((DocumentUploadHttpForm) memberValue);
                // Moves past the consumed result element so the END check below applies to the
                // struct's own closing tag. An extra sibling element fails that check.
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
        DocumentManagerSEI_getDocumentUploadForm_ResponseStruct instance = (DocumentManagerSEI_getDocumentUploadForm_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_ResponseStruct instance = (DocumentManagerSEI_getDocumentUploadForm_ResponseStruct) obj;
        // The null check comes first, so nothing for result is written when it fails.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        // Passes no callback and leaves writing the entire result element to the delegate.
        documentUploadHttpFormSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns ClassNotFoundException into NoClassDefFoundError so that initialize need not
            // catch a checked exception for the lookup.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
