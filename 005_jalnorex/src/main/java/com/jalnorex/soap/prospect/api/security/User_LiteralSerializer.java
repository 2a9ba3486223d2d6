/*
 * Reads and writes a User as a literal element with four string children, userId, emailAddress,
 * firstName and lastName, all through one xsd:string serializer from the registry. initialize must
 * be called first, because stringSerializer starts out null. On read, userId is optional and the
 * other three are required in that order. doSerialize calls the string delegate for all four
 * fields in the same order. The wrapper element is handled outside these methods.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class User_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    private CombinedSerializer stringSerializer;

    public User_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public User_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {

        // Looks up the string serializer; the String class is loaded once and cached in
        // stringClass.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (stringClass == null ?  (stringClass = loadClass("java.lang.String")) : stringClass),
            STRING_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.security.User instance = new com.jalnorex.soap.prospect.api.security.User();
        Object member = null;
        QName elementQName = null;

        // read the wrapper element
        // no need to do any checks since this was done previously

        // element "userId" (optional)
        reader.nextElementContent();
        // userId is consumed only if the current event is its start tag, and the reader advances
        // only inside this branch. Otherwise the same event is examined next as emailAddress. For
        // example, content starting with emailAddress skips this block and leaves userId unset.
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementQName.equals(USER_ID_QNAME)) {
            member = stringSerializer.deserialize(USER_ID_QNAME, reader, context);
            instance.setUserId((java.lang.String)member);
            reader.nextElementContent();
        }

        // element "emailAddress"
        elementQName = reader.getName();
        // emailAddress is required. A wrong name throws unexpectedElementName, and a non-start
        // state throws expectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(EMAIL_ADDRESS_QNAME)) {
                member = stringSerializer.deserialize(EMAIL_ADDRESS_QNAME, reader, context);
                instance.setEmailAddress((java.lang.String)member);
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {EMAIL_ADDRESS_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        reader.nextElementContent();

        // element "firstName"
        elementQName = reader.getName();
        // firstName must follow emailAddress, with the same two failure cases.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(FIRST_NAME_QNAME)) {
                member = stringSerializer.deserialize(FIRST_NAME_QNAME, reader, context);
                instance.setFirstName((java.lang.String)member);
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {FIRST_NAME_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        reader.nextElementContent();

        // element "lastName"
        elementQName = reader.getName();
        // lastName must follow firstName, with the same checks.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(LAST_NAME_QNAME)) {
                member = stringSerializer.deserialize(LAST_NAME_QNAME, reader, context);
                instance.setLastName((java.lang.String)member);
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {LAST_NAME_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Steps past lastName; anything other than the wrapper's end tag then fails the state
        // check.
        reader.nextElementContent();

        // no more children, check for end tag
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // Writes no attributes; the cast rejects a non-User argument with ClassCastException.
        com.jalnorex.soap.prospect.api.security.User instance = (com.jalnorex.soap.prospect.api.security.User)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // userId is written first even though doDeserialize treats it as optional, so the written
        // order matches the read order.
        com.jalnorex.soap.prospect.api.security.User instance = (com.jalnorex.soap.prospect.api.security.User)obj;

        // No need to write wrapper element since it was done previously
        stringSerializer.serialize(instance.getUserId(), USER_ID_QNAME, null,
            writer, context);
        stringSerializer.serialize(instance.getEmailAddress(), EMAIL_ADDRESS_QNAME, null,
            writer, context);
        stringSerializer.serialize(instance.getFirstName(), FIRST_NAME_QNAME, null,
            writer, context);
        stringSerializer.serialize(instance.getLastName(), LAST_NAME_QNAME, null,
            writer, context);
    }

    /**
     * Unqualified name (empty namespace), compared exactly on read.
     */
    private static final javax.xml.namespace.QName USER_ID_QNAME = new javax.xml.namespace.QName("", "userId");


    /**
     * The XML Schema string type, used only for the registry lookup.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Static cache for the String class, filled on first initialize.
     */
    static Class stringClass;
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
     * Like userId, the remaining child names are unqualified and must match exactly.
     */
    private static final javax.xml.namespace.QName EMAIL_ADDRESS_QNAME = new javax.xml.namespace.QName("", "emailAddress");

    private static final javax.xml.namespace.QName FIRST_NAME_QNAME = new javax.xml.namespace.QName("", "firstName");

    private static final javax.xml.namespace.QName LAST_NAME_QNAME = new javax.xml.namespace.QName("", "lastName");

}
