/*
 * Converts the modifyRole request holder to and from literal XML with one required child element,
 * Role_1, in no namespace. initialize must run first to fetch the Role serializer from the
 * registry. doDeserialize and doSerialize both use that serializer for the member, and both reject
 * a null role.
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

public class SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Matched against the child element name when reading and used as that name when writing. The
     * Role type name below is used only for the registry lookup.
     */
    private static final QName role1QName = new QName("", "Role_1");
    private static final QName roleTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
    private CombinedSerializer roleSerializer;
    
    public SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Role Class is loaded on the first call and cached in the static field. A missing
        // class surfaces from loadClass as NoClassDefFoundError.
        this.roleSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$Role == null ? (class$com$jalnorex$prospect$api$security$Role = loadClass("com.jalnorex.prospect.api.security.Role")) : class$com$jalnorex$prospect$api$security$Role, roleTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_RequestStruct instance = new SecurityManagerSEI_modifyRole_RequestStruct();
        Object member1_tmp = null;
        // Moves from the struct's start tag onto its first child. If the reader is not then in
        // state 1, the read fails with literal.expectedElementName carrying the current name.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            // Any other first child, for example one named Role_2, throws
            // literal.unexpectedElementName with Role_1 as expected and Role_2 as found.
            if (elementName.equals(SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.role1QName)) {
                Object member1_tmp2 = member1_tmp = this.roleSerializer.deserialize(SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.role1QName, reader, context);
                // A null from the Role serializer is rejected, so a deserialized holder always has
                // a role set.
                if (member1_tmp2 == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setRole_1((Role)member1_tmp);
                reader.nextElementContent();
                member1_tmp = null;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.role1QName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Requires state 2 after Role_1, so a second child element makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    /**
     * Only casts the value; no attributes are written, and the role goes out as a child element in
     * doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_RequestStruct instance = (SecurityManagerSEI_modifyRole_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyRole_RequestStruct instance = (SecurityManagerSEI_modifyRole_RequestStruct)obj;
        // Refusing null here keeps writing in line with reading, which also requires Role_1.
        if (instance.getRole_1() == null) throw new SerializationException("literal.unexpectedNull");
        this.roleSerializer.serialize(instance.getRole_1(), SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer.role1QName, null, writer, context);
    }
    
    static Class class$com$jalnorex$prospect$api$security$Role;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message for the class
     * lookup in initialize.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
