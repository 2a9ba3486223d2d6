/*
 * Converts a one-member request holding a Role between a
 * SecurityManagerSEI_modifyRole_RequestStruct and literal XML. initialize looks up the Role
 * serializer, caches the Role class in a static field, and stores the serializer for doDeserialize
 * and doSerialize. Reading requires exactly one child named Role_1 with no namespace, rejects a
 * null value, and then checks that the wrapper ends. Writing refuses a null Role before it emits
 * Role_1.
 */
package com.jalnorex.soap.prospect.api.security;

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
    implements Initializable {

    private static final javax.xml.namespace.QName role1QName =
        new javax.xml.namespace.QName("", "Role_1");
    private static final javax.xml.namespace.QName roleTypeQName =
        new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/security",
            "Role");
    /**
     * Null until initialize assigns it, and both directions go through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer roleSerializer;

    public SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle) {

        this(name, encodingStyle, false);
    }

    public SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle,
        boolean encodeType) {

        super(name, true, encodingStyle, encodeType);

    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        // classForName turns a missing Role class into NoClassDefFoundError; once found, the Class
        // is kept in roleClass for every later instance.
        roleSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "",
                roleClass == null
                    ? (roleClass =
                        classForName("com.jalnorex.soap.prospect.api.security.Role"))
                    : roleClass,
                roleTypeQName);

    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        SecurityManagerSEI_modifyRole_RequestStruct instance =
            new SecurityManagerSEI_modifyRole_RequestStruct();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // After the move to the first child, the reader must be in the START state; an empty
        // wrapper reaches the expectedElementName branch instead.
        if (reader.getState() == XMLReader.START) {

            // For example, a child named Role in place of Role_1 fails here with
            // unexpectedElementName, which reports Role_1 as expected and Role as found.
            if (elementName.equals(role1QName)) {
                member =
                    (Role) roleSerializer.deserialize(
                        role1QName,
                        reader,
                        context);
                // A Role_1 element that deserializes to null is rejected, so after a successful
                // read the struct never holds a null role.
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setRole_1((Role) member);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { role1QName, reader.getName()});
            }

            // Steps past Role_1; the END check below then fails if a second child follows.
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // The attribute pass writes nothing, and the cast rejects objects of another type.
        SecurityManagerSEI_modifyRole_RequestStruct instance =
            (SecurityManagerSEI_modifyRole_RequestStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        SecurityManagerSEI_modifyRole_RequestStruct instance =
            (SecurityManagerSEI_modifyRole_RequestStruct) obj;

        // The check comes before anything is written, so a null Role leaves the writer untouched
        // by this method.
        if (instance.getRole_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        roleSerializer.serialize(
            instance.getRole_1(),
            role1QName,
            null,
            writer,
            context);
    }

    static Class roleClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
