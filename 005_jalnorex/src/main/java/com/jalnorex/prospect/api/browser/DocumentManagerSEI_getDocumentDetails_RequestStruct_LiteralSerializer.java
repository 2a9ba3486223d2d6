/*
 * Converts the request of a document-details call between a
 * DocumentManagerSEI_getDocumentDetails_RequestStruct and its literal XML form. That form is a
 * DocumentId element named DocumentId_1 followed by boolean elements named boolean_2 and
 * boolean_3, in that fixed order. initialize must run first, because it fetches from the registry
 * the DocumentId and boolean serializers that doDeserialize and doSerialize hand each member to.
 * Reading and writing keep the same element order. A missing, misnamed or null member ends either
 * direction with an exception.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Member element names use the empty namespace, so only unqualified child elements match. The
	 * type QNames carry the document namespace and serve only as registry keys.
	 */
	private static final QName documentId_1_QNAME = new QName("", "DocumentId_1");
	private static final QName documentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	/**
	 * Null until initialize runs, so a read or write attempted before that cannot reach a
	 * DocumentId serializer.
	 */
	private CombinedSerializer documentIdSerializer;
	private static final QName boolean_2_QNAME = new QName("", "boolean_2");
	private static final QName boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	/**
	 * One serializer serves both boolean members, so a single registry lookup covers boolean_2 and
	 * boolean_3.
	 */
	private CombinedSerializer booleanSerializer;
	private static final QName boolean_3_QNAME = new QName("", "boolean_3");

	/**
	 * Passes false for encodeType; all other arguments go through unchanged.
	 */
	public DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The DocumentId class is loaded by name once and kept in the static documentIdClass
		// field. Later calls, from this instance or any other, reuse it.
		documentIdSerializer = (CombinedSerializer) registry
				.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, documentId_TYPE_QNAME);
		// The Java key is the primitive boolean.class, paired with the schema boolean type.
		booleanSerializer = (CombinedSerializer) registry.getSerializer("", boolean.class, boolean_TYPE_QNAME);
	}

	/**
	 * Each step advances to the next element, requires a start tag with the exact expected name
	 * and a non-null value, then stores it. After the third member the reader must sit on the
	 * struct's end tag, so both a missing member and any trailing element are rejected.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_RequestStruct instance = new DocumentManagerSEI_getDocumentDetails_RequestStruct();
		Object member = null;

		// Moves from the struct's own start tag to its first child.
		reader.nextElementContent();

		QName elementName = reader.getName();

		// If the struct has no children, the reader is already on the end tag, and control drops
		// to the last else with expectedElementName.
		if (reader.getState() == XMLReader.START) {
			if (!elementName.equals(documentId_1_QNAME)) {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { documentId_1_QNAME, reader.getName() });
			}

			// The member serializer consumes the whole DocumentId_1 element, so the next
			// nextElementContent moves on to the following sibling.
			member = documentIdSerializer.deserialize(documentId_1_QNAME, reader, context);

			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}

			instance.setDocumentId_1((DocumentId) member);

			reader.nextElementContent();

			elementName = reader.getName();

			if (reader.getState() == XMLReader.START) {
				if (!elementName.equals(boolean_2_QNAME)) {
					throw new DeserializationException("literal.unexpectedElementName", new Object[] { boolean_2_QNAME, reader.getName() });
				}

				member = booleanSerializer.deserialize(boolean_2_QNAME, reader, context);

				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}

				// The null check just above keeps the unboxing here from failing. The value goes
				// into the primitive setter.
				instance.setBoolean_2(((Boolean) member).booleanValue());

				reader.nextElementContent();

				elementName = reader.getName();

				if (reader.getState() == XMLReader.START) {
					if (!elementName.equals(boolean_3_QNAME)) {
						throw new DeserializationException("literal.unexpectedElementName", new Object[] { boolean_3_QNAME, reader.getName() });
					}

					member = booleanSerializer.deserialize(boolean_3_QNAME, reader, context);

					if (member == null) {
						throw new DeserializationException("literal.unexpectedNull");
					}

					instance.setBoolean_3(((Boolean) member).booleanValue());

					reader.nextElementContent();

					// Requires the struct's end tag right after boolean_3. An extra child element
					// fails here instead of being ignored.
					XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

					return instance;
				} else {
					// Reached when boolean_3 is missing: after boolean_2 the reader found the
					// struct's end tag instead of a start tag.
					throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
				}
			} else {
				// Reached when the struct holds only DocumentId_1 and no boolean_2.
				throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_RequestStruct instance = (DocumentManagerSEI_getDocumentDetails_RequestStruct) obj;

	}

	/**
	 * Writes only the member elements, as siblings, in the same order doDeserialize reads them.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getDocumentDetails_RequestStruct instance = (DocumentManagerSEI_getDocumentDetails_RequestStruct) obj;

		// A null DocumentId is refused rather than written as an empty element. This matches the
		// read side, which also rejects null.
		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}

		documentIdSerializer.serialize(instance.getDocumentId_1(), documentId_1_QNAME, null, writer, context);

		if (new Boolean(instance.isBoolean_2()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}

		// The primitive flag is boxed because the serializer takes an Object. A false flag is
		// still written as an element.
		booleanSerializer.serialize(new Boolean(instance.isBoolean_2()), boolean_2_QNAME, null, writer, context);

		if (new Boolean(instance.isBoolean_3()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}

		booleanSerializer.serialize(new Boolean(instance.isBoolean_3()), boolean_3_QNAME, null, writer, context);

	}

	/**
	 * Filled lazily by initialize. Being static, one load serves every instance of this
	 * serializer.
	 */
	static Class documentIdClass;

	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, keeping the
	 * message of the original exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
