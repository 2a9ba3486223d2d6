/*
 * Converts AvailableEnterpriseDataSource to and from literal XML as zero or more
 * availabilityInformation elements followed by one required dataSourceId element. initialize
 * fetches the two child serializers from the type registry and must run before any other call, or
 * the serializer fields are null. On reading, repeated entries are gathered into a list and turned
 * into an array; dataSourceId is then read, and the enclosing element must close. On writing, the
 * same order is produced, so the two directions stay compatible.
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
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class AvailableEnterpriseDataSource_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName availabilityInformationQName = new QName("", "availabilityInformation");
    private static final QName availabilityInformationTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");
    private CombinedSerializer availabilityInformationSerializer;
    private static final QName dataSourceIdQName = new QName("", "dataSourceId");
    private static final QName dataSourceIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    static Class availabilityInformationClass;
    static Class dataSourceIdClass;

    public AvailableEnterpriseDataSource_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailableEnterpriseDataSource_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override // com.sun.xml.rpc.encoding.Initializable
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each class is loaded once and kept in a static field; a missing class surfaces as
        // NoClassDefFoundError rather than as an Exception.
        this.availabilityInformationSerializer = (CombinedSerializer) registry.getSerializer("", (availabilityInformationClass == null) ? (availabilityInformationClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInformation")) : availabilityInformationClass, this.availabilityInformationTypeQName);
        this.dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, this.dataSourceIdTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailableEnterpriseDataSource instance = new AvailableEnterpriseDataSource();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // The first name is checked here only to choose between collecting entries and the empty
        // case; the loop below reads the same name again.
        if (reader.getState() == 1 && elementName.equals(this.availabilityInformationQName)) {
            List values = new ArrayList();
            while (true) {
                QName elementName2 = reader.getName();
                // Collects consecutive availabilityInformation elements; for example, three of
                // them followed by dataSourceId yield an array of length 3, and the loop leaves
                // the reader on dataSourceId.
                if (reader.getState() == 1 && elementName2.equals(this.availabilityInformationQName)) {
                    values.add(this.availabilityInformationSerializer.deserialize(this.availabilityInformationQName, reader, context));
                    reader.nextElementContent();
                } else {
                    instance.setAvailabilityInformation((AvailabilityInformation[]) values.toArray(new AvailabilityInformation[values.size()]));
                    break;
                }
            }
        } else {
            // With no entries the field becomes an empty array, never null, so code reading the
            // result needs no null check.
            instance.setAvailabilityInformation(new AvailabilityInformation[0]);
        }
        QName elementName3 = reader.getName();
        // After the entries, dataSourceId is mandatory: an unexpected name or the end of the
        // element throws DeserializationException.
        if (reader.getState() == 1) {
            if (elementName3.equals(this.dataSourceIdQName)) {
                instance.setDataSourceId((DataSourceId) this.dataSourceIdSerializer.deserialize(this.dataSourceIdQName, reader, context));
                reader.nextElementContent();
                // State 2 is the end of an element, so anything placed after dataSourceId fails
                // here.
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.dataSourceIdQName, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailableEnterpriseDataSource obj = (AvailableEnterpriseDataSource) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailableEnterpriseDataSource obj = (AvailableEnterpriseDataSource) instance;
        // A null array writes no entries and neither does a zero-length array, so both read back
        // as an empty array; null does not survive a round trip.
        if (obj.getAvailabilityInformation() != null) {
            for (int i = 0; i < obj.getAvailabilityInformation().length; i++) {
                this.availabilityInformationSerializer.serialize(obj.getAvailabilityInformation()[i], this.availabilityInformationQName, null, writer, context);
            }
        }
        // Written after all entries, matching the position doDeserialize expects.
        this.dataSourceIdSerializer.serialize(obj.getDataSourceId(), this.dataSourceIdQName, null, writer, context);
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so it passes through
     * catch blocks that handle only Exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
