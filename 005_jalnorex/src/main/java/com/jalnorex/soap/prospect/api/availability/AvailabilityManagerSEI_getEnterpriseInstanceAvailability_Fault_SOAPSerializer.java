/*
 * Reads and writes the detail of the SOAP fault for the enterprise instance availability
 * operation, which carries a LocalizedException. initialize, after the base class setup, fetches
 * the LocalizedException literal serializer from the registry and keeps its innermost serializer
 * for writing. deserializeDetail decodes a matching first detail entry with the looked-up
 * serializer and hands any other shape to the base class's generic detail reader; serializeDetail
 * writes a detail element and puts the exception inside only when the detail is a
 * LocalizedException.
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

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer{
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Element name and XML type share the same namespace and local name.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base class setup runs first, before the exception-specific serializers are resolved.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = 
            (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass), ns1_LocalizedException_TYPE_QNAME); 
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer(); 
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        boolean isDetailEntry = true;
        Object instance = null;
        Object _com_jalnorex_soap_common_exception_LocalizedException_data = null;
        Object currentInstance = null;
        QName type = null;
        reader.nextElementContent();
        // When the first step lands in state 2 rather than on an entry, the base class reader
        // takes over.
        if (reader.getState() == 2) { 
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName detailName = reader.getName();
        // type is the XML type the reader reports for the entry, and may be null when none is
        // given.
        type = getType(reader);
        if (detailName.equals(ns1_LocalizedException_QNAME)) {
            // The entry is accepted when it has no type, the serializer's own type, or the SOAP
            // encoding array type when that serializer handles arrays; for example, a
            // LocalizedException entry typed as some other type falls through to the base reader.
            if ((type == null || 
            		type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) || 
            			((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && 
            				type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                _com_jalnorex_soap_common_exception_LocalizedException_data = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
                reader.nextElementContent();
                // Any entries after the first are skipped, so only the first LocalizedException
                // becomes the fault detail.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, 2);
                return isDetailEntry ? _com_jalnorex_soap_common_exception_LocalizedException_data : state;
            }
            else{ 
                return deserializeDetail(reader, context);
            }
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean push = false;
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // Any other detail type leaves the detail element with no content.
        if (detail instanceof LocalizedException) { 
            
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (push) {
            context.popEncodingStyle();
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
