package com.jalnorex.soap.prospect.api.security;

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

/**
 * Reads and writes the SOAP fault detail for getUserDataByDataSource, whose one recognised entry
 * is a LocalizedException. initialize has to be called first: it gets the LocalizedException
 * literal serializer from the registry and also stores that serializer's innermost serializer.
 * deserializeDetail reads a matching first entry with the fetched serializer and leaves any other
 * detail to the base class's generic handling, while serializeDetail writes a LocalizedException
 * through the innermost one inside a detail element.
 */
public class SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    /**
     * One QName serves as both element name and XML type; the name is compared with incoming
     * elements, and the type keys the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * The base class initialises before the lookup; the result is cast to CombinedSerializer, and
     * both fields are null until this call.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.common.exception.LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = (CombinedSerializer)ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
        SOAPDeserializationState detailEntryState = null;
        SOAPDeserializationState encodedDetailState = null;
        SOAPDeserializationState dynamicDetailEntryState = null;
        Object dynamicDetailEntry = null;
        Object detail = null;
        // Advances from the detail start tag to its first child, or to its end tag when the detail
        // has no entries.
        reader.nextElementContent();
        // With no entry present, the base class reads the empty detail.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName eltName = reader.getName();
        javax.xml.namespace.QName eltType = getType(reader);
        // The entry matches when its name is LocalizedException and its xsi:type is missing, equal
        // to the serializer's XML type, or the SOAP-encoded array type for an array serializer; a
        // LocalizedException element carrying an unrelated xsi:type fails and goes to the base
        // class.
        if (eltName.equals(ns1_LocalizedException_QNAME) && (eltType == null || eltType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && eltType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Object obj = (Object) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            detail = (Object) obj;
            // Only the first entry is kept: later entries are skipped, and the reader must end on
            // the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        } else {
            // Other first elements are read by the base class without this typed serializer.
            return deserializeDetail(reader, context);
        }
    }
    
    /**
     * A null detail is rejected before output begins, and an object of another type produces an
     * empty detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle,writer);
        }
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            // Uses the innermost serializer stored by initialize, writing under the
            // LocalizedException element name.
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize((Object) obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Resolves a class by name, converting ClassNotFoundException into NoClassDefFoundError
     * carrying the same message.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
