/*
 * Converts the deleteRole request struct to and from a literal XML element that holds exactly one
 * RoleId child named RoleId_1. initialize must run before either direction, because it looks up
 * the RoleId serializer in the registry and stores it in the field that doDeserialize and
 * doSerialize both call. Reading expects the child first and then only the wrapper's closing tag,
 * and writing refuses a null role id.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Name of the single child element; the empty namespace makes the child unqualified.
   */
  private static final QName ns1_RoleId_1_QNAME = new QName("", "RoleId_1");
  /**
   * XML type name that, paired with the RoleId class, selects the member serializer in the
   * registry.
   */
  private static final QName ns3_RoleId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
  /**
   * Null until initialize runs; both reading and writing dereference it.
   */
  private CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;

  public SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
    this(name, encodingStyle, false);
  }

  public SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
    super(name, true, encodingStyle, encodeType);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The RoleId class is loaded once and cached in the static roleIdClass; a missing class
    // surfaces as NoClassDefFoundError from loadClass.
    ns3_myRoleId_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("", roleIdClass == null ? (roleIdClass = loadClass("com.jalnorex.prospect.api.security.RoleId")) : roleIdClass, ns3_RoleId_TYPE_QNAME);
  }

  @Override
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    SecurityManagerSEI_deleteRole_RequestStruct instance = new SecurityManagerSEI_deleteRole_RequestStruct();
    Object member = null;
    QName elementName;
    // Moves from the wrapper start tag to the first child, which must be a start tag named
    // RoleId_1; otherwise it throws naming the expected and found elements.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_RoleId_1_QNAME)) {
        member = ns3_myRoleId_InterfaceSOAPSerializer.deserialize(ns1_RoleId_1_QNAME, reader, context);
        // A null result from the member serializer is rejected, so a read struct never holds a
        // null role id.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setRoleId_1((RoleId) member);
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_RoleId_1_QNAME, reader.getName() });
      }
    } else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // After the child only the wrapper's end tag may follow, so any extra element makes
    // verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SecurityManagerSEI_deleteRole_RequestStruct instance = (SecurityManagerSEI_deleteRole_RequestStruct) obj;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SecurityManagerSEI_deleteRole_RequestStruct instance = (SecurityManagerSEI_deleteRole_RequestStruct) obj;
    // A null role id stops serialization before any child element is written.
    if (instance.getRoleId_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance.getRoleId_1(), ns1_RoleId_1_QNAME, null, writer, context);
  }

  /**
   * Lazily filled class cache shared by all instances of this serializer.
   */
  static Class roleIdClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so callers need not declare
   * it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
