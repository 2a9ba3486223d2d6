/*
 * Reads and writes an EnterpriseAvailabilitySummary as literal XML, where its entities array is
 * written as a run of sibling "entities" elements with no wrapper element. initialize fetches the
 * AvailableEnterpriseEntity serializer from the registry, and it has to run before doDeserialize
 * or doSerialize because that field is set nowhere else. doDeserialize steps inside the summary
 * element, passes each consecutive entities element to that serializer and collects the results
 * into an array, then requires the closing tag. doSerialize writes one entities element per array
 * item.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAvailabilitySummary_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  /**
   * Schema type name used only to look up the item serializer; the element name for each item is
   * entitiesQName, which has an empty namespace.
   */
  private static final javax.xml.namespace.QName availableEnterpriseEntityTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability","AvailableEnterpriseEntity");

  private com.sun.xml.rpc.encoding.CombinedSerializer availableEnterpriseEntitySerializer;

  private static final javax.xml.namespace.QName entitiesQName = new javax.xml.namespace.QName("","entities");

  public EnterpriseAvailabilitySummary_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public EnterpriseAvailabilitySummary_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) { 
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * The lookup uses the Java class together with the schema type, and the result is cast to
   * CombinedSerializer because the element-name overloads of serialize and deserialize are called
   * below.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    availableEnterpriseEntitySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer("", AvailableEnterpriseEntity.class, availableEnterpriseEntityTypeQName);
    
  }

  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    EnterpriseAvailabilitySummary instance = new EnterpriseAvailabilitySummary();
    Object member = null;
    javax.xml.namespace.QName elementName;
    List tmpLst;

    // Moves past the summary's own start tag to either its first child's start tag or its closing
    // tag.
    reader.nextElementContent();


    elementName = reader.getName();
    // If the first child is not an entities element, the list branch is skipped and nothing is
    // consumed.
    if (reader.getState() == XMLReader.START && elementName.equals(entitiesQName)) {

          tmpLst = new ArrayList();
          while (true) {
            elementName = reader.getName();
            // The loop ends at the first element that is not an entities element, or at an end
            // tag, so the items must appear next to each other.
            if (reader.getState() != XMLReader.START || !elementName.equals(entitiesQName)) break;


      // The item serializer reads through the item's end tag, and nextElementContent then moves on
      // to the next sibling.
      member = availableEnterpriseEntitySerializer.deserialize(entitiesQName, reader, context);

            tmpLst.add(member); // unbounded
            reader.nextElementContent();
          }
          // Passing a typed array gives the result the runtime type AvailableEnterpriseEntity[];
          // for example, three entities elements give an array of length 3.
          instance.setEntities((AvailableEnterpriseEntity[]) tmpLst.toArray(new AvailableEnterpriseEntity[tmpLst.size()]));
    } else {
      // A summary with no entities gets an empty array, not null.
      instance.setEntities(new AvailableEnterpriseEntity[0]);
    }

    // Anything left other than the summary's closing tag, such as an unexpected child, makes this
    // check fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    EnterpriseAvailabilitySummary instance =  (EnterpriseAvailabilitySummary) obj;


  }

  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    EnterpriseAvailabilitySummary instance = (EnterpriseAvailabilitySummary) obj;

    // A null array writes nothing, just like an empty one, so both come back from doDeserialize as
    // an empty array.
    if (instance.getEntities() != null) {
      for (int i = 0; i < instance.getEntities().length; ++i) {

              availableEnterpriseEntitySerializer.serialize(instance.getEntities()[i], entitiesQName, null, writer, context);
      }
    } 

  }
}
