/*
 * Maps the updateAssociatedDataSource request wrapper to and from literal XML. The wrapper must
 * hold exactly one DataSource_1 child element, which is delegated to the DataSource serializer
 * that initialize looks up in the type-mapping registry. Reading builds a RequestStruct and fails
 * on a missing, misnamed, null or extra child. Writing refuses a null member and writes nothing as
 * attributes.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * The child element name has an empty namespace URI, so a namespace-qualified DataSource_1
   * element fails the equals check when reading.
   */
  private static final javax.xml.namespace.QName dataSource1QName = new QName("", "DataSource_1");
  private static final javax.xml.namespace.QName dataSourceTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
  private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceSerializer;
  /**
   * When no flag is given, encodeType defaults to false.
   */
  public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(QName type,  String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(QName type,  String encodingStyle,  boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Must be called before any (de)serialization, because dataSourceSerializer stays null until
   * then.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    dataSourceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.datasource.DataSource.class, dataSourceTypeQName);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = new DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct();
    java.lang.Object member0_tmp = null;
    // Moves from the wrapper's start tag to its first child. For an empty wrapper the reader stops
    // on the wrapper's end tag, and the expectedElementName branch is taken.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    if (reader.getState() == reader.START) {
      if (elementName.equals(dataSource1QName)) {
        member0_tmp = dataSourceSerializer.deserialize(dataSource1QName, reader, context);
        if (member0_tmp == null) {
          throw new DeserializationException("literal.unexpectedNull");
        } 
        instance.setDataSource_1((DataSource)member0_tmp);
      } else {
        // The error carries both the expected name and the name that was actually found.
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { dataSource1QName, reader.getName() });
      } 
    } else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    } 
    // After the one child, the next event must be the wrapper's end tag, so a second child fails
    // verifyReaderState.
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
    return instance;
  }

  /**
   * The struct is written only as a child element, so no attributes are emitted.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct)obj;
  }

  /**
   * Writes only the DataSource_1 child; the wrapper element itself comes from the base class.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    java.lang.Object member0_tmp = null;
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct)obj;
    member0_tmp = instance.getDataSource_1();
    // Mirrors the read side, which also treats a null DataSource as an error.
    if (member0_tmp == null) {
      throw new SerializationException("literal.unexpectedNull");
    } 
    dataSourceSerializer.serialize(member0_tmp, dataSource1QName, null, writer, context);
  }
}
