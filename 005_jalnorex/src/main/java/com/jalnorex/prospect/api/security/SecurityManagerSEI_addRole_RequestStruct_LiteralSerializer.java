/*
 * Converts an addRole request struct to and from literal XML made of exactly one child element,
 * Role_1. initialize must run before use, since it fetches the Role serializer that doDeserialize
 * and doSerialize both delegate to. Reading demands Role_1 as the first and only child and rejects
 * a null value; writing refuses a struct whose role is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myRole_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_Role_1_QNAME = new javax.xml.namespace.QName("", "Role_1");
	private static final javax.xml.namespace.QName ns3_Role_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security",
			"Role");

	public SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		// The two-argument form sets encodeType to false.
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The Role class is loaded by name on the first call and cached in roleClass for later
		// lookups.
		ns3_myRole_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				roleClass == null ? (roleClass = class$("com.jalnorex.prospect.api.security.Role")) : roleClass, ns3_Role_TYPE_QNAME);
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_addRole_RequestStruct instance = new SecurityManagerSEI_addRole_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;
		// Steps into the first child; anything but a start tag, such as the end tag of an empty
		// struct, is rejected.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
		if (elementName.equals(ns1_Role_1_QNAME)) {
			member = ns3_myRole_LiteralSerializer.deserialize(ns1_Role_1_QNAME, reader, context);
			// A null result from the Role serializer is rejected, so a struct returned here always
			// holds a role.
			if (member == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
			}
			instance.setRole_1((com.jalnorex.prospect.api.security.Role) member);
			// After Role_1 the reader must sit on the struct's end tag, so a second child element
			// fails verifyReaderState.
			reader.nextElementContent();
			com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		} else {
			// Any other first element name throws, reporting the expected Role_1 name and the name
			// found.
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_Role_1_QNAME, reader.getName() });
		}
		return instance;
	}

	public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		// This struct writes no attributes.
		SecurityManagerSEI_addRole_RequestStruct instance = (SecurityManagerSEI_addRole_RequestStruct) obj;
	}

	public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addRole_RequestStruct instance = (SecurityManagerSEI_addRole_RequestStruct) obj;
		// A missing role is refused before any output, matching the null check on reading.
		if (instance.getRole_1() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		// Writes the role as an element named Role_1 with an empty namespace, the name
		// doDeserialize expects.
		ns3_myRole_LiteralSerializer.serialize(instance.getRole_1(), ns1_Role_1_QNAME, null, writer, context);
	}

	static Class roleClass;

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
