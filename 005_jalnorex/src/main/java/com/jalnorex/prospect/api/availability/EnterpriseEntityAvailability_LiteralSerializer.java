/*
 * Reads and writes an EnterpriseEntityAvailability as literal XML: a run of sibling dataSourceIds
 * elements, one per data source, followed by an optional entityName element. initialize looks up
 * the data source and string serializers from the registry, and it has to run first because those
 * fields are set nowhere else. doDeserialize gathers the consecutive dataSourceIds elements into
 * an array, reads entityName if it comes next, then requires the closing tag. doSerialize writes
 * the elements in that same order.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class EnterpriseEntityAvailability_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{

  /**
   * Schema type name used only for the registry lookup; each array item is written under
   * dataSourceIdsQName.
   */
  private static final QName availableEnterpriseDataSourceTypeQName = new QName(
      "http://soap.jalnorex.com/ndk/api/availability",
      "AvailableEnterpriseDataSource");

  private CombinedSerializer availableEnterpriseDataSourceSerializer;

  private static final QName dataSourceIdsQName = new QName(
      "", "dataSourceIds");

  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;

  private static final QName entityNameQName = new QName("", "entityName");

  public EnterpriseEntityAvailability_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }

  public EnterpriseEntityAvailability_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    availableEnterpriseDataSourceSerializer = (CombinedSerializer) registry.getSerializer(
        "",
        AvailableEnterpriseDataSource.class,
        availableEnterpriseDataSourceTypeQName);

    stringSerializer = (CombinedSerializer) registry.getSerializer("",
        java.lang.String.class, stringTypeQName);

  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
      throws Exception
  {
    EnterpriseEntityAvailability instance = new EnterpriseEntityAvailability();
    Object member = null;
    QName elementName;
    List tmpLst;

    // Moves from the outer start tag to the first child or to the closing tag.
    reader.nextElementContent();

    elementName = reader.getName();
    // If the first child is not dataSourceIds, the list branch is skipped and the array is set to
    // empty.
    if (reader.getState() == XMLReader.START
        && elementName.equals(dataSourceIdsQName))
    {

      tmpLst = new ArrayList();
      while (true)
      {
        elementName = reader.getName();
        // Collection stops at the first element that is not dataSourceIds, which is normally
        // entityName, or at the closing tag.
        if (reader.getState() != XMLReader.START
            || !elementName.equals(dataSourceIdsQName))
          break;

        // The item serializer reads through the item's end tag before nextElementContent moves on
        // to the next sibling.
        member = availableEnterpriseDataSourceSerializer.deserialize(
            dataSourceIdsQName, reader, context);

        tmpLst.add(member); // unbounded
        reader.nextElementContent();
      }
      // Example: two dataSourceIds elements give an AvailableEnterpriseDataSource[] of length 2,
      // and the typed argument to toArray fixes the array's runtime type.
      instance.setDataSourceIds((AvailableEnterpriseDataSource[]) tmpLst.toArray(new AvailableEnterpriseDataSource[tmpLst.size()]));
    }
    else
    {
      instance.setDataSourceIds(new AvailableEnterpriseDataSource[0]);
    }

    // entityName is only recognised after the data sources; if it comes first, the array is set to
    // empty, the name is read, and any dataSourceIds after it make the END check fail.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(entityNameQName))
    {

      member = stringSerializer.deserialize(entityNameQName, reader, context);

      instance.setEntityName((java.lang.String) member);

      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
      SOAPSerializationContext context) throws Exception
  {
    EnterpriseEntityAvailability instance = (EnterpriseEntityAvailability) obj;

  }

  public void doSerialize(Object obj, XMLWriter writer,
      SOAPSerializationContext context) throws Exception
  {
    EnterpriseEntityAvailability instance = (EnterpriseEntityAvailability) obj;

    // A null array writes no elements, so it reads back as an empty array.
    if (instance.getDataSourceIds() != null)
    {
      for (int i = 0; i < instance.getDataSourceIds().length; ++i)
      {

        availableEnterpriseDataSourceSerializer.serialize(
            instance.getDataSourceIds()[i], dataSourceIdsQName, null, writer,
            context);
      }
    }

    // The name is written even when it is null, and how a null is written is left to the string
    // serializer.
    stringSerializer.serialize(instance.getEntityName(), entityNameQName, null,
        writer, context);

  }
}
