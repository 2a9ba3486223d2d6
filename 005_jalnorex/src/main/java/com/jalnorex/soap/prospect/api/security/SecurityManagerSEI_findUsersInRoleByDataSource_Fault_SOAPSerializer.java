/*
 * Reads and writes the detail of a SOAP fault for the findUsersInRoleByDataSource call, where the
 * one detail entry it recognises is a LocalizedException element. initialize fetches that
 * element's serializer from the type mapping registry, and it must run before either direction
 * because both read the fields it fills. On reading, deserializeDetail decodes a matching first
 * entry, skips any later entries and returns the decoded value. An empty detail, or a first entry
 * that does not match, goes to the base class's two-argument overload instead. On writing,
 * serializeDetail wraps the value in a detail element and fills it only for a LocalizedException.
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

public class SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * The element name a detail entry must carry. It has the same namespace and local part as the
	 * type name below, but this one matches elements while the other selects the serializer.
	 */
	private static final QName ns1_LocalizedException_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

	/**
	 * Combined serializer used for reading; its XML type is also what an incoming entry's xsi type
	 * is compared against.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;

	/**
	 * Innermost serializer taken from the one above and used only when writing.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		super.initialize(registry);
		// The class is resolved on the first initialize and cached in the static field for later
		// instances. The lookup passes an empty encoding style.
		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException"))
						: localizedExceptionClass,
						ns1_LocalizedException_TYPE_QNAME);

		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo soapFaultInfo) throws Exception {
		boolean isGeneratedMemberSerializer = true;
		Object memberValue0 = null;
		Object memberValue1 = null;
		Object memberValue2 = null;
		Object memberValue3 = null;
		// Moves from the detail start tag to its first child, or to its end tag when the detail is
		// empty.
		reader.nextElementContent();

		// empty detail: let the base class handle it
		if (reader.getState() == XMLReader.END) {

			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		QName elementType = getType(reader);
		// Matches when the name is LocalizedException and the xsi type is absent, equals the
		// serializer's type, or is the SOAP encoding array type while the serializer is an array
		// serializer. A LocalizedException entry with any other type falls through to the base
		// class.
		if (elementName.equals(ns1_LocalizedException_QNAME)
				&& (elementType == null
						|| elementType
								.equals(ns1_myLocalizedException_LiteralSerializer
										.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase
						&& elementType
								.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
			Object member0 = ns1_myLocalizedException_LiteralSerializer
					.deserialize(ns1_LocalizedException_QNAME, reader, context);
			memberValue0 = member0;

		} else {

			return deserializeDetail(reader, context);
		}
		// Steps past the decoded entry, so skipping starts at the next sibling or at the detail
		// end tag.
		reader.nextElementContent();

		// skip detail entries this serializer does not understand
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		// The flag is set true at the top, so the decoded value is what gets returned.
		return isGeneratedMemberSerializer ? memberValue0 : state;
	} // end of method deserializeDetail

	protected void serializeDetail(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null fault value is rejected before anything is written.
		if (object == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);

		boolean isGeneratedSerializer = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// For any other object type the detail element is written empty.
		if (object instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
					object, ns1_LocalizedException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (isGeneratedSerializer) {
			context.popEncodingStyle();
		}

	} // end of method serializeDetail

	static Class localizedExceptionClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error that
	 * carries the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // end of class
