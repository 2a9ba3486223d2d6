/*
 * Reads and writes the updateDocument response as literal XML with exactly one child, result,
 * which carries a Document and has no namespace. initialize fetches the Document delegate from the
 * registry and must run before either direction is used. doDeserialize expects result as the first
 * child and the wrapper's end right after it. doSerialize writes that single child and refuses a
 * null value.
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

public class DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DOCUMENT_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
    private CombinedSerializer documentSerializer;

    public DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(QName type,
                                                                              String encodingStyle,
                                                                              boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Document class is resolved by name once into the static documentClass, and later
        // instances skip the lookup.
        documentSerializer = (CombinedSerializer)registry.getSerializer("",
                documentClass == null ? (documentClass = classForName("com.jalnorex.soap.prospect.api.document.Document")) : documentClass, DOCUMENT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_ResponseStruct instance = null;
        instance = new DocumentManagerSEI_updateDocument_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child. An empty wrapper lands on the end
        // tag, and the else branch below rejects it.
        reader.nextElementContent();
        elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                // Example: a child named result with no namespace passes. A child named Result, or
                // named result inside some namespace, fails with unexpectedElementName, which
                // lists result as the expected name.
                if (elementName.equals(RESULT_QNAME)) {
                    member = documentSerializer.deserialize(RESULT_QNAME, reader, context);
                    // Rejecting null here guarantees that getResult on the returned holder is not
                    // null.
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setResult((com.jalnorex.soap.prospect.api.document.Document)member);
                    reader.nextElementContent();
                    // Any element after result keeps the reader off the wrapper's end tag and
                    // makes this check throw.
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return instance;
                }
                else {
                    throw new DeserializationException("literal.unexpectedElementName",
                        new Object[] {RESULT_QNAME,
                        reader.getName()});
                }
            }
            else {
                throw new DeserializationException("literal.expectedElementName",
                    reader.getName().toString());
            }
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_ResponseStruct instance = (DocumentManagerSEI_updateDocument_ResponseStruct)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_ResponseStruct instance = (DocumentManagerSEI_updateDocument_ResponseStruct)obj;
        // Checked before the delegate runs, so nothing is written for a missing result.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        documentSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing Document class surfaces
     * as an Error during initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The resolved Document class, cached once and shared by every instance of this serializer.
     */
    static Class documentClass;
}
