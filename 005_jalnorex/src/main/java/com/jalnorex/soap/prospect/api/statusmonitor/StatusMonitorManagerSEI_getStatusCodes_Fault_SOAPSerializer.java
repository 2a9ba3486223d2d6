/*
 * Reads and writes the detail of a getStatusCodes SOAP fault, where the only recognized entry is a
 * LocalizedException element in the jalnorex exception namespace. After the base initialization,
 * initialize fetches the LocalizedException serializer and its innermost serializer; the first is
 * used for reading and the second for writing. Reading matches the first detail entry against that
 * element name and type, and otherwise gives the reader to the inherited generic detail handling.
 * Writing wraps a LocalizedException in a detail element.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Registry serializer used when reading; its getXmlType also decides which declared detail
     * types are accepted.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer of the one above, used when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Same name as the element above, but used as the registry type key.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    
    private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable
    ) {
        super(encodeType, isNullable);
    }
        
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base initialization runs before the fields below are set.
        super.initialize(registry);
        
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo fault
    ) throws Exception {
        Object detail = null;
        QName detailName = null;
        QName detailType = null;
        
        // Moves into the detail element; an immediate END means an empty detail, which goes to the
        // two-argument inherited deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        detailName = reader.getName();
        detailType = getType(reader);
        // Matches when the element is LocalizedException and its declared type is absent, equals
        // the serializer's XML type, or is the SOAP-encoding array type while the serializer is an
        // array serializer. For example, a LocalizedException element with no declared type is
        // read here, while the same element with any other type goes to the generic path.
        if (detailName.equals(ns1_LocalizedException_QNAME) &&
            (detailType == null || detailType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || 
            ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) &&
            (detailType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
            detail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            // Steps past the consumed entry, then skips any further entries so that the end of the
            // detail element can be checked.
            reader.nextElementContent();
            
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
        
        // unknown detail entry: hand over to the generic detail handling
        return deserializeDetail(reader, context);
    }
        
    protected void serializeDetail(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before the detail start tag is written.
        if (obj == null) throw new SerializationException("soap.unexpectedNull");
        
        writer.startElement(DETAIL_QNAME);
        boolean isEncoding = false;
        // A style is pushed only when the base class holds one.
        if (encodingStyle != null) context.pushEncodingStyle(encodingStyle, writer);
        
        // For any object that is not a LocalizedException, an empty detail element is written.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
                
        writer.endElement();
        if (isEncoding) context.popEncodingStyle();
    }
    
}
