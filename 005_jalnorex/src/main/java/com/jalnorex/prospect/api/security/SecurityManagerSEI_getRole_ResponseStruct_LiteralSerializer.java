/*
 * Converts the literal response wrapper for the getRole operation to and from XML; the wrapper
 * holds one child element named result, in no namespace, whose content is a Role. initialize looks
 * up the Role serializer in the type mapping registry and stores it. It must therefore run before
 * doDeserialize or doSerialize, which both hand the child to that stored serializer and would
 * otherwise reach a null field. A null result is rejected in both directions.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable
{
	private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
	private static final javax.xml.namespace.QName ns3_Role_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "Role");
	/**
	 * Set only by initialize, which resolves it from the registry using the Role class and the
	 * Role type QName in the security namespace.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myRole_LiteralSerializer;
	
	public SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The Role class is loaded by name on the first call and cached in the static roleClass,
		// so later instances reuse the same Class object.
		ns3_myRole_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", roleClass == null ? (roleClass = classForName("com.jalnorex.prospect.api.security.Role")) : roleClass, ns3_Role_TYPE_QNAME);
	}
	
	/**
	 * Builds a fresh response struct from the wrapper's content and accepts exactly one result
	 * child. For example, <result>…</result> followed by the wrapper's end tag yields a struct
	 * holding that Role. An empty wrapper leaves the reader at END rather than START and raises
	 * expectedElementName.
	 */
	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;
		// Moves from the wrapper's start tag to its first child, or to the wrapper's end tag when
		// it has no children.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns3_myRole_LiteralSerializer.
				deserialize(ns1_result_QNAME, reader, context);
				
				// A nil or absent result value is refused because the struct requires a non-null
				// Role.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((com.jalnorex.prospect.api.security.Role)member);
				
				// After the child, the next event must be the wrapper's end tag; a second result
				// or any extra sibling fails this check.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}
			else {
				// Reports both the expected result name and the name actually found.
				throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", 
				new Object[] { ns1_result_QNAME, reader.getName() });
			}
		}
		else {
			throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}
	
	public void doSerializeAttributes(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct)instance;
		
	}
	
	/**
	 * Writes the result child through the Role serializer under the result element name. A struct
	 * whose result is null throws literal.unexpectedNull before anything is written.
	 */
	public void doSerialize(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct)instance;
		
		if (obj.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}
		ns3_myRole_LiteralSerializer.serialize(obj.getResult(), 
		ns1_result_QNAME,
		null, writer, context);
	}
	
	static Class roleClass;
	
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, keeping the message of
	 * the original ClassNotFoundException.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
