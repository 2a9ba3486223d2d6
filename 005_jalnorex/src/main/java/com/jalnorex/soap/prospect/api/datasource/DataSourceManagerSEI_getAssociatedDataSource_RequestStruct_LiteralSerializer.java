/*
 * Converts the getAssociatedDataSource request wrapper to and from document-literal XML.
 * initialize must run first, because it fetches the registered DataSourceId serializer by class
 * and schema type, and both directions delegate to that serializer. Reading expects exactly one
 * child, named DataSourceId_1, and builds the request struct from it. Writing emits that one
 * child. A missing identifier is an error in both directions, so the value is mandatory on the
 * wire and in memory.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer 
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * The child element name has no namespace, and reading requires this exact name.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_1_QNAME = new javax.xml.namespace.QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    /**
     * This field stays null until initialize runs; both doDeserialize and doSerialize use it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
        
    /**
     * This constructor defaults isNullable to false.
     */
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The DataSourceId class is loaded on first use and cached in a static field shared by all
        // instances.
        dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            (dataSourceIdClass == null) ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass,
            DATA_SOURCE_ID_TYPE_QNAME);
    }
    
    /**
     * Starts with the reader on the wrapper start tag and finishes with it on the wrapper end tag,
     * so the caller sees the whole element consumed.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Moves to the first child, or to the wrapper's end tag if the wrapper is empty.
        reader.nextElementContent();
        
        /*************** PARAMETER CONTENT ***************/
        elementName = reader.getName();
        
        // Within this block, only a successful read leaves through break; every other path throws.
        // An empty wrapper leaves the reader at END and gives expectedElementName. A child named,
        // say, dsId gives unexpectedElementName, reporting both the expected name and the actual
        // one.
        do {	 // The reader must be at a START element to read the parameter
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
                    member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);
                    // A null from the DataSourceId serializer is rejected, because the request
                    // requires an identifier.
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    instance.setDataSourceId_1((com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
                    
                    // Steps past the child's end tag so the check below sees the wrapper's end
                    // tag.
                    reader.nextElementContent();
                    break;
                }
                
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { DATA_SOURCE_ID_1_QNAME, reader.getName() });
            }
            
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        } while (false);
        
        // If the wrapper has a second child, the reader sits on its start tag and this check
        // throws, so the wrapper may hold exactly one element.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return instance;
    }
    
    /**
     * No attributes are written for this type; the cast is the only work done.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)obj;
    }
    
    /**
     * Writes the single DataSourceId_1 child through the delegate serializer.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)obj;
        
        /*************** PARAMETER CONTENT ***************/
        // SERIALIZE: DataSourceId_1
        if (instance.getDataSourceId_1() != null) {
            dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), DATA_SOURCE_ID_1_QNAME, null, writer, context);
        } else {
            // A null identifier is reported as an error instead of an omitted element, which
            // matches the read side's demand for exactly one child.
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
    }
    
    static java.lang.Class dataSourceIdClass;
    
    // Load class literal.
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
