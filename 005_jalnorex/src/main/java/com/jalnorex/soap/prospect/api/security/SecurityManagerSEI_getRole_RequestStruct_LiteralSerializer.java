/*
 * Converts a getRole request wrapper to and from literal XML with one required child element,
 * RoleId_1. The RoleId value inside it is read and written by a serializer that initialize fetches
 * from the registry, so initialize has to come first. doDeserialize creates a new request struct,
 * fills it from the first child and insists that the wrapper closes straight after it. doSerialize
 * refuses a missing RoleId and writes it under RoleId_1 with no extra attributes.
 */
package com.jalnorex.soap.prospect.api.security;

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

public class SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
   {
    /**
     * Empty namespace URI, so only an unqualified RoleId_1 element matches.
     */
    private static final QName ns1_RoleId_1_QNAME = new QName("", "RoleId_1");
    private static final QName ns3_RoleId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
    /**
     * Remains null until initialize has run.
     */
    private CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;
    
    public SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // RoleId is loaded through loadClass on first use and kept in the static roleIdClass, so
        // every instance shares one lookup.
        ns3_myRoleId_InterfaceSOAPSerializer = (CombinedSerializer)
        registry.getSerializer("", roleIdClass == null ? (roleIdClass = loadClass("com.jalnorex.soap.prospect.api.security.RoleId")) : roleIdClass, ns3_RoleId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child; if the wrapper has none, the reader stops on the wrapper's end
        // tag and expectedElementName is thrown.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(ns1_RoleId_1_QNAME)) {
                member = ns3_myRoleId_InterfaceSOAPSerializer.deserialize(ns1_RoleId_1_QNAME, reader, context);
                // A missing RoleId is an error, not an empty request.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setRoleId_1((RoleId) member);
                // The wrapper must end right after RoleId_1; any further element fails the END
                // check.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,
                XMLReader.END);
                return instance;
            } else {
                // The message arguments are the expected RoleId_1 name and the name found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_RoleId_1_QNAME
                    , reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only fails if obj has the wrong type.
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct) obj;
        // Tested first so nothing is written for a request without a RoleId.
        if (instance.getRoleId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance.getRoleId_1(), ns1_RoleId_1_QNAME, null, writer, context);
    }
    static Class roleIdClass;
    /**
     * Reports a missing class as NoClassDefFoundError, keeping only the original message.
     */
    static  Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
