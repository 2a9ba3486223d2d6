/*
 * Reads and writes the response wrapper of the getEnterpriseEntityAvailability call as literal
 * XML. The wrapper's only content is one child element named result, which holds an
 * EnterpriseEntityAvailability. initialize must run first: it looks up the serializer for that
 * nested type in the registry and stores it in an instance field. Both doDeserialize and
 * doSerialize hand the child to that serializer. Neither direction accepts a null result, and
 * reading also rejects a misnamed first child or any second child.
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

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Class of the nested result type, loaded by name on the first initialize and reused on later
     * calls while it is non-null.
     */
    static Class enterpriseEntityAvailabilityClass;
    /**
     * Element name of the child, with an empty namespace; when reading, only a child with exactly
     * this name is accepted.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_EnterpriseEntityAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailability");
    private CombinedSerializer ns4_myEnterpriseEntityAvailability_LiteralSerializer;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        // Defaults encodeType to false.
        this(xmlType, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Must run before any read or write, because both dereference the serializer stored here;
        // a missing class surfaces as NoClassDefFoundError from classForName.
        ns4_myEnterpriseEntityAvailability_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", ((enterpriseEntityAvailabilityClass == null) ? (enterpriseEntityAvailabilityClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseEntityAvailability")) : enterpriseEntityAvailabilityClass), ns4_EnterpriseEntityAvailability_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct instance = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child; if the wrapper is empty, the
        // state is not START and the last branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myEnterpriseEntityAvailability_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null from the nested deserializer is refused rather than stored in the struct.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((EnterpriseEntityAvailability) member);
                // Steps past the child and requires the wrapper's end tag, so a wrapper holding
                // two result children leaves the reader at START and verification fails.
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

    /**
     * Writes no attributes; the wrapper carries only its child element.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct) obj;
        // Checked before anything is written, so a null result produces no partial child element.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myEnterpriseEntityAvailability_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            // Rethrows a missing class as NoClassDefFoundError carrying the original message.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
