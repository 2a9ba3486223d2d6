/*
 * Converts an EnterpriseEntityAvailability to and from literal XML through the JAX-RPC streaming
 * reader and writer. initialize must run first, because it fetches the
 * AvailableEnterpriseDataSource and String serializers from the type mapping registry, and
 * doSerialize and doDeserialize call through those fields. Reading takes zero or more repeated
 * dataSourceIds elements, then one required entityName element, then requires the end of the
 * enclosing element. Writing emits the same elements in the same order, so each method accepts the
 * other's output.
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

public class EnterpriseEntityAvailability_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * An unqualified element name (empty namespace) that marks each repeated array item when reading
   * and names each item when writing.
   */
  private static final javax.xml.namespace.QName DATA_SOURCE_IDS_QNAME =
    new javax.xml.namespace.QName( "", "dataSourceIds");
  /**
   * A schema type name, used only as the lookup key for the item serializer in initialize.
   */
  private static final javax.xml.namespace.QName AVAILABLE_ENTERPRISE_DATA_SOURCE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseDataSource");
  private com.sun.xml.rpc.encoding.CombinedSerializer availableEnterpriseDataSourceSerializer;
  private static final javax.xml.namespace.QName ENTITY_NAME_QNAME =
    new javax.xml.namespace.QName( "", "entityName");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  /**
   * Shared by all instances; the first initialize call fills these, and later calls reuse them
   * instead of calling classForName again.
   */
  static Class availableEnterpriseDataSourceClass;
  static Class stringClass;

  public EnterpriseEntityAvailability_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  } // ctor

  public EnterpriseEntityAvailability_LiteralSerializer(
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

    javaType = (availableEnterpriseDataSourceClass == null) ? (availableEnterpriseDataSourceClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseDataSource")) : availableEnterpriseDataSourceClass;
    // The registry is queried with an empty encoding style and the schema type name. The cast
    // exposes the deserialize and serialize overloads that take an element name.
    availableEnterpriseDataSourceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
    reg.getSerializer("", javaType,
                      AVAILABLE_ENTERPRISE_DATA_SOURCE_TYPE_QNAME);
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
    EnterpriseEntityAvailability instance = new EnterpriseEntityAvailability();
    Object member = null;
    java.util.List values0;
    // Moves from the wrapper's start tag to its first child, or to its end tag if it has none.
    reader.nextElementContent();
    // The array is optional. If the first child is not dataSourceIds, the else branch stores an
    // empty array, so a deserialized instance never holds null there.
    javax.xml.namespace.QName elementName = reader.getName();

    // ---- read dataSourceIds -----
    if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && 
      elementName.equals(DATA_SOURCE_IDS_QNAME)) {
      //read in array values
      values0 = new java.util.ArrayList();
      for (;;) {
        // Each pass reads one item and then advances. The loop stops at the first start tag with
        // another name or at an end tag. For example, three dataSourceIds children followed by
        // entityName give a list of three and leave the reader on entityName.
        elementName = reader.getName();
        if (!((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && 
              elementName.equals(DATA_SOURCE_IDS_QNAME)))
          break;

        member = availableEnterpriseDataSourceSerializer.deserialize(
                    DATA_SOURCE_IDS_QNAME, reader, context);
        values0.add(member);
        // Steps past the item just read to its next sibling or to the enclosing end tag.
        reader.nextElementContent();
      } //for
      instance.setDataSourceIds((AvailableEnterpriseDataSource[])values0.toArray(new AvailableEnterpriseDataSource[values0.size()]));
    } // if
    else {
      member = new AvailableEnterpriseDataSource[0];
      instance.setDataSourceIds((AvailableEnterpriseDataSource[])member);
    } // else
    elementName = reader.getName();
    // An end tag here means entityName is missing, which fails with expectedElementName.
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
      // Any other child at this point, such as an unknown element, fails with the expected and
      // actual names.
      throw new DeserializationException(
        "literal.unexpectedElementName", 
        new Object[] { ENTITY_NAME_QNAME, reader.getName() });
    } // else
    reader.nextElementContent();
    // After entityName the enclosing element must close, so a trailing extra child fails here.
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
    EnterpriseEntityAvailability instance = (EnterpriseEntityAvailability)obj;
  } // doSerializeAttributes

  /**
   * Specialized serialize method.
   */
  public void doSerialize(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    EnterpriseEntityAvailability instance = (EnterpriseEntityAvailability)obj;
    Object member = null;

    // ---- write dataSourceIds -----
    if ((instance.getDataSourceIds() != null)) {
      // A null array and an empty array both write nothing, and either reads back as an empty
      // array. Every item uses the same element name, which matches the repeated-element loop in
      // doDeserialize.
      for (int i = 0; i < instance.getDataSourceIds().length; i++) {
        member = instance.getDataSourceIds()[i];
        availableEnterpriseDataSourceSerializer.serialize(member,
                           DATA_SOURCE_IDS_QNAME, null, writer, context);
      } // for
    } // if

    // ---- write entityName -----
    member = instance.getEntityName();
    // entityName is written after all items because doDeserialize requires it in that position.
    stringSerializer.serialize(member,
                               ENTITY_NAME_QNAME, null, writer, context);

  } // doSerialize

  /**
   * Loads a class by name, turning a missing class into a <code>NoClassDefFoundError</code>.
   */
  static Class classForName(String className) {
    try {
      // Turns the checked ClassNotFoundException into an error, so initialize can call this inside
      // an expression without a try block.
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    
  } // classForName

} // class EnterpriseEntityAvailability_LiteralSerializer
