/*
 * Maps the getAvailabilityCallerPermission request struct to literal XML with one required child,
 * DataSourceId_1 in no namespace, whose content the registry's DataSourceId serializer handles.
 * initialize must run before any read or write, since it fills the only delegate field. To read,
 * the reader moves to the first child and the code checks that it is a start tag with the expected
 * name. The id is then deserialized, null is rejected, and the parent's end tag must follow
 * directly. Writing rejects a null id before anything is emitted.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Compared as a whole QName, so a DataSourceId_1 element with a namespace is rejected.
     */
    private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME = new javax.xml.namespace.QName("", "DataSourceId_1");
    /**
     * Schema type that, with the DataSourceId class, selects the delegate serializer in
     * initialize.
     */
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The true is the base class's nullable flag; the two-argument constructor defaults
        // encodeType to false.
        super(type, true, encodingStyle, encodeType);
    }

    @SuppressWarnings({"unchecked"})
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.datasource.DataSourceId.class, ns3_DataSourceId_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // An empty parent leaves the reader on END, which fails with literal.expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // A nil or null result from the delegate is refused, so a request read here never
                // carries a null id.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1((com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
                reader.nextElementContent();
                // An extra element after DataSourceId_1 leaves the reader on a START, failing this
                // check.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_1_QNAME, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct)in0;
    }

    public void doSerialize(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct)in0;
        // Checked before writing, so a missing id fails as literal.unexpectedNull instead of
        // producing a partial element.
        if (instance.getDataSourceId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }
}
