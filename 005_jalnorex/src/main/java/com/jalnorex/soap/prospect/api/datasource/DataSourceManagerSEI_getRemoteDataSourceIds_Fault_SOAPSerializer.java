/*
 * Reads and writes the detail part of a SOAP fault raised by getRemoteDataSourceIds, whose one
 * typed entry is a LocalizedException. The rest of fault handling comes from
 * SOAPFaultInfoSerializer; this subclass overrides the detail hooks. initialize must run first: it
 * initializes the base class, then resolves the LocalizedException serializer from the registry
 * and caches it together with its innermost serializer. Reading goes through the registry's
 * serializer, writing through the innermost one. Detail content that does not match a
 * LocalizedException entry is passed to the inherited two-argument deserializeDetail.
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

public class DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {


    /**
     * Returns the LocalizedException found as the first detail entry, or whatever the inherited
     * deserializeDetail returns when the detail is empty or its first entry does not match.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo sFaultInfo) throws Exception {
        Object obj = null;
        QName elementName = null;
        QName elementType;
        reader.nextElementContent();
        // An end tag right after detail's start means an empty detail, which goes to the inherited
        // handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The declared type of the entry; a null type is accepted by the check below.
        elementType = getType(reader);
        // Accepts the entry only if its name is LocalizedException and its type is absent, equals
        // the serializer's XML type, or is the SOAP-encoding array type while the serializer is an
        // array serializer; a LocalizedException element declaring any other type goes to the else
        // branch.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
        }
        else {
            return deserializeDetail(reader, context);
        }
        // Steps past the parsed entry and skips any further entries, so only the first becomes the
        // result; the reader must then sit on detail's end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    /* -----------  serializer section -------------- */
    protected void serializeDetail(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail cannot be written and stops before the detail element is opened.
        if (value == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // Opens the detail element that wraps the entry and is closed by the endElement below.
        writer.startElement(DETAIL_QNAME);
        boolean encStylePushed = false;
        // The encoding style is declared only when the serializer has one configured.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only a LocalizedException is written as an entry; any other non-null value produces an
        // empty detail element.
        if ((java.lang.Object)value instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(((Object)value), ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encStylePushed)
            context.popEncodingStyle();
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer(boolean encode, boolean isNullable) {
        super(encode, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException") : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        // Writing uses this innermost serializer, while reading uses the serializer the registry
        // returned.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Element name of the detail entry; the TYPE name below is equal to it and instead selects the
     * serializer in the registry.
     */
    private final static QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private final static QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Both serializer fields stay null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    /**
     * Static, so the class lookup happens on the first initialize call and is reused by every
     * instance.
     */
    private static Class localizedExceptionClass;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class surfaces as an
     * Error.
     */
    static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
