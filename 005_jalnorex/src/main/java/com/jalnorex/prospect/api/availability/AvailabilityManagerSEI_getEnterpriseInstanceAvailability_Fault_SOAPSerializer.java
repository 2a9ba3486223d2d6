/*
 * Reads and writes the detail part of a SOAP fault for getEnterpriseInstanceAvailability,
 * recognising one entry: a LocalizedException element. initialize runs the inherited setup, then
 * fetches the LocalizedException serializer. It keeps that serializer for reading and its
 * innermost serializer for writing. When reading, a detail whose first entry is not a matching
 * LocalizedException goes to the base class's generic detail handling. When writing, only a
 * LocalizedException instance produces a child element.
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

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    static Class localizedExceptionClass;
    /**
     * Used as the element name of the detail entry; it has the same namespace and local part as
     * the type name below.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the inherited setup before the detail serializer is added.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", ((localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass), ns1_LocalizedException_TYPE_QNAME);
        // Writing goes through this unwrapped serializer, while reading uses the one returned by
        // the registry.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean mustIgnore = true;
        Object member = null;
        Object instance_1 = null;
        Object instance_0 = null;
        Object
        instance = null;
        QName elementName;
        QName actualType;
        reader.nextElementContent();
        // An empty detail element goes straight to the base class's generic detail handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // actualType is the type the element declares for itself; the check below treats null as
        // no declared type.
        actualType = getType(reader);
        // Accepted when the name matches and the declared type is absent, equals the serializer's
        // XML type, or is the SOAP encoding array type for an array serializer; a
        // LocalizedException element declaring any other type falls through to the generic path.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (actualType == null || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            mustIgnore = false;
            instance = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Only the first entry is read; further detail entries are skipped so the reader can
            // be checked at the detail end tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (mustIgnore ? state : instance);
        }
        // Any other first entry, by name or by type, is left to the base class.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before the detail element is opened.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean mustPopEncodingStyle = false;
        // When an encoding style is set, it is pushed on the context before the entry is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail that is not a LocalizedException is written as an empty detail element; a plain
        // String detail, for example, gives just the start and end tags.
        if (instance instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(instance, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (mustPopEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
