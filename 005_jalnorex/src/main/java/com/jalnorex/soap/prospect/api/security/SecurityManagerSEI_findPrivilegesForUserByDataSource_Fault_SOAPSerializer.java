/*
 * Reads and writes the detail of the find-privileges SOAP fault, mapping a LocalizedException
 * detail entry to and from XML, while the inherited fault serializer handles the rest. initialize
 * calls the base initialize, then fetches the LocalizedException serializer and its innermost
 * serializer, so it must run before either detail method. On reading, a first detail entry named
 * LocalizedException with a matching or absent type becomes the exception object and the remaining
 * entries are skipped; any other content goes to the base detail reader. On writing, only a
 * LocalizedException detail produces a child element inside the detail wrapper.
 */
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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

		/**
		 * Element name and type name are the same QName; the name is matched against the detail
		 * entry and the type against its declared type.
		 */
		private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        private CombinedSerializer localizedExceptionSerializer;
        private CombinedSerializer localizedExceptionInnermostSerializer;
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", 
			com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer.localizedExceptionClass == null ? 
			(com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer.localizedExceptionClass = com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer.loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : 
				com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer.localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
		// deserializeDetail uses the outer serializer and serializeDetail uses the innermost one.
		localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
	}
	
	protected java.lang.Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
		java.lang.Object detailObject = null;
		boolean isLiteral = false;
		boolean isEncodedFault = false;
		java.lang.Object exceptionObj = null;
		
		// Moves past the detail start tag; an empty detail goes straight to the base class reader.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);  
		}

		// Otherwise a child start element must follow, or verifyReaderState throws.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		
		QName elementName = reader.getName();
		// Declared type of the entry; a null type is accepted by the check below.
		QName expectedType = getType(reader);
		// Example: an entry named LocalizedException with no declared type, or with the
		// serializer's own XML type, is read here; a different element name or declared type goes
		// to the base reader. The SOAP-encoding Array type is also accepted, but only when the
		// serializer is an array serializer.
		if (elementName.equals(LOCALIZED_EXCEPTION_QNAME)
			&& (expectedType == null 
			|| expectedType.equals(localizedExceptionSerializer.getXmlType())
			|| (localizedExceptionSerializer instanceof ArraySerializerBase 
			&& expectedType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				isLiteral = true;
				exceptionObj = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
		}
		
		if (isLiteral || isEncodedFault) {
			// After the exception entry, any further entries are skipped so the reader ends on the
			// detail closing tag.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			// If the serializer returned null, detailObject is returned, and it is still null.
			return exceptionObj != null ? exceptionObj : detailObject;
		}
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(java.lang.Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null detail is rejected before the detail start tag is written.
		if (detail == null) throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean encoded = false;
		// Pushing the encoding style only when one is set, and popping only if it was pushed,
		// keeps the context's style stack balanced.
		if (encodingStyle != null ) {
			context.pushEncodingStyle(encodingStyle, writer);
			encoded = true;
		}
		// Any other detail type leaves the detail element empty.
		if ( detail instanceof LocalizedException) {
			localizedExceptionInnermostSerializer.serialize(detail, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
		}
		writer.endElement();
		if (encoded) {
			context.popEncodingStyle();
		}
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, which is unchecked.
	 */
	static Class loadClass(String className) {
		try {
				return Class.forName(className);
		  }
	    catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	}

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	static Class localizedExceptionClass;
}
