/*
 * Converts the file-type array wrapper to and from an XML element holding repeated value children.
 * initialize has to run before use, because it resolves the serializer for one file type, which
 * both directions call once per child. Reading builds a list from consecutive value elements and
 * then an array. Writing emits the array's items in order.
 */
package com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.availability.RemoteFileType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RemoteFileTypeArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified name of each item element, matched on input and written on output.
     */
    private static final QName ns13_value_QNAME;
    /**
     * Schema type that selects the single-file-type serializer in the registry.
     */
    private static final QName ns15_RemoteFileType_TYPE_QNAME;
    private CombinedSerializer remoteFileTypeSerializer;

    /**
     * Static cache set on the first initialize, so the class is loaded by name only once.
     */
    static Class remoteFileTypeClass;

    static {
        ns13_value_QNAME = new QName("", "value");
        ns15_RemoteFileType_TYPE_QNAME
                = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    }

    public RemoteFileTypeArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteFileTypeArray_LiteralSerializer(
            QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolved by literal encoding (empty string), Java class and schema type; without this
        // call the field stays null and serializing or deserializing throws NullPointerException.
        remoteFileTypeSerializer
                = (CombinedSerializer) registry.getSerializer(
                        "",
                        remoteFileTypeClass == null
                                ? (remoteFileTypeClass = loadClass(
                                        "com.jalnorex.prospect.api.availability.RemoteFileType"))
                                : remoteFileTypeClass,
                        ns15_RemoteFileType_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(
            XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        RemoteFileTypeArray instance = new RemoteFileTypeArray();
        Object member = null;

        // Advances from the wrapper's start tag to its first child, or to its end tag if it has
        // none.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START
                && elementName.equals(ns13_value_QNAME)) {
            List values1 = new ArrayList();

            // Consumes value elements one at a time and stops at the first other node; for
            // example, four children yield an array of length 4.
            do {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START
                        && elementName.equals(ns13_value_QNAME)) {
                    member
                            = remoteFileTypeSerializer.deserialize(
                                    ns13_value_QNAME, reader, context);
                    values1.add(member);

                    // Moves beyond the file type just read so the next test sees its sibling or
                    // the wrapper's end tag.
                    reader.nextElementContent();
                } else {
                    break;
                }
            } while (true);

            RemoteFileType[] array
                    = (RemoteFileType[]) values1.toArray(new RemoteFileType[values1.size()]);
            instance.setValue(array);

        } else {
            // no value elements: use an empty array
            instance.setValue(new RemoteFileType[0]);
        }
        // The reader must now be on the wrapper's end tag; a child with another name leaves it on
        // a start tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        RemoteFileTypeArray bean = (RemoteFileTypeArray) instance;
    }

    @Override
    public void doSerialize(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        RemoteFileTypeArray bean = (RemoteFileTypeArray) instance;
        // Null and empty arrays both write nothing and both read back as an empty array.
        if (bean.getValue() != null) {
            int length = bean.getValue().length;
            for (int i = 0; i < length; i++) {
                remoteFileTypeSerializer.serialize(
                        bean.getValue()[i],
                        ns13_value_QNAME,
                        null,
                        writer,
                        context);
            }
        }
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError with the same message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
