/*
 * Reads and writes values declared as UserId by handing each one to one of two delegate
 * serializers: the one the registry maps to the User type, or a literal UserId serializer built
 * here. initialize must run before either direction, because both delegate fields start out null.
 * On read, the type that getType finds on the element picks the delegate. On write, the runtime
 * class of the instance picks it, so a UserId that is also a User is written with the User
 * serializer.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class UserId_InterfaceSOAPSerializer extends InterfaceSerializerBase
    implements Initializable
{
    /**
     * Each delegate field is replaced in initialize by its innermost serializer, so getXmlType and
     * the serialize calls below act on that inner serializer.
     */
    private CombinedSerializer userSerializer;
    private CombinedSerializer userIdSerializer;

    public UserId_InterfaceSOAPSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType)
    {
        super(type, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {

        // The User class is loaded on first use and cached in the static userClass field; a
        // missing class surfaces as NoClassDefFoundError through loadClass.
        userSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (userClass == null ?  (userClass = loadClass("com.jalnorex.soap.prospect.api.security.User")) : userClass),
            USER_TYPE_QNAME);
        userSerializer = userSerializer.getInnermostSerializer();

        javax.xml.namespace.QName userIdQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
        // This delegate is built directly rather than looked up, so it must be initialized with
        // the same registry here to get its own string delegate.
        userIdSerializer = new UserId_LiteralSerializer(userIdQName, "", false);
        userIdSerializer = userIdSerializer.getInnermostSerializer();
        if (userIdSerializer instanceof Initializable)
            ((Initializable) userIdSerializer).initialize(registry);
    }

    public Object doDeserialize(javax.xml.namespace.QName name, XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        // Determine the real type of the instance
        javax.xml.namespace.QName elementType = getType(reader);

        // An element typed as User goes to the User delegate, and an element with no type goes to
        // the UserId delegate. An element typed as UserId passes the check below and also goes to
        // the UserId delegate. Any other type throws unexpectedElementType.
        if (elementType != null && elementType.equals(userSerializer.getXmlType())) {
            return userSerializer.deserialize(name, reader, context);
        }
        else if (elementType != null && !elementType.equals(userIdSerializer.getXmlType())) {
            throw new DeserializationException("soap.unexpectedElementType", new Object[] {"", elementType.toString()});
        }
        else {
            return userIdSerializer.deserialize(name, reader, context);
        }
    }

    public void doSerializeInstance(Object instance, javax.xml.namespace.QName name,
        SerializerCallback callback, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.security.UserId userId =
            (com.jalnorex.soap.prospect.api.security.UserId) instance;
        // A User instance goes to the User delegate; a plain UserId goes to the literal delegate.
        if (userId instanceof User) {
            userSerializer.serialize(instance, name, callback, writer, context);
        }
        else {
            userIdSerializer.serialize(instance, name, callback, writer, context);
        }
    }

    private static final javax.xml.namespace.QName USER_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "User");

    /**
     * Static cache shared by all instances and filled the first time initialize needs it.
     */
    static Class userClass;
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError and keeps its message.
     */
    static Class loadClass(String name)
    {
        try {
            return java.lang.Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
