/*
 * Reads and writes a GroupId as a wrapper element that holds exactly one groupId child with string
 * content. initialize must run first to fetch the string serializer that both directions use for
 * that child. Reading is strict: the first child must be groupId, and the element must close right
 * after it.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GroupId_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final QName ns1_groupId_QNAME = new QName("", "groupId");
    private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * String serializer for the groupId child, found by java.lang.String and the schema string
     * type name.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    static Class class$java$lang$String;

    public GroupId_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public GroupId_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GroupId id = new GroupId();
        QName name = null;
        reader.nextElementContent();
        name = reader.getName();
        // reader state 1 is a start element, 2 an end element
        if (reader.getState() == 1) {
            if (name.equals(ns1_groupId_QNAME)) {
                id.setGroupId((String)this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_groupId_QNAME, reader, context));
                // After the groupId value the next event must be the wrapper's end tag, so a
                // second child fails the check.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return id;
            } else {
                // A first child with another name raises this error, which reports groupId as
                // expected together with the name found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_groupId_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupId id = (GroupId)o;
    }

    public void doSerialize(Object o, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GroupId id = (GroupId)o;
        // Writes only the groupId child, even when the object is a Group, so any subclass fields
        // are left out.
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(id.getGroupId(), ns1_groupId_QNAME, null, writer, context);
    }

    /**
     * Resolves a class by name for the cached field, rethrowing ClassNotFoundException as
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
