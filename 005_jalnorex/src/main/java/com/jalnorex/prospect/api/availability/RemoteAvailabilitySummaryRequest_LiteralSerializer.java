/*
 * Converts a remote availability summary request to and from literal XML with three optional
 * children in fixed order: availabilityInterval, timeScope and dataSourceId. initialize must run
 * first to fetch one member serializer per child from the registry, because both directions
 * delegate each child to those fields. Deserialization fills a fresh request through its setters.
 * Serialization writes every child on every call. Resolved classes are cached in static fields
 * shared across instances.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class RemoteAvailabilitySummaryRequest_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
{
    //  availabilityInterval
    private static final QName AVAILABILITY_INTERVAL_QNAME = new QName("", "availabilityInterval");
    /**
     * Schema type used only to look up the interval serializer; the element name itself is
     * unqualified.
     */
    private static final QName AVAILABILITY_INTERVAL_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
    private CombinedSerializer availabilityIntervalSerializer;

    // timeScope
    private static final QName TIME_SCOPE_QNAME = new QName("", "timeScope");
    private static final QName AVAILABILITY_TIME_SCOPE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
    private CombinedSerializer availabilityTimeScopeSerializer;

    // dataSourceId
    private static final QName DATA_SOURCE_ID_QNAME = new QName("", "dataSourceId");
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    
    
    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    
    public RemoteAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
      
    public RemoteAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // The true argument marks the type as nullable for the base serializer; encodeType is
        // false when the two-argument constructor is used.
        super(type, true, encodingStyle, encodeType);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.Initializable implementation
    //--------------------------------------------------------------------------

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Resolves each Java class only while its static cache is null, then keeps it for every
        // later initialize call.
        availabilityIntervalSerializer = (CombinedSerializer) registry.getSerializer("",
            availabilityIntervalClass == null ? (availabilityIntervalClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass, 
            AVAILABILITY_INTERVAL_TYPE_QNAME);
        availabilityTimeScopeSerializer = (CombinedSerializer) registry.getSerializer("",
            availabilityTimeScopeClass == null ? (availabilityTimeScopeClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityTimeScope")) : availabilityTimeScopeClass, 
            AVAILABILITY_TIME_SCOPE_TYPE_QNAME);
        dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("",
                dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, 
                DATA_SOURCE_ID_TYPE_QNAME);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.LiteralObjectSerializerBase abstract method implementation
    //--------------------------------------------------------------------------
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        RemoteAvailabilitySummaryRequest instance = new RemoteAvailabilitySummaryRequest();
        
        Object member = null;
        QName elementName = null;
        
        // Moves from the request's start tag to its first child, or straight to its end tag when
        // it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each child is optional but must come in this order. A skipped child leaves the field as
        // the no-argument constructor set it. For example, a request holding only dataSourceId
        // fails the first two checks and matches the third.
        if (reader.getState() == XMLReader.START && elementName.equals(AVAILABILITY_INTERVAL_QNAME))
        {
            member = availabilityIntervalSerializer.deserialize(AVAILABILITY_INTERVAL_QNAME, reader, context);
            instance.setAvailabilityInterval((AvailabilityInterval) member);
            // Moves past the consumed child so the next name check looks at the following sibling.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(TIME_SCOPE_QNAME))
        {
            member = availabilityTimeScopeSerializer.deserialize(TIME_SCOPE_QNAME, reader, context);
            instance.setTimeScope((AvailabilityTimeScope) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(DATA_SOURCE_ID_QNAME))
        {
            member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_QNAME, reader, context);
            instance.setDataSourceId((DataSourceId) member);
            reader.nextElementContent();
        }

        // Throws unless the reader has reached the end tag, which catches repeated, unknown or
        // misordered children.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        // No attributes are written; the cast throws ClassCastException for any other type.
        RemoteAvailabilitySummaryRequest instance = (RemoteAvailabilitySummaryRequest) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        RemoteAvailabilitySummaryRequest instance = (RemoteAvailabilitySummaryRequest) obj;

        // Writes all three children in the order doDeserialize reads them, handing null values
        // directly to the member serializers.
        availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), AVAILABILITY_INTERVAL_QNAME, null, writer, context);
        availabilityTimeScopeSerializer.serialize(instance.getTimeScope(), TIME_SCOPE_QNAME, null, writer, context);
        dataSourceIdSerializer.serialize(instance.getDataSourceId(), DATA_SOURCE_ID_QNAME, null, writer, context);
    }
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error,
     * keeping the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------------------------------------------------------------------
    // Data members
    //--------------------------------------------------------------------------

    static Class availabilityIntervalClass;
    /**
     * Class caches filled lazily by initialize and shared by every instance of this serializer.
     */
    static Class availabilityTimeScopeClass;
    static Class dataSourceIdClass;
}
