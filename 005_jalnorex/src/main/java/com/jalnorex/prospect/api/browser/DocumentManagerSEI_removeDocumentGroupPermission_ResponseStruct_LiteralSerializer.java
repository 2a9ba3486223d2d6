/*
 * Reads and writes the removeDocumentGroupPermission response struct as a literal element with no
 * content. Deserializing creates a fresh struct and only checks that the element closes right
 * after it opens. Serializing writes no attributes or children, and initialize has no member
 * serializers to look up, so its body is empty.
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
 * JAX-RPC Literal serializer for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct
 * */
public class DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * There are no child types, so this does nothing, though callers may still invoke it like the
     * other serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct instance = new DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct();
        Object member = null;
        QName elementName;
        // Any child element inside the response leaves the reader at START instead of END, and
        // verifyReaderState throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct)obj;
        
    }
    
    /**
     * Writes no children, which mirrors the empty content that doDeserialize accepts.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct)obj;
        
    }
    
}
