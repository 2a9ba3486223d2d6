/*
 * Converts the getGlobalDataSource request bean to and from a literal wrapper element whose only
 * child is an unqualified DataSourceId_1. initialize must run first: it obtains the DataSourceId
 * serializer from the registry, and both directions hand the child to it. Reading creates a new
 * bean, insists that the first child is DataSourceId_1, stores the non-null result and then
 * requires the wrapper to close. Writing throws when the id is null and otherwise emits it under
 * that name.
 */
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

public class DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The namespace is empty, so the child must be written without a namespace to match on read.
     */
    private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base constructor's fixed second argument; only encodeType varies, and
        // it defaults to false through the two-argument constructor.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The DataSourceId class is resolved by name once and cached in a static field shared by
        // every instance of this serializer.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass==null?(dataSourceIdClass=loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")):dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_RequestStruct();
        Object member=null;
        
        QName elementName = reader.getName();
        // Advances to the first child; an empty wrapper leaves the state other than START, which
        // throws expectedElementName.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1((com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
            } else {
                // Reports the expected name together with the one found, for example
                // DataSourceId_1 against a differently named tag.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_1_QNAME, reader.getName() });
            }
            reader.nextElementContent();
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        // Only one child is allowed: after stepping past it, the reader must be at the wrapper's
        // END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)obj;
        
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }

	static Class dataSourceIdClass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the original message, so a
	 * missing class surfaces as an Error from initialize.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
