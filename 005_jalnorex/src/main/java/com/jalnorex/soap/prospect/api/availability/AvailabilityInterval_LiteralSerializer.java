/*
 * Reads and writes AvailabilityInterval as literal XML with exactly one child element, interval in
 * no namespace, whose text goes through the registry's string serializer. initialize must run
 * before either direction, because it fills the one delegate field that doDeserialize and
 * doSerialize both use. To read, the reader moves to the first child, the child's name is checked,
 * and the string is set on a new instance. The reader must then sit on the parent's end tag.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityInterval_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Matching in doDeserialize compares the whole QName, so an interval element that carries a
     * namespace is rejected.
     */
    private static final javax.xml.namespace.QName ns1_interval_QNAME = new javax.xml.namespace.QName("", "interval");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize looks it up in the registry.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public AvailabilityInterval_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityInterval_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The true passed here is the base class's nullable flag; the two-argument constructor
        // defaults encodeType to false.
        super(type, true, encodingStyle, encodeType);
    }

    @SuppressWarnings({"unchecked"})
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityInterval instance = new com.jalnorex.soap.prospect.api.availability.AvailabilityInterval();
        Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // A parent with no children leaves the reader on its END tag, which fails with
        // literal.expectedElementName rather than unexpectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_interval_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_interval_QNAME, reader, context);
                // The string is stored without a null check, unlike the DataSourceId and result
                // fields of the request and response structs.
                instance.setInterval((java.lang.String)member);
                reader.nextElementContent();
                // If another sibling follows interval, the reader stops on a START instead of END,
                // so extra child elements fail here.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_interval_QNAME, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * No attributes are written for this type; all content goes through doSerialize.
     */
    public void doSerializeAttributes(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityInterval instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityInterval)in0;
    }

    public void doSerialize(Object in0, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailabilityInterval instance = (com.jalnorex.soap.prospect.api.availability.AvailabilityInterval)in0;
        // Writes the value as the single interval child element with no callback; this direction
        // has no null check either.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getInterval(), ns1_interval_QNAME, null, writer, context);
    }
}
