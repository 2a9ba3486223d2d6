/*
 * Converts the request bean for looking up roles by user and data source to and from literal XML,
 * with exactly two child elements in fixed order: UserId_1 and then DataSourceId_2. Call
 * initialize before reading or writing, because it fetches from the registry the two member
 * serializers that do the real work for each child. doDeserialize walks the reader through the
 * children one at a time and rejects any element that is missing, out of order, extra, or null.
 * doSerialize writes the same two children in the same order and refuses null members.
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
public class SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	/**
	 * Child element names have an empty namespace, so they only match unqualified elements; a
	 * namespace-qualified UserId_1 fails the equals check and is rejected.
	 */
	private final static javax.xml.namespace.QName USER_ID_1_QNAME = new QName("", "UserId_1");
	private final static javax.xml.namespace.QName USER_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
	/**
	 * Stays null until initialize runs; both doSerialize and doDeserialize call through it.
	 */
	private CombinedSerializer userIdSerializer;
	private final static javax.xml.namespace.QName DATA_SOURCE_ID_2_QNAME = new QName("", "DataSourceId_2");
	private final static javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	private CombinedSerializer dataSourceIdSerializer;
	
	
	public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The Class is loaded on first use and kept in a static field, so later instances reuse it
		// instead of calling Class.forName again.
		userIdSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			(userIdClass == null)
				? (userIdClass = loadClass("com.jalnorex.soap.prospect.api.security.UserId"))
				: userIdClass,
			USER_ID_TYPE_QNAME);
		dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			(dataSourceIdClass == null)
				? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId"))
				: dataSourceIdClass,
			DATA_SOURCE_ID_TYPE_QNAME);
	}

		public Object doDeserialize(XMLReader reader,
				SOAPDeserializationContext context) throws Exception {
		
			SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = new SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct();
			Object member = null;
			javax.xml.namespace.QName elementName = null;
			
			// Moves from the struct's own start tag to its first child, so the reader must be on
			// that start tag when this method is called.
			reader.nextElementContent();
		
			elementName = reader.getName();
			// An empty struct leaves the reader on the END state here, which gives
			// expectedElementName instead of a null member.
			if (reader.getState() == XMLReader.START) {
				if (elementName.equals(USER_ID_1_QNAME)) {
					
					// The member serializer consumes the whole UserId_1 element, including its end
					// tag.
					member = userIdSerializer.deserialize(USER_ID_1_QNAME, reader, context);
					
					// An element that is present but yields null is still rejected, because both
					// members are required.
					if (member == null) {
						throw new DeserializationException("literal.unexpectedNull");
					}
					
					instance.setUserId_1((com.jalnorex.soap.prospect.api.security.UserId) member);
					
					
					// Steps past UserId_1 to the next sibling, which must be DataSourceId_2.
					reader.nextElementContent();
		
					elementName = reader.getName();
					if (reader.getState() == XMLReader.START) {
						if (elementName.equals(DATA_SOURCE_ID_2_QNAME)) {
							
							member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_2_QNAME, reader, context);
							
							if (member == null) {
								throw new DeserializationException("literal.unexpectedNull");
							}
							
							instance.setDataSourceId_2((com.jalnorex.soap.prospect.api.datasource.DataSourceId) member);
							
							
							reader.nextElementContent();
							// Only the struct's end tag may follow the second member. For example,
							// <UserId_1/><DataSourceId_2/> returns the bean, but a third child
							// fails this check, and swapping the two children throws
							// unexpectedElementName naming UserId_1.
							XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
							return (Object) instance;
						} else {
							throw new DeserializationException("literal.unexpectedElementName", new Object[] { DATA_SOURCE_ID_2_QNAME, reader.getName()});
						}
					} else {
						throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
					}
		
				} else {
					throw new DeserializationException("literal.unexpectedElementName", new Object[] { USER_ID_1_QNAME, reader.getName()});
				}
			} else {
				throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
			}
		}


	/**
	 * Writes no attributes, so everything goes into child elements in doSerialize.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct) obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct) obj;
		
		// If DataSourceId_2 is null, the exception comes only after UserId_1 has already been
		// written, so the writer may hold partial output.
		if (instance.getUserId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		
		// Uses the same element name that doDeserialize checks for, so the output can be read
		// back.
		userIdSerializer.serialize(instance.getUserId_1(), USER_ID_1_QNAME, null, writer, context);
					
		if (instance.getDataSourceId_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		
		dataSourceIdSerializer.serialize(instance.getDataSourceId_2(), DATA_SOURCE_ID_2_QNAME, null, writer, context);
	}


	static Class userIdClass;
	static Class dataSourceIdClass;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so initialize fails
	 * with an Error when a member class is missing.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
