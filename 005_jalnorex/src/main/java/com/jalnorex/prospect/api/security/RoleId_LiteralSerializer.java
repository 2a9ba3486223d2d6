/*
 * Reads and writes a RoleId as a literal XML element whose only child is an unqualified roleId
 * string element. initialize must be called before either direction, since both go through the
 * string serializer it looks up from the registry.
 */
package com.jalnorex.prospect.api.security;

public class RoleId_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private final static javax.xml.namespace.QName ns1_roleId_QNAME = new javax.xml.namespace.QName("", "roleId");
	private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	public RoleId_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public RoleId_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				java.lang.String.class,
				ns2_string_TYPE_QNAME);
	}

	/**
	 * Reads the one optional child in a single pass. If there is no roleId child, the new
	 * instance's roleId stays unset. Anything else left before the closing tag makes
	 * verifyReaderState fail. For example, <RoleId><roleId>r1</roleId></RoleId> yields a RoleId
	 * whose getRoleId returns "r1".
	 */
	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.security.RoleId instance = new com.jalnorex.prospect.api.security.RoleId();
		Object value = null;
		// Moves past the outer start tag to the first child, or to the end tag when the element is
		// empty.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_roleId_QNAME)) {
			java.lang.String tmp = (java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_roleId_QNAME, reader, context);
			instance.setRoleId(tmp);
			reader.nextElementContent();
		}
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * RoleId carries no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		com.jalnorex.prospect.api.security.RoleId instance = (com.jalnorex.prospect.api.security.RoleId) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		com.jalnorex.prospect.api.security.RoleId instance = (com.jalnorex.prospect.api.security.RoleId) obj;
		// Writes the roleId string as the unqualified child element that doDeserialize looks for.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getRoleId(), ns1_roleId_QNAME, null, writer, context);
	}
}
