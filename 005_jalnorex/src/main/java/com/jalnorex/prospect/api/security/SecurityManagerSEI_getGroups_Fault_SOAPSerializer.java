/*
 * Reads and writes the detail part of a SOAP fault for getGroups, recognising one detail entry: a
 * LocalizedException element. Call initialize first, because it fetches the LocalizedException
 * serializer from the registry and caches its innermost serializer. Reading uses the outer
 * serializer and writing uses the innermost one. When the detail is empty or its first entry does
 * not match, reading falls back to the two-argument deserializeDetail overload.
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
import javax.xml.soap.Detail;

public class SecurityManagerSEI_getGroups_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo fi)
		throws Exception {
		boolean isComplete = true;
		Detail detail = null;

		// Moves to the first child of the detail element; a detail that closes straight away has
		// no entries and goes to the fallback.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

		QName elementName = reader.getName();
		QName elementType = getType(reader);

		// Takes the entry when its name is LocalizedException and its type from getType is absent,
		// equals the serializer's XML type, or is the SOAP-encoding array type for an array
		// serializer; an entry with that name but another type goes to the fallback.
		if (elementName.equals(LOCALIZED_EXCEPTION_QNAME)
			&& ((elementType == null)
				|| elementType.equals(localizedExceptionSerializer.getXmlType())
				|| ((localizedExceptionSerializer instanceof ArraySerializerBase)
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			detail =
				(Detail)localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
		} else {
			return deserializeDetail(reader, context);
		}

		// After the entry, any further detail entries are skipped, and the reader must then sit on
		// the closing detail tag or verifyReaderState throws.
		reader.nextElementContent();
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? detail : state;
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception {
		// A null detail is rejected before anything is written, so no detail element is opened.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);

		boolean popEncodingState = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}

		// Only a LocalizedException gets an entry; any other object produces an empty detail
		// element.
		if (obj instanceof LocalizedException) {
			localizedExceptionInnermostSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
       	}

		writer.endElement();

		if (popEncodingState) {
			context.popEncodingStyle();
		}
	}


	public SecurityManagerSEI_getGroups_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);

		// Loads the LocalizedException class on first use, caches it in the static field, and
		// looks up its serializer under the empty encoding and the LocalizedException type name.
		localizedExceptionSerializer =
			(CombinedSerializer)registry.getSerializer(
				"",
				(localizedExceptionClass == null)
					? (localizedExceptionClass =
					classForName("com.jalnorex.common.exception.LocalizedException"))
					: localizedExceptionClass,
				LOCALIZED_EXCEPTION_TYPE_QNAME);
		localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
	}

	/**
	 * The element name and the type name are equal QNames, but one matches the element and the
	 * other selects the serializer.
	 */
	private static final QName LOCALIZED_EXCEPTION_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer localizedExceptionSerializer;
	private CombinedSerializer localizedExceptionInnermostSerializer;
	private static final int LOCALIZED_EXCEPTION_INDEX = 0;

	/** Needed to implement Class.forName() calls. **/
	static Class classForName(String className) {
		// A missing class is rethrown as NoClassDefFoundError, which is unchecked, so initialize
		// fails with a linkage error rather than ClassNotFoundException.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Static cache shared by every instance; initialize fills it lazily.
	 */
	static Class localizedExceptionClass;

}
