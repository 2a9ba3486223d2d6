/*
 * Converts RoleId objects to and from document-literal XML that holds one unqualified roleId child
 * with string content. initialize must run first, to fetch the string serializer from the
 * registry. Reading requires that child as the first element and the parent's closing tag right
 * after it. Writing emits just that child. The interface serializer in this package builds and
 * initializes its own instance of this class for RoleId values that are not Role.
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

public class RoleId_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName roleIdQName = new QName("", "roleId");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs, so reads and writes before that fail.
   */
  private CombinedSerializer stringSerializer;
  
  public RoleId_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public RoleId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Fetches the xsd:string serializer, resolving the String class once and caching it in the
    // static field.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = classForName("java.lang.String")) : class$java$lang$String, stringTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RoleId instance = new RoleId();
    QName elementName = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // The first content after the parent start tag must be a start tag. An empty parent reaches
    // its own end tag and throws expectedElementName.
    if (reader.getState() == 1)
    {
      if (elementName.equals(roleIdQName))
      {
        // Example: <r><roleId>admin</roleId></r> yields a RoleId holding "admin".
        String tempRoleId = (String)this.stringSerializer.deserialize(roleIdQName, reader, context);
        instance.setRoleId(tempRoleId);
        reader.nextElementContent();
      }
      else
      {
        // Any other first child is rejected, not skipped.
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { roleIdQName, reader.getName() });
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // Extra children after roleId, including the description or name of a Role, fail here because
    // the reader is not at the parent's end tag.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleId instance_ = (RoleId)instance;
  }
  
  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleId instance_ = (RoleId)instance;
    
    this.stringSerializer.serialize(instance_.getRoleId(), roleIdQName, null, writer, context);
  }
  
  static Class class$java$lang$String;
  
  /**
   * Maps ClassNotFoundException to NoClassDefFoundError so initialize needs no checked handler.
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
