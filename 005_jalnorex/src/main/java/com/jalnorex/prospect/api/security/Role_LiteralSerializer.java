/*
 * Reads and writes a Role as a literal XML element with the children roleId, description, name,
 * zero or more privilegeIds, and systemDefined, in that fixed order. initialize has to run first:
 * it looks up the string, PrivilegeId and boolean serializers from the registry, and both
 * doDeserialize and doSerialize call through them. Reading checks for each expected child once, in
 * sequence. A missing child is skipped and its field keeps the value of a freshly made Role. A
 * child out of order is left unread and trips the final end-of-element check.
 */
package com.jalnorex.prospect.api.security;

public class Role_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private final static javax.xml.namespace.QName ns1_roleId_QNAME = new javax.xml.namespace.QName("", "roleId");
	private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Shared by roleId, description and name, since all three are xsd:string.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private final static javax.xml.namespace.QName ns1_description_QNAME =
		new javax.xml.namespace.QName("", "description");
	private final static javax.xml.namespace.QName ns1_name_QNAME = new javax.xml.namespace.QName("", "name");
	private final static javax.xml.namespace.QName ns1_privilegeIds_QNAME =
		new javax.xml.namespace.QName("", "privilegeIds");
	private final static javax.xml.namespace.QName ns3_PrivilegeId_TYPE_QNAME =
		new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");

	/**
	 * Looked up by the PrivilegeId class and XML type, so every list item goes through whichever
	 * serializer the registry holds for PrivilegeId.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPrivilegeId_InterfaceSOAPSerializer;
	private final static javax.xml.namespace.QName ns1_systemDefined_QNAME =
		new javax.xml.namespace.QName("", "systemDefined");
	private final static javax.xml.namespace.QName ns2_boolean_TYPE_QNAME =
		com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;

	/**
	 * Registered for primitive boolean; doSerialize boxes the field before handing it over.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

	public Role_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public Role_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				java.lang.String.class,
				ns2_string_TYPE_QNAME);
		ns3_myPrivilegeId_InterfaceSOAPSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				com.jalnorex.prospect.api.security.PrivilegeId.class,
				ns3_PrivilegeId_TYPE_QNAME);
		ns2_myns2__boolean__boolean_Boolean_Serializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				boolean.class,
				ns2_boolean_TYPE_QNAME);
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.security.Role instance = new com.jalnorex.prospect.api.security.Role();
		Object value = null;
		// Moves from the Role start tag to its first child. After each child is consumed,
		// nextElementContent moves on again, so the next check sees the following sibling.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_roleId_QNAME)) {
			java.lang.String tmp = (java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_roleId_QNAME, reader, context);
			instance.setRoleId(tmp);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_description_QNAME)) {
			java.lang.String tmp0 = (java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_description_QNAME, reader, context);
			instance.setDescription(tmp0);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_name_QNAME)) {
			java.lang.String tmp1 = (java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
			instance.setName(tmp1);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// privilegeIds is a repeated element with no wrapper, and each consecutive privilegeIds
		// start tag is one item. Two such siblings give a list of size 2, which becomes a
		// PrivilegeId array of length 2.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegeIds_QNAME)) {
			java.util.List array = new java.util.ArrayList();
			// The loop stops at the first sibling that is not privilegeIds and leaves the reader
			// on it for the systemDefined check.
			while (true) {
				elementName = reader.getName();
				if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegeIds_QNAME)) {
					java.lang.Object item =
						ns3_myPrivilegeId_InterfaceSOAPSerializer.deserialize(ns1_privilegeIds_QNAME, reader, context);
					array.add(item);
					reader.nextElementContent();
				} else
					break;
			}
			com.jalnorex.prospect.api.security.PrivilegeId[] tmp2 =
				(com.jalnorex.prospect.api.security.PrivilegeId[]) array.toArray(new com.jalnorex.prospect.api.security.PrivilegeId[array.size()]);
			instance.setPrivilegeIds(tmp2);
		} else {
			// With no privilegeIds elements the field is set to an empty array, not null. A Role
			// written with null privilegeIds therefore reads back with a zero-length array.
			com.jalnorex.prospect.api.security.PrivilegeId[] tmp3 = new com.jalnorex.prospect.api.security.PrivilegeId[0];
			instance.setPrivilegeIds(tmp3);
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_systemDefined_QNAME)) {
			Object tmp4 = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_systemDefined_QNAME, reader, context);
			// A null result cannot be stored in the primitive field, so it is reported as an
			// unexpected null instead of being unboxed.
			if (tmp4 == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
			}
			instance.setSystemDefined(((java.lang.Boolean) tmp4).booleanValue());
			reader.nextElementContent();
		}
		// Any child still unread here, such as an unknown or out-of-order element, makes this
		// check fail.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		// Role carries no XML attributes, so nothing is written here.
		com.jalnorex.prospect.api.security.Role instance = (com.jalnorex.prospect.api.security.Role) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		com.jalnorex.prospect.api.security.Role instance = (com.jalnorex.prospect.api.security.Role) obj;
		// Children are written in the same order doDeserialize checks for them. Changing this
		// order would make the reader skip fields and then fail at its end check.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getRoleId(), ns1_roleId_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDescription(), ns1_description_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getName(), ns1_name_QNAME, null, writer, context);
		// A null array writes no privilegeIds elements, the same as an empty one. Otherwise each
		// entry becomes its own privilegeIds element.
		if (instance.getPrivilegeIds() != null) {
			for (int i = 0; i < instance.getPrivilegeIds().length; ++i) {
				ns3_myPrivilegeId_InterfaceSOAPSerializer.serialize(instance.getPrivilegeIds()[i], ns1_privilegeIds_QNAME, null, writer, context);
			}
		}
		// systemDefined is written on every call, boxed for the boolean serializer.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isSystemDefined()), ns1_systemDefined_QNAME, null, writer, context);
	}
}
