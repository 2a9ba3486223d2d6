/*
 * Converts the empty user-removal response struct to and from literal XML. The element it reads
 * must have no content, and nothing is written into it. The constructors only pass the XML type
 * and encoding style to LiteralObjectSerializerBase. initialize has no member serializer to look
 * up, and doDeserialize returns a new empty instance once it confirms that the element ends
 * straight after it starts.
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

public class SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable 
{
    public SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle) 
    {
        // Leaving out encodeType means false.
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        
    }
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeUser_ResponseStruct instance = new SecurityManagerSEI_removeUser_ResponseStruct();
        Object member = null;
        // After the start tag the reader must be at END; any child element makes the check fail,
        // so only an empty element is accepted.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeUser_ResponseStruct obj = (SecurityManagerSEI_removeUser_ResponseStruct)instance;
    }
    public void doSerialize(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        // The cast is the only work done: an object of another type raises ClassCastException, and
        // nothing is written.
        SecurityManagerSEI_removeUser_ResponseStruct obj = (SecurityManagerSEI_removeUser_ResponseStruct)instance;
    }
}
