/*
 * Converts a PrivilegeIdArray to and from a literal element made of repeated value children, each
 * holding one PrivilegeId. initialize must run before use, because it stores the PrivilegeId
 * serializer that both directions call. Reading gathers the consecutive value children in document
 * order and turns them into an array. Writing emits one value child for each array slot, in order.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeIdArray_LiteralSerializer extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName VALUE_QNAME = new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName PRIVILEGE_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
    private com.sun.xml.rpc.encoding.CombinedSerializer privilegeIdSerializer;

    public PrivilegeIdArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PrivilegeIdArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The lookup uses the PrivilegeId class together with its schema type name. The cast fails
        // with a ClassCastException if the registry returns something other than a
        // CombinedSerializer.
        privilegeIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.security.PrivilegeId.class, PRIVILEGE_ID_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeIdArray instance = new com.jalnorex.soap.prospect.api.security.PrivilegeIdArray();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the wrapper's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // A wrapper with no value child, or whose first child has another name, gives an empty,
        // non-null array of length 0.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(VALUE_QNAME)) {
            List list = new ArrayList();
            // Reads value children until the reader reaches something other than a value start
            // tag. For example, two value children followed by the end tag give an array of length
            // 2.
            while (true) {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(VALUE_QNAME))
                {
                    break;
                }
                // No null check is made, so a null entry read from the stream stays in the array
                // as null.
                member = privilegeIdSerializer.deserialize(VALUE_QNAME, reader, context);
                list.add(member);
                // Steps past the current value element so the loop sees the next sibling.
                reader.nextElementContent();
            }
            instance.setValue((com.jalnorex.soap.prospect.api.security.PrivilegeId[])list.toArray(new com.jalnorex.soap.prospect.api.security.PrivilegeId[list.size()]));
        }
        else {
            instance.setValue(new com.jalnorex.soap.prospect.api.security.PrivilegeId[0]);
        }
        // The wrapper must end right after the run of value children; a trailing child with
        // another name makes this throw.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeIdArray instance = (com.jalnorex.soap.prospect.api.security.PrivilegeIdArray)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeIdArray instance = (com.jalnorex.soap.prospect.api.security.PrivilegeIdArray)obj;
        // A null array produces no children, which reads back as an empty array rather than null.
        if (instance.getValue() != null) {
            for (int i = 0 ; i < instance.getValue().length; ++i) {
                // Each slot is written under the same value element name, null slots included, so
                // the reader's loop sees a single uninterrupted run.
                privilegeIdSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
            }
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
