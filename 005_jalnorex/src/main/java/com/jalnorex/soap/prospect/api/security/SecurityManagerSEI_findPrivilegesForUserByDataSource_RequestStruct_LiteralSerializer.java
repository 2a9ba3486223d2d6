/*
 * Reads and writes the request of the find-privileges-by-data-source operation as literal XML. The
 * request is a wrapper element holding exactly two child elements, UserId_1 and then
 * DataSourceId_2, in that order. initialize must run before any read or write: it fetches the two
 * member serializers from the type mapping registry into instance fields, and doDeserialize and
 * doSerialize hand each member to them. A missing, misplaced or null member makes reading fail,
 * and a null field makes writing fail.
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

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	/**
	 * The member element names have an empty namespace URI, so incoming child elements must be
	 * unqualified for the equals checks in doDeserialize to match them.
	 */
	private static final QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
	private static final QName ns3_UserId_TYPE_QNAME =
		new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
	private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
	private static final QName ns1_DataSourceId_2_QNAME =
		new QName("", "DataSourceId_2");
	private static final QName ns4_DataSourceId_TYPE_QNAME =
		new QName(
			"http://soap.jalnorex.com/ndk/api/datasource",
			"DataSourceId");
	private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
	/**
	 * These Class objects are static, so all instances share them; each is filled through
	 * loadClass the first time initialize finds it null and is reused after that.
	 */
	static Class userIdClass;
	static Class dataSourceIdClass;
	
	/**
	 * The two-argument form passes false for encodeType.
	 */
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Each member serializer is looked up by Java class and schema type QName. The result is cast
	 * to CombinedSerializer, so a registry entry of another kind fails here with a
	 * ClassCastException instead of later, during a read.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		
		ns3_myUserId_InterfaceSOAPSerializer =
			(CombinedSerializer) registry.getSerializer("",
				userIdClass == null ?
					(userIdClass = loadClass("com.jalnorex.soap.prospect.api.security.UserId")) :
					userIdClass,
				ns3_UserId_TYPE_QNAME);
		
		ns4_myDataSourceId_LiteralSerializer =
			(CombinedSerializer) registry.getSerializer("",
				dataSourceIdClass == null ?
					(dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) :
					dataSourceIdClass,
				ns4_DataSourceId_TYPE_QNAME);
	}
	
	/**
	 * Members are read in a fixed order. If DataSourceId_2 arrives first, the name check fails
	 * with an unexpectedElementName error that names UserId_1 as the expected element.
	 */
	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		
		SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct instance =
			new SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct();
		Object member=null;
		QName elementName;
		Object value = null;
		// Moves from the wrapper's start tag to its first child. If the wrapper is empty, the
		// state is END rather than START, and expectedElementName is thrown.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START)
			throw new DeserializationException("literal.expectedElementName",reader.getName().toString());
		
		if (!elementName.equals(ns1_UserId_1_QNAME))
			throw new DeserializationException("literal.unexpectedElementName",
				new Object[] {ns1_UserId_1_QNAME,reader.getName()});
		
		member =
			ns3_myUserId_InterfaceSOAPSerializer.deserialize(
				ns1_UserId_1_QNAME,
				reader,
				context);
		// A member serializer that returns null, for example for a nil element, is rejected, so
		// the struct never comes back with an empty field.
		if (member==null) { 
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance.
			setUserId_1(
				(com.jalnorex.soap.prospect.api.security.UserId) member);
		
		
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START)
			throw new DeserializationException("literal.expectedElementName",reader.getName().toString());
		
		if (!elementName.equals(ns1_DataSourceId_2_QNAME))
			throw new DeserializationException("literal.unexpectedElementName",
				new Object[] {ns1_DataSourceId_2_QNAME,reader.getName()});
		
		member =
			ns4_myDataSourceId_LiteralSerializer.deserialize(
				ns1_DataSourceId_2_QNAME,
				reader,
				context);
		if (member==null) { 
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance.
			setDataSourceId_2(
				(com.jalnorex.soap.prospect.api.datasource.DataSourceId) member);
		
		
		// After the second member, the next event must be the wrapper's end tag, so a third child
		// element makes verifyReaderState fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return (Object) instance;
	}
	
	/**
	 * The request has no attributes; the cast only fails for an object of the wrong type.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		
		SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct instance =
			(SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct) obj;
		
	}
	
	/**
	 * Members are written in the same order they are read. Each null check runs just before that
	 * member is written, so a null DataSourceId_2 throws after the UserId_1 element has already
	 * gone to the writer.
	 */
	public void doSerialize(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct instance =
			(SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct) obj;
		
		if (instance.
			getUserId_1()==null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns3_myUserId_InterfaceSOAPSerializer.
			serialize(instance.
				getUserId_1(), 
				ns1_UserId_1_QNAME,
				null,
				writer, 
				context);
		if (instance.
			getDataSourceId_2()==null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDataSourceId_LiteralSerializer.
			serialize(instance.
				getDataSourceId_2(), 
				ns1_DataSourceId_2_QNAME,
				null,
				writer, 
				context);
		
	}
	
	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError with the same message, so a
	 * missing member class stops initialize with an Error.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
