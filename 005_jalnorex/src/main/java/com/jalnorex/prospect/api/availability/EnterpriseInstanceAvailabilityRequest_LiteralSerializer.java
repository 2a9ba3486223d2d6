/*
 * Converts an availability request object to and from literal XML with four optional child
 * elements: availabilityInterval, timeScope, dataSourceId and entityName, always in that order.
 * initialize must run first. It looks up one member serializer per child type in the type mapping
 * registry, and doDeserialize and doSerialize hand each child to those serializers. Calling either
 * one before initialize fails with a NullPointerException on a null serializer field. Resolved
 * Class objects are cached in static fields that every instance of this serializer shares.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class EnterpriseInstanceAvailabilityRequest_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
{
    //  availabilityInterval
    private static final QName AVAILABILITY_INTERVAL_QNAME = new QName("", "availabilityInterval");
    /**
     * Schema type under which the registry is asked for the interval serializer; the element
     * itself carries the unqualified name defined just above.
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
    
    // entityName
    private static final QName ENTITY_NAME_QNAME = new QName("", "entityName");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    
    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    
    public EnterpriseInstanceAvailabilityRequest_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
      
    public EnterpriseInstanceAvailabilityRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // The true argument marks the type as nullable for the base serializer, and encodeType is
        // passed through; the two-argument constructor always passes false for it.
        super(type, true, encodingStyle, encodeType);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.Initializable implementation
    //--------------------------------------------------------------------------

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Each lookup resolves the Java class only when the static cache is still null and stores
        // the result, so later serializer instances reuse the cached Class instead of calling
        // Class.forName again.
        availabilityIntervalSerializer = (CombinedSerializer) registry.getSerializer("",
            availabilityIntervalClass == null ? (availabilityIntervalClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass, 
            AVAILABILITY_INTERVAL_TYPE_QNAME);
        availabilityTimeScopeSerializer = (CombinedSerializer) registry.getSerializer("",
            availabilityTimeScopeClass == null ? (availabilityTimeScopeClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityTimeScope")) : availabilityTimeScopeClass, 
            AVAILABILITY_TIME_SCOPE_TYPE_QNAME);
        dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("",
                dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, 
                DATA_SOURCE_ID_TYPE_QNAME);
        stringSerializer = (CombinedSerializer) registry.getSerializer("",
          stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, STRING_TYPE_QNAME);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.LiteralObjectSerializerBase abstract method implementation
    //--------------------------------------------------------------------------
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        EnterpriseInstanceAvailabilityRequest instance = new EnterpriseInstanceAvailabilityRequest();
        
        Object member = null;
        QName elementName = null;
        
        // Moves from this element's start tag to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Children are optional but must appear in schema order. A missing child leaves its field
        // as the no-argument constructor set it. An out-of-order or unknown element matches none
        // of the checks and is then rejected by the final end-state check. For example, input
        // holding only timeScope and entityName skips this branch, matches timeScope, skips
        // dataSourceId and matches entityName.
        if (reader.getState() == XMLReader.START && elementName.equals(AVAILABILITY_INTERVAL_QNAME))
        {
            member = availabilityIntervalSerializer.deserialize(AVAILABILITY_INTERVAL_QNAME, reader, context);
            instance.setAvailabilityInterval((AvailabilityInterval) member);
            // Advances past the consumed child so the next check sees the following sibling or the
            // parent's end tag.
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
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ENTITY_NAME_QNAME))
        {
            member = stringSerializer.deserialize(ENTITY_NAME_QNAME, reader, context);
            instance.setEntityName((String) member);
            reader.nextElementContent();
        }
        
        // Throws unless the reader now sits on this element's end tag; this is where extra,
        // repeated or misordered children are reported.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        // Writes no attributes; the cast throws ClassCastException if another type is passed in.
        EnterpriseInstanceAvailabilityRequest instance = (EnterpriseInstanceAvailabilityRequest) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        EnterpriseInstanceAvailabilityRequest instance = (EnterpriseInstanceAvailabilityRequest) obj;
        
        // Writes all four children on every call, in the same fixed order doDeserialize expects,
        // and passes null values straight to the member serializers.
        availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), AVAILABILITY_INTERVAL_QNAME, null, writer, context);
        availabilityTimeScopeSerializer.serialize(instance.getTimeScope(), TIME_SCOPE_QNAME, null, writer, context);
        dataSourceIdSerializer.serialize(instance.getDataSourceId(), DATA_SOURCE_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getEntityName(), ENTITY_NAME_QNAME, null, writer, context);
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
     * The class caches start as null, are filled on the first initialize call and are never reset.
     */
    static Class availabilityTimeScopeClass;
    static Class dataSourceIdClass;
    static Class stringClass;
}
