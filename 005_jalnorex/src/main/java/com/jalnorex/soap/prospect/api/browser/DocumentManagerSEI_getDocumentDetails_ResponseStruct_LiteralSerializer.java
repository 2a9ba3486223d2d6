/*
 * Converts the getDocumentDetails response struct to and from literal XML with one child element,
 * result, which carries a Document. A nested serializer, fetched from the type mapping registry in
 * initialize, handles the Document content itself. Both doDeserialize and doSerialize use that
 * serializer, so initialize has to run before either one. Reading requires result as the first
 * child and a non-null value, and writing refuses a struct whose result is null.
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
import com.jalnorex.soap.prospect.api.document.Document;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name with an empty namespace URI; QName equality compares namespace and local
     * part, so a child such as {urn:x}result does not match.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DOCUMENT_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
    private CombinedSerializer documentSerializer;
    /**
     * Shared by all instances: the first initialize loads the Document class through loadClass and
     * stores it here, and later calls reuse it.
     */
    static Class documentClass;

    public DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.documentSerializer = (CombinedSerializer)registry.getSerializer("", documentClass == null ? (documentClass = loadClass("com.jalnorex.soap.prospect.api.document.Document")) : documentClass, DOCUMENT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = new DocumentManagerSEI_getDocumentDetails_ResponseStruct();
        Object member = null;
        // Moves to the first child of the struct; a reader state other than 1, or a name other
        // than result, each end in a DeserializationException.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(RESULT_QNAME)) {
                member = this.documentSerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((Document)member);
                // Steps past the result element, then verifyReaderState is asked to confirm reader
                // state 2 before the filled struct is returned.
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
        // Casts only, so a wrong object type still fails with ClassCastException; the struct has
        // no attributes to write.
        DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = (DocumentManagerSEI_getDocumentDetails_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = (DocumentManagerSEI_getDocumentDetails_ResponseStruct)obj;
        // Rejecting null here matches reading, which also throws literal.unexpectedNull for a null
        // result.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        this.documentSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class loadClass(String name) {
        // A missing Document class surfaces as a NoClassDefFoundError with the original message,
        // an Error rather than the checked exception.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
