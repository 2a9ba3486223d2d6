/*
 * Converts a getFolderDetails request structure to and from literal XML with three children in
 * fixed order: DocumentId_1, boolean_2 and boolean_3. The DocumentId content goes through one
 * registry serializer, and both flags share a single boolean serializer. initialize must run
 * before doDeserialize or doSerialize, since both use the serializers it stores. Reading walks the
 * children strictly in that order and then requires the struct's end tag. Writing emits all three,
 * failing only when the DocumentId is null.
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

public class DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Element names here have empty namespaces, so every child is matched unqualified.
	 */
	private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new QName( "", "DocumentId_1" );
	private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new QName( "http://soap.jalnorex.com/ndk/api/document", "DocumentId" );
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_boolean_2_QNAME = new QName( "", "boolean_2" );
	/**
	 * The XML Schema boolean type, used only as the lookup key for the flag serializer.
	 */
	private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	/**
	 * One serializer instance reads and writes both boolean_2 and boolean_3.
	 */
	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
	private static final javax.xml.namespace.QName ns1_boolean_3_QNAME = new QName( "", "boolean_3" );


	public DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
				"", DocumentId.class, ns4_DocumentId_TYPE_QNAME);
		// Boolean.TYPE is the class object for primitive boolean, so this lookup pairs primitive
		// boolean with the schema boolean type.
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer(
				"", java.lang.Boolean.TYPE, ns2_boolean_TYPE_QNAME);
	}

	/**
	 * Each of the three blocks below expects the reader on a start tag with the exact next name,
	 * reads it, then advances one step. Example: if boolean_3 appears before boolean_2, the second
	 * block throws unexpectedElementName naming boolean_2 as expected. If boolean_3 is missing,
	 * the third block finds the end tag and throws expectedElementName.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getFolderDetails_RequestStruct instance = new DocumentManagerSEI_getFolderDetails_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object tmp = null;
		// Moves from the struct's start tag to its first child, or to its end tag when it has
		// none.
		reader.nextElementContent();

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DocumentId_1_QNAME)) {
				tmp = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setDocumentId_1((DocumentId) tmp);
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}

		// Reuses the reader position left by the previous block, so the order of these blocks sets
		// the order required in the XML.
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_boolean_2_QNAME)) {
				// The shared flag serializer returns a Boolean object, not a primitive.
				tmp = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_2_QNAME, reader, context);
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				// setBoolean_2 takes a primitive, so the Boolean is unboxed here; the null check
				// above keeps a null from reaching this unboxing.
				instance.setBoolean_2((java.lang.Boolean) tmp);
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_boolean_2_QNAME, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}

		// Third and last child; after it, only the struct's end tag may follow.
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_boolean_3_QNAME)) {
				tmp = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_3_QNAME, reader, context);
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				// The Boolean is unboxed into the primitive setter the same way as for boolean_2.
				instance.setBoolean_3((java.lang.Boolean) tmp);
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_boolean_3_QNAME, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		// Rejects a fourth child or any trailing element instead of ignoring it.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instance;
	}

	/**
	 * The request element has no attributes, so this method only casts its argument.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderDetails_RequestStruct instance = (DocumentManagerSEI_getFolderDetails_RequestStruct) obj;

	}

	/**
	 * Writes the children in the same order doDeserialize reads them, so output from here can be
	 * read back.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderDetails_RequestStruct instance = (DocumentManagerSEI_getFolderDetails_RequestStruct) obj;


		// The DocumentId is the only member that can actually be null, since the flags are
		// primitives.
		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);

		if (new java.lang.Boolean(instance.isBoolean_2()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// The primitive flag is wrapped in a Boolean to pass it as an object, and it is written
		// even when false, so both flag elements are always present.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isBoolean_2()), ns1_boolean_2_QNAME, null, writer, context);

		if (new java.lang.Boolean(instance.isBoolean_3()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// The same shared serializer writes the second flag under its own element name.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isBoolean_3()), ns1_boolean_3_QNAME, null, writer, context);
	}
}
