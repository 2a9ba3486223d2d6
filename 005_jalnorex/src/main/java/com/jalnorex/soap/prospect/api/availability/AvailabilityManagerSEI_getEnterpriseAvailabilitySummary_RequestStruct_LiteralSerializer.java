/*
 * Converts the request wrapper of the enterprise availability summary call to and from literal
 * XML; the wrapper holds exactly one child element, EnterpriseAvailabilitySummaryRequest_1, with
 * no namespace. initialize must run before any read or write, because it fetches from the type
 * mapping registry the serializer that both directions hand the child to. Reading rejects an empty
 * wrapper, a misnamed child, a second child and a null child value. Writing rejects a null member.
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

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Name of the single child element; with an empty namespace URI, an incoming child only
     * matches when it carries no namespace.
     */
    private static final javax.xml.namespace.QName ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_1_QNAME = new QName("", "EnterpriseAvailabilitySummaryRequest_1");
    /**
     * Schema type, used only together with the member class as the key for the registry lookup in
     * initialize.
     */
    private static final javax.xml.namespace.QName ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummaryRequest");
    /**
     * Set by initialize and null until then, so doSerialize and doDeserialize depend on initialize
     * having run first.
     */
    private CombinedSerializer enterpriseAvailabilitySummaryRequestSerializer;
    // Lazily resolved class reference used when looking up the member serializer
    static Class enterpriseAvailabilitySummaryRequestClass;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The fixed true is passed as the base class's nullable flag; the two-argument constructor
        // supplies false for encodeType.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the member class once, caches it in the static field, then asks the registry
        // for the serializer registered for that class and schema type.
        this.enterpriseAvailabilitySummaryRequestSerializer = (CombinedSerializer)registry.getSerializer("", enterpriseAvailabilitySummaryRequestClass == null?(enterpriseAvailabilitySummaryRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummaryRequest")):enterpriseAvailabilitySummaryRequestClass, ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct();
        Object member = null;
        // Moves from the wrapper's start tag to its first child. In XMLReader, state 1 is a start
        // tag and 2 an end tag, so an empty wrapper lands on state 2 and ends in the
        // expectedElementName exception below.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        int state = reader.getState();
        if(state == 1) {
            if(elementName.equals(ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_1_QNAME)) {
                // The child serializer reads the whole child element, including its content.
                member = this.enterpriseAvailabilitySummaryRequestSerializer.deserialize(ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_1_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setEnterpriseAvailabilitySummaryRequest_1((EnterpriseAvailabilitySummaryRequest)member);
                // Steps past the child. With one child inside the wrapper this reaches the
                // wrapper's end tag and the check passes; a second child element gives state 1 and
                // the check throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * The struct maps nothing to attributes, so nothing is written; the cast still fails for an
     * object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct)obj;
        // A null member is refused rather than written as an empty element, in line with reading,
        // which also refuses a null child.
        if(instance.getEnterpriseAvailabilitySummaryRequest_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.enterpriseAvailabilitySummaryRequestSerializer.serialize(instance.getEnterpriseAvailabilitySummaryRequest_1(), ENTERPRISE_AVAILABILITY_SUMMARY_REQUEST_1_QNAME, null, writer, context);
        }
    }

    /**
     * Wraps Class.forName so the lookup can sit inside initialize's conditional expression. A
     * missing class is rethrown as the unchecked NoClassDefFoundError, keeping the original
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
