/*
 * Serializes and parses the detail element of the getFolderDetails SOAP fault, which carries one
 * LocalizedException. initialize has to be called first, because it fetches from the registry the
 * LocalizedException serializer used for both reading and writing. On input, a first detail child
 * with the wrong name or type is left to the base class. On output, the exception is written
 * inside a detail element.
 */
package com.jalnorex.soap.prospect.api.document;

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

public class DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	public DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}
	private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	/**
	 * Static and therefore shared by all instances of this class. initialize loads it on first use
	 * and reuses it after that.
	 */
	static Class localizedExceptionClass;
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	/**
	 * Resolves the registry serializer for the LocalizedException class and type QName, then
	 * unwraps its innermost serializer, which serializeDetail uses. Serializing or deserializing
	 * before this call finds both fields null.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
			SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
		QName eltName = null;
		QName eltType = null;
		boolean found = false;
		Object obj = null;
		Object obj_com_jalnorex_soap_common_exception_LocalizedException = null;
		QName ns1_LocalizedException_ELEMENT_QNAME = null;
		reader.nextElementContent();
		// With no child inside detail, the reader is already at END, so the base class's
		// two-argument deserializeDetail handles it.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		eltName = reader.getName();
		eltType = getType(reader);
		// The first child is read here only when its name is LocalizedException and its type is
		// missing, matches the serializer's XML type, or is the SOAP-encoded array type with an
		// array serializer. Any other child, such as one named errorInfo, is handed to the base
		// class.
		if (eltName.equals(ns1_LocalizedException_QNAME)
				&& (eltType == null || eltType
						.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())
						|| (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && eltType
								.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			ns1_LocalizedException_ELEMENT_QNAME = ns1_LocalizedException_QNAME;
			obj_com_jalnorex_soap_common_exception_LocalizedException = ns1_myLocalizedException_LiteralSerializer
					.deserialize(ns1_LocalizedException_ELEMENT_QNAME, reader, context);
			found = true;
			obj = obj_com_jalnorex_soap_common_exception_LocalizedException;
		} else {
			return deserializeDetail(reader, context);
		}
		// Moves past the parsed child and discards any other detail entries. In
		// <detail><LocalizedException/><x/><y/></detail>, x and y are skipped and the reader must
		// finish on the detail END tag.
		reader.nextElementContent();
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (found ? obj : state);
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean encoded = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// Write property.
		if (obj instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj,
					ns1_LocalizedException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (encoded) {
			context.popEncodingStyle();
		}
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookup in
	 * initialize throws an error rather than a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
