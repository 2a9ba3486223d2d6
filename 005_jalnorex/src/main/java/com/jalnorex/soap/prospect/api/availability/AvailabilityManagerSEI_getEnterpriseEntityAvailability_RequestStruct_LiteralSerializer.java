/*
 * Converts the request wrapper of the enterprise entity availability call to and from literal XML.
 * The wrapper holds a single unqualified child element, EnterpriseEntityAvailabilityRequest_1,
 * whose content is handled by a serializer fetched from the type mapping registry. Because that
 * serializer is only set in initialize, initialize has to run before reading or writing. Reading
 * insists on exactly one correctly named, non-null child, and writing refuses a null argument.
 */
package com.jalnorex.soap.prospect.api.availability;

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

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child's element name, with an empty namespace URI, so a namespaced child of the same
     * local name does not match.
     */
    private static final javax.xml.namespace.QName ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_1_QNAME = new QName("", "EnterpriseEntityAvailabilityRequest_1");
    /**
     * Schema type, used only as part of the registry key in initialize.
     */
    private static final javax.xml.namespace.QName ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailabilityRequest");
    /**
     * Null until initialize assigns it; every read and write of the member passes through it.
     */
    private CombinedSerializer enterpriseEntityAvailabilityRequestSerializer;
    // Lazily resolved class reference used when looking up the member serializer
    static Class enterpriseEntityAvailabilityRequestClass;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The literal base receives true as its nullable flag; encodeType is false when the
        // two-argument constructor is used.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves and caches the request class on first use, then looks up the serializer
        // registered for that class under the EnterpriseEntityAvailabilityRequest schema type.
        this.enterpriseEntityAvailabilityRequestSerializer = (CombinedSerializer)registry.getSerializer("", enterpriseEntityAvailabilityRequestClass == null?(enterpriseEntityAvailabilityRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailabilityRequest")):enterpriseEntityAvailabilityRequestClass, ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct();
        Object member = null;
        // Moves to the wrapper's first child. If the wrapper is empty, the reader sits on its end
        // tag (state 2, not the start-tag state 1), and the expectedElementName exception is
        // thrown.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        int state = reader.getState();
        if(state == 1) {
            if(elementName.equals(ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_1_QNAME)) {
                // The request serializer reads the full child element; a null result is refused
                // right after, since the argument is mandatory.
                member = this.enterpriseEntityAvailabilityRequestSerializer.deserialize(ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_1_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setEnterpriseEntityAvailabilityRequest_1((EnterpriseEntityAvailabilityRequest)member);
                // Moves past the child; the wrapper's end tag must come next. A second child
                // appears as a start tag, so the verification throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // Reports the expected child name next to the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * The struct has no attribute members, so this writes nothing.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct)obj;
        // A null argument is rejected before anything is written for the child.
        if(instance.getEnterpriseEntityAvailabilityRequest_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.enterpriseEntityAvailabilityRequestSerializer.serialize(instance.getEnterpriseEntityAvailabilityRequest_1(), ENTERPRISE_ENTITY_AVAILABILITY_REQUEST_1_QNAME, null, writer, context);
        }
    }

    /**
     * Rethrows a failed class lookup as NoClassDefFoundError with the original message, so callers
     * such as initialize need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
