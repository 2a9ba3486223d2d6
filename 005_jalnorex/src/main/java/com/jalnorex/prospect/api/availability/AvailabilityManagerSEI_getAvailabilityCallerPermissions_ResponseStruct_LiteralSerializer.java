/*
 * Reads and writes the caller-permissions response element, whose only content is one unqualified
 * result child holding an AvailabilityCallerPermissionArray. initialize must run before use: it
 * fetches the array serializer from the type-mapping registry, and both doDeserialize and
 * doSerialize hand the result element to it. The result is required in both directions. A missing
 * or null result fails with a DeserializationException or SerializationException rather than
 * producing a partial struct or document.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer
                extends
                        LiteralObjectSerializerBase
                implements Initializable {

        /**
         * The result element has no namespace, so a namespaced result tag does not match it.
         */
        private static final QName ns1_result_QNAME = new QName("", "result");
        private static final QName ns5_AvailabilityCallerPermissionArray_TYPE_QNAME =
                        new QName(
                                        "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability",
                                        "AvailabilityCallerPermissionArray");

        /**
         * Set by initialize. Before that it is null, and reading or writing a response would fail
         * on this field.
         */
        private CombinedSerializer ns5_myAvailabilityCallerPermissionArray_LiteralSerializer;

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(
                        javax.xml.namespace.QName type,
                        java.lang.String encodingStyle) {
                // Defaults encodeType to false.
                this(type, encodingStyle, false);
        }

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(
                        javax.xml.namespace.QName type,
                        java.lang.String encodingStyle,
                        boolean encodeType) {
                super(type, true, encodingStyle, encodeType);
        }

        public void initialize(InternalTypeMappingRegistry registry)
                        throws Exception {
                // Keyed on an empty encoding string, the array class and its type QName. The class
                // is loaded by name on first use and then served from the static field.
                ns5_myAvailabilityCallerPermissionArray_LiteralSerializer =
                                (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                                                .getSerializer(
                                                                "",
                                                                (availabilityCallerPermissionArrayClass == null)
                                                                                ? (availabilityCallerPermissionArrayClass =
                                                                                                loadClass("com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray"))
                                                                                : availabilityCallerPermissionArrayClass,
                                                                ns5_AvailabilityCallerPermissionArray_TYPE_QNAME);
        }

        public java.lang.Object doDeserialize(XMLReader reader,
                        SOAPDeserializationContext context) throws Exception {
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance =
                                new com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct();
                java.lang.Object member = null;
                javax.xml.namespace.QName elementName;

                // Moves from the response start tag to its first child, or to its end tag if the
                // element is empty.
                reader.nextElementContent();

                elementName = reader.getName();

                // Anything other than a start tag here, such as the end tag of an empty response,
                // means the required result child is missing.
                if (reader.getState() == XMLReader.START) {

                        // The first child must be the result element. For example, a response
                        // whose first child is permissions raises unexpectedElementName with the
                        // expected and actual names.
                        if (elementName.equals(ns1_result_QNAME)) {
                                member =
                                                ns5_myAvailabilityCallerPermissionArray_LiteralSerializer
                                                                .deserialize(
                                                                                ns1_result_QNAME,
                                                                                reader,
                                                                                context);

                                // A result that reads back as null is rejected, so after a
                                // successful read the struct's result is non-null.
                                if (member == null) {
                                        throw new DeserializationException(
                                                        "literal.unexpectedNull");
                                }

                                instance.setResult((AvailabilityCallerPermissionArray) member);

                                // Steps past the result end tag.
                                reader.nextElementContent();
                        } else {
                                throw new DeserializationException(
                                                "literal.unexpectedElementName",
                                                new Object[] { ns1_result_QNAME,
                                                                reader.getName() });
                        }

                        // The response must end right after result, so a second child element
                        // fails this check.
                        XMLReaderUtil
                                        .verifyReaderState(
                                                        reader,
                                                        XMLReader.END);
                        return instance;
                } else {
                        // Reports the name at the reader's current position as the place where the
                        // result element was expected.
                        throw new DeserializationException(
                                        "literal.expectedElementName",
                                        reader.getName().toString());
                }

        }

        public void doSerializeAttributes(java.lang.Object obj,
                        XMLWriter writer,
                        SOAPSerializationContext context) throws Exception {
                // The response has no attributes; the cast only checks the object's type.
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance =
                                (com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct) obj;

        }

        public void doSerialize(java.lang.Object obj,
                        XMLWriter writer,
                        SOAPSerializationContext context) throws Exception {
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance =
                                (com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct) obj;

                // Mirrors the read side: a null result is refused rather than written as an empty
                // or absent element.
                if (instance.getResult() == null) {
                        throw new SerializationException(
                                        "literal.unexpectedNull");
                }
                // Writes result under its unqualified name and passes null as the type QName.
                ns5_myAvailabilityCallerPermissionArray_LiteralSerializer
                                .serialize(
                                                instance.getResult(),
                                                ns1_result_QNAME,
                                                null,
                                                writer,
                                                context);
        }

        static Class availabilityCallerPermissionArrayClass;

        static Class loadClass(String className) {
                try {
                        return Class.forName(className);
                } catch (ClassNotFoundException e) {
                        // A missing class becomes a NoClassDefFoundError with the
                        // ClassNotFoundException message.
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }

}
