/*
 * Converts DocumentPermissions to and from literal XML for the JAX-RPC runtime. initialize must
 * run first: it fetches the GroupPermission and UserPermission serializers from the registry, and
 * doSerialize and doDeserialize hand every child element to them. Both directions use one fixed
 * element order, default group, repeated group entries, owner, repeated user entries, all with
 * unqualified element names.
 */
package com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserPermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentPermissions_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName defaultGroupPermissionQName = new QName("", "defaultGroupPermission");

    private static final QName groupPermissionTypeQName    = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");

    /**
     * Stays null until initialize runs; used for the default group permission and every group list
     * entry.
     */
    private CombinedSerializer groupPermissionSerializer;

    private static final QName groupAccessControlListQName = new QName("", "groupAccessControlList");

    private static final QName ownerPermissionQName        = new QName("", "ownerPermission");

    private static final QName userPermissionTypeQName     = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");

    private CombinedSerializer userPermissionSerializer;

    private static final QName userAccessControlListQName  = new QName("", "userAccessControlList");

    /**
     * Class objects loaded through loadClass on the first initialize and reused on later calls.
     */
    static Class               groupPermissionClass;
    static Class               userPermissionClass;

    public DocumentPermissions_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentPermissions_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        groupPermissionSerializer = (CombinedSerializer) registry.getSerializer("", groupPermissionClass == null ? (groupPermissionClass = loadClass("com.jalnorex.prospect.api.security.GroupPermission")) : groupPermissionClass,
                groupPermissionTypeQName);
        userPermissionSerializer = (CombinedSerializer) registry.getSerializer("", userPermissionClass == null ? (userPermissionClass = loadClass("com.jalnorex.prospect.api.security.UserPermission")) : userPermissionClass,
                userPermissionTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentPermissions instance = new DocumentPermissions();
        Object member = null;
        QName elementName = null;
        List values = null;
        // Steps into the content of the DocumentPermissions element; each member below is optional
        // and is read only when the reader is in state 1 on an element with the expected name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(defaultGroupPermissionQName)) {
            member = groupPermissionSerializer.deserialize(defaultGroupPermissionQName, reader, context);
            instance.setDefaultGroupPermission((GroupPermission) member);
            // Moves past the child just read so the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(groupAccessControlListQName)) {
            values = new ArrayList();
            // the list is encoded as consecutive elements with the same name
            while (reader.getState() == 1 && elementName.equals(groupAccessControlListQName)) {
                member = groupPermissionSerializer.deserialize(groupAccessControlListQName, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // Example: two consecutive groupAccessControlList elements give a two-entry array; the
            // setter then drops any null entries.
            instance.setGroupAccessControlList((GroupPermission[]) values.toArray(new GroupPermission[values.size()]));
        } else {
            // With no matching element the group list is set to empty.
            instance.setGroupAccessControlList(new GroupPermission[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ownerPermissionQName)) {
            member = userPermissionSerializer.deserialize(ownerPermissionQName, reader, context);
            instance.setOwnerPermission((UserPermission) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(userAccessControlListQName)) {
            values = new ArrayList();
            while (reader.getState() == 1 && elementName.equals(userAccessControlListQName)) {
                member = userPermissionSerializer.deserialize(userAccessControlListQName, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            instance.setUserAccessControlList((UserPermission[]) values.toArray(new UserPermission[values.size()]));
        } else {
            instance.setUserAccessControlList(new UserPermission[0]);
        }
        // Any element not consumed above, such as one out of the expected order or with an unknown
        // name, leaves the reader off the end tag, and this check then throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentPermissions instance_ = (DocumentPermissions) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentPermissions instance_ = (DocumentPermissions) instance;
        // Writes in the order doDeserialize reads; the default group is passed on even when null,
        // leaving null handling to the delegate serializer.
        groupPermissionSerializer.serialize(instance_.getDefaultGroupPermission(), defaultGroupPermissionQName, null, writer, context);
        if (instance_.getGroupAccessControlList() != null) {
            for (int i = 0; i < instance_.getGroupAccessControlList().length; i++) {
                // Each entry becomes its own groupAccessControlList element with no wrapper,
                // matching the repeated-element loop in doDeserialize.
                groupPermissionSerializer.serialize(instance_.getGroupAccessControlList()[i], groupAccessControlListQName, null, writer, context);
            }
        }
        userPermissionSerializer.serialize(instance_.getOwnerPermission(), ownerPermissionQName, null, writer, context);
        if (instance_.getUserAccessControlList() != null) {
            for (int i = 0; i < instance_.getUserAccessControlList().length; i++) {
                // User entries follow the owner, each as a separate userAccessControlList element.
                userPermissionSerializer.serialize(instance_.getUserAccessControlList()[i], userAccessControlListQName, null, writer, context);
            }
        }
    }

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so
     * initialize surfaces an Error rather than a checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
