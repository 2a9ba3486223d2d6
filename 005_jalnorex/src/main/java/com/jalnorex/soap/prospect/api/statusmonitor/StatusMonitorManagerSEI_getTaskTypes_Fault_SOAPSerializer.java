/*
 * Reads and writes the SOAP fault detail for getTaskTypes, taking a LocalizedException element as
 * its only recognised detail entry. initialize must run first: it gets the LocalizedException
 * serializer from the registry and keeps both it and its innermost layer. Deserializing decodes a
 * matching first entry with the outer serializer and skips the rest, or falls back to the
 * inherited generic reader for an empty detail or an unmatched entry. Serializing writes the
 * detail element and, for a LocalizedException, its content through the innermost serializer.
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

public class StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Set by initialize; used for reading and for the XML type in the match test.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost layer of the serializer above, used only when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    

    public StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry internaltypemappingregistry) throws Exception {
        super.initialize(internaltypemappingregistry);
        // The Class is looked up once and cached in the static field for every instance.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)internaltypemappingregistry.getSerializer("", localizedExceptionClass == null? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")): localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState soapDeserializationstate, XMLReader xmlreader, SOAPDeserializationContext soapdeserializationcontext, SOAPFaultInfo soapfaultinfo) throws Exception {
        boolean returnDetail = true;
        
        Object member = null;
        Object member1 = null;
        Object member2 = null;
        Object member3 = null;
        
        xmlreader.nextElementContent();
        // When the detail has no children the inherited two-argument reader builds the result.
        if(xmlreader.getState() == XMLReader.END)
            return deserializeDetail(xmlreader, soapdeserializationcontext);
        else
            XMLReaderUtil.verifyReaderState(xmlreader, 1);
        javax.xml.namespace.QName elementName = xmlreader.getName();
        javax.xml.namespace.QName elementType = getType(xmlreader);
        // Matching needs the LocalizedException name plus a type that is absent, equal to the
        // serializer's XML type, or the SOAP-encoded array type for an array serializer; a
        // correctly named element with an unrelated type still goes to the generic reader.
        if(elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            Object detail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, xmlreader, soapdeserializationcontext);
    
            // Only the first matching entry is kept; later entries are skipped, and the reader
            // must then be in state 2.
            xmlreader.nextElementContent();
            skipRemainingDetailEntries(xmlreader);
            XMLReaderUtil.verifyReaderState(xmlreader, 2);
            return ((Object) (returnDetail ? detail : soapDeserializationstate));
        } else {
            return deserializeDetail(xmlreader, soapdeserializationcontext);
        }
    }

    protected void serializeDetail(Object detail, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        // Null detail is refused before any output.
        if(detail == null)
            throw new SerializationException("soap.unexpectedNull");
        xmlwriter.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if(encodingStyle != null) {
            soapserializationcontext.pushEncodingStyle(encodingStyle, xmlwriter);
        }
        // Any other detail type leaves the detail element empty.
        if(detail instanceof LocalizedException)
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, xmlwriter, soapserializationcontext);
        xmlwriter.endElement();
        if(pushedEncodingStyle) {
            soapserializationcontext.popEncodingStyle();
            return;
        } else {
            return;
        }
    }

    /**
     * A failed lookup surfaces as NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Static cache, null until the first initialize call sets it.
     */
    static Class localizedExceptionClass;
}
