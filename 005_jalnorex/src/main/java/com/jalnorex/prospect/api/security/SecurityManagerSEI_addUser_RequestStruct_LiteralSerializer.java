/*
 * Reads and writes the addUser request as literal XML with two unqualified child elements in a
 * fixed order: User_1 and then String_2. initialize must run before either direction. It looks up
 * the User and string serializers in the registry, loading each class once and caching it in a
 * static field. Reading is strict: a wrong element name, a wrong order, a missing element, a null
 * value or an extra trailing element each raises a DeserializationException. Writing emits the
 * same two elements in the same order and refuses null fields with a SerializationException, so
 * what one side writes the other can read.
 */
package com.jalnorex.prospect.api.security;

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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * The empty namespace makes the child element unqualified.
     */
    private static final javax.xml.namespace.QName ns1_User_1_QNAME = new QName("", "User_1");

    private static final javax.xml.namespace.QName ns3_User_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "User");

    private CombinedSerializer ns3_myUser_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new QName("", "String_2");

    /**
     * The XML Schema string type.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    public SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Uses an empty encoding style and loads the User class on first use only.
        ns3_myUser_LiteralSerializer = 
        (CombinedSerializer)registry.getSerializer("", userClass == null ? (userClass = loadClass("com.jalnorex.prospect.api.security.User")) : userClass, ns3_User_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = 
        (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }
    
    @Override
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct();
        Object member=null;
        QName elementQName;
        
        
        // Moves from the struct's start tag to its first child.
        reader.nextElementContent();
        elementQName = reader.getName();
        // Anything but a start tag here fails, for example when the struct closes with no
        // children.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        // User_1 must come first; any other name goes to the error at the end of this method.
        if (elementQName.equals(ns1_User_1_QNAME)) {
            
            member = ns3_myUser_LiteralSerializer.deserialize(ns1_User_1_QNAME, reader, context);
            // A nil or empty User element is rejected rather than stored as null.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            
            instance.setUser_1((com.jalnorex.prospect.api.security.User)member);
            
            // Advances past User_1 to the next sibling, which must be another start tag.
            reader.nextElementContent();
            elementQName = reader.getName();
            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            
            // String_2 must directly follow User_1.
            if (elementQName.equals(ns1_String_2_QNAME)) {
                
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                // A null string is rejected, just as a null User is.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                
                instance.setString_2((java.lang.String)member);
                
                // After String_2 the struct must close, so a third child element fails the state
                // check.
                reader.nextElementContent();
                
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
                return instance;
            } else {
                // The error arguments are the expected name and then the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_String_2_QNAME, reader.getName() });
            }
            
        } else {
            // The first child had the wrong name; the error reports User_1 as expected along with
            // the actual name.
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_User_1_QNAME, reader.getName() });
        }
        
    }
    
    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct)obj;
        
    }
    
    /**
     * Writes User_1 before String_2, the order that doDeserialize requires.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct)obj;
        
        // A null User stops serialization before anything is written for it.
        if (instance.getUser_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        ns3_myUser_LiteralSerializer.serialize(instance.getUser_1(), ns1_User_1_QNAME, null, writer, context);
        // Checked only after User_1 has been written, so a null string fails after partial output.
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
    
    
    /**
     * Class caches filled lazily by initialize.
     */
    static Class userClass;
    static Class stringClass;
    
    /**
     * A missing class becomes a NoClassDefFoundError, which is unchecked.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
