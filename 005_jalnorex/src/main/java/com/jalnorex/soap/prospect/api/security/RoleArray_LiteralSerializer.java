/*
 * Maps a RoleArray to document-literal XML in which each Role becomes one unqualified value
 * element, and maps such XML back. initialize must run first: it fetches the Role serializer from
 * the registry under the Role schema type, and every element is then handed to that serializer.
 * Reading collects consecutive value children into a list and turns it into an array. Writing
 * loops over the array in index order.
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

public class RoleArray_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName valueQName = new QName("", "value");
  /**
   * The Role schema type in the security namespace. The registry lookup keys on this name together
   * with the Role class.
   */
  private static final QName roleTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
  private CombinedSerializer roleSerializer;
  
  public RoleArray_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public RoleArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.roleSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$Role == null ? (class$com$jalnorex$soap$prospect$api$security$Role = classForName("com.jalnorex.soap.prospect.api.security.Role")) : class$com$jalnorex$soap$prospect$api$security$Role, roleTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RoleArray instance = new RoleArray();
    QName elementName = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // If there is no leading value element, including when the parent is empty, the result is an
    // empty array rather than null.
    if ((reader.getState() == 1) && 
      (elementName.equals(valueQName)))
    {
      List tempValue = new ArrayList();
      // The loop stops at the first start tag with another name, or at any state other than a
      // start tag, such as the parent's end tag. Example: three value children give a
      // three-element array in document order.
      while ((reader.getState() == 1) && 
        (elementName.equals(valueQName)))
      {
        Object item = this.roleSerializer.deserialize(valueQName, reader, context);
        
        tempValue.add(item);
        // Moves past the item just read so that the loop condition tests the next sibling.
        reader.nextElementContent();
        elementName = reader.getName();
      }
      instance.setValue((Role[])tempValue.toArray(new Role[tempValue.size()]));
    }
    else
    {
      instance.setValue(new Role[0]);
    }
    // A non-value child that stopped the loop fails here, because the reader is not at the
    // parent's end tag.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleArray instance_ = (RoleArray)instance;
  }
  
  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleArray instance_ = (RoleArray)instance;
    // A null array writes no children, which reads back as an empty array, not null.
    if (instance_.getValue() != null) {
      for (int i = 0; i < instance_.getValue().length; i++) {
        this.roleSerializer.serialize(instance_.getValue()[i], valueQName, null, writer, context);
      }
    }
  }
  
  static Class class$com$jalnorex$soap$prospect$api$security$Role;
  
  /**
   * Wraps ClassNotFoundException as NoClassDefFoundError for the lookup in initialize.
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
