/*
 * Converts a getDocumentProperties request between its struct and literal XML with exactly one
 * child element, DocumentId_1, whose content a DocumentId serializer handles. initialize must be
 * called first: it stores the delegate that doSerialize and doDeserialize both use. Reading moves
 * the reader from the wrapper's start tag to its end tag, and returns a struct only when the
 * single expected child is present and yields a non-null id. Writing likewise refuses a null id.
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

public class DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Element name with an empty namespace, used for matching on read and naming on write.
    */
   private static final QName q86_DocumentId_1__ = new QName("", "DocumentId_1");
   /**
    * XML type given to the registry lookup only.
    */
   private static final QName q87_DocumentId__com_jalnorex_ndk_api_document = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
   /**
    * Delegate for the id content; null until initialize.
    */
   private CombinedSerializer s36_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer;
   /**
    * Cached DocumentId Class, resolved through class$ the first time it is null.
    */
   static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;

   public DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean ignoreUndefinedParts) {
      super(type, true, encodingStyle, ignoreUndefinedParts);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks up the DocumentId serializer under an empty encoding style.
      this.s36_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$DocumentId == null ? (class$com$jalnorex$soap$prospect$api$document$DocumentId = class$("com.jalnorex.soap.prospect.api.document.DocumentId")) : class$com$jalnorex$soap$prospect$api$document$DocumentId, q87_DocumentId__com_jalnorex_ndk_api_document);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentProperties_RequestStruct instance = new DocumentManagerSEI_getDocumentProperties_RequestStruct();
      Object member = null;
      // Advances from the wrapper's start tag to the first child or, for an empty wrapper, to the
      // closing tag.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // Only state 1, a start tag, can hold the id; otherwise the error names whatever the reader
      // is on, e.g. the wrapper for <w></w>.
      if (reader.getState() == 1) {
         if (elementName.equals(q86_DocumentId_1__)) {
            Object value = this.s36_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer.deserialize(q86_DocumentId_1__, reader, context);
            // Fails on a null id instead of returning a struct with an empty field.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setDocumentId_1((DocumentId)value);
            // Requires the wrapper's end tag (state 2) right after the id, so extra children are
            // rejected.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            // Includes the expected DocumentId_1 and the found name in the error.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{q86_DocumentId_1__, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Casts only; there are no attributes to write.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentProperties_RequestStruct instance = (DocumentManagerSEI_getDocumentProperties_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentProperties_RequestStruct instance = (DocumentManagerSEI_getDocumentProperties_RequestStruct)obj;
      // Serialization stops with an exception when no id is set.
      if (instance.getDocumentId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // Writes the id as DocumentId_1 in no namespace via the delegate.
         this.s36_DocumentId__com_jalnorex_ndk_api_document_SOAPSerializer.serialize(instance.getDocumentId_1(), q86_DocumentId_1__, null, writer, context);
      }
   }

   /**
    * Resolves a class by name; a missing class is rethrown as NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
