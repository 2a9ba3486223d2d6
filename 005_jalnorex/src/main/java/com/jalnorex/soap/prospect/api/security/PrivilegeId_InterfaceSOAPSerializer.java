/*
 * Chooses between two serializers for values declared as PrivilegeId: one fetched from the
 * registry for Privilege, and a PrivilegeId_LiteralSerializer built here for PrivilegeId itself.
 * initialize must run first to set both fields. When reading, the type name found by getType picks
 * the serializer; when writing, the runtime class of the object picks it.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class PrivilegeId_InterfaceSOAPSerializer extends InterfaceSerializerBase
    implements Initializable {

    private static final QName PRIVILEGE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
    private CombinedSerializer privilegeSerializer;
    private CombinedSerializer privilegeIdSerializer;

    public PrivilegeId_InterfaceSOAPSerializer(QName type, String encodingStyle, boolean nullable) {
        super( type, nullable, true, encodingStyle );
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        privilegeSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.security.Privilege.class, PRIVILEGE_TYPE_QNAME);
        // Both fields keep the innermost serializer, and doDeserialize compares the incoming type
        // against the XML type each one reports.
        privilegeSerializer = privilegeSerializer.getInnermostSerializer();
        QName type = new QName( "http://soap.jalnorex.com/ndk/api/security", "PrivilegeId" );
        // The PrivilegeId serializer is built directly, with the PrivilegeId type name, an empty
        // encoding style and encodeType set to false, and is then initialized with the same
        // registry so that its own serializer fields are set before use.
        privilegeIdSerializer = new PrivilegeId_LiteralSerializer( type, "", false );
        privilegeIdSerializer = privilegeIdSerializer.getInnermostSerializer();
        if (privilegeIdSerializer instanceof Initializable) {
            ((Initializable) privilegeIdSerializer).initialize( registry );
        }
    }

    public Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName actualType = getType( reader );
        // A type matching Privilege goes to privilegeSerializer. A missing type (null) or one
        // matching PrivilegeId goes to the literal serializer. Any other type throws
        // soap.unexpectedElementType; for example, an element typed PrivilegeId falls through to
        // the last branch.
        if ((actualType != null) && (actualType.equals( privilegeSerializer.getXmlType() ))) {
            return privilegeSerializer.deserialize( name, reader, context );
        }
        else if ((actualType != null) && (!actualType.equals( privilegeIdSerializer.getXmlType() ))) {
            throw new DeserializationException( "soap.unexpectedElementType", new Object[] {"", actualType.toString()} );
        }
        else {
            return privilegeIdSerializer.deserialize( name, reader, context );
        }
    }

    public void doSerializeInstance(Object instance, QName name, SerializerCallback cb,
                                    XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast throws a ClassCastException for any object that is not a PrivilegeId.
        com.jalnorex.soap.prospect.api.security.PrivilegeId obj = (com.jalnorex.soap.prospect.api.security.PrivilegeId) instance;
        // Privilege instances go to privilegeSerializer; every other object goes to the literal
        // PrivilegeId serializer.
        if (instance instanceof com.jalnorex.soap.prospect.api.security.Privilege) {
            privilegeSerializer.serialize( instance, name, cb, writer, context );
        }
        else {
            privilegeIdSerializer.serialize( instance, name, cb, writer, context );
        }
    }

    static Class class$(String className) {
        Class cls = null;
        try {
            cls = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }
}
