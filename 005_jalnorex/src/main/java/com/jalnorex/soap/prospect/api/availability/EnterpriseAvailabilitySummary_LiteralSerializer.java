/*
 * Reads and writes EnterpriseAvailabilitySummary as literal XML in which the entities array
 * appears as zero or more repeated sibling "entities" elements. Each element is handled by the
 * AvailableEnterpriseEntity serializer, which initialize must fetch from the registry first.
 * Reading gathers consecutive matching elements into a list and turns it into an array; writing
 * emits one element per array entry.
 */
package com.jalnorex.soap.prospect.api.availability;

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

public class EnterpriseAvailabilitySummary_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    // qnames for properties
    private static final QName entitiesQName =
        new QName("", "entities");
    private static final QName availableEnterpriseEntityTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/availability", 
                  "AvailableEnterpriseEntity");
    /**
     * Null until initialize runs; both directions depend on it.
     */
    private CombinedSerializer availableEnterpriseEntitySerializer;

    // constructors
    public EnterpriseAvailabilitySummary_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public EnterpriseAvailabilitySummary_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availableEnterpriseEntitySerializer = (CombinedSerializer)registry.getSerializer("", 
            availableEnterpriseEntityClass == null ? (availableEnterpriseEntityClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseEntity")) : availableEnterpriseEntityClass, availableEnterpriseEntityTypeQName);
    }

    // deserializer
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) 
        throws Exception {
        EnterpriseAvailabilitySummary instance = 
            new EnterpriseAvailabilitySummary();
        Object member=null;
        QName elementName;
    
        reader.nextElementContent();
        elementName = reader.getName();
        // With no leading entities element the result gets an empty array rather than null, so
        // callers see length 0 for an empty summary.
        if (reader.getState() == XMLReader.START && elementName.equals(entitiesQName)) {

            List values = new ArrayList();
            // Stops at the first element with another name or at the wrapper's end; for example,
            // three entities elements followed by the end tag give a list of size 3, and the loop
            // exits in END state.
            while (reader.getState() == XMLReader.START && elementName.equals(entitiesQName)) {
                values.add(availableEnterpriseEntitySerializer.deserialize(entitiesQName, reader, context));
           
                // Advances past the entity just read, so the loop condition always tests the next
                // sibling.
                reader.nextElementContent();
                elementName = reader.getName();

            }
            instance.setEntities((AvailableEnterpriseEntity[])values.toArray(new AvailableEnterpriseEntity[values.size()]));
        }
        else {
            instance.setEntities(new AvailableEnterpriseEntity[0]);
        }

        // Needs no extra nextElementContent because the loop already moved past the last entity; a
        // foreign element left after the entities reaches this check in START state and fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    // serializer 
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        EnterpriseAvailabilitySummary instance = 
            (EnterpriseAvailabilitySummary)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        EnterpriseAvailabilitySummary instance = 
            (EnterpriseAvailabilitySummary)obj;

        // A null array writes no elements, so after a round trip it is read back as an empty
        // array, not null.
        if (instance.getEntities() != null) {
            int length = instance.getEntities().length;
            for(int i = 0;i < length; ++i) 

                availableEnterpriseEntitySerializer.serialize(instance.getEntities()[i], entitiesQName, null, writer, context);
        }
    }

    // cached class references for serializer lookup
    static Class availableEnterpriseEntityClass;

    static Class loadClass(String name) {
	try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
