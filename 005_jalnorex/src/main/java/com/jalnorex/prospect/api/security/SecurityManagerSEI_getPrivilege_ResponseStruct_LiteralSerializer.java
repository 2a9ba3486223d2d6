/*
 * Maps the getPrivilege response wrapper to and from literal XML. One child named result is
 * delegated to the serializer the registry returns for the Privilege type. The delegate is set
 * only by initialize, so that call must precede reading or writing. Reading rejects an empty
 * wrapper, a different child name, a null value and any extra child. Writing rejects a null result
 * before emitting anything.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    
    /**
     * No namespace; a result element in any namespace fails the name comparison.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_Privilege_TYPE_QNAME =
        new QName(
            "http://soap.jalnorex.com/ndk/api/security",
            "Privilege");
    private CombinedSerializer ns3_myPrivilege_LiteralSerializer;
    /**
     * Cached once it is loaded and shared by all instances.
     */
    static Class privilegeClass; 
    public SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {    
	ns3_myPrivilege_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer("", privilegeClass==null?(privilegeClass=loadClass("com.jalnorex.prospect.api.security.Privilege")):privilegeClass, ns3_Privilege_TYPE_QNAME);
            
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        SecurityManagerSEI_getPrivilege_ResponseStruct instance = new SecurityManagerSEI_getPrivilege_ResponseStruct();
        Object member = null;
        QName elementName;

        // Advances from the wrapper to its first child element. If the wrapper is empty, the
        // reader lands on END.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
        {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }        
	// Exactly this name is expected as the first child. For example, an element named privilege
	// fails with expected result.
	if (elementName.equals(ns1_result_QNAME))
	{
            member = ns3_myPrivilege_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A nil child deserializes to null and is refused.
            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult(
                (Privilege)member);
            
            // The delegate leaves the reader on the child's end tag. This step must then reach the
            // wrapper's END, which enforces a single child.
            reader.nextElementContent();        
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);        
            return instance;
	}
	else
	{
	    throw new DeserializationException(
		"literal.unexpectedElementName",
		  new Object[] { ns1_result_QNAME, reader.getName() });
        } 
    }

    /**
     * Nothing is written because the response wrapper has no attributes.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getPrivilege_ResponseStruct instance = (SecurityManagerSEI_getPrivilege_ResponseStruct)obj;
        Object member;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getPrivilege_ResponseStruct instance = (SecurityManagerSEI_getPrivilege_ResponseStruct)obj;
        Object member;

        // Throws rather than writing an empty wrapper that doDeserialize would reject.
        if (instance.getResult()==null)
        {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myPrivilege_LiteralSerializer.
            serialize(instance.getResult(),ns1_result_QNAME,null,writer,context);
    }
    
    /**
     * A missing Privilege class turns into NoClassDefFoundError during initialize.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
