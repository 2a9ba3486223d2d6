/*
 * Reads and writes the detail part of a removeDocumentProperty SOAP fault, whose expected entry is
 * a LocalizedException element. initialize must run first. After the base setup, it fetches the
 * LocalizedException serializer from the registry and keeps that serializer's innermost serializer
 * for writing. On reading, a matching first entry is decoded and any further entries are skipped.
 * Other content, including an empty detail, goes to the base class's two-argument
 * deserializeDetail. On writing, the detail element wraps the exception only when the detail is a
 * LocalizedException.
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
import javax.xml.soap.Detail;

/**
 * SOAP serializer for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_Fault
 * */
public class DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name and type name have the same namespace and local part but serve different
     * checks. The element name is matched against the tag, and the type name selects the registry
     * serializer.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private  CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer of the one found in the registry, used by serializeDetail to write the
     * exception.
     */
    private  CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is set up before the member serializers are fetched, and both lookups
        // must finish before either detail method runs.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        Object member = null;
        Object detailMember = null;
        Object littleDetailEntriesMember = null;
        Object bigDetailEntriesMember = null;
        QName elementName;
        QName elementType;
        boolean processedUserDetailElement = true;
        
        // Steps into the detail element. Reaching END here means the detail has no entries.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return (deserializeDetail(reader, context));
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        elementName = reader.getName();
        // Read from the element's type attribute when present. A null result, meaning no
        // attribute, is accepted by the check below.
        elementType = getType(reader);
        // An entry is decoded only if its name matches and its type is absent, equals the
        // serializer's XML type, or is the SOAP-encoded array type with an array serializer. For
        // example, a LocalizedException element without a type attribute passes, while the same
        // name with another type falls back to the base path.
        if ((elementName.equals(ns1_LocalizedException_QNAME)) && 
        ((elementType == null) || (elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || 
        (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
            member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            detailMember = (Detail)member;
            reader.nextElementContent();
            // Only the first entry is decoded. Later entries are skipped so that the reader
            // reaches the detail's END.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // processedUserDetailElement is set to true above and not changed, so the decoded
            // member is returned.
            return processedUserDetailElement ? (Object)detailMember : (Object)state;
        } else {
            return (deserializeDetail(reader, context));
        }
    }
    
    
    
    
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before any output is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        
        // Records whether a style was pushed, so the pop after endElement balances it only when a
        // push happened.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        
        // A detail of any other type produces an empty detail element rather than an error.
        if(detail instanceof LocalizedException){
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
            
        }
        
        writer.endElement();
        
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }
    
    static Class localizedExceptionClass;
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
