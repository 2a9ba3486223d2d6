/*
 * Reads and writes the setDocumentProperty response, which has no members, as a literal XML
 * element with no children. initialize has no member serializers to fetch. doDeserialize returns a
 * new empty struct once it confirms that the element is empty, and doSerialize writes nothing
 * inside it.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	public DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
		com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
		throws Exception {
	}

	public Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentProperty_ResponseStruct obj = new DocumentManagerSEI_setDocumentProperty_ResponseStruct();
		Object member = null;
		javax.xml.namespace.QName elementName = null;
		
		// Advances once and requires the wrapper's END, so any child element in the response makes
		// deserialization fail.
		reader.nextElementContent();
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);	
		
		return obj;
	}
	
	public void doSerializeAttributes(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		// A wrong object type fails the cast; otherwise no attributes are written.
		DocumentManagerSEI_setDocumentProperty_ResponseStruct instance = (DocumentManagerSEI_setDocumentProperty_ResponseStruct) obj;
		
	}

	public void doSerialize(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		// No child content is written, matching the empty read in doDeserialize.
		DocumentManagerSEI_setDocumentProperty_ResponseStruct instance = (DocumentManagerSEI_setDocumentProperty_ResponseStruct) obj;
		
	}
}
