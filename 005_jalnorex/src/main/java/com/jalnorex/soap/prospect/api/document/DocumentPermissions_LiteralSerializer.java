/*
 * Converts a DocumentPermissions bean to and from literal XML as child elements in a fixed order:
 * defaultGroupPermission, any number of groupAccessControlList elements, ownerPermission, then any
 * number of userAccessControlList elements. Group and user values go through element serializers
 * that initialize fetches from the type mapping registry. initialize must therefore run before
 * doSerialize or doDeserialize, because those serializer fields are null until it does. The
 * repeated elements become arrays on read, and each array entry is written as one element.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.jalnorex.soap.prospect.api.security.GroupPermission;
import com.jalnorex.soap.prospect.api.security.UserPermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentPermissions_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName DEFAULT_GROUP_PERMISSION_QNAME = new QName("", "defaultGroupPermission");
    private static final javax.xml.namespace.QName GROUP_PERMISSION_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
    /**
     * Fetched in initialize and shared by the default group permission and every group list entry.
     */
    private CombinedSerializer groupPermissionSerializer;
    private static final javax.xml.namespace.QName GROUP_ACCESS_CONTROL_LIST_QNAME = new QName("", "groupAccessControlList");
    private static final javax.xml.namespace.QName OWNER_PERMISSION_QNAME = new QName("", "ownerPermission");
    private static final javax.xml.namespace.QName USER_PERMISSION_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
    /**
     * Fetched in initialize and shared by the owner permission and every user list entry.
     */
    private CombinedSerializer userPermissionSerializer;
    private static final javax.xml.namespace.QName USER_ACCESS_CONTROL_LIST_QNAME = new QName("", "userAccessControlList");

    public DocumentPermissions_LiteralSerializer(
        QName type,
        String encodingStyle) {
        // The two-argument form leaves encodeType false.
        this(type, encodingStyle, false);
    }

    public DocumentPermissions_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The Class object is looked up by name only while the static field is null and is then
        // reused by later instances; a missing class surfaces as NoClassDefFoundError from
        // loadClass.
        groupPermissionSerializer = (CombinedSerializer)registry.getSerializer("", groupPermissionClass == null ? (groupPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupPermission")) : groupPermissionClass, GROUP_PERMISSION_TYPE_QNAME);
        userPermissionSerializer = (CombinedSerializer)registry.getSerializer("", userPermissionClass == null ? (userPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.UserPermission")) : userPermissionClass, USER_PERMISSION_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentPermissions instance = new DocumentPermissions();
        Object member = null;
        QName elementName = null;
        // Moves to the first child, which must be a start tag named defaultGroupPermission; an end
        // tag or any other name fails with a DeserializationException.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(DEFAULT_GROUP_PERMISSION_QNAME)) {
            instance.setDefaultGroupPermission((GroupPermission)groupPermissionSerializer.deserialize(DEFAULT_GROUP_PERMISSION_QNAME, reader, context));
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{DEFAULT_GROUP_PERMISSION_QNAME, reader.getName()});
        }
        // Zero or more groupAccessControlList elements may follow. Each loop pass reads one and
        // advances, so the loop stops at the first node that is not such a start tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(GROUP_ACCESS_CONTROL_LIST_QNAME)) {
            List values = new ArrayList();
            do {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START ||
                    !elementName.equals(GROUP_ACCESS_CONTROL_LIST_QNAME)) break;
                values.add(groupPermissionSerializer.deserialize(GROUP_ACCESS_CONTROL_LIST_QNAME, reader, context));
                reader.nextElementContent();
            } while (true);
            // For example, two groupAccessControlList elements give an array of length two, and
            // none gives an empty array rather than null.
            instance.setGroupAccessControlList((GroupPermission[])values.toArray(new GroupPermission[values.size()]));
        } else {
            instance.setGroupAccessControlList(new GroupPermission[0]);
        }
        // There is no advance here, because either the loop or the absent-list branch has already
        // left the reader on the node after the group entries, and that node must be
        // ownerPermission.
        elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(OWNER_PERMISSION_QNAME)) {
            instance.setOwnerPermission((UserPermission)userPermissionSerializer.deserialize(OWNER_PERMISSION_QNAME, reader, context));
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{OWNER_PERMISSION_QNAME, reader.getName()});
        }
        // The user list follows the same pattern as the group list, and again an absent list
        // becomes a zero-length array.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(USER_ACCESS_CONTROL_LIST_QNAME)) {
            List values = new ArrayList();
            do {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START ||
                    !elementName.equals(USER_ACCESS_CONTROL_LIST_QNAME)) break;
                values.add(userPermissionSerializer.deserialize(USER_ACCESS_CONTROL_LIST_QNAME, reader, context));
                reader.nextElementContent();
            } while (true);
            instance.setUserAccessControlList((UserPermission[])values.toArray(new UserPermission[values.size()]));
        } else {
            instance.setUserAccessControlList(new UserPermission[0]);
        }
        // After the user list, or right after ownerPermission when there is no list, the reader
        // must be on the enclosing end tag; any trailing element fails here.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only rejects an object of another class.
        DocumentPermissions instanceCasted = (DocumentPermissions)instance;
    }

    public void doSerialize(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentPermissions instanceCasted = (DocumentPermissions)instance;
        // The two single permissions are handed to their serializers even when null. A null array
        // writes no elements, so it reads back as an empty array, not null.
        groupPermissionSerializer.serialize(instanceCasted.getDefaultGroupPermission(), DEFAULT_GROUP_PERMISSION_QNAME, null, writer, context);
        if (instanceCasted.getGroupAccessControlList() != null) {
            for (int i = 0; i < instanceCasted.getGroupAccessControlList().length; i++) {
                groupPermissionSerializer.serialize(instanceCasted.getGroupAccessControlList()[i], GROUP_ACCESS_CONTROL_LIST_QNAME, null, writer, context);
            }
        }
        userPermissionSerializer.serialize(instanceCasted.getOwnerPermission(), OWNER_PERMISSION_QNAME, null, writer, context);
        if (instanceCasted.getUserAccessControlList() != null) {
            for (int i = 0; i < instanceCasted.getUserAccessControlList().length; i++) {
                userPermissionSerializer.serialize(instanceCasted.getUserAccessControlList()[i], USER_ACCESS_CONTROL_LIST_QNAME, null, writer, context);
            }
        }
    }

    /**
     * Cached Class objects, set by initialize and shared by all instances of this serializer.
     */
    static Class groupPermissionClass;
    static Class userPermissionClass;
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so initialize needs no try
     * block for its lookups.
     */
    static Class loadClass(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
