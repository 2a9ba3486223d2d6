/*
 * Converts the getAssociatedDataSource response wrapper to and from document-literal XML.
 * initialize must be called before use, because it looks up the registered DataSource serializer
 * by class and schema type, and both directions delegate to that serializer. Reading requires
 * exactly one unqualified child named result and stores the decoded DataSource in a new response
 * struct. Writing emits that child and throws if the result is null, so a response without a data
 * source cannot pass in either direction.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer 
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * The element name of the one child has an empty namespace, and reading compares names against
     * it exactly.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName DATA_SOURCE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    
    /**
     * This field is null before initialize and is shared by the read and write paths.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceSerializer;
        
    /**
     * This constructor delegates with isNullable set to false.
     */
    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The DataSource class is resolved once and then reused through the static field.
        dataSourceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            (dataSourceClass == null) ? (dataSourceClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass,
            DATA_SOURCE_TYPE_QNAME);
    }
    
    /**
     * Starts with the reader on the response wrapper's start tag and leaves it on the wrapper's
     * end tag.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Moves into the wrapper, onto its first child or straight to its end tag when it is
        // empty.
        reader.nextElementContent();
        
        /*************** PARAMETER CONTENT ***************/
        elementName = reader.getName();
        
        // A successful read leaves through break; every other branch throws. For an empty wrapper,
        // the state is END and the error is expectedElementName. For a child named data, the error
        // is unexpectedElementName with result as the expected name.
        do {	 // The reader must be at a START element to read the result
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                if (elementName.equals(RESULT_QNAME)) {
                    member = dataSourceSerializer.deserialize(RESULT_QNAME, reader, context);
                    // A decoded null counts as an error, so the response always carries a
                    // DataSource.
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    instance.setResult((com.jalnorex.soap.prospect.api.datasource.DataSource)member);
                    
                    // Steps past the result end tag so the final state check can see the wrapper
                    // end.
                    reader.nextElementContent();
                    break;
                }
                
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
            
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        } while (false);
        
        // Any element after result leaves the reader on a start tag, and this check fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return instance;
    }
    
    /**
     * This type has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)obj;
    }
    
    /**
     * Emits the result child through the DataSource serializer.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)obj;
        
        /*************** PARAMETER CONTENT ***************/
        // SERIALIZE: result
        if (instance.getResult() != null) {
            dataSourceSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
        } else {
            // A null result throws instead of producing an empty wrapper that the read side would
            // reject.
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
    }
    
    static java.lang.Class dataSourceClass;
    
    // Load class literal.
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
