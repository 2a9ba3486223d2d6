/*
 * Converts a setDocumentDefaultGroupPermission request between the two-field request struct and a
 * literal XML element whose children DocumentId_1 and GroupPermission_2 must appear exactly in
 * that order. initialize must run first: it resolves and caches both field classes and looks up a
 * serializer for each by its schema type. Reading builds an empty struct, fills each field from
 * its child through the matching serializer and then expects the parent's end tag. Writing emits
 * the two children in the same order. A missing, null, extra or reordered child raises an
 * exception instead of yielding a partly filled struct.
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
import com.jalnorex.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Static and filled lazily by initialize through loadClass, so each class is resolved once and
	 * shared by all instances.
	 */
	static Class documentIdClass;
	static Class groupPermissionClass;

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Each lookup uses the empty namespace plus the Java class and the schema type: DocumentId
		// in the document namespace, GroupPermission in the security namespace.
		ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId"))
						: documentIdClass, ns4_DocumentId_TYPE_QNAME);
		ns3_myGroupPermission_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						groupPermissionClass == null ? (groupPermissionClass = loadClass("com.jalnorex.prospect.api.security.GroupPermission"))
								: groupPermissionClass,
						ns3_GroupPermission_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct();
		Object member = null;
		QName elementName;
		// Moves from the struct's start tag to its first child. An end tag here means the struct
		// is empty, and it is rejected.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START)
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		// The first child must be DocumentId_1. If GroupPermission_2 comes first, for example, the
		// final throw reports DocumentId_1 as expected and GroupPermission_2 as found.
		if (elementName.equals(ns1_DocumentId_1_QNAME)) {
			member = ns4_myDocumentId_LiteralSerializer.deserialize(
					ns1_DocumentId_1_QNAME, reader, context);
			// A child that decodes to null is refused, so a returned struct never has a null
			// field.
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId) member);
			reader.nextElementContent();
			// After the first child the reader must stand on the second child's start tag, not on
			// the parent's end tag.
			elementName = reader.getName();
			if (reader.getState() != XMLReader.START)
				throw new DeserializationException(
						"literal.expectedElementName", reader.getName()
								.toString());
			if (elementName.equals(ns1_GroupPermission_2_QNAME)) {
				member = ns3_myGroupPermission_LiteralSerializer.deserialize(
						ns1_GroupPermission_2_QNAME, reader, context);
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setGroupPermission_2((com.jalnorex.prospect.api.security.GroupPermission) member);
				// Any third child fails here, because the reader must be on the struct's end tag.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_GroupPermission_2_QNAME, reader.getName() });
			}
		}
		throw new DeserializationException("literal.unexpectedElementName",
				new Object[] { ns1_DocumentId_1_QNAME, reader.getName() });
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct obj = (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct) instance;
	}

	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct obj = (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct) instance;
		// Each null check comes right before its write. A null document id throws before anything
		// is written, while a null group permission throws after DocumentId_1 has already gone to
		// the writer.
		if (obj.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDocumentId_LiteralSerializer.serialize(obj.getDocumentId_1(),
				ns1_DocumentId_1_QNAME, null, writer, context);
		if (obj.getGroupPermission_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns3_myGroupPermission_LiteralSerializer.serialize(
				obj.getGroupPermission_2(), ns1_GroupPermission_2_QNAME, null,
				writer, context);
	}

	/**
	 * Turns a missing class into the unchecked NoClassDefFoundError, so initialize's callers see
	 * an error rather than a checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	private static final QName ns1_DocumentId_1_QNAME = new QName("",
			"DocumentId_1");
	private static final QName ns4_DocumentId_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	private CombinedSerializer ns3_myGroupPermission_LiteralSerializer;
	private static final QName ns1_GroupPermission_2_QNAME = new QName("",
			"GroupPermission_2");
	private static final QName ns3_GroupPermission_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
}
