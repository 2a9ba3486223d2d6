/*
 * Converts the request bean for the user lookup to and from literal XML, with one required child
 * element, DataSourceId_1. Call initialize first, because it fetches the DataSourceId serializer
 * that reads and writes that child. doDeserialize accepts exactly that one child followed by the
 * struct's end tag. doSerialize refuses a null member.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Java source for a literal bean serializer.
 */
public class SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	/**
	 * The element name has an empty namespace, so only an unqualified DataSourceId_1 child
	 * matches.
	 */
	private final static javax.xml.namespace.QName DATA_SOURCE_ID_1_QNAME = new QName("", "DataSourceId_1");
	private final static javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	/**
	 * Null until initialize runs; it handles the entire DataSourceId_1 element.
	 */
	private CombinedSerializer dataSourceIdSerializer;
	
	
	public SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The DataSourceId class is loaded once and cached in a static field shared across
		// instances.
		dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			(dataSourceIdClass == null)
				? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId"))
				: dataSourceIdClass,
			DATA_SOURCE_ID_TYPE_QNAME);
	}

		public Object doDeserialize(XMLReader reader,
				SOAPDeserializationContext context) throws Exception {
		
			SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = new SecurityManagerSEI_findUsersByDataSource_RequestStruct();
			Object member = null;
			javax.xml.namespace.QName elementName = null;
			
			// The reader must be on the struct's start tag; this advances it to the first child.
			reader.nextElementContent();
		
			elementName = reader.getName();
			// An empty request leaves the reader on END, which throws expectedElementName.
			if (reader.getState() == XMLReader.START) {
				if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
					
					// The member serializer reads the whole DataSourceId_1 element, including its
					// end tag.
					member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);
					
					// An element that decodes to null is rejected, because the argument is
					// required.
					if (member == null) {
						throw new DeserializationException("literal.unexpectedNull");
					}
					
					instance.setDataSourceId_1((com.jalnorex.soap.prospect.api.datasource.DataSourceId) member);
					
					
					reader.nextElementContent();
					// Any extra child after DataSourceId_1 fails here; for example,
					// <DataSourceId_1/><x/> is rejected instead of being ignored.
					XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
					return (Object) instance;
				} else {
					// The message includes both names; for example, an element named
					// DataSourceId_2 fails with DataSourceId_1 given as the expected name.
					throw new DeserializationException("literal.unexpectedElementName", new Object[] { DATA_SOURCE_ID_1_QNAME, reader.getName()});
				}
			} else {
				throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
			}
		}


	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = (SecurityManagerSEI_findUsersByDataSource_RequestStruct) obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = (SecurityManagerSEI_findUsersByDataSource_RequestStruct) obj;
		
		// A null member throws before any output is written for this struct.
		if (instance.getDataSourceId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		
		// Uses the same element name that doDeserialize checks for, so the output can be read
		// back.
		dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), DATA_SOURCE_ID_1_QNAME, null, writer, context);
	}


	static Class dataSourceIdClass;
	/**
	 * A missing class becomes a NoClassDefFoundError, so initialize fails with an Error.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
