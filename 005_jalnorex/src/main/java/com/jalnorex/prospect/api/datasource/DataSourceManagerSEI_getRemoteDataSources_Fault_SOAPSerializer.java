/*
 * Reads and writes the detail of a SOAP fault raised by getRemoteDataSources; the single detail
 * entry it understands is a LocalizedException element. Call initialize before use: it fetches the
 * LocalizedException serializer from the type-mapping registry, caching the loaded class
 * statically, and keeps the innermost serializer for output. On input a matching first entry goes
 * to that serializer and any other content to the base class's two-argument deserializeDetail. On
 * output a LocalizedException is written inside a detail element.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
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

import javax.xml.soap.Detail;

public class DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
	private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	/**
	 * Set by initialize; it reads the entry and gives the XML type compared against the entry's
	 * declared type.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer(boolean expanded, boolean encodeType) {
		super(expanded, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		// Loads the LocalizedException class by name only when the static field is still null; a
		// missing class aborts initialize with NoClassDefFoundError.
		ns1_myLocalizedException_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
				"",
				(localizedExceptionClass == null)
					? (localizedExceptionClass =
						classForName("com.jalnorex.common.exception.LocalizedException"))
					: localizedExceptionClass,
				ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer =
			ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
		Object obj = null;
		Object obj1 = null;
		Object obj2 = null;
		Object obj3 = null;

		boolean isComplete = true;
		// Advances from the detail start tag to the first entry, or to the end tag if the detail
		// has no entries.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		javax.xml.namespace.QName elementQName = reader.getName();
		javax.xml.namespace.QName typeName = this.getType(reader);

		// Example: a LocalizedException element whose declared type equals the serializer's XML
		// type is read here, while an element with another name falls through to the base class.
		if (elementQName.equals(ns1_LocalizedException_QNAME) &&
			(typeName == null ||
				typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
				(ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase &&
					typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
		{
			obj3 =
				(Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(
					ns1_LocalizedException_QNAME,
					reader,
					context);
			reader.nextElementContent();

			// Skips any extra entries so the reader ends on the detail end tag, which
			// verifyReaderState then requires.
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			if (isComplete) {
				return obj3;
			} else {
				return state;
			}
		} else {
			return deserializeDetail(reader, context);
		}
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// Rejects a null object before the detail start tag is written.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// For an object that is not a LocalizedException, the detail element is written empty.
		if (obj instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
				obj,
				ns1_LocalizedException_QNAME,
				null,
				writer,
				context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

	static Class localizedExceptionClass;

	/**
	 * Wraps ClassNotFoundException in an Error that keeps the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
