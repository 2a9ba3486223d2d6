/*
 * Reads and writes the literal XML form of the getUserDataByDataSource request, which has two
 * required children in a fixed order: UserId_1, then DataSourceId_2. initialize must run first,
 * because it fetches the serializers for both child types from the type mapping registry.
 * doDeserialize and doSerialize hand each child to those serializers. Deserializing fills a new
 * struct as the elements arrive, and serializing writes the children in the same order. Both
 * directions reject a null child with an exception.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * These are the element names of the two children, each paired with the XML type name that
    * initialize uses to look up its serializer.
    */
   private static final javax.xml.namespace.QName ns1_UserId_1_QNAME;
   private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME;
   /**
    * This is null until initialize has run, so doDeserialize and doSerialize depend on that call
    * having come first.
    */
   private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
   private static final javax.xml.namespace.QName ns1_DataSourceId_2_QNAME;
   private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME;
   private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
   /**
    * These cache the child classes and are filled lazily through class$. They are static, so every
    * instance shares them.
    */
   static Class class$com$jalnorex$prospect$api$security$UserId;
   static Class class$com$jalnorex$prospect$api$datasource$DataSourceId;

   public SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Loads the UserId class on first use and stores it in the static field, then asks the
      // registry for the serializer bound to that class and the UserId XML type.
      this.ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$UserId == null ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId, ns3_UserId_TYPE_QNAME);
      this.ns4_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId, ns4_DataSourceId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_RequestStruct struct = new SecurityManagerSEI_getUserDataByDataSource_RequestStruct();
      Object unused = null;
      // Moves from the struct's start tag to its first child. State 1 is an element start, so an
      // empty struct, which leaves the reader on its end tag, is rejected.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else {
         // Children must come in order. If the first element is not UserId_1, the method throws
         // unexpectedElementName, naming both the expected and the found element.
         if (elementName.equals(ns1_UserId_1_QNAME)) {
            // The child serializer consumes the whole element. A null result is refused because
            // both fields are required.
            Object userId = this.ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
            if (userId == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            struct.setUserId_1((UserId)userId);
            // Moves past UserId_1. If the struct ends here (state 2), the expectedElementName
            // error below is thrown, so DataSourceId_2 is never optional.
            reader.nextElementContent();
            QName nextName = reader.getName();
            if (reader.getState() == 1) {
               if (nextName.equals(ns1_DataSourceId_2_QNAME)) {
                  Object dataSourceId = this.ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
                  if (dataSourceId == null) {
                     throw new DeserializationException("literal.unexpectedNull");
                  }

                  struct.setDataSourceId_2((DataSourceId)dataSourceId);
                  // After the last child the reader must be on the struct's end tag (state 2), so
                  // a third child element makes verifyReaderState throw.
                  reader.nextElementContent();
                  XMLReaderUtil.verifyReaderState(reader, 2);
                  return struct;
               }

               throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DataSourceId_2_QNAME, reader.getName()});
            }

            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
         }

         throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_UserId_1_QNAME, reader.getName()});
      }
   }

   /**
    * Writes no attributes; only the cast is performed.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_RequestStruct struct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_getUserDataByDataSource_RequestStruct struct = (SecurityManagerSEI_getUserDataByDataSource_RequestStruct)obj;
      // Writes UserId_1 before DataSourceId_2, the order doDeserialize enforces. If DataSourceId_2
      // is null, the exception is thrown after UserId_1 has already gone to the writer.
      if (struct.getUserId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns3_myUserId_InterfaceSOAPSerializer.serialize(struct.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
         if (struct.getDataSourceId_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
         } else {
            this.ns4_myDataSourceId_LiteralSerializer.serialize(struct.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer, context);
         }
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
      // The child element names are in the empty namespace, so the children are unqualified. The
      // type names carry the service namespaces and serve only for the registry lookup.
      ns1_UserId_1_QNAME = new QName("", "UserId_1");
      ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
      ns1_DataSourceId_2_QNAME = new QName("", "DataSourceId_2");
      ns4_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
   }
}
