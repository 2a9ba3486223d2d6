/*
 * Converts the getRemoteInstanceAvailability request wrapper to and from literal XML for the
 * JAX-RPC runtime. Call initialize before anything else, because it resolves the
 * RemoteInstanceAvailabilityRequest serializer from the registry that both directions delegate to.
 * doDeserialize insists on exactly one unqualified RemoteInstanceAvailabilityRequest_1 child with
 * a non-null value and no following siblings. doSerialize writes that same child and throws when
 * the struct's member is null, so the two directions accept the same shape.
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

public class AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    
    /**
     * Unqualified child element name, so a tag carrying a namespace fails the equals check and
     * raises unexpectedElementName.
     */
    private static final QName ns1_RemoteInstanceAvailabilityRequest_1_QNAME = new QName("", "RemoteInstanceAvailabilityRequest_1");
    /**
     * Schema type that, with the Java class, keys the serializer lookup in initialize.
     */
    private static final QName ns4_RemoteInstanceAvailabilityRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailabilityRequest");
    /**
     * Filled only by initialize and reused for every read and write afterwards.
     */
    private CombinedSerializer ns4_myRemoteInstanceAvailabilityRequest_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Loads the RemoteInstanceAvailabilityRequest class on first use and keeps it in the static
     * cache, then asks the registry for the serializer bound to that class and type under an empty
     * encoding style.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myRemoteInstanceAvailabilityRequest_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (remoteInstanceAvailabilityRequestClass == null) ? (remoteInstanceAvailabilityRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest")) : remoteInstanceAvailabilityRequestClass, ns4_RemoteInstanceAvailabilityRequest_TYPE_QNAME);    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = new AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct();
        Object member = null;
        QName elementName;
        // Enters the wrapper's content. If there is no child, the state is not START and the
        // expectedElementName exception is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_RemoteInstanceAvailabilityRequest_1_QNAME)) {
                member = ns4_myRemoteInstanceAvailabilityRequest_LiteralSerializer.deserialize(ns1_RemoteInstanceAvailabilityRequest_1_QNAME, reader, context);
                // A null decoded value is treated as an error, so a returned struct always holds a
                // request.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setRemoteInstanceAvailabilityRequest_1((RemoteInstanceAvailabilityRequest)member);
                // Moves past the child so that the END check below sees the wrapper's closing tag.
                // A second child would make that check fail.
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_RemoteInstanceAvailabilityRequest_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes belong to this wrapper.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct)obj;
        
    }
    
    /**
     * Writes the one child element under the RemoteInstanceAvailabilityRequest_1 name, leaving its
     * content to the nested serializer.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct) obj;
        // A null request is refused rather than written as an empty element, which matches the
        // null rejection in doDeserialize.
        if (instance.getRemoteInstanceAvailabilityRequest_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myRemoteInstanceAvailabilityRequest_LiteralSerializer.serialize(instance.getRemoteInstanceAvailabilityRequest_1(), ns1_RemoteInstanceAvailabilityRequest_1_QNAME, null, writer, context);
        
    }
    
    /**
     * Class cache shared by every instance and set the first time any instance initializes.
     */
    static Class remoteInstanceAvailabilityRequestClass;
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError with the same message,
     * letting initialize fail with an unchecked error.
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
