/*
 * Reads and writes the empty request wrapper for the call that fetches the local data source id,
 * as literal XML. The wrapper has no fields, so reading accepts only an element with no child
 * elements, and writing adds no content. initialize has nothing to look up.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(QName elemName, String encodingStyle) {
        this(elemName, encodingStyle, false);        
    }

    public DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(QName elemName, String encodingStyle, boolean isNullable) {
        super(elemName, true, encodingStyle, isNullable);        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    /**
     * Steps past the opening tag and requires the reader to be at the end tag straight away, so
     * any child element, such as a stray <x/>, makes verifyReaderState fail rather than being
     * ignored.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance = new DataSourceManagerSEI_getLocalDataSourceId_RequestStruct();
        Object member = null;
        
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance2 = (DataSourceManagerSEI_getLocalDataSourceId_RequestStruct)instance;
    }

    /**
     * Writes no content, because the request struct has no members; the cast rejects an object of
     * any other type.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance2 = (DataSourceManagerSEI_getLocalDataSourceId_RequestStruct)instance;
    }
}
