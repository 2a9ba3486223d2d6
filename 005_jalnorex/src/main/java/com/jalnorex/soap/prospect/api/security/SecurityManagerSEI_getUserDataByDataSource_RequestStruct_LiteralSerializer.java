/*
 * Converts a SecurityManagerSEI_getUserDataByDataSource_RequestStruct to and from literal XML with
 * exactly two child elements, UserId_1 followed by DataSourceId_2. It writes and reads neither
 * child itself: it passes each one to a serializer that initialize looks up from the type mapping
 * registry, so initialize must run before any serialize or deserialize call. Reading is strict
 * about order and presence. A missing, misnamed, reordered, empty-valued or extra child ends in a
 * DeserializationException instead of a partly filled struct.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Child element names have an empty namespace and so are unqualified in the XML, while the
     * type QNames carry the schema namespace used to pick the member serializers.
     */
    private static final javax.xml.namespace.QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
    private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Stays null until initialize runs, so calling doSerialize or doDeserialize before it fails
     * with a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    private static final javax.xml.namespace.QName ns1_DataSourceId_2_QNAME = new QName("", "DataSourceId_2");
    private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
    
    /**
     * Delegates with encodeType set to false.
     */
    public SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Each lookup uses the Java class and the XML type together; the Class is resolved once
        // and cached in a static field shared by all instances.
        ns3_myUserId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((userIdClass != null) ? userIdClass : (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId"))), ns3_UserId_TYPE_QNAME);
        ns4_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((dataSourceIdClass != null) ? dataSourceIdClass : (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId"))), ns4_DataSourceId_TYPE_QNAME);
    }
    
    /**
     * Expects the reader on the wrapper's start tag; for example, wrapper > UserId_1,
     * DataSourceId_2 returns a filled struct, while DataSourceId_2 placed first fails at the first
     * name check, reporting UserId_1 as expected and DataSourceId_2 as found.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_UserId_1_QNAME)) {
                member = ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
                if (member == null) {
                    // A member serializer may return null for a nil element, and the struct treats
                    // both fields as required.
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setUserId_1((com.jalnorex.soap.prospect.api.security.UserId)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
                        member = ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
                        if (member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.setDataSourceId_2((com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
                        reader.nextElementContent();
                        // After the second child, the reader must reach the wrapper's end tag, so
                        // any third child element makes this check throw.
                        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                        return instance;
                    }
                    else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { ns1_DataSourceId_2_QNAME, reader.getName() });
                    }
                }
                else {
                    // Reached when no second start tag follows, for example when the wrapper
                    // closes right after UserId_1.
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { ns1_UserId_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * Writes no attributes; the cast only rejects an object of the wrong class with a
     * ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct)obj;
    }
    
    /**
     * Writes UserId_1 and then DataSourceId_2, the same order doDeserialize demands, and a null in
     * either field aborts with a SerializationException.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct)obj;
        
        if (instance.getUserId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
        if (instance.getDataSourceId_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer, context);
    }
    
    static Class userIdClass;
    static Class dataSourceIdClass;
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so a
     * missing class fails initialize as an Error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
