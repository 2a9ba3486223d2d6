/*
 * Converts the getUser response wrapper to and from literal XML whose only child is a required
 * "result" element holding a User. initialize must run before either direction, because it fetches
 * the User serializer from the registry and stores it in userSerializer, which both doDeserialize
 * and doSerialize delegate to. Reading accepts exactly one child and then expects the wrapper's
 * end tag. Writing emits the result child and refuses a null result.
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

public class SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * The child element name has an empty namespace URI, so a "result" element in any namespace
     * fails the equality test in doDeserialize.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName USER_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
    /**
     * Filled by initialize and null until then, so calling doSerialize or doDeserialize earlier
     * throws NullPointerException.
     */
    private CombinedSerializer userSerializer;

    public SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the User class once through the static userClass cache, then asks the registry for
        // the serializer paired with that class and USER_TYPE_QNAME.
        userSerializer = 
          (CombinedSerializer)registry.getSerializer(
                  "", 
                  (userClass == null) ? (userClass = classForName("com.jalnorex.soap.prospect.api.security.User")) : userClass, 
                  USER_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
      XMLReader reader,
      SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance = new SecurityManagerSEI_getUser_ResponseStruct();
        java.lang.Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child. An empty wrapper leaves the
        // reader at END and ends in the expectedElementName error below.
        reader.nextElementContent();
        elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
    if (elementName.equals(RESULT_QNAME))
         {
            // The delegate consumes the whole result element. A null outcome is rejected because
            // the result is required.
            member = userSerializer.deserialize(RESULT_QNAME, reader, context);
            if (member != null) {
            instance.setResult((User)member);
            } else
              throw new DeserializationException("literal.unexpectedNull");
        } else
          throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
    } else
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

    // After the result element, the next content must be the wrapper's end tag, so a second child
    // makes verifyReaderState fail.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance_ = 
          (SecurityManagerSEI_getUser_ResponseStruct)instance;
    }

    public void doSerialize(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUser_ResponseStruct instance_ = 
          (SecurityManagerSEI_getUser_ResponseStruct)instance;
    // A missing result raises an error instead of writing an empty element, which matches the
    // required check on the read side.
    if (instance_.getResult() != null)
        userSerializer.serialize(instance_.getResult(), RESULT_QNAME, null, writer, context);
    else
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }

    /**
     * Shared by all instances of this class and filled on the first initialize call.
     */
    static Class userClass;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that carries the original
     * message.
     */
    static Class classForName(String className) {
            try {
            return Class.forName(className);
            } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
