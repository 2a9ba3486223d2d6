/*
 * Converts a GroupPermissionArray to and from a literal element whose only children are repeated
 * value elements, one per GroupPermission. initialize must run first to fetch the GroupPermission
 * serializer from the registry. doDeserialize collects consecutive value children into an array,
 * and doSerialize writes one value child per array entry.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class GroupPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName valueQName = new QName("", "value");
    private static final javax.xml.namespace.QName groupPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer groupPermissionSerializer;
    
    /**
     * Defaults encodeType to false.
     */
    public GroupPermissionArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public GroupPermissionArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Uses an empty encoding style; until this runs, groupPermissionSerializer is null and both
     * directions fail.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        groupPermissionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", GroupPermission.class, groupPermissionTypeQName);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        GroupPermissionArray instance = new GroupPermissionArray();
        java.lang.Object member = null;
        QName elementQName = null;
        java.util.List values = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag when it is
        // empty.
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(valueQName)) {
            values = new java.util.ArrayList();
            // Reads value elements until another name or an end tag appears, so two consecutive
            // value children give an array of length 2.
            while (true) {
                elementQName = reader.getName();
                if (reader.getState() != XMLReader.START || !elementQName.equals(valueQName)) {
                    break;
                }
                values.add(groupPermissionSerializer.deserialize(valueQName, reader, context));
                reader.nextElementContent();
            }
            instance.setValue((GroupPermission[])(values.toArray((GroupPermission[])new GroupPermission[values.size()])));
        } else {
            // No value child yields an empty array, never null.
            instance.setValue(new GroupPermission[0]);
        }
        // Fails if any child with another name remains, because the loop stops at that child
        // rather than skipping it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        // The wrapper carries no attributes, so nothing is written here.
        GroupPermissionArray instance = (GroupPermissionArray)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        GroupPermissionArray instance = (GroupPermissionArray)obj;
        // A null or empty array writes no children; both read back as an empty array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; i++) {
                groupPermissionSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }
    static Class class$com$jalnorex$soap$prospect$api$security$GroupPermission;
    
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
