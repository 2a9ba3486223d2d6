/*
 * Converts between the getEnterpriseInstanceAvailability response wrapper and literal XML
 * containing a single child element, result, that holds an EnterpriseInstanceAvailability.
 * initialize has to be called first to fetch the nested serializer from the registry into an
 * instance field. doDeserialize and doSerialize both delegate the child to that serializer. A
 * missing, misnamed, null or repeated result makes reading throw, and a null result makes writing
 * throw.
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

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Cached after the first lookup in initialize.
     */
    static Class enterpriseInstanceAvailabilityClass;
    /**
     * Child element name with an empty namespace; reading compares against it and writing uses it.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_EnterpriseInstanceAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailability");
    private CombinedSerializer ns4_myEnterpriseInstanceAvailability_LiteralSerializer;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        // Same as the three-argument form with encodeType false.
        this(xmlType, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the serializer registered for the EnterpriseInstanceAvailability class under the
        // empty encoding style and its XML type name; both reading and writing need it.
        ns4_myEnterpriseInstanceAvailability_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", ((enterpriseInstanceAvailabilityClass == null) ? (enterpriseInstanceAvailabilityClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailability")) : enterpriseInstanceAvailabilityClass), ns4_EnterpriseInstanceAvailability_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct instance = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct();
        Object member = null;
        QName elementName;
        // Positions the reader on the wrapper's first child, or on its end tag when the wrapper is
        // empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A result child proceeds, while a status child, for example, throws
            // unexpectedElementName with result and status as its arguments.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myEnterpriseInstanceAvailability_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // Null is not a valid result and is rejected.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((EnterpriseInstanceAvailability) member);
                // Requires the wrapper's end tag right after the child, so any extra sibling makes
                // verification fail.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Nothing is done beyond the cast; the wrapper has no attributes.
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct) obj;
        // A null result is rejected before any output is produced.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myEnterpriseInstanceAvailability_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            // A missing class becomes NoClassDefFoundError, keeping the original message.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
