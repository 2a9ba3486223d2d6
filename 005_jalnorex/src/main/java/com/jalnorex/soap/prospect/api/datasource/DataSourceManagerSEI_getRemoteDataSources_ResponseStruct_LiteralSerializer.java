/*
 * Converts the reply struct to and from literal XML that holds exactly one child element named
 * result with no namespace. initialize must run first: it fetches the array serializer from the
 * type mapping registry, and both doDeserialize and doSerialize hand the result element to that
 * nested serializer. Reading demands result as the first child and nothing after it. Writing
 * refuses a null result, so the element is never left out.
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

public class DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * The empty namespace URI makes the result child unqualified on the wire, and incoming tags
	 * must match that exactly.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns4_DataSourceArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
	/**
	 * Stays null until initialize runs, so any serialize or deserialize call made before then
	 * fails on this field.
	 */
	private CombinedSerializer ns4_myDataSourceArray_LiteralSerializer;
	
	public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myDataSourceArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", DataSourceArray.class, ns4_DataSourceArray_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_ResponseStruct instance = new DataSourceManagerSEI_getRemoteDataSources_ResponseStruct();
		Object member = null;
		QName elementName;
		// Skips from the struct's start tag to its first child. If the struct is empty, the state
		// is END and the final throw reports the missing element.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				// in element result
				member = ns4_myDataSourceArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				// A null from the nested serializer is rejected rather than stored, so every
				// deserialized reply has a non-null result.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setResult((DataSourceArray)member);
				// A second child element after result leaves the reader at START, so the END check
				// throws.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			}
			throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
		}
		throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_ResponseStruct instance = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct)obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_ResponseStruct instance = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct)obj;
		
		
		if (instance.getResult() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns4_myDataSourceArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}
}
