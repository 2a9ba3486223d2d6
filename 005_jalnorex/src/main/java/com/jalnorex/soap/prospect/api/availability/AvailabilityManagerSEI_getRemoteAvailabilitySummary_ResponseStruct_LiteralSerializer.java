/*
 * Converts the response wrapper to and from literal XML as one child element named result, in no
 * namespace. initialize fetches the serializer for RemoteAvailabilitySummary and must run before
 * doDeserialize or doSerialize, because both pass the inner value to it. The result must be
 * present and not null whichever way data flows.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myRemoteAvailabilitySummary_LiteralSerializer;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Caches the summary class in the static field on first use. It then asks the registry for its
     * serializer by class and XML type under the empty encoding style.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns4_myRemoteAvailabilitySummary_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", remoteAvailabilitySummaryClass == null ? (remoteAvailabilitySummaryClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummary")) : remoteAvailabilitySummaryClass, ns4_RemoteAvailabilitySummary_TYPE_QNAME);
    }

    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns4_RemoteAvailabilitySummary_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummary");

    /**
     * Starts on the wrapper's start tag and moves to the first child, which must be a start tag
     * named result. It reads that child, then requires the wrapper's end tag, so exactly one child
     * is allowed.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct(), returnValue = null;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
        if (elementName.equals(ns1_result_QNAME)) {
            Object value = ns4_myRemoteAvailabilitySummary_LiteralSerializer.deserialize(ns1_result_QNAME , reader, context);
            // A null read result is rejected before it reaches the struct.
            if (value == null)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setResult((RemoteAvailabilitySummary) value);
            // Advances past result. An extra sibling element here leaves the reader off END and
            // fails the check.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        } else
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
        } else
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    /**
     * Writes no attributes; the cast only checks the object's type.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct)obj;
    }

    /**
     * A null result throws before any output is written. Otherwise it is written as the single
     * result element.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct)obj;
        
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull"); 
        }
        ns4_myRemoteAvailabilitySummary_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class remoteAvailabilitySummaryClass;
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
