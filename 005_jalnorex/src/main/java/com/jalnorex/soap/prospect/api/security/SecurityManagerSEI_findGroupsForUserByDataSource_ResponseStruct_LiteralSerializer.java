/*
 * Converts the find-groups response struct to and from literal XML holding exactly one child
 * element, named result. initialize must run first: it fetches from the registry the group id
 * array serializer that both directions hand the array to. Deserializing builds an empty struct,
 * requires the first child to be result, stores the decoded array and then requires the struct's
 * closing tag; serializing writes that one element from getResult. A null or missing result is an
 * error in both directions.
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

public class SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase
		implements Initializable {

	/**
	 * Unqualified name; a result element in any namespace fails the equality check in
	 * doDeserialize.
	 */
	private static final QName RESULT_QNAME = new QName("", "result");

    /**
     * Schema type used only as a registry key, with the GroupIdArray class.
     */
    private static final QName GROUP_ID_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupIdArray");
	private CombinedSerializer groupIdArraySerializer;

	
	/**
	 * Constructor.
	 * 
	 * @param type
	 *            : The XML type of instance being (de)serialized.
	 * @param encodingStyle
	 *            : The encoding style associated with this
	 *            (de)serializer.
	 */
	public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		// Delegates with encodeType false.
		this(type, encodingStyle, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param type
	 *            : The XML type of instance being (de)serialized.
	 * @param encodingStyle
	 *            : The encoding style associated with this
	 *            (de)serializer.
	 * @param encodeType
	 *            : Flag indicating whether this type is to be encoded
	 *            as an XML type.
	 */
	public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Initalize the type mappings.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Loads GroupIdArray into the static groupIdArrayClass cache on the first call and reuses
		// it afterwards, then looks up the serializer registered for that class and schema type.
		groupIdArraySerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer.groupIdArrayClass == null ? (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer.groupIdArrayClass = com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.security.GroupIdArray")) : com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer.groupIdArrayClass, GROUP_ID_ARRAY_TYPE_QNAME);
	}

	/**
	 * Deserialize member elements.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {

		SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance = new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct();
		Object member = null;
		Object value = null;
		// Steps from the response start tag to its first child, which must be a start element.
		reader.nextElementContent();
		QName elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}

	
		// Example: a response whose only child is named Result fails here, because QName
		// comparison is case-sensitive.
		if (elementName.equals(RESULT_QNAME)) {
			value = groupIdArraySerializer.deserialize(RESULT_QNAME, reader, context);
			// A null decoded array is rejected, so a successful read always yields a non-null
			// result.
			if (value == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setResult((GroupIdArray) value);
		} else {
			throw new DeserializationException("literal.unexpectedElementName", 
				new Object[] { RESULT_QNAME, reader.getName() });
		}
		

		// Only one child is allowed; anything other than the closing tag after result fails this
		// check.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Serialize attributes.
	 */    
	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		// Writes nothing; the cast still throws ClassCastException if handed another type.
		SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance_Impl = (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct) instance;
	}

	/**
	 * Serialize member elements.
	 */    
	public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance_Impl = (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct) instance;
		// Rejected before anything is written, so no response with an empty result is produced.
		if (instance_Impl.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}	

		// The array serializer writes the array under the result element name.
		groupIdArraySerializer.serialize(instance_Impl.getResult(), RESULT_QNAME, null, writer, context);

	}
	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, which is unchecked.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class groupIdArrayClass;
}
