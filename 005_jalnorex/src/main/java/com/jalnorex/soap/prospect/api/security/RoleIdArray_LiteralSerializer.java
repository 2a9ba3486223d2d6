/*
 * Serializes a RoleIdArray as a sequence of unqualified value elements, each written or read by
 * the serializer that the registry holds for the RoleId class and schema type. initialize has to
 * fill that serializer before any call. On read, the consecutive value children are gathered in
 * document order and stored as an array, which is empty when no value child leads. On write, each
 * element of the array is emitted in order, and a null array produces no children.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RoleIdArray_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName valueQName = new QName("", "value");
  /**
   * The RoleId schema type in the security namespace, paired with the RoleId class for the
   * registry lookup.
   */
  private static final QName roleIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
  private CombinedSerializer roleIdSerializer;
  
  public RoleIdArray_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public RoleIdArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.roleIdSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$RoleId == null ? (class$com$jalnorex$soap$prospect$api$security$RoleId = classForName("com.jalnorex.soap.prospect.api.security.RoleId")) : class$com$jalnorex$soap$prospect$api$security$RoleId, roleIdTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RoleIdArray instance = new RoleIdArray();
    QName elementName = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // The first child must be value for any items to be read. Otherwise the array is empty and the
    // reader stays where it is.
    if ((reader.getState() == 1) && 
      (elementName.equals(valueQName)))
    {
      List tempValue = new ArrayList();
      // Example: <a><value>..</value><value>..</value></a> collects two items. The loop ends at
      // the parent's end tag because the state is no longer 1.
      while ((reader.getState() == 1) && 
        (elementName.equals(valueQName)))
      {
        Object item = this.roleIdSerializer.deserialize(valueQName, reader, context);
        
        tempValue.add(item);
        // Advances past the item just read so that the loop condition sees the next sibling or the
        // end tag.
        reader.nextElementContent();
        elementName = reader.getName();
      }
      // Copies the list into a RoleId array of exactly its size, keeping document order.
      instance.setValue((RoleId[])tempValue.toArray(new RoleId[tempValue.size()]));
    }
    else
    {
      instance.setValue(new RoleId[0]);
    }
    // The reader must now be at the parent's end tag. A trailing child with another name fails
    // here instead of being ignored.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleIdArray instance_ = (RoleIdArray)instance;
  }
  
  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleIdArray instance_ = (RoleIdArray)instance;
    // A null array emits nothing, so it reads back as an empty array.
    if (instance_.getValue() != null) {
      for (int i = 0; i < instance_.getValue().length; i++) {
        this.roleIdSerializer.serialize(instance_.getValue()[i], valueQName, null, writer, context);
      }
    }
  }
  
  static Class class$com$jalnorex$soap$prospect$api$security$RoleId;
  
  /**
   * Turns a missing class into NoClassDefFoundError so that initialize has no checked failure from
   * the lookup.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
