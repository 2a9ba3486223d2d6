/*
 * Reads and writes EnterpriseEntityAvailabilityRequest as literal XML with three required child
 * elements in fixed order: availabilityInterval, timeScope, entityName. initialize must be called
 * first, because it fetches from the registry a serializer for each child type, including the
 * schema string type used for entityName. doDeserialize checks each child in turn and throws
 * DeserializationException when one is missing or misnamed. doSerialize writes the children in the
 * same order.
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

import javax.xml.namespace.QName;

public class EnterpriseEntityAvailabilityRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    // qnames for properties
    private static final QName availabilityIntervalQName =
        new QName("", "availabilityInterval");
    private static final QName availabilityIntervalTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/availability", 
                  "AvailabilityInterval");
    private CombinedSerializer availabilityIntervalSerializer;
    private static final QName timeScopeQName =
        new QName("", "timeScope");
    private static final QName timeScopeTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/availability", 
                  "AvailabilityTimeScope");
    private CombinedSerializer timeScopeSerializer;
    private static final QName entityNameQName =
        new QName("", "entityName");
    /**
     * entityName is typed as XML Schema string, and initialize pairs that type with
     * java.lang.String for the lookup.
     */
    private static final QName stringTypeQName = 
        SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer stringSerializer;

    // constructors
    public EnterpriseEntityAvailabilityRequest_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public EnterpriseEntityAvailabilityRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each of the three lookups loads its class only while its static cache is null; a missing
     * class throws NoClassDefFoundError from loadClass.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availabilityIntervalSerializer = (CombinedSerializer)registry.getSerializer("", 
            availabilityIntervalClass == null ? (availabilityIntervalClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass, availabilityIntervalTypeQName);
        timeScopeSerializer = (CombinedSerializer)registry.getSerializer("", 
            timeScopeClass == null ? (timeScopeClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")) : timeScopeClass, timeScopeTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", 
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringTypeQName);
    }

    // deserializer
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) 
        throws Exception {
        EnterpriseEntityAvailabilityRequest instance = 
            new EnterpriseEntityAvailabilityRequest();
        Object member=null;
        QName elementName;
    
        reader.nextElementContent();
        elementName = reader.getName();
        // Each later child is checked inside the branch of the one before it, so a missing element
        // at any position throws literal.expectedElementName with the current name. For example, a
        // request holding only availabilityInterval and timeScope reaches the entityName check in
        // END state and throws there.
        if (reader.getState() == XMLReader.START) {

            // A wrong name at this position throws literal.unexpectedElementName carrying both the
            // expected and the found name.
            if (elementName.equals(availabilityIntervalQName)) {
                instance.setAvailabilityInterval((AvailabilityInterval)availabilityIntervalSerializer.deserialize(availabilityIntervalQName, reader, context));
            }
            else 
                throw new DeserializationException(
                  "literal.unexpectedElementName", new Object[] {
                    availabilityIntervalQName, reader.getName()});

            // Steps from the end of the previous child to the next sibling before each check.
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

            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {

                if (elementName.equals(entityNameQName)) {
                    // The string serializer's result is cast to String for the setter.
                    instance.setEntityName((String)stringSerializer.deserialize(entityNameQName, reader, context));
                }
                else 
                    throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {
                        entityNameQName, reader.getName()});

            }
            else {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }

        }
        else {
           throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // After entityName the wrapper's end tag must follow; any fourth child fails
        // verifyReaderState.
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
        EnterpriseEntityAvailabilityRequest instance = 
            (EnterpriseEntityAvailabilityRequest)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer, 
        SOAPSerializationContext context) 
        throws Exception {
        EnterpriseEntityAvailabilityRequest instance = 
            (EnterpriseEntityAvailabilityRequest)obj;

            // Written in the same order doDeserialize reads, so output from here can be read back.
            availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), availabilityIntervalQName, null, writer, context);
            timeScopeSerializer.serialize(instance.getTimeScope(), timeScopeQName, null, writer, context);
            stringSerializer.serialize(instance.getEntityName(), entityNameQName, null, writer, context);
    }

    // cached class references for serializer lookup
    static Class availabilityIntervalClass;
    static Class timeScopeClass;
    /**
     * Shared by all instances and filled lazily without locking, like the other two caches.
     */
    static Class stringClass;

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
