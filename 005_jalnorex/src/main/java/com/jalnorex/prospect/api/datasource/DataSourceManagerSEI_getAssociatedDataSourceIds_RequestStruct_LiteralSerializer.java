/*
 * Maps the argument-less request wrapper to and from literal XML, where the wrapper element has no
 * content. Reading builds an empty instance and demands that the element close at once; writing
 * emits neither attributes nor children. initialize has nothing to fetch because there are no
 * member serializers.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // The two-argument form turns type encoding off.
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct instance = new DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct();
        Object member = null;
        
        // Any child element fails the END check, so `<x/>` is accepted but `<x><a/></x>` is
        // rejected with an error.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)obj;
        
    }
    
    /**
     * Nothing to write, so the wrapper element stays empty.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)obj;
        
    }
}
