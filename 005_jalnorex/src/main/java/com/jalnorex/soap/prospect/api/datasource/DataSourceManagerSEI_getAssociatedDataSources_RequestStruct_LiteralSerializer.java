/*
 * Reads and writes the empty request wrapper for getAssociatedDataSources. No nested serializers
 * are needed, so initialize does nothing. Reading accepts only a wrapper with no child elements
 * and returns a fresh empty struct, and writing emits no content inside the wrapper.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer 
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
        
    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }
    
    /**
     * There are no member types to look up in the registry, so this is empty.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct();
        Object member = null;
        
        // Steps inside the wrapper; for valid input, this lands directly on the wrapper's end tag.
        reader.nextElementContent();
        // Any child element leaves the reader on a start tag, and this check throws, so extra
        // parameters are rejected.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return instance;
    }
    
    /**
     * This type has no attributes to write.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)obj;
    }
    
    /**
     * Writes no child content, because the struct has no fields.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)obj;
    }
    
    
}
