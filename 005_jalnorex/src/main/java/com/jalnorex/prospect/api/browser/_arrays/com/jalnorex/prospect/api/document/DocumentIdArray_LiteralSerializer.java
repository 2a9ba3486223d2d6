/*
 * Converts a DocumentId array to and from a sequence of unqualified value elements, delegating
 * each element to the DocumentId serializer. initialize must run first, since it sets the only
 * member serializer both directions use. Deserializing always produces a non-null array.
 * Serializing a null array writes nothing, so it reads back as an empty array rather than null.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.document.DocumentId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentIdArray_LiteralSerializer
		extends
		com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
		implements
			com.sun.xml.rpc.encoding.Initializable {
	/**
	 * Each array entry travels in its own value element with no namespace.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");
	private static final QName ns4_DocumentId_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;

	public DocumentIdArray_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentIdArray_LiteralSerializer(QName type, String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", DocumentId.class, ns4_DocumentId_TYPE_QNAME);
	}

	/**
	 * Reads value children until the first child that is a different element or an end tag, and
	 * keeps entries in document order. Example: two value elements followed by the wrapper's end
	 * tag give a length-2 array; no value children give a length-0 array. A null result from the
	 * member serializer is stored as a null entry. Any non-value element after the run makes the
	 * final end-tag check fail.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray instance = new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray();
		Object member = null;
		QName elementName;
		List values_myValue;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_value_QNAME)) {
			values_myValue = new ArrayList();
			// The name is re-read after every advance; without that the loop would test a stale
			// name.
			while (reader.getState() == XMLReader.START
					&& elementName.equals(ns1_value_QNAME)) {
				member = ns4_myDocumentId_LiteralSerializer.deserialize(
						ns1_value_QNAME, reader, context);
				values_myValue.add(member);
				reader.nextElementContent();
				elementName = reader.getName();
			}
			instance
					.setValue((com.jalnorex.prospect.api.document.DocumentId[]) values_myValue
							.toArray(new com.jalnorex.prospect.api.document.DocumentId[values_myValue
									.size()]));
		} else {
			instance
					.setValue(new com.jalnorex.prospect.api.document.DocumentId[0]);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray instanceType = (com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray) instance;
	}

	/**
	 * Emits one value element per entry, in index order, and nothing at all when the array is null
	 * or empty; null entries are passed on to the member serializer unchanged.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray instanceType = (com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray) instance;
		if (instanceType.getValue() != null) {
			for (int i = 0; i < instanceType.getValue().length; i++) {
				ns4_myDocumentId_LiteralSerializer.serialize(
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
