/*
 * Converts the user-removal request struct to and from literal XML holding exactly one child
 * element, UserId_1, which has no namespace. initialize must run before either direction, because
 * it fetches from the registry the UserId serializer that doDeserialize and doSerialize both
 * delegate to. Reading requires that one child, rejects a null value and then expects the parent's
 * end tag. Writing refuses a missing user ID and emits the single child.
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

public class SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable 
{
    private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    
    /**
     * The element name has an empty namespace, so a namespace-qualified UserId_1 does not match
     * it.
     */
    private static final QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
    private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    public SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(
        QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("",com.jalnorex.prospect.api.security.UserId.class, ns3_UserId_TYPE_QNAME);
        
    }
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeUser_RequestStruct instance = new SecurityManagerSEI_removeUser_RequestStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // A start tag means a child is present; anything else, such as the parent's end tag for an
        // empty struct, falls through to the expectedElementName error below.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_UserId_1_QNAME)) {
                member = ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
                // A null result is rejected because the struct needs a user ID.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setUserId_1((UserId)member);
                // Moves past the child; if a second child element follows, the END check fails, so
                // extra members are rejected.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                // A child with any other name fails, and the error reports both the expected name
                // and the actual one.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_UserId_1_QNAME, reader.getName()});
            }
        }
        // Reached when no child start tag follows the parent's start tag; the name reported is
        // then that of the node the reader stopped on.
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeUser_RequestStruct obj = (SecurityManagerSEI_removeUser_RequestStruct)instance;
    }
    public void doSerialize(
        Object instance,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        SecurityManagerSEI_removeUser_RequestStruct obj = (SecurityManagerSEI_removeUser_RequestStruct)instance;
        // A null user ID fails before anything is written, in line with the null check on read.
        if (obj.getUserId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        // Writes the ID under the unqualified UserId_1 name that doDeserialize expects.
        ns3_myUserId_InterfaceSOAPSerializer.serialize(obj.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
    }
    
}
