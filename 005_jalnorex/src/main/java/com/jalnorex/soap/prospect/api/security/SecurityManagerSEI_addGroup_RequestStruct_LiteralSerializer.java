/*
 * Converts the addGroup request structure to and from a literal element with exactly one child,
 * Group_1. That child is handled by the Group serializer, which initialize obtains from the
 * registry. Both directions reject a missing group: reading throws DeserializationException and
 * writing throws SerializationException. The Group serializer field must be set by initialize
 * before either method is used.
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

public class SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable 
{
	
	
	/**
	 * The element name is Group_1 with a capital G, while the Java property is group_1. Only the
	 * element name matters when matching XML.
	 */
	private static final QName QNAME__SECURITYMANAGERSEI_ADDGROUP_REQUESTSTRUCT_GROUP_1 = new QName("", "Group_1");
	private static final QName QNAME_TYPE_GROUP_353906497 = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
	private CombinedSerializer _GROUP_353906497_SERIALIZER;
	
	
	public SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle)  {
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle,  boolean encodeType)  {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * The Group class is loaded on first use and cached in the static field, then used with the
	 * schema type to pick the serializer.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		_GROUP_353906497_SERIALIZER = (CombinedSerializer)registry.getSerializer(
															"",
															(_class$com$jalnorex$soap$prospect$api$security$Group == null) ? (_class$com$jalnorex$soap$prospect$api$security$Group = loadClass("com.jalnorex.soap.prospect.api.security.Group")) : _class$com$jalnorex$soap$prospect$api$security$Group,
															QNAME_TYPE_GROUP_353906497);
	}
	
	/**
	 * Three inputs fail. A first child with another name throws unexpectedElementName. No child at
	 * all, with the reader on the end tag, throws expectedElementName. A Group_1 that reads as
	 * null throws unexpectedNull.
	 */
	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_RequestStruct instance = new SecurityManagerSEI_addGroup_RequestStruct();
		Object member = null;
		QName elementName;
		
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) { 
			if (elementName.equals(QNAME__SECURITYMANAGERSEI_ADDGROUP_REQUESTSTRUCT_GROUP_1)) {
				member = _GROUP_353906497_SERIALIZER.deserialize(QNAME__SECURITYMANAGERSEI_ADDGROUP_REQUESTSTRUCT_GROUP_1, reader,context);
				if (member != null) {
					instance.setGroup_1((com.jalnorex.soap.prospect.api.security.Group) member);
				} else {
					throw new DeserializationException("literal.unexpectedNull");
				}
				// Steps past Group_1 so that the end-state check below sees the wrapper's closing
				// tag. A second child would make that check fail.
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName",new Object[] { QNAME__SECURITYMANAGERSEI_ADDGROUP_REQUESTSTRUCT_GROUP_1,reader.getName() });
			}
		} else { 
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (Object) instance;
	}
	
	/**
	 * The structure has no XML attributes.
	 */
	public void doSerializeAttributes(Object instance,  XMLWriter writer,  SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_RequestStruct instanceValue = (SecurityManagerSEI_addGroup_RequestStruct) instance;
	}
	
	public void doSerialize(Object instance,  XMLWriter writer,  SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_addGroup_RequestStruct instanceValue = (SecurityManagerSEI_addGroup_RequestStruct) instance;
		// A null group is rejected here and never written, which matches the deserializer's
		// refusal of a null Group_1.
		if (instanceValue.getGroup_1()!= null ) {
			_GROUP_353906497_SERIALIZER.serialize(instanceValue.getGroup_1(),QNAME__SECURITYMANAGERSEI_ADDGROUP_REQUESTSTRUCT_GROUP_1,null,writer, context);
		} else {
			throw new SerializationException("literal.unexpectedNull");
		}
	}
	static Class _class$com$jalnorex$soap$prospect$api$security$Group;
	/**
	 * Converts ClassNotFoundException into the unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
