/*
 * Reads and writes the response of the find-privileges-by-data-source operation as a wrapper
 * element holding exactly one child element, result, which carries a PrivilegeIdArray. initialize
 * must be called first: it fetches the array serializer from the registry into an instance field
 * that both doDeserialize and doSerialize use. A missing, misnamed, extra or null result element
 * makes reading fail, and a null result makes writing fail.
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

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	/**
	 * The result element has an empty namespace URI, so an incoming result element must be
	 * unqualified to match.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns5_PrivilegeIdArray_TYPE_QNAME =
		new QName(
			"http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
			"PrivilegeIdArray");
	private CombinedSerializer ns5_myPrivilegeIdArray_LiteralSerializer;
	/**
	 * Shared by all instances and loaded through loadClass on the first initialize that finds it
	 * null.
	 */
	static Class privilegeIdArrayClass;
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * The cast to CombinedSerializer fails with a ClassCastException if the registry holds a
	 * serializer of another kind for this class and type.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		
		ns5_myPrivilegeIdArray_LiteralSerializer =
			(CombinedSerializer) registry.getSerializer("",
				privilegeIdArrayClass == null ?
					(privilegeIdArrayClass = loadClass("com.jalnorex.soap.prospect.api.security.PrivilegeIdArray")) :
					privilegeIdArrayClass,
				ns5_PrivilegeIdArray_TYPE_QNAME);
	}
	
	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		
		SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct instance =
			new SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct();
		Object member=null;
		QName elementName;
		Object value = null;
		// Moves to the first child of the wrapper. An empty wrapper leaves the reader at END,
		// which raises expectedElementName.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START)
			throw new DeserializationException("literal.expectedElementName",reader.getName().toString());
		
		if (!elementName.equals(ns1_result_QNAME))
			throw new DeserializationException("literal.unexpectedElementName",
				new Object[] {ns1_result_QNAME,reader.getName()});
		
		// The whole result element, including the array items inside it, is passed to the array
		// serializer. After it returns, the next element event must be the wrapper's end tag.
		member =
			ns5_myPrivilegeIdArray_LiteralSerializer.deserialize(
				ns1_result_QNAME,
				reader,
				context);
		// A null array, such as one read from a nil result element, is refused rather than stored.
		if (member==null) { 
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance.
			setResult(
				(com.jalnorex.soap.prospect.api.security.PrivilegeIdArray) member);
		
		
		// Any child element after result makes verifyReaderState fail, because the reader is then
		// at START and not at END.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return (Object) instance;
	}
	
	/**
	 * No attributes are written; the cast only rejects objects of the wrong type.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		
		SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct instance =
			(SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct) obj;
		
	}
	
	public void doSerialize(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct instance =
			(SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct) obj;
		
		// The check runs before anything is written, so a response with a null result produces no
		// result element.
		if (instance.
			getResult()==null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns5_myPrivilegeIdArray_LiteralSerializer.
			serialize(instance.
				getResult(), 
				ns1_result_QNAME,
				null,
				writer, 
				context);
		
	}
	
	/**
	 * A missing PrivilegeIdArray class surfaces as a NoClassDefFoundError that carries the
	 * ClassNotFoundException's message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
