/*
 * Literal serializer for the parameterless getRoles request: reading consumes an empty element and
 * returns a fresh RequestStruct, and writing emits no content. With no members to handle, it needs
 * no registry lookups.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle) {
        // The two-argument form sets encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * No member serializers are needed, so there is nothing to fetch.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct();
        Object member=null;
        // Moves past the request start tag; the next event has to be its end tag.
        reader.nextElementContent();
        // Any child element inside the request makes this check fail, so only an empty element is
        // accepted.
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct)obj;
    }
    
    /**
     * The struct has no fields, so nothing is written inside the request element.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct)obj;
    }
}
