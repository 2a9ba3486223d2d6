/*
 * Converts the request wrapper to and from literal XML as one child element,
 * RemoteAvailabilitySummaryRequest_1, in no namespace. initialize fetches the serializer for
 * RemoteAvailabilitySummaryRequest and must be called before doDeserialize or doSerialize, since
 * both pass the inner value to it. A missing child or a null value is an error in both directions.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myRemoteAvailabilitySummaryRequest_LiteralSerializer;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Caches the request class in the static field on first use. It then looks up the serializer
     * by that class and its XML type under the empty encoding style.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns4_myRemoteAvailabilitySummaryRequest_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", remoteAvailabilitySummaryRequestClass == null ? (remoteAvailabilitySummaryRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummaryRequest")) : remoteAvailabilitySummaryRequestClass, ns4_RemoteAvailabilitySummaryRequest_TYPE_QNAME);
    }

    private static final javax.xml.namespace.QName ns1_RemoteAvailabilitySummaryRequest_1_QNAME = new javax.xml.namespace.QName("", "RemoteAvailabilitySummaryRequest_1");
    private static final javax.xml.namespace.QName ns4_RemoteAvailabilitySummaryRequest_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummaryRequest");

    /**
     * Expects the reader on the wrapper's start tag. It moves to the first child, requires a start
     * tag named RemoteAvailabilitySummaryRequest_1, reads it, and then requires the wrapper's end
     * tag.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct(), returnValue = null;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
        if (elementName.equals(ns1_RemoteAvailabilitySummaryRequest_1_QNAME)) {
            Object value = ns4_myRemoteAvailabilitySummaryRequest_LiteralSerializer.deserialize(ns1_RemoteAvailabilitySummaryRequest_1_QNAME , reader, context);
            // A null read result is rejected rather than stored in the struct.
            if (value == null)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setRemoteAvailabilitySummaryRequest_1((com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummaryRequest) value);
            // Advances past the child. Anything but the wrapper's END tag here, such as a second
            // element, makes verifyReaderState fail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        } else
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_RemoteAvailabilitySummaryRequest_1_QNAME, reader.getName()});
        } else
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    /**
     * Writes no attributes; the cast only checks the object's type.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct)obj;
    }

    /**
     * Writes the request as the single child element. A null request throws before anything is
     * written.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct)obj;
        
        if (instance.getRemoteAvailabilitySummaryRequest_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull"); 
        }
        ns4_myRemoteAvailabilitySummaryRequest_LiteralSerializer.serialize(instance.getRemoteAvailabilitySummaryRequest_1(), ns1_RemoteAvailabilitySummaryRequest_1_QNAME, null, writer, context);
    }

    static Class remoteAvailabilitySummaryRequestClass;
    /**
     * Reports a missing class as NoClassDefFoundError with the exception's message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        }
    }

}
