/*
 * Reads and writes the empty response of setDocumentDefaultGroupPermission. There are no child
 * serializers to look up, so initialize does nothing. Writing adds no content or attributes beyond
 * what the base class emits for the element itself.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct();
		Object member = null;
		// The single step forward after the start tag must reach the end tag, so a response
		// element with any child element is rejected. An empty one yields a new struct with no
		// state.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct obj = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct) instance;
	}

	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct obj = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct) instance;
	}
}
