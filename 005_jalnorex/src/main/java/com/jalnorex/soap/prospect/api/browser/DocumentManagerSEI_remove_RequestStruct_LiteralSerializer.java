/*
 * Reads and writes the body of the remove request as literal XML. The body is a wrapper element
 * with exactly one DocumentId_1 child, and that child's content goes to the serializer registered
 * for the DocumentId schema type. initialize must run before either direction, because it looks up
 * that child serializer from the registry. doDeserialize builds the request struct from the
 * stream, doSerialize writes it back out, and both reject a missing document id.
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

public class DocumentManagerSEI_remove_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element name has an empty namespace, and QName equality compares namespace and
     * local part, so a DocumentId_1 element that carries any namespace is rejected as an
     * unexpected name.
     */
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Only initialize sets this; until it runs, both serialize and deserialize would dereference
     * null.
     */
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    /**
     * Lazily filled cache of the DocumentId class, shared by all instances; initialize loads it
     * through classForName the first time it is still null.
     */
    static Class documentIdClass;
    
    public DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the delegate from an empty encoding style string, the DocumentId class and its
        // schema type QName.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (documentIdClass == null) ? (documentIdClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_remove_RequestStruct instance = new DocumentManagerSEI_remove_RequestStruct();
        Object member = null;
        QName elementName = null;
        // The reader enters on the wrapper's start tag, so this advance lands on the first child.
        // If the body is empty it lands on the wrapper's end tag, which fails the START check
        // below with expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                // A child that is present but decodes to null is refused, so the struct never
                // holds a null id.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((DocumentId)member);
                // Steps past the child; only the wrapper's end tag may follow, so a second child
                // makes verifyReaderState throw.
                reader.nextElementContent();
                {
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return instance;
                }
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DocumentId_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_RequestStruct instance = (DocumentManagerSEI_remove_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_RequestStruct instance = (DocumentManagerSEI_remove_RequestStruct)obj;
        // A null id fails before anything is written, matching the non-null rule enforced when
        // reading.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked Error, so a missing
            // DocumentId class surfaces from initialize as a linkage failure carrying the original
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
