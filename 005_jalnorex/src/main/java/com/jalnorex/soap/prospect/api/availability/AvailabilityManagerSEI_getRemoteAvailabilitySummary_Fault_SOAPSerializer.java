/*
 * Reads and writes the detail of a SOAP fault for the availability summary call, where the one
 * known detail entry is a LocalizedException. initialize fills both serializer fields from the
 * registry and must run before either direction is used, because both depend on those fields.
 * Reading returns the first detail entry when its name and type match, and passes every other case
 * to the superclass. Writing wraps the exception in a detail element.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Loads the LocalizedException class into the static cache on first use and asks the registry
     * for its serializer under the empty encoding style. It keeps the innermost serializer for
     * writing.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX  = 0;

    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        Object returnObj = null;
        boolean done = true;
        boolean[] memberDone = new boolean[1];
        javax.xml.namespace.QName elementName;
        // Steps into the detail element. Landing straight on END means the detail is empty, and
        // the superclass two-argument overload handles that case.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // Accepts the entry only when it is named LocalizedException and its declared type is
        // absent, equals the serializer's XML type, or is the SOAP array type for an array
        // serializer. For example, a matching name with an unrelated type falls to the else
        // branch.
        if (elementName.equals(ns1_LocalizedException_QNAME) && 
        (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
            Object value = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            returnObj = value;
            // Moves past the entry that was read and discards any further entries. Only the first
            // entry is returned, and the reader must end on the detail's END tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return done ? returnObj : state;
        } else {
            return deserializeDetail(reader, context);
        }
    }

    /**
     * Throws for null. An object that is not a LocalizedException still gets an empty detail
     * element.
     */
    protected void serializeDetail(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encoded = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encoded) {
            context.popEncodingStyle();
        }
    }

    static Class localizedExceptionClass;
    /**
     * Reports a missing class as NoClassDefFoundError, which carries the exception's message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        }
    }

}
