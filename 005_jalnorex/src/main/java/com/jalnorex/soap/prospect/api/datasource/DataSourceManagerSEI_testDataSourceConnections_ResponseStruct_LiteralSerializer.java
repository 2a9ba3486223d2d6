/*
 * Converts the boolean reply of a connection test to and from literal XML that holds one
 * unqualified result element of XML Schema boolean type. initialize must be called first to fetch
 * the boolean serializer from the registry under the primitive boolean class. Reading unwraps the
 * Boolean that serializer returns into the struct's primitive field. Writing boxes the field back,
 * so a false value is written as an element rather than left out.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_result_QNAME = new QName("", "result");
	/**
	 * Takes the XML Schema boolean type name from the library's schema constants instead of
	 * spelling out the namespace here.
	 */
	private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
	
	public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// It is registered against the primitive boolean.class, yet its deserialize result is cast
		// to Boolean below, so it must hand back a boxed value.
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		DataSourceManagerSEI_testDataSourceConnections_ResponseStruct instance = new DataSourceManagerSEI_testDataSourceConnections_ResponseStruct();
		Object member = null;
		QName elementName;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				// in element result
				member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context);
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				// Unboxing means the struct stores true or false, never null. The null check just
				// above keeps this line from throwing a NullPointerException.
				instance.setResult(((Boolean)member).booleanValue());
				// Leaves the result element. A further sibling element would fail the END check.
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
		DataSourceManagerSEI_testDataSourceConnections_ResponseStruct instance = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct)obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer,
	   SOAPSerializationContext context) throws Exception {
		DataSourceManagerSEI_testDataSourceConnections_ResponseStruct instance = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct)obj;
		
		
		if (new Boolean(instance.isResult()) == null)
			throw new SerializationException("literal.unexpectedNull");
		// Boxes the primitive so the object-based serializer can write it. For example, true is
		// passed as a Boolean holding true and written inside the result element.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
	}
}
