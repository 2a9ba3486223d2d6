/*
 * Maps a PrivilegeId to and from a literal XML element holding one optional string child,
 * privilegeId. initialize must run first to fetch the string serializer from the registry.
 * doDeserialize fills a fresh PrivilegeId from that child, and doSerialize always writes it back
 * under the same element name.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class PrivilegeId_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_privilegeId_QNAME = new javax.xml.namespace.QName("", "privilegeId");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize. When the instance is built by PrivilegeId_InterfaceSOAPSerializer,
     * that class calls initialize explicitly.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Lazily cached String.class, filled by class$ on the first initialize.
     */
    static Class class$java$lang$String;
    
    public PrivilegeId_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public PrivilegeId_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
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
        com.jalnorex.prospect.api.security.PrivilegeId instance = new com.jalnorex.prospect.api.security.PrivilegeId();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Steps from the outer start tag onto the first child or the closing tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // A missing privilegeId child leaves the id null, which validate later reports as invalid.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegeId_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_privilegeId_QNAME, reader, context);
            // A null deserialized string is stored unchanged; no null check applies here.
            instance.setPrivilegeId((java.lang.String)member);
            reader.nextElementContent();
        }
        // Any unexpected child leaves the reader on a start tag rather than the end tag, and this
        // check fails.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.PrivilegeId instance = (com.jalnorex.prospect.api.security.PrivilegeId)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.PrivilegeId instance = (com.jalnorex.prospect.api.security.PrivilegeId)obj;
        java.lang.Object member = null;
        // Written even when null; whatever the string serializer does with null decides the
        // output.
        member = instance.getPrivilegeId();
        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(member, ns1_privilegeId_QNAME, null, writer, context);
    }
    /**
     * Resolves a class by name, turning a missing class into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
