/*
 * Maps the find-users-in-role-by-data-source response between XML and
 * SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct. The response element must contain
 * exactly one non-null child named result, which holds a UserIdArray. Both reading and writing
 * depend on the array serializer that initialize obtains from the registry, so initialize must be
 * called first.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

public class SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle){
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType){
        // The two-argument constructor reaches this one with encodeType set to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // The array serializer is found by Java class and schema type together; the class is
        // loaded by name only on the first call and then kept in the static field.
        ns5_myUserIdArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass == null) ? (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass = SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer.class$("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray")) : SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass, ns5_UserIdArray_TYPE_QNAME);
        return ;
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct();
        java.lang.Object member = null;
        // Moves inside the response element to the result child.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Reaching an end tag instead means the response had no children, which is an error.
        if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_result_QNAME)) {
            // The array serializer reads the whole result element, including its nested entries.
            member = ns5_myUserIdArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            if (member == null) {
                // Null is rejected, so a struct built here always has a result.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((UserIdArray)member);
            // After result, the reader should reach the closing tag of the response.
            reader.nextElementContent();
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_result_QNAME, reader.getName()});
        }
        // Confirms that nothing follows result; a second child causes a failure here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // No attributes are produced; only the cast has an effect, failing on a wrong type.
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct)obj;
        // Writing mirrors reading: a response with a null result cannot be written.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Writes the array under the namespace-less name result, passing no explicit type name.
        ns5_myUserIdArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * This schema type and the class together pick the array serializer from the registry.
     */
    private static final javax.xml.namespace.QName ns5_UserIdArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserIdArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myUserIdArray_LiteralSerializer;
    
    /** Static Class members for Class & Interface Loading */
    static java.lang.Class userIdArrayClass;
    
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message.
     */
    static java.lang.Class class$(java.lang.String className){
        java.lang.Class clazz;
        try {
            clazz = java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        return clazz;
    }
}
