/*
 * Reads and writes the createGlobalDataSource request wrapper as literal XML, mapping its one
 * child element, DataSource_1, to the request struct. initialize must be called first, because
 * both directions hand the child to the DataSource serializer it fetches from the type registry.
 * doDeserialize demands exactly one non-null DataSource_1 child and throws a
 * DeserializationException otherwise. doSerialize writes that child and refuses a null member.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The child name has an empty namespace, so a DataSource_1 tag qualified by a namespace does
     * not match it.
     */
    private static final javax.xml.namespace.QName ns1_DataSource_1_QNAME = new javax.xml.namespace.QName("", "DataSource_1");
    private static final javax.xml.namespace.QName ns3_DataSource_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSource_LiteralSerializer;
    /**
     * Convenience form that passes false for encodeType.
     */
    public DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer (javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer (javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Fetched by empty encoding style, the DataSource class and its XML type, with the class
        // loaded once and cached in the static field. Until this runs the field is null, and both
        // doDeserialize and doSerialize fail with a NullPointerException.
        ns3_myDataSource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct();
        java.lang.Object member = null;
        // Steps from the wrapper start tag to its first child. For an empty wrapper the reader
        // lands on the end tag instead, which the final throw reports as expectedElementName.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_DataSource_1_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_DataSource_1_QNAME, reader, context);
                // A child that decodes to null is rejected, so the struct never leaves here with
                // an empty member.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSource_1((com.jalnorex.soap.prospect.api.datasource.DataSource)member);
                reader.nextElementContent();
                // Only one child is allowed: after DataSource_1 the reader must sit on the wrapper
                // end tag, so a second child makes verifyReaderState throw.
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            // For example, a first child named other yields unexpectedElementName, carrying the
            // expected name DataSource_1 and the actual name.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object [] {ns1_DataSource_1_QNAME, reader.getName()});
        }
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // Writes no attributes, though the cast still makes a non-struct argument fail with
        // ClassCastException.
        final DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        final DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)obj;
        // A null DataSource is rejected before any output, matching the null check on reading.
        if (instance.getDataSource_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSource_LiteralSerializer.serialize(instance.getDataSource_1(), ns1_DataSource_1_QNAME, null, writer, context);
    }
    
    // lazily resolved DataSource class
    static Class dataSourceClass;
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the helper has no throws clause and
     * fits inside the conditional in initialize.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
