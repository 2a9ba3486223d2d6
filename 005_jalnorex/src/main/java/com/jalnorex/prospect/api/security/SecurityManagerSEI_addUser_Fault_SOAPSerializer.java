/*
 * Reads and writes the detail section of SOAP faults raised by addUser, where the only known
 * detail entry is a LocalizedException. initialize must run first: it looks up the literal
 * LocalizedException serializer in the registry and keeps its innermost serializer.
 * deserializeDetail reads the first detail element with that serializer when the element's name
 * and type match. For any other detail, or an empty one, it hands over to the base class's
 * two-argument overload. serializeDetail wraps the exception in a detail element, under the
 * encoding style when one is set.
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

public class SecurityManagerSEI_addUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * The element name and the XML type use the same namespace and local name.
	 */
	private static final QName ns1_LocalizedException_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	/**
	 * Writing uses this innermost serializer; reading uses the outer one.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_addUser_Fault_SOAPSerializer(boolean encodeType,
			boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Runs the base class setup before looking up this fault's own serializer.
		super.initialize(registry);
		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						(LocalizedExceptionlocalizedExceptionClass == null) ? (LocalizedExceptionlocalizedExceptionClass = LocalizedExceptionloadClass("com.jalnorex.common.exception.LocalizedException"))
								: LocalizedExceptionlocalizedExceptionClass,
						ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo instance) throws Exception {
		boolean processed = false;
		boolean deserialized = true;
		Object fault = null;
		Object newFault = null;
		QName elementQName;
		QName type;
		reader.nextElementContent();
		// An empty detail is handed to the base class overload.
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		elementQName = reader.getName();
		// Type named on the element; the checks below treat null as a type that was not given.
		type = getType(reader);
		// Accepts the element when its name matches and its type is absent, equals the
		// serializer's XML type, or is the SOAP-encoded array type with an array serializer.
		if (elementQName.equals(ns1_LocalizedException_QNAME)
				&& (type == null
						|| type.equals(ns1_myLocalizedException_LiteralSerializer
								.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			fault = ns1_myLocalizedException_LiteralSerializer.deserialize(
					ns1_LocalizedException_QNAME, reader, context);
			processed = true;
			// Moves past the exception element, skips any further detail entries, then requires
			// the end of the detail element.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			deserialized = true;
		} else {
			// Any other first element is left to the base class.
			return deserializeDetail(reader, context);
		}
		// deserialized is true on this path, so the LocalizedException is returned.
		return deserialized ? fault : state;
	}

	protected void serializeDetail(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null detail cannot be written and raises a SerializationException.
		if (obj == null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean encodingPushed = false;
		// The encoding style is pushed only when set and popped after endElement, so each push has
		// exactly one pop.
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			encodingPushed = true;
		}
		// An object of any other type leaves the detail element empty.
		if (obj instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
					obj, ns1_LocalizedException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (encodingPushed)
			context.popEncodingStyle();
	}

	/**
	 * Cached after the first lookup in initialize.
	 */
	static Class LocalizedExceptionlocalizedExceptionClass;

	/**
	 * Turns a missing class into a NoClassDefFoundError, so the error is unchecked.
	 */
	static Class LocalizedExceptionloadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
