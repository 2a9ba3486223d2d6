/*
 * Reads and writes the detail of a SOAP fault whose payload is a LocalizedException element.
 * initialize must run first: it does the parent setup, then fetches the literal serializer for
 * LocalizedException from the registry and keeps that serializer's innermost serializer for
 * writing. deserializeDetail reads the entry with the looked-up serializer. It falls back to the
 * two-argument deserializeDetail when the detail is empty or its entry is not recognised.
 * serializeDetail writes a detail element and nests a LocalizedException value inside it.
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

public class DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The parent setup runs before the lookup. The lookup key is an empty encoding string, the
        // LocalizedException class (resolved once and cached in the static field) and its XML
        // type.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("",
                                   (class$com$jalnorex$common$exception$LocalizedException == null ?
                                    (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) :
                                    class$com$jalnorex$common$exception$LocalizedException),
                                   ns1_LocalizedException_TYPE_QNAME);
        // Writing goes through this innermost serializer. Reading and the type comparison in
        // deserializeDetail use the outer one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception
    {
        boolean returnDetail = true;
        
        // Moves from the detail start tag to its first child, or to the detail end tag when the
        // detail has no children.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName elementName = reader.getName();
        QName type = getType(reader);
        // The entry is accepted when its name matches and its xsi type is absent, equals the
        // serializer's type, or is the SOAP-encoded array type for an array serializer. Any other
        // entry goes to the generic path at the end.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            (type == null ||
            type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
            ((ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
            type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        
            Object member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            Detail detail = (Detail) member;
            reader.nextElementContent();
            // Entries after the first are skipped. The next check then requires the reader to
            // stand on the detail end tag.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return returnDetail ? (Object)detail : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected before anything is written, so no half-open detail element is
        // left in the output.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodingPushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // An object that is not a LocalizedException produces an empty detail element.
        if(detail instanceof LocalizedException) {
	  ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
	  
        }
        writer.endElement();
        if (encodingPushed)
            context.popEncodingStyle();
    }

    /**
     * Loads a class by name for the cached Class field used in initialize, and turns a missing
     * class into NoClassDefFoundError.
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
     * It has the same namespace and local name as the element QName, but serves as the XML type
     * key in the registry lookup.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    static Class class$com$jalnorex$common$exception$LocalizedException;
}
