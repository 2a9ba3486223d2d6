/*
 * Converts an addGroup request struct to and from literal XML made of exactly one child element,
 * Group_1. initialize must be called before use, since it fetches the Group serializer that both
 * doDeserialize and doSerialize delegate to. Reading demands Group_1 as the first and only child
 * and rejects a null value; writing refuses a struct whose group is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroup_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_Group_1_QNAME = new javax.xml.namespace.QName("", "Group_1");
	private static final javax.xml.namespace.QName ns3_Group_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security",
			"Group");

	public SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		// The two-argument form sets encodeType to false.
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The Group class is loaded by name on the first call and cached in groupClass for later
		// lookups.
		ns3_myGroup_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				groupClass == null ? (groupClass = class$("com.jalnorex.prospect.api.security.Group")) : groupClass, ns3_Group_TYPE_QNAME);
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_RequestStruct instance = new SecurityManagerSEI_addGroup_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;
		// Steps into the first child; any state other than a start tag, such as the end tag of an
		// empty struct, is rejected.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
		if (elementName.equals(ns1_Group_1_QNAME)) {
			member = ns3_myGroup_LiteralSerializer.deserialize(ns1_Group_1_QNAME, reader, context);
			// A null result from the Group serializer is rejected, so a struct returned here
			// always holds a group.
			if (member == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
			}
			instance.setGroup_1((com.jalnorex.prospect.api.security.Group) member);
			// After Group_1 the reader must be on the struct's end tag, so a second child element
			// makes verifyReaderState fail.
			reader.nextElementContent();
			com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		} else {
			// Any other first element name throws, reporting both the expected Group_1 name and
			// the name found.
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_Group_1_QNAME, reader.getName() });
		}
		return instance;
	}

	public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		// This struct writes no attributes.
		SecurityManagerSEI_addGroup_RequestStruct instance = (SecurityManagerSEI_addGroup_RequestStruct) obj;
	}

	public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_RequestStruct instance = (SecurityManagerSEI_addGroup_RequestStruct) obj;
		// A missing group is refused before any output, mirroring the null check on reading.
		if (instance.getGroup_1() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		// Writes the group as an element named Group_1 with an empty namespace, the same name
		// doDeserialize expects.
		ns3_myGroup_LiteralSerializer.serialize(instance.getGroup_1(), ns1_Group_1_QNAME, null, writer, context);
	}

	static Class groupClass;

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
