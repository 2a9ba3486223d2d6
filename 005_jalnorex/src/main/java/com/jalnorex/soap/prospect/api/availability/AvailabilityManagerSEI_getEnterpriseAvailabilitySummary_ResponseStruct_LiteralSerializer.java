/*
 * Converts the response wrapper of the enterprise availability summary call to and from literal
 * XML, as one unqualified child element named result that carries an
 * EnterpriseAvailabilitySummary. The member's serializer comes from the type mapping registry in
 * initialize, which must run before either direction is used. A missing, misnamed, extra or null
 * result is rejected when reading, and a null result is rejected when writing.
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

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified element name of the result; incoming elements are compared against it with QName
     * equality, which checks both the namespace URI and the local part.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ENTERPRISE_AVAILABILITY_SUMMARY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummary");
    /**
     * Filled by initialize; both doSerialize and doDeserialize delegate the result to it.
     */
    private CombinedSerializer enterpriseAvailabilitySummarySerializer;
    // Lazily resolved class reference used when looking up the member serializer
    static Class enterpriseAvailabilitySummaryClass;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag; encodeType is false unless the
        // three-argument form is used.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Caches the resolved summary class in the static field on first call, then fetches the
        // serializer matching that class and the EnterpriseAvailabilitySummary schema type.
        this.enterpriseAvailabilitySummarySerializer = (CombinedSerializer)registry.getSerializer("", enterpriseAvailabilitySummaryClass == null?(enterpriseAvailabilitySummaryClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummary")):enterpriseAvailabilitySummaryClass, ENTERPRISE_AVAILABILITY_SUMMARY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct();
        Object member = null;
        // Advances to the first child of the wrapper. State 1 means a start tag; an empty wrapper
        // yields state 2 and reaches the expectedElementName branch.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        int state = reader.getState();
        if(state == 1) {
            if(elementName.equals(RESULT_QNAME)) {
                // Delegates the whole result element to the summary serializer; a null outcome
                // counts as an error, because the result is required.
                member = this.enterpriseAvailabilitySummarySerializer.deserialize(RESULT_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((EnterpriseAvailabilitySummary)member);
                // After the result, the next item must be the wrapper's end tag (state 2). Any
                // further element makes the verification throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * No attributes belong to this struct, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct)obj;
        // A missing result stops serialization with an exception instead of producing a response
        // without it.
        if(instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.enterpriseAvailabilitySummarySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so initialize needs no
     * try block around the lookup.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
