/*
 * Reads and writes a createFolder response that has no content: the element must be empty when
 * read, and nothing is written inside it. No member serializers are needed, so initialize does
 * nothing.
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

public class DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /** Creates a new instance of DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer */
    public DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        // A fresh empty bean is returned for every message, since the response carries no data.
        DocumentManagerSEI_createFolder_ResponseStruct instance = new DocumentManagerSEI_createFolder_ResponseStruct();
        Object member;
        Object value = null;
        QName elementName = null;
        // Advances past the start tag. Any child element leaves the reader in START rather than
        // END, so the verification throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_ResponseStruct instance = (DocumentManagerSEI_createFolder_ResponseStruct)obj;
    }

    /**
     * Writes no child content, which matches the empty element that doDeserialize expects.
     */
    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_ResponseStruct instance = (DocumentManagerSEI_createFolder_ResponseStruct)obj;
    }
}
