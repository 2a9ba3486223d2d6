/*
 * Converts the deleteRole request wrapper to and from literal XML with exactly one required child,
 * RoleId_1. That child is handled by a serializer that initialize fetches from the registry, so
 * initialize must run before serialize or deserialize.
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

public class SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * The name is unqualified (empty namespace), so a namespaced RoleId_1 fails the element-name
    * check.
    */
   private static final QName ns1_RoleId_1_QNAME = new QName("", "RoleId_1");
   private static final QName ns3_RoleId_TYPE_QNAME;
   private CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;
   /**
    * Static cache shared by all instances of this serializer, filled on the first call to
    * initialize.
    */
   static Class roleIdClass;

   public SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Resolves the RoleId class once and looks up its serializer under the schema type QName
      // from the static block.
      this.ns3_myRoleId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", roleIdClass == null ? (roleIdClass = classForName("com.jalnorex.soap.prospect.api.security.RoleId")) : roleIdClass, ns3_RoleId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_RequestStruct instance = new SecurityManagerSEI_deleteRole_RequestStruct();
      Object member = null;
      // Moves from the wrapper's opening tag to its first child. An empty wrapper leaves the
      // reader off an element start, and the state check below throws.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else if (!elementName.equals(ns1_RoleId_1_QNAME)) {
         throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_RoleId_1_QNAME, reader.getName()});
      } else {
         member = this.ns3_myRoleId_InterfaceSOAPSerializer.deserialize(ns1_RoleId_1_QNAME, reader, context);
         // A null result, such as from a nil element, is rejected, so the role id is required.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         } else {
            instance.setRoleId_1((RoleId)member);
            reader.nextElementContent();
            // After RoleId_1 the next event must be the wrapper's closing tag (state 2). A second
            // child element fails here.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         }
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_RequestStruct instance = (SecurityManagerSEI_deleteRole_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_RequestStruct instance = (SecurityManagerSEI_deleteRole_RequestStruct)obj;
      // A null role id is rejected before anything is written for it.
      if (instance.getRoleId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance.getRoleId_1(), ns1_RoleId_1_QNAME, null, writer, context);
      }
   }

   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, so a missing RoleId class fails
    * initialize with an Error.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Runs at class load, before initialize reads the type QName.
      ns3_RoleId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
   }
}
