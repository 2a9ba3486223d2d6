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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Literal serializer for the modifyUser request; the element order is fixed: User_1 first, then
 * String_2.
 */
public class SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Element names have an empty namespace, so they match only unqualified child elements.
     */
    private static final QName ns1_User_1_QNAME = new QName("", "User_1");
    private static final QName ns3_User_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
    private CombinedSerializer ns3_myUser_LiteralSerializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     */
    public SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     * @param isNullable whether this serializer supports nullability
     */
    public SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both member serializers must be resolved here before any serialize or deserialize call,
        // or those calls fail on null fields.
        ns3_myUser_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (userClass == null) ? (userClass = classForName("com.jalnorex.prospect.api.security.User")) : userClass, ns3_User_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    /**
     * Deserializes the object from an XML stream.
     * @param reader the XML reader with the input stream advanced to the
     *               point where this type is embedded in the input data.
     * @param context runtime context for deserialization that consists
     *                primarily of information from the SOAP envelope.
     * @return a deserialized instance of the Java data type associated
     *         with this deserializer.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_modifyUser_RequestStruct instance = new SecurityManagerSEI_modifyUser_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Each member is matched strictly by position; an element that is missing or out of order
        // raises a DeserializationException instead of being skipped.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
            if (elementName.equals(ns1_User_1_QNAME)) {
                member = ns3_myUser_LiteralSerializer.deserialize(ns1_User_1_QNAME, reader, context);
                // A User_1 that is present but deserializes to null is refused, because the member
                // is required.
                if (member != null) {
                    instance.setUser_1((User) member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                    if (elementName.equals(ns1_String_2_QNAME)) {
                        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                        // Likewise String_2 cannot be null; an empty string is still accepted.
                        if (member != null) {
                            instance.setString_2((String) member);
                        } else {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        reader.nextElementContent();
                        // Any extra element after String_2 fails this check, so trailing content
                        // is refused.
                        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
                        return instance;
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_String_2_QNAME, reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_User_1_QNAME, reader.getName()});
            }
        } else {
            // This branch is reached when the struct has no child elements at all, such as an
            // empty request element.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * Serialize the attributes of the object to the XML stream.
     * @param obj the object that should be serialized
     * @param writer the XML writer to which the attributes should be
     *               written as a series of attributes and namespace
     *               declarations.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast fails fast with ClassCastException on a wrong type; the struct has no
        // attributes to write.
        SecurityManagerSEI_modifyUser_RequestStruct instance = (SecurityManagerSEI_modifyUser_RequestStruct) obj;
    }

    /**
     * Serializes the XML content of the object.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyUser_RequestStruct instance = (SecurityManagerSEI_modifyUser_RequestStruct) obj;
        // A null member aborts the write partway; elements already written, such as User_1, stay
        // in the writer.
        if (instance.getUser_1() != null) {
            ns3_myUser_LiteralSerializer.serialize(instance.getUser_1(), ns1_User_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if (instance.getString_2() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }

    static Class userClass;
    static Class stringClass;
    /**
     * Resolves a class by name; a missing class becomes NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
