/*
 * Converts a RemoteNonAvailableInstanceRequest to and from literal XML with three optional child
 * elements in a fixed order: availabilityInterval, timeScope and dataSourceId. The framework calls
 * initialize first, which looks up one nested serializer for each member type. doDeserialize
 * starts from the request's no-argument constructor and overwrites only the members whose elements
 * are present. doSerialize writes all three members in the same order.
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

public class RemoteNonAvailableInstanceRequest_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Unqualified element name; the interval's type QName lies in the availability namespace.
     */
    static final private QName AVAILABILITY_INTERVAL_QNAME = new QName("", "availabilityInterval");
    static final private QName AVAILABILITY_INTERVAL_TYPE_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
    private CombinedSerializer availabilityIntervalSerializer; // availabilityInterval, default

    static final private QName time_scope_QNAME = new QName("", "timeScope");
    static final private QName AVAILABILITY_TIME_SCOPE_TYPE_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
    private CombinedSerializer availabilityTimeScopeSerializer; // timeScope, default

    /**
     * The data source type comes from the datasource namespace rather than the availability
     * namespace, and the registry must hold a mapping for it.
     */
    static final private QName DATA_SOURCE_ID_QNAME = new QName("", "dataSourceId");
    static final private QName DATA_SOURCE_ID_TYPE_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * This field and the two above stay null until initialize runs.
     */
    private CombinedSerializer dataSourceIdSerializer; // dataSourceId, default

    public RemoteNonAvailableInstanceRequest_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteNonAvailableInstanceRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Fetches the three member serializers by Java class and schema type and casts each to
     * CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availabilityIntervalSerializer = (CombinedSerializer)
                registry.getSerializer("",
                        com.jalnorex.prospect.api.availability.AvailabilityInterval.class,
                        AVAILABILITY_INTERVAL_TYPE_QNAME);
        availabilityTimeScopeSerializer = (CombinedSerializer)
                registry.getSerializer("",
                        com.jalnorex.prospect.api.availability.AvailabilityTimeScope.class,
                        AVAILABILITY_TIME_SCOPE_TYPE_QNAME);
        dataSourceIdSerializer = (CombinedSerializer)
                registry.getSerializer("",
                        com.jalnorex.prospect.api.datasource.DataSourceId.class,
                        DATA_SOURCE_ID_TYPE_QNAME);
    }

    /**
     * Each member is read only when its element is next in line, and the reader is advanced after
     * each one that is read.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // The no-argument constructor already sets a "Day" interval and passes 1 to the
        // superclass. A request with no availabilityInterval element therefore keeps the "Day"
        // interval.
        com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest instance =
            new com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(AVAILABILITY_INTERVAL_QNAME))
        {
            instance.setAvailabilityInterval((com.jalnorex.prospect.api.availability.AvailabilityInterval)
                availabilityIntervalSerializer.deserialize(
                    AVAILABILITY_INTERVAL_QNAME, reader, context)
            );
            reader.nextElementContent();
        }
        // The name is read again because the interval branch may have advanced the reader.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(time_scope_QNAME))
        {
            instance.setTimeScope((com.jalnorex.prospect.api.availability.AvailabilityTimeScope)
                availabilityTimeScopeSerializer.deserialize(
                    time_scope_QNAME, reader, context)
            );
            reader.nextElementContent();
        }
        // When dataSourceId is missing, the field stays null. This method does not call validate,
        // which would reject a null data source with the ndk.availability.no_data_source error.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(DATA_SOURCE_ID_QNAME))
        {
            instance.setDataSourceId((com.jalnorex.prospect.api.datasource.DataSourceId)
                dataSourceIdSerializer.deserialize(
                    DATA_SOURCE_ID_QNAME, reader, context)
            );
            reader.nextElementContent();
        }
        // Only the parent's end tag may remain; children out of order, such as dataSourceId before
        // timeScope, leave an element unread and fail here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * Writes no attributes; every member is a child element.
     */
    public void doSerializeAttributes(final Object obj,
            final XMLWriter writer,
            final SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest instance =
            (com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest)obj;

    }

    /**
     * Writes interval, time scope and data source id in the order that doDeserialize reads them,
     * and writes each one even when its getter returns null.
     */
    public void doSerialize(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest instance =
            (com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest)obj;
        availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(),
            AVAILABILITY_INTERVAL_QNAME, null,
            writer, context);
        availabilityTimeScopeSerializer.serialize(instance.getTimeScope(),
            time_scope_QNAME, null,
            writer, context);
        // com.jalnorex.prospect.api.datasource.DataSourceId._dataSourceId
        dataSourceIdSerializer.serialize(instance.getDataSourceId(),
            DATA_SOURCE_ID_QNAME, null,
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
