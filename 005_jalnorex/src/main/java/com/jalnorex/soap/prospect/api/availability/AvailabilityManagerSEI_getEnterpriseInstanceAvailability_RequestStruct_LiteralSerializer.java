/*
 * Reads and writes the enterprise instance availability request wrapper as literal XML holding one
 * child element, EnterpriseInstanceAvailabilityRequest_1, in no namespace. initialize has to be
 * called first so the registry can supply the EnterpriseInstanceAvailabilityRequest serializer
 * that doDeserialize and doSerialize delegate the child to. Reading yields a new request struct
 * with its argument set; writing throws when that argument is null.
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

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The child's local name carries the _1 suffix and an empty namespace URI, while the request
     * XML type below lives in the availability namespace.
     */
    private static final QName ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME = new QName("", "EnterpriseInstanceAvailabilityRequest_1");
    private static final QName ns4_EnterpriseInstanceAvailabilityRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailabilityRequest");
    private CombinedSerializer ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer;
    /**
     * Cached across all instances: loaded on the first initialize and reused by later ones.
     */
    static Class enterpriseInstanceAvailabilityRequestClass;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(QName type,
                     String encodingStyle) {
        // Shorthand that passes false for encodeType.
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(QName type,
                     String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup uses the Java class and the XML type; until it runs the nested serializer
        // field is null, so any read or write fails with a NullPointerException.
        ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer = 
            (CombinedSerializer)registry.getSerializer("", (enterpriseInstanceAvailabilityRequestClass == null ? (enterpriseInstanceAvailabilityRequestClass = loadClass("com.jalnorex.soap.prospect.api.availability.EnterpriseInstanceAvailabilityRequest")) : enterpriseInstanceAvailabilityRequestClass), ns4_EnterpriseInstanceAvailabilityRequest_TYPE_QNAME); 
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct struct = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct();
        Object _EnterpriseInstanceAvailabilityRequest_1 = null;
        // Advances into the wrapper's content; the first thing found must be in state 1 with the
        // exact child name. Example: a first child named EnterpriseInstanceAvailabilityRequest
        // without the _1 suffix, or with a namespace, fails equals and throws
        // unexpectedElementName listing the expected and actual names.
        reader.nextElementContent();
        QName _qname = reader.getName();
        if (reader.getState() == 1) { 
            if (_qname.equals(ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME)) {
                _EnterpriseInstanceAvailabilityRequest_1 =  
                    ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer.deserialize(ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME, reader, context);
                // A child that decodes to null is refused, so a returned struct never holds a null
                // argument.
                if (_EnterpriseInstanceAvailabilityRequest_1 == null) {
                    throw new DeserializationException("literal.unexpectedNull"); 
                }
                struct.setEnterpriseInstanceAvailabilityRequest_1((EnterpriseInstanceAvailabilityRequest)_EnterpriseInstanceAvailabilityRequest_1);
                reader.nextElementContent();
                // Only one child is allowed: the reader must now be in state 2, and any further
                // element fails this check.
                XMLReaderUtil.verifyReaderState(reader, 2);
                return struct;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME,reader.getName()}); 
            }
        }
        else {
            // Reached when the first step does not land in state 1; the message carries whatever
            // name the reader reports there.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString()); 
        }
    }

    public void doSerializeAttributes(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct obj = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct)value; 
        
    }

    public void doSerialize(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct obj = (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct)value; 
        // Same null rule as on reading, so a request without its argument is never written.
        if (obj.getEnterpriseInstanceAvailabilityRequest_1() == null) {
            throw new SerializationException("literal.unexpectedNull"); 
        }
        
        ns4_myEnterpriseInstanceAvailabilityRequest_LiteralSerializer.serialize(obj.getEnterpriseInstanceAvailabilityRequest_1(), ns1_EnterpriseInstanceAvailabilityRequest_1_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError with the original message, thrown out
            // of initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
