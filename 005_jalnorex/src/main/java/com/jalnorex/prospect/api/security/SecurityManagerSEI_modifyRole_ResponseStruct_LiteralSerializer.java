/*
 * Converts the modifyRole response holder, which has no members, to and from literal XML with no
 * child content. initialize has no serializers to fetch, and doSerialize and doSerializeAttributes
 * write nothing themselves.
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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    
    public SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_ResponseStruct instance = new SecurityManagerSEI_modifyRole_ResponseStruct();
        Object member1_tmp = null;
        // Advances once past the start tag and requires state 2 there, so any child element inside
        // the response makes deserialization fail. Otherwise a new empty holder is returned.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_ResponseStruct instance = (SecurityManagerSEI_modifyRole_ResponseStruct)obj;
    }
    
    /**
     * Only casts the value, since the holder has no members to write.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_ResponseStruct instance = (SecurityManagerSEI_modifyRole_ResponseStruct)obj;
    }
}
