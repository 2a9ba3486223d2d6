/*
 * Converts a UserPermissionArray to and from literal XML, where each permission is a child element
 * named value inside the wrapper element. initialize must run before either direction, because it
 * fetches from the registry the serializer for a single UserPermission. Both doDeserialize and
 * doSerialize hand every element to that serializer. Reading collects the value children in order
 * and must end on the wrapper's end tag; writing emits one value element per array entry and no
 * attributes.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.security.UserPermission;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class UserPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name for every entry, in the empty namespace, used both to match children on read
     * and to name them on write.
     */
    private static final QName ns1_value_QNAME = new QName("", "value");
    private static final QName ns3_UserPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
    /**
     * Stays null until initialize runs, so a read or write before that dereferences null.
     */
    private CombinedSerializer ns3_myUserPermission_LiteralSerializer;
    static Class class$com$jalnorex$soap$prospect$api$security$UserPermission;

    public UserPermissionArray_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public UserPermissionArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns3_myUserPermission_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$UserPermission == null ? (class$com$jalnorex$soap$prospect$api$security$UserPermission = class$("com.jalnorex.soap.prospect.api.security.UserPermission")) : class$com$jalnorex$soap$prospect$api$security$UserPermission, ns3_UserPermission_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        UserPermissionArray array = new UserPermissionArray();
        QName name = null;
        // Moves from the wrapper's start tag to its first child element, or to the wrapper's end
        // tag when there are no children.
        reader.nextElementContent();
        name = reader.getName();
        // reader state 1 is a start element, 2 an end element
        if (reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
            ArrayList list = new ArrayList();

            // With three value children the loop runs three times, then stops when the reader
            // reaches the wrapper's end tag or a child with another name.
            while(reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
                list.add(this.ns3_myUserPermission_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
                reader.nextElementContent();
                name = reader.getName();
            }

            // The zero-length UserPermission array given to toArray sets the runtime component
            // type, so the cast holds.
            array.setValue((UserPermission[])list.toArray(new UserPermission[list.size()]));
        } else {
            // A wrapper with no value children yields an empty array, never null, so a null value
            // written by doSerialize reads back with length zero.
            array.setValue(new UserPermission[0]);
        }

        // An element with another name left after the value run makes this check fail instead of
        // being skipped.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return array;
    }

    public void doSerializeAttributes(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserPermissionArray array = (UserPermissionArray)o;
    }

    public void doSerialize(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserPermissionArray array = (UserPermissionArray)o;
        if (array.getValue() != null) {
            for(int i = 0; i < array.getValue().length; ++i) {
                this.ns3_myUserPermission_LiteralSerializer.serialize(array.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }

    }

    /**
     * Resolves a class by name for the cached Class field, turning ClassNotFoundException into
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
