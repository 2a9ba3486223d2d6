/*
 * Reads and writes a DataSourceArray as a flat run of sibling elements named value, each handled
 * by the serializer the registry holds for DataSource. initialize must run before either
 * direction, since it stores that element serializer in the field both doDeserialize and
 * doSerialize use. Reading gathers items into a list and turns it into an array; writing walks the
 * array and emits one value element per entry, so the wrapper itself adds no element per item.
 */
package com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.datasource.DataSource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DataSourceArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName ns1_value_QNAME = new QName("", "value");
   private static final QName ns3_DataSource_TYPE_QNAME =
      new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
   /**
    * Cached DataSource class, loaded by name on the first initialize and reused on later calls.
    */
   static Class dataSourceClass;
   private CombinedSerializer ns3_myDataSource_LiteralSerializer;

   public DataSourceArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DataSourceArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = class$("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DataSourceArray instance = new DataSourceArray();
      Object member = null;
      QName elementName = null;
      List values = null;
      // Moves to the first child; unless it is a value element in state 1, the result is an empty
      // array rather than null.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
         values = new ArrayList();

         // Stops at the first element not named value or when the reader leaves state 1, so items
         // must be contiguous; three value children give a list of three and then an array of
         // length 3.
         while(reader.getState() == 1 && ((QName)(elementName = reader.getName())).equals(ns1_value_QNAME)) {
            Object arrayItem = this.ns3_myDataSource_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context);
            ((List)values).add(arrayItem);
            // Steps past the item just read so the loop test sees the next sibling.
            reader.nextElementContent();
         }

         instance.setValue((DataSource[])((DataSource[])((List)values).toArray(new DataSource[((List)values).size()])));
      } else {
         instance.setValue(new DataSource[0]);
      }

      // Checks that the reader ends in state 2 once all items are consumed.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceArray instance1 = (DataSourceArray)instance;
   }

   public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceArray instance1 = (DataSourceArray)instance;
      // A null array writes no elements, so reading it back yields an empty array, not null.
      if (instance1.getValue() != null) {
         for(int i = 0; i < instance1.getValue().length; ++i) {
            // Each entry goes out under the value name with no type name; null entries are passed
            // to the element serializer unchanged.
            this.ns3_myDataSource_LiteralSerializer.serialize(instance1.getValue()[i], ns1_value_QNAME, null, writer, context);
         }
      }

   }

   /**
    * Loads a class by name and rethrows a missing class as NoClassDefFoundError, so the failure
    * surfaces as an Error.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
