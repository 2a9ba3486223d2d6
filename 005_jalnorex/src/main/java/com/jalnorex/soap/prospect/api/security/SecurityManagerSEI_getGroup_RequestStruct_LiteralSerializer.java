/*
 * Reads and writes the getGroup request wrapper as literal XML holding exactly one child element,
 * GroupId_1 in no namespace. initialize must run first: it fetches the GroupId serializer from the
 * registry into a field that doDeserialize and doSerialize both delegate to, so calling either
 * before it fails on a null field. Reading and writing both reject a missing or null group id, and
 * reading also rejects any element after it.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	private static final javax.xml.namespace.QName ns1_GroupId_1_QNAME = new QName("", "GroupId_1");
	private static final javax.xml.namespace.QName ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;

	public SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}


	public SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {

		// The GroupId class is loaded by name only on the first call and cached in the static
		// field; the registry lookup uses both that class and the GroupId XML type.
		ns3_myGroupId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", groupIdClass == null ? (groupIdClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupId")) : groupIdClass, ns3_GroupId_TYPE_QNAME);

	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroup_RequestStruct instance = new SecurityManagerSEI_getGroup_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;

		// Moves past the wrapper's start tag to its first child; an empty wrapper leaves the
		// reader at END, which takes the expectedElementName branch below.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_GroupId_1_QNAME)) {
				member = ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_GroupId_1_QNAME, reader, context);
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setGroupId_1((com.jalnorex.soap.prospect.api.security.GroupId) member);
				reader.nextElementContent();
				// The wrapper must close right after GroupId_1, so a second child element makes
				// this check throw.
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}

			else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_GroupId_1_QNAME, reader.getName()});
		} else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroup_RequestStruct instance = (SecurityManagerSEI_getGroup_RequestStruct) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroup_RequestStruct instance = (SecurityManagerSEI_getGroup_RequestStruct) obj;

		if (instance.getGroupId_1() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getGroupId_1(), ns1_GroupId_1_QNAME, null, writer, context);
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so initialize fails with
	 * an unchecked throwable when the class is absent.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}

 catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	static Class groupIdClass;
}
