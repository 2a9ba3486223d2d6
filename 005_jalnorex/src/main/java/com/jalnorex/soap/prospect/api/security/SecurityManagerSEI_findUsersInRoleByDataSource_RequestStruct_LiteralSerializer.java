/*
 * Converts the findUsersInRoleByDataSource request struct to and from literal XML with two child
 * elements in a fixed order, RoleId_1 then DataSourceId_2, both without a namespace. initialize
 * looks up a serializer for each child's type in the registry and must run first, since
 * doDeserialize and doSerialize hand each child to those serializers. Reading builds an empty
 * struct and fills it through its setters, rejecting a child that is missing, misnamed, out of
 * order or null. Writing emits the same two children in the same order and rejects either field
 * being null.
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

public class SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {

	private static final QName ns1_RoleId_1_QNAME = new QName("", "RoleId_1");
	private static final QName ns3_RoleId_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/security", "RoleId");
	private CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;
	private static final QName ns1_DataSourceId_2_QNAME = new QName("",
			"DataSourceId_2");
	private static final QName ns4_DataSourceId_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;

	public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Each child class is loaded on first use and cached in a static field that all instances
		// share.
		ns3_myRoleId_InterfaceSOAPSerializer = (CombinedSerializer) registry
				.getSerializer("", roleIdClass == null ? (roleIdClass = classForName("com.jalnorex.soap.prospect.api.security.RoleId"))
						: roleIdClass, ns3_RoleId_TYPE_QNAME);

		ns4_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId"))
						: dataSourceIdClass, ns4_DataSourceId_TYPE_QNAME);

	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance_1 = new SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct();
		Object member = null;

		// Moves from the struct's start tag to its first child. If the struct has no children, the
		// reader sits on the end tag and the expectedElementName branch below throws.
		reader.nextElementContent();
		QName elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			// Example: a struct whose first child is DataSourceId_2 fails here, reporting RoleId_1
			// as expected and DataSourceId_2 as found.
			if (elementName.equals(ns1_RoleId_1_QNAME)) {

				Object objec_1 = ns3_myRoleId_InterfaceSOAPSerializer
						.deserialize(ns1_RoleId_1_QNAME, reader, context);
				if (objec_1 == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}

				instance_1.setRoleId_1((RoleId) objec_1);

				// Advances past the role id. elementName must be read again because the second
				// check compares it.
				reader.nextElementContent();
				elementName = reader.getName();
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_RoleId_1_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}

		// The reader is now on whatever follows RoleId_1. If that is the end tag, the data source
		// id is missing and expectedElementName is thrown.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DataSourceId_2_QNAME)) {

				Object objec_2 = ns4_myDataSourceId_LiteralSerializer
						.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
				if (objec_2 == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}

				instance_1.setDataSourceId_2((DataSourceId) objec_2);

				reader.nextElementContent();
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_DataSourceId_2_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}

		// A third child would leave the reader on a start tag and fail this check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance_1;
	}

	public void doSerializeAttributes(Object instance,
			XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance_2 = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) instance;

	}

	/**
	 * Writes RoleId_1 and then DataSourceId_2, the order doDeserialize requires. Swapping them
	 * would produce messages this class cannot read back.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct instance_3 = (SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct) instance;

		if (instance_3.getRoleId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance_3
				.getRoleId_1(), ns1_RoleId_1_QNAME, null, writer, context);

		// When only this field is null, the RoleId_1 element has already been written before the
		// exception.
		if (instance_3.getDataSourceId_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns4_myDataSourceId_LiteralSerializer.serialize(instance_3
				.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer,
				context);

	}

	static Class roleIdClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	static Class dataSourceIdClass;

}
