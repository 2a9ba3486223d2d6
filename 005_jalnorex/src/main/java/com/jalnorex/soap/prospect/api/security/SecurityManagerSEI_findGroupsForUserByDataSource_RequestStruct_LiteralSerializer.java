/*
 * Converts the find-groups request struct to and from literal XML with exactly two child elements,
 * UserId_1 and then DataSourceId_2, in that fixed order. initialize must run before any serialize
 * or deserialize call, because it fetches from the type mapping registry the two member
 * serializers that both directions hand each member to. Deserializing creates an empty struct,
 * checks each child's name in turn and fills the matching property; serializing writes the same
 * two elements from the getters. Both directions reject a missing or null member with an
 * exception.
 */
package com.jalnorex.soap.prospect.api.security;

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
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer 
extends LiteralObjectSerializerBase
implements Initializable
{
	/**
	 * Member element names have an empty namespace, so an incoming child must be unqualified to
	 * match in doDeserialize.
	 */
	private static final QName USER_ID_1_QNAME = new QName("", "UserId_1");
	/**
	 * Schema type used only as a key, with the UserId class, when looking up the member
	 * serializer.
	 */
	private static final QName USER_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
	/**
	 * Null until initialize runs, so this serializer cannot be used before then.
	 */
	private CombinedSerializer userIdSerializer;
    private static final QName DATA_SOURCE_ID_2_QNAME = new QName("", "DataSourceId_2");
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
	/**
	 * Delegates with encodeType false.
	 */
	public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle){
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType){
	super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) 
	throws Exception {
		// Loads the UserId class into the static userIdClass cache on the first call and reuses it
		// later, then asks the registry for the serializer mapped to that class and schema type;
		// the cast requires the registry to return a CombinedSerializer.
		userIdSerializer = (CombinedSerializer)registry.getSerializer("", 
		com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.userIdClass == null ? (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.userIdClass = com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.security.UserId")) : com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.userIdClass, 
		USER_ID_TYPE_QNAME);
		// Same lookup for the data source id member, cached in dataSourceIdClass.
		dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass == null ? (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass = com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME);
	}
	
	/**
	 * Reads the children in strict order; a reordered, extra or missing element ends in a
	 * DeserializationException, and no partly filled struct is returned.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception{
		SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance = new SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct();
		Object member = null;
		Object value = null;
		// Moves from the struct's start tag to its first child, which must be a start element for
		// the name check to run.
		reader.nextElementContent();
		QName elementName = reader.getName();
		if (reader.getState() != 1)
		throw new DeserializationException("literal.expectedElementName", 
		reader.getName().toString());
		// Example: a request whose first child is DataSourceId_2 fails here, and the exception
		// names UserId_1 as the expected element.
		if (elementName.equals(com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.USER_ID_1_QNAME)) {
			value = userIdSerializer.deserialize(com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.USER_ID_1_QNAME, reader, 
			context);
			// Both members are required, so a null from the member serializer is rejected.
			if (value == null) throw new DeserializationException("literal.unexpectedNull");
			instance.setUserId_1((UserId)value);
		}
		else {
			throw new DeserializationException("literal.unexpectedElementName", new Object[] { 
			com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.USER_ID_1_QNAME, reader.getName() });
		}
		// Advances to the second child, which gets the same start-element check.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != 1)
		throw new DeserializationException("literal.expectedElementName", 
		reader.getName().toString());
		if (elementName.equals(com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.DATA_SOURCE_ID_2_QNAME)) {
			value = dataSourceIdSerializer.deserialize(com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.DATA_SOURCE_ID_2_QNAME, reader, 
			context);
			if (value == null) throw new DeserializationException("literal.unexpectedNull");
			instance.setDataSourceId_2((DataSourceId)value);
		}
		else {
			throw new DeserializationException("literal.unexpectedElementName", new Object[] { 
			com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.DATA_SOURCE_ID_2_QNAME, reader.getName() });
		}
		// After the second member the reader must reach the struct's closing tag; a third child
		// element is a start element, so it fails this state check.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, 2);
		return instance;
	}
	
	/**
	 * Writes no attributes; the struct has only element content.
	 */
	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception{
		SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance_Impl = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct)instance;
	}
	
	/**
	 * Writes UserId_1 before DataSourceId_2, the order doDeserialize demands, so output from this
	 * method reads back through it.
	 */
	public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception{
		SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance_Impl = (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct)instance;
		if (instance_Impl.getUserId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		userIdSerializer.serialize(instance_Impl.getUserId_1(), 
		com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.USER_ID_1_QNAME, null, writer, context);
		// Checked only after UserId_1 has been written, so a null data source id leaves partial
		// output in the writer when the exception is thrown.
		if (instance_Impl.getDataSourceId_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		dataSourceIdSerializer.serialize(instance_Impl.getDataSourceId_2(), 
		com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer.DATA_SOURCE_ID_2_QNAME, null, writer, context);
	}
	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, an Error rather than an
	 * Exception, so it passes handlers that catch only Exception.
	 */
	static Class loadClass(String className) {
		try{
		return Class.forName(className);
		}catch (ClassNotFoundException e){
		throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Static, so the Class objects loaded by one serializer instance are reused by every later
	 * initialize call.
	 */
	static Class userIdClass;
	static Class dataSourceIdClass;
}
