/*
 * Converts the getGroup response wrapper to and from literal XML containing a single required
 * child, result in no namespace, whose content is handled by the Group serializer. initialize has
 * to be called before any serialize or deserialize, because it resolves that Group serializer from
 * the registry into the field both directions delegate to. A null result is refused on both sides,
 * and on reading the wrapper must end right after the result element.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
	private static final javax.xml.namespace.QName ns3_Group_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroup_LiteralSerializer;


	public SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}


	public SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {

		// Loads Group by name on first use only and keeps it in the static field; a missing class
		// surfaces as NoClassDefFoundError from loadClass.
		ns3_myGroup_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", groupClass == null ? (groupClass = loadClass("com.jalnorex.soap.prospect.api.security.Group")) : groupClass, ns3_Group_TYPE_QNAME);

	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroup_ResponseStruct instance = new SecurityManagerSEI_getGroup_ResponseStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;

		reader.nextElementContent();
		elementName = reader.getName();
		// If the wrapper has no child the reader is at END here, and the method throws
		// expectedElementName with the current element name.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns3_myGroup_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				// A result that decodes to null is refused, so a returned instance always carries
				// a non-null result.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((com.jalnorex.soap.prospect.api.security.Group) member);
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}

			else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_result_QNAME, reader.getName()});
		} else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		// The wrapper has no attributes, so nothing is written here.
		SecurityManagerSEI_getGroup_ResponseStruct instance = (SecurityManagerSEI_getGroup_ResponseStruct) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroup_ResponseStruct instance = (SecurityManagerSEI_getGroup_ResponseStruct) obj;

		if (instance.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		// The result is written as an element named result with no namespace, using the Group
		// serializer found in initialize.
		ns3_myGroup_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}

 catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	static Class groupClass;
}
