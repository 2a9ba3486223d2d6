/*
 * Maps the getGroups response wrapper to and from literal XML. Reading expects exactly one child
 * element named result, hands it to the serializer registered for the group-array type, and stores
 * the outcome on a new response struct; writing reverses that path. initialize must run first,
 * because it fills the delegate field that both directions call. A missing, null, misnamed or
 * extra child fails with a DeserializationException, and a null result fails serialization.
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
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    
    /**
     * Child element name with no namespace; doDeserialize compares against it exactly, so a
     * namespaced result element is rejected.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns5_GroupArray_TYPE_QNAME =
        new QName(
            "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
            "GroupArray");
    /**
     * Null until initialize sets it; doDeserialize and doSerialize both call it.
     */
    private CombinedSerializer ns5_myGroupArray_LiteralSerializer;
    /**
     * Filled on the first initialize and reused by every later instance of this class.
     */
    static Class groupArrayClass; 
    public SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {    
	ns5_myGroupArray_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer("", groupArrayClass==null?(groupArrayClass=loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray")):groupArrayClass, ns5_GroupArray_TYPE_QNAME);
            
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        SecurityManagerSEI_getGroups_ResponseStruct instance = new SecurityManagerSEI_getGroups_ResponseStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper start tag to its first child. An empty wrapper leaves the reader
        // on END, and the state check below throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
        {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }        
	if (elementName.equals(ns1_result_QNAME))
	{
            member = ns5_myGroupArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A nil or empty result child comes back as null and is refused rather than stored.
            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult(
                (GroupArray)member);
            
            // The delegate stops on the child's end tag, so one more step must reach the wrapper's
            // END. A second child makes verifyReaderState fail.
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
     * The wrapper has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getGroups_ResponseStruct instance = (SecurityManagerSEI_getGroups_ResponseStruct)obj;
        Object member;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getGroups_ResponseStruct instance = (SecurityManagerSEI_getGroups_ResponseStruct)obj;
        Object member;

        // Refuses a null result so the output always has the one child that doDeserialize
        // requires.
        if (instance.getResult()==null)
        {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myGroupArray_LiteralSerializer.
            serialize(instance.getResult(),ns1_result_QNAME,null,writer,context);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error that carries the message
     * of the caught exception, so initialize fails instead of leaving the delegate null.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
