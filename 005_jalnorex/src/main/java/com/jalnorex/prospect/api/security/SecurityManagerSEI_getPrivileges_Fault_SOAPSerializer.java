/*
 * Reads and writes the SOAP fault detail for getPrivileges, which carries a LocalizedException.
 * initialize must run first. It fetches the LocalizedException serializer from the type-mapping
 * registry and also keeps that serializer's innermost serializer. deserializeDetail reads a
 * matching first detail entry through the registry serializer. serializeDetail writes through the
 * innermost one inside a detail element.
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

public class SecurityManagerSEI_getPrivileges_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Both QNames are identical. The first is matched against the detail entry's tag, and the
     * second picks the serializer from the registry.
     */
    private final static QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private final static QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private final static int LOCALIZED_EXCEPTION_INDEX = 0;

    public SecurityManagerSEI_getPrivileges_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
	super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	super.initialize(registry);
	// The Class object is loaded on the first initialize and cached in a static field, so later
	// instances skip Class.forName.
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
	// An empty detail, with the end tag right after the start, is handed to the inherited
	// two-argument deserializeDetail.
	if (reader.getState() == XMLReader.END) {
	    return deserializeDetail(reader, context);
	} else {
	    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
	    elementName = reader.getName();
	    actualElementType = getType(reader);
	}
	// The entry is taken only if its tag is LocalizedException and its xsi:type is absent, equals
	// the serializer's XML type, or is the SOAP-encoded Array type for an array serializer. For
	// example, an untyped <LocalizedException> passes, while any other tag falls through to the
	// inherited overload.
	if(elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
	    (actualElementType == null ||
	     actualElementType.equals(localizedExceptionSerializer.getXmlType()) ||
	     (localizedExceptionSerializer instanceof ArraySerializerBase &&
	      actualElementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
	    localizedException_1 = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
	    skip = false;
	    // Steps past the entry and discards any further detail entries, so the reader must then
	    // rest on the detail's end tag.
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
	// The encoding style is pushed after the detail start tag is written and popped only after
	// that element closes, so it covers all of the detail content.
	if (encodingStyle != null) {
	    context.pushEncodingStyle(encodingStyle, writer);
	    isPopEncodingState = true;
	}
	// Any fault that is not a LocalizedException produces an empty detail element.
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
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError with the same
     * message.
     */
    static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
    }							    
}
