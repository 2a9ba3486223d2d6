/*
 * Converts a GroupPermission to and from a literal XML element whose children come in a fixed
 * order: read, then write, then groupId. initialize must run before either direction, because it
 * fetches the boolean and GroupId serializers from the type mapping registry into the fields that
 * doSerialize and doDeserialize use. Reading moves through the children one at a time and hands
 * each to its serializer. It throws a DeserializationException as soon as a child is missing,
 * misnamed or out of order. Writing emits the same three children in the same order, so the output
 * of doSerialize is the input doDeserialize expects.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class GroupPermission_LiteralSerializer extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Child element names use the empty namespace, so a child matches only when it is written
     * without a namespace.
     */
    private static final javax.xml.namespace.QName READ_QNAME = new javax.xml.namespace.QName("", "read");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Set only by initialize and shared by the read and write children; before initialize runs it
     * is null, and any call that uses it fails with a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName WRITE_QNAME = new javax.xml.namespace.QName("", "write");
    private static final javax.xml.namespace.QName GROUP_ID_QNAME = new javax.xml.namespace.QName("", "groupId");
    /**
     * The registry lookup in initialize needs both the Java class and this schema type name to
     * find the serializer for groupId.
     */
    private static final javax.xml.namespace.QName GROUP_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private com.sun.xml.rpc.encoding.CombinedSerializer groupIdSerializer;

    public GroupPermission_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public GroupPermission_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Both lookups pass an empty encoding style. The casts need the registry to return
        // CombinedSerializer instances; anything else throws a ClassCastException here, during
        // initialization.
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
        groupIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.security.GroupId.class, GROUP_ID_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.GroupPermission instance = new com.jalnorex.soap.prospect.api.security.GroupPermission();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the enclosing start tag to its first child, so the checks below look at the
        // first child and not at the wrapper.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each level of nesting checks the reader state before the name. If the element ends early
        // and the reader sits on an end tag, the error is expectedElementName. If a start tag has
        // the wrong name, the error is unexpectedElementName with the expected and actual names;
        // for example, a wrapper whose first child is write fails with (read, write).
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(READ_QNAME)) {
                member = booleanSerializer.deserialize(READ_QNAME, reader, context);
                // read is a primitive boolean, so a null result, such as from an empty or nil
                // element, cannot be stored and is rejected.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setRead(((Boolean)member).booleanValue());
                // Steps past the read element to its next sibling, which must be write.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(WRITE_QNAME)) {
                        member = booleanSerializer.deserialize(WRITE_QNAME, reader, context);
                        if (member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.setWrite(((Boolean)member).booleanValue());
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                            if (elementName.equals(GROUP_ID_QNAME)) {
                                // Unlike the two booleans, groupId has no null check, so a null
                                // result is stored as it is.
                                member = groupIdSerializer.deserialize(GROUP_ID_QNAME, reader, context);
                                instance.setGroupId((com.jalnorex.soap.prospect.api.security.GroupId)member);
                                // After groupId the reader must be on the wrapper's end tag; a
                                // fourth child makes verifyReaderState throw.
                                reader.nextElementContent();
                                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                                return instance;
                            }
                            else {
                                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {GROUP_ID_QNAME, reader.getName()});
                            }
                        }
                        else {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    }
                    else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {WRITE_QNAME, reader.getName()});
                    }
                }
                else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {READ_QNAME, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.GroupPermission instance = (com.jalnorex.soap.prospect.api.security.GroupPermission)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.GroupPermission instance = (com.jalnorex.soap.prospect.api.security.GroupPermission)obj;
        if (new Boolean(instance.isRead()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed because the serializer takes an Object; the null argument passes
        // no SerializerCallback.
        booleanSerializer.serialize(new Boolean(instance.isRead()), READ_QNAME, null, writer, context);
        if (new Boolean(instance.isWrite()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isWrite()), WRITE_QNAME, null, writer, context);
        // groupId is written even when it is null; how a null value appears is left to
        // groupIdSerializer.
        groupIdSerializer.serialize(instance.getGroupId(), GROUP_ID_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and rethrows ClassNotFoundException as the unchecked
     * NoClassDefFoundError, so callers do not have to catch a checked exception.
     */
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
