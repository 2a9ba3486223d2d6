/*
 * Reads and writes the request wrapper of getEnterpriseInstanceAvailability as literal XML. Its
 * only content is one child named EnterpriseInstanceAvailabilityRequest_1, in the empty namespace,
 * holding the call's request object. initialize must run first; it looks up the nested type's
 * serializer in the registry and keeps it in an instance field used by both directions. Reading
 * builds a RequestStruct from exactly one such child, and writing emits that child from the
 * struct. A null argument is refused in both directions.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Loaded on the first initialize and reused by later ones, so the name lookup runs only while
     * the field is null.
     */
    static Class enterpriseInstanceAvailabilityRequestClass;
    /**
     * The child element must carry exactly this local name with no namespace.
     */
    private static final QName ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME = new QName("", "EnterpriseInstanceAvailabilityRequest_1");
    private static final QName ns4_EnterpriseInstanceAvailabilityRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailabilityRequest");
    private CombinedSerializer ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        // Defaults encodeType to false.
        this(xmlType, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both doDeserialize and doSerialize dereference the serializer stored here, so they fail
        // if this has not run.
        ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", ((enterpriseInstanceAvailabilityRequestClass == null) ? (enterpriseInstanceAvailabilityRequestClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailabilityRequest")) : enterpriseInstanceAvailabilityRequestClass), ns4_EnterpriseInstanceAvailabilityRequest_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct instance = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct();
        Object member = null;
        QName elementName;
        // Advances from the wrapper start tag to its first child element or, for an empty wrapper,
        // to its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A first child with any other name, such as EnterpriseInstanceAvailabilityRequest_2,
            // is rejected, and the message names both the expected and the found element.
            if (elementName.equals(ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME)) {
                member = ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer.deserialize(ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME, reader, context);
                // A null from the nested serializer is turned into an error rather than stored.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setEnterpriseInstanceAvailabilityRequest_1((EnterpriseInstanceAvailabilityRequest) member);
                // After the child, the wrapper must end; a second child leaves the reader at a
                // start tag and verification throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME, reader.getName()});
            }
        } else {
            // Reached when the first event is not a start tag, as with an empty wrapper.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written on the wrapper.
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct) obj;
        // Checked before writing, so a null argument leaves no partial child behind.
        if (instance.getEnterpriseInstanceAvailabilityRequest_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer.serialize(instance.getEnterpriseInstanceAvailabilityRequest_1(), ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME, null, writer, context);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            // The missing class is rethrown as an unchecked NoClassDefFoundError with the same
            // message.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
