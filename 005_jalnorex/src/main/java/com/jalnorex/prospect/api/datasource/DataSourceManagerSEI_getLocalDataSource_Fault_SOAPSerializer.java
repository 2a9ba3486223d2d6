/*
 * Reads and writes the detail of faults raised by the local data source call, where the detail
 * carries a LocalizedException as literal XML. initialize looks up the LocalizedException
 * serializer in the registry; reading uses it directly, and writing uses its innermost serializer.
 * Detail content that is empty or does not match goes to the inherited generic detail handling.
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

public class DataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public DataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer(boolean isMustUnderstand, boolean isNullable) {
        super(isMustUnderstand, isNullable);
    }

    /**
     * Calls the base initialize first so the inherited fault handling is ready, then caches two
     * serializers, which both deserializeDetail and serializeDetail need.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        ns1_myLocalizedException_LiteralSerializer = 
            (CombinedSerializer) registry.getSerializer("", 
                                                        LocalizedException.class, 
                                                        ns1_LocalizedException_TYPE_QNAME);
        // getInnermostSerializer unwraps any wrapper layers around the serializer that was looked
        // up; serializeDetail writes through this unwrapped one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = 
            (CombinedSerializer)ns1_myLocalizedException_LiteralSerializer.
            getInnermostSerializer();
    
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, 
                                       SOAPDeserializationContext context, 
                                       SOAPFaultInfo instance) throws Exception {

        // declare instance and deserialized object variables
        boolean hasUsedCreateInstance = true;
        Object obj = null;
        Object instance0 = null;
        Object member = null;

        // Steps into the detail element; an empty detail such as <detail/> leaves the reader at
        // END, so it goes to the generic handler.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // Anything other than a start tag here, such as stray text, fails verification.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // The match below accepts a null typeName, the serializer's own XML type, or the SOAP
        // encoding array type when the serializer is an array serializer.
        QName typeName = getType(reader);
        // anything other than a LocalizedException detail is handed to the generic detail handling
        if ((elementName.equals(ns1_LocalizedException_QNAME)) &&
            ((typeName == null) ||
             typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             (((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase)) &&
              (typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
            Detail detail = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Only the first LocalizedException entry is decoded; later detail entries are skipped
            // so that the reader ends on the detail end tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return hasUsedCreateInstance ? detail : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail throws before anything is written, so no detail element is left half open
        // in the output.
        if(instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean hasPushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only LocalizedException instances get content; any other object yields an empty detail
        // element such as <detail/>.
        if (instance instanceof LocalizedException) {                                 
            ns1_myLocalizedException_LiteralSerializer_Serializer.
                serialize(instance, 
                          ns1_LocalizedException_QNAME, 
                          null,
                          writer, 
                          context);
        }
        writer.endElement();
        if (hasPushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Both are set by initialize; the first is used for reading and the second for writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
