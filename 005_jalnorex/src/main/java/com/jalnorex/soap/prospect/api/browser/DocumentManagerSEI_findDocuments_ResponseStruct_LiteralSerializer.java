/*
 * Converts a findDocuments response wrapper to and from literal XML. The wrapper has one required
 * child named result, and that child's content is handed to the serializer registered for the
 * DocumentArray schema type. initialize must run before any read or write, because the delegate it
 * resolves is kept in an instance field that both directions use. Reading accepts exactly one
 * result element followed by the wrapper's end tag. Writing refuses a null result instead of
 * leaving the element out.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.DocumentArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * Unqualified child name; names are compared by namespace and local part, so a result element
    * in any namespace is rejected.
    */
   private static final QName resultQName = new QName("", "result");
   private static final QName documentArrayTypeQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentArray");
   private CombinedSerializer documentArraySerializer;
   /**
    * Filled on the first initialize call of any instance and shared by all later ones because it
    * is static.
    */
   static Class documentArrayClass;

   public DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * If the array class cannot be found, loadClass throws NoClassDefFoundError, an Error that is
    * not covered by the declared Exception.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.documentArraySerializer = (CombinedSerializer)registry.getSerializer("", documentArrayClass == null?(documentArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentArray")):documentArrayClass, this.documentArrayTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_findDocuments_ResponseStruct instance = new DocumentManagerSEI_findDocuments_ResponseStruct();
      Object member = null;

      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 means the reader stands on a start tag; for an empty wrapper it is already on the
      // end tag, so the else branch reports the missing element.
      if(reader.getState() == 1) {
         if(!elementName.equals(this.resultQName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.resultQName, reader.getName()});
         }

         // The delegate consumes the whole result subtree; a null value is treated as invalid, so
         // the struct never holds a null array.
         member = this.documentArraySerializer.deserialize(this.resultQName, reader, context);
         if(member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setResult((DocumentArray)member);
         reader.nextElementContent();
         // The next item must be the wrapper's end tag (state 2); a second child, as in
         // <result/><result/>, fails here.
         XMLReaderUtil.verifyReaderState(reader, 2);
         return instance;
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_findDocuments_ResponseStruct instance = (DocumentManagerSEI_findDocuments_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_findDocuments_ResponseStruct instance = (DocumentManagerSEI_findDocuments_ResponseStruct)obj;
      if(instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.documentArraySerializer.serialize(instance.getResult(), this.resultQName, null, writer, context);
      }
   }

   /**
    * Converts the checked ClassNotFoundException into an Error so it can be thrown from a field
    * initialiser expression.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
