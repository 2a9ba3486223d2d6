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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Converts an AvailableEnterpriseEntity to and from literal XML as a run of unqualified
 * availabilityInformation elements followed by a single name element typed as an XML Schema
 * string. initialize has to be called before either direction, because it fetches the nested
 * AvailabilityInformation serializer and the string serializer from the registry. The read side
 * checks for the elements in the order the write side emits them, so the two stay in step.
 */
public class AvailableEnterpriseEntity_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName availabilityInformationQName = new QName("", "availabilityInformation");
    private static final QName availabilityInformationTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");
    private CombinedSerializer availabilityInformationSerializer;
    private static final QName nameQName = new QName("", "name");
    /**
     * Uses the schema constant for the XML Schema string type, so the name goes through the
     * registry's standard string serializer.
     */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    public AvailableEnterpriseEntity_LiteralSerializer(QName javaType, String encodingStyle) {
        this(javaType, encodingStyle, false);
    }
    public AvailableEnterpriseEntity_LiteralSerializer(QName javaType, String encodingStyle, boolean encodeType) {
        super(javaType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availabilityInformationSerializer = (CombinedSerializer)registry.getSerializer("",  availabilityInformationClass == null ? (availabilityInformationClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityInformation")) : availabilityInformationClass, availabilityInformationTypeQName);
        // Both classes are loaded lazily into shared static fields on the first initialize and
        // reused afterwards.
        stringSerializer = (CombinedSerializer)registry.getSerializer("",  stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity instance = new com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity();
       Object member = null;
       QName elementName;
       List values;
       reader.nextElementContent();
       elementName = reader.getName();
        // Collects every consecutive availabilityInformation element; for instance two of them
        // followed by name give a two-element array, and the reader stops on name.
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
          // No such elements means an empty array, not null, on the read side.
          instance.setAvailabilityInformation(new com.jalnorex.prospect.api.availability.AvailabilityInformation[0]);
        }
        elementName = reader.getName();
        // A missing name element leaves the name null.
        if (reader.getState() == 1 && elementName.equals(nameQName)) {
            instance.setName((java.lang.String)stringSerializer.deserialize(nameQName, reader, context));
            reader.nextElementContent();
        }
        // Fails unless the reader is in state 2 here, so a name element placed before the
        // availabilityInformation run, or any extra element, makes the read throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * No attributes are written; the bean's fields are child elements.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity instance = (com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity instance = (com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity)obj;
        // A null array produces no elements, which doDeserialize reads back as an empty array.
        if (instance.getAvailabilityInformation() != null) {
        for (int i = 0; i < instance.getAvailabilityInformation().length; i++) {
            availabilityInformationSerializer.serialize(instance.getAvailabilityInformation()[i], availabilityInformationQName, null, writer, context);
        }
      }
        // Name goes after the list to match the reading order.
        stringSerializer.serialize(instance.getName(), nameQName, null, writer, context);
    }

    // Lazily resolved class references for the registry lookups
    static Class availabilityInformationClass;
    static Class stringClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so initialize fails with an unchecked
     * error when a class is absent.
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
