/*
 * Converts a RemoteInstanceAvailability to and from literal XML as a sequence of child elements:
 * zero or more repeated instances elements, then one optional remoteFileType element. The
 * framework calls initialize first, which fetches the nested serializers from the type mapping
 * registry. doDeserialize and doSerialize then hand each child element to those serializers.
 * Reading needs the child elements in the same order that writing produces them.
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

public class RemoteInstanceAvailability_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
/**
 * Element names use the empty namespace, so child elements are written unqualified, while the type
 * QNames below carry the service namespace that the registry lookup is keyed on.
 */
static final private QName instances_QNAME = new QName("", "instances");
static final private QName AVAILABLE_REMOTE_INSTANCE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteInstance");
/**
 * Stays null until initialize runs; serializing or deserializing before that fails with a
 * NullPointerException.
 */
private CombinedSerializer availableRemoteInstanceSerializer; // instances, default

static final private QName remoteFileType_QNAME = new QName("", "remoteFileType");
static final private QName REMOTE_FILE_TYPE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
private CombinedSerializer remoteFileTypeSerializer; // remoteFileType, default


public RemoteInstanceAvailability_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
}

public RemoteInstanceAvailability_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
}

/**
 * Looks up one serializer per member type by Java class and schema type QName, and casts each to
 * CombinedSerializer so that it can be called with an element name, reader and context.
 */
public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    availableRemoteInstanceSerializer = (CombinedSerializer)
    registry.getSerializer("",
                           com.jalnorex.prospect.api.availability.AvailableRemoteInstance.class,
                           AVAILABLE_REMOTE_INSTANCE_TYPE_QNAME);
    remoteFileTypeSerializer = (CombinedSerializer)
    registry.getSerializer("",
                           com.jalnorex.prospect.api.availability.RemoteFileType.class,
                           REMOTE_FILE_TYPE_TYPE_QNAME);
}

/**
 * Reads the children in a fixed order: first a run of instances elements, then an optional
 * remoteFileType. For example, two instances elements followed by remoteFileType collect two
 * entries in values, giving an array of length 2, and the loop stops when the reader's name
 * becomes remoteFileType.
 */
public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteInstanceAvailability instance = new com.jalnorex.prospect.api.availability.RemoteInstanceAvailability();
    Object member=null;
    QName elementName;
    List values;
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(instances_QNAME)) {
        values = new ArrayList();
        // The reader is moved past each nested element and the name is read again, so the loop
        // ends at the first element with another name or at the parent's end tag.
        while (reader.getState() == XMLReader.START &&
            elementName.equals(instances_QNAME)) {
            values.add(
                availableRemoteInstanceSerializer.deserialize(
                    instances_QNAME, reader, context)
            );
            reader.nextElementContent();
            elementName = reader.getName();
        }
        instance.setInstances((AvailableRemoteInstance[])
            values.toArray(
                new AvailableRemoteInstance[values.size()]
                )
            );
    } else { // minOccurs is 0
        // An absent instances run yields an empty array rather than null, so callers can iterate
        // over the result without a null check.
        instance.setInstances(new AvailableRemoteInstance [0] );
    }
    elementName = reader.getName();
    // The name is read again here because the branch above may have moved the reader; when
    // remoteFileType is absent, its setter is never called.
    if (reader.getState() == XMLReader.START &&
        elementName.equals(remoteFileType_QNAME)) {
        instance.setRemoteFileType((com.jalnorex.prospect.api.availability.RemoteFileType)
            remoteFileTypeSerializer.deserialize(
                remoteFileType_QNAME, reader, context)
            );
        reader.nextElementContent();
    }
    // Only the parent's end tag may remain at this point. A leftover or out-of-order element, such
    // as instances placed after remoteFileType, leaves the reader on a start tag and fails this
    // check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
}

/**
 * Writes no attributes; every member goes out as a child element in doSerialize.
 */
public void doSerializeAttributes(Object obj,
    XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteInstanceAvailability instance = (com.jalnorex.prospect.api.availability.RemoteInstanceAvailability)obj;

}

/**
 * Writes the elements in the order that doDeserialize expects. Each array entry becomes its own
 * instances element, followed by remoteFileType.
 */
public void doSerialize(Object obj,
    XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteInstanceAvailability instance = (com.jalnorex.prospect.api.availability.RemoteInstanceAvailability)obj;
        // A null array and an empty array both write no instances elements, so both read back as
        // an empty array.
        if (instance.getInstances() != null) {
            /* minOccurs is 0, or cardinality is array */
                int i;
                for (i = 0; i < instance.getInstances().length; i++) {
                    availableRemoteInstanceSerializer.serialize(instance.getInstances()[i],
                        instances_QNAME, null,
                        writer, context);
                }
        }
        // Called even when getRemoteFileType returns null; the registry serializer decides what a
        // null value produces.
        remoteFileTypeSerializer.serialize(instance.getRemoteFileType(),
            remoteFileType_QNAME, null,
            writer, context);
}
 static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
