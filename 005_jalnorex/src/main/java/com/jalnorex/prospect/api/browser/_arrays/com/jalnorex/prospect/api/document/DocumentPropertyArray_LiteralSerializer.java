/*
 * Converts a DocumentPropertyArray to and from literal XML in which each DocumentProperty is a
 * child element named value with no namespace. initialize must run before any other call, because
 * it fetches from the registry the item serializer that doSerialize and doDeserialize hand each
 * element to. The static block builds the child element name and the item type name once, when the
 * class loads.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.document.DocumentProperty;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentPropertyArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName valueQName;
   private static final QName documentPropertyTypeQName;
   private CombinedSerializer documentPropertySerializer;
   /**
    * Filled in by initialize the first time it runs and reused afterwards, so the lookup by name
    * is skipped once it is set.
    */
   static Class documentPropertyClass;

   public DocumentPropertyArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentPropertyArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Must be called before serializing or deserializing, since until then the item serializer
    * field is null. The item serializer is looked up by the empty encoding style, the
    * DocumentProperty class and its type name.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.documentPropertySerializer = (CombinedSerializer)registry.getSerializer("", documentPropertyClass == null ? (documentPropertyClass = classForName("com.jalnorex.prospect.api.document.DocumentProperty")) : documentPropertyClass, documentPropertyTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentPropertyArray instance = new DocumentPropertyArray();
      Object member = null;
      // Moves from the wrapper's start tag to its first child or, when it has none, to its end
      // tag; state 1 below means a start tag.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(valueQName)) {
         List tmp = new ArrayList();

         while(true) {
            elementName = reader.getName();
            // Stops at the first event that is not a value start tag, normally the wrapper's end
            // tag; for example, three value children give an array of length 3.
            if (reader.getState() != 1 || !elementName.equals(valueQName)) {
               instance.setValue((DocumentProperty[])tmp.toArray(new DocumentProperty[tmp.size()]));
               break;
            }

            tmp.add(this.documentPropertySerializer.deserialize(valueQName, reader, context));
            reader.nextElementContent();
         }
      } else {
         // A wrapper with no value children yields an empty array, never null.
         instance.setValue(new DocumentProperty[0]);
      }

      // State 2 means an end tag, so a child with another name ends the loop and then fails this
      // check with an exception.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // Writes no attributes; the cast only rejects an object of another type.
      DocumentPropertyArray instance = (DocumentPropertyArray)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentPropertyArray instance = (DocumentPropertyArray)obj;
      // A null array writes no children, so it reads back as an empty array rather than null.
      if (instance.getValue() != null) {
         for(int i = 0; i < instance.getValue().length; ++i) {
            // Items are written in array order, and doDeserialize keeps that order when it
            // rebuilds the array.
            this.documentPropertySerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
         }

      }
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup
    * can sit inside an expression.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      valueQName = new QName("", "value");
      documentPropertyTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
   }
}
