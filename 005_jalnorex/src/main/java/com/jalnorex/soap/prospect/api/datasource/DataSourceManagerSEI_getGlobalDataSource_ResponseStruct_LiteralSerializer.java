/*
 * Converts the getGlobalDataSource response bean to and from a literal wrapper holding exactly one
 * unqualified result element. After initialize has fetched the DataSource serializer from the
 * registry, doDeserialize reads the first child through it and doSerialize writes the bean's
 * result through it. Both directions reject a null result. Reading also fails when the wrapper is
 * empty, starts with another element, or carries more than one child.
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

public class DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    /**
     * This XML type is used together with the DataSource class to pick the delegate serializer in
     * initialize.
     */
    private static final javax.xml.namespace.QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;
    
    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Must run before any read or write; until then the delegate field is null.
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceClass==null?(dataSourceClass=loadClass("com.jalnorex.soap.prospect.api.datasource.DataSource")):dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // A fresh bean is built on each call, so no bean state carries between messages; the
        // serializer itself holds only the delegate set by initialize.
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct();
        Object member=null;
        
        QName elementName = reader.getName();
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            // Trace: for a wrapper containing result followed by END, this branch stores the
            // DataSource, the next call moves to END, and the check below passes; a child with
            // another name throws unexpectedElementName here.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.datasource.DataSource)member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
            }
            reader.nextElementContent();
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)obj;
        
        // A null result is refused with literal.unexpectedNull, in line with the read side, which
        // never produces a bean without one.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The third argument is passed as null, and the element name is the unqualified result.
        ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

	static Class dataSourceClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
