/*
 * Reads and writes the empty request element of the caller-permissions operation, whose struct has
 * no fields. Deserializing builds a new empty struct and requires the element to contain nothing.
 * Serializing adds no attributes and no content, and initialize fetches nothing because there are
 * no nested values.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer
                extends
                        com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
                implements com.sun.xml.rpc.encoding.Initializable {

        /**
         * Defaults encodeType to false.
         */
        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(
                        javax.xml.namespace.QName type,
                        java.lang.String encodingStyle) {
                this(type, encodingStyle, false);
        }

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(
                        javax.xml.namespace.QName type,
                        java.lang.String encodingStyle,
                        boolean encodeType) {
                // Passes the type QName, encoding style and encodeType through, with the base's
                // second flag fixed at true.
                super(type, true, encodingStyle, encodeType);
        }

        /**
         * Left empty because the struct has no members, so no nested serializers are needed from
         * the registry.
         */
        public void initialize(InternalTypeMappingRegistry registry)
                        throws Exception {

        }

        public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                        throws java.lang.Exception {
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance =
                                new com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct();
                java.lang.Object member = null;

                // One advance from the start tag must land on the end tag. An empty request
                // element yields a fresh struct, while any child element fails the END check.
                reader.nextElementContent();

                XMLReaderUtil
                                .verifyReaderState(
                                                reader,
                                                com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
        }

        public void doSerializeAttributes(java.lang.Object obj,
                        com.sun.xml.rpc.streaming.XMLWriter writer,
                        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                        throws java.lang.Exception {
                // The cast checks the object's type; with no fields there are no attributes to
                // write.
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance =
                                (com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct) obj;

        }

        public void doSerialize(java.lang.Object obj,
                        com.sun.xml.rpc.streaming.XMLWriter writer,
                        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                        throws java.lang.Exception {
                // This method adds nothing between the tags.
                com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance =
                                (com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct) obj;

        }
}
