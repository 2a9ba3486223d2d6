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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Converts AvailableRemoteInstance objects to and from literal XML through JAX-RPC. The element
 * content is any number of availabilityInformation elements followed by an optional
 * remoteInstanceId string. Delegate serializers for AvailabilityInformation and String are fetched
 * from the type mapping registry in initialize. Both serialize and deserialize call those
 * delegates, so initialize must come first. Class objects for the lookups are cached in static
 * fields shared across all instances.
 */
public class AvailableRemoteInstance_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    //
    // Local qualified names
    //
    private final static javax.xml.namespace.QName availabilityInformationQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("", "availabilityInformation");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName availabilityInformationTypeQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer availabilityInformationSerializer;

    /**
     * The element name is remoteInstanceId in an empty namespace, and it maps to the
     * get/setRemoteInstanceId accessors.
     */
    private final static javax.xml.namespace.QName remoteInstanceIdQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("", "remoteInstanceId");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName stringTypeQName_RESERVED_PREFIX = SchemaConstants.QNAME_TYPE_STRING;

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer stringSerializer;

    /**
     * Defaults encodeType to false.
     */
    public AvailableRemoteInstance_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AvailableRemoteInstance_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // Passes true as the base class's second argument for every instance, whichever
        // constructor is used.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each delegate by empty encoding style, Java class and schema type. A static Class
     * field that is still null is loaded through loadClass and stored in the same conditional, so
     * later calls skip the load.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        availabilityInformationSerializer =
         (CombinedSerializer) registry.getSerializer("",
                                                     AvailableRemoteInstance_LiteralSerializer.availabilityInformationClass == null
                                                      ? (AvailableRemoteInstance_LiteralSerializer.availabilityInformationClass =
                                                       loadClass("com.jalnorex.prospect.api.availability.AvailabilityInformation"))
                                                      : AvailableRemoteInstance_LiteralSerializer.availabilityInformationClass,
                                                     availabilityInformationTypeQName_RESERVED_PREFIX);
        stringSerializer = (CombinedSerializer) registry.getSerializer("",
                                                                       AvailableRemoteInstance_LiteralSerializer.stringClass == null
                                                                        ? (AvailableRemoteInstance_LiteralSerializer.stringClass =
                                                                         loadClass("java.lang.String"))
                                                                        : AvailableRemoteInstance_LiteralSerializer.stringClass,
                                                                       stringTypeQName_RESERVED_PREFIX);
    }

    /**
     * Expects a fixed child order: zero or more availabilityInformation, at most one
     * remoteInstanceId, and then the parent's end. For example, content holding only
     * remoteInstanceId "r1" yields a zero-length array and an id of "r1".
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        AvailableRemoteInstance instance = new AvailableRemoteInstance();
        Object member = null;
        QName elementQName = null;

        // Moves off the parent's start tag onto its first child or its end tag.
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(AvailableRemoteInstance_LiteralSerializer.availabilityInformationQName_RESERVED_PREFIX))
        {
            java.util.List tmpList = new java.util.ArrayList();

            // The name is refreshed after each item. The loop therefore continues only while
            // consecutive siblings are all availabilityInformation elements.
            for (; (reader.getState() == XMLReader.START) &&
                           elementQName.equals(AvailableRemoteInstance_LiteralSerializer.availabilityInformationQName_RESERVED_PREFIX);
                 elementQName = reader.getName())
            {
                Object item = availabilityInformationSerializer.deserialize(AvailableRemoteInstance_LiteralSerializer.availabilityInformationQName_RESERVED_PREFIX,
                                                                            reader,
                                                                            context);

                tmpList.add(item);
                // Each item's delegate stops on that item's end tag, and this call steps to the
                // following sibling.
                reader.nextElementContent();
            }

            instance.setAvailabilityInformation((AvailabilityInformation[]) tmpList.toArray(new AvailabilityInformation[tmpList.size()]));
        }
        else
        {
            // A missing list yields a zero-length array rather than null.
            instance.setAvailabilityInformation(new AvailabilityInformation[0]);
        }

        elementQName = reader.getName();
        // If this element is absent, the id keeps the value left by the no-argument constructor,
        // which is null.
        if (reader.getState() == XMLReader.START && elementQName.equals(AvailableRemoteInstance_LiteralSerializer.remoteInstanceIdQName_RESERVED_PREFIX))
        {
            member = stringSerializer.deserialize(AvailableRemoteInstance_LiteralSerializer.remoteInstanceIdQName_RESERVED_PREFIX,
                                                  reader,
                                                  context);
            instance.setRemoteInstanceId((java.lang.String) member);

            reader.nextElementContent();
        }

        // Throws if any child remains unread, for example a second remoteInstanceId.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * There are no attributes to write for this type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        AvailableRemoteInstance instance = (AvailableRemoteInstance) obj;
    }

    /**
     * Writes each availabilityInformation in array order and then the remoteInstanceId. A null
     * array emits no items, so reading the result back gives a zero-length array instead of null.
     * The id goes to the string delegate whether or not it is null.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        AvailableRemoteInstance instance = (AvailableRemoteInstance) obj;

        AvailabilityInformation[] availabilityInformation = instance.getAvailabilityInformation();
        if (availabilityInformation != null)
        {
            for (int i = 0; i < instance.getAvailabilityInformation().length; ++i)
            {
                availabilityInformationSerializer.serialize(instance.getAvailabilityInformation()[i],
                                                            AvailableRemoteInstance_LiteralSerializer.availabilityInformationQName_RESERVED_PREFIX,
                                                            null,
                                                            writer,
                                                            context);
            }
        }

        stringSerializer.serialize(instance.getRemoteInstanceId(),
                                   AvailableRemoteInstance_LiteralSerializer.remoteInstanceIdQName_RESERVED_PREFIX,
                                   null,
                                   writer,
                                   context);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so that initialize fails with an Error.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These fields start null and are filled on first use by initialize.
     */
    static Class availabilityInformationClass;
    static Class stringClass;
}
