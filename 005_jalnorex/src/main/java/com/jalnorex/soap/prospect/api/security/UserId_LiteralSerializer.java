/*
 * Reads and writes a UserId as a literal element whose single child, userId, is a string, handled
 * by the registry's xsd:string serializer. initialize must be called before doDeserialize or
 * doSerialize, because stringSerializer starts out null. The wrapper element is handled outside
 * these methods, so they see only its content.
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

public class UserId_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    private CombinedSerializer stringSerializer;

    public UserId_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        // The two-argument form uses false for encodeType.
        this(type, encodingStyle, false);
    }

    public UserId_LiteralSerializer(javax.xml.namespace.QName type,
        java.lang.String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {

        // Looks up the serializer for String and xsd:string; the String class is loaded once and
        // cached in stringClass.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (stringClass == null ?  (stringClass = loadClass("java.lang.String")) : stringClass),
            STRING_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.security.UserId instance = new com.jalnorex.soap.prospect.api.security.UserId();
        Object member = null;
        QName elementQName = null;

        // read the wrapper element
        // no need to do any checks since this was done previously

        // element "userId"
        reader.nextElementContent();
        // After stepping past the wrapper start, the reader must be on the start of userId. Unlike
        // in the User serializer, this child is required. A different element name throws
        // unexpectedElementName, and an end tag or other state throws expectedElementName.
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(USER_ID_QNAME)) {
                member = stringSerializer.deserialize(USER_ID_QNAME, reader, context);
                instance.setUserId((java.lang.String)member);
            }
            else
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {USER_ID_QNAME, reader.getName()});
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Steps past userId so the check below can require the wrapper's end tag; a second child
        // would fail that check.
        reader.nextElementContent();

        // one child only, check for end tag
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // Writes no attributes; the cast only means that a non-UserId argument throws
        // ClassCastException.
        com.jalnorex.soap.prospect.api.security.UserId instance = (com.jalnorex.soap.prospect.api.security.UserId)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // The string delegate writes the field as a child named userId; the null passed for the
        // callback is its third argument.
        com.jalnorex.soap.prospect.api.security.UserId instance = (com.jalnorex.soap.prospect.api.security.UserId)obj;

        // No need to write wrapper element since it was done previously
        stringSerializer.serialize(instance.getUserId(), USER_ID_QNAME, null,
            writer, context);
    }

    /**
     * An unqualified name with an empty namespace. doDeserialize compares with equals, so a userId
     * element in any namespace is rejected.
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
     * Same conversion as elsewhere: ClassNotFoundException becomes NoClassDefFoundError.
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
