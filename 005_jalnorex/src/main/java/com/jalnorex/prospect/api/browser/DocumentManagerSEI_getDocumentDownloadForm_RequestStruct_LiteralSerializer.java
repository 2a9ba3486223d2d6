/*
 * Converts the download-form request between a
 * DocumentManagerSEI_getDocumentDownloadForm_RequestStruct and XML holding one child element,
 * DocumentId_1, whose content is a DocumentId. initialize looks up the DocumentId serializer and
 * must come before any read or write. Both directions pass the child to that serializer and throw
 * if the DocumentId is absent or null.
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
import com.jalnorex.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Empty namespace, so the child must be an unqualified element named DocumentId_1.
	 */
	private static final QName DocumentId_1_QNAME = new QName("", "DocumentId_1");
	private static final QName DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	/**
	 * Null until initialize runs.
	 */
	private CombinedSerializer DocumentIdSerializer;

	public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The documentIdClass used here is this class's own static cache, filled by the first
		// initialize. It is separate from the same-named field in the details request serializer.
		DocumentIdSerializer = (CombinedSerializer) registry
				.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, DocumentId_TYPE_QNAME);
	}

	/**
	 * Expects exactly one child: a start tag named DocumentId_1 that deserializes to non-null,
	 * followed directly by the struct's end tag. Any other shape throws DeserializationException.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = new DocumentManagerSEI_getDocumentDownloadForm_RequestStruct();
		Object member = null;

		// Moves from the struct's start tag to its first child.
		reader.nextElementContent();

		QName elementName = reader.getName();

		if (reader.getState() == XMLReader.START) {
			if (!elementName.equals(DocumentId_1_QNAME)) {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { DocumentId_1_QNAME, reader.getName() });
			}

			// The DocumentId serializer consumes the whole child element, so the next step reaches
			// whatever follows it.
			member = DocumentIdSerializer.deserialize(DocumentId_1_QNAME, reader, context);

			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}

			instance.setDocumentId_1((DocumentId) member);

			reader.nextElementContent();

			// Any element after DocumentId_1 fails here.
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return instance;
		} else {
			// Reached when the struct is empty, so the reader already sits on its end tag.
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct) obj;

	}

	/**
	 * Writes just the DocumentId_1 element. The null check keeps the write side consistent with
	 * the read side, which also refuses null.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDownloadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct) obj;

		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}

		DocumentIdSerializer.serialize(instance.getDocumentId_1(), DocumentId_1_QNAME, null, writer, context);

	}

	/**
	 * Static, so the class is loaded once and then shared by every instance.
	 */
	static Class documentIdClass;

	/**
	 * Wraps a ClassNotFoundException in NoClassDefFoundError with the same message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
