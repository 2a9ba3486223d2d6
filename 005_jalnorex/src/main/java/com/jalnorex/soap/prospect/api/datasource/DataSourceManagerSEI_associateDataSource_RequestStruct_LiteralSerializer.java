/*
 * Converts the associateDataSource request struct to and from literal XML whose single child,
 * DataSourceId_1, is handed to the DataSourceId serializer taken from the registry. initialize
 * must run before reading or writing, since it sets dataSourceIdSerializer. Both directions refuse
 * a null DataSourceId, so a request that passes through this serializer always carries an id.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * The element name has no namespace, so a namespaced DataSourceId_1 is rejected as an
    * unexpected element.
    */
   private static final QName DATA_SOURCE_ID_1_QNAME = new QName("", "DataSourceId_1");
   /**
    * Used with the DataSourceId class to find the registered serializer for the child.
    */
   private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
   private CombinedSerializer dataSourceIdSerializer;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceId;

   public DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer(QName encodingStyle, String type) {
      this(encodingStyle, type, false);
   }

   public DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer(QName encodingStyle, String type, boolean encodeType) {
      super(encodingStyle, true, type, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Resolves DataSourceId once through class$ and caches the Class in the static field before
      // the registry lookup.
      this.dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceId = class$("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceId, DATA_SOURCE_ID_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DataSourceManagerSEI_associateDataSource_RequestStruct instance = new DataSourceManagerSEI_associateDataSource_RequestStruct();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // If the struct is empty, the reader sits on its end tag rather than a start tag (state 1),
      // and expectedElementName is thrown.
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else if (!elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
         throw new DeserializationException("literal.unexpectedElementName", new Object[]{DATA_SOURCE_ID_1_QNAME, reader.getName()});
      } else {
         member = this.dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);
         // A child that deserializes to null, for example a nil element, throws here rather than
         // leaving the id unset.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         } else {
            instance.setDataSourceId_1((DataSourceId)member);
            reader.nextElementContent();
            // Requires the struct's end tag (state 2) directly after the one child, so an extra
            // element fails.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         }
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // Only casts; no attributes are written, and an object of the wrong type fails with
      // ClassCastException.
      DataSourceManagerSEI_associateDataSource_RequestStruct instance = (DataSourceManagerSEI_associateDataSource_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceManagerSEI_associateDataSource_RequestStruct instance = (DataSourceManagerSEI_associateDataSource_RequestStruct)obj;
      // Mirrors the read-side null check, so a request with no id cannot be written.
      if (instance.getDataSourceId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), DATA_SOURCE_ID_1_QNAME, null, writer, context);
      }
   }

   /**
    * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
