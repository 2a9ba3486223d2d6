/*
 * Converts a getFolderContents request structure to and from literal XML whose only child element
 * is DocumentId_1, and hands that element's content to a DocumentId serializer taken from the type
 * mapping registry. initialize must run before either direction is used, because doDeserialize and
 * doSerialize both call through the field it fills. Reading expects DocumentId_1 as the first
 * child and then the enclosing end tag. Writing refuses a null DocumentId_1 instead of leaving the
 * element out.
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

public class DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * The child name has an empty namespace, and QName equality compares namespaces, so a
	 * qualified DocumentId_1 fails the name check in doDeserialize.
	 */
	private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new QName( "", "DocumentId_1" );
	/**
	 * Used only as the registry lookup key for the DocumentId serializer in initialize.
	 */
	private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new QName( "http://soap.jalnorex.com/ndk/api/document", "DocumentId" );
	/**
	 * Set once by initialize and then shared by reading and writing.
	 */
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;


	/**
	 * Passes encodeType as false through the three-argument constructor.
	 */
	public DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
				"", DocumentId.class, ns4_DocumentId_TYPE_QNAME);
	}

	/**
	 * Example: for a struct element holding one DocumentId_1 child, the first nextElementContent
	 * lands on that child's start tag. The delegate then reads it, and the next step lands on the
	 * struct's end tag, which is what the final check expects.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance = new DocumentManagerSEI_getFolderContents_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object tmp = null;
		reader.nextElementContent();

		elementName = reader.getName();
		// An empty struct leaves the reader on the end tag, so the else branch throws
		// expectedElementName.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DocumentId_1_QNAME)) {
				tmp = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
				// The field is required, so a null from the delegate is an error rather than an
				// unset value.
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setDocumentId_1((DocumentId) tmp);
				// Moves past the child, so the reader sits on whatever follows it for the end-tag
				// check.
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		// Throws if another element follows DocumentId_1, so extra children are rejected, not
		// ignored.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instance;
	}

	/**
	 * The struct element carries no attributes, so nothing is written beyond the cast.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance = (DocumentManagerSEI_getFolderContents_RequestStruct) obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_RequestStruct instance = (DocumentManagerSEI_getFolderContents_RequestStruct) obj;


		// Mirrors the unexpectedNull check in doDeserialize: a missing id fails instead of
		// producing output the reader would reject.
		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
	}
}
