/*
 * Reads and writes this empty response struct as a literal XML element with no child content. The
 * constructors pass the XML type and encoding style to LiteralObjectSerializerBase, and initialize
 * fetches nothing because there is no member to delegate to. doDeserialize only checks that the
 * element closes straight after it opens, and both serialize methods just cast the object and
 * write nothing of their own.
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

public class SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable 
{
    public SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle) 
    {
        // The shorter constructor sets encodeType to false.
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(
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
        SecurityManagerSEI_removeGroup_ResponseStruct instance = new SecurityManagerSEI_removeGroup_ResponseStruct();
        Object member = null;
        // Steps past the start tag; if any child element follows, the state is START, not END, and
        // the check below fails, so only an empty element decodes.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeGroup_ResponseStruct obj = (SecurityManagerSEI_removeGroup_ResponseStruct)instance;
    }
    public void doSerialize(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        // The cast still rejects an object of any other type with a ClassCastException, even
        // though nothing is written.
        SecurityManagerSEI_removeGroup_ResponseStruct obj = (SecurityManagerSEI_removeGroup_ResponseStruct)instance;
    }
}
