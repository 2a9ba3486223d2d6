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

/**
 * Literal serializer for the removeGroup request, which has exactly one child element, GroupId_1.
 */
public class SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    private static final QName ns1_GroupId_1_QNAME = new QName("", "GroupId_1");
    private static final QName ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     */
    public SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     * @param isNullable whether this serializer supports nullability
     */
    public SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The GroupId serializer is resolved once per initialize; serializing or deserializing
        // before that fails on a null field.
        ns3_myGroupId_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("", (groupIdClass == null) ? (groupIdClass = classForName("com.jalnorex.prospect.api.security.GroupId")) : groupIdClass, ns3_GroupId_TYPE_QNAME);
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
        SecurityManagerSEI_removeGroup_RequestStruct instance = new SecurityManagerSEI_removeGroup_RequestStruct();
        Object member = null;
        QName elementName = null;
        // The first child must be a start tag named GroupId_1; any other first child, or none,
        // throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
            if (elementName.equals(ns1_GroupId_1_QNAME)) {
                member = ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_GroupId_1_QNAME, reader, context);
                // A GroupId_1 that deserializes to null is refused, because the member is
                // required.
                if (member != null) {
                    instance.setGroupId_1((GroupId) member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                reader.nextElementContent();
                // Elements after GroupId_1 cause a failure here instead of being ignored.
                XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_GroupId_1_QNAME, reader.getName()});
            }
        } else {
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
        // No attributes are written; the cast only checks the type.
        SecurityManagerSEI_removeGroup_RequestStruct instance = (SecurityManagerSEI_removeGroup_RequestStruct) obj;
    }

    /**
     * Serializes the XML content of the object.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_removeGroup_RequestStruct instance = (SecurityManagerSEI_removeGroup_RequestStruct) obj;
        // A missing GroupId_1 makes serialization fail instead of writing an empty request.
        if (instance.getGroupId_1() != null) {
            ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getGroupId_1(), ns1_GroupId_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }

    static Class groupIdClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
