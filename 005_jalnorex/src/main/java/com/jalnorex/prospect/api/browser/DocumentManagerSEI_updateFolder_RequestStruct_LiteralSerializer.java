/*
 * Reads and writes the request body of the updateFolder operation as literal XML: a Folder element
 * followed by two boolean elements, named Folder_1, boolean_2 and boolean_3 in the empty
 * namespace. initialize must run first, because it fetches from the type mapping registry the
 * member serializers that doDeserialize and doSerialize delegate to. Until then those fields are
 * null and either direction fails with a NullPointerException. Both directions use one fixed
 * element order, so what doSerialize writes is what doDeserialize expects.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer extends
		com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	/**
	 * The three member element names are unqualified, and QName equality includes the namespace,
	 * so an element with the same local name in any other namespace fails the name check.
	 */
	private static final QName ns1_Folder_1_QNAME = new QName("", "Folder_1");
	/**
	 * Schema type used only to look up the Folder serializer in initialize.
	 */
	private static final QName ns4_Folder_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/document", "Folder");
	private CombinedSerializer ns4_myFolder_LiteralSerializer;
	private static final QName ns1_boolean_2_QNAME = new QName("",
			"boolean_2");
	private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	/**
	 * One serializer serves both boolean members; it is looked up for the primitive boolean class,
	 * but the casts and boxing below show it yields and takes java.lang.Boolean objects.
	 */
	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
	private static final QName ns1_boolean_3_QNAME = new QName("",
			"boolean_3");

	public DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	/**
	 * encodeType is handed to the base class; the two-argument constructor passes false.
	 */
	public DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Must be called before either direction is used; each lookup passes the empty string as
	 * encoding style together with the Java class and the schema type name.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns4_myFolder_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", Folder.class, ns4_Folder_TYPE_QNAME);
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry
				.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
	}

	/**
	 * Builds the request struct member by member in the fixed order Folder_1, boolean_2,
	 * boolean_3. A missing, misnamed, reordered or null member raises a DeserializationException,
	 * and the final end-tag check makes an extra trailing element fail too. Example: Folder_1
	 * followed directly by boolean_3 fails at the second name check, reporting boolean_2 as
	 * expected and boolean_3 as found.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct();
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
		if (!elementName.equals(ns1_Folder_1_QNAME)) {
			throw new DeserializationException(
					"literal.unexpectedElementName", new Object[] {
							ns1_Folder_1_QNAME, reader.getName() });
		}
		member = ns4_myFolder_LiteralSerializer.deserialize(ns1_Folder_1_QNAME,
				reader, context);
		// A member that deserialized to null cannot be stored, so it is reported instead of set.
		if (member == null) {
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance
				.setFolder_1((com.jalnorex.prospect.api.document.Folder) member);
		// Steps past the member just read, to the next sibling or to the wrapper's end tag.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_boolean_2_QNAME)) {
			throw new DeserializationException(
					"literal.unexpectedElementName", new Object[] {
							ns1_boolean_2_QNAME, reader.getName() });
		}
		member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(
				ns1_boolean_2_QNAME, reader, context);
		if (member == null) {
			throw new DeserializationException("literal.unexpectedNull");
		}
		// Unboxes for the primitive setter; the null check above keeps this from throwing a
		// NullPointerException.
		instance.setBoolean_2(((java.lang.Boolean) member).booleanValue());
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_boolean_3_QNAME)) {
			throw new DeserializationException(
					"literal.unexpectedElementName", new Object[] {
							ns1_boolean_3_QNAME, reader.getName() });
		}
		member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(
				ns1_boolean_3_QNAME, reader, context);
		if (member == null) {
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance.setBoolean_3(((java.lang.Boolean) member).booleanValue());
		// After the third member, the only position accepted is the wrapper's end tag.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; the cast still throws ClassCastException if handed an object of
	 * another type.
	 */
	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct instanceType = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct) instance;
	}

	/**
	 * Writes the three members as child elements, in the order doDeserialize reads them. A null
	 * folder is refused with a SerializationException before anything is written. The flags come
	 * from primitives and so always have a value. Example: folder F with flags true and false
	 * gives Folder_1 holding F, then boolean_2 true, then boolean_3 false.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct instanceType = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct) instance;
		if (instanceType.getFolder_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myFolder_LiteralSerializer.serialize(instanceType.getFolder_1(),
				ns1_Folder_1_QNAME, null, writer, context);
		if (new java.lang.Boolean(instanceType.isBoolean_2()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// Each primitive flag is boxed because the member serializer works on objects.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
				new java.lang.Boolean(instanceType.isBoolean_2()),
				ns1_boolean_2_QNAME, null, writer, context);
		if (new java.lang.Boolean(instanceType.isBoolean_3()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
				new java.lang.Boolean(instanceType.isBoolean_3()),
				ns1_boolean_3_QNAME, null, writer, context);
	}

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
