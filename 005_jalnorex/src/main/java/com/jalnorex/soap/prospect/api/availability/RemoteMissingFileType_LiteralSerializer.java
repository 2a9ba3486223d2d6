/*
 * Converts RemoteMissingFileType objects to and from literal XML. The XML form is one required
 * "fileType" element followed by zero or more "instances" elements. initialize fetches the
 * serializers for RemoteFileType and RemoteMissingInstance, which the read and write paths then
 * call for each child, so it must run first. Reading walks the children in that fixed order and
 * then insists that the parent element ends; writing emits them in the same order. A null
 * instances array is written as no elements and therefore reads back as an empty array.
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

public class RemoteMissingFileType_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names carry no namespace; the type names used for registry lookups are qualified by
     * the availability namespace.
     */
    private static final javax.xml.namespace.QName fileTypeQName = new QName("", "fileType");
    private static final javax.xml.namespace.QName remoteFileTypeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    private CombinedSerializer remoteFileTypeSerializer;
    private static final javax.xml.namespace.QName instancesQName = new QName("", "instances");
    private static final javax.xml.namespace.QName remoteMissingInstanceTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingInstance");
    /**
     * Null until initialize runs, like remoteFileTypeSerializer.
     */
    private CombinedSerializer remoteMissingInstanceSerializer;

    public RemoteMissingFileType_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteMissingFileType_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        remoteFileTypeSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteFileType.class, remoteFileTypeTypeQName);
        remoteMissingInstanceSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance.class, remoteMissingInstanceTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType instance = new com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType();
        Object member = null;
        QName elementName;

        // fileType
        reader.nextElementContent();
        // The first nextElementContent moves from the parent's start tag to its first child, or to
        // the parent's end tag when the parent is empty.
        elementName = reader.getName();
        // fileType must come first. An empty parent fails with expectedElementName, and any other
        // leading element, including an instances element, fails with unexpectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(fileTypeQName)) {
                member = remoteFileTypeSerializer.deserialize(fileTypeQName, reader, context);
                // Steps past the fileType end tag so the instances check sees the next sibling.
                reader.nextElementContent();
                instance.setFileType((com.jalnorex.soap.prospect.api.availability.RemoteFileType) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{fileTypeQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // instances
        elementName = reader.getName();
        // Optional repeating block. For example, fileType followed by three instances elements
        // gives a three-element array and leaves the reader on the parent's end tag.
        if (reader.getState() == XMLReader.START && elementName.equals(instancesQName)) {
            List values = new ArrayList();
            while (reader.getState() == XMLReader.START && reader.getName().equals(instancesQName)) {
                member = remoteMissingInstanceSerializer.deserialize(instancesQName, reader, context);
                // Moves past each instance so the loop condition tests the following sibling.
                reader.nextElementContent();
                values.add(member);
            }
            instance.setInstances((com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance[]) values.toArray(new com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance[values.size()]));
        } else {
            // No instances elements yields an empty array, never null.
            instance.setInstances(new com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance[0]);
        }
        // Throws when any child remains after the instances, such as a second fileType or an
        // unknown element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * Writes no attributes; the cast fails only for an object of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteMissingFileType instance = (RemoteMissingFileType) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteMissingFileType instance = (RemoteMissingFileType) obj;
        // fileType goes first to match the order doDeserialize requires, and it is written even
        // when null.
        remoteFileTypeSerializer.serialize(instance.getFileType(), fileTypeQName, null, writer, context);
        if (instance.getInstances() != null) {
            for (int i = 0; i < instance.getInstances().length; i++) {
                remoteMissingInstanceSerializer.serialize(instance.getInstances()[i], instancesQName, null, writer, context);
            }
        }
    }
}
