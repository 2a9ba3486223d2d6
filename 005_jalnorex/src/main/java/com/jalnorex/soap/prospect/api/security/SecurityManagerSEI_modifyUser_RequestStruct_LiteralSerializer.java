/*
 * Converts the modifyUser request wrapper to and from literal XML with two child elements in a
 * fixed order: User_1, holding a User, then String_2, holding a string. initialize gets the User
 * and xsd:string serializers from the registry, and doDeserialize and doSerialize hand each child
 * to them. Reading is strict: a missing, misnamed, out-of-order or extra child, or a child that
 * reads as null, raises DeserializationException. Writing rejects either null field with
 * SerializationException.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer  extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase  implements com.sun.xml.rpc.encoding.Initializable  {
    
    /**
     * Child element names are unqualified, with an empty namespace.
     */
    private static final javax.xml.namespace.QName ns1_User_1_QNAME = new javax.xml.namespace.QName("", "User_1");
    
    
    private static final javax.xml.namespace.QName ns3_User_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "User");
    
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUser_LiteralSerializer;
    
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    
    
    /**
     * The string child uses the standard XML Schema string type.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    
    /**
     * Defaults encodeType to false.
     */
    public SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle){
        this(type, encodingStyle,  /* encodeType= */false);
    }
    
    
    public SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle,  boolean encodeType){
        super(type,  true, encodingStyle, encodeType);
        
    }
    
    /**
     * Must run before either direction, since both member serializers start out null.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        
        
        
        ns3_myUser_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", 
                com.jalnorex.soap.prospect.api.security.User.class, ns3_User_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", 
                java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    /**
     * The nested checks walk the children in order and every failing branch throws, so the only
     * return comes after both children and the closing tag.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_modifyUser_RequestStruct instance = new SecurityManagerSEI_modifyUser_RequestStruct();
        Object member=null;
        javax.xml.namespace.QName elementName;
        
        // Moves to the first child; an empty struct lands on END and takes the outermost else.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Example: if String_2 comes first, the error names User_1 as expected and String_2 as
            // found.
            if(elementName.equals(ns1_User_1_QNAME)) {
                member = ns3_myUser_LiteralSerializer.deserialize(ns1_User_1_QNAME, reader, context);
                // A child that deserializes to null is rejected rather than stored.
                if(member == null)
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                instance.setUser_1((com.jalnorex.soap.prospect.api.security.User)member);
                
                reader.nextElementContent();
                elementName = reader.getName();
                if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if(elementName.equals(ns1_String_2_QNAME)) {
                        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                        if(member == null)
                            throw new com.sun.xml.rpc.encoding.DeserializationException(
                                    "literal.unexpectedNull");
                        instance.setString_2((String)member);
                        
                        // Any extra child after String_2 fails this END check.
                        reader.nextElementContent();
                        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                        return instance;
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException(
                                "literal.unexpectedElementName",
                                new Object[] { ns1_String_2_QNAME, reader.getName() });
                    }
                } else {
                    // Reached when the struct closes after User_1 with no String_2.
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[] { ns1_User_1_QNAME, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception{
        SecurityManagerSEI_modifyUser_RequestStruct instance = (SecurityManagerSEI_modifyUser_RequestStruct) obj;
        
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        
        SecurityManagerSEI_modifyUser_RequestStruct instance = (SecurityManagerSEI_modifyUser_RequestStruct) obj;
        
        // Both fields are required. A null User fails before anything is written; a null string
        // fails after User_1 has already been written.
        if (instance.getUser_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // Children are written in the order doDeserialize expects.
        ns3_myUser_LiteralSerializer.serialize(instance.getUser_1(), ns1_User_1_QNAME, null,
                writer, context);
        if (instance.getString_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null,
                writer, context);
        
        
    }
    
    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
