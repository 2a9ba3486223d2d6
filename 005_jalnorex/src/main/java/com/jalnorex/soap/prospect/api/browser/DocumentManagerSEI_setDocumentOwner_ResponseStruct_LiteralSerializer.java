/*
 * Handles the empty response of the set-owner call as a literal element with no content.
 * initialize needs no delegates, and doSerialize writes nothing inside the element. doDeserialize
 * accepts only an element that closes right after opening and returns a new, empty
 * DocumentManagerSEI_setDocumentOwner_ResponseStruct.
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

public class DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) { this(name, encodingStyle, false);}

	public DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(
		QName name, String encodingStyle, boolean encodeType) { super(name, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_ResponseStruct instance = new DocumentManagerSEI_setDocumentOwner_ResponseStruct();

		// Any child element makes the END state check fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        DocumentManagerSEI_setDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_setDocumentOwner_ResponseStruct)obj;
    }

	/**
	 * Only casts the object; a wrong type throws ClassCastException, and nothing is written.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        DocumentManagerSEI_setDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_setDocumentOwner_ResponseStruct)obj;
    }

}
