/*
 * Reads and writes the getRole fault detail, whose only modelled entry is a LocalizedException.
 * The registry lookup in initialize must happen before use. It keeps the outer serializer for
 * reading and its innermost serializer for writing. A detail that is empty, or whose first entry
 * does not match, is passed to the inherited two-argument deserializeDetail.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_getRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The tag QName and the type QName are the same value. The tag is compared with the incoming
     * entry, and the type selects the serializer in the registry.
     */
    private final static QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private final static QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private final static int LOCALIZED_EXCEPTION_INDEX = 0;

    public SecurityManagerSEI_getRole_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
	super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	super.initialize(registry);
	// Class.forName runs only once, because the loaded class is kept in a static field reused by
	// every instance.
	localizedExceptionSerializer = (CombinedSerializer)
		registry.getSerializer(
		"",
		(localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, 
		LOCALIZED_EXCEPTION_TYPE_QNAME
	);
	localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
	                               XMLReader reader,
	                               SOAPDeserializationContext context,
	                               SOAPFaultInfo fault) throws Exception {
	boolean reachedEnd = true;
	Object obj;
	Object localizedException_1 = null;
	Object obj_1 = null;
	Object item = null;

	QName elementName;
	QName actualElementType;
	boolean skip = false;
	reader.nextElementContent();
	// If the detail closes immediately, there is no entry to read and the inherited overload
	// handles it.
	if (reader.getState() == XMLReader.END) {
	    return deserializeDetail(reader, context);
	} else {
	    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
	    elementName = reader.getName();
	    actualElementType = getType(reader);
	}
	// Matching needs the LocalizedException tag, plus an xsi:type that is missing, equal to the
	// serializer's XML type, or the SOAP-encoded Array type for an array serializer. An untyped
	// <LocalizedException> is read here, while <Other> goes to the inherited overload.
	if(elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
	    (actualElementType == null ||
	     actualElementType.equals(localizedExceptionSerializer.getXmlType()) ||
	     (localizedExceptionSerializer instanceof ArraySerializerBase &&
	      actualElementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
	    localizedException_1 = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
	    skip = false;
	    // Moves past the read entry and skips any remaining detail entries, after which the reader
	    // has to be on the detail's end tag.
	    reader.nextElementContent();
	    skipRemainingDetailEntries(reader);
	    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	    return reachedEnd ? (Object)localizedException_1 : (Object)state;
	}
	return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object fault,
	                               XMLWriter writer,
	                               SOAPSerializationContext context) throws Exception {
	boolean isPopEncodingState = false;
	if (fault == null) {
	    throw new SerializationException("soap.unexpectedNull");
	}
	writer.startElement(DETAIL_QNAME);
	// The style is pushed once the detail start tag exists and popped after endElement, so it
	// applies to the whole detail body.
	if (encodingStyle != null) {
	    context.pushEncodingStyle(encodingStyle, writer);
	    isPopEncodingState = true;
	}
	// Faults of any other type leave the detail element empty.
	if(fault instanceof LocalizedException) {
	    localizedExceptionInnermostSerializer.serialize(fault, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
	}
	writer.endElement();
	if (isPopEncodingState) {
	    context.popEncodingStyle();
	}
    }

    static private Class localizedExceptionClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError, keeping the original message.
     */
    static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
    }							    
}
