/*
 * Converts a getUsers response between SecurityManagerSEI_getUsers_ResponseStruct and its literal
 * XML form, which holds exactly one required result element containing a UserArray. initialize
 * must run first, because it fetches the UserArray serializer from the type mapping registry using
 * the arrays type name. doDeserialize and doSerialize both delegate the result element to that
 * serializer. A missing or null result is rejected in both directions.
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
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * The result element has an empty namespace, so an element named result in any other namespace
     * counts as an unexpected element name.
     */
    private static final QName resultQName
        = new QName("", "result");
    /**
     * Type name under the arrays namespace. initialize uses it, together with the UserArray class,
     * to choose the serializer from the registry.
     */
    private static final QName userArrayTypeQName
        = new QName(
        "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
        "UserArray");
    /**
     * Null until initialize runs, so reading or writing before that throws NullPointerException.
     */
    private CombinedSerializer userArraySerializer;
    
    public SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(QName type,
                                                                        String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(QName type,
                                                                        String encodingStyle,
                                                                        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The UserArray class is loaded by name on the first call and cached in the static
        // userArrayClass for all instances.
        userArraySerializer = (CombinedSerializer)registry.getSerializer(
            "", (userArrayClass == null ? (userArrayClass = classForName("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray")) : userArrayClass), userArrayTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance = new SecurityManagerSEI_getUsers_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child. If the wrapper is empty, the
        // reader sits on END and the outer else branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                // A null from the array serializer is treated as an error, so a response that
                // reads successfully always has a non-null UserArray.
                member = userArraySerializer.deserialize(resultQName, reader, context);
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setResult((UserArray)member);
                reader.nextElementContent();

                // Only one child is allowed: once result has been read, the wrapper must close, or
                // verifyReaderState throws.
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
            // Reached when the wrapper has no child element, because the reader is then on END;
            // the message carries the current element name.
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance = (SecurityManagerSEI_getUsers_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance = (SecurityManagerSEI_getUsers_ResponseStruct)obj;
        
        // A null result is refused before writing, which mirrors the null check on the reading
        // side.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        userArraySerializer.serialize(
            instance.getResult(),
            resultQName,
            null,
            writer, context);
        
        
    }
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing UserArray class
     * makes initialize fail with an Error.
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
    static Class userArrayClass;
}
