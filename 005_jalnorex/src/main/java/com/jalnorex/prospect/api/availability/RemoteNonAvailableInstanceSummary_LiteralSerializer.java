/*
 * Converts the summary bean to and from an XML element whose children are repeated fileTypes
 * elements. initialize must run first, because it supplies the per-item serializer that both
 * directions call once for each child. Reading collects the children into a list and then into an
 * array. Writing walks the array in order.
 */
package com.jalnorex.prospect.api.availability;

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
import java.util.List;

import javax.xml.namespace.QName;

public class RemoteNonAvailableInstanceSummary_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified child element name, used both to match incoming items and to name outgoing ones.
     */
    private static final QName ns1_fileTypes_QNAME;
    /**
     * Schema type under which the per-item serializer is looked up.
     */
    private static final QName ns1_RemoteMissingFileType_TYPE_QNAME;
    private CombinedSerializer remoteMissingFileTypeSerializer;

    /**
     * Static cache filled on the first initialize, so later instances skip Class.forName.
     */
    static Class remoteMissingFileTypeClass;

    static {
        ns1_fileTypes_QNAME = new QName("", "fileTypes");
        ns1_RemoteMissingFileType_TYPE_QNAME
                = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingFileType");
    }

    public RemoteNonAvailableInstanceSummary_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteNonAvailableInstanceSummary_LiteralSerializer(
            QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup uses literal encoding (the empty string), the Java class and the schema type.
        // doDeserialize and doSerialize dereference this field, so calling them before initialize
        // throws NullPointerException.
        remoteMissingFileTypeSerializer
                = (CombinedSerializer) registry.getSerializer(
                        "",
                        remoteMissingFileTypeClass == null
                                ? (remoteMissingFileTypeClass = loadClass(
                                        "com.jalnorex.prospect.api.availability.RemoteMissingFileType"))
                                : remoteMissingFileTypeClass,
                        ns1_RemoteMissingFileType_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(
            XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        RemoteNonAvailableInstanceSummary instance = new RemoteNonAvailableInstanceSummary();
        Object member = null;

        // Steps from the outer start tag to the first child, or to the end tag when there is no
        // child.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START
                && elementName.equals(ns1_fileTypes_QNAME)) {
            List values1 = new ArrayList();

            // Each pass reads one fileTypes element, and the loop stops at anything else; three
            // such children give a list, and then an array, of length 3.
            do {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START
                        && elementName.equals(ns1_fileTypes_QNAME)) {
                    member
                            = remoteMissingFileTypeSerializer.deserialize(
                                    ns1_fileTypes_QNAME, reader, context);
                    values1.add(member);

                    // Moves past the item just read so the next check sees the next sibling or the
                    // outer end tag.
                    reader.nextElementContent();
                } else {
                    break;
                }
            } while (true);

            RemoteMissingFileType[] array
                    = (RemoteMissingFileType[]) values1.toArray(new RemoteMissingFileType[values1.size()]);
            instance.setFileTypes(array);

        } else {
            // no fileTypes elements: use an empty array
            instance.setFileTypes(new RemoteMissingFileType[0]);
        }
        // Requires the reader to be on the outer end tag; a child with another name leaves it on a
        // start tag instead.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        RemoteNonAvailableInstanceSummary bean = (RemoteNonAvailableInstanceSummary) instance;
    }

    @Override
    public void doSerialize(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        RemoteNonAvailableInstanceSummary bean = (RemoteNonAvailableInstanceSummary) instance;
        // Null and empty arrays both write no children and both read back as an empty array, so
        // null is not preserved.
        if (bean.getFileTypes() != null) {
            int length = bean.getFileTypes().length;
            for (int i = 0; i < length; i++) {
                remoteMissingFileTypeSerializer.serialize(
                        bean.getFileTypes()[i],
                        ns1_fileTypes_QNAME,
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
