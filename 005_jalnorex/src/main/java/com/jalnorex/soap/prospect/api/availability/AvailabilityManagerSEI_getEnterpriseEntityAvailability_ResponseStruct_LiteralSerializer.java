/*
 * Reads and writes the entity availability response wrapper as literal XML holding exactly one
 * child element, result, in no namespace. initialize must run before any read or write: it fetches
 * the EnterpriseEntityAvailability serializer from the type mapping registry, and doDeserialize
 * and doSerialize both hand the child to that serializer. Reading builds a new response struct and
 * fills its result; writing refuses a struct whose result is null.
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

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The child's name has an empty namespace URI and is used both for matching incoming elements
     * and for writing.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_EnterpriseEntityAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailability");
    private CombinedSerializer ns4_myEnterpriseEntityAvailability_LiteralSerializer;
    /**
     * Static, so the class is loaded on the first initialize of any instance and reused after
     * that.
     */
    static Class enterpriseEntityAvailabilityClass;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(QName type,
                            String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(QName type,
                            String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Without this lookup the nested serializer field stays null, and every later read or
        // write ends in a NullPointerException.
        ns4_myEnterpriseEntityAvailability_LiteralSerializer = 
            (CombinedSerializer)registry.getSerializer("", (enterpriseEntityAvailabilityClass == null ? (enterpriseEntityAvailabilityClass = loadClass("com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailability")) : enterpriseEntityAvailabilityClass), ns4_EnterpriseEntityAvailability_TYPE_QNAME); 
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct struct = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct();
        Object _result = null;
        // Steps from the wrapper into its content, so the child must be the very next element; for
        // example, a first child named status fails the name check and the exception reports both
        // result and status.
        reader.nextElementContent();
        QName _qname = reader.getName();
        if (reader.getState() == 1) { 
            if (_qname.equals(ns1_result_QNAME)) {
                _result =  
                    ns4_myEnterpriseEntityAvailability_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // Null from the nested serializer is rejected, so a returned struct always holds a
                // non-null result.
                if (_result == null) {
                    throw new DeserializationException("literal.unexpectedNull"); 
                }
                struct.setResult((EnterpriseEntityAvailability)_result);
                reader.nextElementContent();
                // After the one child the reader must be in state 2; a second sibling element
                // makes this check throw.
                XMLReaderUtil.verifyReaderState(reader, 2);
                return struct;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME,reader.getName()}); 
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString()); 
        }
    }

    public void doSerializeAttributes(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct obj = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct)value; 
        
    }

    public void doSerialize(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct obj = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct)value; 
        // Same null rule as on reading, so a null result is never written.
        if (obj.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull"); 
        }
        
        ns4_myEnterpriseEntityAvailability_LiteralSerializer.serialize(obj.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error carrying the same message, which escapes
            // initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
