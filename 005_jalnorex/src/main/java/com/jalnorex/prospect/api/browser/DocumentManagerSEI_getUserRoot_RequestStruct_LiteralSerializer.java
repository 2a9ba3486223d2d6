/*
 * Converts the getUserRoot request struct to and from literal XML holding exactly one unqualified
 * child element, UserId_1, whose content is handled by a UserId serializer. initialize must be
 * called first, because it fetches that delegate from the type mapping registry into
 * userIdSerializer. Reading requires UserId_1 as the first child, refuses a wrong name or a null
 * value, and then requires the request's closing tag, so extra children fail. Writing refuses a
 * null UserId and emits only that one element.
 */
package com.jalnorex.prospect.api.browser;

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
import com.jalnorex.prospect.api.security.UserId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    public DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the serializer bound to the UserId class and the UserId XML type under an empty
        // encoding style; the Class is resolved once and cached in the static userIdClass.
        userIdSerializer = (CombinedSerializer)registry.getSerializer("", userIdClass==null ? (userIdClass = classForName("com.jalnorex.prospect.api.security.UserId")) : userIdClass, USER_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = new DocumentManagerSEI_getUserRoot_RequestStruct();
        Object member = null;
        // Steps from the request start tag to its first child; an empty request leaves the reader
        // at END and ends in the last else branch.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(USER_ID_1_QNAME)) {
                // The UserId delegate reads the whole UserId_1 element, end tag included.
                member = userIdSerializer.deserialize(USER_ID_1_QNAME, reader, context);
                // The argument is required, so a null decoded value is an error rather than an
                // unset field.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setUserId_1((UserId)member);
                // After UserId_1 only the request end tag is allowed; any further child makes
                // verification throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return(Object)instance;
            } else {
                // The expected name comes first and the name found second in the error arguments.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {USER_ID_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = (DocumentManagerSEI_getUserRoot_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = (DocumentManagerSEI_getUserRoot_RequestStruct)obj;
        // Refused before writing so that the required element is never left out.
        if (instance.getUserId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        userIdSerializer.serialize(instance.getUserId_1(), USER_ID_1_QNAME, null, writer, context);
    }

    /**
     * Empty namespace, so UserId_1 is written and matched unqualified.
     */
    private static final QName USER_ID_1_QNAME = new QName("", "UserId_1");
    /**
     * Used only to choose the UserId serializer in initialize.
     */
    private static final QName USER_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    private CombinedSerializer userIdSerializer;
    /**
     * Static cache shared by all instances, filled the first time initialize runs.
     */
    static Class userIdClass;

    /**
     * Wraps a ClassNotFoundException as NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
