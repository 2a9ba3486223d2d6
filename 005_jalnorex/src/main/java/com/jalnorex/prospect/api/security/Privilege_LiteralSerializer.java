/*
 * Maps a Privilege object to and from a literal XML element with the string children privilegeId,
 * description and name, in that order. initialize must run first. It fetches the single string
 * serializer that handles all three children in both directions. doDeserialize treats each child
 * as optional but needs the fixed order. doSerialize writes all three in that order, so its output
 * reads back.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class Privilege_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_privilegeId_QNAME = new javax.xml.namespace.QName("", "privilegeId");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string serializer shared by all three elements; null until initialize assigns it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Element names carry no namespace, matching the privilegeId name above.
     */
    private final static javax.xml.namespace.QName ns1_description_QNAME = new javax.xml.namespace.QName("", "description");
    private final static javax.xml.namespace.QName ns1_name_QNAME = new javax.xml.namespace.QName("", "name");
    /**
     * Lazily cached String.class, filled through class$ on first use.
     */
    static Class class$java$lang$String;
    
    public Privilege_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public Privilege_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up by empty encoding style, java.lang.String and the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
           registry.getSerializer(
              "",
              class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
              ns2_string_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Privilege instance = new com.jalnorex.prospect.api.security.Privilege();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Advances from the outer start tag to the first child, or to the end tag for an empty
        // element.
        reader.nextElementContent();
        elementName = reader.getName();
        // A missing child leaves its field at the new Privilege's default, and the next check sees
        // the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegeId_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_privilegeId_QNAME, reader, context);
            instance.setPrivilegeId((java.lang.String)member);
            // Steps past privilegeId so the description check sees the next sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Description must come after privilegeId; if it came first, this check would still match,
        // but privilegeId appearing afterwards would then stay unread.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_description_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_description_QNAME, reader, context);
            instance.setDescription((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Name is the last expected child; after it the reader should be on the parent's end tag.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            instance.setName((java.lang.String)member);
            reader.nextElementContent();
        }
        // Example: with name before description, both are read? No: name is skipped at the
        // description check, consumed at the name check, then description remains and this check
        // fails.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Privilege instance = (com.jalnorex.prospect.api.security.Privilege)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.Privilege instance = (com.jalnorex.prospect.api.security.Privilege)obj;
        java.lang.Object member = null;
        member = instance.getPrivilegeId();
        
        // Null string values are passed straight to the serializer; no check is made here.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(member, ns1_privilegeId_QNAME, null, writer, context);
        
        member = instance.getDescription();
        
        // Description is written between privilegeId and name, keeping the order doDeserialize
        // depends on.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(member, ns1_description_QNAME, null, writer, context);
        
        member = instance.getName();
        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(member, ns1_name_QNAME, null, writer, context);
    }
    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
