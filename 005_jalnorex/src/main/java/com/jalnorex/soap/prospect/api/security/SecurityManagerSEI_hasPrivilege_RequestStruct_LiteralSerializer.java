/*
 * Converts the two-member privilege-check request between a
 * SecurityManagerSEI_hasPrivilege_RequestStruct and literal XML. initialize must run first,
 * because it looks up the UserId and PrivilegeId serializers from the registry and stores them in
 * the instance fields that doDeserialize and doSerialize use. Reading walks the child elements in
 * a fixed order, UserId_1 then PrivilegeId_2, and ends with a check that nothing else follows.
 * Writing emits the members in that same order, and a null member raises an exception in either
 * direction.
 */
package com.jalnorex.soap.prospect.api.security;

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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Child element names have an empty namespace, while the type names live in the security
     * namespace; the match in doDeserialize compares both parts of the name.
     */
    private static final javax.xml.namespace.QName userId1QName =
        new javax.xml.namespace.QName("", "UserId_1");
    private static final javax.xml.namespace.QName userIdTypeQName =
        new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/security",
            "UserId");
    /**
     * Null until initialize assigns it, and every read or write of UserId_1 goes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer userIdSerializer;
    private static final javax.xml.namespace.QName privilegeId2QName =
        new javax.xml.namespace.QName("", "PrivilegeId_2");
    private static final javax.xml.namespace.QName privilegeIdTypeQName =
        new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/security",
            "PrivilegeId");
    private com.sun.xml.rpc.encoding.CombinedSerializer privilegeIdSerializer;

    public SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle) {

        this(name, encodingStyle, false);
    }

    public SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle,
        boolean encodeType) {

        super(name, true, encodingStyle, encodeType);

    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        // The Class is resolved by name once and cached in the static userIdClass, so later
        // instances reuse it; a missing class surfaces as NoClassDefFoundError from classForName.
        userIdSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "",
                userIdClass == null
                    ? (userIdClass =
                        classForName("com.jalnorex.soap.prospect.api.security.UserId"))
                    : userIdClass,
                userIdTypeQName);

        privilegeIdSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "",
                privilegeIdClass == null
                    ? (privilegeIdClass =
                        classForName("com.jalnorex.soap.prospect.api.security.PrivilegeId"))
                    : privilegeIdClass,
                privilegeIdTypeQName);

    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        SecurityManagerSEI_hasPrivilege_RequestStruct instance =
            new SecurityManagerSEI_hasPrivilege_RequestStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper start tag to its first child. The reader must then be in the
        // START state; an empty wrapper leaves it at the end tag and reaches the
        // expectedElementName branch.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {

            // The order is fixed: if PrivilegeId_2 arrives first, this throws
            // unexpectedElementName with UserId_1 as the expected name and PrivilegeId_2 as the
            // name found.
            if (elementName.equals(userId1QName)) {
                member =
                    (UserId) userIdSerializer.deserialize(
                        userId1QName,
                        reader,
                        context);
                // A UserId_1 element that deserializes to null is rejected, because the struct
                // needs both values.
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setUserId_1((UserId) member);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { userId1QName, reader.getName()});
            }

            // Advances past the UserId_1 content to the next sibling. An END state here means
            // PrivilegeId_2 is absent, and control reaches the expectedElementName branch.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {

                if (elementName.equals(privilegeId2QName)) {
                    member =
                        (PrivilegeId) privilegeIdSerializer.deserialize(
                            privilegeId2QName,
                            reader,
                            context);
                    if (member == null) {
                        throw new DeserializationException(
                            "literal.unexpectedNull");
                    }
                    instance.setPrivilegeId_2((PrivilegeId) member);
                } else {
                    throw new DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[] { privilegeId2QName, reader.getName()});
                }

                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        // Fails if a third child element follows, so extra members are not silently dropped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // Writes no attributes; only the cast runs, so an object of another type fails here with
        // ClassCastException.
        SecurityManagerSEI_hasPrivilege_RequestStruct instance =
            (SecurityManagerSEI_hasPrivilege_RequestStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        SecurityManagerSEI_hasPrivilege_RequestStruct instance =
            (SecurityManagerSEI_hasPrivilege_RequestStruct) obj;

        // UserId_1 is written before PrivilegeId_2 is checked, so a null PrivilegeId_2 throws
        // after UserId_1 has already gone to the writer.
        if (instance.getUserId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        userIdSerializer.serialize(
            instance.getUserId_1(),
            userId1QName,
            null,
            writer,
            context);

        if (instance.getPrivilegeId_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        privilegeIdSerializer.serialize(
            instance.getPrivilegeId_2(),
            privilegeId2QName,
            null,
            writer,
            context);

    }

    /**
     * Static caches shared by every instance of this serializer, filled by initialize the first
     * time each one is null.
     */
    static Class userIdClass;
    static Class privilegeIdClass;

    /**
     * Wraps Class.forName so that the checked ClassNotFoundException becomes an unchecked
     * NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
