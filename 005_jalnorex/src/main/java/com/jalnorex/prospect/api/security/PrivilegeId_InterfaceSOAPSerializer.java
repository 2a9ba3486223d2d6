/*
 * Picks, per value, between the Privilege literal serializer and the PrivilegeId literal
 * serializer. initialize must run first. It takes the Privilege serializer from the registry, and
 * it builds and initializes a PrivilegeId serializer itself. On reading, the element's type
 * decides the serializer. On writing, the runtime class decides.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

public class PrivilegeId_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_Privilege_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myPrivilege_LiteralSerializer;
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myPrivilegeId_LiteralSerializer;
    static Class class$com$jalnorex$prospect$api$security$Privilege;
    
    public PrivilegeId_InterfaceSOAPSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        // The base constructor takes encodeType second and the fixed true third, which is a
        // different order from the literal serializers' constructors.
        super(type, encodeType, true, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myPrivilege_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
           registry.getSerializer(
              "",
              class$com$jalnorex$prospect$api$security$Privilege == null ? (class$com$jalnorex$prospect$api$security$Privilege = class$("com.jalnorex.prospect.api.security.Privilege")) : class$com$jalnorex$prospect$api$security$Privilege,
              ns1_Privilege_TYPE_QNAME);
        // Unwraps to the innermost serializer, so getXmlType and serialize act on the Privilege
        // serializer itself.
        ns1_myPrivilege_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myPrivilege_LiteralSerializer.getInnermostSerializer();
        javax.xml.namespace.QName ns = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
        // Built directly with the PrivilegeId type name, empty encoding style and encodeType
        // false, not fetched from the registry.
        ns1_myPrivilegeId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)new PrivilegeId_LiteralSerializer(ns, "", false);
        ns1_myPrivilegeId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myPrivilegeId_LiteralSerializer.getInnermostSerializer();
        // A serializer built here is set up only by this call; without it, its string serializer
        // field stays null and the first use fails.
        if (ns1_myPrivilegeId_LiteralSerializer instanceof Initializable) ((Initializable)ns1_myPrivilegeId_LiteralSerializer).initialize(registry);
    }
    
    public java.lang.Object doDeserialize(javax.xml.namespace.QName elementName,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // Reads the element's declared type, which may be null when none is given.
        javax.xml.namespace.QName type = getType(reader);
        // Example: a declared type equal to Privilege's XML type goes to the Privilege serializer.
        if (type != null && type.equals(ns1_myPrivilege_LiteralSerializer.getXmlType()))
        return ns1_myPrivilege_LiteralSerializer.deserialize(elementName, reader, context);
        else if (type != null && !type.equals(ns1_myPrivilegeId_LiteralSerializer.getXmlType())) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementType", new Object[] { "", type.toString() });
        }
        return ns1_myPrivilegeId_LiteralSerializer.deserialize(elementName, reader, context);
    }

    public void doSerializeInstance(java.lang.Object obj,
                                    javax.xml.namespace.QName elementName,
                                    com.sun.xml.rpc.encoding.SerializerCallback callback,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // The cast throws ClassCastException for any value that is not a PrivilegeId.
        PrivilegeId instance = (PrivilegeId)obj;
        // Privilege instances are written with the Privilege serializer and everything else with
        // the PrivilegeId one, passing the caller's element name and callback through.
        if (instance instanceof Privilege) {
            ns1_myPrivilege_LiteralSerializer.serialize(obj, elementName, callback, writer, context);
        } else {
            ns1_myPrivilegeId_LiteralSerializer.serialize(obj, elementName, callback, writer, context);
        }
    }
    /**
     * Loads a class by name and converts a missing class into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
