/*
 * Converts the associateDataSource response struct to and from literal XML whose one child,
 * result, is handled by the DataSource serializer that initialize fetches from the registry.
 * initialize must be called before use. A null result is refused in both directions, so callers
 * get either a DataSource or a DeserializationException.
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

public class DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Unqualified element name; a result element in any namespace fails the equality check in
    * doDeserialize.
    */
   private static final QName RESULT_QNAME = new QName("", "result");
   private static final QName DATA_SOURCE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
   private CombinedSerializer dataSourceSerializer;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSource;

   public DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(QName encodingStyle, String type) {
      this(encodingStyle, type, false);
   }

   public DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(QName encodingStyle, String type, boolean encodeType) {
      super(encodingStyle, true, type, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The DataSource Class is loaded on first use and cached, then paired with
      // DATA_SOURCE_TYPE_QNAME to pick the serializer.
      this.dataSourceSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSource = class$("com.jalnorex.soap.prospect.api.datasource.DataSource")) : class$com$jalnorex$soap$prospect$api$datasource$DataSource, DATA_SOURCE_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DataSourceManagerSEI_associateDataSource_ResponseStruct instance = new DataSourceManagerSEI_associateDataSource_ResponseStruct();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // Any reader state other than a start tag, such as an empty response element, throws
      // expectedElementName.
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else if (!elementName.equals(RESULT_QNAME)) {
         throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
      } else {
         member = this.dataSourceSerializer.deserialize(RESULT_QNAME, reader, context);
         // A nil or otherwise null result is rejected instead of being stored.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         } else {
            instance.setResult((DataSource)member);
            reader.nextElementContent();
            // Steps past the result child, then demands the response's end tag, so a second child
            // throws.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         }
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceManagerSEI_associateDataSource_ResponseStruct instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceManagerSEI_associateDataSource_ResponseStruct instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)obj;
      // Writing a response whose result is null throws literal.unexpectedNull, matching the
      // read-side check.
      if (instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.dataSourceSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
      }
   }

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
