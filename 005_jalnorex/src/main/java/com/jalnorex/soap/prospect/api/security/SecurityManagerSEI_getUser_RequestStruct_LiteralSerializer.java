/*
 * Converts a SecurityManagerSEI_getUser_RequestStruct to and from literal XML holding a single
 * required child element, UserId_1, whose content goes through a serializer that initialize looks
 * up by the UserId class and XML type. Calls made before initialize fail on the null serializer
 * field. Reading demands exactly one correctly named, non-null child.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Unqualified element name inside the request wrapper.
     */
    private static final javax.xml.namespace.QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
    private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    
    public SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Caches the UserId class in a static field on first use and stores the registry's serializer
     * for it.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns3_myUserId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((userIdClass != null) ? userIdClass : (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId"))), ns3_UserId_TYPE_QNAME);
    }
    
    /**
     * Starting on the wrapper's start tag, a single UserId_1 child yields a filled struct. An
     * empty wrapper reaches the expectedElementName branch, and a child with any other name
     * reaches the unexpectedElementName branch.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_UserId_1_QNAME)) {
                member = ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
                if (member == null) {
                    // A null member is rejected because userId_1 is required.
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setUserId_1((com.jalnorex.soap.prospect.api.security.UserId)member);
                reader.nextElementContent();
                // The wrapper must close right after UserId_1; a second child makes this check
                // throw.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { ns1_UserId_1_QNAME, reader.getName() });
            }
        }
        else {
            // Reached when the reader lands on the end tag, meaning the wrapper has no child.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct)obj;
    }
    
    /**
     * Rejects a null userId_1 before writing, matching the requirement doDeserialize enforces.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct)obj;
        
        if (instance.getUserId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
    }
    
    static Class userIdClass;
    /**
     * Converts a missing class into NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
