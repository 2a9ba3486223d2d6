/*
 * Reads and writes the empty request struct as literal XML. Deserializing creates a fresh struct,
 * steps past the opening tag and requires the reader to land directly on the closing tag, so any
 * child element makes the state check fail. Serializing writes no attributes and no content, which
 * leaves the enclosing element empty.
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

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	
	public DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * There is nothing to look up here, because the struct has no members that need a nested
	 * serializer.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		
	}

	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_RequestStruct instance = new DataSourceManagerSEI_getRemoteDataSources_RequestStruct();
		Object member = null;
		// Moves from the wrapper's start tag to its next element content. For an empty element
		// that is the end tag, which the next line insists on.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_RequestStruct instance = (DataSourceManagerSEI_getRemoteDataSources_RequestStruct)obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_getRemoteDataSources_RequestStruct instance = (DataSourceManagerSEI_getRemoteDataSources_RequestStruct)obj;
		
	}
}
