/*
 * Maps the createFolder response wrapper, which has no members, to and from literal XML.
 * Deserializing returns a fresh empty struct once the wrapper is confirmed empty; serializing
 * writes no children or attributes.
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

public class DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(QName type, String internalEncodingStyle) {
        this (type, internalEncodingStyle, false);
    }

    public DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(QName type, String internalEncodingStyle, boolean encodeType) {
        super(type, true, internalEncodingStyle, encodeType);
    }

    /**
     * No member serializers are needed, so the registry is not consulted.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_ResponseStruct obj = new DocumentManagerSEI_createFolder_ResponseStruct();
        
        Object tmp$$;
        // One step must reach the wrapper's END tag, so a response carrying any child element
        // fails verification.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        DocumentManagerSEI_createFolder_ResponseStruct instance = (DocumentManagerSEI_createFolder_ResponseStruct)obj;
        
    }

    /**
     * Writes no content, so the response element is empty; the matching reader expects exactly
     * that.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        DocumentManagerSEI_createFolder_ResponseStruct instance = (DocumentManagerSEI_createFolder_ResponseStruct)obj;
        
        
    }

    
}
