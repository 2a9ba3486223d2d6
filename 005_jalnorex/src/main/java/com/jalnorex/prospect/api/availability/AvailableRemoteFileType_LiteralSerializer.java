/*
 * Converts AvailableRemoteFileType objects to and from literal XML through JAX-RPC. The element
 * content is any number of availabilityInformation elements followed by an optional remoteFileType
 * element. Both are handled by delegate serializers that initialize fetches from the type mapping
 * registry. doSerialize and doDeserialize depend on those delegates, so initialize has to be
 * called first. The Class objects used for the lookups are cached in static fields shared by every
 * instance of this class.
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

import javax.xml.namespace.QName;

public class AvailableRemoteFileType_LiteralSerializer extends LiteralObjectSerializerBase
        implements Initializable {
    //
    // Local qualified names
    //
    private final static javax.xml.namespace.QName availabilityInformationQName_RESERVED_PREFIX = new javax.xml.namespace.QName("", "availabilityInformation");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName availabilityInformationTypeQName_RESERVED_PREFIX = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer availabilityInformationSerializer;

    /**
     * The remoteFileType element is unqualified (empty namespace), while its schema type lives in
     * the availability namespace.
     */
    private final static javax.xml.namespace.QName remoteFileTypeQName_RESERVED_PREFIX = new javax.xml.namespace.QName("", "remoteFileType");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName remoteFileTypeTypeQName_RESERVED_PREFIX = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer remoteFileTypeSerializer;

    /**
     * Delegates to the three-argument form with encodeType set to false.
     */
    public AvailableRemoteFileType_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailableRemoteFileType_LiteralSerializer(QName type,
                                                     String encodingStyle,
                                                     boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup uses an empty encoding style plus the Java class and the schema type QName. A
     * null static Class field is filled through loadClass in the same expression, so each class is
     * loaded at most once per field. The results are cast to CombinedSerializer, whose serialize
     * and deserialize calls the other methods use.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availabilityInformationSerializer = (CombinedSerializer) registry.getSerializer("",
                                                                                        AvailableRemoteFileType_LiteralSerializer.availabilityInformationClass == null
                                                                                                ? (AvailableRemoteFileType_LiteralSerializer.availabilityInformationClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityInformation"))
                                                                                                : AvailableRemoteFileType_LiteralSerializer.availabilityInformationClass,
                                                                                        availabilityInformationTypeQName_RESERVED_PREFIX);
        remoteFileTypeSerializer = (CombinedSerializer) registry.getSerializer("",
                                                                               AvailableRemoteFileType_LiteralSerializer.remoteFileTypeClass == null
                                                                                       ? (AvailableRemoteFileType_LiteralSerializer.remoteFileTypeClass = loadClass("com.jalnorex.prospect.api.availability.RemoteFileType"))
                                                                                       : AvailableRemoteFileType_LiteralSerializer.remoteFileTypeClass,
                                                                               remoteFileTypeTypeQName_RESERVED_PREFIX);
    }

    /**
     * Reads children in a fixed sequence. First comes zero or more availabilityInformation
     * elements, then an optional remoteFileType, and then the parent's end must follow. For
     * example, three availabilityInformation elements with no remoteFileType give an array of
     * length 3 and leave the file type as the constructor set it, which is null.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        AvailableRemoteFileType instance = new AvailableRemoteFileType();
        Object member = null;
        QName elementQName = null;

        // Advances from the parent's start tag to its first child or its end tag.
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                   elementQName.equals(availabilityInformationQName_RESERVED_PREFIX)) {
            java.util.List tmpList = new java.util.ArrayList();

            // Each pass deserializes one item and then steps past it. The update clause re-reads
            // the name, so the loop ends at the first differently named sibling or at the end tag.
            for (; (reader.getState() == XMLReader.START) &&
                           elementQName.equals(availabilityInformationQName_RESERVED_PREFIX);
                 elementQName = reader.getName()) {
                Object item = availabilityInformationSerializer.deserialize(availabilityInformationQName_RESERVED_PREFIX,
                                                                            reader,
                                                                            context);

                tmpList.add(item);
                reader.nextElementContent();
            }

            instance.setAvailabilityInformation((AvailabilityInformation[]) tmpList.toArray(new AvailabilityInformation[tmpList.size()]));
        } else {
            // When no availabilityInformation element comes first, the array is set to length 0,
            // not null.
            instance.setAvailabilityInformation(new AvailabilityInformation[0]);
        }

        elementQName = reader.getName();
        // remoteFileType is optional. If it is absent, setRemoteFileType is never called.
        if (reader.getState() == XMLReader.START && elementQName.equals(remoteFileTypeQName_RESERVED_PREFIX)) {
            member = remoteFileTypeSerializer.deserialize(remoteFileTypeQName_RESERVED_PREFIX,
                                                          reader,
                                                          context);
            instance.setRemoteFileType((com.jalnorex.prospect.api.availability.RemoteFileType) member);

            reader.nextElementContent();
        }

        // Fails if anything but the parent's end tag remains, for example an
        // availabilityInformation that appears after remoteFileType.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are defined for this type. The cast is the only work done here.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        AvailableRemoteFileType instance = (AvailableRemoteFileType) obj;
    }

    /**
     * Writes the items in array order, then remoteFileType. A null array is skipped, so it
     * produces the same output as an empty one. Reading that output back yields a zero-length
     * array. The file type is passed to its delegate even when it is null.
     */
    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        AvailableRemoteFileType instance = (AvailableRemoteFileType) obj;

        AvailabilityInformation[] availabilityInformation = instance.getAvailabilityInformation();
        // The loop re-reads the getter on each pass instead of using the local copy.
        if (availabilityInformation != null) {
            for (int i = 0; i < instance.getAvailabilityInformation().length;
                         ++i) {
                availabilityInformationSerializer.serialize(instance.getAvailabilityInformation()[i],
                                                            availabilityInformationQName_RESERVED_PREFIX,
                                                            null, writer, context);
            }
        }

        remoteFileTypeSerializer.serialize(instance.getRemoteFileType(),
                                           remoteFileTypeQName_RESERVED_PREFIX,
                                           null, writer, context);
    }

    /**
     * Converts a missing class into NoClassDefFoundError, so the failure propagates as an Error
     * instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * These caches are package-private and static, so all instances of this serializer share them.
     */
    static Class availabilityInformationClass;
    static Class remoteFileTypeClass;
}
