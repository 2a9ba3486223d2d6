/*
 * Reads and writes the removeGroup request wrapper as literal XML, whose only content is one
 * GroupId_1 element. initialize must run before either direction, because it fetches from the
 * registry the serializer that handles the GroupId member. doDeserialize and doSerialize both hand
 * the member to that serializer and only check the surrounding element order and nulls. A missing
 * or null member is rejected in both directions.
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

public class SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Element name of the member, in no namespace; used both to match input and to name the element
    * on output.
    */
   private static final QName ns1_GroupId_1_QNAME;
   /**
    * XML type under which the GroupId serializer is looked up in the registry.
    */
   private static final QName ns3_GroupId_TYPE_QNAME;
   private CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
   /**
    * Caches the loaded GroupId class so initialize resolves it by name only the first time.
    */
   static Class groupIdClass;

   /**
    * Defaults encodeType to false.
    */
   public SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks up the member serializer by the empty encoding, the Java class and the XML type; a
      // class that cannot be found surfaces as NoClassDefFoundError from classForName.
      this.ns3_myGroupId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", groupIdClass == null ? (groupIdClass = classForName("com.jalnorex.soap.prospect.api.security.GroupId")) : groupIdClass, ns3_GroupId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_removeGroup_RequestStruct instance = new SecurityManagerSEI_removeGroup_RequestStruct();
      Object member = null;
      // Moves past the wrapper's start tag to its first child content.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is an element start; anything else, such as an empty wrapper whose end tag comes
      // next, fails with expectedElementName.
      if (reader.getState() == 1) {
         if (elementName.equals(ns1_GroupId_1_QNAME)) {
            // The member serializer consumes the whole GroupId_1 element itself.
            member = this.ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_GroupId_1_QNAME, reader, context);
            // A nil member is not accepted, since the request needs a group id.
            if (member == null) {
               throw new DeserializationException("literal.unexpectedNull");
            } else {
               instance.setGroupId_1((GroupId)member);
               // After the single member, the next content must be the wrapper's end tag (state
               // 2), so a second child element fails here.
               reader.nextElementContent();
               XMLReaderUtil.verifyReaderState(reader, 2);
               return instance;
            }
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_GroupId_1_QNAME, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeGroup_RequestStruct instance = (SecurityManagerSEI_removeGroup_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeGroup_RequestStruct instance = (SecurityManagerSEI_removeGroup_RequestStruct)obj;
      // Refuses to write a request without a group id, mirroring the null check on read.
      if (instance.getGroupId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getGroupId_1(), ns1_GroupId_1_QNAME, null, writer, context);
      }
   }

   /**
    * Turns ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup can sit
    * inside expressions and static initializers without a try block.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      ns1_GroupId_1_QNAME = new QName("", "GroupId_1");
      ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
   }
}
