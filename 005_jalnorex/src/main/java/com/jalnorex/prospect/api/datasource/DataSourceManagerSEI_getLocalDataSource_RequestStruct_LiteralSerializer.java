/*
 * Reads and writes the parameterless request wrapper of the local data source call as literal XML.
 * The struct has no fields, so initialize has no serializers to fetch, reading only checks that
 * the element is empty, and writing adds no content.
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

public class DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer(QName elemName, String encodingStyle) {
        this(elemName, encodingStyle, false);        
    }

    public DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer(QName elemName, String encodingStyle, boolean isNullable) {
        super(elemName, true, encodingStyle, isNullable);        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_RequestStruct instance = new DataSourceManagerSEI_getLocalDataSource_RequestStruct();
        Object member = null;
        
        // After the opening tag the reader must be at the end tag, so <req/> yields a new empty
        // struct, while <req><a/></req> fails verification.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_RequestStruct instance2 = (DataSourceManagerSEI_getLocalDataSource_RequestStruct)instance;
    }

    /**
     * Emits no child elements, because the struct has no members; the cast rejects an object of
     * any other type.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_RequestStruct instance2 = (DataSourceManagerSEI_getLocalDataSource_RequestStruct)instance;
    }
}
