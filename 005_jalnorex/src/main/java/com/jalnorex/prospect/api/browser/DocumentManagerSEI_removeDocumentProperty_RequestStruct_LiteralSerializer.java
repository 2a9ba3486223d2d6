/*
 * Converts the removeDocumentProperty request struct to and from a literal XML element whose
 * children, DocumentId_1 then String_2, have no namespace. initialize must be called before any
 * reading or writing. It fetches the DocumentId serializer and the registry's XML Schema string
 * serializer into instance fields used by both directions. doDeserialize walks the children
 * strictly in that order and throws on a wrong name, a missing element, a null value or an extra
 * child. doSerialize writes the same two children in the same order and throws if either getter
 * returns null.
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
import com.jalnorex.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

/**
 * JAX-RPC Literal serializer for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct
 * */
public class DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Null until initialize runs. Using the serializer before then throws a NullPointerException
     * when a child is reached.
     */
    private  CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * XML Schema string type, so String_2 is handled by the registry's standard string serializer
     * for java.lang.String.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private  CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both classes go through the lazy loadClass cache in static fields. The lookup then pairs
        // each Class with its schema type name.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_RequestStruct instance = new DocumentManagerSEI_removeDocumentProperty_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child. An empty struct sits at END and
        // fails the START check.
        reader.nextElementContent();
        elementName = reader.getName();
        // For example, a struct whose first child is String_2 fails here with
        // unexpectedElementName, naming DocumentId_1 as the expected element.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                // A null DocumentId is rejected, so a struct returned by this method never holds a
                // null member.
                if(member != null) {
                    instance.setDocumentId_1((DocumentId)member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Advances to the next sibling before the second child is checked.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(ns1_String_2_QNAME)) {
                        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                        // A string value that the serializer reports as null is rejected in the
                        // same way as a null DocumentId.
                        if(member != null) {
                            instance.setString_2((String)member);
                        } else {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        // String_2 must be the last child. Anything after it leaves the reader at
                        // START, and verifyReaderState throws.
                        reader.nextElementContent();
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return instance;
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_String_2_QNAME, reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * The struct has no attributes to write. The cast alone checks the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_RequestStruct instance = (DocumentManagerSEI_removeDocumentProperty_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_RequestStruct instance = (DocumentManagerSEI_removeDocumentProperty_RequestStruct)obj;
        
        // Writes the children in the order that doDeserialize requires. If String_2 is null,
        // DocumentId_1 has already been written when the exception is thrown.
        if(instance.getDocumentId_1() != null) {
            ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if(instance.getString_2() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    
    static Class documentIdClass;
    static Class stringClass;
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so initialize fails with an Error
     * if a class is missing.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
