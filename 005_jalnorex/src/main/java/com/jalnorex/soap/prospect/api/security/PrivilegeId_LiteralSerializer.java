/*
 * Converts PrivilegeId objects to and from document-literal XML whose body is exactly one
 * unqualified privilegeId child holding a string. initialize must run before either direction,
 * because reading and writing both pass the text to the string serializer that it fetches from the
 * type mapping registry. Reading moves the reader from the parent start tag to the single child
 * and requires the parent's closing tag right after it. Writing emits only that one child element.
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

public class PrivilegeId_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * The child name has an empty namespace, so the XML uses unqualified local elements.
   */
  private static final QName privilegeIdQName = new QName("", "privilegeId");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Stays null until initialize runs, so doDeserialize or doSerialize called before that fails
   * with a NullPointerException.
   */
  private CombinedSerializer stringSerializer;
  
  public PrivilegeId_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public PrivilegeId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looks up the String serializer bound to xsd:string. The Class object is resolved by name
    // once and then cached in the static field below.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = classForName("java.lang.String")) : class$java$lang$String, stringTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    PrivilegeId instance = new PrivilegeId();
    QName elementName = null;
    // Steps from the parent start tag to its first child. State 1 is a start tag; anything else,
    // such as the parent's own end tag for an empty element, throws expectedElementName.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == 1)
    {
      if (elementName.equals(privilegeIdQName))
      {
        // Example: <x><privilegeId>p1</privilegeId></x> yields a PrivilegeId holding "p1". The
        // next step moves past the child, and verifyReaderState then requires the parent's end
        // tag, state 2.
        String tempPrivilegeId = (String)this.stringSerializer.deserialize(privilegeIdQName, reader, context);
        instance.setPrivilegeId(tempPrivilegeId);
        reader.nextElementContent();
      }
      else
      {
        // A different first child, such as <name>, is rejected rather than skipped.
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { privilegeIdQName, reader.getName() });
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    PrivilegeId instance_ = (PrivilegeId)instance;
  }
  
  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    PrivilegeId instance_ = (PrivilegeId)instance;
    
    // Writes the single child. No attributes are written, since doSerializeAttributes emits
    // nothing.
    this.stringSerializer.serialize(instance_.getPrivilegeId(), privilegeIdQName, null, writer, context);
  }
  
  static Class class$java$lang$String;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so initialize need not
   * handle it.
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
