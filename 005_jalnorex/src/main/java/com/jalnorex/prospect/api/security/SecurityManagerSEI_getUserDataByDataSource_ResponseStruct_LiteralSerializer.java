/*
 * Reads and writes the literal XML form of the getUserDataByDataSource response, whose only child
 * is a required result element holding UserData. initialize must run first to fetch the UserData
 * serializer from the type mapping registry, and both doDeserialize and doSerialize hand the
 * result element to it. A missing, misnamed or null result makes either direction throw, and
 * deserializing also rejects any extra child.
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

public class SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final javax.xml.namespace.QName ns1_result_QNAME;
   private static final javax.xml.namespace.QName ns3_UserData_TYPE_QNAME;
   /**
    * This is null until initialize has run, and both doDeserialize and doSerialize depend on it.
    */
   private CombinedSerializer ns3_myUserData_LiteralSerializer;
   static Class class$com$jalnorex$prospect$api$security$UserData;

   public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Loads UserData once into the static cache field, then looks up the serializer registered
      // for that class and the UserData XML type.
      this.ns3_myUserData_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$UserData == null ? (class$com$jalnorex$prospect$api$security$UserData = class$("com.jalnorex.prospect.api.security.UserData")) : class$com$jalnorex$prospect$api$security$UserData, ns3_UserData_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_ResponseStruct struct = new SecurityManagerSEI_getUserDataByDataSource_ResponseStruct();
      Object unused = null;
      // Steps to the first child. A struct with no child leaves the reader on its end tag instead
      // of a start tag (state 1), and is refused.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else {
         if (elementName.equals(ns1_result_QNAME)) {
            // The child serializer reads the whole result element. A null value is refused because
            // the result is required.
            Object userData = this.ns3_myUserData_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            if (userData == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            struct.setResult((UserData)userData);
            // The struct's end tag (state 2) must come next, so a second child after result is an
            // error.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return struct;
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
         }
      }
   }

   /**
    * Writes no attributes; only the cast is performed.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_ResponseStruct struct = (SecurityManagerSEI_getUserDataByDataSource_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_ResponseStruct struct = (SecurityManagerSEI_getUserDataByDataSource_ResponseStruct)obj;
      // A struct whose result was never set, such as one built with the no-argument constructor,
      // cannot be written.
      if (struct.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myUserData_LiteralSerializer.serialize(struct.getResult(), ns1_result_QNAME, null, writer, context);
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
      // result is unqualified (empty namespace). The UserData type name is used only for the
      // registry lookup.
      ns1_result_QNAME = new QName("", "result");
      ns3_UserData_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserData");
   }
}
