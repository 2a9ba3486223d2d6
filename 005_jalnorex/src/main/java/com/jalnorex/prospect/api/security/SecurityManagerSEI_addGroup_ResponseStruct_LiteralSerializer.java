/*
 * Reads and writes the empty addGroup response struct as literal XML. The struct has no fields, so
 * initialize fetches nothing, serializing writes no attributes or children, and deserializing only
 * checks that the element closes right after it opens.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {

	public SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Nothing to look up, as the struct has no member serializers.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instance = new SecurityManagerSEI_addGroup_ResponseStruct();
		Object member = null;
		reader.nextElementContent();
		// The first event after the start tag must be the end tag, so any child element fails
		// here.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

		return instance;
	}

	public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instance = (SecurityManagerSEI_addGroup_ResponseStruct) obj;
	}

	public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instance = (SecurityManagerSEI_addGroup_ResponseStruct) obj;
	}
}
