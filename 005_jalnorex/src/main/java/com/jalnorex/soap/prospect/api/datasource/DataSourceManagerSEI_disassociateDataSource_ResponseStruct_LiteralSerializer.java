/*
 * Reads and writes the empty disassociateDataSource response. Deserializing requires the element
 * to have no children and returns a new empty holder. Serializing emits no content. No member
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

public class DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable
{
    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                        String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                        String encodingStyle, 
                                                                                        boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing to look up, since the response has no members.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }
    
    public Object doDeserialize(XMLReader reader, 
                                SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance = 
            new DataSourceManagerSEI_disassociateDataSource_ResponseStruct();
        // The next tag after the start tag must be the end tag. A child element makes
        // verifyReaderState throw, so a response with content is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance; 
    }
    
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context) throws Exception {
        // The cast only checks the type. Any other object type raises ClassCastException.
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance =
            (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) throws Exception {
        // Casts only to check the type. Nothing follows, so the element has no content.
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance =
            (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)obj;
    }
}
