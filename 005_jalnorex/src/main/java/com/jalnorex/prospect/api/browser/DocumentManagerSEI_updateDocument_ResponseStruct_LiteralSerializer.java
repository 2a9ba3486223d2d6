/*
 * Converts the updateDocument response between a DocumentManagerSEI_updateDocument_ResponseStruct
 * and literal XML holding exactly one unqualified result element. initialize fetches the Document
 * serializer from the registry. doDeserialize then requires result as the only child, and
 * doSerialize writes it from getResult, so both directions hand the Document content to that one
 * serializer.
 */
package com.jalnorex.prospect.api.browser;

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
import com.jalnorex.prospect.api.document.Document;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified element name, used for both reading and writing the single member.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_Document_TYPE_QNAME;
    private CombinedSerializer ns4_myDocument_InterfaceSOAPSerializer;
    /**
     * Document Class, cached on the first initialize.
     */
    static Class documentClass;
    
    public DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(final QName componentName, final String encodingStyle) {
        this(componentName, encodingStyle, false);
    }
    
    public DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(final QName componentName, final String encodingStyle, final boolean encodeType) {
        super(componentName, true, encodingStyle, encodeType);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // Must run before either direction, because the serializer field is null until then. The
        // lookup pairs the Document class with its type in the document API namespace under an
        // empty encoding style.
        this.ns4_myDocument_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", (documentClass == null) ? (documentClass = class$("com.jalnorex.prospect.api.document.Document")) : documentClass, DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.ns4_Document_TYPE_QNAME);
    }
    
    @Override
    public Object doDeserialize(final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        final DocumentManagerSEI_updateDocument_ResponseStruct instance = new DocumentManagerSEI_updateDocument_ResponseStruct();
        Object member = null;
        // Steps into the first child. An empty response element leaves the reader on its end tag
        // (state 2, not start state 1) and raises expectedElementName, so a missing result is
        // never accepted as null.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.ns1_result_QNAME)) {
            member = this.ns4_myDocument_InterfaceSOAPSerializer.deserialize(DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.ns1_result_QNAME, reader, context);
            // A result that the Document serializer reads as null is an error, just like a missing
            // element.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((Document)member);
            reader.nextElementContent();
            // Exactly one child is allowed. After result the reader must reach the parent's end
            // tag, so a second child fails here.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
        }
        // Any other first child ends here with result reported as expected. This includes a result
        // element carrying a namespace, since QName equality compares the namespace too.
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.ns1_result_QNAME, reader.getName() });
    }
    
    @Override
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        // No attributes are written.
        final DocumentManagerSEI_updateDocument_ResponseStruct instance = (DocumentManagerSEI_updateDocument_ResponseStruct)obj;
    }
    
    @Override
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final DocumentManagerSEI_updateDocument_ResponseStruct instance = (DocumentManagerSEI_updateDocument_ResponseStruct)obj;
        // A null result cannot be written, so a struct made with the no-argument constructor needs
        // setResult first.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.ns4_myDocument_InterfaceSOAPSerializer.serialize(instance.getResult(), DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Resolves a class name and rethrows a missing class as NoClassDefFoundError.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Only the type QName is set here; the element name is initialised at its declaration.
        ns4_Document_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
    }
}
