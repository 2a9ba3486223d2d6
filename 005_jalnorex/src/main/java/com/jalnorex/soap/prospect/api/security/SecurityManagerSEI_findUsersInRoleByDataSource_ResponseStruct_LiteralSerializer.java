/*
 * Converts the findUsersInRoleByDataSource response struct to and from literal XML that holds one
 * child element, result, with no namespace. initialize fetches the UserIdArray serializer from the
 * registry and must run before reading or writing, because both hand the child to it.
 * doDeserialize requires exactly that one non-null child followed by the struct's end tag.
 * doSerialize refuses a null result before writing anything.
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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {

	private static final QName ns1_result_QNAME = new QName("", "result");
	/**
	 * Type name of the array, used only to look up its serializer. The element itself is matched
	 * by the unqualified name above.
	 */
	private static final QName ns5_UserIdArray_TYPE_QNAME = new QName(
			"http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
			"UserIdArray");
	private CombinedSerializer ns5_myUserIdArray_LiteralSerializer;

	public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// The array class is loaded on the first call and cached in the static field.
		ns5_myUserIdArray_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", userIdArrayClass == null ? (userIdArrayClass = classForName("com.jalnorex.soap.prospect.api.security.UserIdArray"))
						: userIdArrayClass, ns5_UserIdArray_TYPE_QNAME);

	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance_1 = new SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct();
		Object member = null;

		// If there is no child, the reader lands on the end tag and the else branch throws
		// expectedElementName.
		reader.nextElementContent();
		QName elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {

				Object objec_1 = ns5_myUserIdArray_LiteralSerializer
						.deserialize(ns1_result_QNAME, reader, context);
				// A null decoded value is rejected, so a successful read always returns a struct
				// with a non-null result.
				if (objec_1 == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}

				instance_1.setResult((UserIdArray) objec_1);

				// Steps past result. Any extra child then fails the END check below.
				reader.nextElementContent();
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_result_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance_1;
	}

	public void doSerializeAttributes(Object instance,
			XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance_2 = (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct) instance;

	}

	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct instance_3 = (SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct) instance;

		// The null check comes before the child serializer call, so nothing is written for a null
		// result.
		if (instance_3.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns5_myUserIdArray_LiteralSerializer.serialize(
				instance_3.getResult(), ns1_result_QNAME, null, writer,
				context);

	}

	static Class userIdArrayClass;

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

}
