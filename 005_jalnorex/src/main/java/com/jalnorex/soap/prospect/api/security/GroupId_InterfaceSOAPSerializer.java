/*
 * Chooses for each element between the Group serializer and a plain GroupId literal serializer, so
 * a value declared as GroupId can carry either kind. Reads go by the element's type from the
 * reader, and writes go by the object's runtime class. initialize must run first: it fetches the
 * Group serializer from the registry and builds and initializes its own GroupId serializer.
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

public class GroupId_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {
    private static final QName ns1_Group_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
    private CombinedSerializer ns1_myGroup_LiteralSerializer;
    private CombinedSerializer ns1_myGroupId_LiteralSerializer;
    static Class class$com$jalnorex$soap$prospect$api$security$Group;

    public GroupId_InterfaceSOAPSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns1_myGroup_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$Group == null ? (class$com$jalnorex$soap$prospect$api$security$Group = class$("com.jalnorex.soap.prospect.api.security.Group")) : class$com$jalnorex$soap$prospect$api$security$Group, ns1_Group_TYPE_QNAME);
        // Keeps the innermost of whatever the registry returned; the type comparison and the
        // delegated calls below both use it.
        this.ns1_myGroup_LiteralSerializer = this.ns1_myGroup_LiteralSerializer.getInnermostSerializer();
        QName groupIdType = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
        // Built here instead of taken from the registry, with type GroupId and encodeType false.
        // The initialize call below fills its string serializer from the same registry; without
        // it, its reads and writes would hit a null field.
        this.ns1_myGroupId_LiteralSerializer = ((CombinedSerializer)(new GroupId_LiteralSerializer(groupIdType, "", false))).getInnermostSerializer();
        if (this.ns1_myGroupId_LiteralSerializer instanceof Initializable) {
            ((Initializable)this.ns1_myGroupId_LiteralSerializer).initialize(registry);
        }

    }

    public Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName type = null;
        type = this.getType(reader);
        // an element without a type attribute is read as a plain GroupId
        if (type != null && type.equals(this.ns1_myGroup_LiteralSerializer.getXmlType())) {
            return this.ns1_myGroup_LiteralSerializer.deserialize(name, reader, context);
        } else if (type == null || type.equals(this.ns1_myGroupId_LiteralSerializer.getXmlType())) {
            return this.ns1_myGroupId_LiteralSerializer.deserialize(name, reader, context);
        } else {
            // The message arguments carry the unexpected type name.
            throw new DeserializationException("soap.unexpectedElementType", new Object[]{"", type.toString()});
        }
    }

    public void doSerializeInstance(Object o, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupId id = (GroupId)o;
        // Group extends GroupId, so this check has to come before the fallback. Sending a Group to
        // the GroupId serializer would write only groupId and drop systemDefined.
        if (o instanceof Group) {
            this.ns1_myGroup_LiteralSerializer.serialize(o, name, callback, writer, context);
        } else {
            this.ns1_myGroupId_LiteralSerializer.serialize(o, name, callback, writer, context);
        }

    }

    /**
     * Resolves a class by name for the cached field, rethrowing a missing class as
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
