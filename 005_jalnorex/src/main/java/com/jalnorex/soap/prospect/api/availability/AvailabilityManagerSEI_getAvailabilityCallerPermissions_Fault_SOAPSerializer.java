/*
 * Converts the detail of a SOAP fault from the caller-permissions operation between XML and a
 * LocalizedException, through the serializeDetail and deserializeDetail hooks of the JAX-RPC fault
 * serializer. initialize must run first. It looks up the registered literal serializer for
 * LocalizedException and keeps both that serializer and its innermost layer, which the two hooks
 * then use. Reading accepts one LocalizedException entry and skips any later entries. An empty
 * detail, or a first entry that does not match, goes to the inherited generic detail reader.
 * Writing wraps the exception in a detail element, inside the encoding style when one is set.
 */
package com.jalnorex.soap.prospect.api.availability;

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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name that reading matches and writing emits. Its value equals the type name below,
     * but the two are used for different checks.
     */
    private static final QName ns1_LocalizedException_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    /**
     * Serializer supplied by the registry, used for reading and for its XML type. It stays null
     * until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost layer of the serializer above, as returned by getInnermostSerializer.
     * serializeDetail writes through this layer, not the outer one.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =
                                 0;

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer(boolean
                                                                                        isNullable,
                                                                                        boolean
                                                                                        encodeType) {
        super(isNullable, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The Class object is resolved lazily and cached in the static localizedExceptionClass
        // field, so Class.forName runs only on the first initialize call across all instances.
        ns1_myLocalizedException_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           localizedExceptionClass ==
                                                           null ?
                                                           localizedExceptionClass =
                                                           class$("com.jalnorex.soap.common.exception.LocalizedException") :
                                                           localizedExceptionClass,
                                                           ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer =
                ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState soapDeserializationState,
                                       XMLReader xMLReader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo soapFaultInfo) throws Exception {
        Object obj = null;
        boolean sawDetail = true;
        Object detailObj = null;
        Object detailObj_;
        QName qName;
        QName type;
        // Moves to the first child of the detail element. If the reader is already at END (state
        // 2), the detail has no entries and the inherited two-argument reader handles it.
        xMLReader.nextElementContent();
        if (xMLReader.getState() == 2)
            return deserializeDetail(xMLReader, context);
        else {
            // Otherwise the reader must be at the START (state 1) of an entry, and that entry's
            // name and xsi type decide the branch.
            XMLReaderUtil.verifyReaderState(xMLReader, 1);
            qName = xMLReader.getName();
            type = getType(xMLReader);
            // The entry is read as a LocalizedException only when its name matches and its type is
            // either absent, equal to the serializer's XML type, or the SOAP-encoded array type
            // while the serializer is an array serializer. For example, an entry with the right
            // name but an unrelated xsi:type goes to the generic reader.
            if (qName.equals(ns1_LocalizedException_QNAME) &&
                (type == null ||
                 type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                 (ns1_myLocalizedException_LiteralSerializer instanceof
                  ArraySerializerBase &&
                  type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detailObj_ =
                    ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                                                                           xMLReader,
                                                                           context);
                // Steps past the LocalizedException entry and discards any further entries, then
                // requires the reader to be at the END of detail. Only the first matching entry is
                // therefore returned.
                xMLReader.nextElementContent();
                skipRemainingDetailEntries(xMLReader);
                XMLReaderUtil.verifyReaderState(xMLReader, 2);
                return sawDetail ? detailObj_ : soapDeserializationState;
            } else
                return deserializeDetail(xMLReader, context);
        }
    }

    protected void serializeDetail(Object detailObj,
                                   XMLWriter xMLWriter,
                                   SOAPSerializationContext context) throws Exception {
        // A null detail is rejected with the soap.unexpectedNull message key before anything is
        // written.
        if (detailObj == null)
            throw new SerializationException("soap.unexpectedNull");
        else {
            xMLWriter.startElement(DETAIL_QNAME);
            boolean registeredEncodingStyle = false;
            // pushEncodingStyle reports whether it pushed a style. The flag makes the pop below
            // match the push, which keeps the context's style stack balanced.
            if (encodingStyle != null) {
                registeredEncodingStyle = context.pushEncodingStyle(encodingStyle, xMLWriter);
            }
            // Only LocalizedException instances are written inside the detail element; any other
            // object leaves the element with no children.
            if (detailObj instanceof LocalizedException) {
                ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detailObj,
                                                                                ns1_LocalizedException_QNAME,
                                                                                null,
                                                                                xMLWriter,
                                                                                context);
            }
            xMLWriter.endElement();

            if (registeredEncodingStyle)
                context.popEncodingStyle();
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
     * need no checked handling.
     */
    static Class class$(String namee) {
        try {
            return Class.forName(namee);
        } catch (ClassNotFoundException listClassNotFoundException) {
            throw new NoClassDefFoundError(listClassNotFoundException.getMessage());
        }
    }

    /**
     * Cache for the resolved LocalizedException class, shared by all instances and filled by the
     * first initialize call.
     */
    static Class localizedExceptionClass;
}
