/*
 * Maps the fault detail of the caller-permissions operation between SOAP XML and Java, handling
 * one detail entry, the LocalizedException element. initialize must run first: it gets the
 * LocalizedException serializer from the type-mapping registry and keeps both that serializer, for
 * reading, and its innermost serializer, for writing. deserializeDetail decodes a matching first
 * entry and hands empty or unmatched details to the base class. serializeDetail writes the detail
 * wrapper and, for LocalizedException objects, the entry inside it. The exception class is loaded
 * by name once and cached in a static field.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer
                extends SOAPFaultInfoSerializer {
        /**
         * Element name of the detail entry. The type QName below has the same namespace and local
         * part, but it is the key for the registry lookup rather than the tag being matched.
         */
        private static final QName ns1_LocalizedException_QNAME = new QName(
                "http://soap.jalnorex.com/ndk/api/exception",
                "LocalizedException");
        private static final QName ns1_LocalizedException_TYPE_QNAME =
                new QName("http://soap.jalnorex.com/ndk/api/exception",
                        "LocalizedException");

        /**
         * Serializer from the registry, used for reading and for its XML type in the match test.
         * It is null until initialize runs.
         */
        private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
        /**
         * Innermost serializer taken from the field above and used when writing the entry.
         */
        private CombinedSerializer
                        ns1_myLocalizedException_LiteralSerializer_Serializer;

        private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =
                        0;

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer(
                        boolean encodeType,
                        boolean isNullable) {
                super(encodeType, isNullable);
        }

        public void initialize(InternalTypeMappingRegistry registry)
                        throws Exception {
                super.initialize(registry);

                // The lookup keys on an empty encoding string, the Java class and the type QName.
                // The class is loaded on the first call, and later instances reuse it from the
                // static cache.
                ns1_myLocalizedException_LiteralSerializer =
                                (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                                                .getSerializer(
                                                                "",
                                                                (localizedExceptionClass == null)
                                                                                ? (localizedExceptionClass =
                                                                                                loadClass("com.jalnorex.common.exception.LocalizedException"))
                                                                                : localizedExceptionClass,
                                                                ns1_LocalizedException_TYPE_QNAME);
                ns1_myLocalizedException_LiteralSerializer_Serializer =
                                ns1_myLocalizedException_LiteralSerializer
                                                .getInnermostSerializer();
        }

        protected Object deserializeDetail(SOAPDeserializationState state,
                        XMLReader reader,
                        SOAPDeserializationContext context,
                        SOAPFaultInfo faultInfo) throws Exception {
                boolean isEncoded = true;

                Object prop_detail0 = null;

                // Steps from the detail start tag to its first child, or straight to its end tag
                // when the detail is empty.
                reader.nextElementContent();

                if (reader.getState() == XMLReader.END) {

                        // An empty detail has no entry to read, so the base class's two-argument
                        // deserializeDetail handles it.
                        return deserializeDetail(reader, context);
                }

                XMLReaderUtil.verifyReaderState(
                                reader,
                                XMLReader.START);
                QName elementName = reader.getName();
                // elementType is the entry's type attribute, or null when the entry has none; the
                // test below accepts a missing type.
                QName elementType = getType(reader);

                // Accepts the entry only when its tag is the LocalizedException QName and its type
                // is absent, equals the serializer's XML type, or is the SOAP encoding array type
                // with an array-based serializer. For example, a LocalizedException tag typed as
                // some other QName goes to the fallback.
                if (elementName.equals(ns1_LocalizedException_QNAME)
                                && ((elementType == null)
                                                || elementType
                                                                .equals(ns1_myLocalizedException_LiteralSerializer
                                                                                .getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase
                                                && elementType
                                                                .equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
                {
                        prop_detail0 =
                                        (Detail) ns1_myLocalizedException_LiteralSerializer
                                                        .deserialize(
                                                                        ns1_LocalizedException_QNAME,
                                                                        reader,
                                                                        context);
                        // Moves past the entry's end tag, onto the next sibling or the detail end
                        // tag.
                        reader.nextElementContent();

                } else {
                        return deserializeDetail(reader, context);
                }
                // Only the first entry is read. Any further entries are skipped so that the check
                // below finds the detail's end tag.
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(
                                reader,
                                XMLReader.END);

                // isEncoded is fixed at true, so the object read above is returned and state never
                // is.
                return isEncoded ? (java.lang.Object) prop_detail0 : state;
        }

        protected void serializeDetail(Object obj,
                        XMLWriter writer,
                        SOAPSerializationContext context) throws Exception {
                boolean isSoapEncodingPushed = false;

                // A null detail is rejected before any output, so no half-written detail element
                // reaches the stream.
                if (obj == null) {
                        throw new SerializationException("soap.unexpectedNull");
                }
                writer.startElement(DETAIL_QNAME);

                if (encodingStyle != null) {
                        context.pushEncodingStyle(encodingStyle, writer);
                }

                // Objects that are not a LocalizedException leave the detail element empty.
                if (obj instanceof LocalizedException) {
                        ns1_myLocalizedException_LiteralSerializer_Serializer
                                        .serialize(
                                                        obj,
                                                        ns1_LocalizedException_QNAME,
                                                        null,
                                                        writer,
                                                        context);
                }
                writer.endElement();

                if (isSoapEncodingPushed) {
                        context.popEncodingStyle();
                }

        }

        static Class localizedExceptionClass;

        /**
         * Class.forName failures surface as NoClassDefFoundError carrying the original message, so
         * initialize reports a missing class as an Error rather than a checked exception.
         */
        static Class loadClass(String className) {
                try {
                        return Class.forName(className);
                } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }
}
