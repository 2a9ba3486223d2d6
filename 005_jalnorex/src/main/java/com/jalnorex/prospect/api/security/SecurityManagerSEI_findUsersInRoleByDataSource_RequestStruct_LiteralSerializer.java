/*
 * Converts the find-users-in-role-by-data-source request between a literal XML element and a
 * SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct. The element must contain exactly
 * RoleId_1 followed by DataSourceId_2, in that order. initialize looks up one serializer for each
 * of these from the registry, and it must run before any read or write. Reading fills a new struct
 * field by field, and writing emits the two elements from the struct's getters. Each field must be
 * non-null in both directions.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle){
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType){
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Gets the RoleId serializer from the registry by class and schema type, resolving the
        // class by name once and caching it in roleIdClass.
        ns3_myRoleId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.roleIdClass == null) ? (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.roleIdClass = SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.class$("com.jalnorex.prospect.api.security.RoleId")) : SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.roleIdClass, ns3_RoleId_TYPE_QNAME);
        // Does the same for DataSourceId, caching its class in dataSourceIdClass, which is
        // separate from roleIdClass.
        ns4_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass == null) ? (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass = SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass, ns4_DataSourceId_TYPE_QNAME);
        return ;
    }
    
    /**
     * Order matters: a document with DataSourceId_2 before RoleId_1 fails at the first name check
     * rather than being reordered.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct();
        java.lang.Object member = null;
        // Advances from the request element's start tag to its first child.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Element names carry no namespace, as the QName constants define them with an empty URI.
        if (elementName.equals(ns1_RoleId_1_QNAME)) {
            // Unlike the data source step, this branch does not advance the reader inside itself;
            // the step after the if/else does it.
            member = ns3_myRoleId_InterfaceSOAPSerializer.deserialize(ns1_RoleId_1_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setRoleId_1((com.jalnorex.prospect.api.security.RoleId)member);
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_RoleId_1_QNAME, reader.getName()});
        }
        // Moves past RoleId_1 to what must be the DataSourceId_2 start tag. A missing second
        // element leaves the reader on an end tag and triggers the error just below.
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
            member = ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setDataSourceId_2((com.jalnorex.prospect.api.datasource.DataSourceId)member);
            // Steps past DataSourceId_2 so the reader should land on the request's closing tag.
            reader.nextElementContent();
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_DataSourceId_2_QNAME, reader.getName()});
        }
        // A third child element makes this check fail, so extra content is rejected rather than
        // ignored.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // Nothing is written as attributes, but a wrong argument type still fails at this cast.
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct)obj;
        // Each field is checked just before it is written, so a null DataSourceId_2 fails only
        // after RoleId_1 has already been written to the writer.
        if (instance.getRoleId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // RoleId is written under the element name RoleId_1 with no explicit type, and the
        // registry-supplied serializer chooses the content.
        ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance.getRoleId_1(), ns1_RoleId_1_QNAME, null, writer, context);
        if (instance.getDataSourceId_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer, context);
    }
    
    /**
     * The element name RoleId_1 is separate from the schema type RoleId on the next line: one
     * names the XML child element and the other selects the serializer.
     */
    private static final javax.xml.namespace.QName ns1_RoleId_1_QNAME = new javax.xml.namespace.QName("", "RoleId_1");
    private static final javax.xml.namespace.QName ns3_RoleId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;
    /**
     * These namespace-less element names are what doDeserialize compares against, so renaming them
     * changes the expected wire format.
     */
    private static final javax.xml.namespace.QName ns1_DataSourceId_2_QNAME = new javax.xml.namespace.QName("", "DataSourceId_2");
    private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
    
    /** Static Class members for Class & Interface Loading */
    static java.lang.Class roleIdClass;
    /**
     * Like roleIdClass, this stays null until initialize first runs and is then shared across all
     * instances.
     */
    static java.lang.Class dataSourceIdClass;
    
    /**
     * Resolves a class by its full name and turns a missing class into a NoClassDefFoundError, so
     * the failure surfaces from initialize.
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
