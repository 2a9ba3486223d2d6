/*
 * Reads and writes the removeDocumentProperty response struct as a literal element with no
 * content. doDeserialize creates a new empty struct and requires the element to close immediately.
 * doSerialize writes no attributes or children, and initialize fetches nothing because there are
 * no member types.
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

/**
 * JAX-RPC Literal serializer for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct
 * */
public class DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * There are no member types, so there is nothing to look up in the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_ResponseStruct instance = new DocumentManagerSEI_removeDocumentProperty_ResponseStruct();
        Object member = null;
        QName elementName;
        // Any child element inside the response leaves the reader at START instead of END, and
        // verifyReaderState throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_ResponseStruct instance = (DocumentManagerSEI_removeDocumentProperty_ResponseStruct)obj;
        
    }
    
    /**
     * Writes no children, which matches the empty content that doDeserialize accepts.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentProperty_ResponseStruct instance = (DocumentManagerSEI_removeDocumentProperty_ResponseStruct)obj;
        
    }
    
}
