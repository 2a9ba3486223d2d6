/*
 * Converts the response bean for the role lookup to and from literal XML, with a single required
 * child element named result that holds a RoleIdArray. Call initialize first, because it fetches
 * the array serializer that reads and writes that child. doDeserialize expects exactly one result
 * element and then the struct's end tag. doSerialize refuses a null result.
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
public class SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	/**
	 * The empty namespace means the result child must be unqualified; a qualified result element
	 * is treated as unexpected.
	 */
	private final static javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
	private final static javax.xml.namespace.QName ROLE_ID_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleIdArray");
	/**
	 * Null until initialize runs; it handles the entire result element in both directions.
	 */
	private CombinedSerializer roleIdArraySerializer;
	
	
	public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// The RoleIdArray class is loaded once and cached in a static field that every instance
		// shares.
		roleIdArraySerializer = (CombinedSerializer) registry.getSerializer(
			"",
			(roleIdArrayClass == null)
				? (roleIdArrayClass = loadClass("com.jalnorex.soap.prospect.api.security.RoleIdArray"))
				: roleIdArrayClass,
			ROLE_ID_ARRAY_TYPE_QNAME);
	}

		public Object doDeserialize(XMLReader reader,
				SOAPDeserializationContext context) throws Exception {
		
			SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = new SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct();
			Object member = null;
			javax.xml.namespace.QName elementName = null;
			
			// The reader must start on the struct's start tag; this moves it to the first child.
			reader.nextElementContent();
		
			elementName = reader.getName();
			// A response with no children leaves the reader on END here, which throws
			// expectedElementName.
			if (reader.getState() == XMLReader.START) {
				if (elementName.equals(RESULT_QNAME)) {
					
					// The array serializer reads the whole result element up to its end tag.
					member = roleIdArraySerializer.deserialize(RESULT_QNAME, reader, context);
					
					// A result that decodes to null is rejected, so the bean is only returned with
					// a result set.
					if (member == null) {
						throw new DeserializationException("literal.unexpectedNull");
					}
					
					instance.setResult((com.jalnorex.soap.prospect.api.security.RoleIdArray) member);
					
					
					reader.nextElementContent();
					// Exactly one child is allowed: a second element after result makes this check
					// fail instead of being skipped.
					XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
					return (Object) instance;
				} else {
					// Reports the expected name and the name actually found; for example, an
					// element named Result fails because QName comparison is case-sensitive.
					throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName()});
				}
			} else {
				throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
			}
		}


	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = (SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) obj;
		
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = (SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) obj;
		
		// A null result throws before anything is written for this struct.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		
		roleIdArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
	}


	static Class roleIdArrayClass;
	/**
	 * A missing class becomes a NoClassDefFoundError, so initialize fails with an Error rather
	 * than a checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
