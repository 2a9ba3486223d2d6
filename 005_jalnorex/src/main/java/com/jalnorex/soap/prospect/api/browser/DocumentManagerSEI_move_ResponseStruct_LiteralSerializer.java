/*
 * Reads and writes the move response wrapper as an XML element with no children and no attributes.
 * There is no nested type, so initialize has nothing to fetch from the registry. Deserialization
 * only confirms that the wrapper closes immediately and returns a fresh empty response, while
 * serialization writes nothing inside the enclosing element.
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

public class DocumentManagerSEI_move_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    
    public DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type,encodingStyle,false);
    }
    
    public DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(QName type,String encodingStyle,boolean encodeType) {
        super(type,true,encodingStyle,encodeType);
    }
    
    /**
     * Left empty because this wrapper has no members that need delegate serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public java.lang.Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_move_ResponseStruct instance = new DocumentManagerSEI_move_ResponseStruct();
        java.lang.Object member=null;
        QName elementName;
        
        
        
        // The first thing after the wrapper's start tag has to be its end tag; any child element
        // leaves the reader at START, and verifyReaderState throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return (java.lang.Object)instance;
        
    }
    
    public void doSerializeAttributes(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_move_ResponseStruct instance = (DocumentManagerSEI_move_ResponseStruct)obj;
        
        
    }
    
    /**
     * Writes no content, so the output is just the enclosing element supplied by the caller.
     */
    public void doSerialize(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_move_ResponseStruct instance = (DocumentManagerSEI_move_ResponseStruct)obj;
        
        
    }
    
}
