/*
 * Reads and writes Privilege objects as document-literal XML with the unqualified children
 * privilegeId, description and name, in that order. One string serializer from the registry
 * handles the text of all three, so initialize must run first. On read, privilegeId may be absent,
 * but description and name must both appear in that order, and nothing may follow name before the
 * closing tag. On write, all three elements are emitted in the same order, so output from this
 * class reads back with the same layout.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Privilege_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName privilegeIdQName = new QName("", "privilegeId");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * A single serializer serves all three fields because each one is xsd:string.
   */
  private CombinedSerializer stringSerializer;
  private static final QName descriptionQName = new QName("", "description");
  private static final QName nameQName = new QName("", "name");
  
  public Privilege_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public Privilege_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = classForName("java.lang.String")) : class$java$lang$String, stringTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Privilege instance = new Privilege();
    QName elementName = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // privilegeId is optional. If the first child has another name, the reader does not move, and
    // the same element is tested again below as description.
    if ((reader.getState() == 1) && 
      (elementName.equals(privilegeIdQName)))
    {
      String tempPrivilegeId = (String)this.stringSerializer.deserialize(privilegeIdQName, reader, context);
      instance.setPrivilegeId(tempPrivilegeId);
      reader.nextElementContent();
    }
    // Reads the name again because the reader may have moved past privilegeId. If it did not move,
    // this is the element that was already checked.
    elementName = reader.getName();
    if (reader.getState() == 1)
    {
      // Example: <p><description>d</description><name>n</name></p> gives privilegeId null,
      // description "d" and name "n". Swapping description and name throws unexpectedElementName,
      // reporting description as the expected name.
      if (elementName.equals(descriptionQName))
      {
        String tempDescription = (String)this.stringSerializer.deserialize(descriptionQName, reader, context);
        instance.setDescription(tempDescription);
        reader.nextElementContent();
        elementName = reader.getName();
        // After description, the next start tag must be name. Reaching the parent's end tag
        // instead throws expectedElementName.
        if (reader.getState() == 1)
        {
          if (elementName.equals(nameQName))
          {
            String tempName = (String)this.stringSerializer.deserialize(nameQName, reader, context);
            instance.setName(tempName);
            reader.nextElementContent();
          }
          else
          {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { nameQName, reader.getName() });
          }
        }
        else {
          throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
      }
      else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { descriptionQName, reader.getName() });
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // Any element after name, such as a second name, fails here because the reader is not at the
    // parent's end tag.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Privilege instance_ = (Privilege)instance;
  }
  
  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Privilege instance_ = (Privilege)instance;
    
    // The write order must match the order that doDeserialize enforces, or the output would not
    // read back.
    this.stringSerializer.serialize(instance_.getPrivilegeId(), privilegeIdQName, null, writer, context);
    this.stringSerializer.serialize(instance_.getDescription(), descriptionQName, null, writer, context);
    this.stringSerializer.serialize(instance_.getName(), nameQName, null, writer, context);
  }
  
  static Class class$java$lang$String;
  
  /**
   * Converts a missing class into NoClassDefFoundError so the registry lookup in initialize needs
   * no checked handler.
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
