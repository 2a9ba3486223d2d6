/*
 * Reads and writes an EnterpriseEntityAvailabilityRequest as literal XML with three child elements
 * in a fixed order: availabilityInterval, timeScope, entityName. initialize looks up one
 * serializer for each child type from the registry, and it has to run before either direction is
 * used because those fields are set nowhere else. doDeserialize treats each child as optional but
 * accepts them only in that order, then requires the closing tag. doSerialize always hands all
 * three values to their serializers in the same order.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class EnterpriseEntityAvailabilityRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  /**
   * Schema type names are used only for the registry lookups; the element names below have an
   * empty namespace.
   */
  private static final javax.xml.namespace.QName availabilityIntervalTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability","AvailabilityInterval");

  private com.sun.xml.rpc.encoding.CombinedSerializer availabilityIntervalSerializer;

  private static final javax.xml.namespace.QName availabilityIntervalQName = new javax.xml.namespace.QName("","availabilityInterval");

  private static final javax.xml.namespace.QName availabilityTimeScopeTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability","AvailabilityTimeScope");

  private com.sun.xml.rpc.encoding.CombinedSerializer availabilityTimeScopeSerializer;

  private static final javax.xml.namespace.QName timeScopeQName = new javax.xml.namespace.QName("","timeScope");

  private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final javax.xml.namespace.QName entityNameQName = new javax.xml.namespace.QName("","entityName");

  public EnterpriseEntityAvailabilityRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public EnterpriseEntityAvailabilityRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) { 
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * The string serializer is looked up with the XML Schema string type and handles entityName in
   * both directions.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    availabilityIntervalSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer("", AvailabilityInterval.class, availabilityIntervalTypeQName);
    
    availabilityTimeScopeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer("", AvailabilityTimeScope.class, availabilityTimeScopeTypeQName);
    
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer("", java.lang.String.class, stringTypeQName);
    
  }

  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    EnterpriseEntityAvailabilityRequest instance = new EnterpriseEntityAvailabilityRequest();
    Object member = null;
    javax.xml.namespace.QName elementName;

    // Moves from the request's start tag to its first child or to its closing tag.
    reader.nextElementContent();


    elementName = reader.getName();
    // Each optional child is tested in turn against the current element, and a child that is
    // missing leaves its field as the no-argument constructor set it.
    if (reader.getState() == XMLReader.START && elementName.equals(availabilityIntervalQName)) {


      member = availabilityIntervalSerializer.deserialize(availabilityIntervalQName, reader, context);

      instance.setAvailabilityInterval((AvailabilityInterval) member);

      // The reader moves on only after a match, so a missing interval leaves the reader where it
      // was for the timeScope test.
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(timeScopeQName)) {


      member = availabilityTimeScopeSerializer.deserialize(timeScopeQName, reader, context);

      instance.setTimeScope((AvailabilityTimeScope) member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    // Example: if entityName comes before timeScope, the timeScope test fails, entityName is read,
    // and the reader then sits on timeScope, so the END check below fails.
    if (reader.getState() == XMLReader.START && elementName.equals(entityNameQName)) {


      member = stringSerializer.deserialize(entityNameQName, reader, context);

      instance.setEntityName((java.lang.String) member);

      reader.nextElementContent();
    }

    // Fails if any child is still unread, whether it is unknown or out of order.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    EnterpriseEntityAvailabilityRequest instance =  (EnterpriseEntityAvailabilityRequest) obj;


  }

  /**
   * There are no null checks here, so all three values are always passed on, and how a null is
   * written is left to each element serializer.
   */
  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    EnterpriseEntityAvailabilityRequest instance = (EnterpriseEntityAvailabilityRequest) obj;

    // The write order must match the order doDeserialize tests in, or the written XML would not
    // read back.
    availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), availabilityIntervalQName, null, writer, context);





    availabilityTimeScopeSerializer.serialize(instance.getTimeScope(), timeScopeQName, null, writer, context);





    stringSerializer.serialize(instance.getEntityName(), entityNameQName, null, writer, context);





  }
}
