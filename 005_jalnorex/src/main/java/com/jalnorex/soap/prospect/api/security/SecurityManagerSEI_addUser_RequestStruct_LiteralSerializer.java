/*
 * Converts the addUser request wrapper to and from literal XML with two child elements, User_1
 * followed by String_2. Each child is handled by a serializer that initialize looks up in the type
 * mapping registry, so initialize must run before any serialize or deserialize call, or the
 * delegate fields are still null. Both directions treat each member as required, and reading
 * accepts the children only in this fixed order.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * The element name has an empty namespace, so the child is unqualified. A User_1 element in any
    * namespace fails the equals check during deserialization.
    */
   private static final QName ns1_User_1_QNAME = new QName("", "User_1");
   private static final QName ns3_User_TYPE_QNAME;
   private CombinedSerializer ns3_myUser_LiteralSerializer;
   private static final QName ns1_String_2_QNAME = new QName("", "String_2");
   private static final QName ns2_string_TYPE_QNAME;
   private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
   /**
    * Filled lazily by initialize and then reused. Because it is static, every instance of this
    * serializer shares it.
    */
   static Class userClass;
   static Class stringClass;

   public SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      // The two-argument form always passes false for encodeType.
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The ternary loads the User class only on the first call and reuses the cached Class
      // afterwards. The registry is queried with that class and the schema type QName set in the
      // static block.
      this.ns3_myUser_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", userClass == null ? (userClass = classForName("com.jalnorex.soap.prospect.api.security.User")) : userClass, ns3_User_TYPE_QNAME);
      this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_addUser_RequestStruct instance = new SecurityManagerSEI_addUser_RequestStruct();
      Object member = null;
      // The reader must start on the wrapper's opening tag. This call moves it to the first child.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // A state other than 1 means no element start was found, for example when the wrapper is
      // empty. That case is reported as a missing element name.
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else if (!elementName.equals(ns1_User_1_QNAME)) {
         throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_User_1_QNAME, reader.getName()});
      } else {
         member = this.ns3_myUser_LiteralSerializer.deserialize(ns1_User_1_QNAME, reader, context);
         // A null result from the delegate, such as a nil element, is rejected, so User_1 can
         // never be absent.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         } else {
            instance.setUser_1((User)member);
            // Moves from the end of User_1 to the next sibling, which must be String_2.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() != 1) {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            } else if (!elementName.equals(ns1_String_2_QNAME)) {
               throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_String_2_QNAME, reader.getName()});
            } else {
               member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
               if (member == null) {
                  throw new DeserializationException("literal.unexpectedNull");
               } else {
                  instance.setString_2((String)member);
                  reader.nextElementContent();
                  // After String_2 the reader must be on the wrapper's closing tag (state 2). A
                  // third child element makes this check throw.
                  XMLReaderUtil.verifyReaderState(reader, 2);
                  return instance;
               }
            }
         }
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_addUser_RequestStruct instance = (SecurityManagerSEI_addUser_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_addUser_RequestStruct instance = (SecurityManagerSEI_addUser_RequestStruct)obj;
      // Null members are rejected. If User_1 is set but String_2 is null, User_1 has already been
      // written when the exception is thrown at the second check.
      if (instance.getUser_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myUser_LiteralSerializer.serialize(instance.getUser_1(), ns1_User_1_QNAME, null, writer, context);
         if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
         } else {
            this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
         }
      }
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError. A missing class therefore
    * fails initialize with an Error rather than an Exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The static block runs at class load, so both type QNames are set before any instance calls
      // initialize.
      ns3_User_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
      // String_2 is mapped to the XML Schema built-in string type.
      ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   }
}
