/*
 * Converts a PrivilegeArray to and from a literal element whose children are a run of repeated
 * value elements, each holding one Privilege. initialize must run first to fetch the Privilege
 * serializer. Reading collects consecutive value children into a list and then turns the list into
 * an array. Writing emits one value element for each array entry, in index order.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeArray_LiteralSerializer extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName VALUE_QNAME = new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName PRIVILEGE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
    private com.sun.xml.rpc.encoding.CombinedSerializer privilegeSerializer;

    public PrivilegeArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PrivilegeArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The Privilege serializer is found by both the Java class and the schema type name; a
        // result that is not a CombinedSerializer throws a ClassCastException.
        privilegeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.security.Privilege.class, PRIVILEGE_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeArray instance = new com.jalnorex.soap.prospect.api.security.PrivilegeArray();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // With no leading value child, the result holds an empty array rather than null; for
        // example, an empty wrapper gives an array of length 0.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(VALUE_QNAME)) {
            List list = new ArrayList();
            // The loop stops at the first node that is not a value start tag and leaves the reader
            // on it. For example, three value children give a list of size 3, with the reader then
            // on the wrapper's end tag.
            while (true) {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(VALUE_QNAME))
                {
                    break;
                }
                // Entries get no null check, so a null returned by the serializer goes into the
                // array.
                member = privilegeSerializer.deserialize(VALUE_QNAME, reader, context);
                list.add(member);
                // Steps past the entry just read, so the next pass of the loop looks at its
                // sibling.
                reader.nextElementContent();
            }
            instance.setValue((com.jalnorex.soap.prospect.api.security.Privilege[])list.toArray(new com.jalnorex.soap.prospect.api.security.Privilege[list.size()]));
        }
        else {
            instance.setValue(new com.jalnorex.soap.prospect.api.security.Privilege[0]);
        }
        // The loop stops at a child with any other name, and then this check throws, because the
        // reader is not on the end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeArray instance = (com.jalnorex.soap.prospect.api.security.PrivilegeArray)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.PrivilegeArray instance = (com.jalnorex.soap.prospect.api.security.PrivilegeArray)obj;
        // A null array writes no children. Reading that output back gives an empty array, not
        // null.
        if (instance.getValue() != null) {
            for (int i = 0 ; i < instance.getValue().length; ++i) {
                // Each entry, null ones included, is passed to the serializer as it is, under the
                // same value element name.
                privilegeSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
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
