/*
 * Reads and writes the fault detail for getGroups, whose only declared detail entry is a
 * LocalizedException element. initialize runs the base setup, then resolves the LocalizedException
 * serializer and keeps both it and its innermost serializer; reading goes through the first,
 * writing through the second. When the detail is empty or holds a different element, reading falls
 * back to the base class's generic detail handling.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroups_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

	private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


	public SecurityManagerSEI_getGroups_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
		super.initialize(registry);


		ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();

	}


	@java.lang.Override
	protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo info) throws java.lang.Exception {
		boolean isComplete = true;
		//expect the singular detail entry or its href
		reader.nextElementContent();
		// An empty detail element puts the reader straight at END, so there is no entry to match
		// and the base class handles it.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			//If there is no member information, backoff to default behavior
			return deserializeDetail(reader, context);
		} else {
			com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
		}
		javax.xml.namespace.QName name = reader.getName();
		javax.xml.namespace.QName actualType = getType(reader);
		// The entry is accepted only when its name is LocalizedException and its xsi type is
		// absent, equals the serializer's XML type, or is the SOAP-encoded array type while that
		// serializer is an array serializer; anything else goes to the fallback.
		if (name.equals(ns1_LocalizedException_QNAME) && ((actualType == null) || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && actualType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
			java.lang.Object mem0 = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
			reader.nextElementContent();
			// Any later sibling entries are skipped so the reader can land on the detail's end
			// tag, which the next line checks.
			skipRemainingDetailEntries(reader);
			com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
			// isComplete stays true, so the deserialized exception itself is returned, not the
			// state.
			return isComplete ? mem0 : state;
		} else {
			//if the detail entry is not the expected detail entry, backoff to default behavior
			return deserializeDetail(reader, context);
		}
	}



	protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		boolean pushedEncodingStyle = false;
		// A null detail is refused before any output is written.
		if (detail == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);


		// The encoding style is pushed only when set and popped after the detail's end tag,
		// keeping the context balanced.
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			pushedEncodingStyle = true;
		}
		// A detail of any other type leaves the detail element empty, since only
		// LocalizedException has a serializer here.
		if (detail instanceof com.jalnorex.soap.common.exception.LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
		}

		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}

 catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	static Class localizedExceptionClass;
}
