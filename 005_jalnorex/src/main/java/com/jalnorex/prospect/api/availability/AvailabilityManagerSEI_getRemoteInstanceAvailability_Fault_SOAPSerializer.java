/*
 * Reads and writes the SOAP fault detail for getRemoteInstanceAvailability, mapping a
 * LocalizedException entry on top of the base SOAPFaultInfoSerializer. initialize must run first:
 * after the base setup, it fetches the LocalizedException serializer from the registry and also
 * keeps that serializer's innermost one. deserializeDetail decodes the first detail entry with the
 * outer serializer when its name and type match, then skips any remaining entries. Otherwise it
 * leaves the reader to the inherited two-argument deserializeDetail. serializeDetail writes a
 * detail element and fills it through the innermost serializer.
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
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

@SuppressWarnings("unused")
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable
    ) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base setup runs before the lookup below, so whatever the base class initializes is
        // ready first.
        super.initialize(registry);
        
        // Serializer for exception member
        localizedExceptionSerializer = (CombinedSerializer)
            registry.getSerializer("",
            (localizedExceptionClass == null ? localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException") : localizedExceptionClass),
            LOCALIZED_EXCEPTION_TYPE_QNAME);
        // Writing goes through this innermost serializer, while reading uses the outer one.
        innermostLocalizedExceptionSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        Object detail = null;
        boolean skipElement = false;
        boolean possibleCollisionChecked = false;
        Object possibleDetail;
        // Advances from the detail start tag to its first entry.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // truly empty detail entry
            return deserializeDetail(reader, context);
        }
        // Anything other than an element start at this point, such as stray text, fails the check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        // check detail entries to see which one corresponds 
        // to the mapped Java exception class or value type
        
        QName elementName = reader.getName();
        // A null type is accepted by the test below.
        QName type = getType(reader);
        
        // Accepts the entry when its name is LocalizedException in the exception namespace and its
        // type is one of three things: absent, equal to the delegate's XML type, or the
        // SOAP-encoded array type while the delegate is an array serializer. Example: with a
        // matching name and a null type, the first alternative is true, so the later type.equals
        // calls are never reached on null.
        if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
            ((type == null || type.equals(localizedExceptionSerializer.getXmlType())) || 
            (localizedExceptionSerializer instanceof ArraySerializerBase &&
            type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) 
        ) {
            detail = (Detail)localizedExceptionSerializer.deserialize(
                LOCALIZED_EXCEPTION_QNAME,
                reader, context);
            reader.nextElementContent();
            // Skipping the remaining entries leaves the reader on the detail end tag, which the
            // next line checks.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return skipElement ? state : detail;
        }
        // A first entry with a different name or type is left for the inherited handling, starting
        // at that entry.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        
        boolean doPop = false;
        
        // A null fault object is rejected before anything is written, so no detail element is left
        // open.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // The detail element is opened for every non-null object and closed below, whatever the
        // object's type.
        writer.startElement(DETAIL_QNAME);
        
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Only a LocalizedException gets content; any other object produces an empty detail
        // element.
        if (obj instanceof LocalizedException) {
            innermostLocalizedExceptionSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }
        
        writer.endElement();
        
        if (doPop) {
            context.popEncodingStyle();
        }
    }
    
    
    /**
     * The element name and the schema type below share the same namespace and local name. The
     * element name is matched against incoming entries, and the type selects the delegate in
     * initialize.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    
    /**
     * Both are null until initialize has run.
     */
    private CombinedSerializer localizedExceptionSerializer, innermostLocalizedExceptionSerializer;
    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    /**
     * Static cache of the loaded exception class, filled on first use in initialize.
     */
    static Class localizedExceptionClass;
    
    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError, so a missing class surfaces as an
     * Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
