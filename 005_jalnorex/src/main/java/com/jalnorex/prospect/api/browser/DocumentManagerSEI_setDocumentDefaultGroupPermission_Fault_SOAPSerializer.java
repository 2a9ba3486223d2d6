/*
 * Reads and writes the detail part of the setDocumentDefaultGroupPermission fault, where the
 * detail carries one LocalizedException. initialize must run first: it lets the base class set up,
 * then fetches the literal serializer for that exception type from the registry and also keeps its
 * innermost serializer. deserializeDetail decodes a LocalizedException entry with the first of
 * these and passes anything else to the inherited handling. serializeDetail wraps the exception in
 * a detail element and writes it with the second.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is loaded once through loadClass and cached in the static field, so later
        // initialize calls reuse it.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
            localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer =
            ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception 
    {
        Object member = null;
        // If detail has no child elements, the reader lands on its end tag and the inherited
        // two-argument overload handles it.
        reader.nextElementContent();
        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);        
        QName elementName = reader.getName();
        QName type = getType(reader);
        boolean processed = false;
        Object value = null;
        // The first entry is decoded only when its name matches and its xsi:type is absent, equals
        // the serializer's XML type, or is the encoding array type while that serializer is an
        // array serializer. For example, a matching name with an unrelated type goes to the
        // inherited handling.
        if (elementName.equals(ns1_LocalizedException_QNAME)
            && (type == null 
                || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())
                || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase)
                    && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) { 
            processed = true;
            value = (Object)ns1_myLocalizedException_LiteralSerializer.
                deserialize(ns1_LocalizedException_QNAME, reader, context);            
        }
        
        if (processed) {
            // Entries after the first are skipped, so only the first LocalizedException is
            // returned, and the reader must then be on detail's end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return value;
        } else {            
            return deserializeDetail(reader, context);
        }        
    }
    
    protected void serializeDetail(Object detail,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no open detail element is left
        // behind.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);        
        boolean isPushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other type produces an empty detail element.
        if (detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail,
                ns1_LocalizedException_QNAME, null, writer, context);            
        }
        
        writer.endElement();
        if (isPushed) {
            context.popEncodingStyle();
        }
    }

    static Class localizedExceptionClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need not
     * handle ClassNotFoundException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
}
