/*
 * Reads and writes a Document array as a run of zero or more sibling elements named value, each
 * handled by the Document serializer that initialize fetches; initialize must run before either
 * direction. Reading always yields a non-null array, empty when no value element is present.
 * Writing a null array produces no elements, so null and empty both read back as an empty array.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.document.Document;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentArray_LiteralSerializer
		extends
		com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
		implements
			com.sun.xml.rpc.encoding.Initializable {
	private static final QName ns1_value_QNAME = new QName("", "value");
	private static final QName ns4_Document_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/document", "Document");
	private CombinedSerializer ns4_myDocument_InterfaceSOAPSerializer;

	public DocumentArray_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentArray_LiteralSerializer(QName type, String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns4_myDocument_InterfaceSOAPSerializer = (CombinedSerializer) registry
				.getSerializer("", Document.class, ns4_Document_TYPE_QNAME);
	}

	/**
	 * Collects consecutive value children into a list, then copies it into an array of the same
	 * size. Example: three value elements give a length-3 array, and an empty wrapper gives length
	 * 0. A member that deserializes to null is kept as a null entry, since no null check is made.
	 * After the run, anything but the wrapper's end tag, such as an element with another name,
	 * fails the final state check.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray instance = new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray();
		Object member = null;
		QName elementName;
		List values_myValue;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_value_QNAME)) {
			values_myValue = new ArrayList();
			// elementName is refreshed after each advance, so the loop stops at the first child
			// that is not a value start tag.
			while (reader.getState() == XMLReader.START
					&& elementName.equals(ns1_value_QNAME)) {
				member = ns4_myDocument_InterfaceSOAPSerializer
						.deserialize(ns1_value_QNAME, reader, context);
				values_myValue.add(member);
				reader.nextElementContent();
				elementName = reader.getName();
			}
			instance.setValue((com.jalnorex.prospect.api.document.Document[]) values_myValue
					.toArray(new com.jalnorex.prospect.api.document.Document[values_myValue
							.size()]));
		} else {
			instance.setValue(new com.jalnorex.prospect.api.document.Document[0]);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray instanceType = (com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray) instance;
	}

	/**
	 * Writes one value element per array entry, in index order, passing each entry to the member
	 * serializer as it is, null entries included.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray instanceType = (com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray) instance;
		if (instanceType.getValue() != null) {
			for (int i = 0; i < instanceType.getValue().length; i++) {
				ns4_myDocument_InterfaceSOAPSerializer.serialize(
						instanceType.getValue()[i], ns1_value_QNAME, null,
						writer, context);
			}
		}
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
