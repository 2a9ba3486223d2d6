/*
 * Reads and writes the updateFolder response body as literal XML with exactly one child element,
 * result, holding a Folder. initialize must be called before use, because it fetches the Folder
 * serializer from the registry, and both doDeserialize and doSerialize delegate to that field. A
 * null result is refused in both directions, so a response object returned by doDeserialize always
 * carries a folder.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer
		extends
			com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
		implements
			com.sun.xml.rpc.encoding.Initializable {
	/**
	 * Unqualified element name; a result element in any other namespace fails the name check.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns4_Folder_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/document", "Folder");
	private CombinedSerializer ns4_myFolder_LiteralSerializer;

	public DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns4_myFolder_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", Folder.class, ns4_Folder_TYPE_QNAME);
	}

	/**
	 * Expects the wrapper to contain the result element and nothing else. A missing child, a
	 * different name or a null folder raises DeserializationException, and a second child fails
	 * the end-tag check. Example: two result elements in a row read the first folder, then fail
	 * because the reader sits on the second start tag, not on an end tag.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct();
		Object member = null;
		QName elementName;
		// Moves from the wrapper's start tag to its first child; for an empty wrapper the reader
		// lands on an end tag and the state check below throws.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_result_QNAME)) {
			throw new DeserializationException(
					"literal.unexpectedElementName", new Object[] {
							ns1_result_QNAME, reader.getName() });
		}
		member = ns4_myFolder_LiteralSerializer.deserialize(ns1_result_QNAME,
				reader, context);
		if (member == null) {
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance
				.setResult((com.jalnorex.prospect.api.document.Folder) member);
		// Steps past result; only the wrapper's end tag may follow.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct instanceType = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct) instance;
	}

	/**
	 * Writes a single result element; a null result throws SerializationException before any
	 * output is written.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct instanceType = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct) instance;
		if (instanceType.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myFolder_LiteralSerializer.serialize(instanceType.getResult(),
				ns1_result_QNAME, null, writer, context);
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
