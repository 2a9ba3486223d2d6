/*
 * Reads and writes a UserPermission as a literal element with three required children in a fixed
 * order: read, write, userId. The two booleans go through the registry's xsd:boolean serializer,
 * and userId goes through the serializer the registry maps to the UserId class and its schema
 * type. initialize must run first so both delegate fields are set. doDeserialize checks the
 * children one after another and rejects a missing or out-of-order child. doSerialize writes them
 * in the same order, so its output matches what doDeserialize expects.
 */
package com.jalnorex.soap.prospect.api.security;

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

import javax.xml.namespace.QName;

public class UserPermission_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    private CombinedSerializer userIdSerializer;
    private CombinedSerializer booleanSerializer;

    public UserPermission_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public UserPermission_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The primitive boolean.class is paired with xsd:boolean, so no class loading is needed
        // here, unlike the UserId lookup below.
        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            boolean.class,
            BOOLEAN_TYPE_QNAME);
        // The UserId class is loaded on first use and cached in the static userIdClass field.
        userIdSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (userIdClass == null ?  (userIdClass = loadClass("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass),
            USER_ID_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.security.UserPermission instance = new com.jalnorex.soap.prospect.api.security.UserPermission();
        Object member = null;
        QName elementQName = null;

        // read the wrapper element
        // no need to do any checks since this was done previously

        // element "read"
        reader.nextElementContent();
        // The reader must be on the start of read. Any other name throws unexpectedElementName,
        // and a non-start state throws expectedElementName. A null from the delegate is reported
        // as unexpectedNull, because the setter takes a primitive and unboxing null would throw
        // NullPointerException.
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(READ_QNAME)) {
                member = booleanSerializer.deserialize(READ_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setRead(((Boolean)member).booleanValue());
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {READ_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Steps past read so that the next child's start tag becomes the current event.
        reader.nextElementContent();

        // element "write"
        elementQName = reader.getName();
        // write gets the same checks. For example, children read followed by userId fail here with
        // unexpectedElementName naming write and userId.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(WRITE_QNAME)) {
                member = booleanSerializer.deserialize(WRITE_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setWrite(((Boolean)member).booleanValue());
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {WRITE_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        reader.nextElementContent();

        // element "userId"
        elementQName = reader.getName();
        // userId is required as an element, but unlike the booleans, a null result from its
        // delegate is stored as it is.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(USER_ID_QNAME)) {
                member = userIdSerializer.deserialize(USER_ID_QNAME, reader, context);
                instance.setUserId((com.jalnorex.soap.prospect.api.security.UserId)member);
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {USER_ID_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Steps past userId; exactly three children are allowed, so anything other than the
        // wrapper's end tag fails the state check.
        reader.nextElementContent();

        // three children only, check for end tag
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // Writes no attributes; the cast rejects a non-UserPermission argument with
        // ClassCastException.
        com.jalnorex.soap.prospect.api.security.UserPermission instance = (com.jalnorex.soap.prospect.api.security.UserPermission)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.security.UserPermission instance = (com.jalnorex.soap.prospect.api.security.UserPermission)obj;

        // No need to write wrapper element since it was done previously
        if (new Boolean(instance.isRead()) == null)
            throw new SerializationException("literal.unexpectedNull");
        // The primitive is boxed so it can go through the object-based delegate; read is written
        // first.
        booleanSerializer.serialize(new Boolean(instance.isRead()), READ_QNAME, null,
            writer, context);
        if (new Boolean(instance.isWrite()) == null)
            throw new SerializationException("literal.unexpectedNull");
        // write comes second, matching the order doDeserialize requires.
        booleanSerializer.serialize(new Boolean(instance.isWrite()), WRITE_QNAME, null,
            writer, context);
        // userId is written last and may be null, since the getter's value is passed through
        // without a check.
        userIdSerializer.serialize(instance.getUserId(), USER_ID_QNAME, null,
            writer, context);
    }

    /**
     * The child names are unqualified (empty namespace) and are compared exactly on read.
     */
    private static final javax.xml.namespace.QName READ_QNAME = new javax.xml.namespace.QName("", "read");

    private static final javax.xml.namespace.QName WRITE_QNAME = new javax.xml.namespace.QName("", "write");

    private static final javax.xml.namespace.QName USER_ID_QNAME = new javax.xml.namespace.QName("", "userId");


    /**
     * Schema type of UserId in the security namespace, paired with the UserId class for the
     * registry lookup.
     */
    private static final javax.xml.namespace.QName USER_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Static cache for the UserId class, filled the first time initialize needs it.
     */
    static Class userIdClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError and keeps its message.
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
    /**
     * The XML Schema boolean type used for both read and write.
     */
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
}
