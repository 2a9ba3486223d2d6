/*
 * Converts the response of the local data source call between literal XML and its response struct.
 * The struct travels as one child element named result, with no namespace, and the serializer
 * registered for the DataSource type handles that element's content. initialize must run before
 * any read or write, because both doDeserialize and doSerialize use the field it fills.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(QName elemName, String encodingStyle) {
        this(elemName, encodingStyle, false);        
    }

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(QName elemName, String encodingStyle, boolean isNullable) {
        super(elemName, true, encodingStyle, isNullable);        
    }
    
    /**
     * Looks up the DataSource serializer by its Java class and the XML type name declared below;
     * the field stays null until this runs.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSource_LiteralSerializer = 
            (CombinedSerializer) registry.getSerializer("", 
                                                        DataSource.class, 
                                                        ns3_DataSource_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance = new DataSourceManagerSEI_getLocalDataSource_ResponseStruct();
        Object member = null;
        
        // Moves to the first child of the response element; elementName is fetched before the
        // state check and is only relied on once START is confirmed.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Exactly one child is accepted: an immediately closed element such as <resp/> leads to
        // expectedElementName, and a child with another name, such as <source>, leads to
        // unexpectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that decodes to null is rejected, so every struct returned from here
                // has a result set.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((DataSource)member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", 
                                                   new Object[] { ns1_result_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        // The end tag must follow the result element, so any extra child element fails
        // verification.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance2 = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance2 = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)instance;
        
        // A null result is refused, which mirrors the read side, where an absent or null result is
        // an error.
        if (instance2.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        ns3_myDataSource_LiteralSerializer.serialize(instance2.getResult(), ns1_result_QNAME, null, writer, context);
    }    
    
    /**
     * Filled by initialize and used by both doDeserialize and doSerialize.
     */
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;
    
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
}
