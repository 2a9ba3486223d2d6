/*
 * Reads and writes a response struct that has no members, as an element without children.
 * initialize needs no registry lookups because there are no member serializers. Deserializing
 * yields a fresh empty struct and succeeds only when no child element is present. Serializing
 * writes nothing inside the element.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	
	public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {

	}

	/**
	 * Advances once and requires the wrapper's end. Any child element leaves the reader at START,
	 * and verifyReaderState then throws instead of skipping it.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = new DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct();
		Object member = null;
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = (DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) obj;
	}

	/**
	 * With no members there is nothing to write, so the output stays an empty element.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = (DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) obj;
	}
}
