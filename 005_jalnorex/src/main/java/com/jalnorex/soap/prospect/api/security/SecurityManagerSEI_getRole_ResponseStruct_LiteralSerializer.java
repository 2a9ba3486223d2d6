/*
 * Reads and writes the getRole response wrapper as literal XML whose only child is the required
 * element result. The Role value inside it is delegated to a serializer that initialize obtains
 * from the registry, so initialize must run before any serialize call. Reading fills a new
 * response struct from the first child and requires the wrapper's end tag to follow. Writing
 * throws on a null Role and writes it as result.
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

public class SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
   {
    /**
     * Unqualified, so the child must have no namespace to match.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_Role_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
    /**
     * Null until initialize sets it.
     */
    private CombinedSerializer ns3_myRole_LiteralSerializer;
    
    public SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Role class is resolved once and then reused from the static roleClass field.
        ns3_myRole_LiteralSerializer = (CombinedSerializer)
        registry.getSerializer("", roleClass == null ? (roleClass = loadClass("com.jalnorex.soap.prospect.api.security.Role")) : roleClass, ns3_Role_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct();
        Object member = null;
        QName elementName;
        // Puts the reader on the first child; an empty wrapper yields the wrapper's end tag and
        // the expectedElementName error.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myRole_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null Role from the delegate is rejected, since result cannot be absent.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((Role) member);
                // Only one child is allowed: after result, the reader must be on the wrapper's end
                // tag.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,
                XMLReader.END);
                return instance;
            } else {
                // Reports the expected result name next to the name that was found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME
                    , reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written for this wrapper.
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct) obj;
        // Checked before output, so a null Role leaves nothing written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myRole_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    static Class roleClass;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, carrying over only its message.
     */
    static  Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
