/*
 * Converts the getPrivilege request wrapper to and from literal XML with exactly one child,
 * PrivilegeId_1, whose content goes through the serializer the registry returns for the
 * PrivilegeId type. initialize has to be called before doDeserialize or doSerialize, because both
 * use the delegate it sets. Reading builds a new request struct and requires the child to come
 * first, be non-null and be the only element. Writing requires a non-null PrivilegeId.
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

public class SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    
    /**
     * Element name without a namespace, matched exactly when reading.
     */
    private static final QName ns1_PrivilegeId_1_QNAME = new QName("", "PrivilegeId_1");
    private static final QName ns3_PrivilegeId_TYPE_QNAME =
        new QName(
            "http://soap.jalnorex.com/ndk/api/security",
            "PrivilegeId");
    private CombinedSerializer ns3_myPrivilegeId_InterfaceSOAPSerializer;
    /**
     * Loaded on the first initialize and kept for every instance after that.
     */
    static Class privilegeIdClass; 
    public SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {    
	// Looks up the delegate by Java class and schema type together.
	ns3_myPrivilegeId_InterfaceSOAPSerializer =
            (CombinedSerializer) registry.getSerializer("", privilegeIdClass==null?(privilegeIdClass=loadClass("com.jalnorex.prospect.api.security.PrivilegeId")):privilegeIdClass, ns3_PrivilegeId_TYPE_QNAME);
            
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        SecurityManagerSEI_getPrivilege_RequestStruct instance = new SecurityManagerSEI_getPrivilege_RequestStruct();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // If the wrapper has no child element, the reader sits on END and this throws with the
        // wrapper's name.
        if (reader.getState() != XMLReader.START)
        {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }        
	// Only this one name is accepted. Any other first child throws with both the expected and the
	// actual names.
	if (elementName.equals(ns1_PrivilegeId_1_QNAME))
	{
            member = ns3_myPrivilegeId_InterfaceSOAPSerializer.deserialize(ns1_PrivilegeId_1_QNAME, reader, context);
            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setPrivilegeId_1(
                (PrivilegeId)member);
            
            // After the delegate reads the child, this step must land on the wrapper's END, so a
            // trailing extra element is an error.
            reader.nextElementContent();        
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);        
            return instance;
	}
	else
	{
	    throw new DeserializationException(
		"literal.unexpectedElementName",
		  new Object[] { ns1_PrivilegeId_1_QNAME, reader.getName() });
        } 
    }

    /**
     * The request wrapper carries no attributes.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getPrivilege_RequestStruct instance = (SecurityManagerSEI_getPrivilege_RequestStruct)obj;
        Object member;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	SecurityManagerSEI_getPrivilege_RequestStruct instance = (SecurityManagerSEI_getPrivilege_RequestStruct)obj;
        Object member;

        // A null argument is rejected, which mirrors the null check when reading.
        if (instance.getPrivilegeId_1()==null)
        {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myPrivilegeId_InterfaceSOAPSerializer.
            serialize(instance.getPrivilegeId_1(),ns1_PrivilegeId_1_QNAME,null,writer,context);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing PrivilegeId class stops
     * initialize with an error.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
