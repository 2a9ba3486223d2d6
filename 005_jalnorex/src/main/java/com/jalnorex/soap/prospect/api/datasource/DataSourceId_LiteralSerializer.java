/*
 * Converts a DataSourceId to and from literal XML that has exactly one child element, name, whose
 * text is handled by a string serializer looked up in the type mapping registry. initialize has to
 * run before any reading or writing, because doDeserialize and doSerialize both call
 * stringSerializer, which stays null until then. Reading requires name as the first child and an
 * end tag right after it; writing emits only that child.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DataSourceId_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName NAME_QNAME = new QName("", "name");
   private static final QName STRING_TYPE_QNAME;
   private CombinedSerializer stringSerializer;
   static Class class$java$lang$String;

   public DataSourceId_LiteralSerializer(QName encodingStyle, String type) {
      this(encodingStyle, type, false);
   }

   public DataSourceId_LiteralSerializer(QName encodingStyle, String type, boolean encodeType) {
      super(encodingStyle, true, type, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Finds the serializer registered for java.lang.String under the XML Schema string type; the
      // Class object is resolved once by class$ and cached in class$java$lang$String.
      this.stringSerializer = (CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DataSourceId instance = new DataSourceId();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag, so an empty DataSourceId element, where the reader lands on the
      // end tag, fails here.
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else if (!elementName.equals(NAME_QNAME)) {
         throw new DeserializationException("literal.unexpectedElementName", new Object[]{NAME_QNAME, reader.getName()});
      } else {
         // Unlike the struct serializers, no null check follows, so a null returned by the string
         // serializer is stored as the name.
         member = this.stringSerializer.deserialize(NAME_QNAME, reader, context);
         instance.setName((String)member);
         reader.nextElementContent();
         // State 2 is the end tag, so any second child after name makes this check throw.
         XMLReaderUtil.verifyReaderState(reader, 2);
         return instance;
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceId instance = (DataSourceId)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DataSourceId instance = (DataSourceId)obj;
      this.stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
   }

   static {
      STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   }

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
