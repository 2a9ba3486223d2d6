/*
 * Reads and writes RoleId values for SOAP by handing each call to one of two literal serializers:
 * the one the registry holds for the Role XML type, and a RoleId_LiteralSerializer built here.
 * initialize must run before doDeserialize or doSerializeInstance, because both use the two
 * delegate fields it fills. On reading, the type named on the incoming element picks the delegate.
 * On writing, the Java class of the object picks it.
 */
package com.jalnorex.prospect.api.security;

public class RoleId_InterfaceSOAPSerializer extends com.sun.xml.rpc.encoding.InterfaceSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private final static javax.xml.namespace.QName ns1_Role_TYPE_QNAME =
		new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "Role");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myRole_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myRoleId_LiteralSerializer;

	public RoleId_InterfaceSOAPSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, encodeType, true, encodingStyle);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		ns1_myRole_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				com.jalnorex.prospect.api.security.Role.class,
				ns1_Role_TYPE_QNAME);
		// Unwrapping to the innermost serializer lets getXmlType and the deserialize and serialize
		// calls below reach the Role serializer itself, not any wrapper the registry returned.
		ns1_myRole_LiteralSerializer = ns1_myRole_LiteralSerializer.getInnermostSerializer();
		javax.xml.namespace.QName name =
			new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
		ns1_myRoleId_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer) new com.jalnorex.prospect.api.security.RoleId_LiteralSerializer(
				name,
				"",
				false);
		ns1_myRoleId_LiteralSerializer = ns1_myRoleId_LiteralSerializer.getInnermostSerializer();
		// This delegate is built here rather than fetched from the registry, so it must be
		// initialized by hand; without this step its string serializer field stays null.
		if (ns1_myRoleId_LiteralSerializer instanceof com.sun.xml.rpc.encoding.Initializable) {
			((com.sun.xml.rpc.encoding.Initializable) ns1_myRoleId_LiteralSerializer).initialize(registry);
		}
	}

	public Object doDeserialize(
		javax.xml.namespace.QName name,
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
		throws Exception {
		javax.xml.namespace.QName xmlTypeName = getType(reader);
		// With no type on the element, xmlTypeName is null and the read falls through to the
		// RoleId delegate. A Role type goes to the Role delegate, and any other type is rejected
		// as unexpected.
		if (xmlTypeName != null && xmlTypeName.equals(ns1_myRole_LiteralSerializer.getXmlType())) {
			return ns1_myRole_LiteralSerializer.deserialize(name, reader, context);
		} else if (xmlTypeName != null && !xmlTypeName.equals(ns1_myRoleId_LiteralSerializer.getXmlType())) {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"soap.unexpectedElementType",
				new Object[] { "", xmlTypeName.toString()});
		}

		return ns1_myRoleId_LiteralSerializer.deserialize(name, reader, context);
	}

	public void doSerializeInstance(
		java.lang.Object obj,
		javax.xml.namespace.QName name,
		com.sun.xml.rpc.encoding.SerializerCallback callback,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		// obj must be a RoleId or this cast throws. The Role check comes first so a Role is
		// written with its extra children, not as a bare RoleId.
		RoleId RoleId = (RoleId) obj;
		if (obj instanceof Role) {
			ns1_myRole_LiteralSerializer.serialize(obj, name, callback, writer, context);
		} else {
			ns1_myRoleId_LiteralSerializer.serialize(obj, name, callback, writer, context);
		}
	}
}
