/*
 * Converts AvailabilityInterval to and from literal XML as one optional "interval" string element.
 * initialize fetches the string serializer from the registry, and both doSerialize and
 * doDeserialize depend on it. Neither direction checks the string against the allowed interval
 * names, so a value such as "Year" passes through unchanged. Rejecting it is left to
 * AvailabilityInterval.valid.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

public class AvailabilityInterval_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_interval_QNAME = new QName("", "interval");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both directions dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public AvailabilityInterval_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityInterval_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns2_myns2_string__java_lang_String_String_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // If the interval element is absent, the interval stays null, which validate later reports
        // as invalid.
        com.jalnorex.prospect.api.availability.AvailabilityInterval instance = new com.jalnorex.prospect.api.availability.AvailabilityInterval();
        java.lang.Object member;
        javax.xml.namespace.QName elementName;

        // Moves to the interval child, or straight to the outer end tag when the element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_interval_QNAME)) {
            member = null;
            member = ns2_myns2_string__java_lang_String_String_Serializer
                    .deserialize(ns1_interval_QNAME, reader, context);
            // There is no null check here, so a nil element yields a null interval rather than an
            // exception.
            instance.setInterval((java.lang.String)member);
            reader.nextElementContent();
        }
        // A second interval element or any other extra child leaves the reader off END and fails
        // here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        // Only casts; no attributes are written.
        com.jalnorex.prospect.api.availability.AvailabilityInterval instance = (com.jalnorex.prospect.api.availability.AvailabilityInterval)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        com.jalnorex.prospect.api.availability.AvailabilityInterval instance = (com.jalnorex.prospect.api.availability.AvailabilityInterval)obj;
        // The interval is always written, even when null, so the element is present on the wire
        // even for an unset interval.
        ns2_myns2_string__java_lang_String_String_Serializer
            .serialize(
                instance.getInterval(),
                ns1_interval_QNAME,
                null,
                writer,
                context);
    }
}
