/*
 * Converts a GroupIdArray to and from literal XML as a run of value children under the wrapper
 * element. initialize fetches from the registry the serializer bound to the GroupId class and
 * type, and must run before any read or write. Each element passes through that serializer in
 * array order. The wrapper must close after the last value child, and a null array is written with
 * no children.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class GroupIdArray_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final QName ns1_value_QNAME = new QName("", "value");
    private static final QName ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    /**
     * Whatever the registry returns for GroupId; null until initialize sets it.
     */
    private CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
    static Class class$com$jalnorex$soap$prospect$api$security$GroupId;

    public GroupIdArray_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public GroupIdArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns3_myGroupId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$GroupId == null ? (class$com$jalnorex$soap$prospect$api$security$GroupId = class$("com.jalnorex.soap.prospect.api.security.GroupId")) : class$com$jalnorex$soap$prospect$api$security$GroupId, ns3_GroupId_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GroupIdArray array = new GroupIdArray();
        QName name = null;
        // Advances from the wrapper's start tag to its first child element or its end tag.
        reader.nextElementContent();
        name = reader.getName();
        // reader state 1 is a start element, 2 an end element
        if (reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
            ArrayList list = new ArrayList();

            // Reads value children one at a time until the wrapper closes or a differently named
            // child appears; four children give an array of length four.
            while(reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
                list.add(this.ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_value_QNAME, reader, context));
                reader.nextElementContent();
                name = reader.getName();
            }

            // The typed empty array passed to toArray makes the result a real GroupId array, so
            // the cast succeeds.
            array.setValue((GroupId[])list.toArray(new GroupId[list.size()]));
        } else {
            // An empty wrapper produces a zero-length array, not null.
            array.setValue(new GroupId[0]);
        }

        // Fails when a child other than value follows the run.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return array;
    }

    public void doSerializeAttributes(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupIdArray array = (GroupIdArray)o;
    }

    public void doSerialize(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupIdArray array = (GroupIdArray)o;
        // Null writes nothing, which reads back as an empty array.
        if (array.getValue() != null) {
            for(int i = 0; i < array.getValue().length; ++i) {
                this.ns3_myGroupId_InterfaceSOAPSerializer.serialize(array.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }

    }

    /**
     * Looks up a class by name for the cached field, converting ClassNotFoundException to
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
