/*
 * Reads and writes the SOAP fault detail for getAvailabilityCallerPermission, where the one known
 * entry is a LocalizedException element. initialize must run first: it calls the base initialize,
 * then looks up the LocalizedException serializer and keeps both the combined serializer, used for
 * reading, and its innermost serializer, used for writing. Reading takes the first detail entry if
 * its name and optional xsi type match, skips later entries and returns the exception. Empty or
 * unmatched details go to the base class's generic handler. Writing rejects null and emits a
 * detail element that holds the exception only when the object is a LocalizedException.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * The element name and the type name below share namespace and local part; this one is matched
     * against the entry's tag, the other is the registry key used in initialize.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.common.exception.LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        boolean processedFault = false;
        Object returnValue = null;
        Object response_com_jalnorex_soap_common_exception_LocalizedException = null;
        Object response_anyType = null;
        Object response_ProxyResults_struct = null;
        // Moves from the detail start tag to its first entry; landing on END here means the detail
        // element is empty.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // The entry's xsi type, or null when none is given; null is accepted below so untyped
        // entries still match.
        javax.xml.namespace.QName type = getType(reader);
        // Matches when the name is LocalizedException and the type is absent, equals the
        // serializer's XML type, or is the SOAP-encoded array type with an array serializer.
        // Example: a LocalizedException entry without xsi:type takes this branch, while one typed
        // as some other type falls through to the generic handler.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            processedFault = true;
            response_com_jalnorex_soap_common_exception_LocalizedException = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Later entries are skipped so the reader reaches the detail end tag, which the next
            // line checks.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return processedFault ? response_com_jalnorex_soap_common_exception_LocalizedException : state;
        }
        // unknown detail entries go to the generic detail handler
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Null is refused as soap.unexpectedNull before the detail element is opened, so nothing
        // is written for it.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any object that is not a LocalizedException yields an empty detail element.
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
