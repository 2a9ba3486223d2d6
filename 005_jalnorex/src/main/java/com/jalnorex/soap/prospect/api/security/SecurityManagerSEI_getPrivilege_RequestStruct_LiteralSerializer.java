/*
 * Converts a getPrivilege request between its XML form and
 * SecurityManagerSEI_getPrivilege_RequestStruct. The request must hold exactly one PrivilegeId_1
 * element with no namespace. Its content is handled by the PrivilegeId serializer that initialize
 * fetches from the registry, so initialize must run before any read or write. Both directions
 * reject a null privilege id.
 */
package com.jalnorex.soap.prospect.api.security;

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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Empty namespace: the child is matched with no namespace, so a namespace-qualified
   * PrivilegeId_1 is rejected as an unexpected element name.
   */
  private static final QName ns1_PrivilegeId_1_QNAME = 
    new QName("", "PrivilegeId_1");
  private static final QName ns3_PrivilegeId_TYPE_QNAME = 
    new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
  private CombinedSerializer ns3_myPrivilegeId_InterfaceSOAPSerializer;
  // Lazily resolved PrivilegeId class
  static Class privilegeIdClass;

  public SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }

  public SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The PrivilegeId class is resolved once and cached in the static field, then paired with the
    // type in the security namespace for the registry lookup.
    this.ns3_myPrivilegeId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", privilegeIdClass == null ? (privilegeIdClass = loadClass("com.jalnorex.soap.prospect.api.security.PrivilegeId")) : privilegeIdClass, this.ns3_PrivilegeId_TYPE_QNAME);
  }

  /**
   * Reads the first child. In state 1 with the expected name, it delegates to the PrivilegeId
   * serializer. A wrong name throws unexpectedElementName with the expected and actual names. Any
   * other state throws expectedElementName.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_RequestStruct struct = new SecurityManagerSEI_getPrivilege_RequestStruct();

    Object value = null;
    reader.nextElementContent();

    QName name = reader.getName();
    if (reader.getState() == 1) {
      if (name.equals(this.ns1_PrivilegeId_1_QNAME))
      {
        value = this.ns3_myPrivilegeId_InterfaceSOAPSerializer.deserialize(this.ns1_PrivilegeId_1_QNAME, reader, context);

        // A child that deserializes to null is rejected, so a returned struct never carries a null
        // id.
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }

        struct.setPrivilegeId_1((PrivilegeId)value);

        // After the one child the reader must reach state 2; a second child element makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);

        return struct;
      }
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { this.ns1_PrivilegeId_1_QNAME, reader.getName() });
    }

    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_RequestStruct struct = (SecurityManagerSEI_getPrivilege_RequestStruct)obj;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_RequestStruct struct = (SecurityManagerSEI_getPrivilege_RequestStruct)obj;

    // A null id is refused rather than written, which matches the read side's refusal of a null
    // value.
    if (struct.getPrivilegeId_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }

    this.ns3_myPrivilegeId_InterfaceSOAPSerializer.serialize(struct.getPrivilegeId_1(), this.ns1_PrivilegeId_1_QNAME, null, writer, context);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so that initialize needs no checked
   * handler for a missing class.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
