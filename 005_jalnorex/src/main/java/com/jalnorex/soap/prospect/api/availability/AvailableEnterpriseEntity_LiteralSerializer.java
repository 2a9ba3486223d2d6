/*
 * Converts AvailableEnterpriseEntity to and from literal XML as zero or more
 * availabilityInformation elements followed by one required name element of XML Schema string
 * type. initialize must run first to fetch the entry serializer and the string serializer from the
 * type registry. Reading collects consecutive entries into an array, then reads name and requires
 * the enclosing element to close. Writing emits the same sequence, so both directions must change
 * together.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class AvailableEnterpriseEntity_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName availabilityInformationQName = new QName("", "availabilityInformation");
    private static final QName availabilityInformationTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");
    private CombinedSerializer availabilityInformationSerializer;
    private static final QName nameQName = new QName("", "name");
    /**
     * The schema string type from the library's constants, used together with java.lang.String to
     * find the serializer for name.
     */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    static Class availabilityInformationClass;
    static Class stringClass;

    public AvailableEnterpriseEntity_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailableEnterpriseEntity_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override // com.sun.xml.rpc.encoding.Initializable
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.availabilityInformationSerializer = (CombinedSerializer) registry.getSerializer("", (availabilityInformationClass == null) ? (availabilityInformationClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInformation")) : availabilityInformationClass, this.availabilityInformationTypeQName);
        // String is loaded by name through loadClass and cached in a static field, like the other
        // class, before the registry lookup.
        this.stringSerializer = (CombinedSerializer) registry.getSerializer("", (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, this.stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailableEnterpriseEntity instance = new AvailableEnterpriseEntity();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // State 1 means the reader is at an element start; unless that element is
        // availabilityInformation, the entries are treated as absent.
        if (reader.getState() == 1 && elementName.equals(this.availabilityInformationQName)) {
            List values = new ArrayList();
            while (true) {
                QName elementName2 = reader.getName();
                // Each pass deserializes one entry and advances; for input of two entries followed
                // by name, the list ends with size 2 and the reader stays on name.
                if (reader.getState() == 1 && elementName2.equals(this.availabilityInformationQName)) {
                    values.add(this.availabilityInformationSerializer.deserialize(this.availabilityInformationQName, reader, context));
                    reader.nextElementContent();
                } else {
                    instance.setAvailabilityInformation((AvailabilityInformation[]) values.toArray(new AvailabilityInformation[values.size()]));
                    break;
                }
            }
        } else {
            // No entries produce an empty array rather than null.
            instance.setAvailabilityInformation(new AvailabilityInformation[0]);
        }
        QName elementName3 = reader.getName();
        if (reader.getState() == 1) {
            // name is required: any other element name gives unexpectedElementName, and the end of
            // the enclosing element gives expectedElementName.
            if (elementName3.equals(this.nameQName)) {
                instance.setName((String) this.stringSerializer.deserialize(this.nameQName, reader, context));
                reader.nextElementContent();
                // Fails unless the enclosing element closes right after name, so trailing elements
                // are rejected.
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.nameQName, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailableEnterpriseEntity obj = (AvailableEnterpriseEntity) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailableEnterpriseEntity obj = (AvailableEnterpriseEntity) instance;
        // A null array is treated like an empty one and writes nothing, which deserialization then
        // turns into an empty array.
        if (obj.getAvailabilityInformation() != null) {
            for (int i = 0; i < obj.getAvailabilityInformation().length; i++) {
                this.availabilityInformationSerializer.serialize(obj.getAvailabilityInformation()[i], this.availabilityInformationQName, null, writer, context);
            }
        }
        // Written last to match the read order.
        this.stringSerializer.serialize(obj.getName(), this.nameQName, null, writer, context);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class fails as an Error
     * instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
