/*
 * Converts a getUser response between SecurityManagerSEI_getUser_ResponseStruct and its literal
 * XML form, whose only content is one required result element holding a User. initialize must run
 * first, because it fetches from the type mapping registry the serializer for the security User
 * type. doDeserialize and doSerialize then both hand the result element to that serializer. A
 * missing or null result is rejected in both directions, so no response without a User is ever
 * read or written.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * The result element has an empty namespace, so an incoming element named result in any other
     * namespace fails the name check in doDeserialize.
     */
    private static final QName resultQName
        = new QName("", "result");
    private static final QName userTypeQName
        = new QName(
        "http://soap.jalnorex.com/ndk/api/security",
        "User");
    /**
     * Set only by initialize and null until then, so reading or writing before initialize throws
     * NullPointerException.
     */
    private CombinedSerializer userSerializer;
    
    public SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(QName type,
                                                                       String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(QName type,
                                                                       String encodingStyle,
                                                                       boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The User class is resolved by name on the first call and kept in the static userClass;
        // later calls, from any instance, reuse it.
        userSerializer = (CombinedSerializer)registry.getSerializer(
            "", (userClass == null ? (userClass = classForName("com.jalnorex.prospect.api.security.User")) : userClass), userTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance = new SecurityManagerSEI_getUser_ResponseStruct();
        Object member = null;
        QName elementName;
        // Steps from the wrapper's start tag to its first child. An empty wrapper leaves the
        // reader on END, which the outer else branch reports as a missing element.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                // A null from the User serializer is treated as an error, so a response that reads
                // successfully always has a non-null result.
                member = userSerializer.deserialize(resultQName, reader, context);
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setResult((User)member);
                reader.nextElementContent();

                // After result the wrapper must end: a second child element makes
                // verifyReaderState throw instead of being ignored.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { resultQName, reader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance = (SecurityManagerSEI_getUser_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance = (SecurityManagerSEI_getUser_ResponseStruct)obj;
        
        // A null result is refused rather than written as an empty element, which matches the null
        // check on the reading side.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        userSerializer.serialize(
            instance.getResult(),
            resultQName,
            null,
            writer, context);

    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, so initialize fails with an Error instead
     * of a checked ClassNotFoundException.
     */
    static private Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Filled lazily by initialize and shared by every instance of this serializer.
     */
    static Class userClass;
}
