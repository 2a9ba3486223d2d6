/*
 * Converts a getPrivilege response between XML and SecurityManagerSEI_getPrivilege_ResponseStruct.
 * The response must hold exactly one result element with no namespace. Its content is handled by
 * the Privilege serializer that initialize looks up in the registry, so initialize must run before
 * any read or write. Both directions reject a null result.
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

public class SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Empty namespace: only an unqualified result element matches, and a namespace-qualified one is
   * rejected as an unexpected name.
   */
  private static final QName ns1_result_QNAME = 
    new QName("", "result");
  private static final QName ns3_Privilege_TYPE_QNAME = 
    new QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
  private CombinedSerializer ns3_myPrivilege_LiteralSerializer;
  // Lazily resolved Privilege class
  static Class privilegeClass;

  public SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }

  public SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The Privilege class is resolved once into the static field, then looked up together with the
    // Privilege type in the security namespace.
    this.ns3_myPrivilege_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", privilegeClass == null ? (privilegeClass = loadClass("com.jalnorex.soap.prospect.api.security.Privilege")) : privilegeClass, this.ns3_Privilege_TYPE_QNAME);
  }

  /**
   * Reads the first child. In state 1 and named result, it is delegated to the Privilege
   * serializer. Any other name throws unexpectedElementName, and any other reader state throws
   * expectedElementName.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_ResponseStruct struct = new SecurityManagerSEI_getPrivilege_ResponseStruct();

    Object value = null;
    reader.nextElementContent();

    QName name = reader.getName();
    if (reader.getState() == 1) {
      if (name.equals(this.ns1_result_QNAME))
      {
        value = this.ns3_myPrivilege_LiteralSerializer.deserialize(this.ns1_result_QNAME, reader, context);

        // A child that deserializes to null is refused, so the struct's result is never null after
        // a successful read.
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }

        struct.setResult((Privilege)value);

        // After the single result element the reader must be in state 2; any further sibling
        // element makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);

        return struct;
      }
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { this.ns1_result_QNAME, reader.getName() });
    }

    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_ResponseStruct struct = (SecurityManagerSEI_getPrivilege_ResponseStruct)obj;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivilege_ResponseStruct struct = (SecurityManagerSEI_getPrivilege_ResponseStruct)obj;

    // A null result cannot be written; this mirrors the null check on the read side.
    if (struct.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }

    this.ns3_myPrivilege_LiteralSerializer.serialize(struct.getResult(), this.ns1_result_QNAME, null, writer, context);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so a missing Privilege class surfaces as
   * an unchecked error during initialize.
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
