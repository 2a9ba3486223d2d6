/*
 * Maps the getAvailabilityCallerPermission response struct to literal XML with one required child,
 * result in no namespace, whose content the registry's AvailabilityCallerPermission serializer
 * handles. initialize must run before any read or write, since it fills the only delegate field.
 * To read, the reader moves to the first child and the code checks its start tag and name. The
 * permission is deserialized, null is rejected, and the parent's end tag must follow directly.
 * Writing rejects a null result before anything is emitted.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Compared as a whole QName, so a result element with a namespace is rejected.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Schema type that, with the AvailabilityCallerPermission class, selects the delegate
     * serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns4_AvailabilityCallerPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailabilityCallerPermission_LiteralSerializer;

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The true is the base class's nullable flag; the two-argument constructor defaults
        // encodeType to false.
        super(type, true, encodingStyle, encodeType);
    }

    @SuppressWarnings({"unchecked"})
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns4_myAvailabilityCallerPermission_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission.class, ns4_AvailabilityCallerPermission_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct();
        Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // An empty parent leaves the reader on END, which fails with literal.expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myAvailabilityCallerPermission_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A nil or null permission is refused, so a response read here always carries a
                // result.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission)member);
                reader.nextElementContent();
                // Any element after result leaves the reader on a START, failing this check.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct)in0;
    }

    public void doSerialize(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct)in0;
        // Checked before writing, so a missing result fails as literal.unexpectedNull instead of
        // producing a partial element.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns4_myAvailabilityCallerPermission_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
