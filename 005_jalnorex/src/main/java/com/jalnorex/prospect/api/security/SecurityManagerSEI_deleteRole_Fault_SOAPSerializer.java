/*
 * Reads and writes the detail of SOAP faults raised by deleteRole, whose only known detail entry
 * is a LocalizedException. initialize must run first to look up the literal LocalizedException
 * serializer and its innermost serializer. deserializeDetail reads the first detail element with
 * that serializer when the name and type match. An empty detail or any other first element goes to
 * the base class's two-argument overload. serializeDetail writes the exception inside a detail
 * element and applies the encoding style when one is set.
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

public class SecurityManagerSEI_deleteRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * The element name and the XML type share one namespace and local name.
	 */
	private static final QName ns1_LocalizedException_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	/**
	 * Used for writing; the outer serializer is used for reading.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_deleteRole_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Base class setup runs before this fault's serializer is looked up.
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
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		elementQName = reader.getName();
		// Type named on the element; the checks below treat null as a type that was not given.
		type = getType(reader);
		// Matches on the element name plus a type that is absent, equals the serializer's XML
		// type, or is the SOAP array type with an array serializer.
		if (elementQName.equals(ns1_LocalizedException_QNAME)
				&& (type == null
						|| type.equals(ns1_myLocalizedException_LiteralSerializer
								.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			fault = ns1_myLocalizedException_LiteralSerializer.deserialize(
					ns1_LocalizedException_QNAME, reader, context);
			processed = true;
			// Skips past the exception and any later detail entries, then requires the detail
			// element's end.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			deserialized = true;
		} else {
			// Unrecognised detail content is left to the base class.
			return deserializeDetail(reader, context);
		}
		// deserialized is true on this path, so the exception is returned.
		return deserialized ? fault : state;
	}

	protected void serializeDetail(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null detail raises a SerializationException.
		if (obj == null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean encodingPushed = false;
		// The encoding style is pushed only when set and popped after endElement, keeping pushes
		// and pops paired.
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			encodingPushed = true;
		}
		// Any other object type yields an empty detail element.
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
	 * A missing class surfaces as an unchecked NoClassDefFoundError.
	 */
	static Class LocalizedExceptionloadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
