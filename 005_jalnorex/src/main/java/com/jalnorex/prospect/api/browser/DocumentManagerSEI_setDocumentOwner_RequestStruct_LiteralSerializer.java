/*
 * Converts the two-member setDocumentOwner request struct to and from literal XML: a document id
 * element followed by a user id element. initialize looks up one member serializer per field from
 * the registry. It must run before doDeserialize or doSerialize, because both serializer fields
 * stay null until then. Reading walks the child elements in a fixed order and fails on any
 * missing, misplaced, null or extra element. Writing emits the same two elements in the same
 * order. The static Class fields hold the member types once they are loaded by name, so later
 * initialize calls reuse them.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	
	/**
	 * Element names use an empty namespace, so the child elements are unqualified; only the type
	 * names below carry schema namespaces.
	 */
	private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME =
		new javax.xml.namespace.QName("", "DocumentId_1");
	private static final QName ns4_DocumentId_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");	
	private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	
	private static final javax.xml.namespace.QName ns1_UserId_2_QNAME =
		new javax.xml.namespace.QName("", "UserId_2");
	private static final QName ns3_UserId_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/security","UserId");	
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_LiteralSerializer;

	
	public DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
		
	}

	public void initialize(
		com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
		throws Exception {
		// Resolves the class lazily: the first call loads it by name into documentIdClass, and
		// later calls reuse the stored Class.
		ns4_myDocumentId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer(
				"",
				(documentIdClass == null) ? (documentIdClass = DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.document.DocumentId")): documentIdClass,
					ns4_DocumentId_TYPE_QNAME);
		
		ns3_myUserId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
		registry.getSerializer(
			"",
			(userIdClass == null) ? (userIdClass = DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.security.UserId")): userIdClass,
				ns3_UserId_TYPE_QNAME);
	}

	public Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct obj = new DocumentManagerSEI_setDocumentOwner_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName = null;
		
		// Moves to the first child; if the wrapper is empty, the reader is not on START and this
		// throws expectedElementName.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
				
		// Order is enforced. For example, a body that starts with UserId_2 fails here with
		// unexpectedElementName, carrying the expected DocumentId_1 and the actual UserId_2.
		if (elementName.equals(ns1_DocumentId_1_QNAME)) {
			member =
				ns4_myDocumentId_LiteralSerializer.deserialize(
					ns1_DocumentId_1_QNAME,
					reader,
					context);
			// A member serializer that yields null is treated as an error, never as an absent
			// optional field.
			if(member == null)
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");	
							
			obj.setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId) member);
		    // Steps past the document id and requires another START, so a struct holding only
		    // DocumentId_1 fails here rather than at the UserId_2 check.
		    reader.nextElementContent();
			elementName = reader.getName();
			if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
				throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.expectedElementName",
					reader.getName().toString());		
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.unexpectedElementName",
				new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
		}
						
		if (elementName.equals(ns1_UserId_2_QNAME)) {
			member =
				ns3_myUserId_LiteralSerializer.deserialize(
					ns1_UserId_2_QNAME,
					reader,
					context);
			if(member == null)
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");	
			
			obj.setUserId_2((com.jalnorex.prospect.api.security.UserId) member);	
			// After the last member, the next event must be the wrapper's END, which is checked
			// below; a third child element is rejected there.
			reader.nextElementContent();
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.unexpectedElementName",
				new Object[] {ns1_UserId_2_QNAME, reader.getName()});
		}
		
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);	
		
		return obj;
	}
	
	/**
	 * The struct has no XML attributes, so nothing is written beyond the cast.
	 */
	public void doSerializeAttributes(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct instance = (DocumentManagerSEI_setDocumentOwner_RequestStruct) obj;
	}

	public void doSerialize(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct instance = (DocumentManagerSEI_setDocumentOwner_RequestStruct) obj;
		// Each member is required. A null UserId_2 is detected only after DocumentId_1 has already
		// been written to the writer.
		if(instance.getDocumentId_1() == null)
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(),
			ns1_DocumentId_1_QNAME,
			null,
			writer,
			context);
		if(instance.getUserId_2() == null)
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		ns3_myUserId_LiteralSerializer.serialize(instance.getUserId_2(),
		ns1_UserId_2_QNAME,
		null,
		writer,
		context);
	}	
	
	/**
	 * Class objects shared by all instances, filled on the first initialize that needs them.
	 */
	static Class documentIdClass;
	static Class userIdClass;


	/**
	 * Loads and returns the Class object for the specified name.
	 */
	static Class loadClass(String name) {
		// A missing class surfaces as NoClassDefFoundError carrying the original message, instead
		// of a checked exception.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
