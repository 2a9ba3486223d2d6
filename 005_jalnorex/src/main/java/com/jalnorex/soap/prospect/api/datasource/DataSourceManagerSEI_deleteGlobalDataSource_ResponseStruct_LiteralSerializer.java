/*
 * Reads and writes the empty deleteGlobalDataSource response. Deserializing only checks that the
 * element has no children and returns a new empty holder. Serializing writes no content. No member
 * serializers are needed, so initialize does nothing and may be called in any order.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable
{
    public DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                        String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                        String encodingStyle, 
                                                                                        boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    /**
     * The response has no members, so there is nothing to fetch from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }
    
    public Object doDeserialize(XMLReader reader, 
                                SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance = 
            new DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct();
        // The first tag after the start tag must be the end tag. Any child element makes
        // verifyReaderState throw, so a response carrying data is rejected, not silently ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance; 
    }
    
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context) throws Exception {
        // The cast has no other use. Passing any other type fails here with ClassCastException.
        DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance =
            (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) throws Exception {
        // Casts only to check the type. Nothing follows, so the element is written with no
        // content.
        DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance =
            (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)obj;
    }
}
