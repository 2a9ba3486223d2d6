/*
 * Converts the getUsers response wrapper to and from literal XML that has one required "result"
 * child holding a UserArray. initialize has to come first: it obtains the UserArray serializer
 * from the registry, and both directions delegate the child to that serializer. Deserializing
 * reads exactly that one child and then demands the wrapper's end tag. Serializing writes the
 * child and fails when the result is null.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * No namespace URI, so only an unqualified "result" element passes the name check in
     * doDeserialize.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName USER_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserArray");
    /**
     * Assigned in initialize. Before that it is null, and either direction would throw
     * NullPointerException.
     */
    private CombinedSerializer userArraySerializer;

    public SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the UserArray class once through the userArrayClass cache, then requests the
        // serializer registered for that class together with USER_ARRAY_TYPE_QNAME.
        userArraySerializer = 
          (CombinedSerializer)registry.getSerializer(
                  "", 
                  (userArrayClass == null) ? (userArrayClass = classForName("com.jalnorex.soap.prospect.api.security.UserArray")) : userArrayClass, 
                  USER_ARRAY_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
      XMLReader reader,
      SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance = new SecurityManagerSEI_getUsers_ResponseStruct();
        java.lang.Object member = null;
        QName elementName;
        // Advances to the first child of the wrapper. If the wrapper is empty, the state is END
        // and the expectedElementName error is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
    if (elementName.equals(RESULT_QNAME))
         {
            // The delegate reads the entire result element, including its nested entries. A null
            // return is treated as an error because the field is mandatory.
            member = userArraySerializer.deserialize(RESULT_QNAME, reader, context);
            if (member != null) {
            instance.setResult((UserArray)member);
            } else
              throw new DeserializationException("literal.unexpectedNull");
        } else
          throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
    } else
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

    // Only the wrapper's end tag may follow the result, so any extra child element fails
    // verifyReaderState.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance_ = 
          (SecurityManagerSEI_getUsers_ResponseStruct)instance;
    }

    public void doSerialize(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUsers_ResponseStruct instance_ = 
          (SecurityManagerSEI_getUsers_ResponseStruct)instance;
    // Null is refused here so that the writer never produces a result element that the reading
    // side would reject.
    if (instance_.getResult() != null)
        userArraySerializer.serialize(instance_.getResult(), RESULT_QNAME, null, writer, context);
    else
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }

    /**
     * Static cache of the UserArray class shared across instances, set the first time initialize
     * runs.
     */
    static Class userArrayClass;

    /**
     * Reports an unresolvable class name as an unchecked NoClassDefFoundError that keeps the
     * exception message.
     */
    static Class classForName(String className) {
            try {
            return Class.forName(className);
            } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
