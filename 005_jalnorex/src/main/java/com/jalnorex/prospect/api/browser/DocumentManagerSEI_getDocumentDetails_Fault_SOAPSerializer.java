/*
 * Converts the detail part of a SOAP fault between XML and a LocalizedException. Call initialize
 * first: it looks up the registry serializer for LocalizedException plus its innermost serializer.
 * Reading uses the first of these, and writing uses the innermost one. On reading, a detail whose
 * first entry is a LocalizedException element is passed to that serializer; an empty detail or any
 * other entry falls back to the base class. On writing, only a LocalizedException is emitted
 * inside the detail element.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    /**
     * The element name and the XML type name are the same QName; one matches the entry tag, and
     * the other keys the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * This is the wrapping serializer from the registry, used for reading and for its getXmlType
     * in the type check. It is null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * This is the innermost serializer of the field above, called directly when writing the entry.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The base class is initialized before this class's own serializers are looked up.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // The lookup uses an empty encoding style, the LocalizedException class and its type
        // QName; the class is resolved once and cached in the static field.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException != null ? class$com$jalnorex$common$exception$LocalizedException : (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")), ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Returns the deserialized LocalizedException when the first entry matches. Otherwise it
     * returns the result of the base class's two-argument deserializeDetail.
     */
    protected java.lang.Object deserializeDetail(
        SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception {
        java.lang.Object ns1_myLocalizedException = null;
        java.lang.Object returnValue = null;
        javax.xml.namespace.QName elementName = null;
        javax.xml.namespace.QName type = null;
        boolean flag = true;

        // This moves from the detail start tag to its first child, or to its end tag when the
        // detail is empty.
        reader.nextElementContent();

        // An empty detail has no entry to examine, so the generic base reading handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The type is null when the entry has no explicit type attribute.
        type = getType(reader);

        // The entry is accepted if its name matches and any one of these holds: no type is given,
        // the type equals the serializer's XML type, or the serializer handles arrays and the type
        // is the SOAP-encoding array type.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
                ((type == null) ||
                ((type != null) &&
                type.equals(
                        ns1_myLocalizedException_LiteralSerializer.getXmlType())) ||
                ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) &&
                type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            returnValue = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                    reader, context);

            // Later detail entries are skipped, so only the first one is read. The reader must
            // then be on the detail end tag, or verification throws.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            // Because flag is set true above, this returns the deserialized value, not state.
            return (flag) ? returnValue : state;
        } else {
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(java.lang.Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        boolean styleWasPushed = false;

        // A null obj is refused with "soap.unexpectedNull" before the detail element is opened.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // An encoding style is pushed only when this serializer has one.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Objects of any other type produce an empty detail element.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj,
                ns1_LocalizedException_QNAME, null, writer, context);
        }

        writer.endElement();

        if (styleWasPushed) {
            context.popEncodingStyle();
        }
    }
    static Class class$com$jalnorex$common$exception$LocalizedException;
    /**
     * Loads a class by name. A ClassNotFoundException is turned into a NoClassDefFoundError that
     * carries the same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
