/*
 * Converts a findDocuments response struct to and from a literal element with exactly one
 * unqualified child, result, holding a DocumentArray. initialize must run first to fetch the array
 * serializer from the registry. Reading requires that single child, rejects a wrong name or a null
 * value, then requires the wrapper to end. Writing refuses a null result.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	public DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		// Delegates with encodeType false.
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);

	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The DocumentArray class is loaded by name once and cached in a static field shared by
		// all instances.
		ns6_myDocumentArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", documentArrayClass == null ?
				documentArrayClass = loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray") : documentArrayClass, ns6_DocumentArray_TYPE_QNAME);

	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_findDocuments_ResponseStruct instance = new DocumentManagerSEI_findDocuments_ResponseStruct();
		Object member = null;
		javax.xml.namespace.QName elementName = null;
		// Moves to the first child; an empty wrapper leaves the reader on END, and the else branch
		// throws expectedElementName.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			// For example, a child named results instead of result throws unexpectedElementName.
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns6_myDocumentArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray) member);
			} else {
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {
						ns1_result_QNAME, reader.getName() });
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		// After result the wrapper must close; a second child fails verifyReaderState.
		reader.nextElementContent();
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return (Object) instance;
	}

	/**
	 * This struct has no attributes; the cast only asserts the type.
	 */
	public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_findDocuments_ResponseStruct instance = (DocumentManagerSEI_findDocuments_ResponseStruct) obj;
	}

	public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_findDocuments_ResponseStruct instance = (DocumentManagerSEI_findDocuments_ResponseStruct) obj;
		// A struct whose result was never set, as after the no-argument constructor, cannot be
		// written.
		if (instance.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		ns6_myDocumentArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");

	/**
	 * Array type namespace under which the registry looks up the DocumentArray serializer.
	 */
	private static final javax.xml.namespace.QName ns6_DocumentArray_TYPE_QNAME = new javax.xml.namespace.QName(

	"http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentArray");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns6_myDocumentArray_LiteralSerializer;
	static Class documentArrayClass;
}
