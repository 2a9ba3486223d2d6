/*
 * Converts EnterpriseAvailabilitySummaryRequest objects to and from literal XML through JAX-RPC as
 * two optional children, availabilityInterval and then timeScope. Each child is handled by a
 * delegate serializer for AvailabilityInterval or AvailabilityTimeScope, which initialize obtains
 * from the type mapping registry. That makes initialize a prerequisite for doSerialize and
 * doDeserialize. The properties are reached through accessors that AvailabilityRequest provides,
 * and the Class objects for the lookups are cached in static fields shared by all instances.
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

public class EnterpriseAvailabilitySummaryRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    //
    // Local qualified names
    //
    private final static javax.xml.namespace.QName availabilityIntervalQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("", "availabilityInterval");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName availabilityIntervalTypeQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer availabilityIntervalSerializer;

    /**
     * The XML element is named timeScope, while its schema type is AvailabilityTimeScope in the
     * availability namespace.
     */
    private final static javax.xml.namespace.QName timeScopeQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("", "timeScope");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName availabilityTimeScopeTypeQName_RESERVED_PREFIX =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer availabilityTimeScopeSerializer;

    /**
     * Uses the three-argument constructor with encodeType false.
     */
    public EnterpriseAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public EnterpriseAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // Forwards the type QName, a fixed true, the encoding style and encodeType to
        // LiteralObjectSerializerBase.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Fetches each delegate by empty encoding style, Java class and schema type QName. A null
     * static Class field is filled through loadClass in the same expression, so the class is
     * loaded only on the first call that finds it null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        availabilityIntervalSerializer =
         (CombinedSerializer) registry.getSerializer("",
                                                     EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalClass == null
                                                      ? (EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalClass =
                                                       loadClass("com.jalnorex.prospect.api.availability.AvailabilityInterval"))
                                                      : EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalClass,
                                                     availabilityIntervalTypeQName_RESERVED_PREFIX);
        availabilityTimeScopeSerializer = (CombinedSerializer) registry.getSerializer("",
                                                                                      EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityTimeScopeClass == null
                                                                                       ? (EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityTimeScopeClass =
                                                                                        loadClass("com.jalnorex.prospect.api.availability.AvailabilityTimeScope"))
                                                                                       : EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityTimeScopeClass,
                                                                                      availabilityTimeScopeTypeQName_RESERVED_PREFIX);
    }

    /**
     * Builds the concrete request through its no-argument constructor, which passes 0 to the base
     * class, and sets fields through AvailabilityRequest's setters. Children must appear as
     * availabilityInterval then timeScope, and either may be missing. For example, content with
     * only timeScope sets the time scope and leaves the interval as the constructor left it.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        AvailabilityRequest instance = new EnterpriseAvailabilitySummaryRequest();
        Object member = null;
        QName elementQName = null;

        // Steps from the parent's start tag to its first child or its end tag.
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalQName_RESERVED_PREFIX))
        {
            member = availabilityIntervalSerializer.deserialize(EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalQName_RESERVED_PREFIX,
                                                                reader,
                                                                context);
            instance.setAvailabilityInterval((com.jalnorex.prospect.api.availability.AvailabilityInterval) member);

            // The delegate leaves the reader on the interval's end tag, and this call moves on to
            // the next sibling.
            reader.nextElementContent();
        }

        elementQName = reader.getName();
        // Checked only after the interval step, so a timeScope that comes before
        // availabilityInterval is never matched here.
        if (reader.getState() == XMLReader.START && elementQName.equals(EnterpriseAvailabilitySummaryRequest_LiteralSerializer.timeScopeQName_RESERVED_PREFIX))
        {
            member = availabilityTimeScopeSerializer.deserialize(EnterpriseAvailabilitySummaryRequest_LiteralSerializer.timeScopeQName_RESERVED_PREFIX,
                                                                 reader,
                                                                 context);
            instance.setTimeScope((com.jalnorex.prospect.api.availability.AvailabilityTimeScope) member);

            reader.nextElementContent();
        }

        // Fails if any child is left unconsumed, for example a timeScope that precedes
        // availabilityInterval or a repeated element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes belong to this type, so only the cast is performed.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        EnterpriseAvailabilitySummaryRequest instance = (EnterpriseAvailabilitySummaryRequest) obj;

    }

    /**
     * Always hands both properties to their delegates, in the same order that doDeserialize reads
     * them, even when a value is null. The cast requires the concrete
     * EnterpriseAvailabilitySummaryRequest type, not just any AvailabilityRequest.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        EnterpriseAvailabilitySummaryRequest instance = (EnterpriseAvailabilitySummaryRequest) obj;

        availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(),
                                                 EnterpriseAvailabilitySummaryRequest_LiteralSerializer.availabilityIntervalQName_RESERVED_PREFIX,
                                                 null,
                                                 writer,
                                                 context);
        availabilityTimeScopeSerializer.serialize(instance.getTimeScope(),
                                                  EnterpriseAvailabilitySummaryRequest_LiteralSerializer.timeScopeQName_RESERVED_PREFIX,
                                                  null,
                                                  writer,
                                                  context);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, so initialize stops with an Error.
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
     * These caches start null and are filled by initialize on the first lookup.
     */
    static Class availabilityIntervalClass;
    static Class availabilityTimeScopeClass;
}
