/*
 * Reads and writes the detail of the find-users-in-role-by-data-source SOAP fault. The detail is
 * expected to be a LocalizedException, and all other fault parts are left to the base class.
 * initialize must run before use, because it fetches the LocalizedException serializer and its
 * innermost serializer. When reading, a detail whose first entry is not a LocalizedException is
 * handed to the base class's general detail handling. When writing, a LocalizedException detail is
 * wrapped in a detail element.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable){
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // The base class is initialized first so that its own serializers are ready before this
        // class adds the LocalizedException one.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer.localizedExceptionClass == null) ? (SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer.localizedExceptionClass = SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer.class$("com.jalnorex.common.exception.LocalizedException")) : SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPSerializer.localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        // Writing goes through the innermost serializer, while reading uses the outer one fetched
        // on the line above.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
        return ;
    }
    
    /**
     *  deserialize the LocalizedException detail entry, or fall back to the generic detail handling
     */
    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws java.lang.Exception {
        boolean isobject = true;
        java.lang.Object obj = null;
        // Moves from the detail start tag to its first entry.
        reader.nextElementContent();
        // An empty detail element is passed to the general handler.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName elementType = getType(reader);
        // The entry is decoded as a LocalizedException only when its name matches and it either
        // has no declared type, declares the LocalizedException type, or, if the serializer
        // handles arrays, declares the SOAP-encoded array type. Any other entry goes to the
        // general handler.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
            obj = (javax.xml.soap.Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            // Steps past the LocalizedException entry so that any remaining entries can be
            // skipped.
            reader.nextElementContent();
        }
        else {
            return deserializeDetail(reader, context);
        }
        // Only the first matching entry is kept; any later entries are read past and discarded.
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return isobject? obj : state;
    }
    
    /**
     *  serialize the detail content
     */
    protected void serializeDetail(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // A fault with no detail object cannot be written by this method.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // A detail of any other class is not written, so the output holds an empty detail element.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException)
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The element name and the schema type name share the same namespace and local part, so each
     * field is used in a different role.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    /** Static Class members for Class & Interface Loading */
    static java.lang.Class localizedExceptionClass;
    
    static java.lang.Class class$(java.lang.String className){
        java.lang.Class clazz;
        try {
            clazz = java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
        return clazz;
    }
}
