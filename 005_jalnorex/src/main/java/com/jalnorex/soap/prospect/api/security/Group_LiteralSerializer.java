/*
 * Converts a Group to and from a literal XML element with an optional groupId child followed by a
 * required systemDefined child. initialize must run first to fill the string and boolean
 * serializer fields that both directions use. On reading, a missing groupId is skipped, and the
 * Group keeps whatever groupId its no-argument constructor leaves. Writing always emits both
 * children in the same order.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class Group_LiteralSerializer extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName GROUP_ID_QNAME = new javax.xml.namespace.QName("", "groupId");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName SYSTEM_DEFINED_QNAME = new javax.xml.namespace.QName("", "systemDefined");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;

    public Group_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Group_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Both serializers are looked up with an empty encoding style. A registry result that is
        // not a CombinedSerializer fails here with a ClassCastException.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Group instance = new com.jalnorex.soap.prospect.api.security.Group();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the wrapper's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // groupId is optional. If the first child is not a groupId start tag, nothing is consumed,
        // and the same element is checked again below as systemDefined. For example, a wrapper
        // holding only systemDefined skips this block entirely.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(GROUP_ID_QNAME)) {
            member = stringSerializer.deserialize(GROUP_ID_QNAME, reader, context);
            instance.setGroupId((java.lang.String)member);
            reader.nextElementContent();
        }
        // The name is read again because the reader may have just moved past groupId to a new
        // element.
        elementName = reader.getName();
        // When the reader is not on a start tag here, for example because the wrapper ended, the
        // error is expectedElementName. When it is on a start tag with another name, the error is
        // unexpectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(SYSTEM_DEFINED_QNAME)) {
                member = booleanSerializer.deserialize(SYSTEM_DEFINED_QNAME, reader, context);
                // systemDefined is a primitive boolean, so a null deserialized value cannot be
                // stored and is rejected.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setSystemDefined(((Boolean)member).booleanValue());
                reader.nextElementContent();
                // systemDefined must be the last child; any further sibling makes
                // verifyReaderState throw.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {SYSTEM_DEFINED_QNAME, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Group instance = (com.jalnorex.soap.prospect.api.security.Group)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Group instance = (com.jalnorex.soap.prospect.api.security.Group)obj;
        // groupId is written even when null, and stringSerializer decides how a null appears, so a
        // null can be written here that the optional read path above may not give back.
        stringSerializer.serialize(instance.getGroupId(), GROUP_ID_QNAME, null, writer, context);
        if (new Boolean(instance.isSystemDefined()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isSystemDefined()), SYSTEM_DEFINED_QNAME, null, writer, context);
    }

    static Class class$(String className) {
        Class cls = null;
        try {
            cls = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }
}
