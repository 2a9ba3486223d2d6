/*
 * Reads and writes the addUser response as a literal XML element with no members. Deserializing
 * builds an empty response struct and requires the element to close at once. Serializing writes
 * nothing inside it. initialize has nothing to look up, because the struct has no member
 * serializers.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    public SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * No member serializers are needed.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    @Override
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct();
        Object member=null;
        
        
        // Moves past the start tag to the next element content.
        reader.nextElementContent();
        // The response element must end here, so any child element fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception 
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct)obj;
    }
    
    /**
     * Nothing is written, because the response has no members.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception 
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct)obj;
         
    }
    
    
}
