/*
 * Maps a Group object to and from a literal XML element with the children groupId (string) and
 * systemDefined (boolean), in that order. initialize must run before any conversion, because it
 * stores the string and boolean serializers that both directions use. doDeserialize accepts each
 * child as optional but only in the fixed order, and doSerialize always writes both in that order.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class Group_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_groupId_QNAME = new javax.xml.namespace.QName("", "groupId");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled by initialize from the registry and used for the groupId element; it stays null until
     * then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static javax.xml.namespace.QName ns1_systemDefined_QNAME = new javax.xml.namespace.QName("", "systemDefined");
    private final static javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    /**
     * Lazily filled cache of String.class, set through class$ on the first initialize call.
     */
    static Class class$java$lang$String;
    
    public Group_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public Group_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up by empty encoding style, java.lang.String and the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
           registry.getSerializer(
              "",
              class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
              ns2_string_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Group instance = new com.jalnorex.prospect.api.security.Group();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves past the outer start tag to the first child, or to the outer end tag if the
        // element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // When groupId is absent, the new Group keeps its default and the systemDefined check sees
        // the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_groupId_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_groupId_QNAME, reader, context);
            // A null string from the serializer is stored as is, whereas a null boolean below is
            // an error.
            instance.setGroupId((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_systemDefined_QNAME)) {
            member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_systemDefined_QNAME, reader, context);
            if (member == null) {
                // setSystemDefined takes a primitive, so a null result cannot be stored and is
                // rejected.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setSystemDefined(((java.lang.Boolean)member).booleanValue());
            reader.nextElementContent();
        }
        // Any child left unread, such as systemDefined before groupId, keeps the reader off the
        // end tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Group instance = (com.jalnorex.prospect.api.security.Group)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Group instance = (com.jalnorex.prospect.api.security.Group)obj;
        java.lang.Object member = null;
        member = instance.getGroupId();
        
        // Writes groupId first and systemDefined second, matching the order doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(member, ns1_groupId_QNAME, null, writer, context);
        
        // Boxed because the serializer's value parameter is an Object.
        member = new java.lang.Boolean(instance.isSystemDefined());
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(member, ns1_systemDefined_QNAME, null, writer, context);
    }
    /**
     * Resolves a class by name and rethrows a missing class as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
