/*
 * Reads and writes the detail section of a getFolderDetails SOAP fault, where the one recognised
 * entry is a LocalizedException element. initialize runs the base initialization, then fetches the
 * LocalizedException serializer and its innermost serializer. deserializeDetail uses the outer
 * serializer and serializeDetail uses the inner one. A detail that is empty or starts with some
 * other element is passed to the base class's two-argument deserializeDetail.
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

public class DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer extends SOAPFaultInfoSerializer{

	private static final QName ns1_LocalizedException_QNAME = new QName( "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException" );
	/**
	 * Same namespace and local name as the element QName, but used as the type key for the
	 * registry lookup.
	 */
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName( "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException" );
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	/**
	 * Derived from the registry serializer in initialize; writing uses this one while reading uses
	 * the outer one.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(
			InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);

		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
				"", LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}

	/**
	 * Reads from the fault's detail element: the first nextElementContent moves to its first
	 * entry, or to its end tag when it is empty.
	 */
	protected Object deserializeDetail(
			SOAPDeserializationState state,
			XMLReader reader,
			SOAPDeserializationContext context,
			SOAPFaultInfo parent) throws Exception {

		java.lang.Object detail = null;
		java.lang.Object member = null;
		boolean memberSetFlag = false;
		java.lang.Object tmp = null;
		javax.xml.namespace.QName elementName = null;
		javax.xml.namespace.QName elementType = null;
		reader.nextElementContent();


		// An empty detail is handed to the base class's overload instead of being matched against
		// LocalizedException.
		if (reader.getState() == XMLReader.END) {
			detail = deserializeDetail(reader, context);
			return detail;
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		elementName = reader.getName();
		// getType returns the entry's declared XML type, or null when the element declares none.
		elementType = getType(reader);

		// The entry is accepted when its name matches and either no type is declared, the declared
		// type equals the serializer's XML type, or the serializer is array-based and the type is
		// the SOAP encoding array type. Example: a LocalizedException element with no type
		// attribute passes, while the same local name in another namespace goes to the base class.
		if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || 
				((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
			tmp = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
			detail = (Detail) tmp;
			memberSetFlag = true;
			reader.nextElementContent();
		} else {
			detail = deserializeDetail(reader, context);
			return detail;
		}

		// Only the first entry is read; later ones are skipped so the reader reaches the detail
		// end tag checked next.
		skipRemainingDetailEntries(reader);

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		if (memberSetFlag) {
			return detail;
		}
		return state;
	}

	protected void serializeDetail(Object instance,
			XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		// A null fault detail fails before any output is written.
		if (instance == null) throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;

		// When an encoding style is set, it is pushed for the entries and popped after endElement,
		// so the context is restored for the rest of the message.
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			pushedEncodingStyle = true;
		}
		// Any object that is not a LocalizedException produces an empty detail element.
		if (instance instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(instance, ns1_LocalizedException_QNAME, null, writer, context);
		}

		writer.endElement();

		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}
}
