/*
 * Reads and writes the getPrivileges response wrapper as a literal element with exactly one child,
 * result. The child's PrivilegeArray content goes through a serializer fetched from the registry,
 * so initialize must run before either direction. A missing or null result is rejected both when
 * reading and when writing.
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
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The result element is unqualified, with an empty namespace, so a namespaced <result> tag
     * does not match.
     */
    private final static QName RESULT_QNAME = new QName("","result");
    private final static QName PRIVILEGE_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security","PrivilegeArray");
    private CombinedSerializer privilegeArraySerializer;

    public SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	// The PrivilegeArray class is resolved on the first initialize and cached in a static field
	// shared by all instances.
	privilegeArraySerializer = (CombinedSerializer)
		registry.getSerializer(
		"",
		(privilegeArrayClass == null) ? (privilegeArrayClass = classForName("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray")) : privilegeArrayClass, 
		PRIVILEGE_ARRAY_TYPE_QNAME
	);
    }

    public Object doDeserialize(XMLReader reader,
	                             SOAPDeserializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_ResponseStruct instance = new SecurityManagerSEI_getPrivileges_ResponseStruct();
	Object member;
	QName elementName;
	Object value = null;

	// Moves to the first child. If the wrapper is empty the reader is at END rather than START,
	// and the method throws expectedElementName.
	reader.nextElementContent();
	elementName = reader.getName();
	if (reader.getState() != XMLReader.START) {
	    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
	}
	// Exactly one child is accepted. A tag other than result throws unexpectedElementName with the
	// expected and found names. After result the reader must be at the wrapper's end tag, so a
	// second child also fails.
	if( elementName.equals(RESULT_QNAME)) {
	    member = privilegeArraySerializer.deserialize(RESULT_QNAME, reader, context);
	    // A null from the array serializer is rejected rather than stored, so a returned instance
	    // always has a result.
	    if(member == null) {
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setResult((PrivilegeArray)member);
	    reader.nextElementContent();
	} else {
	    throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName()});
	}
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }

    public void doSerializeAttributes(Object obj,
	                                  XMLWriter writer,
	                                  SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_ResponseStruct instance = (SecurityManagerSEI_getPrivileges_ResponseStruct)obj;
    }

    public void doSerialize(Object obj,
	                        XMLWriter writer,
	                        SOAPSerializationContext context) throws Exception {
	SecurityManagerSEI_getPrivileges_ResponseStruct instance = (SecurityManagerSEI_getPrivileges_ResponseStruct)obj;
	// A null result is an error here as well, so every written response contains a result element.
	if( instance.getResult() != null) {
	    privilegeArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
	} else {
	    throw new SerializationException("literal.unexpectedNull");
	}
    }

    static private Class privilegeArrayClass;

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError carrying its
     * message.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }							    
}
