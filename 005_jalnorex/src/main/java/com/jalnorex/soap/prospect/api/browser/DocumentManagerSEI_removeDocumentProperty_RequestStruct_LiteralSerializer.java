/*
 * Converts the request for removing a document property between its object form and literal XML.
 * initialize must run before any read or write, because it takes the DocumentId delegate and the
 * XML Schema string delegate from the registry into instance fields. Reading walks the children in
 * fixed order, DocumentId_1 and then String_2, checks each name and refuses null values, then
 * requires the wrapper's end. Writing emits the same two children in the same order, and a null
 * member fails before its element is written. Class objects for the lookups are cached in static
 * fields through loadClass.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new javax.xml.namespace.QName("", "DocumentId_1");
    
    private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    
    /**
     * The schema type used for String_2 is the built-in XML Schema string type taken from
     * SchemaConstants, not a type from the service's own namespaces.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Delegate for the String member; it is null until initialize runs, so any earlier read or
     * write throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    static Class documentIdClass;
    /**
     * Cached across all instances; loadClass runs only while the field is still null.
     */
    static Class stringClass;
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myDocumentId_LiteralSerializer= (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentIdClass==null?(documentIdClass=loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):documentIdClass, ns4_DocumentId_TYPE_QNAME);
        // Looks up java.lang.String together with the schema string QName, so the registry picks
        // the delegate that maps that pair.
        ns2_myns2_string__java_lang_String_String_Serializer= (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct instance = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct();
        Object member=null;
        QName elementName;
        // Moves to the first child; an empty wrapper leaves the state at END, and
        // expectedElementName is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(ns1_DocumentId_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
        }
        member = (DocumentId)ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDocumentId_1((com.jalnorex.soap.prospect.api.document.DocumentId)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // With children in the order String_2 then DocumentId_1, the first name check already
        // fails, so the order is strict both ways.
        if (!elementName.equals(ns1_String_2_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_String_2_QNAME, reader.getName()});
        }
        member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
        // A String_2 element that deserializes to null is refused, so a returned struct never
        // holds a null string.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setString_2((String)member);
        // After String_2 the wrapper must end; an extra child element makes verifyReaderState
        // throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast makes a wrong instance type fail with
        // ClassCastException.
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct instanceValue = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct)instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct instanceValue = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct)instance;
        {
            // If DocumentId_1 is null, nothing for this struct is written before the exception.
            if (instanceValue.getDocumentId_1() == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            ns4_myDocumentId_LiteralSerializer.serialize((com.jalnorex.soap.prospect.api.document.DocumentId)instanceValue.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        }
        {
            // Checked only after DocumentId_1 has been written, so a null string fails with part
            // of the struct already emitted.
            if (instanceValue.getString_2() == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            ns2_myns2_string__java_lang_String_String_Serializer.serialize((String)instanceValue.getString_2(), ns1_String_2_QNAME, null, writer, context);
        }
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so that initialize can call it
     * without a catch; only the message carries over.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
