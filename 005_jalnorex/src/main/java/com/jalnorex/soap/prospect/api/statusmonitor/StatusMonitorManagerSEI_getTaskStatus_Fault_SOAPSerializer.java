/*
 * Reads and writes the SOAP fault detail for getTaskStatus, where the one recognised detail entry
 * is a LocalizedException element. initialize must run first: it fetches the LocalizedException
 * serializer from the registry and also keeps that serializer's innermost layer, using the outer
 * one for reading and the inner one for writing. On read, a first entry that matches by name and
 * type is decoded and any later entries are skipped; anything else goes to the inherited generic
 * detail reader. On write, a non-null detail is wrapped in the detail element.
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

public class StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Serializer from the registry for the LocalizedException type, used to decode detail entries;
     * null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    

    public StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The Class is resolved once through classForName and cached in the static field, so later
        // instances reuse it.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")): localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState soapDeserializationstate, XMLReader xmlreader, SOAPDeserializationContext soapdeserializationcontext, SOAPFaultInfo soapfaultinfo) throws Exception {
        boolean returnDetail = true;
        
        Object member = null;
        Object member1 = null;
        Object member2 = null;
        Object member3 = null;
        
        xmlreader.nextElementContent();
        // An empty detail, where the reader reaches the end at once, is handed to the inherited
        // two-argument deserializeDetail.
        if(xmlreader.getState() == XMLReader.END)
            return deserializeDetail(xmlreader, soapdeserializationcontext);

        XMLReaderUtil.verifyReaderState(xmlreader, 1);
        javax.xml.namespace.QName elementName = xmlreader.getName();
        javax.xml.namespace.QName elementType = getType(xmlreader);
        // An entry is accepted only when its name is LocalizedException and its type is absent,
        // equals the serializer's XML type, or is the SOAP-encoded array type while that
        // serializer is an array serializer; a LocalizedException element carrying some other type
        // name goes to the generic reader instead.
        if(
            elementName.equals(ns1_LocalizedException_QNAME) &&
            (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
        ) {
            Object detail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, xmlreader, soapdeserializationcontext);
    
            // Steps past the decoded entry and skips any further entries, so only the first is
            // returned; the reader must then be in state 2.
            xmlreader.nextElementContent();
            skipRemainingDetailEntries(xmlreader);
            XMLReaderUtil.verifyReaderState(xmlreader, 2);
            return ((Object) (returnDetail ? detail : soapDeserializationstate));
        } else {
            
            return deserializeDetail(xmlreader, soapdeserializationcontext);
        }
    }

    protected void serializeDetail(Object detail, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        // A null detail is rejected before the detail element is started.
        if(detail == null)
            throw new SerializationException("soap.unexpectedNull");
        xmlwriter.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if(encodingStyle != null) {
            soapserializationcontext.pushEncodingStyle(encodingStyle, xmlwriter);
        }
    
        // A detail of any other type yields an empty detail element rather than an error.
        if(detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, xmlwriter, soapserializationcontext);
        }
        xmlwriter.endElement();
        if(pushedEncodingStyle)
            soapserializationcontext.popEncodingStyle();
    }

    /**
     * Rethrows a failed class lookup as NoClassDefFoundError carrying the original message.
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
     * Shared by all instances; null until the first initialize call fills it.
     */
    static Class localizedExceptionClass;
}
