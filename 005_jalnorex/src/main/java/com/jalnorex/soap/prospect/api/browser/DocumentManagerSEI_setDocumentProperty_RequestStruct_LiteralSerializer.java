/*
 * Converts the request for setting a document property between its Java struct and a literal XML
 * element with two child elements. initialize must run first, because it fetches the DocumentId
 * and DocumentProperty serializers from the registry, and both stream methods call them.
 * doDeserialize reads the children in a fixed order, DocumentId_1 then DocumentProperty_2, hands
 * each to its member serializer, and then requires the struct's end tag. doSerialize writes the
 * same two children in the same order. A null member is rejected in both directions.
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
import com.jalnorex.soap.prospect.api.document.DocumentProperty;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * The element names have an empty namespace, so incoming children must be unqualified:
     * QName.equals compares both namespace and local part, and a namespaced DocumentId_1 fails the
     * name check.
     */
    private static final QName DOCUMENT_ID_1_QNAME
 = new QName("", "DocumentId_1");
    /**
     * This schema type, together with the Java class, selects the member serializer in initialize;
     * it never appears as an element name.
     */
    private static final QName DOCUMENT_ID_TYPE_QNAME
 = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Null until initialize runs; both doDeserialize and doSerialize call it without checking.
     */
    private CombinedSerializer documentIdSerializer;
    private static final QName DOCUMENT_PROPERTY_2_QNAME
 = new QName("", "DocumentProperty_2");
    private static final QName DOCUMENT_PROPERTY_TYPE_QNAME
 = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
    private CombinedSerializer documentPropertySerializer;
    // Lazily loaded classes used to look up the member serializers
    static Class documentIdClass;
    static Class documentPropertyClass;
    
    /**
     * Same as the three-argument form with encodeType set to false.
     */
    public DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // If documentIdClass is still null, the class is loaded by name and stored, and then the
        // registry is asked for the serializer matching that class and the type QName under the
        // empty encoding style; the cast means a registry entry that is not a CombinedSerializer
        // fails here with ClassCastException.
        documentIdSerializer = ((CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentIdClass == null?(com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentIdClass, DOCUMENT_ID_TYPE_QNAME));
        documentPropertySerializer = ((CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentPropertyClass == null?(com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentPropertyClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentProperty")):com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.documentPropertyClass, DOCUMENT_PROPERTY_TYPE_QNAME));
    }
    
    /**
     * Expects the reader on the struct's start tag. For example, a struct holding DocumentId_1
     * followed by DocumentProperty_2 parses; the reverse order fails with unexpectedElementName; a
     * struct holding only DocumentId_1 leaves the reader at END on the second step and fails with
     * expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        DocumentManagerSEI_setDocumentProperty_RequestStruct instance = new DocumentManagerSEI_setDocumentProperty_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        {
            QName elementName = reader.getName();
            // Any state other than START here means the required member element is absent.
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
                    member = documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader, context);
                    // Both members are required, so a null result from the member serializer is an
                    // error rather than an unset field.
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setDocumentId_1(((DocumentId) member));
                } else {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {DOCUMENT_ID_1_QNAME, reader.getName()});
                }
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        }
        // Moves to the next element event, which must be the start of DocumentProperty_2 for the
        // second block to accept it.
        reader.nextElementContent();
        {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(DOCUMENT_PROPERTY_2_QNAME)) {
                    member = documentPropertySerializer.deserialize(DOCUMENT_PROPERTY_2_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setDocumentProperty_2(((DocumentProperty) member));
                } else {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {DOCUMENT_PROPERTY_2_QNAME, reader.getName()});
                }
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        }
        // After both members, the next event must be the struct's end tag; a third child element
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The struct carries no attributes; the cast is the only work, so an instance of another type
     * throws ClassCastException.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_setDocumentProperty_RequestStruct instanceValue = ((DocumentManagerSEI_setDocumentProperty_RequestStruct) instance);
    }
    
    /**
     * Children are written in the order doDeserialize expects. Each member is checked just before
     * it is written, so a null DocumentProperty_2 throws only after DocumentId_1 has already gone
     * to the writer.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_setDocumentProperty_RequestStruct instanceValue = ((DocumentManagerSEI_setDocumentProperty_RequestStruct) instance);
        {
            Object member = instanceValue.getDocumentId_1();
            if (member == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            documentIdSerializer.serialize(member, DOCUMENT_ID_1_QNAME, null, writer, context);
        }
        {
            Object member = instanceValue.getDocumentProperty_2();
            if (member == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            documentPropertySerializer.serialize(member, DOCUMENT_PROPERTY_2_QNAME, null, writer, context);
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the call can sit inside
     * the conditional expressions in initialize without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
