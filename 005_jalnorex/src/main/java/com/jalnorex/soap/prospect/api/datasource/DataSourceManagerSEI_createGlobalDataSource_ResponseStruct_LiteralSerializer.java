/*
 * Reads and writes the createGlobalDataSource response wrapper as literal XML, mapping its one
 * child element, result, to the response struct. initialize must be called first, because both
 * directions delegate the child to the DataSource serializer taken from the type registry. Reading
 * requires exactly one non-null result child and throws a DeserializationException otherwise.
 * Writing emits that child and refuses a null member.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The child name has an empty namespace, so a result tag qualified by a namespace does not
     * match it.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns3_DataSource_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSource_LiteralSerializer;
    /**
     * Convenience form that passes false for encodeType.
     */
    public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer (javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer (javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Fetched by empty encoding style, the DataSource class and its XML type, with the class
        // cached in the static field after the first load. If this is skipped the field stays
        // null, and both directions fail with a NullPointerException.
        ns3_myDataSource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct();
        java.lang.Object member = null;
        // Moves from the wrapper start tag to its first child. On an empty wrapper the reader is
        // at the end tag instead, which leads to the expectedElementName throw.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that decodes to null is refused, so a returned struct always carries a
                // DataSource.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.datasource.DataSource)member);
                reader.nextElementContent();
                // After result the reader must be on the wrapper end tag, so any extra child makes
                // verifyReaderState throw.
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            // For example, a child named value yields unexpectedElementName with the expected
            // result name and the actual name.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object [] {ns1_result_QNAME, reader.getName()});
        }
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // Emits no attributes, but the cast makes a wrong argument type fail with
        // ClassCastException.
        final DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        final DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)obj;
        // A null result is refused before anything is written.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    // lazily resolved DataSource class
    static Class dataSourceClass;
    
    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so the helper can
     * be called inside initialize's conditional without a throws clause.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
