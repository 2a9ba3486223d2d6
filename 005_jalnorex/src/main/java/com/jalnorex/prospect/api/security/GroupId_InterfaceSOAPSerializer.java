/*
 * Serializes GroupId values polymorphically over SOAP: Group instances go through a Group
 * serializer, and everything else through GroupId_LiteralSerializer. initialize must run before
 * any serialize or deserialize call, because it fills both delegate fields. The Group serializer
 * comes from the type mapping registry, while the GroupId one is built here and initialized by
 * hand. Deserialization picks the delegate from the type named in the incoming element and
 * defaults to GroupId when none is given.
 */
package com.jalnorex.prospect.api.security;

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

public class GroupId_InterfaceSOAPSerializer extends InterfaceSerializerBase
    implements Initializable
{

    private static final javax.xml.namespace.QName ns1_Group_TYPE_QNAME = 
        new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
    private CombinedSerializer ns1_myGroup_LiteralSerializer;
    private CombinedSerializer ns1_myGroupId_LiteralSerializer;

    public GroupId_InterfaceSOAPSerializer(QName type, String encodingStyle, 
        boolean encodeType)
    {
        super(type, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) 
        throws Exception
    {
        // The Group class is loaded on first use and kept in the static groupClass field for later
        // initializations.
        ns1_myGroup_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", 
            groupClass == null ? (groupClass = loadClass("com.jalnorex.prospect.api.security.Group")) : groupClass, 
            ns1_Group_TYPE_QNAME);
        ns1_myGroup_LiteralSerializer = ns1_myGroup_LiteralSerializer.getInnermostSerializer();
        javax.xml.namespace.QName ns2_myGroupId_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
        // Built directly rather than fetched from the registry, so it must be initialized below to
        // obtain its string delegate.
        ns1_myGroupId_LiteralSerializer = (CombinedSerializer)new GroupId_LiteralSerializer(ns2_myGroupId_QNAME, "", false);
        ns1_myGroupId_LiteralSerializer = ns1_myGroupId_LiteralSerializer.getInnermostSerializer();
        if (ns1_myGroupId_LiteralSerializer instanceof Initializable)
            ((Initializable)ns1_myGroupId_LiteralSerializer).initialize(registry);
    }

    public Object doDeserialize(QName myType, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QName concreteType = getType(reader);
        // A type matching the Group serializer is checked first; an absent type falls through to
        // the GroupId branch.
        if (concreteType != null && concreteType.equals(ns1_myGroup_LiteralSerializer.getXmlType()))
            return ns1_myGroup_LiteralSerializer.deserialize(myType, reader, context);
        // Any other named type is rejected with a DeserializationException that carries the
        // unexpected type.
        if (concreteType != null && !concreteType.equals(ns1_myGroupId_LiteralSerializer.getXmlType()))
            throw new DeserializationException("soap.unexpectedElementType", new Object[] {
                "", concreteType.toString() });
        else
            return ns1_myGroupId_LiteralSerializer.deserialize(myType, reader, context);
    }

    public void doSerializeInstance(Object instance, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        GroupId myGroupId = (GroupId)instance;
        // Dispatch is on the runtime class, so a Group is written with its own serializer rather
        // than as a plain GroupId; the cast above throws ClassCastException for anything that is
        // not a GroupId.
        if (instance instanceof Group)
            ns1_myGroup_LiteralSerializer.serialize(instance, name, callback, writer, context);
        else
            ns1_myGroupId_LiteralSerializer.serialize(instance, name, callback, writer, context);
    }

    /**
     * A missing class becomes a NoClassDefFoundError, an unchecked error, instead of a checked
     * exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    static Class groupClass; 
}
