/*
 * Reads and writes the setDocumentUserPermission response struct, which has no members, as an
 * empty literal element.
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

public class DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing is looked up, since the struct has no members to delegate to.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentUserPermission_ResponseStruct();
        Object member = null;
        // Moves past the start tag. Any child element leaves the reader on START and the END check
        // throws, so only an empty element is accepted.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast throws ClassCastException for any other type.
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentUserPermission_ResponseStruct) obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no content, so the response element is empty and reads back through
        // doDeserialize.
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentUserPermission_ResponseStruct) obj;
        
    }
}
