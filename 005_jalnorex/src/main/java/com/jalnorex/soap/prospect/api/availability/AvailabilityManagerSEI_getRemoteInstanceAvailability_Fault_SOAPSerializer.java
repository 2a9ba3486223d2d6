/*
 * Reads and writes the SOAP fault detail for getRemoteInstanceAvailability, where the one known
 * detail entry is a LocalizedException element. initialize runs the base class setup first, then
 * resolves the registered serializer, used for reading along with its type checks, and that
 * serializer's innermost serializer, used for writing. Reading accepts the first detail entry when
 * its name and xsi type fit, skips any entries after it, and otherwise hands the reader to the
 * base class's own detail handling. Writing always emits a detail element, but fills it only for
 * LocalizedException objects.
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

public class AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer{
    
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The element name and the schema type are the same QName. This one is the type, used for the
     * registry lookup.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Derived from the registered serializer in initialize and used only by serializeDetail.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer(boolean encodeType,
            boolean isNullable) {
        super(encodeType,
                isNullable);
    }
    
    /**
     * The base class initialize runs first, and only then are the LocalizedException serializers
     * resolved.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
            }
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    protected Object deserializeDetail(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception{
        Object item;
        boolean $matched = true;
        QName elementName = null;
        QName  elementType = null;
        
        item = null;
        item = null;
        item = null;

        reader.nextElementContent();
        // An empty detail, where the reader is already at END, goes straight to the base class's
        // two-argument deserializeDetail.
        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);
        
        // The entry matches only if its name is LocalizedException and its xsi type is absent,
        // equal to the serializer's XML type, or the SOAP-encoded array type when the serializer
        // handles arrays.
        if (!elementName.equals(ns1_LocalizedException_QNAME)){
            $matched = false;
        }
        else if (!((elementType == null)
                || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())
                || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            $matched = false;
        }
        else {
            // Decodes the matched entry with the registered serializer, passing the expected
            // element name.
            item = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            
            reader.nextElementContent();
            // Only the first matching entry is decoded. Any later entries are skipped before the
            // END state is checked.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // On this path $matched is still true, so the decoded item is what is returned.
            return ($matched) ? item : state;
        }
        // A non-matching first entry is not consumed here and is left to the base class.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean pushedEncodingStyle = false;
        // A null detail object is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        
        // The detail element is written even when obj is not a LocalizedException, in which case
        // it ends up with no content.
        writer.startElement(DETAIL_QNAME);
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Only LocalizedException instances are written, through the innermost serializer and
        // under the LocalizedException element name.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);    }
        
        
        writer.endElement();
        
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Static cache of the LocalizedException Class, filled on the first initialize and shared by
     * all instances.
     */
    static Class localizedExceptionClass;
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the same message, so a
     * missing class fails initialize with an unchecked error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    
    
}
