/*
 * Reads and writes the detail element of a SOAP fault for findDocuments, carrying a
 * LocalizedException. initialize must run before either direction: it runs the base
 * initialization, then fetches from the registry the literal serializer for the LocalizedException
 * class and type, and keeps both that serializer and its innermost serializer. deserializeDetail
 * passes a detail entry to that serializer only when the element name is LocalizedException and
 * the declared type fits; the base class handles every other case. serializeDetail opens a detail
 * element and writes the object into it only if it is a LocalizedException.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class DocumentManagerSEI_findDocuments_Fault_SOAPSerializer
        extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry; compared with the reader's current name when reading and
     * used as the element name when writing.
     */
    private final static javax.xml.namespace.QName ns1_LocalizedException_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Schema type under which the registry is asked for the serializer; it has the same namespace
     * and local name as the element name.
     */
    private final static javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer unwrapped from the one above; used only for writing, while reading goes
     * through the outer serializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is loaded by name on the first call and cached in the static field, so later
        // calls on any instance reuse it.
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("", localizedExceptionClass == null ?
                        localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException") : localizedExceptionClass,
                        ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                       com.sun.xml.rpc.streaming.XMLReader reader,
                                       com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                                       com.sun.xml.rpc.soap.message.SOAPFaultInfo fi
    ) throws Exception{
        Object detail = null;
        // Moves from the detail start to its first child, or to the detail end when the detail has
        // no entries.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            // Empty detail: the base class produces the result.
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName startVal = reader.getName();
        QName actualType = getType(reader);
        // Accepted when there is no type attribute, when the type equals the serializer's XML
        // type, or when the serializer handles arrays and the type is the SOAP encoding array
        // type; a LocalizedException element with any other declared type falls through to the
        // base class.
        if (startVal.equals(ns1_LocalizedException_QNAME) &&
                (actualType == null ||
                        actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                        (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                                actualType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))
                )) {
            detail = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();

            // Any entries after the first are skipped, so only the first LocalizedException is
            // returned, and the reader must then stand on the detail end.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            return detail;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj,
                                   com.sun.xml.rpc.streaming.XMLWriter writer,
                                   com.sun.xml.rpc.encoding.SOAPSerializationContext context
    )
            throws Exception {
        // A null fault object is rejected before any output is written.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other object type yields an empty detail element.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException){
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }

        writer.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }

    }




    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can sit inside the conditional expression in initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class localizedExceptionClass;
}
