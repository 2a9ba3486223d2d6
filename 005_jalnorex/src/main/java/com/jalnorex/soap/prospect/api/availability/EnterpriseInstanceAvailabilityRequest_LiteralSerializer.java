/*
 * Converts an EnterpriseInstanceAvailabilityRequest to and from literal XML with four child
 * elements: availabilityInterval, timeScope, dataSourceId and entityName, each required and in
 * that fixed order. initialize must run before any read or write, since it fills the four
 * member-serializer fields from the type mapping registry. doDeserialize checks each child in
 * turn, delegates it to the matching serializer and stores it through the setter, then requires
 * the enclosing end tag. doSerialize writes the four getters' values in the same order, so its
 * output is what doDeserialize expects.
 */
package com.jalnorex.soap.prospect.api.availability;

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

public class EnterpriseInstanceAvailabilityRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * Unqualified element names (empty namespace) identify each child when reading and name it when
   * writing. The *_TYPE_QNAME constants serve only as registry lookup keys.
   */
  private static final javax.xml.namespace.QName AVAILABILITY_INTERVAL_QNAME =
    new javax.xml.namespace.QName( "", "availabilityInterval");
  private static final javax.xml.namespace.QName AVAILABILITY_INTERVAL_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
  private com.sun.xml.rpc.encoding.CombinedSerializer availabilityIntervalSerializer;
  private static final javax.xml.namespace.QName TIME_SCOPE_QNAME =
    new javax.xml.namespace.QName( "", "timeScope");
  private static final javax.xml.namespace.QName AVAILABILITY_TIME_SCOPE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
  private com.sun.xml.rpc.encoding.CombinedSerializer availabilityTimeScopeSerializer;
  private static final javax.xml.namespace.QName DATA_SOURCE_ID_QNAME =
    new javax.xml.namespace.QName( "", "dataSourceId");
  /**
   * This type is in the datasource namespace, while the other two custom types use the
   * availability namespace.
   */
  private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
  private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
  private static final javax.xml.namespace.QName ENTITY_NAME_QNAME =
    new javax.xml.namespace.QName( "", "entityName");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  /**
   * Shared by all instances; the first initialize call sets each one, and later calls reuse it.
   */
  static Class availabilityIntervalClass;
  static Class availabilityTimeScopeClass;
  static Class dataSourceIdClass;
  static Class stringClass;

  public EnterpriseInstanceAvailabilityRequest_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  } // ctor

  public EnterpriseInstanceAvailabilityRequest_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle,
    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  } // ctor

  /**
   * Perform any initialization required by this object.
   * In this case, we cache the serializers.
   *
   * @param reg   The TypeMappingRegistry to use to get other serializers.
   */
  public void initialize(InternalTypeMappingRegistry reg)
    throws Exception {
    java.lang.Class javaType;

    //lookup member serializers

    javaType = (availabilityIntervalClass == null) ? (availabilityIntervalClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")) : availabilityIntervalClass;
    // The four lookups do not depend on each other. Each uses an empty encoding style plus the
    // schema type name, and the cast exposes the deserialize and serialize overloads that take an
    // element name.
    availabilityIntervalSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
    reg.getSerializer("", javaType,
                      AVAILABILITY_INTERVAL_TYPE_QNAME);
    javaType = (availabilityTimeScopeClass == null) ? (availabilityTimeScopeClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")) : availabilityTimeScopeClass;
    availabilityTimeScopeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
    reg.getSerializer("", javaType,
                      AVAILABILITY_TIME_SCOPE_TYPE_QNAME);
    javaType = (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass;
    dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
    reg.getSerializer("", javaType,
                      DATA_SOURCE_ID_TYPE_QNAME);
    javaType = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
    reg.getSerializer("", javaType,
                      STRING_TYPE_QNAME);

  } // initialize

  /**
   * Specialized deserialize method.
   */
  public Object doDeserialize(
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    EnterpriseInstanceAvailabilityRequest instance = new EnterpriseInstanceAvailabilityRequest();
    Object member = null;
    // Moves from the wrapper's start tag to its first child, or to its end tag when the element is
    // empty.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();

    // An end tag here means the wrapper has no children, so the first required field is missing.
    if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
      throw new DeserializationException(
        "literal.expectedElementName", reader.getName().toString());
    } // if

    // ---- read availabilityInterval -----
    if (elementName.equals(AVAILABILITY_INTERVAL_QNAME)) {
      // A wrong name fails with the expected and actual names. For example, if timeScope comes
      // first, the error carries availabilityInterval as expected and timeScope as found, because
      // order is enforced.
      member = availabilityIntervalSerializer.deserialize(
                  AVAILABILITY_INTERVAL_QNAME, reader, context);
      instance.setAvailabilityInterval((AvailabilityInterval)member);
    } // if
    else {
      throw new DeserializationException(
        "literal.unexpectedElementName", 
        new Object[] { AVAILABILITY_INTERVAL_QNAME, reader.getName() });
    } // else
    // Steps past the element just read. The same advance, state check and name check then repeat
    // for each remaining field.
    reader.nextElementContent();
    elementName = reader.getName();

    // An end tag here means the children stopped after availabilityInterval, so timeScope is
    // missing.
    if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
      throw new DeserializationException(
        "literal.expectedElementName", reader.getName().toString());
    } // if

    // ---- read timeScope -----
    if (elementName.equals(TIME_SCOPE_QNAME)) {
      member = availabilityTimeScopeSerializer.deserialize(
                  TIME_SCOPE_QNAME, reader, context);
      instance.setTimeScope((AvailabilityTimeScope)member);
    } // if
    else {
      throw new DeserializationException(
        "literal.unexpectedElementName", 
        new Object[] { TIME_SCOPE_QNAME, reader.getName() });
    } // else
    reader.nextElementContent();
    elementName = reader.getName();

    // Reached only after availabilityInterval and timeScope were read; an end tag here means
    // dataSourceId is missing.
    if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
      throw new DeserializationException(
        "literal.expectedElementName", reader.getName().toString());
    } // if

    // ---- read dataSourceId -----
    if (elementName.equals(DATA_SOURCE_ID_QNAME)) {
      // The returned Object is cast to the setter's parameter type, so a member serializer that
      // returned another type would raise ClassCastException here.
      member = dataSourceIdSerializer.deserialize(
                  DATA_SOURCE_ID_QNAME, reader, context);
      instance.setDataSourceId((DataSourceId)member);
    } // if
    else {
      throw new DeserializationException(
        "literal.unexpectedElementName", 
        new Object[] { DATA_SOURCE_ID_QNAME, reader.getName() });
    } // else
    reader.nextElementContent();
    elementName = reader.getName();

    // An end tag here means entityName, the last required child, is missing.
    if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
      throw new DeserializationException(
        "literal.expectedElementName", reader.getName().toString());
    } // if

    // ---- read entityName -----
    if (elementName.equals(ENTITY_NAME_QNAME)) {
      member = stringSerializer.deserialize(ENTITY_NAME_QNAME,
                                            reader, context);
      instance.setEntityName((java.lang.String)member);
    } // if
    else {
      throw new DeserializationException(
        "literal.unexpectedElementName", 
        new Object[] { ENTITY_NAME_QNAME, reader.getName() });
    } // else
    reader.nextElementContent();
    // After the fourth child the wrapper must close, so any fifth child, even a repeated
    // entityName, fails here.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    return instance;
  } // doDeserialize

  /**
   * Specialized serializeAttributes method.
   */
  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    // Writes no attributes; every field goes out as a child element in doSerialize.
    EnterpriseInstanceAvailabilityRequest instance = (EnterpriseInstanceAvailabilityRequest)obj;
  } // doSerializeAttributes

  /**
   * Specialized serialize method.
   */
  public void doSerialize(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    EnterpriseInstanceAvailabilityRequest instance = (EnterpriseInstanceAvailabilityRequest)obj;
    Object member = null;

    // ---- write availabilityInterval -----
    member = instance.getAvailabilityInterval();
    // The write order mirrors the read order in doDeserialize. Reordering these blocks would make
    // doDeserialize reject this class's own output.
    availabilityIntervalSerializer.serialize(member,
                                             AVAILABILITY_INTERVAL_QNAME, null, writer, context);

    // ---- write timeScope -----
    member = instance.getTimeScope();
    availabilityTimeScopeSerializer.serialize(member,
                                              TIME_SCOPE_QNAME, null, writer, context);

    // ---- write dataSourceId -----
    member = instance.getDataSourceId();
    dataSourceIdSerializer.serialize(member,
                                     DATA_SOURCE_ID_QNAME, null, writer, context);

    // ---- write entityName -----
    member = instance.getEntityName();
    // Every field is written with no null check here, so how a null value appears is left to each
    // member serializer.
    stringSerializer.serialize(member,
                               ENTITY_NAME_QNAME, null, writer, context);

  } // doSerialize

  /**
   * Loads a class by name, turning a missing class into a <code>NoClassDefFoundError</code>.
   */
  static Class classForName(String className) {
    try {
      // Turns the checked ClassNotFoundException into an error, so initialize can call this inside
      // a conditional expression without a try block.
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    
  } // classForName

} // class EnterpriseInstanceAvailabilityRequest_LiteralSerializer
