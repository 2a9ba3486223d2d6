/*
 * Converts RemoteInstanceAvailability objects to and from literal XML. The XML form is zero or
 * more "instances" child elements followed by one required "remoteFileType" element. initialize
 * looks up the serializers for the two member types in the registry, and doDeserialize and
 * doSerialize pass each child element to them, so initialize has to run before either. Reading
 * builds a fresh object child by child and then requires the parent element to end. Writing emits
 * the children in the same order the reader expects.
 */
package com.jalnorex.soap.prospect.api.availability;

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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RemoteInstanceAvailability_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names have an empty namespace URI, while the type names are qualified by the
     * availability namespace. The reader compares both parts, so an "instances" element in some
     * namespace would not match.
     */
    private static final javax.xml.namespace.QName instancesQName = new QName("", "instances");
    private static final javax.xml.namespace.QName availableRemoteInstanceTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteInstance");
    /**
     * Both delegate serializer fields stay null until initialize runs.
     */
    private CombinedSerializer availableRemoteInstanceSerializer;
    private static final javax.xml.namespace.QName remoteFileTypeQName = new QName("", "remoteFileType");
    private static final javax.xml.namespace.QName remoteFileTypeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    private CombinedSerializer remoteFileTypeSerializer;

    public RemoteInstanceAvailability_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteInstanceAvailability_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availableRemoteInstanceSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.AvailableRemoteInstance.class, availableRemoteInstanceTypeQName);
        remoteFileTypeSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteFileType.class, remoteFileTypeTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RemoteInstanceAvailability instance = new RemoteInstanceAvailability();
        Object member = null;
        QName elementName;

        // instances
        reader.nextElementContent();
        // After the first nextElementContent the reader sits on the first child, or on the
        // parent's end tag when the parent has no children.
        elementName = reader.getName();
        // The instances block is optional. When the first child is not "instances", nothing is
        // consumed and the same element is checked again as remoteFileType.
        if (reader.getState() == XMLReader.START && elementName.equals(instancesQName)) {
            List values = new ArrayList();
            // Collects consecutive "instances" siblings. For example, two of them followed by
            // remoteFileType give a two-element array and leave the reader on remoteFileType.
            while (reader.getState() == XMLReader.START && reader.getName().equals(instancesQName)) {
                member = availableRemoteInstanceSerializer.deserialize(instancesQName, reader, context);
                // Each delegate call leaves the reader on the child's end tag, so this step moves
                // to the next sibling before the loop tests it.
                reader.nextElementContent();
                values.add(member);
            }
            instance.setInstances((com.jalnorex.soap.prospect.api.availability.AvailableRemoteInstance[]) values.toArray(new com.jalnorex.soap.prospect.api.availability.AvailableRemoteInstance[values.size()]));
        } else {
            // With no instances elements the property becomes an empty array rather than null.
            instance.setInstances(new com.jalnorex.soap.prospect.api.availability.AvailableRemoteInstance[0]);
        }

        // remoteFileType
        elementName = reader.getName();
        // remoteFileType is required. Reaching the parent's end tag instead raises
        // expectedElementName, and any other element name raises unexpectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(remoteFileTypeQName)) {
                member = remoteFileTypeSerializer.deserialize(remoteFileTypeQName, reader, context);
                reader.nextElementContent();
                instance.setRemoteFileType((com.jalnorex.soap.prospect.api.availability.RemoteFileType) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{remoteFileTypeQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Throws unless the parent ends right here, so any extra trailing child is rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * No attributes are written; the cast only rejects objects of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteInstanceAvailability instance = (RemoteInstanceAvailability) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteInstanceAvailability instance = (RemoteInstanceAvailability) obj;
        // A null array writes no instances elements, and that reads back as an empty array.
        if (instance.getInstances() != null) {
            for (int i = 0; i < instance.getInstances().length; i++) {
                availableRemoteInstanceSerializer.serialize(instance.getInstances()[i], instancesQName, null, writer, context);
            }
        }
        // Written after the instances so the output matches the order doDeserialize enforces; the
        // value is passed on even when it is null.
        remoteFileTypeSerializer.serialize(instance.getRemoteFileType(), remoteFileTypeQName, null, writer, context);
    }
}
