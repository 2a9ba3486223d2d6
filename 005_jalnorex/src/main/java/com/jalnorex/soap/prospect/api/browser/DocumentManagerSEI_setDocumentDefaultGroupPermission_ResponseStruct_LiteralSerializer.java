/*
 * Reads and writes the empty setDocumentDefaultGroupPermission response. When reading, the wrapper
 * element must contain no child elements; when writing, nothing is produced inside it. No delegate
 * serializers are needed, so initialize does nothing and may be called in any order.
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

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Advances from the wrapper start tag; the next event must be the wrapper's end tag, so
        // any child element makes verifyReaderState throw instead of being skipped.
        reader.nextElementContent();
        {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
    }
    
    /**
     * No attributes are written, but the cast still throws ClassCastException for an object of
     * another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct)obj;
    }
    
    /**
     * Writes no content because the response has no members; only the cast checks the argument's
     * type.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct)obj;
    }
}
