/*
 * Converts RemoteAvailabilitySummaryRequest objects to and from literal XML, with three required
 * child elements in the fixed order availabilityInterval, timeScope, dataSourceId. initialize
 * looks up one delegate serializer per member from the registry and keeps it in an instance field,
 * so it must be called before either direction runs. doDeserialize fills a new request by handing
 * each child element to its delegate, and doSerialize writes the members back through the same
 * delegates in the same order. The static Class fields cache the member classes for all instances
 * of this serializer.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class RemoteAvailabilitySummaryRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Child element names are unqualified, with an empty namespace; each *_TYPE_QNAME names the
     * schema type used only to find the member's serializer in the registry.
     */
    private static final javax.xml.namespace.QName ns1_availabilityInterval_QNAME = new QName("", "availabilityInterval");
    private static final javax.xml.namespace.QName ns4_AvailabilityInterval_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
    /**
     * Delegate for the availabilityInterval member; null until initialize assigns it, as are the
     * other two delegate fields.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailabilityInterval_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_timeScope_QNAME = new QName("", "timeScope");
    private static final javax.xml.namespace.QName ns4_AvailabilityTimeScope_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailabilityTimeScope_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_dataSourceId_QNAME = new QName("", "dataSourceId");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    public RemoteAvailabilitySummaryRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Passes encodeType as false.
        this(type, encodingStyle, false);
    }
    
    public RemoteAvailabilitySummaryRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The member class is loaded only while its static field is null and then cached there, so
        // repeated initialize calls do not reload it.
        ns4_myAvailabilityInterval_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            availabilityIntervalClass == null ? (availabilityIntervalClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass,
            ns4_AvailabilityInterval_TYPE_QNAME);
        ns4_myAvailabilityTimeScope_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            availabilityTimeScopeClass == null ? (availabilityTimeScopeClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")) : availabilityTimeScopeClass,
            ns4_AvailabilityTimeScope_TYPE_QNAME);
        ns3_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass,
            ns3_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RemoteAvailabilitySummaryRequest instance = new RemoteAvailabilitySummaryRequest();
        Object member = null;
        QName elementName;
        // Steps from the wrapper to its first child; availabilityInterval must come first, and
        // another element name throws literal.unexpectedElementName while any reader state other
        // than 1 throws literal.expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_availabilityInterval_QNAME)) {
                instance.setAvailabilityInterval((AvailabilityInterval)ns4_myAvailabilityInterval_LiteralSerializer.deserialize(
                    ns1_availabilityInterval_QNAME, reader, context));
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_availabilityInterval_QNAME, reader.getName() });
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Advances past the availabilityInterval element just read; timeScope is required next
        // under the same two checks.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_timeScope_QNAME)) {
                instance.setTimeScope((AvailabilityTimeScope)ns4_myAvailabilityTimeScope_LiteralSerializer.deserialize(
                    ns1_timeScope_QNAME, reader, context));
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_timeScope_QNAME, reader.getName() });
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Advances past timeScope; dataSourceId is the third and last required member.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_dataSourceId_QNAME)) {
                instance.setDataSourceId((DataSourceId)ns3_myDataSourceId_LiteralSerializer.deserialize(
                    ns1_dataSourceId_QNAME, reader, context));
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_dataSourceId_QNAME, reader.getName() });
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // The final member is a single element, so the reader is advanced once more past it; only
        // then can it be checked against the end of the wrapper, and any extra element there makes
        // verification fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes are written; the cast only rejects an object of another type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteAvailabilitySummaryRequest instance = (RemoteAvailabilitySummaryRequest)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteAvailabilitySummaryRequest instance = (RemoteAvailabilitySummaryRequest)obj;
        // The write order must match the read order in doDeserialize, otherwise the output would
        // fail the element-name checks when read back.
        ns4_myAvailabilityInterval_LiteralSerializer.serialize(
            instance.getAvailabilityInterval(), ns1_availabilityInterval_QNAME, null, writer, context);
        ns4_myAvailabilityTimeScope_LiteralSerializer.serialize(
            instance.getTimeScope(), ns1_timeScope_QNAME, null, writer, context);
        ns3_myDataSourceId_LiteralSerializer.serialize(
            instance.getDataSourceId(), ns1_dataSourceId_QNAME, null, writer, context);
    }
    
    // Classes resolved lazily on first initialize()
    static Class availabilityIntervalClass;
    
    static Class availabilityTimeScopeClass;
    
    static Class dataSourceIdClass;
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, keeping its message.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
