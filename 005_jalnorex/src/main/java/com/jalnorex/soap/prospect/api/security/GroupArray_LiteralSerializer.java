/*
 * Reads and writes a GroupArray as literal XML, with each Group carried in a value child of the
 * wrapper element. initialize must come before any read or write, since it looks up the serializer
 * that both directions give each item to. This class only handles the repetition and the wrapper's
 * boundaries. Missing children read as an empty array, and a null array writes no children.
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

public class GroupArray_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final QName ns1_value_QNAME = new QName("", "value");
    private static final QName ns3_Group_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
    /**
     * Registry serializer for one Group, found by the Group class and its security-namespace type
     * name; unset until initialize.
     */
    private CombinedSerializer ns3_myGroup_LiteralSerializer;
    static Class class$com$jalnorex$soap$prospect$api$security$Group;

    public GroupArray_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public GroupArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns3_myGroup_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$Group == null ? (class$com$jalnorex$soap$prospect$api$security$Group = class$("com.jalnorex.soap.prospect.api.security.Group")) : class$com$jalnorex$soap$prospect$api$security$Group, ns3_Group_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GroupArray array = new GroupArray();
        QName name = null;
        // Steps past the wrapper's start tag onto the first child or onto the closing tag.
        reader.nextElementContent();
        name = reader.getName();
        // reader state 1 is a start element, 2 an end element
        if (reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
            ArrayList list = new ArrayList();

            // Each pass consumes one value element through the Group serializer and then advances,
            // so two value children give a list of size two and a Group array of length two.
            while(reader.getState() == 1 && name.equals(ns1_value_QNAME)) {
                list.add(this.ns3_myGroup_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
                reader.nextElementContent();
                name = reader.getName();
            }

            array.setValue((Group[])list.toArray(new Group[list.size()]));
        } else {
            // No leading value child gives a zero-length array rather than null.
            array.setValue(new Group[0]);
        }

        // Requires the reader to sit on the wrapper's end tag; a trailing child with a different
        // name fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return array;
    }

    public void doSerializeAttributes(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupArray array = (GroupArray)o;
    }

    public void doSerialize(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupArray array = (GroupArray)o;
        // A null array writes an empty wrapper, which doDeserialize reads back as a zero-length
        // array.
        if (array.getValue() != null) {
            for(int i = 0; i < array.getValue().length; ++i) {
                this.ns3_myGroup_LiteralSerializer.serialize(array.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }

    }

    /**
     * Loads a class by name the first time the cached field is needed, rethrowing a missing class
     * as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
