/*
 * Converts the response of the local data source id call between literal XML and its response
 * struct. The struct travels as one child element named result, with no namespace, and the
 * serializer registered for the DataSourceId type handles that element's content. initialize must
 * run first, because both doDeserialize and doSerialize call through the field it sets.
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

public class DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(QName elemName, String encodingStyle) {
        this(elemName, encodingStyle, false);        
    }

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(QName elemName, String encodingStyle, boolean isNullable) {
        super(elemName, true, encodingStyle, isNullable);        
    }
    
    /**
     * Fetches the DataSourceId serializer by its Java class and the XML type name declared below;
     * until this runs, the field is null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = 
            (CombinedSerializer) registry.getSerializer("", 
                                                        DataSourceId.class, 
                                                        ns3_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance = new DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct();
        Object member = null;
        
        // Moves to the first child of the response element; elementName is read before the state
        // check, so it is only used once START is confirmed.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Exactly one child is accepted: an immediately closed response element such as <resp/>
        // reaches the expectedElementName branch, and a child with another name, such as <id>,
        // reaches the unexpectedElementName branch.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that decodes to null is rejected, so every struct returned from here
                // carries a result.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((DataSourceId)member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", 
                                                   new Object[] { ns1_result_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        // The end tag must follow result directly, so a second child element fails verification.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance2 = (DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct)instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance2 = (DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct)instance;
        
        // A null result is refused, which matches the read side, where an absent or null result is
        // rejected.
        if (instance2.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        ns3_myDataSourceId_LiteralSerializer.serialize(instance2.getResult(), ns1_result_QNAME, null, writer, context);
    }    
    
    /**
     * Set by initialize and shared by both directions, so one registry lookup serves both reading
     * and writing.
     */
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
}
