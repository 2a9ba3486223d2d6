/*
 * Converts the caller-permission array wrapper to and from an XML element made of repeated value
 * children. initialize must be called first, because it fetches the serializer for a single
 * permission that both reading and writing call once per child. Reading gathers consecutive value
 * elements into a list and then an array. Writing emits one value element for each array slot, in
 * order.
 */
package com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.availability.AvailabilityCallerPermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class AvailabilityCallerPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified element name that marks each permission, on input and on output.
     */
    private static final QName ns7_value_QNAME;
    /**
     * Schema type used to find the single-permission serializer in the registry.
     */
    private static final QName ns9_AvailabilityCallerPermission_TYPE_QNAME;
    private CombinedSerializer availabilityCallerPermissionSerializer;

    /**
     * Shared across instances and loaded lazily on the first initialize, so Class.forName runs
     * only while it is still null.
     */
    static Class availabilityCallerPermissionClass;

    static {
        ns7_value_QNAME = new QName("", "value");
        ns9_AvailabilityCallerPermission_TYPE_QNAME
                = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");
    }

    public AvailabilityCallerPermissionArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityCallerPermissionArray_LiteralSerializer(
            QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry is keyed by literal encoding (empty string), Java class and schema type.
        // The deserialize and serialize methods use this field unguarded, so it must be set before
        // either is called.
        availabilityCallerPermissionSerializer
                = (CombinedSerializer) registry.getSerializer(
                        "",
                        availabilityCallerPermissionClass == null
                                ? (availabilityCallerPermissionClass = loadClass(
                                        "com.jalnorex.prospect.api.availability.AvailabilityCallerPermission"))
                                : availabilityCallerPermissionClass,
                        ns9_AvailabilityCallerPermission_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(
            XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        AvailabilityCallerPermissionArray instance = new AvailabilityCallerPermissionArray();
        Object member = null;

        // Moves from the wrapper's start tag to its first child, or straight to its end tag when
        // it is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START
                && elementName.equals(ns7_value_QNAME)) {
            List values1 = new ArrayList();

            // Reads value elements until the first node that is not one; for example, two value
            // children produce a two-element array.
            do {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START
                        && elementName.equals(ns7_value_QNAME)) {
                    member
                            = availabilityCallerPermissionSerializer.deserialize(
                                    ns7_value_QNAME, reader, context);
                    values1.add(member);

                    // Skips past the permission just read so the loop test sees the following
                    // sibling or the wrapper's end tag.
                    reader.nextElementContent();
                } else {
                    break;
                }
            } while (true);

            AvailabilityCallerPermission[] array
                    = (AvailabilityCallerPermission[]) values1.toArray(new AvailabilityCallerPermission[values1.size()]);
            instance.setValue(array);

        } else {
            // no value elements: use an empty array
            instance.setValue(new AvailabilityCallerPermission[0]);
        }
        // Expects the wrapper's end tag here; any child with another name stops the loop early and
        // leaves the reader elsewhere.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        AvailabilityCallerPermissionArray bean = (AvailabilityCallerPermissionArray) instance;
    }

    @Override
    public void doSerialize(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        AvailabilityCallerPermissionArray bean = (AvailabilityCallerPermissionArray) instance;
        // A null array and an empty array both produce no value elements, and both deserialize
        // back to an empty array.
        if (bean.getValue() != null) {
            int length = bean.getValue().length;
            for (int i = 0; i < length; i++) {
                // Writes each permission as its own value element in array order, passing no
                // callback.
                availabilityCallerPermissionSerializer.serialize(
                        bean.getValue()[i],
                        ns7_value_QNAME,
                        null,
                        writer,
                        context);
            }
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping its message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
