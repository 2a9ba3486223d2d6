/*
 * Converts the document-details response between a
 * DocumentManagerSEI_getDocumentDetails_ResponseStruct and XML holding exactly one child element
 * named result, whose content is a Document. initialize must run before use, because it fetches
 * the Document serializer from the registry. doDeserialize and doSerialize both pass the result
 * element to that serializer, and both reject a null Document.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.document.Document;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Empty namespace: the child must be an unqualified element named result. The document
	 * namespace is used only for the type key.
	 */
	private static final QName result_QNAME = new QName("", "result");
	private static final QName document_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
	/**
	 * Null until initialize runs.
	 */
	private CombinedSerializer documentSerializer;

	public DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The Document class is loaded by name on the first initialize and cached in the static
		// documentClass field for all later calls.
		documentSerializer = (CombinedSerializer) registry.getSerializer("", documentClass == null ? (documentClass = loadClass("com.jalnorex.prospect.api.document.Document"))
				: documentClass, document_TYPE_QNAME);
	}

	/**
	 * Expects exactly one child. It must be a start tag named result, must deserialize to a
	 * non-null Document, and must be followed by the struct's end tag. Any other shape throws
	 * DeserializationException.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = new DocumentManagerSEI_getDocumentDetails_ResponseStruct();
		Object member = null;

		// Steps from the struct's start tag to its first child.
		reader.nextElementContent();

		QName elementName = reader.getName();

		if (reader.getState() == XMLReader.START) {
			if (!elementName.equals(result_QNAME)) {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { result_QNAME, reader.getName() });
			}

			// The Document serializer consumes the whole result element, leaving the reader ready
			// to advance past it.
			member = documentSerializer.deserialize(result_QNAME, reader, context);

			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}

			instance.setResult((Document) member);

			reader.nextElementContent();

			// Rejects any element after result.
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return instance;
		} else {
			// Reached when the struct has no children, so the reader already stands on its end
			// tag.
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = (DocumentManagerSEI_getDocumentDetails_ResponseStruct) obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_ResponseStruct instance = (DocumentManagerSEI_getDocumentDetails_ResponseStruct) obj;

		// A null result cannot be written; the read side rejects null as well.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}

		documentSerializer.serialize(instance.getResult(), result_QNAME, null, writer, context);

	}

	static Class documentClass;

	/**
	 * Wraps a ClassNotFoundException in NoClassDefFoundError, an unchecked Error, carrying the
	 * same message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
