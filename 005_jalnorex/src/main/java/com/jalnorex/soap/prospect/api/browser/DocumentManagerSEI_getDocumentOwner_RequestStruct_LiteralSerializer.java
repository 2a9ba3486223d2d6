/*
 * Converts a getDocumentOwner request between its struct and literal XML with exactly one child
 * element, DocumentId_1, whose content is read and written by a DocumentId serializer. initialize
 * fetches that delegate from the registry into a field that doSerialize and doDeserialize
 * dereference, so it must be called before either. The element must be present, non-null and
 * alone: a missing element, a wrong name, a null value or an extra sibling each raises an
 * exception, and nothing is returned.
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

public class DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Element name in the empty namespace, matched on read and used on write.
    */
   private static final QName q71_DocumentId_1__ = new QName("", "DocumentId_1");
   /**
    * XML type passed to the registry lookup only.
    */
   private static final QName q72_DocumentId__com_jalnorex_ndk_api_document = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
   /**
    * Delegate for the DocumentId content; null before initialize.
    */
   private CombinedSerializer s34_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer;
   /**
    * Lazily filled through class$ on the first initialize call.
    */
   static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;

   public DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean ignoreUndefinedParts) {
      super(type, true, encodingStyle, ignoreUndefinedParts);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Asks for the serializer registered for DocumentId and this XML type under an empty
      // encoding style.
      this.s34_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$DocumentId == null ? (class$com$jalnorex$soap$prospect$api$document$DocumentId = class$("com.jalnorex.soap.prospect.api.document.DocumentId")) : class$com$jalnorex$soap$prospect$api$document$DocumentId, q72_DocumentId__com_jalnorex_ndk_api_document);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_RequestStruct instance = new DocumentManagerSEI_getDocumentOwner_RequestStruct();
      Object member = null;
      // From the wrapper's start tag, advances to the first child or, if there is none, to the
      // closing tag.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 means a start tag; with no child the reader sits on the end tag and the last
      // branch reports the wrapper's name.
      if (reader.getState() == 1) {
         if (elementName.equals(q71_DocumentId_1__)) {
            Object value = this.s34_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer.deserialize(q71_DocumentId_1__, reader, context);
            // A null from the delegate aborts deserialization rather than leaving the field unset.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setDocumentId_1((DocumentId)value);
            // After the child, only the wrapper's end tag (state 2) is accepted, so a second
            // element makes verification fail.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            // Carries the expected and the actual element name for the error message.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{q71_DocumentId_1__, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Casts only; the request has no XML attributes to write.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_RequestStruct instance = (DocumentManagerSEI_getDocumentOwner_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_RequestStruct instance = (DocumentManagerSEI_getDocumentOwner_RequestStruct)obj;
      // A null id aborts serialization with an exception.
      if (instance.getDocumentId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // Emits the id as DocumentId_1 with no namespace through the delegate.
         this.s34_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer.serialize(instance.getDocumentId_1(), q71_DocumentId_1__, null, writer, context);
      }
   }

   /**
    * Loads a class by name; a missing class becomes NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
