/*
 * Reads and writes the getDocumentDownloadForm response struct as literal XML with a single child,
 * result, holding a DocumentDownloadHttpForm. A serializer obtained in initialize from the
 * registry, by class and schema type, handles the form's own content. This struct serializer only
 * checks the element name, rejects null on both paths and checks the reader state after the child.
 * Call initialize before any serialize or deserialize, since both use that serializer.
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
import com.jalnorex.soap.prospect.api.document.DocumentDownloadHttpForm;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Only an unqualified element named result is accepted: a plain result element matches, while
     * Result, or a result bound to a namespace, does not.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DOCUMENT_DOWNLOAD_HTTP_FORM_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentDownloadHttpForm");
    private CombinedSerializer documentDownloadHttpFormSerializer;
    /**
     * Class reference cached across instances; loadClass resolves it by name on first use.
     */
    static Class documentDownloadHttpFormClass;

    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // The encodeType flag is passed through unchanged; the two-argument constructor supplies
        // false.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.documentDownloadHttpFormSerializer = (CombinedSerializer)registry.getSerializer("", documentDownloadHttpFormClass == null ? (documentDownloadHttpFormClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentDownloadHttpForm")) : documentDownloadHttpFormClass, DOCUMENT_DOWNLOAD_HTTP_FORM_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = new DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // After moving to the first child, a state other than 1 gives literal.expectedElementName,
        // and a wrong name gives literal.unexpectedElementName with the expected and found names.
        if (reader.getState() == 1) {
            if (elementName.equals(RESULT_QNAME)) {
                member = this.documentDownloadHttpFormSerializer.deserialize(RESULT_QNAME, reader, context);
                // A null form cannot be stored; the struct is dropped and the exception propagates
                // to the caller.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((DocumentDownloadHttpForm)member);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes nothing: the struct has no attributes, and the cast only enforces the argument
        // type.
        DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct)obj;
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // RESULT_QNAME is given as the element name, so the name written is fixed here and not
        // taken from the form object.
        this.documentDownloadHttpFormSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
