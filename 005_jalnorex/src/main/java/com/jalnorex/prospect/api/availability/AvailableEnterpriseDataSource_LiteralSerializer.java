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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Reads and writes an AvailableEnterpriseDataSource as literal XML: zero or more repeated
 * availabilityInformation elements followed by one dataSourceId element, all unqualified.
 * initialize must run first, since it looks up the two member serializers that both directions
 * delegate to. Reading expects the elements in the same order writing produces them, so changing
 * one side means changing the other.
 */
public class AvailableEnterpriseDataSource_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName availabilityInformationQName = new QName("", "availabilityInformation");
    private static final QName availabilityInformationTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");
    private CombinedSerializer availabilityInformationSerializer;
    private static final QName dataSourceIdQName = new QName("", "dataSourceId");
    private static final QName dataSourceIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    public AvailableEnterpriseDataSource_LiteralSerializer(QName javaType, String encodingStyle) {
        this(javaType, encodingStyle, false);
    }
    public AvailableEnterpriseDataSource_LiteralSerializer(QName javaType, String encodingStyle, boolean encodeType) {
        super(javaType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each class is loaded on first use into its static field and reused afterwards, also by
        // later serializer instances; the lookups use the type QNames declared above.
        availabilityInformationSerializer = (CombinedSerializer)registry.getSerializer("",  availabilityInformationClass == null ? (availabilityInformationClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityInformation")) : availabilityInformationClass, availabilityInformationTypeQName);
        dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer("",  dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, dataSourceIdTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource instance = new com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource();
       Object member = null;
       QName elementName;
       List values;
       reader.nextElementContent();
       elementName = reader.getName();
        // Consecutive availabilityInformation elements are gathered until a different element or
        // state appears; for example three of them followed by dataSourceId give an array of
        // length 3, with the reader left on dataSourceId.
        if (reader.getState() == 1 && elementName.equals(availabilityInformationQName)) {
            values = new ArrayList();
            while (true) {
                elementName = reader.getName();
                if (!(reader.getState() == 1 && elementName.equals(availabilityInformationQName))) break;
                member = availabilityInformationSerializer.deserialize(availabilityInformationQName, reader, context);
                values.add(member); 
                reader.nextElementContent();
            }
            instance.setAvailabilityInformation((com.jalnorex.prospect.api.availability.AvailabilityInformation[])values.toArray(new com.jalnorex.prospect.api.availability.AvailabilityInformation[values.size()]));
        } else {
          // With no availabilityInformation elements the field becomes an empty array rather than
          // null, so a bean written with a null array reads back with length 0.
          instance.setAvailabilityInformation(new com.jalnorex.prospect.api.availability.AvailabilityInformation[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(dataSourceIdQName)) {
            instance.setDataSourceId((com.jalnorex.prospect.api.datasource.DataSourceId)dataSourceIdSerializer.deserialize(dataSourceIdQName, reader, context));
            reader.nextElementContent();
        }
        // Throws unless the reader has reached state 2, so an extra element after dataSourceId, or
        // a dataSourceId placed before the list, makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * Writes nothing; every field goes out as a child element in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource instance = (com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource instance = (com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource)obj;
        // A null array writes no elements, and each entry is written under the same element name,
        // which is what lets doDeserialize collect them in its loop.
        if (instance.getAvailabilityInformation() != null) {
        for (int i = 0; i < instance.getAvailabilityInformation().length; i++) {
            availabilityInformationSerializer.serialize(instance.getAvailabilityInformation()[i], availabilityInformationQName, null, writer, context);
        }
      }
        // Written last to match the reading order.
        dataSourceIdSerializer.serialize(instance.getDataSourceId(), dataSourceIdQName, null, writer, context);
    }

    // Lazily resolved class references for the registry lookups
    static Class availabilityInformationClass;
    static Class dataSourceIdClass;

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class
     * surfaces as an error from initialize.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
