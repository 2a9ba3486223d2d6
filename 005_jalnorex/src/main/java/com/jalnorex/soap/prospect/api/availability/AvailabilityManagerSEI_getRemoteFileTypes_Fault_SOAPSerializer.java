/*
 * Reads and writes the SOAP fault detail for the file-types call, whose one known detail entry is
 * a LocalizedException. initialize must run first, because it fills the two serializer fields that
 * both directions use. Reading keeps the first entry when its name and type match and hands
 * anything else to the superclass. Writing puts the exception inside a detail element.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    public AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Loads the LocalizedException class into the static cache once and fetches its serializer
     * from the registry under the empty encoding style. The innermost serializer is kept for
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
        // Moves into the detail. An immediate END means there are no entries, and the superclass
        // two-argument overload takes over.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // Matches only an entry named LocalizedException whose declared type is missing, equals
        // the serializer's XML type, or is the SOAP array type when the serializer handles arrays.
        // A matching name with any other type goes to the else branch.
        if (elementName.equals(ns1_LocalizedException_QNAME) && 
        (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
            Object value = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            returnObj = value;
            // Steps past the entry that was read and skips any later entries, so only the first is
            // returned. The reader must then sit on the detail's END tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return done ? returnObj : state;
        } else {
            return deserializeDetail(reader, context);
        }
    }

    /**
     * Null throws. A value that is not a LocalizedException produces an empty detail element.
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
     * Turns a missing class into NoClassDefFoundError, which keeps the exception's message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        }
    }

}
