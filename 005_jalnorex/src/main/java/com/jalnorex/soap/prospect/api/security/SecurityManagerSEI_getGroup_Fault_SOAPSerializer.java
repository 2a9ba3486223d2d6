/*
 * Reads and writes the detail of a SOAP fault for the getGroup call, where a LocalizedException
 * element is the only detail entry it decodes. initialize resolves that element's serializer
 * through the registry, and it must be called before reading or writing since both use the fields
 * it sets. deserializeDetail decodes a matching first child of the detail, skips what follows and
 * returns the decoded value. It passes an empty detail or an unmatched first child to the base
 * class's two-argument overload. serializeDetail writes a detail element whose content is filled
 * only when the value is a LocalizedException.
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

public class SecurityManagerSEI_getGroup_Fault_SOAPSerializer extends
		SOAPFaultInfoSerializer {

	/**
	 * Element name a detail entry must have. It shares namespace and local part with the type name
	 * below, which is used only to select the serializer.
	 */
	private static final QName ns1_LocalizedException_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

	/**
	 * Combined serializer for reading; it also provides the XML type an incoming xsi type is
	 * checked against.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;

	/**
	 * Innermost serializer unwrapped from the one above and used only when writing.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_getGroup_Fault_SOAPSerializer(boolean encodeType,
			boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		super.initialize(registry);
		// The class is loaded on first use and kept in the static field, so later instances skip
		// the lookup. The registry is queried with an empty encoding style.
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
		// Leaves the detail start tag and stops at the first child, or at the end tag for an empty
		// detail.
		reader.nextElementContent();

		// empty detail: let the base class handle it
		if (reader.getState() == XMLReader.END) {

			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		QName elementType = getType(reader);
		// The entry is accepted only with the LocalizedException name and with an xsi type that is
		// absent, equal to the serializer's type, or the SOAP encoding array type when the
		// serializer handles arrays. Otherwise the base class takes over.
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
		// Moves past the decoded entry, so the skip below begins at the next sibling or at the
		// detail end tag.
		reader.nextElementContent();

		// skip detail entries this serializer does not understand
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		// The flag is fixed at true above, so memberValue0 is returned.
		return isGeneratedMemberSerializer ? memberValue0 : state;
	} // end of method deserializeDetail

	protected void serializeDetail(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null value throws before the detail element is opened.
		if (object == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);

		boolean isGeneratedSerializer = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// A value of any other type produces an empty detail element.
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
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked and
	 * keeps the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // end of class
