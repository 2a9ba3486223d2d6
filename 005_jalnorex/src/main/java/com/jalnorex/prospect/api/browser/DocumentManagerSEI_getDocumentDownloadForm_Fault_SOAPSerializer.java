/*
 * Reads and writes the detail part of a SOAP fault for the document download-form call, handling
 * one kind of entry: a LocalizedException element in the exception namespace. initialize must run
 * first, since it fetches the LocalizedException serializer and its innermost serializer. On read,
 * a matching first entry is deserialized and any later entries are skipped. An empty or
 * non-matching detail falls back to the base class's deserializeDetail(reader, context). On write,
 * only a LocalizedException is placed inside the detail element; any other non-null object yields
 * an empty detail element.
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

public class DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	private static final QName localizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName localizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer localizedExceptionSerializer;
	/**
	 * The outer serializer is used for reading and the innermost one for writing.
	 */
	private CombinedSerializer localizedExceptionInnermostSerializer;

	public DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Lets the base class set up its own state before the LocalizedException serializers are
		// fetched.
		super.initialize(registry);
		localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException"))
				: localizedExceptionClass, localizedException_TYPE_QNAME);
		localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fi) throws Exception {
		// Fixed at true, so this method returns the deserialized object and never the passed-in
		// state.
		boolean stateEnabled = true;
		Object obj = null;
		Object body = null;
		Object instance = null;
		Object result = null;

		reader.nextElementContent();

		// An empty detail element puts the reader on its end tag at once, and the base class
		// handles it.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		// soap.detailEntry: check start tag
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();

		QName type = getType(reader);
		// An entry matches when its name is LocalizedException and the type read from it is absent
		// or equals the serializer's XML type. It also matches on the SOAP encoding array type,
		// but only if that serializer is an array serializer.
		if (elementName.equals(localizedException_QNAME) && (type == null || type.equals(localizedExceptionSerializer.getXmlType()) || localizedExceptionSerializer instanceof ArraySerializerBase
				&& type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

			obj = (Detail) localizedExceptionSerializer.deserialize(localizedException_QNAME, reader, context);

			reader.nextElementContent();

			// Only the first matching entry is kept. Later entries are skipped, and then the
			// detail's end tag is required.
			skipRemainingDetailEntries(reader);

			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return stateEnabled ? (Object) obj : state;
		}

		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null detail fails before anything is written.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);
		boolean OK = false;

		// When the inherited encodingStyle is set, it is pushed for the detail content and popped
		// after the end tag, keeping the context's encoding stack balanced.
		if (encodingStyle != null) {
			OK = true;
			context.pushEncodingStyle(encodingStyle, writer);
		}

		// For any other detail type no entry is written, leaving an empty detail element.
		if (obj instanceof LocalizedException) {
			localizedExceptionInnermostSerializer.serialize(obj, localizedException_QNAME, null, writer, context);
		}

		writer.endElement();
		if (OK)
			context.popEncodingStyle();
	}

	static Class localizedExceptionClass;

	/**
	 * Wraps a ClassNotFoundException in NoClassDefFoundError, keeping the original message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
