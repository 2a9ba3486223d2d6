/*
 * Reads and writes the setDocumentProperty fault detail, whose one declared entry is a
 * LocalizedException element. initialize runs the base class setup first, then fetches the
 * registry serializer for that type and keeps both it and its innermost serializer. Reading uses
 * the combined serializer and writing uses the innermost one. deserializeDetail returns the
 * LocalizedException detail when the first entry matches; otherwise it hands the reader to the
 * base class's generic detail handling. serializeDetail wraps the value in a detail element and
 * applies any encoding style for the duration of the write.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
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

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name and the XML type share one namespaced QName.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    
    public DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
		ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
		  	registry.getSerializer(
		  		"",
		  		(localizedExceptionClass == null) ? (localizedExceptionClass = DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer.loadClass("com.jalnorex.common.exception.LocalizedException")): localizedExceptionClass,  
		  	    ns1_LocalizedException_TYPE_QNAME);    
        // Kept once here so that serializeDetail does not unwrap the combined serializer on every
        // fault it writes.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();

   	}
    
    
    
    
	protected Object deserializeDetail(SOAPDeserializationState state, 
			                           XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
       
    	boolean exceptionsHandled = true;
		Object memberStack = null;
		Object memberObj = null;
		Object memberGate = null;
        // Moves into the detail; an immediate END means an empty detail, which goes to the base
        // handler.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // memberType comes from getType on the current element. The entry is accepted when this is
        // null, equals the serializer's own XML type, or is the SOAP encoding array type for an
        // array-based serializer.
        QName memberType = getType(reader);
		if (elementName.equals(ns1_LocalizedException_QNAME) &&
		    (memberType == null  || memberType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && memberType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
		    Detail exceptionObject = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, 
		                                               reader, 
		                                               context);
	
		    // After the LocalizedException entry, any further detail entries are skipped, and the
		    // detail must then close with END.
		    reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 
                                            XMLReader.END);
            // exceptionsHandled is set to true above, so this returns the deserialized exception
            // object rather than state.
            return exceptionsHandled ? (Object)exceptionObject : state;
		}
		
        // An entry with another name or a non-matching type falls back to the base class's generic
        // detail reading.
        return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer,	SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The style is popped after endElement only when it was pushed here, which keeps the
        // context's style stack balanced.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        
        // Any other object type produces an empty detail element.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, 
				           ns1_LocalizedException_QNAME, 
				           null, 
				           writer, 
				           context);
        }
        
		writer.endElement();
		if (pushedEncodingStyle) {
		    context.popEncodingStyle();
		}
	}
   
	
	static Class localizedExceptionClass;
	
	
	/**
	 * Loads and returns the Class object for the specified name.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
