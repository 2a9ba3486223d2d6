/*
 * Reads and writes the addRole response as a literal XML element that has no members.
 * Deserializing builds an empty response struct and requires the element to close at once.
 * Serializing writes no child elements and no attributes. Because the struct has no members,
 * initialize has no member serializers to resolve from the registry.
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

public class SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    public SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing to resolve, since the response carries no members.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    @Override
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct();
        Object member=null;
        
        
        // Moves past the start tag to the next element content.
        reader.nextElementContent();
        // The next state must be the end of the response element, so any child element makes
        // deserialization fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception 
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct)obj;
    }
    
    /**
     * Writes no content: an addRole response is just an empty element.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception 
    {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct)obj;
    }
    
    
}
