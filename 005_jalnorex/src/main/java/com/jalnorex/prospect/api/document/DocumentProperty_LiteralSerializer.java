/*
 * Converts DocumentProperty to and from literal XML as two optional string children, name then
 * value. initialize must run first to fetch the registry's serializer for java.lang.String with
 * the XML Schema string type, which both children then use.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DocumentProperty_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName nameQName       = new QName("", "name");

    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer stringSerializer;

    private static final QName valueQName      = new QName("", "value");

    /**
     * Set on the first initialize and reused after; loadClass turns a missing class into
     * NoClassDefFoundError.
     */
    static Class               stringClass;

    public DocumentProperty_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentProperty_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentProperty instance = new DocumentProperty();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Each child is read only if the reader is in state 1 on an element of that name;
        // otherwise that property field is never set.
        if (reader.getState() == 1 && elementName.equals(nameQName)) {
            member = stringSerializer.deserialize(nameQName, reader, context);
            instance.setName((String) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(valueQName)) {
            member = stringSerializer.deserialize(valueQName, reader, context);
            instance.setValue((String) member);
            // Advances past the value element so the reader can reach the closing tag.
            reader.nextElementContent();
        }
        // Order matters: value followed by name reads value, then stops on name, which is never
        // consumed and makes this end check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentProperty instance_ = (DocumentProperty) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentProperty instance_ = (DocumentProperty) instance;
        // Writes name before value, the order doDeserialize reads them in.
        stringSerializer.serialize(instance_.getName(), nameQName, null, writer, context);
        stringSerializer.serialize(instance_.getValue(), valueQName, null, writer, context);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
