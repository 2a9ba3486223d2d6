/*
 * Converts the two-member setDocumentProperty request struct to and from literal XML: a
 * DocumentId_1 element followed by a DocumentProperty_2 element. initialize must run first,
 * because it fetches the per-field serializers from the registry and both stay null until then.
 * doDeserialize walks the children in that fixed order, delegates each to its member serializer,
 * and rejects missing, reordered, null or extra elements. doSerialize checks each member for null
 * and writes the two elements in the same order. The static Class fields keep the loaded member
 * types, so later initialize calls skip the lookup by name.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	
	/**
	 * Both child element names have an empty namespace, so the elements are unqualified; the type
	 * QNames carry the document schema namespace.
	 */
	private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME =
		new javax.xml.namespace.QName("", "DocumentId_1");
	private static final QName ns4_DocumentId_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");	
	private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	
	private static final javax.xml.namespace.QName ns1_DocumentProperty_2_QNAME =
		new javax.xml.namespace.QName("", "DocumentProperty_2");
	private static final QName ns4_DocumentProperty_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/document","DocumentProperty");	
	private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentProperty_LiteralSerializer;

	
	public DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
		
	}

	public void initialize(
		com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
		throws Exception {
		// Loads DocumentId by name only when documentIdClass is still null, then stores it for
		// reuse by later instances.
		ns4_myDocumentId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer(
				"",
				(documentIdClass == null) ? (documentIdClass = DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.document.DocumentId")): documentIdClass,
					ns4_DocumentId_TYPE_QNAME);
		
		ns4_myDocumentProperty_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
		registry.getSerializer(
			"",
			(documentPropertyClass == null) ? (documentPropertyClass = DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.document.DocumentProperty")): documentPropertyClass,
				ns4_DocumentProperty_TYPE_QNAME);
	}

	public Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentProperty_RequestStruct obj = new DocumentManagerSEI_setDocumentProperty_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName = null;
		
		// Moves to the first child; an empty wrapper leaves the reader off START, and this throws
		// expectedElementName.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
				
		// For example, a body that sends DocumentProperty_2 first fails here with
		// unexpectedElementName, holding the expected DocumentId_1 and the actual
		// DocumentProperty_2.
		if (elementName.equals(ns1_DocumentId_1_QNAME)) {
			member =
				ns4_myDocumentId_LiteralSerializer.deserialize(
					ns1_DocumentId_1_QNAME,
					reader,
					context);
			// A null result from the member serializer is an error, not an omitted field.
			if(member == null)
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");	
							
			obj.setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId) member);
		    // Requires another START after the document id, so a body with only DocumentId_1 fails
		    // here with expectedElementName.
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
						
		if (elementName.equals(ns1_DocumentProperty_2_QNAME)) {
			member =
				ns4_myDocumentProperty_LiteralSerializer.deserialize(
					ns1_DocumentProperty_2_QNAME,
					reader,
					context);
			if(member == null)
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");	
			
			obj.setDocumentProperty_2((com.jalnorex.prospect.api.document.DocumentProperty) member);	
			// Moves past the property; the next event must be the wrapper's END, so a third child
			// element fails the check below.
			reader.nextElementContent();
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.unexpectedElementName",
				new Object[] {ns1_DocumentProperty_2_QNAME, reader.getName()});
		}
		
		// Ensures that the wrapper closes right after DocumentProperty_2.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);	
		
		return obj;
	}
	
	public void doSerializeAttributes(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		// The struct has no XML attributes; only the cast runs.
		DocumentManagerSEI_setDocumentProperty_RequestStruct instance = (DocumentManagerSEI_setDocumentProperty_RequestStruct) obj;
	}

	public void doSerialize(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentProperty_RequestStruct instance = (DocumentManagerSEI_setDocumentProperty_RequestStruct) obj;
		// Each member is required. A null DocumentProperty_2 throws only after DocumentId_1 has
		// already been written.
		if(instance.getDocumentId_1() == null)
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(),
			ns1_DocumentId_1_QNAME,
			null,
			writer,
			context);
		if(instance.getDocumentProperty_2() == null)
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		ns4_myDocumentProperty_LiteralSerializer.serialize(instance.getDocumentProperty_2(),
		ns1_DocumentProperty_2_QNAME,
		null,
		writer,
		context);
	}	
	
	/**
	 * Class objects shared by every instance, set on the first initialize that loads them.
	 */
	static Class documentIdClass;
	static Class documentPropertyClass;


	/**
	 * Loads and returns the Class object for the specified name.
	 */
	static Class loadClass(String name) {
		// A missing class becomes NoClassDefFoundError with the original message, so initialize
		// needs no checked-exception handling for it.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
