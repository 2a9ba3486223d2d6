/*
 * Maps the parameterless getUsers request between XML and an empty
 * SecurityManagerSEI_getUsers_RequestStruct. The struct has no members, so initialize needs
 * nothing from the registry. Writing adds no content, and reading only checks that the element has
 * no children before it returns a fresh struct.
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

public class SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    
    public SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(QName type,
                                                                       String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(QName type,
                                                                       String encodingStyle,
                                                                       boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_getUsers_RequestStruct instance = new SecurityManagerSEI_getUsers_RequestStruct();
        Object member = null;
        // Steps past the wrapper's start tag. The next state must be its end tag, so a request
        // that contains any child element fails with a reader-state error instead of being
        // ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_getUsers_RequestStruct instance = (SecurityManagerSEI_getUsers_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception {
        // Nothing is written, because the struct carries no fields and the element stays empty.
        SecurityManagerSEI_getUsers_RequestStruct instance = (SecurityManagerSEI_getUsers_RequestStruct)obj;
        
    }
    
}
