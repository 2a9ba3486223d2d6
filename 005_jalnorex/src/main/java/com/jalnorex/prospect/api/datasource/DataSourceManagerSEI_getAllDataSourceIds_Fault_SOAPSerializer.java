/*
 * Maps a SOAP fault detail to and from a LocalizedException, building on SOAPFaultInfoSerializer.
 * initialize must come first: it looks up the LocalizedException literal serializer in the
 * registry and stores it along with its innermost serializer. deserializeDetail turns one
 * recognised LocalizedException entry into the result and leaves any other detail to the base
 * class's generic reading. serializeDetail writes the exception inside a detail element.
 */
package com.jalnorex.prospect.api.datasource;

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

public class DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * Used as the element name when reading and writing; the identical TYPE constant is passed
     * only to the registry lookup.
     */
    private final static QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private final static QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The outer serializer is used for reading and for the XML type check, and its innermost
     * serializer in the next field is used for writing. Both are null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer(boolean isNullable, boolean encodeType)
    {
        super(isNullable, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        super.initialize(registry);
        // Caches the class in the static field on first call, so every instance shares one lookup.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception
    {
        boolean isDetailSet = true;
        Detail                      detail = null;
        
        // Advances from the detail element to its first child; END means the detail is empty and
        // is read generically.
        reader.nextElementContent();
        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            QName elementName = reader.getName();
            QName elementType = (QName)getType(reader);
            if(elementName.equals(new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException"))) {
                // The entry is read only when no type is reported, when the type equals the
                // serializer's XML type, or when it is the SOAP-encoded array type and the
                // serializer handles arrays; otherwise it is read generically.
                if(elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                    detail = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
                } else {
                    return deserializeDetail(reader, context);
                }
            } else {
                return deserializeDetail(reader, context);
            }
        }
        // Moves past the entry, discards any later entries, and requires that the detail's closing
        // tag comes next, so only the first entry is kept.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isDetailSet ? detail : (Object) (state);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        LocalizedException localizedException = null;
        // Rejecting null before startElement keeps the output from holding an unclosed detail
        // element.
        if(detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        // The flag ensures popEncodingStyle runs only after a matching push, so the context's
        // style stack stays balanced.
        if(encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            encodingStylePushed = true;
        }
        // Any other non-null detail is written as an empty detail element.
        if(detail instanceof LocalizedException) {
            localizedException = (LocalizedException)detail;
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(localizedException, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if(encodingStylePushed)
            context.popEncodingStyle();
    }

    /**
     * Re-throws ClassNotFoundException as the unchecked NoClassDefFoundError so it can be used
     * inside an expression.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Set lazily by initialize; shared by all instances.
     */
    static Class localizedExceptionClass;
}
