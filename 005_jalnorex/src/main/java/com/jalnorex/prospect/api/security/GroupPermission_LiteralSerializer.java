/*
 * Maps a GroupPermission object to and from a literal XML element whose children are read, write
 * and groupId, in that order. initialize must run first. It fetches a boolean serializer and a
 * GroupId serializer from the type-mapping registry and keeps them in fields that doDeserialize
 * and doSerialize both use. Reading walks the children once in the fixed order and treats each one
 * as optional. Writing always emits all three in that same order, so doDeserialize accepts what
 * doSerialize produces.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class GroupPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_read_QNAME = new javax.xml.namespace.QName("", "read");
    private final static javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Assigned only by initialize and shared by the read and write elements; it is null until
     * initialize runs, and any serialization before that throws NullPointerException here.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private final static javax.xml.namespace.QName ns1_write_QNAME = new javax.xml.namespace.QName("", "write");
    private final static javax.xml.namespace.QName ns1_groupId_QNAME = new javax.xml.namespace.QName("", "groupId");
    private final static javax.xml.namespace.QName ns3_GroupId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroupId_LiteralSerializer;
    /**
     * Lazily filled cache of the GroupId Class; initialize fills it through class$ the first time
     * and reuses it afterwards.
     */
    static Class class$com$jalnorex$prospect$api$security$GroupId;
    
    public GroupPermission_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public GroupPermission_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up by empty encoding style, the primitive boolean class and the XML Schema boolean
        // type.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
        ns3_myGroupId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
           registry.getSerializer(
              "",
              class$com$jalnorex$prospect$api$security$GroupId == null ? (class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId")) : class$com$jalnorex$prospect$api$security$GroupId,
              ns3_GroupId_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.GroupPermission instance = new com.jalnorex.prospect.api.security.GroupPermission();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the outer start tag onto the first child element, or onto the outer end tag
        // when there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the current element is not read, this block is skipped and the field keeps the
        // default of a fresh GroupPermission. The next check then looks at the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_read_QNAME)) {
            member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_read_QNAME, reader, context);
            // setRead takes a primitive, so a null result from the boolean serializer is rejected
            // rather than turned into false.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setRead(((java.lang.Boolean)member).booleanValue());
            // Steps past read so the write check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_write_QNAME)) {
            member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_write_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setWrite(((java.lang.Boolean)member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_groupId_QNAME)) {
            // Unlike the two booleans, a null GroupId result is passed to the setter unchecked.
            member = ns3_myGroupId_LiteralSerializer.deserialize(ns1_groupId_QNAME, reader, context);
            instance.setGroupId((com.jalnorex.prospect.api.security.GroupId)member);
            reader.nextElementContent();
        }
        // The reader must now be on the parent's end tag. With groupId before read, for example,
        // the read and write checks fail and groupId is consumed. That leaves the reader on read's
        // start tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.GroupPermission instance = (com.jalnorex.prospect.api.security.GroupPermission)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.GroupPermission instance = (com.jalnorex.prospect.api.security.GroupPermission)obj;
        java.lang.Object member = null;
        
        // The primitive is boxed because the serializer takes an Object; a null callback is
        // passed. The write order read, write, groupId must match the order doDeserialize checks.
        member = new java.lang.Boolean(instance.isRead());
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(member, ns1_read_QNAME, null, writer, context);
        
        member = new java.lang.Boolean(instance.isWrite());
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(member, ns1_write_QNAME, null, writer, context);
        member = instance.getGroupId();
        
        // The value from getGroupId is handed over as is, null included.
        ns3_myGroupId_LiteralSerializer.serialize(member, ns1_groupId_QNAME, null, writer, context);
    }
    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError, so
     * initialize needs no checked-exception handling for the lookup.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
