/*
 * Reads and writes the removeUser request wrapper as literal XML, with exactly one UserId_1 child
 * element. initialize must be called first, because it fetches the UserId serializer from the
 * registry that both directions delegate to. This class only enforces element order and rejects a
 * null member on both read and write.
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

public class SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Member element name in no namespace; matched on read and written on output.
    */
   private static final QName ns1_UserId_1_QNAME;
   /**
    * XML type used for the registry lookup of the UserId serializer.
    */
   private static final QName ns3_UserId_TYPE_QNAME;
   private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
   /**
    * Holds the UserId class after the first lookup, so later initialize calls skip loading it by
    * name.
    */
   static Class userIdClass;

   /**
    * Defaults encodeType to false.
    */
   public SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The empty string selects the literal encoding for the lookup; a class that cannot be found
      // is raised as NoClassDefFoundError.
      this.ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", userIdClass == null ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass, ns3_UserId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_removeUser_RequestStruct instance = new SecurityManagerSEI_removeUser_RequestStruct();
      Object member = null;
      // Moves from the wrapper's start tag to its first child.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // Requires an element start (state 1); an empty wrapper or text content throws
      // expectedElementName.
      if (reader.getState() == 1) {
         if (elementName.equals(ns1_UserId_1_QNAME)) {
            // The UserId serializer reads the whole UserId_1 element, including its end tag.
            member = this.ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
            // Rejects a nil UserId, since the request cannot be built without one.
            if (member == null) {
               throw new DeserializationException("literal.unexpectedNull");
            } else {
               instance.setUserId_1((UserId)member);
               // The wrapper must close right after its one member (state 2); any extra child
               // makes the verification throw.
               reader.nextElementContent();
               XMLReaderUtil.verifyReaderState(reader, 2);
               return instance;
            }
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_UserId_1_QNAME, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeUser_RequestStruct instance = (SecurityManagerSEI_removeUser_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeUser_RequestStruct instance = (SecurityManagerSEI_removeUser_RequestStruct)obj;
      // The same null rule as on read: a request without a user id is not written.
      if (instance.getUserId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
      }
   }

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so callers need no
    * try block.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      ns1_UserId_1_QNAME = new QName("", "UserId_1");
      ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
   }
}
