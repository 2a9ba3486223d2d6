/*
 * Converts the detail of a SOAP fault from the enterprise availability summary operation between
 * XML and a LocalizedException, through the fault serializer's serializeDetail and
 * deserializeDetail hooks. initialize has to be called before either hook. It fetches the literal
 * LocalizedException serializer from the registry and stores that serializer together with its
 * innermost layer. Reading takes the first detail entry when it is a matching LocalizedException
 * and discards the rest. Any other case goes to the inherited generic detail reader. Writing emits
 * a detail element, pushing the configured encoding style around it when one exists.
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

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name checked on read and emitted on write. It has the same value as the type name
     * below but serves a different check.
     */
    private static final QName ns1_LocalizedException_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    /**
     * Outer serializer from the registry, used to read entries and to supply the expected XML
     * type. It is null before initialize.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost layer returned by getInnermostSerializer. Writing goes through this layer rather
     * than the outer serializer.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =
                                 0;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer(boolean
                                                                                        isNullable,
                                                                                        boolean
                                                                                        encodeType) {
        super(isNullable, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The LocalizedException Class is loaded on first use and kept in the static field, so
        // later initialize calls on any instance skip Class.forName.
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
        // Advances to the first child of detail. Reader state 2 is END, meaning the detail is
        // empty, and that case is delegated to the inherited two-argument reader.
        xMLReader.nextElementContent();
        if (xMLReader.getState() == 2)
            return deserializeDetail(xMLReader, context);
        else {
            // The reader must now be at START (state 1). The entry's element name and xsi type are
            // read to choose how to parse it.
            XMLReaderUtil.verifyReaderState(xMLReader, 1);
            qName = xMLReader.getName();
            type = getType(xMLReader);
            // A match needs the LocalizedException element name plus a type that is missing, equal
            // to the serializer's XML type, or the SOAP-encoded array type while the serializer is
            // an array serializer. For example, the right name with a foreign xsi:type is passed
            // to the generic reader.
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
                // Moves past the parsed entry and skips any later entries, then insists the reader
                // is at the END of detail. The result is that one LocalizedException is returned
                // even if more entries follow.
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
        // Refuses a null detail with the soap.unexpectedNull message key, so no detail element is
        // started.
        if (detailObj == null)
            throw new SerializationException("soap.unexpectedNull");
        else {
            xMLWriter.startElement(DETAIL_QNAME);
            boolean registeredEncodingStyle = false;
            // The returned flag records whether a style was actually pushed, so the pop below
            // happens only when it matches a push and the context stack stays balanced.
            if (encodingStyle != null) {
                registeredEncodingStyle = context.pushEncodingStyle(encodingStyle, xMLWriter);
            }
            // Objects that are not LocalizedException produce a detail element with no children.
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
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String namee) {
        try {
            return Class.forName(namee);
        } catch (ClassNotFoundException listClassNotFoundException) {
            throw new NoClassDefFoundError(listClassNotFoundException.getMessage());
        }
    }

    /**
     * Static cache for the LocalizedException class, shared across instances and set by the first
     * initialize.
     */
    static Class localizedExceptionClass;
}
