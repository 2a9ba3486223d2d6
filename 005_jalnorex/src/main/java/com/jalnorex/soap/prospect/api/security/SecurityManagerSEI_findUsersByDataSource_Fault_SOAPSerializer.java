/*
 * Reads and writes the detail part of a SOAP fault for the user lookup by data source, where the
 * detail may carry a LocalizedException. initialize first runs the base class setup and then
 * fetches both the LocalizedException serializer and its innermost serializer. When reading, a
 * first detail entry that matches LocalizedException is decoded and any later entries are skipped;
 * anything else is handed to the base class's two-argument deserializeDetail. When writing, the
 * object goes inside a detail element, but its content is written only when it is a
 * LocalizedException.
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

public class SecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	/**
	 * The element name and the type name are the same QName, so one constant could match either,
	 * but both are kept separate for the name and type checks.
	 */
	private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer localizedExceptionSerializer;
	/**
	 * Writing goes through this innermost serializer, while reading uses the outer
	 * localizedExceptionSerializer.
	 */
	private CombinedSerializer localizedExceptionInnermostSerializer;
		private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_findUsersByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The base class must initialize first, before the member serializers are fetched from the
		// same registry.
		super.initialize(registry);
		localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			(localizedExceptionClass == null)
				? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException"))
				: localizedExceptionClass,
			LOCALIZED_EXCEPTION_TYPE_QNAME);
		localizedExceptionInnermostSerializer =  localizedExceptionSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo faultInfo)
		throws Exception {
			Object detailObj = null;
			Object retValue = null;
			Object localizedExceptionObj = null;
			Object localizedExceptionObjRef = null;

			boolean matched = false;
			// Moves from the detail start tag to its first entry, or to the detail end tag when
			// the detail is empty.
			reader.nextElementContent();

			if (reader.getState() == XMLReader.END) {
				// An empty detail element is passed straight to the base class, which decides what
				// it yields.
				return deserializeDetail(reader, context);
			}

			XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
			final QName name = reader.getName();
			// A null type, meaning the element carries no type information, is accepted by the
			// check below.
			final QName type = getType(reader);
				// check if it is LOCALIZED_EXCEPTION_QNAME	
				if ((name.equals(LOCALIZED_EXCEPTION_QNAME)) && (
				(type == null)				|| type.equals(localizedExceptionSerializer.getXmlType())				|| localizedExceptionSerializer instanceof ArraySerializerBase			&& type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
					// Reached only when the name matches and the type is absent, equals the
					// serializer's XML type, or is the SOAP-encoded array type for an array
					// serializer.
					localizedExceptionObj = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
					
					reader.nextElementContent();
					// Any entries after the LocalizedException are skipped, so the reader is left
					// on the detail end tag, which is checked below.
					skipRemainingDetailEntries(reader);
					
					matched = true;
					retValue = (localizedExceptionObjRef != null) ? (((Object) localizedExceptionObj)) : ((Object) localizedExceptionObj);
				}
			if (!matched) {
				// A first entry with a different name or type is left unread here, and the base
				// class handles it from the current position.
				retValue = deserializeDetail(reader, context);
			} else {
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			}

			return retValue;
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception {

		Object member = null;
	
		// detail
		member= obj;
		
		// A null detail object is rejected before any element is written.
		if (member == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		// The detail element is always opened once the check passes, so a non-LocalizedException
		// object produces an empty detail element.
		writer.startElement(DETAIL_QNAME);

		boolean shouldPopEncodingState = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
				// Objects of any other type are not written inside the detail element.
				if (member instanceof LocalizedException) {
		
			localizedExceptionInnermostSerializer.serialize(member, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
			
		}
			writer.endElement();

		if (shouldPopEncodingState) {
			context.popEncodingStyle();
		}			
	}

	static Class localizedExceptionClass;
	static Class loadClass(String name) {
		// Missing classes become a NoClassDefFoundError, so initialize fails with an Error.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
