/*
 * Converts EnterpriseAvailabilitySummaryRequest objects to and from literal XML with two required
 * child elements, availabilityInterval then timeScope, in that fixed order. initialize must run
 * before either direction, because it fetches the child serializers from the type mapping
 * registry. doDeserialize and doSerialize then hand each child element to those serializers. The
 * Class objects used for the lookups are cached in static fields through loadClass.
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

import javax.xml.namespace.QName;

public class EnterpriseAvailabilitySummaryRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    // qnames for properties
    private static final QName availabilityIntervalQName =
        new QName("", "availabilityInterval");
    /**
     * The element name is unqualified (empty namespace), but the type name sits in the
     * availability schema namespace; the registry lookup uses the type name, while reading and
     * writing use the element name.
     */
    private static final QName availabilityIntervalTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/availability", 
                  "AvailabilityInterval");
    /**
     * Stays null until initialize runs, so neither doDeserialize nor doSerialize works on a
     * serializer that has not been initialized.
     */
    private CombinedSerializer availabilityIntervalSerializer;
    private static final QName timeScopeQName =
        new QName("", "timeScope");
    private static final QName timeScopeTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/availability", 
                  "AvailabilityTimeScope");
    private CombinedSerializer timeScopeSerializer;

    // constructors
    public EnterpriseAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public EnterpriseAvailabilitySummaryRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The class is loaded only while the static cache is still null; later instances reuse it,
        // and a missing class surfaces as NoClassDefFoundError from loadClass.
        availabilityIntervalSerializer = (CombinedSerializer)registry.getSerializer("", 
            availabilityIntervalClass == null ? (availabilityIntervalClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass, availabilityIntervalTypeQName);
        timeScopeSerializer = (CombinedSerializer)registry.getSerializer("", 
            timeScopeClass == null ? (timeScopeClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")) : timeScopeClass, timeScopeTypeQName);
    }

    // deserializer
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) 
        throws Exception {
        EnterpriseAvailabilitySummaryRequest instance = 
            new EnterpriseAvailabilitySummaryRequest();
        Object member=null;
        QName elementName;
    
        // Moves from the wrapper start tag to its first child; any state other than START, such as
        // the wrapper's END for an empty request, means availabilityInterval is absent and the
        // else branch at the bottom throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {

            // Children are matched by position, not looked up by name, so a timeScope that arrives
            // first is rejected here rather than accepted.
            if (elementName.equals(availabilityIntervalQName)) {
                instance.setAvailabilityInterval((AvailabilityInterval)availabilityIntervalSerializer.deserialize(availabilityIntervalQName, reader, context));
            }
            else 
                throw new DeserializationException(
                  "literal.unexpectedElementName", new Object[] {
                    availabilityIntervalQName, reader.getName()});

            // Steps from the end of the interval element to the next sibling, which must be
            // timeScope.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {

                if (elementName.equals(timeScopeQName)) {
                    instance.setTimeScope((AvailabilityTimeScope)timeScopeSerializer.deserialize(timeScopeQName, reader, context));
                }
                else 
                    throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {
                        timeScopeQName, reader.getName()});

            }
            else {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }

        }
        else {
           throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // After timeScope the next content must be the wrapper's end tag; any extra trailing
        // element makes verifyReaderState fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    // serializer 
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        // No attributes are written; the cast only checks the object's type.
        EnterpriseAvailabilitySummaryRequest instance = 
            (EnterpriseAvailabilitySummaryRequest)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        EnterpriseAvailabilitySummaryRequest instance = 
            (EnterpriseAvailabilitySummaryRequest)obj;

            // The write order must match the order doDeserialize expects, or the output cannot be
            // read back.
            availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), availabilityIntervalQName, null, writer, context);
            timeScopeSerializer.serialize(instance.getTimeScope(), timeScopeQName, null, writer, context);
    }

    // cached class references for serializer lookup
    static Class availabilityIntervalClass;
    /**
     * Shared by all instances and filled lazily without locking; concurrent first calls both store
     * the Class that Class.forName resolves.
     */
    static Class timeScopeClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries the same
     * message.
     */
    static Class loadClass(String name) {
	try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
