/*
 * Reads and writes the getDocumentDefaultGroupPermission request wrapper as literal XML. The
 * wrapper has one required child, DocumentId_1, whose content is passed to the serializer
 * registered for the DocumentId schema type. initialize has to run before the first read or write,
 * because it stores that delegate in an instance field, and without it both methods fail with a
 * NullPointerException. Reading requires that element and then the closing tag. Writing throws
 * when the identifier is null, so a request never goes out without its argument.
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
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * The element name is unqualified and case-sensitive, so a child named documentId_1, or one in
    * any namespace, does not match.
    */
   private static final QName documentId1QName = new QName("", "DocumentId_1");
   private static final QName documentIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
   private CombinedSerializer documentIdSerializer;
   /**
    * Lazily set from the class name on the first initialize call and then reused by every
    * instance.
    */
   static Class documentIdClass;

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The registry lookup uses both the Java class and the schema type name, so a serializer
      // must be registered under that exact pair.
      this.documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null?(documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):documentIdClass, this.documentIdTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = new DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct();
      Object member = null;

      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag. If the wrapper is empty, the reader is already at its end tag, and
      // a literal.expectedElementName error is raised instead.
      if(reader.getState() == 1) {
         // Example: a request whose first child is <Id/> fails here, with DocumentId_1 as the
         // expected name and Id as the name found.
         if(!elementName.equals(this.documentId1QName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.documentId1QName, reader.getName()});
         }

         // A null result from the delegate is refused, which keeps documentId_1 non-null in every
         // struct this method returns.
         member = this.documentIdSerializer.deserialize(this.documentId1QName, reader, context);
         if(member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setDocumentId_1((DocumentId)member);
         reader.nextElementContent();
         // State 2 is the wrapper's end tag; any further child element after DocumentId_1 makes
         // this verification throw.
         XMLReaderUtil.verifyReaderState(reader, 2);
         return instance;
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)obj;
      if(instance.getDocumentId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // The type argument is null, so no explicit type information is given for the child
         // element.
         this.documentIdSerializer.serialize(instance.getDocumentId_1(), this.documentId1QName, null, writer, context);
      }
   }

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class surfaces as an Error
    * rather than a checked exception.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
