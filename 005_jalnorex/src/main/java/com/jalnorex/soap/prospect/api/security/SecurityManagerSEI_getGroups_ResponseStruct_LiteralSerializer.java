/*
 * Converts the getGroups response wrapper to and from literal XML with one required child element,
 * result in no namespace, whose content is a GroupArray in the arrays types namespace. initialize
 * must be called first; it resolves the GroupArray serializer once and stores it in the field used
 * for both reading and writing. Deserializing checks that the first child is result, decodes it,
 * and then demands the wrapper's end, so an empty wrapper, a differently named child, a null
 * array, or an extra child each throw.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
	private static final javax.xml.namespace.QName ns5_GroupArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupArray");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myGroupArray_LiteralSerializer;


	public SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}


	public SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {

		// GroupArray is loaded by name only when the static cache is still null; the registry is
		// then asked for the serializer matching that class and the GroupArray XML type.
		ns5_myGroupArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", groupArrayClass == null ? (groupArrayClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupArray")) : groupArrayClass, ns5_GroupArray_TYPE_QNAME);

	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroups_ResponseStruct instance = new SecurityManagerSEI_getGroups_ResponseStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;

		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			// A child with another name, such as result qualified with a namespace, fails here
			// with an exception naming the expected and the found element.
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns5_myGroupArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((com.jalnorex.soap.prospect.api.security.GroupArray) member);
				// After the array element is consumed, the reader must be at the wrapper's end
				// tag.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}

			else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_result_QNAME, reader.getName()});
		} else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroups_ResponseStruct instance = (SecurityManagerSEI_getGroups_ResponseStruct) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroups_ResponseStruct instance = (SecurityManagerSEI_getGroups_ResponseStruct) obj;

		// A null result cannot be written, so serialization stops with a SerializationException.
		if (instance.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		ns5_myGroupArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}

	/**
	 * Wraps a missing class as NoClassDefFoundError, so initialize fails with an Error rather than
	 * returning a null class.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}

 catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	static Class groupArrayClass;
}
