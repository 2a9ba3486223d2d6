/*
 * Converts a getFolderContents request struct to and from literal XML that holds exactly one child
 * element, DocumentId_1. The child's content is handled by a DocumentId serializer taken from the
 * registry. initialize must run first to set that delegate. After that, doDeserialize reads the
 * single child into a new struct, and doSerialize writes the struct's DocumentId back out. Both
 * directions reject a null DocumentId.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	/**
	 * Child element name in no namespace, used both to match incoming elements and to name the
	 * element written out.
	 */
	private static final QName ns1_DocumentId_1_QNAME =
		new QName("", "DocumentId_1");
	/**
	 * Schema type under which the registry is asked for the DocumentId serializer.
	 */
	private static final QName ns4_DocumentId_TYPE_QNAME =
		new QName(
			"http://soap.jalnorex.com/ndk/api/document",
			"DocumentId");
	/**
	 * Caches the DocumentId class. It is filled through class$ the first time initialize needs it,
	 * so the lookup by name happens only once.
	 */
	static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;

	/**
	 * Delegate for the child element; it stays null until initialize runs, so serializing or
	 * deserializing before that fails with a NullPointerException.
	 */
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;

	public DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		// Asks the registry for the DocumentId serializer with an empty encoding style; a missing
		// class surfaces as NoClassDefFoundError.
		ns4_myDocumentId_LiteralSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				class$com$jalnorex$soap$prospect$api$document$DocumentId
					!= null
					? class$com$jalnorex$soap$prospect$api$document$DocumentId
					: (class$com$jalnorex$soap$prospect$api$document$DocumentId
					=class$(
						"com.jalnorex.soap.prospect.api.document.DocumentId")),
				ns4_DocumentId_TYPE_QNAME);
	}

	public Object doDeserialize(
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance =
			new DocumentManagerSEI_getFolderContents_RequestStruct();
		Object member = null;
		QName elementName = null;
		// Moves from the struct's start tag to its first child; the name is read first so that
		// either error branch can report it.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DocumentId_1_QNAME)) {
				member =
					ns4_myDocumentId_LiteralSerializer.deserialize(
						ns1_DocumentId_1_QNAME,
						reader,
						context);
				// The struct needs a DocumentId, so a value that comes back null is an error
				// rather than an empty field.
				if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
				}
				instance.setDocumentId_1(
					(DocumentId) member);
				// Steps past the consumed child so the reader should now sit on the struct's
				// closing tag.
				reader.nextElementContent();
			} else {
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] {
						ns1_DocumentId_1_QNAME,
						reader.getName()});
			}
		} else {
			throw new DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
		}
		// Fails if anything follows DocumentId_1, for example a second child element, because the
		// reader is then not in the end state.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; the cast still throws ClassCastException if given an object of another
	 * type.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance =
			(DocumentManagerSEI_getFolderContents_RequestStruct) obj;
	}

	public void doSerialize(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance =
			(DocumentManagerSEI_getFolderContents_RequestStruct) obj;
		// A null DocumentId is refused before anything is written, so the output never lacks the
		// required element.
		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDocumentId_LiteralSerializer.serialize(
			instance.getDocumentId_1(),
			ns1_DocumentId_1_QNAME,
			null,
			writer,
			context);
	}

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
	 * callers need not handle a checked exception.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
