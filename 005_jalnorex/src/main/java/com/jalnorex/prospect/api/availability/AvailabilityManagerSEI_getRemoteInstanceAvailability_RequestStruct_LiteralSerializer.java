/*
 * Maps the getRemoteInstanceAvailability request wrapper to and from literal XML; the wrapper
 * holds a single unqualified RemoteInstanceAvailabilityRequest_1 element. Once initialize has
 * obtained the RemoteInstanceAvailabilityRequest serializer from the registry, doDeserialize and
 * doSerialize pass that element's content to it and handle only the wrapper around it. The member
 * is mandatory in both directions. Reading fails on an empty wrapper, a wrong child name, a null
 * value or an extra child, and writing fails on a null member.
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

@SuppressWarnings("unused")
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The empty namespace means an incoming child must have no namespace at all to match this
     * name.
     */
    private static final javax.xml.namespace.QName REMOTE_INSTANCE_AVAILABILITY_REQUEST_1_QNAME = new javax.xml.namespace.QName("", "RemoteInstanceAvailabilityRequest_1");
    /**
     * Used only as the XML type key when looking up the member serializer in initialize.
     */
    private static final javax.xml.namespace.QName REMOTE_INSTANCE_AVAILABILITY_REQUEST_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailabilityRequest");
    
    /**
     * Set by initialize; both reading and writing dereference it, so it must not be null when they
     * run.
     */
    private CombinedSerializer remoteInstanceAvailabilityRequestSerializer;
    /**
     * Static class cache shared across instances; it is checked for null before loadClass is
     * called.
     */
    static Class remoteInstanceAvailabilityRequestClass;
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // true is passed as the base class's nullable flag.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The class is resolved once through the static cache, and a failure ends as a
        // NoClassDefFoundError from loadClass.
        remoteInstanceAvailabilityRequestSerializer = (CombinedSerializer)
            registry.getSerializer("", (remoteInstanceAvailabilityRequestClass == null ? remoteInstanceAvailabilityRequestClass = loadClass("com.jalnorex.prospect.api.availability.RemoteInstanceAvailabilityRequest") : remoteInstanceAvailabilityRequestClass), REMOTE_INSTANCE_AVAILABILITY_REQUEST_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = new AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Steps into the wrapper's content. If the wrapper has no child, the reader is at END and
        // the check below throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Example: <RemoteInstanceAvailabilityRequest_1> with no namespace is decoded by the
        // delegate. A child named RemoteInstanceAvailabilityRequest throws, with both names in the
        // message.
        if (elementName.equals(REMOTE_INSTANCE_AVAILABILITY_REQUEST_1_QNAME)) {
            member = remoteInstanceAvailabilityRequestSerializer.deserialize(
                REMOTE_INSTANCE_AVAILABILITY_REQUEST_1_QNAME,
                reader, context);
            // A nil member is refused, so a struct is never returned with its only member null.
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setRemoteInstanceAvailabilityRequest_1(
                (RemoteInstanceAvailabilityRequest)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {
                    REMOTE_INSTANCE_AVAILABILITY_REQUEST_1_QNAME, reader.getName() });
        }
        // After the delegate has read the child's end tag, this advance must reach the wrapper's
        // END. A second child leaves the reader at START and fails the check.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The request struct carries no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct)obj;
        // Checked first, so a null member throws before any output is produced.
        if (instance.getRemoteInstanceAvailabilityRequest_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        // The delegate writes the member element under its unqualified name; the callback argument
        // is null.
        remoteInstanceAvailabilityRequestSerializer.serialize(
            instance.getRemoteInstanceAvailabilityRequest_1(),
            REMOTE_INSTANCE_AVAILABILITY_REQUEST_1_QNAME,
            null, writer, context);
    }
    
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError thrown from
     * initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
