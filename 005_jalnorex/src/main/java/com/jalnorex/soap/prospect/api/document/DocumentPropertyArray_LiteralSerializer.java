/*
 * Reads and writes a DocumentPropertyArray as a run of sibling elements, all named value, each
 * holding one DocumentProperty. Each DocumentProperty goes through the serializer that initialize
 * obtains from the registry. Deserializing collects every consecutive value element into an array,
 * and serializing writes one value element per array entry. initialize must run first, since
 * documentPropertySerializer is null until then.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentPropertyArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");
    private static final javax.xml.namespace.QName DOCUMENT_PROPERTY_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
    /**
     * Element serializer for every array entry, bound to the DocumentProperty schema type.
     */
    private CombinedSerializer documentPropertySerializer;

    public DocumentPropertyArray_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentPropertyArray_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The DocumentProperty class is loaded by name only while the static field is null, then
        // reused.
        documentPropertySerializer = (CombinedSerializer)registry.getSerializer("", documentPropertyClass == null ? (documentPropertyClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentProperty")) : documentPropertyClass, DOCUMENT_PROPERTY_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentPropertyArray instance = new DocumentPropertyArray();
        Object member = null;
        QName elementName = null;
        // If the first child is not a value start tag, including an empty wrapper, the array is
        // set to length zero rather than null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(VALUE_QNAME)) {
            List values = new ArrayList();
            // Each pass deserializes one value element and advances. For example, three value
            // elements followed by the end tag give an array of three.
            do {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START ||
                    !elementName.equals(VALUE_QNAME)) break;
                values.add(documentPropertySerializer.deserialize(VALUE_QNAME, reader, context));
                reader.nextElementContent();
            } while (true);
            instance.setValue((DocumentProperty[])values.toArray(new DocumentProperty[values.size()]));
        } else {
            instance.setValue(new DocumentProperty[0]);
        }
        // Anything left other than the closing tag, such as an element with another name, fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentPropertyArray instanceCasted = (DocumentPropertyArray)instance;
    }

    public void doSerialize(Object instance,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentPropertyArray instanceCasted = (DocumentPropertyArray)instance;
        // A null array writes nothing, so it reads back as an empty array.
        if (instanceCasted.getValue() != null) {
            for (int i = 0; i < instanceCasted.getValue().length; i++) {
                documentPropertySerializer.serialize(instanceCasted.getValue()[i], VALUE_QNAME, null, writer, context);
            }
        }
    }

    /**
     * Shared by all instances and assigned only from initialize.
     */
    static Class documentPropertyClass;
    
    static Class loadClass(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
