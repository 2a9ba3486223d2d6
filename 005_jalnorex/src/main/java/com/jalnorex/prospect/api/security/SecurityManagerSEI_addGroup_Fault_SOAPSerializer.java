/*
 * Reads and writes the detail part of a SOAP fault for the addGroup operation, mapping a
 * LocalizedException detail entry to and from XML. initialize must run before either direction,
 * because it fetches from the type mapping registry the literal serializer that deserializeDetail
 * and serializeDetail both use. On reading, a first detail entry named LocalizedException whose
 * type is absent or matches is turned into an object and returned as the fault detail, and any
 * other shape goes to the superclass. On writing, the detail element is opened, a
 * LocalizedException is written inside it, and the element is closed.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;

public class SecurityManagerSEI_addGroup_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
	/**
	 * Serializer registered for LocalizedException under the exception type name; it stays null
	 * until initialize runs, and deserializeDetail reads through it.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	/**
	 * Innermost serializer unwrapped from the registry serializer above; serializeDetail writes
	 * through this one, not the outer one.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public SecurityManagerSEI_addGroup_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		// The superclass is initialized first, then the serializer is looked up by Java class and
		// XML type with an empty encoding style; the class is loaded by name on the first call and
		// cached in localizedExceptionClass.
		ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
				"",
				localizedExceptionClass == null ? (localizedExceptionClass = class$("com.jalnorex.common.exception.LocalizedException"))
						: localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState detailState, com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fault) throws Exception {
		boolean detailEntryFound = false;
		Object explicitExceptionDetail = null;
		Object currentDetailEntry = null;
		javax.xml.namespace.QName currentDetailEntryXmlType = null;
		// Moves from the detail start tag to its first content; if that is already the end tag the
		// detail is empty and the superclass handles it.
		reader.nextElementContent();

		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			return super.deserializeDetail(reader, context);
		}
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
		javax.xml.namespace.QName detailEntryName = reader.getName();
		// detailEntryType may be null, and the test below accepts that case as a match.
		javax.xml.namespace.QName detailEntryType = getType(reader);
		if (detailEntryName.equals(ns1_LocalizedException_QNAME)) {
			// The entry is taken when it has no type, has the registered serializer's type, or is
			// a SOAP-encoded array handled by an array serializer; any other type falls through to
			// the superclass.
			if (detailEntryType == null || detailEntryType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())
					|| ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
					&& detailEntryType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
				Object m = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
				detailEntryFound = true;
				explicitExceptionDetail = m;
				reader.nextElementContent();
				// After the one entry, further entries are skipped so the reader lands on the
				// detail end tag, which the next check requires.
				this.skipRemainingDetailEntries(reader);

				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				if (!detailEntryFound)
					return detailState;
				else
					return explicitExceptionDetail;
			}
		}
		// An entry with another name or an unaccepted type is passed to the superclass with the
		// reader still on that entry's start tag.
		return super.deserializeDetail(reader, context);

	}

	protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		if (detail == null) {
			// A null detail is refused before the detail element is started, so nothing is written
			// for it.
			throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean encodingStyleSet = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// Only a LocalizedException is written; a detail of any other type leaves the detail
		// element empty.
		if (detail instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer,
					context);
		}
		writer.endElement();
		if (encodingStyleSet) {
			context.popEncodingStyle();
		}
	}

	static Class localizedExceptionClass;

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
