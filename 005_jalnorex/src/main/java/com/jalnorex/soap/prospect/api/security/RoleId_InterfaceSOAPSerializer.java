/*
 * Handles a RoleId slot that may hold either a plain RoleId or its subclass Role. It chooses the
 * concrete serializer from the element's declared type when reading and from the object's runtime
 * class when writing. initialize fetches the Role serializer from the registry and builds its own
 * RoleId_LiteralSerializer, unwraps both to their innermost serializers, and initializes the new
 * one with the same registry. Both fields must be set before any read or write.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RoleId_InterfaceSOAPSerializer
  extends InterfaceSerializerBase
  implements Initializable
{
  private static final QName roleTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
  private CombinedSerializer roleSerializer;
  private CombinedSerializer roleIdSerializer;
  
  public RoleId_InterfaceSOAPSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, encodeType, true, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.roleSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$Role == null ? (class$com$jalnorex$soap$prospect$api$security$Role = classForName("com.jalnorex.soap.prospect.api.security.Role")) : class$com$jalnorex$soap$prospect$api$security$Role, roleTypeQName));
    
    // Unwraps to the innermost serializer, the one whose XML type doDeserialize compares against.
    this.roleSerializer = this.roleSerializer.getInnermostSerializer();
    QName roleIdTypeQName_RoleId = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
    // Built here instead of being fetched from the registry. It therefore needs the explicit
    // initialize call below to obtain its string serializer, or its reads and writes would hit a
    // null field.
    this.roleIdSerializer = ((CombinedSerializer)new RoleId_LiteralSerializer(roleIdTypeQName_RoleId, "", false)).getInnermostSerializer();
    if ((this.roleIdSerializer instanceof Initializable)) {
      ((Initializable)this.roleIdSerializer).initialize(registry);
    }
  }
  
  public Object doDeserialize(QName elementName, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    QName typeName = getType(reader);
    // Example: an element declared as Role goes to the Role serializer and yields a Role with
    // every field.
    if ((typeName != null) && (typeName.equals(this.roleSerializer.getXmlType()))) {
      return this.roleSerializer.deserialize(elementName, reader, context);
    }
    // Untyped elements fall back to the base RoleId serializer
    if ((typeName == null) || (typeName.equals(this.roleIdSerializer.getXmlType()))) {
      return this.roleIdSerializer.deserialize(elementName, reader, context);
    }
    // Any other declared type is rejected, and its name is put in the message.
    throw new DeserializationException("soap.unexpectedElementType", new Object[] { "", typeName.toString() });
  }
  
  public void doSerializeInstance(Object instance, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RoleId instance_ = (RoleId)instance;
    // Dispatch uses the runtime class, so a Role held through a RoleId reference is still written
    // with all of its Role fields.
    if ((instance instanceof Role)) {
      this.roleSerializer.serialize(instance, name, callback, writer, context);
    } else {
      this.roleIdSerializer.serialize(instance, name, callback, writer, context);
    }
  }
  
  static Class class$com$jalnorex$soap$prospect$api$security$Role;
  
  /**
   * Wraps ClassNotFoundException as NoClassDefFoundError for the Role lookup in initialize.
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
