/*
 * Maps a Role bean to and from a literal XML element whose unqualified children are roleId,
 * description, name, zero or more privilegeIds and systemDefined, in that order. initialize looks
 * up the string, PrivilegeId and boolean serializers from the type mapping registry, and
 * doDeserialize and doSerialize then hand each child to one of them. The serializer fields are
 * instance state set only by initialize, so that call has to come before either direction of
 * conversion. doSerialize writes the children in the same order that doDeserialize requires.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Role_LiteralSerializer extends LiteralObjectSerializerBase
   implements Initializable {

    /**
     * Child element names use the empty namespace, so they match only unqualified elements; a
     * namespace-qualified roleId would not match.
     */
    private static final QName QNAME__541403271_ROLEID =
        new QName("", "roleId");
    private static final QName QNAME_TYPE_STRING = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; roleId, description and name all share this one
     * serializer.
     */
    private CombinedSerializer _STRING_SERIALIZER;
    private static final QName QNAME__541403271_DESCRIPTION =
        new QName("", "description");
    private static final QName QNAME__541403271_NAME =
        new QName("", "name");
    private static final QName QNAME__541403271_PRIVILEGEIDS =
        new QName("", "privilegeIds");
    /**
     * The element names are unqualified, but the PrivilegeId type is looked up by this
     * namespace-qualified schema type.
     */
    private static final QName QNAME_TYPE_PRIVILEGEID_353906497 =
        new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
    private CombinedSerializer _PRIVILEGEID_353906497_SERIALIZER;
    private static final QName QNAME__541403271_SYSTEMDEFINED =
        new QName("", "systemDefined");
    private static final QName QNAME_TYPE_BOOLEAN = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer _BOOLEAN_SERIALIZER;

    public Role_LiteralSerializer(
        QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public Role_LiteralSerializer(
        QName name, String encodingStyle, boolean isNullable) {
        super(name, true, encodingStyle, isNullable);
    }

    /**
     * Each lookup uses an empty encoding style string together with the Java class and XML type. A
     * missing registry entry shows up later as a null field, not here.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        _STRING_SERIALIZER =
            (CombinedSerializer) registry.getSerializer(
                "",
                (_class$java$lang$String == null) ? (_class$java$lang$String = loadClass("java.lang.String")) : _class$java$lang$String,
                QNAME_TYPE_STRING);
        _PRIVILEGEID_353906497_SERIALIZER =
            (CombinedSerializer) registry.getSerializer(
                "",
                (_class$com$jalnorex$soap$prospect$api$security$PrivilegeId == null) ? (_class$com$jalnorex$soap$prospect$api$security$PrivilegeId = loadClass("com.jalnorex.soap.prospect.api.security.PrivilegeId")) : _class$com$jalnorex$soap$prospect$api$security$PrivilegeId,
                QNAME_TYPE_PRIVILEGEID_353906497);
        _BOOLEAN_SERIALIZER =
            (CombinedSerializer) registry.getSerializer(
                "",
                Boolean.TYPE,
                QNAME_TYPE_BOOLEAN);
    }

    /**
     * Children are matched strictly by position. After one element is consumed, the reader sits on
     * the next sibling, and each block below tests that sibling.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Role instance =
            new com.jalnorex.soap.prospect.api.security.Role();
        Object member = null;
        QName elementName;

        // Moves from the Role start tag onto its first child element, or onto the Role end tag if
        // the element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // roleId is optional. If the first child is anything else, nothing is consumed, roleId
        // stays unset and that same element is checked as description.
        if (reader.getState()
            == XMLReader.START 
            && elementName.equals(QNAME__541403271_ROLEID)) {
            member =
                _STRING_SERIALIZER.deserialize(
                    QNAME__541403271_ROLEID, reader, context);
            instance.setRoleId((java.lang.String) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // description is required. If a different element is at this position,
        // unexpectedElementName is thrown with the expected and actual names. If the reader is not
        // on a start tag, for example on the Role end tag, expectedElementName is thrown.
        if (reader.getState()
            == XMLReader.START) { 
            if (elementName.equals(QNAME__541403271_DESCRIPTION)) {
                member =
                    _STRING_SERIALIZER.deserialize(
                        QNAME__541403271_DESCRIPTION, reader, context);
                instance.setDescription((java.lang.String) member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { QNAME__541403271_DESCRIPTION, reader.getName()});
            }
        } else { 
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        // name is required and raises the same two errors as description.
        if (reader.getState()
            == XMLReader.START) { 
            if (elementName.equals(QNAME__541403271_NAME)) {
                member =
                    _STRING_SERIALIZER.deserialize(
                        QNAME__541403271_NAME, reader, context);
                instance.setName((java.lang.String) member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { QNAME__541403271_NAME, reader.getName()});
            }
        } else { 
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        // Consecutive privilegeIds siblings are gathered into a single array. For example, three
        // privilegeIds elements in a row give an array of length 3, and the loop stops at the
        // first element with a different name.
        if (reader.getState()
            == XMLReader.START 
            && elementName.equals(QNAME__541403271_PRIVILEGEIDS)) {
            {
                java.util.ArrayList values = new java.util.ArrayList();
                while (reader.getState()
                    == XMLReader.START 
                    && reader.getName().equals(QNAME__541403271_PRIVILEGEIDS)) {
                    member =
                        _PRIVILEGEID_353906497_SERIALIZER.deserialize(
                            QNAME__541403271_PRIVILEGEIDS, reader, context);
                    values.add(member);
                    reader.nextElementContent();
                }
                instance.setPrivilegeIds(
                    (com.jalnorex.soap.prospect.api.security.PrivilegeId[]) values.toArray(
                        new com.jalnorex.soap.prospect.api.security.PrivilegeId[values.size()]));
            }
        } else {
            // When no privilegeIds element is present, the property is set to an empty array,
            // never to null.
            instance.setPrivilegeIds(
                new com.jalnorex.soap.prospect.api.security.PrivilegeId[0]);
        }
        elementName = reader.getName();
        if (reader.getState()
            == XMLReader.START) { 
            if (elementName.equals(QNAME__541403271_SYSTEMDEFINED)) {
                member =
                    _BOOLEAN_SERIALIZER.deserialize(
                        QNAME__541403271_SYSTEMDEFINED, reader, context);
                // A null result is rejected because systemDefined is a primitive boolean and
                // cannot hold null.
                if (member
                    != null) {
                    instance.setSystemDefined(((java.lang.Boolean) member).booleanValue());
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { QNAME__541403271_SYSTEMDEFINED, reader.getName()});
            }
        } else { 
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Any child left after systemDefined makes this state check fail, because the reader then
        // sits on a start tag instead of the Role end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object) instance;
    }

    /**
     * Role has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Role instanceValue =
            (com.jalnorex.soap.prospect.api.security.Role) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.Role instanceValue =
            (com.jalnorex.soap.prospect.api.security.Role) instance;
        // Each string is passed through even when it is null; how a null is written depends on the
        // string serializer.
        _STRING_SERIALIZER.serialize(instanceValue.getRoleId(), QNAME__541403271_ROLEID, null, writer, context);
        _STRING_SERIALIZER.serialize(instanceValue.getDescription(), QNAME__541403271_DESCRIPTION, null, writer, context);
        _STRING_SERIALIZER.serialize(instanceValue.getName(), QNAME__541403271_NAME, null, writer, context);
        // A null privilegeIds array writes no elements, and so does an empty one. Reading either
        // back gives an empty array, so null does not survive a round trip.
        if (instanceValue.getPrivilegeIds() != null) {
            for (int i = 0; i < instanceValue.getPrivilegeIds().length; ++i) {
                _PRIVILEGEID_353906497_SERIALIZER.serialize(instanceValue.getPrivilegeIds()[i], QNAME__541403271_PRIVILEGEIDS, null, writer, context);
            }
        }
        if (new Boolean(instanceValue.isSystemDefined())
            == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed because the boolean serializer takes an Object.
        _BOOLEAN_SERIALIZER.serialize(new Boolean(instanceValue.isSystemDefined()), QNAME__541403271_SYSTEMDEFINED, null, writer, context);
    }

    // lazily resolved class references
    static Class _class$java$lang$String;
    static Class _class$com$jalnorex$soap$prospect$api$security$PrivilegeId;

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so the lazy
     * lookups in initialize need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
