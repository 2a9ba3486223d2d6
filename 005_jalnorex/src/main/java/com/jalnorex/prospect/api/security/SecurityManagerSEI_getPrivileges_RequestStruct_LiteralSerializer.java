/*
 * Serializes the argument-less getPrivileges request wrapper as a literal element with no child
 * content, and accepts only that empty form when reading.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    /**
     * The struct has no members, so no serializers are looked up.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

    public Object doDeserialize(XMLReader reader,
	                             SOAPDeserializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_RequestStruct instance = new SecurityManagerSEI_getPrivileges_RequestStruct();
	Object value = null;

	// Steps past the wrapper's start tag. Any child element leaves the reader at START, so the END
	// check throws and only an empty wrapper is accepted.
	reader.nextElementContent();
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }

    public void doSerializeAttributes(Object obj,
	                                  XMLWriter writer,
	                                  SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_RequestStruct instance = (SecurityManagerSEI_getPrivileges_RequestStruct)obj;
    }

    /**
     * Writes no child elements, matching the empty form that doDeserialize requires.
     */
    public void doSerialize(Object obj,
	                        XMLWriter writer,
	                        SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_RequestStruct instance = (SecurityManagerSEI_getPrivileges_RequestStruct)obj;
    }

}
