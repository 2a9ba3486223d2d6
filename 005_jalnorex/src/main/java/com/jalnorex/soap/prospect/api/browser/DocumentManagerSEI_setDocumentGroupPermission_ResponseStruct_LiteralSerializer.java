/*
 * Reads and writes the empty response of the set-group-permission call as a literal element with
 * no children. initialize has nothing to look up, and doSerialize writes nothing inside the
 * element. doDeserialize only checks that the element closes right after it opens, then returns a
 * new, empty DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct.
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

public class DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) { this(name, encodingStyle, false);}

	public DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(
		QName name, String encodingStyle, boolean encodeType) { super(name, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct();

		// Any child element inside the response makes the END state check fail, so only an empty
		// element is accepted.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct)obj;
    }

	/**
	 * The cast is the only work done here; with no fields there is no content to write.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct)obj;
    }

}
