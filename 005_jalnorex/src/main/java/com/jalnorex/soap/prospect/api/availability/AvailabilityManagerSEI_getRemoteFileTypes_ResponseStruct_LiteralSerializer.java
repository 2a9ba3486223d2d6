/*
 * Converts the getRemoteFileTypes response wrapper to and from literal XML for the JAX-RPC
 * runtime. Call initialize first, because it fetches the RemoteFileTypeArray serializer from the
 * registry, and doSerialize and doDeserialize both send the one result child through that
 * serializer. When reading, the content must be exactly one unqualified result element whose
 * decoded value is not null. When writing, the struct's result must be set.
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

public class AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    
    /**
     * Unqualified element name of the single child. A result tag that carries a namespace does not
     * match and is reported as an unexpected element.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * XML type paired with the RemoteFileTypeArray class to select the nested serializer in
     * initialize.
     */
    private static final QName ns5_RemoteFileTypeArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "RemoteFileTypeArray");
    /**
     * Assigned only in initialize and used by both directions afterwards.
     */
    private CombinedSerializer ns5_myRemoteFileTypeArray_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Caches the RemoteFileTypeArray class in the static field on first use, then takes the
     * serializer registered for that class and type under an empty encoding style.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns5_myRemoteFileTypeArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (remoteFileTypeArrayClass == null) ? (remoteFileTypeArrayClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray")) : remoteFileTypeArrayClass, ns5_RemoteFileTypeArray_TYPE_QNAME);    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances into the wrapper's content. An empty wrapper leaves a non-START state, which is
        // reported as a missing expected element.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns5_myRemoteFileTypeArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null array from the nested serializer is rejected, so a deserialized struct
                // never has a null result.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((RemoteFileTypeArray)member);
                // Steps past the result element so the reader can land on the wrapper's end tag.
                // Any further child then makes verifyReaderState below throw.
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The response wrapper writes no attributes.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct) obj;
        // Writing a null result is refused, which keeps the output in line with what doDeserialize
        // accepts.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myRemoteFileTypeArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
        
    }
    
    /**
     * Static cache of the RemoteFileTypeArray Class, shared by all instances and set on the first
     * initialize.
     */
    static Class remoteFileTypeArrayClass;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the same message, so a missing
     * class surfaces as an unchecked error during initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
