/*
 * Converts AvailabilityInformation to and from literal XML as three children in the order
 * availabilityFactor, endTime, startTime, with the end time before the start time. initialize
 * fetches a float serializer and a DateTime serializer that both directions depend on.
 * Deserialization treats each child as optional, accepts them only in that order and then requires
 * the enclosing end tag.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

public class AvailabilityInformation_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
  private static final javax.xml.namespace.QName ns1_availabilityFactor_QNAME =
      new QName("", "availabilityFactor");
  private static final javax.xml.namespace.QName ns2_float_TYPE_QNAME =
      com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_FLOAT;
  private com.sun.xml.rpc.encoding.CombinedSerializer
      ns2_myns2__float__float_Float_Serializer;
  private static final javax.xml.namespace.QName ns1_endTime_QNAME =
      new QName("", "endTime");
  private static final javax.xml.namespace.QName ns6_DateTime_TYPE_QNAME =
      new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
  private com.sun.xml.rpc.encoding.CombinedSerializer
      ns6_myDateTime_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_startTime_QNAME =
      new QName("", "startTime");

  public AvailabilityInformation_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public AvailabilityInformation_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(
      com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception {
    ns2_myns2__float__float_Float_Serializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", float.class, ns2_float_TYPE_QNAME);
    ns6_myDateTime_LiteralSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                com.jalnorex.prospect.api.common.DateTime.class,
                ns6_DateTime_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws java.lang.Exception {
    // New instances have null times and a factor of 0.0f, so XML without availabilityFactor reads
    // back as isMissing true.
    com.jalnorex.prospect.api.availability.AvailabilityInformation instance =
        new com.jalnorex.prospect.api.availability.AvailabilityInformation();
    java.lang.Object member;
    javax.xml.namespace.QName elementName;
    java.lang.Object value;

    reader.nextElementContent();
    elementName = reader.getName();
    // When the name or state does not match, nothing is consumed and the next check sees the same
    // element.
    if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
        && elementName.equals(ns1_availabilityFactor_QNAME)) {
      value = null;
      value =
          ns2_myns2__float__float_Float_Serializer.deserialize(
              ns1_availabilityFactor_QNAME, reader, context);
      // A nil factor is rejected because the field is a primitive float.
      if (value == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException(
            "literal.unexpectedNull");
      }
      // Goes through setAvailabilityFactor, which clamps the value: 1.5 in the XML becomes 1 and
      // -0.2 becomes 0. A round trip therefore cannot carry an out-of-range factor.
      instance.setAvailabilityFactor(((java.lang.Float) value).floatValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
        && elementName.equals(ns1_endTime_QNAME)) {
      member = null;
      member =
          ns6_myDateTime_LiteralSerializer.deserialize(
              ns1_endTime_QNAME, reader, context);
      // Unlike the factor, a null returned by the DateTime serializer is stored without a check.
      instance.setEndTime((com.jalnorex.prospect.api.common.DateTime) member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
        && elementName.equals(ns1_startTime_QNAME)) {
      member = null;
      member =
          ns6_myDateTime_LiteralSerializer.deserialize(
              ns1_startTime_QNAME, reader, context);
      instance.setStartTime((com.jalnorex.prospect.api.common.DateTime) member);
      reader.nextElementContent();
    }
    // A leftover child fails here, such as startTime placed before endTime or a repeated element.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
        reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
    // Only casts; no attributes are written.
    com.jalnorex.prospect.api.availability.AvailabilityInformation instance =
        (com.jalnorex.prospect.api.availability.AvailabilityInformation) obj;
  }

  public void doSerialize(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
    com.jalnorex.prospect.api.availability.AvailabilityInformation instance =
        (com.jalnorex.prospect.api.availability.AvailabilityInformation) obj;
    // The factor is boxed; it is already in 0..1 because the setter is the only way the field is
    // assigned.
    ns2_myns2__float__float_Float_Serializer.serialize(
        new java.lang.Float(instance.getAvailabilityFactor()),
        ns1_availabilityFactor_QNAME,
        null,
        writer,
        context);
    // endTime is written before startTime to match the order doDeserialize expects; null times are
    // still written and left to the DateTime serializer.
    ns6_myDateTime_LiteralSerializer.serialize(
        instance.getEndTime(), ns1_endTime_QNAME, null, writer, context);
    ns6_myDateTime_LiteralSerializer.serialize(
        instance.getStartTime(), ns1_startTime_QNAME, null, writer, context);
  }
}
