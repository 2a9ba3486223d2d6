package com.jalnorex.soap.prospect.api.datasource;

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

/**
 * Literal serializer for the disassociateDataSource request. Its single DataSourceId_1 child is
 * required both ways.
 */
public class DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable
{
    public DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                       String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                       String encodingStyle, 
                                                                                       boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    /**
     * Must run before serialize or deserialize. The class is cached in a static field shared by
     * all instances.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer(
            "", dataSourceIdClass == null 
                ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) 
                : dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME); 
    }
    
    public Object doDeserialize(XMLReader reader, 
                                SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance = 
            new DataSourceManagerSEI_disassociateDataSource_RequestStruct();
        Object member;
        QName elementName;
        int state;
        // Moves to the first child. If the wrapper is empty, the state is not START and the
        // request is rejected below.
        state = reader.nextElementContent();
        elementName = reader.getName();
        if (state == XMLReader.START) {
            if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
                member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, 
                                                            reader, context);
                // An element that is present but empty cannot yield an id, so it is rejected.
                if (member != null) {
                    instance.setDataSourceId_1((DataSourceId)member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", 
                                                   new Object[] {
                                                       DATA_SOURCE_ID_1_QNAME, 
                                                       reader.getName() });
            }
            // Exactly one child is allowed. Anything after it fails the END check.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance; 
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance =
            (DataSourceManagerSEI_disassociateDataSource_RequestStruct)obj;
    }

    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance =
            (DataSourceManagerSEI_disassociateDataSource_RequestStruct)obj;
        
        // A null id is refused here to match the deserializer's requirement.
        if (instance.getDataSourceId_1() != null) {
            dataSourceIdSerializer.serialize(
                instance.getDataSourceId_1(),
                DATA_SOURCE_ID_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    
    /**
     * The element name has an empty namespace and must match the name checked when reading.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_1_QNAME =
        new javax.xml.namespace.QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    static Class dataSourceIdClass;
    
    /**
     * Turns a missing class into an Error during initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
