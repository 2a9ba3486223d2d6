/*
 * Converts the request struct to and from literal XML whose only child is an unqualified
 * DataSource_1 element. initialize must run before any other call, since it gets the DataSource
 * serializer from the registry that both directions delegate to. Deserializing requires
 * DataSource_1 as the first and only child and needs a non-null value. Serializing throws on a
 * null argument instead of leaving the element out.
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

public class DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_DataSource_1_QNAME = new QName("", "DataSource_1");
	private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
	/**
	 * Set only by initialize. If it is left null, serialize and deserialize fail on it.
	 */
	private CombinedSerializer ns3_myDataSource_LiteralSerializer;
	
	public DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", DataSource.class, ns3_DataSource_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		DataSourceManagerSEI_testDataSourceConnections_RequestStruct instance = new DataSourceManagerSEI_testDataSourceConnections_RequestStruct();
		Object member = null;
		QName elementName;
		reader.nextElementContent();
		elementName = reader.getName();
		// START here means the struct has a child. END means it was empty, and that falls through
		// to the expectedElementName error.
		if (reader.getState() == XMLReader.START) {
			// Matching is by full QName, so a DataSource_1 tag that carries any namespace counts
			// as unexpected.
			if (elementName.equals(ns1_DataSource_1_QNAME)) {
				// in element DataSource_1
				member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_DataSource_1_QNAME, reader, context);
				// A null from the nested serializer would leave the argument unset, so it is
				// rejected with literal.unexpectedNull.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setDataSource_1((DataSource)member);
				// Moves past the DataSource_1 content. Anything other than the struct's end tag,
				// such as a second child, fails the check below.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			}
			throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSource_1_QNAME, reader.getName() });
		}
		throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_testDataSourceConnections_RequestStruct instance = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct)obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_testDataSourceConnections_RequestStruct instance = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct)obj;
		
		
		// A null argument would produce no element, which the reading side rejects, so it is
		// stopped here with literal.unexpectedNull.
		if (instance.getDataSource_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns3_myDataSource_LiteralSerializer.serialize(instance.getDataSource_1(), ns1_DataSource_1_QNAME, null, writer, context);
	}
}
