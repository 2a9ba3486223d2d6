/*
 * Converts a DataSourceIdArray to and from a sequence of sibling elements named value, delegating
 * each item to the serializer registered for DataSourceId. initialize has to run first, because it
 * looks up that item serializer and keeps it in a field that both doDeserialize and doSerialize
 * call. Reading collects items into a list and copies it into a correctly sized array; writing
 * emits one value element per array entry in index order.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DataSourceIdArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName ns1_value_QNAME = new QName("", "value");
   private static final QName ns3_DataSourceId_TYPE_QNAME =
      new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
   private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
   /**
    * Holds the DataSourceId class after its first load by name, so later initialize calls skip the
    * lookup.
    */
   static Class dataSourceIdClass;

   public DataSourceIdArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DataSourceIdArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DataSourceIdArray instance = new DataSourceIdArray();
      Object member = null;
      QName elementName = null;
      List values = null;
      // Advances to the first child element; if it is not a value element in state 1, an empty
      // array is stored instead of null.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
         values = new ArrayList();

         // Reads while elements stay named value in state 1, so any other element ends the list;
         // two value children produce an array of length 2.
         while(reader.getState() == 1 && ((QName)(elementName = reader.getName())).equals(ns1_value_QNAME)) {
            Object arrayItem = this.ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context);
            ((List)values).add(arrayItem);
            // Moves past the consumed item so the next loop check sees the following sibling.
            reader.nextElementContent();
         }

         instance.setValue((DataSourceId[])((DataSourceId[])((List)values).toArray(new DataSourceId[((List)values).size()])));
      } else {
         instance.setValue(new DataSourceId[0]);
      }

      // Confirms the reader has reached state 2 after the last item.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceIdArray instance1 = (DataSourceIdArray)instance;
   }

   public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceIdArray instance1 = (DataSourceIdArray)instance;
      // With a null array nothing is written, and reading that back gives an empty array.
      if (instance1.getValue() != null) {
         for(int i = 0; i < instance1.getValue().length; ++i) {
            // Writes each entry under the value name with no type name, including any null entry,
            // which goes to the item serializer as is.
            this.ns3_myDataSourceId_LiteralSerializer.serialize(instance1.getValue()[i], ns1_value_QNAME, null, writer, context);
         }
      }

   }

   /**
    * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
