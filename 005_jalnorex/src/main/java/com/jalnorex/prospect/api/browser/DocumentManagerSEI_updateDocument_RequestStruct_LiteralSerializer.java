/*
 * Converts the updateDocument request between a DocumentManagerSEI_updateDocument_RequestStruct
 * and literal XML with three unqualified child elements: Document_1, boolean_2 and boolean_3.
 * initialize must run first, because it fetches from the type mapping registry the Document
 * serializer and the XML Schema boolean serializer, and both directions delegate to them.
 * doDeserialize walks the children with an XMLReader and fills the struct through its setters.
 * doSerialize reads the getters and writes the same elements in the same order, so what one writes
 * the other accepts.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.prospect.api.document.Document;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names have an empty namespace, so they match only unqualified child elements. The
     * same QName both recognises and writes each element.
     */
    private static final QName ns1_Document_1_QNAME = new QName("", "Document_1");
    private static final QName ns4_Document_TYPE_QNAME;
    /**
     * Set by initialize and null until then, so serializing or deserializing before initialize
     * fails with a NullPointerException at the first member.
     */
    private CombinedSerializer ns4_myDocument_InterfaceSOAPSerializer;
    private static final QName ns1_boolean_2_QNAME;
    private static final QName ns2_boolean_TYPE_QNAME;
    /**
     * One boolean serializer serves both boolean_2 and boolean_3.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_boolean_3_QNAME;
    /**
     * Cached Class for Document, loaded by name on the first initialize and reused after that.
     */
    static Class documentClass;
    
    public DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(final QName componentName, final String encodingStyle) {
        this(componentName, encodingStyle, false);
    }
    
    public DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(final QName componentName, final String encodingStyle, final boolean encodeType) {
        super(componentName, true, encodingStyle, encodeType);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // The lookup pairs an empty encoding style with the Document class and its XML type in the
        // document API namespace.
        this.ns4_myDocument_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", (documentClass == null) ? (documentClass = class$("com.jalnorex.prospect.api.document.Document")) : documentClass, DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns4_Document_TYPE_QNAME);
        this.ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns2_boolean_TYPE_QNAME);
    }
    
    @Override
    public Object doDeserialize(final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        final DocumentManagerSEI_updateDocument_RequestStruct instance = new DocumentManagerSEI_updateDocument_RequestStruct();
        Object member = null;
        // Moves from the struct's own start tag to its first child. State 1 is a start element, so
        // anything else, such as the closing tag of an empty struct, raises expectedElementName.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The order is fixed. If the first child is not Document_1, the else branch reports
        // Document_1 as expected, even when Document_1 appears later.
        if (elementName.equals(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_Document_1_QNAME)) {
            member = this.ns4_myDocument_InterfaceSOAPSerializer.deserialize(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_Document_1_QNAME, reader, context);
            // A null from the Document serializer is rejected, so Document_1 is never set to null
            // by this path.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setDocument_1((Document)member);
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() != 1) {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            // Example: for Document_1, then boolean_2 holding true, then boolean_3 holding false,
            // this branch sets boolean_2 to true and the next sets boolean_3 to false. If only
            // boolean_2 were missing, boolean_3 fails this test and unexpectedElementName names
            // boolean_2. If both booleans were missing, the reader would sit on the parent's end
            // tag (state 2) and the check above would throw expectedElementName.
            if (elementName.equals(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_2_QNAME)) {
                member = this.ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_2_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // The boolean serializer yields a Boolean object, which this cast unboxes.
                instance.setBoolean_2((boolean)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() != 1) {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
                if (elementName.equals(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_3_QNAME)) {
                    member = this.ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_3_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setBoolean_3((boolean)member);
                    // After the third child the reader must be on the struct's end tag (state 2),
                    // so a trailing extra child makes verifyReaderState fail.
                    reader.nextElementContent();
                    XMLReaderUtil.verifyReaderState(reader, 2);
                    return instance;
                }
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_3_QNAME, reader.getName() });
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_2_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_Document_1_QNAME, reader.getName() });
        }
    }
    
    @Override
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final DocumentManagerSEI_updateDocument_RequestStruct instance = (DocumentManagerSEI_updateDocument_RequestStruct)obj;
    }
    
    @Override
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final DocumentManagerSEI_updateDocument_RequestStruct instance = (DocumentManagerSEI_updateDocument_RequestStruct)obj;
        // A null Document_1 fails here, before any child element is written.
        if (instance.getDocument_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Document_1 is written first, matching the order doDeserialize requires.
        this.ns4_myDocument_InterfaceSOAPSerializer.serialize(instance.getDocument_1(), DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_Document_1_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed because the shared serializer takes an Object. boolean_2 goes
        // between Document_1 and boolean_3.
        this.ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_2()), DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_2_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_3()), DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.ns1_boolean_3_QNAME, null, writer, context);
    }
    
    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, an Error, so the
     * failure is not a checked exception.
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
        // The boolean members use the standard XML Schema boolean type from SchemaConstants.
        ns4_Document_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
        ns1_boolean_2_QNAME = new QName("", "boolean_2");
        ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
        ns1_boolean_3_QNAME = new QName("", "boolean_3");
    }
}
