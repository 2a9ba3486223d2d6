/*
 * Converts between AvailableEnterpriseInstance objects and literal XML made of zero or more
 * availabilityInformation child elements followed by exactly one instanceId element. initialize
 * must run first. It fetches from the type-mapping registry the two serializers that doDeserialize
 * and doSerialize hand each child to, and until then those fields are null. Reading walks the
 * children in that fixed order and ends by checking that the parent element closes. Writing emits
 * the same children in the same order, so doSerialize output has the shape doDeserialize expects.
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

public class AvailableEnterpriseInstance_LiteralSerializer extends
        LiteralObjectSerializerBase implements Initializable {

    /**
     * Element name used both to detect each repeated child while reading and to name each array
     * entry while writing.
     */
    private static final javax.xml.namespace.QName ns1_availabilityInformation_QNAME = new QName(
            "",
            "availabilityInformation");

    /**
     * availabilityInformation
     *
     * This is the schema type associated with the element
     * availabilityInformation. The Java type that this schema type maps to is:
     * com.jalnorex.soap.prospect.api.availability.AvailabilityInformation
     */
    private static final javax.xml.namespace.QName ns4_AvailabilityInformation_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/availability",
            "AvailabilityInformation");

    /**
     * The literal serializer for the schema type AvailabilityInformation.
     */
    private CombinedSerializer ns4_myAvailabilityInformation_LiteralSerializer;

    /**
     * Name of the single required child after the availabilityInformation run; any other name
     * there makes reading throw.
     */
    private static final javax.xml.namespace.QName ns1_instanceId_QNAME = new QName(
            "",
            "instanceId");

    /**
     * This is the schema type associated with the element :instanceId. The
     * Java type that this schema type maps to is : java.lang.String
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * The literal serializer for the XML Schema type string.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public AvailableEnterpriseInstance_LiteralSerializer(QName type,
                                                         String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailableEnterpriseInstance_LiteralSerializer(QName type,
                                                         String encodingStyle,
                                                         boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the AvailabilityInformation and xsd:string serializers by Java class and schema
     * type. The read and write methods use these fields without null checks, so calling them
     * before initialize throws NullPointerException.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns4_myAvailabilityInformation_LiteralSerializer = (CombinedSerializer) registry
                .getSerializer(
                        "",
                        com.jalnorex.soap.prospect.api.availability.AvailabilityInformation.class,
                        ns4_AvailabilityInformation_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
                .getSerializer(
                        "",
                        java.lang.String.class,
                        ns2_string_TYPE_QNAME);
    }

    /**
     * Builds an instance from the current element's children and leaves the reader on that
     * element's end tag. Example: availabilityInformation, availabilityInformation, instanceId
     * gives an array of length 2 plus the instanceId string. With no availabilityInformation
     * children the array is empty rather than null.
     */
    @Override
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
            throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance instance = new com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance();
        Object member = null;
        QName elementName = null;
        List values = null;
        // Steps from the parent's start tag onto its first child, or onto its end tag if it has
        // none.
        reader.nextElementContent();

        elementName = reader.getName();
        // This test only picks between collecting a list and setting an empty array; the loop
        // re-tests the same condition, so the first child is read inside the loop.
        if (reader.getState() == XMLReader.START
                && elementName.equals(ns1_availabilityInformation_QNAME)) {
            values = new ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START
                        && elementName.equals(ns1_availabilityInformation_QNAME)) {
                    // The delegate consumes the whole child element; nextElementContent then moves
                    // to the next sibling for the loop's test.
                    member = ns4_myAvailabilityInformation_LiteralSerializer
                            .deserialize(
                                    ns1_availabilityInformation_QNAME,
                                    reader,
                                    context);
                    values.add(member);
                    reader.nextElementContent();
                } else {
                    // Stops without consuming the first non-matching element or end tag, so the
                    // instanceId check below sees that same position.
                    break;
                }
            }
            member = null;
            instance
                    .setAvailabilityInformation((com.jalnorex.soap.prospect.api.availability.AvailabilityInformation[]) values
                            .toArray(new com.jalnorex.soap.prospect.api.availability.AvailabilityInformation[values
                                    .size()]));
        } else {
            // No leading availabilityInformation children still yields a non-null, zero-length
            // array.
            instance
                    .setAvailabilityInformation(new com.jalnorex.soap.prospect.api.availability.AvailabilityInformation[0]);
        }

        elementName = reader.getName();
        // A start tag with another name throws unexpectedElementName with the expected and found
        // names. Any other position, such as the parent's end tag when instanceId is missing,
        // throws expectedElementName.
        if (reader.getState() == XMLReader.START) {
            // the combined deserializer for instanceId :: String

            if (elementName.equals(ns1_instanceId_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer
                        .deserialize(ns1_instanceId_QNAME, reader, context);
            } else {
                throw new DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[]{
                                ns1_instanceId_QNAME,
                                reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                    reader.getName().toString());
        }

        instance.setInstanceId((java.lang.String) member);
        // Moves past instanceId. The check then demands the parent's end tag, so an extra child
        // after instanceId is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; the cast throws ClassCastException if obj is not an
     * AvailableEnterpriseInstance.
     */
    @Override
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance instance = (com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance) obj;
    }

    /**
     * Writes each array entry in index order as availabilityInformation, then instanceId. A null
     * array writes no entries and reads back as an empty array, so null and empty are not told
     * apart after a round trip. instanceId goes to its serializer even when null.
     */
    @Override
    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance instance = (com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance) obj;

        // Serializing field :
        // instance.getAvailabilityInformation() (Model type is
        // com.jalnorex.soap.prospect.api.availability.AvailabilityInformation

        if (instance.getAvailabilityInformation() != null) {
            for (int i = 0; i < instance.getAvailabilityInformation().length; i++) {
                ns4_myAvailabilityInformation_LiteralSerializer
                        .serialize(
                                instance.getAvailabilityInformation()[i],
                                ns1_availabilityInformation_QNAME,
                                null,
                                writer,
                                context);
            }
        }
        // Serializing field : instance.getInstanceId() (Model type is
        // java.lang.String

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance
                        .getInstanceId(),
                ns1_instanceId_QNAME,
                null,
                writer,
                context);

    }
}
