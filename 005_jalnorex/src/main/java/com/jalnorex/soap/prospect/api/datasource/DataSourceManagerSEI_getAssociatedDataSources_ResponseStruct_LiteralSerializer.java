/*
 * Converts the getAssociatedDataSources response bean to and from a literal XML wrapper element
 * that holds exactly one child named result with no namespace. initialize must run before either
 * direction, because it fetches the DataSourceArray serializer from the type mapping registry, and
 * both doDeserialize and doSerialize hand the child to it. Reading builds a fresh bean, requires
 * the first child to be result, stores the delegate's output and then demands the wrapper's end.
 * Writing refuses a null result and emits it under the same element name.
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

public class DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The element name has an empty namespace, so a result child in any namespace fails the equals
     * check in doDeserialize.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns4_DataSourceArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
    private CombinedSerializer ns4_myDataSourceArray_LiteralSerializer;
    
    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The two-argument form fixes encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer registered for the DataSourceArray class and XML type, loading
        // the class by name on first use and reusing the cached static field afterwards.
        ns4_myDataSourceArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceArrayClass==null?(dataSourceArrayClass=loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceArray")):dataSourceArrayClass, ns4_DataSourceArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct();
        Object member=null;
        
        QName elementName = reader.getName();
        // Moves from the wrapper's start tag to its first child; if the wrapper is empty the state
        // is not START and the else branch throws expectedElementName.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myDataSourceArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null from the delegate is rejected rather than stored as an empty result.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.datasource.DataSourceArray)member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
            }
            // Steps past the result child so the check below sees the wrapper's end; a second
            // child leaves the reader at START and fails that check.
            reader.nextElementContent();
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct instance = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct instance = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)obj;
        
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDataSourceArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

	static Class dataSourceArrayClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
