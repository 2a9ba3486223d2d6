/*
 * Converts the response of the find-users-in-group-by-data-source operation between a literal XML
 * element and a SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct holding one
 * UserIdArray. initialize must run first, because it looks up the nested array serializer that
 * both doDeserialize and doSerialize rely on. On reading, the struct's single child element must
 * be named result and must deserialize to a non-null value. On writing, the same element is
 * produced from getResult().
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

public class SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle){
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType){
        // Both constructors end here; the two-argument form passes false for encodeType, so
        // callers that omit the flag get no type encoding.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Looks up the serializer registered under the UserIdArray schema type with an empty
        // encoding style. The Class is resolved by name on first use and kept in the static
        // userIdArrayClass field, so later calls reuse it. If this lookup never runs, the
        // serializer field stays null and any read or write fails.
        ns5_myUserIdArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass == null) ? (SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass = SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer.class$("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray")) : SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer.userIdArrayClass, ns5_UserIdArray_TYPE_QNAME);
        return ;
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct();
        java.lang.Object member = null;
        // Moves the reader from the struct's own start tag to its first child, which must be the
        // result element.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // An end tag here means the struct was empty, which is rejected because result is
        // required.
        if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_result_QNAME)) {
            member = ns5_myUserIdArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A nil or missing array is treated as an error, so a deserialized struct never
            // carries a null result.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((UserIdArray)member);
            // Steps past the result element so the reader should now sit on the struct's closing
            // tag.
            reader.nextElementContent();
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_result_QNAME, reader.getName()});
        }
        // Any extra child after result leaves the reader on a start tag and makes this check
        // throw.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // The cast still runs, so passing an object of another type fails here even though no
        // attributes are written.
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct)obj;
        // A null result is refused rather than written as an empty or nil element, matching the
        // rule enforced on reading.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns5_myUserIdArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * The result element has no namespace, so incoming children must carry an empty namespace URI
     * to match.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns5_UserIdArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserIdArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myUserIdArray_LiteralSerializer;
    
    /** Static Class members for Class & Interface Loading */
    static java.lang.Class userIdArrayClass;
    
    /**
     * Loads a class by name and turns a missing class into a NoClassDefFoundError.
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
