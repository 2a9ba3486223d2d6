/*
 * Maps AvailableRemoteFileType objects to and from literal XML with zero or more
 * availabilityInformation children followed by one required remoteFileType child. The runtime must
 * call initialize before any read or write. It stores the registry's serializers for
 * AvailabilityInformation and RemoteFileType, and both doDeserialize and doSerialize pass each
 * child element to one of them. doDeserialize fills a new AvailableRemoteFileType through its
 * setters and requires the parent to close right after remoteFileType. doSerialize writes the same
 * two fields in that order.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class AvailableRemoteFileType_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{

    /**
     * Matched for every repeated child on input and given to every array entry on output.
     */
    private static final javax.xml.namespace.QName ns1_availabilityInformation_QNAME = new QName("", "availabilityInformation");

    /**
     * The schema type associated with the element availabilityInformation.
     * The Java type that this schema type maps to is:
     * com.jalnorex.soap.prospect.api.availability.AvailabilityInformation
     */
    private static final javax.xml.namespace.QName ns4_AvailabilityInformation_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");

    /**
     * The literal serializer for the schema type AvailabilityInformation.
     */
    private CombinedSerializer ns4_myAvailabilityInformation_LiteralSerializer;

    /**
     * Name of the one child that must follow the availabilityInformation run.
     */
    private static final javax.xml.namespace.QName ns1_remoteFileType_QNAME = new QName("", "remoteFileType");

    /**
     * The schema type associated with the element remoteFileType. The Java
     * type that this schema type maps to is:
     * com.jalnorex.soap.prospect.api.availability.RemoteFileType
     */
    private static final javax.xml.namespace.QName ns4_RemoteFileType_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");

    /**
     * The literal serializer for the schema type RemoteFileType.
     */
    private CombinedSerializer ns4_myRemoteFileType_LiteralSerializer;

    /**
     * Shorthand for the three-argument form with encodeType false.
     */
    public AvailableRemoteFileType_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AvailableRemoteFileType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Both lookups go by Java class plus schema type. Without this call the serializer fields stay
     * null, and the first read or write fails with NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        ns4_myAvailabilityInformation_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.AvailabilityInformation.class, ns4_AvailabilityInformation_TYPE_QNAME);
        ns4_myRemoteFileType_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteFileType.class, ns4_RemoteFileType_TYPE_QNAME);
    }

    /**
     * Example: three availabilityInformation children then remoteFileType give a three-entry array
     * and the deserialized RemoteFileType. A parent holding only remoteFileType gives a
     * zero-length array. A missing remoteFileType, or an extra trailing child, makes reading fail.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception
    {
        com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType instance = new com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        // Advances from the parent's start tag onto its first child or its closing tag.
        reader.nextElementContent();

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_availabilityInformation_QNAME))
        {
            values = new java.util.ArrayList();
            while (true)
            {
                elementName = reader.getName();
                // Re-tests the position on each pass; the first matching child, already checked
                // above, is read here on the first pass.
                if (reader.getState() == XMLReader.START && elementName.equals(ns1_availabilityInformation_QNAME))
                {
                    member = ns4_myAvailabilityInformation_LiteralSerializer.deserialize(ns1_availabilityInformation_QNAME, reader, context);
                    values.add(member);
                    // Once the delegate has read one child, moves to the next sibling for the next
                    // test.
                    reader.nextElementContent();
                }
                else
                {
                    // Leaves the reader on the first non-matching element or end tag, which the
                    // remoteFileType check examines next.
                    break;
                }
            }
            member = null;
            instance.setAvailabilityInformation((com.jalnorex.soap.prospect.api.availability.AvailabilityInformation[]) values.toArray(new com.jalnorex.soap.prospect.api.availability.AvailabilityInformation
                    [values.size()]));
        }
        else
        {
            instance.setAvailabilityInformation(new com.jalnorex.soap.prospect.api.availability.AvailabilityInformation[0]);
        }

        elementName = reader.getName();
        // A start tag with another name throws unexpectedElementName naming the expected and found
        // elements. A non-start position, such as the parent's end tag, throws
        // expectedElementName.
        if (reader.getState() == XMLReader.START)
        {
            // the combined deserializer for remoteFileType ::
            // com.jalnorex.soap.prospect.api.availability.RemoteFileType

            if (elementName.equals(ns1_remoteFileType_QNAME))
            {
                member = ns4_myRemoteFileType_LiteralSerializer.deserialize(ns1_remoteFileType_QNAME, reader, context);
            }
            else
            {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { ns1_remoteFileType_QNAME, reader.getName() });
            }
        }
        else
        {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // member is set here because both other branches threw.
        instance.setRemoteFileType((com.jalnorex.soap.prospect.api.availability.RemoteFileType) member);
        reader.nextElementContent();
        // Requires the parent's end tag directly after remoteFileType.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Emits no attributes; obj must still be an AvailableRemoteFileType or the cast throws
     * ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType instance = (com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType) obj;
    }

    /**
     * Writes availabilityInformation entries in index order, then remoteFileType, matching the
     * read order. A null array produces no entries and reads back as an empty array.
     * remoteFileType is passed on even when null.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType instance = (com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType) obj;

        // Serializing field : instance.getAvailabilityInformation()
        // (Model type is
        // com.jalnorex.soap.prospect.api.availability.AvailabilityInformation

        if (instance.getAvailabilityInformation() != null)
        {
            for (int i = 0; i < instance.getAvailabilityInformation().length; i++)
            {
                ns4_myAvailabilityInformation_LiteralSerializer.serialize(instance.getAvailabilityInformation()[i], ns1_availabilityInformation_QNAME, null, writer, context);
            }
        }
        // Serializing field : instance.getRemoteFileType() (Model type is
        // com.jalnorex.soap.prospect.api.availability.RemoteFileType

        ns4_myRemoteFileType_LiteralSerializer.serialize(instance.getRemoteFileType(), ns1_remoteFileType_QNAME, null, writer, context);

    }
}
