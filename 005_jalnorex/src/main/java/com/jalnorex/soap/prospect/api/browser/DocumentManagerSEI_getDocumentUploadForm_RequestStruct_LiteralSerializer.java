/*
 * Reads and writes the upload-form request as a literal element with no children, which matches
 * the field-less holder it produces. initialize has nothing to look up because no member
 * serializer is involved. Neither write method emits anything itself.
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

public class DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_RequestStruct instance = new DocumentManagerSEI_getDocumentUploadForm_RequestStruct();
        Object memberValue = null;
        // Advances past the struct's start tag. An element with no children lands on END and
        // passes the check, while an element containing any child makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_RequestStruct instance = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) obj;
    }
}
