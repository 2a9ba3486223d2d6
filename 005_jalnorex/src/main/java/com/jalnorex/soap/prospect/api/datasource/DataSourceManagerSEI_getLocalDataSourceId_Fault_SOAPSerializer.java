/*
 * Reads and writes the SOAP fault detail for the getLocalDataSourceId call, recognising one detail
 * entry, a LocalizedException element. initialize must run first: it fetches the
 * LocalizedException serializer from the type-mapping registry, keeping the registry's serializer
 * for reading and its innermost serializer for writing. deserializeDetail passes any detail it
 * does not recognise to the inherited two-argument deserializeDetail, while serializeDetail wraps
 * the exception in a detail element.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name matched when reading and written as the child of detail; the type name below
     * has the same namespace and local part but is only used for the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    /**
     * Class object for LocalizedException, loaded by class$ the first time initialize finds this
     * field null and reused afterwards.
     */
    static Class class$com$jalnorex$soap$common$exception$LocalizedException = null;

    public DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Until this runs both serializer fields are null, so reading or writing a
        // LocalizedException before initialize ends in a NullPointerException.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", class$com$jalnorex$soap$common$exception$LocalizedException == null ? (class$com$jalnorex$soap$common$exception$LocalizedException = class$("com.jalnorex.soap.common.exception.LocalizedException")) : class$com$jalnorex$soap$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ((CombinedSerializer) (ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer()));
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        reader.nextElementContent();
        // start check for an empty detail field
        if (reader.getState() == XMLReader.END) {
            // no detail
            return deserializeDetail(reader, context);
        } 
        // end check for an empty detail field
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        QName type = getType(reader);
        boolean handled = true;
        // Falls back when the element is not LocalizedException, or has a type that is neither the
        // serializer's XML type nor, for an array serializer, the SOAP array type. Example: if
        // getType returns null for a LocalizedException element, the test is false and the literal
        // serializer reads it.
        if (!elementName.equals(ns1_LocalizedException_QNAME) || ((type != null) && (!type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) && !((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) 
        && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
            return deserializeDetail(reader, context);
        Object value = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
        // Steps past the exception element and skips any later entries so the reader reaches the
        // closing detail tag the next check requires.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return handled ? value : state;
    }

    protected void serializeDetail(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Any non-null value opens a detail element; a value that is not a LocalizedException
        // leaves that element empty.
        if (value != null) {
            writer.startElement(DETAIL_QNAME);
            boolean changedEncodingStyle = false;
            if (encodingStyle != null)
                context.pushEncodingStyle(encodingStyle, writer);
            if (value instanceof LocalizedException) {
                ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(value, ns1_LocalizedException_QNAME, null, writer, context);
            }
            writer.endElement();
            if (changedEncodingStyle)
                context.popEncodingStyle();
        } else 
            // no fault
            throw new SerializationException("soap.unexpectedNull");
    }

    /**
     * Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
}
