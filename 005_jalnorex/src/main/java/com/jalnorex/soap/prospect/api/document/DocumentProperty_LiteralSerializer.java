/*
 * Reads and writes a DocumentProperty as exactly two string child elements, name followed by
 * value, both handled by the XML Schema string serializer that initialize looks up.
 * Deserialization is strict: both elements must be present, in that order, and the enclosing end
 * tag must follow value. Serialization writes the same two elements in the same order, so
 * doDeserialize accepts what doSerialize writes. initialize must run first, as stringSerializer is
 * null until then.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DocumentProperty_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName NAME_QNAME = new QName("", "name");
    /**
     * Both members use the built-in XML Schema string type, so one serializer serves both.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");

    public DocumentProperty_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentProperty_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // java.lang.String is resolved by name only while stringClass is null, then reused.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentProperty instance = new DocumentProperty();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the reader lands on an end tag instead of a child, it reports an expected element; a
        // child with the wrong name is reported as unexpected.
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(NAME_QNAME)) {
            instance.setName((String)stringSerializer.deserialize(NAME_QNAME, reader, context));
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{NAME_QNAME, reader.getName()});
        }
        reader.nextElementContent();
        elementName = reader.getName();
        // value is required too, so a name with no value, or value before name, fails at one of
        // these checks.
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(VALUE_QNAME)) {
            instance.setValue((String)stringSerializer.deserialize(VALUE_QNAME, reader, context));
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{VALUE_QNAME, reader.getName()});
        }
        // No loop has already moved past the last child, so the reader is advanced here explicitly
        // before the end-tag check; a third child element makes that check fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only rejects an object of another class.
        DocumentProperty instanceCasted = (DocumentProperty)instance;
    }

    public void doSerialize(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentProperty instanceCasted = (DocumentProperty)instance;
        stringSerializer.serialize(instanceCasted.getName(), NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceCasted.getValue(), VALUE_QNAME, null, writer, context);
    }

    static Class stringClass;
    
    /**
     * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
     */
    static Class loadClass(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
