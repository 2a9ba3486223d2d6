/*
 * Reads and writes the literal XML form of the getUser request, whose only child is a required
 * UserId_1 element. initialize must run before use, to fetch the UserId serializer from the type
 * mapping registry, and both directions hand the child to it. A missing, misnamed or null child
 * throws, and deserializing also requires the struct to end right after the child.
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

public class SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final javax.xml.namespace.QName ns1_UserId_1_QNAME;
   private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME;
   /**
    * This is null until initialize runs, and both doDeserialize and doSerialize rely on it.
    */
   private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
   static Class class$com$jalnorex$prospect$api$security$UserId;

   public SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Loads UserId once into the static cache field, then asks the registry for the serializer
      // bound to that class and the UserId XML type.
      this.ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$UserId == null ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId, ns3_UserId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_getUser_RequestStruct struct = new SecurityManagerSEI_getUser_RequestStruct();
      Object unused = null;
      // Steps from the struct's start tag to its first child. State 1 means a start tag, so an
      // empty struct fails here.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else {
         if (elementName.equals(ns1_UserId_1_QNAME)) {
            // Consumes the whole UserId_1 element. A null value is refused because the argument is
            // required.
            Object userId = this.ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
            if (userId == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            struct.setUserId_1((UserId)userId);
            // The struct's end tag (state 2) must follow, so any extra child element causes an
            // error.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return struct;
         } else {
            // The error names the expected UserId_1 and the element actually found.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_UserId_1_QNAME, reader.getName()});
         }
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUser_RequestStruct struct = (SecurityManagerSEI_getUser_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUser_RequestStruct struct = (SecurityManagerSEI_getUser_RequestStruct)obj;
      // A struct made with the no-argument constructor and never given a UserId cannot be written.
      if (struct.getUserId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myUserId_InterfaceSOAPSerializer.serialize(struct.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
      }
   }

   // Loads a class by name, turning a missing class into an error.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The element name is unqualified, and the type name is used only for the registry lookup.
      ns1_UserId_1_QNAME = new QName("", "UserId_1");
      ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
   }
}
