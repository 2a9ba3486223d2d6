/*
 * Converts the empty addGroup response structure to and from an XML element that must have no
 * child elements. No other serializers are needed, so initialize does nothing, and writing
 * produces only what the base class emits around the element.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable 
{
	
	
	public SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)  {
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(QName type, String encodingStyle,  boolean encodeType)  {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}
	
	/**
	 * Reading fails if the response element has any child element.
	 */
	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instance = new SecurityManagerSEI_addGroup_ResponseStruct();
		Object member = null;
		
		// Moves past the start tag. An empty element leaves the reader on its end tag, which the
		// check below requires.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (Object) instance;
	}
	
	public void doSerializeAttributes(Object instance,  XMLWriter writer,  SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instanceValue = (SecurityManagerSEI_addGroup_ResponseStruct) instance;
	}
	
	/**
	 * The structure has no members, so no content is written.
	 */
	public void doSerialize(Object instance,  XMLWriter writer,  SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_ResponseStruct instanceValue = (SecurityManagerSEI_addGroup_ResponseStruct) instance;
	}
}
