/*
 * Reads and writes the getGroups request wrapper, which has no content: there are no child
 * serializers, so initialize does nothing, serializing writes no attributes or children, and
 * deserializing returns a new empty request.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {


	public SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}


	public SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {

	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		// A fresh empty instance is returned for every request, since there are no fields to fill.
		SecurityManagerSEI_getGroups_RequestStruct instance = new SecurityManagerSEI_getGroups_RequestStruct();
		java.lang.Object member = null;

		// Steps past the wrapper's start tag; the next state must be END, so any child element
		// inside the request makes the check throw.
		reader.nextElementContent();
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SecurityManagerSEI_getGroups_RequestStruct instance = (SecurityManagerSEI_getGroups_RequestStruct) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		// Nothing follows the cast, so no child content is written.
		SecurityManagerSEI_getGroups_RequestStruct instance = (SecurityManagerSEI_getGroups_RequestStruct) obj;

	}

}
