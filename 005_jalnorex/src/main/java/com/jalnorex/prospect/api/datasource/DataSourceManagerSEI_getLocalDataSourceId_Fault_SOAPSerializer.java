/*
 * Handles the detail of a SOAP fault whose entry is a LocalizedException, in both directions.
 * initialize has to be called first: after the parent setup, it looks up the LocalizedException
 * literal serializer and stores its innermost serializer for output. deserializeDetail parses a
 * matching entry itself and leaves empty or unmatched details to the two-argument
 * deserializeDetail. serializeDetail emits a detail element and places a LocalizedException inside
 * it.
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

public class DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The parent is initialised before the lookup. The lookup is keyed by an empty encoding
        // string, the LocalizedException class (cached in the static field after first load) and
        // its XML type.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("",
                                   (class$com$jalnorex$common$exception$LocalizedException == null ?
                                    (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) :
                                    class$com$jalnorex$common$exception$LocalizedException),
                                   ns1_LocalizedException_TYPE_QNAME);
        // Output uses this innermost serializer. Input and the xsi type comparison use the outer
        // one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception
    {
        boolean returnDetail = true;
        
        // Moves into the detail: onto its first child, or onto the detail end tag when there is
        // none.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName elementName = reader.getName();
        QName type = getType(reader);
        // The entry matches only if its name is LocalizedException and its xsi type is missing,
        // equals the serializer's XML type, or is the SOAP-encoded array type for an array
        // serializer. Anything else is passed to the generic path.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            (type == null ||
            type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
            ((ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
            type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        
            Object member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            Detail detail = (Detail) member;
            reader.nextElementContent();
            // Remaining entries are skipped, and the reader must then be on the detail end tag.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return returnDetail ? (Object)detail : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        // Rejecting null here means the detail start tag is never written for a missing detail.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodingPushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Any other type leaves the written detail element empty.
        if(detail instanceof LocalizedException) {
	  ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
	  
        }
        writer.endElement();
        if (encodingPushed)
            context.popEncodingStyle();
    }

    /**
     * Resolves a class by name for the cached Class field read in initialize. A missing class
     * becomes NoClassDefFoundError.
     */
    static Class class$(String s) {
        Class class1;
        try {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * It is identical in namespace and local part to the element QName, but is passed as the type
     * key to the registry.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    static Class class$com$jalnorex$common$exception$LocalizedException;
}
