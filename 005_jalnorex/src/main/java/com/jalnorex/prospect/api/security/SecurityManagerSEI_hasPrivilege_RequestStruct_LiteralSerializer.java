/*
 * Converts the hasPrivilege request holder to and from literal XML with two required child
 * elements, UserId_1 then PrivilegeId_2, both in no namespace. initialize must run first, because
 * it fetches from the type mapping registry the UserId and PrivilegeId serializers that
 * doDeserialize and doSerialize use for each member. Reading demands both members in that order.
 * Writing refuses a null member, so a struct missing either value fails in both directions.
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

public class SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Element names carry an empty namespace URI, while the matching type names below are in the
     * security namespace. The registry lookup in initialize uses the type name, and the reader
     * match uses the element name.
     */
    private static final QName userId1QName = new QName("", "UserId_1");
    private static final QName userIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Stays null until initialize runs, so serializing or deserializing before that fails on this
     * field.
     */
    private CombinedSerializer userIdSerializer;
    private static final QName privilegeId2QName = new QName("", "PrivilegeId_2");
    private static final QName privilegeIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
    private CombinedSerializer privilegeIdSerializer;
    
    public SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The UserId Class is loaded on the first call, cached in the static field and reused
        // after that. A missing class surfaces from loadClass as NoClassDefFoundError.
        this.userIdSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$UserId == null ? (class$com$jalnorex$prospect$api$security$UserId = loadClass("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId, userIdTypeQName);
        this.privilegeIdSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$PrivilegeId == null ? (class$com$jalnorex$prospect$api$security$PrivilegeId = loadClass("com.jalnorex.prospect.api.security.PrivilegeId")) : class$com$jalnorex$prospect$api$security$PrivilegeId, privilegeIdTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_RequestStruct instance = new SecurityManagerSEI_hasPrivilege_RequestStruct();
        Object member1_tmp = null;
        // Moves from the struct's own start tag onto its first child. The current name counts as a
        // member element only in state 1; any other state throws literal.expectedElementName with
        // that name.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            // Order is fixed. A first child named PrivilegeId_2 fails here, and the exception
            // reports UserId_1 as expected and PrivilegeId_2 as found.
            if (elementName.equals(SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.userId1QName)) {
                Object member1_tmp2 = member1_tmp = this.userIdSerializer.deserialize(SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.userId1QName, reader, context);
                // A null result from the member serializer is rejected, so the holder never
                // receives a null UserId.
                if (member1_tmp2 == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setUserId_1((UserId)member1_tmp);
                // Steps past the UserId_1 content to its next sibling before the second member is
                // checked the same way.
                reader.nextElementContent();
                member1_tmp = null;
                elementName = reader.getName();
                if (reader.getState() == 1) {
                    if (elementName.equals(SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.privilegeId2QName)) {
                        member1_tmp2 = member1_tmp = this.privilegeIdSerializer.deserialize(SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.privilegeId2QName, reader, context);
                        // Same null rule as the first member, so a deserialized holder has both
                        // values set.
                        if (member1_tmp2 == null) throw new DeserializationException("literal.unexpectedNull");
                        instance.setPrivilegeId_2((PrivilegeId)member1_tmp);
                        reader.nextElementContent();
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] { SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.privilegeId2QName, reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.userId1QName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the last member the reader must be in state 2, so a third child element makes this
        // check fail.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    /**
     * Only casts the value; no attributes are written, and both members go out as child elements
     * in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_RequestStruct instance = (SecurityManagerSEI_hasPrivilege_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_RequestStruct instance = (SecurityManagerSEI_hasPrivilege_RequestStruct)obj;
        // Nulls are refused before anything is written, so the output keeps the UserId_1 then
        // PrivilegeId_2 sequence that doDeserialize requires.
        if (instance.getUserId_1() == null) throw new SerializationException("literal.unexpectedNull");
        this.userIdSerializer.serialize(instance.getUserId_1(), SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.userId1QName, null, writer, context);
        if (instance.getPrivilegeId_2() == null) throw new SerializationException("literal.unexpectedNull");
        this.privilegeIdSerializer.serialize(instance.getPrivilegeId_2(), SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer.privilegeId2QName, null, writer, context);
    }
    
    static Class class$com$jalnorex$prospect$api$security$UserId;
    static Class class$com$jalnorex$prospect$api$security$PrivilegeId;
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * the same message.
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
