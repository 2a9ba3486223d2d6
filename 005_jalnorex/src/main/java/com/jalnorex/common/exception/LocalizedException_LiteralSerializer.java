/*
 * Converts LocalizedException objects to and from literal XML for the JAX-RPC runtime.
 * Serialization writes each argument string as a repeated "arguments" element, followed by "key"
 * and then "message". All three use one string serializer, which initialize must fetch from the
 * registry before doSerialize runs. Deserialization does not rebuild fields one by one. It hands
 * the whole element to a DetailFragmentDeserializer built from this serializer's type and encoding
 * style.
 */
package com.jalnorex.common.exception;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

public class LocalizedException_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_arguments_QNAME = new QName("", "arguments");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize assigns it, so calling doSerialize before initialize fails with
     * a NullPointerException on the first string written.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_key_QNAME = new QName("", "key");
    private static final javax.xml.namespace.QName ns1_message_QNAME = new QName("", "message");

    public LocalizedException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public LocalizedException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        // Looks the serializer up by Java class String and the XML Schema string type, with an
        // empty encoding style; the cast fails if the registry returns something that is not a
        // CombinedSerializer.
        ns2_myns2_string__java_lang_String_String_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.sun.xml.rpc.encoding.literal.DetailFragmentDeserializer dser =
            new com.sun.xml.rpc.encoding.literal.DetailFragmentDeserializer(
                type,
                encodingStyle);
        // Starts from the reader's current element name, so the returned object is whatever
        // DetailFragmentDeserializer builds for this type, not a LocalizedException assembled by
        // this class.
        return dser.deserialize(reader.getName(), reader, context);
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        // Only casts, so a non-LocalizedException argument throws ClassCastException; no
        // attributes are written.
        com.jalnorex.common.exception.LocalizedException instance = (com.jalnorex.common.exception.LocalizedException)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        com.jalnorex.common.exception.LocalizedException instance = (com.jalnorex.common.exception.LocalizedException)obj;
        // A null or empty arguments array writes no arguments element; for example ["a","b"]
        // writes two arguments elements, "a" then "b", before key.
        if (instance.getArguments() != null) {
            for (int i = 0; i < instance.getArguments().length; i++) {
                ns2_myns2_string__java_lang_String_String_Serializer
                    .serialize(
                        instance.getArguments()[i],
                        ns1_arguments_QNAME,
                        null,
                        writer,
                        context);
            }
        }
        // key and message are written after the arguments even when null; how a null string is
        // encoded is left to the string serializer.
        ns2_myns2_string__java_lang_String_String_Serializer
            .serialize(instance.getKey(), ns1_key_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer
            .serialize(
                instance.getMessage(),
                ns1_message_QNAME,
                null,
                writer,
                context);
    }
}
