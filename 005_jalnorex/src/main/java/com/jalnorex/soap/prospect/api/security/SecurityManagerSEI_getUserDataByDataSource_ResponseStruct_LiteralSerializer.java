/*
 * Converts a SecurityManagerSEI_getUserDataByDataSource_ResponseStruct to and from literal XML
 * holding a single required child element, result, whose UserData content is handled by a
 * serializer that initialize looks up from the registry. initialize must run before the other
 * methods. Reading fails unless exactly one non-null result element sits inside the wrapper.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Unqualified element name; the namespace-qualified type QName below selects the UserData
     * serializer.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns3_UserData_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserData");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserData_LiteralSerializer;
    
    public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Resolves the UserData class once into a static cache and fetches the matching serializer;
     * until this runs, the serializer field is null.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns3_myUserData_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((userDataClass != null) ? userDataClass : (userDataClass = classForName("com.jalnorex.soap.prospect.api.security.UserData"))), ns3_UserData_TYPE_QNAME);
    }
    
    /**
     * The reader starts on the wrapper's start tag. With exactly one child, named result, the
     * method returns a struct holding the decoded UserData. A differently named child, or no child
     * at all, throws a DeserializationException.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myUserData_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    // A null from the member serializer counts as an error, because result is
                    // required.
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.security.UserData)member);
                reader.nextElementContent();
                // Any second child element after result leaves the reader on a start tag, so this
                // END check throws.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { ns1_result_QNAME, reader.getName() });
            }
        }
        else {
            // Hit when the wrapper is empty, since the reader then sits on the end tag, not on a
            // start tag.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct)obj;
    }
    
    /**
     * A null result is rejected before writing, which keeps output consistent with what
     * doDeserialize accepts.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct)obj;
        
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myUserData_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    static Class userDataClass;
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
