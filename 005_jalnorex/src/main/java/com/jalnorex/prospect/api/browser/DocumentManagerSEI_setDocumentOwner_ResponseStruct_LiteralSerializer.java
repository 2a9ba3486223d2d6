/*
 * Reads and writes the empty setDocumentOwner response as a literal XML element with no children.
 * There are no member serializers, so initialize does nothing. Deserializing returns a fresh empty
 * struct, and serializing adds no content.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	public DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(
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
		DocumentManagerSEI_setDocumentOwner_ResponseStruct obj = new DocumentManagerSEI_setDocumentOwner_ResponseStruct();
		Object member = null;
		javax.xml.namespace.QName elementName = null;
		
		// Advances past the wrapper's start and demands its END at once, so any child element
		// inside the response makes deserialization fail.
		reader.nextElementContent();
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);	
		
		return obj;
	}
	
	public void doSerializeAttributes(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		// The cast throws ClassCastException for any other object type; no attributes are written.
		DocumentManagerSEI_setDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) obj;
		
	}

	public void doSerialize(
		Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		// Writes no child elements, matching the empty read in doDeserialize.
		DocumentManagerSEI_setDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) obj;
		
	}
}
