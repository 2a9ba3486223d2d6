/*
 * Converts the request holder to and from literal XML with exactly one child element named Role_1
 * in no namespace. initialize must run before use, because both directions hand the Role content
 * to a serializer that it looks up in the registry by Role type. Reading builds a fresh holder and
 * fails on a missing, null, misnamed or extra element; writing emits the Role_1 element and fails
 * when the role is null.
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

public class SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {

    private static final QName ns1_Role_1_QNAME = new QName("", "Role_1");
    private static final QName ns3_Role_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");

    private CombinedSerializer ns3_myRole_LiteralSerializer;

    public SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(QName encodingStyle, String type) {
        this(encodingStyle, type, false);
    }

    public SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(QName encodingStyle, String type, boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myRole_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", Role.class, ns3_Role_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_addRole_RequestStruct instance = new SecurityManagerSEI_addRole_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the reader is not on a start tag, as with an empty wrapper, the final exception is
        // thrown.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_Role_1_QNAME)) {
                member = ns3_myRole_LiteralSerializer.deserialize(ns1_Role_1_QNAME, reader, context);
                // A Role_1 element that decodes to null is rejected, so a returned holder always
                // has a role.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setRole_1(
                        (Role) member
                );
            } else {
                // Any other first child name is rejected, and the exception carries the expected
                // and actual names.
                throw new DeserializationException("literal.unexpectedElementName",
                        new Object[]{ns1_Role_1_QNAME, reader.getName()});
            }
            reader.nextElementContent();
            // After the one child the reader must be on the wrapper's end tag, so a second child
            // fails this check.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; only the cast runs, and it fails for an object that is not
        // the holder.
        SecurityManagerSEI_addRole_RequestStruct instance = (SecurityManagerSEI_addRole_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_addRole_RequestStruct instance = (SecurityManagerSEI_addRole_RequestStruct) obj;
        // A null role fails with literal.unexpectedNull instead of writing an empty element, which
        // matches the null check on reading.
        if (instance.getRole_1() != null) {
            ns3_myRole_LiteralSerializer.serialize(instance.getRole_1(),
                    ns1_Role_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }

    static Class class$(String s) {
        // Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
