/*
 * Converts a RemoteMissingFileType to and from literal XML as an optional fileType element
 * followed by zero or more repeated instances elements. The framework calls initialize first,
 * which fills the two nested serializer fields from the registry. doDeserialize and doSerialize
 * pass each child to those serializers in the same fixed order. This order is the reverse of the
 * one used for RemoteInstanceAvailability, so the two layouts must not be mixed.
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

public class RemoteMissingFileType_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Unqualified element name; the RemoteFileType type QName in the service namespace is what
     * selects the nested serializer.
     */
    static private final QName fileType_QNAME = new QName("", "fileType");
    static private final QName REMOTE_FILE_TYPE_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    /**
     * Null until initialize has run; any call before that throws a NullPointerException.
     */
    private CombinedSerializer remoteFileTypeSerializer; // fileType, default

    static private final QName instances_QNAME = new QName("", "instances");
    static private final QName REMOTE_MISSING_INSTANCE_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingInstance");

    private CombinedSerializer remoteMissingInstanceSerializer; // instances, default

    public RemoteMissingFileType_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteMissingFileType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Fetches the RemoteFileType and RemoteMissingInstance serializers by class and schema type,
     * and casts them so that they can be called with an element name.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        remoteFileTypeSerializer = (CombinedSerializer)
                registry.getSerializer("",
                        com.jalnorex.prospect.api.availability.RemoteFileType.class,
                        REMOTE_FILE_TYPE_TYPE_QNAME);
        remoteMissingInstanceSerializer = (CombinedSerializer)
                registry.getSerializer("",
                        com.jalnorex.prospect.api.availability.RemoteMissingInstance.class,
                        REMOTE_MISSING_INSTANCE_TYPE_QNAME);
    }

    /**
     * Advances to the first child and matches it against fileType. For example, children fileType,
     * instances, instances produce a file type plus an array of length 2.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.RemoteMissingFileType instance=
            new com.jalnorex.prospect.api.availability.RemoteMissingFileType();
        Object member=null;
        QName elementName;
        List values;
        reader.nextElementContent();
        elementName = reader.getName();
        // fileType is optional. When it is missing, elementName still holds the current child's
        // name, so the instances check below sees the same element.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(fileType_QNAME)) {
            instance.setFileType((RemoteFileType)
                remoteFileTypeSerializer.deserialize(fileType_QNAME, reader,
                    context)
                );
            reader.nextElementContent();
            // The name is read again only inside this branch, because only this branch moves the
            // reader.
            elementName = reader.getName();
        }
        if (reader.getState() == XMLReader.START &&
            elementName.equals(instances_QNAME)) {
            values = new ArrayList();
            // Each pass deserializes one instances element and steps to the next sibling. The loop
            // stops at the first different name or at the end tag.
            while (reader.getState() == XMLReader.START &&
                elementName.equals(instances_QNAME)) {
                values.add(
                    remoteMissingInstanceSerializer.deserialize(
                        instances_QNAME, reader, context));
                reader.nextElementContent();
                elementName = reader.getName();
            }
            instance.setInstances((RemoteMissingInstance[])
                values.toArray(
                    new RemoteMissingInstance[values.size()]
                    )
                );
        } else { // minOccurs is 0
            // With no instances elements the result is an empty array, never null.
            instance.setInstances(new RemoteMissingInstance [0] );
        }
        // Only the end tag of the parent may remain. A fileType that appears after the instances
        // elements is left unread and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; members are written only as child elements.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.RemoteMissingFileType instance=
            (com.jalnorex.prospect.api.availability.RemoteMissingFileType)obj;

    }

    /**
     * Writes fileType first and then one instances element per array entry, matching the read
     * order.
     */
    public void doSerialize(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.RemoteMissingFileType instance=
            (com.jalnorex.prospect.api.availability.RemoteMissingFileType)obj;
        // com.jalnorex.prospect.api.availability.RemoteFileType._fileType
        remoteFileTypeSerializer.serialize(instance.getFileType(),
            fileType_QNAME, null,
            writer, context);
        // A null array writes nothing, just as an empty array does, and either one reads back as
        // an empty array.
        if (instance.getInstances() != null) {
            /* minOccurs is 0, or cardinality is array */
            int i;
            for (i = 0; i < instance.getInstances().length; i++) {
                remoteMissingInstanceSerializer.serialize(instance.getInstances()[i],
                    instances_QNAME, null,
                    writer, context);
            }
        }
    }
     static Class class$(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }
