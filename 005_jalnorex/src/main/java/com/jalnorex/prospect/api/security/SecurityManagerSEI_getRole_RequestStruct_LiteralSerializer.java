/*
 * Reads and writes the getRole request wrapper as a literal element with one required child,
 * RoleId_1. That child's RoleId content goes through a serializer fetched from the registry in
 * initialize. Reading builds a new request struct and fills it from the child, and writing emits
 * the struct's RoleId under the same element name. Both directions refuse a missing value.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The element name RoleId_1 is unqualified. The namespaced type QName is used only to pick the
     * registry serializer.
     */
    private final static QName ROLE_ID_1_QNAME = new QName("","RoleId_1");
    private final static QName ROLE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security","RoleId");
    private CombinedSerializer roleIdSerializer;

    public SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	// The RoleId class is resolved on the first call and cached statically for every later
	// instance.
	roleIdSerializer = (CombinedSerializer)
		registry.getSerializer(
		"",
		(roleIdClass == null) ? (roleIdClass = classForName("com.jalnorex.prospect.api.security.RoleId")) : roleIdClass, 
		ROLE_ID_TYPE_QNAME
	);
    }

    public Object doDeserialize(XMLReader reader,
	                             SOAPDeserializationContext context) throws Exception {
	SecurityManagerSEI_getRole_RequestStruct instance = new SecurityManagerSEI_getRole_RequestStruct();
	Object member;
	QName elementName;
	Object value = null;

	reader.nextElementContent();
	elementName = reader.getName();
	// An empty wrapper leaves the reader at END instead of START, and this is reported as
	// expectedElementName.
	if (reader.getState() != XMLReader.START) {
	    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
	}
	// Any child other than RoleId_1 throws unexpectedElementName, naming both the expected and the
	// found element.
	if( elementName.equals(ROLE_ID_1_QNAME)) {
	    member = roleIdSerializer.deserialize(ROLE_ID_1_QNAME, reader, context);
	    // A null RoleId is refused, so a returned request always carries one.
	    if(member == null) {
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setRoleId_1((RoleId)member);
	    // Advances past RoleId_1. The END check below then rejects any extra child after it.
	    reader.nextElementContent();
	} else {
	    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ROLE_ID_1_QNAME, reader.getName()});
	}
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }

    public void doSerializeAttributes(Object obj,
	                                  XMLWriter writer,
	                                  SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getRole_RequestStruct instance = (SecurityManagerSEI_getRole_RequestStruct)obj;
    }

    public void doSerialize(Object obj,
	                        XMLWriter writer,
	                        SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getRole_RequestStruct instance = (SecurityManagerSEI_getRole_RequestStruct)obj;
	// A request without a RoleId cannot be written. It throws instead of leaving out the element.
	if( instance.getRoleId_1() != null) {
	    roleIdSerializer.serialize(instance.getRoleId_1(), ROLE_ID_1_QNAME, null, writer, context);
	} else {
	    throw new SerializationException("literal.unexpectedNull");
	}
    }

    static private Class roleIdClass;

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }							    
}
