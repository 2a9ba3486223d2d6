/*
 * Converts the getAvailabilityCallerPermission request wrapper to and from literal XML that holds
 * exactly one DataSourceId_1 child. initialize must run before either direction, because it
 * fetches the DataSourceId serializer from the type registry. Reading creates an empty wrapper,
 * requires the first child to be DataSourceId_1 with non-null content, and then requires the
 * wrapper's end tag. Writing refuses a null id and emits that single element. A missing, misnamed
 * or null child raises an exception, and an extra child fails the end-tag check.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * The element name has no namespace, so the child must appear unqualified both when read and
   * when written.
   */
  private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
  // com.jalnorex.prospect.api.datasource.DataSourceId
  private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
  /**
   * Stays null until initialize assigns it, and both directions depend on it.
   */
  private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

  /**
   * Sets encodeType to false and otherwise behaves like the three-argument constructor.
   */
  public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // com.jalnorex.prospect.api.datasource.DataSourceId

    ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", DataSourceId.class, ns3_DataSourceId_TYPE_QNAME);
  }

  /**
   * For a wrapper that contains one DataSourceId_1 element, the reader steps into that child and
   * the nested serializer consumes it. The next step must then land on the wrapper's end tag, and
   * the filled wrapper is returned.
   */
  public Object doDeserialize(XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = new AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct();
    Object member = null;
    QName elementName;
    reader.nextElementContent();
    elementName = reader.getName();
    // at this point, we must have a start element or else we are in trouble
    if (reader.getState() == XMLReader.START) {
      // A first child with a different name is reported with both the expected name and the name
      // that was found.
      if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
        member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
        // A null value from the nested serializer is refused, because the wrapper must always
        // carry an id.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDataSourceId_1((DataSourceId) member);
        // Only one child is allowed: after the id, the reader has to be at the wrapper's end tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (instance);
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DataSourceId_1_QNAME, reader.getName()});
      }
    } else {
      // Reached when the wrapper has no child start element, for example when it is empty.
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
  }

  /**
   * Writes no attributes. The cast only makes an object of the wrong type fail with
   * ClassCastException.
   */
  public void doSerializeAttributes(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct) obj;
  }

  /**
   * A null id is refused before any output is written. Otherwise the nested serializer writes the
   * id under the unqualified DataSourceId_1 name.
   */
  public void doSerialize(Object obj,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct) obj;

    if (instance.getDataSourceId_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
  }

}
