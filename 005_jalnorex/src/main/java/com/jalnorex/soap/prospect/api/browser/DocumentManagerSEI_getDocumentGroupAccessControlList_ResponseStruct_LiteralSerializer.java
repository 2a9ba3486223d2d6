/*
 * Converts a getDocumentGroupAccessControlList response between its struct and literal XML with
 * exactly one child element, result, whose content is handed to a GroupPermissionArray serializer.
 * initialize looks that delegate up in the registry and stores it in a field. doSerialize and
 * doDeserialize both dereference that field, so initialize must run first. Reading and writing
 * both reject a null result, so a struct that passes through this class always carries a non-null
 * array.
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
import com.jalnorex.soap.prospect.api.document.GroupPermissionArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Child element name in the empty namespace; reading and writing both match on it, so changing
    * it changes the wire format in both directions.
    */
   private static final QName q84_result__ = new QName("", "result");
   /**
    * XML type used only as the lookup key in initialize.
    */
   private static final QName q85_GroupPermissionArray__com_jalnorex_prospect_api_security = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupPermissionArray");
   /**
    * Delegate for the result content; stays null until initialize runs.
    */
   private CombinedSerializer s18_GroupPermissionArray__com_jalnorex_prospect_api_security_SOAPSerializer;
   /**
    * Cached GroupPermissionArray Class, filled through class$ the first time initialize finds it
    * null.
    */
   static Class class$com$jalnorex$soap$prospect$api$document$GroupPermissionArray;

   public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean ignoreUndefinedParts) {
      super(type, true, encodingStyle, ignoreUndefinedParts);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks up the serializer for this Java class and XML type pair with an empty encoding
      // style; the cast throws ClassCastException if the registry returns something that is not a
      // CombinedSerializer.
      this.s18_GroupPermissionArray__com_jalnorex_prospect_api_security_SOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$GroupPermissionArray == null ? (class$com$jalnorex$soap$prospect$api$document$GroupPermissionArray = class$("com.jalnorex.soap.prospect.api.document.GroupPermissionArray")) : class$com$jalnorex$soap$prospect$api$document$GroupPermissionArray, q85_GroupPermissionArray__com_jalnorex_prospect_api_security);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct instance = new DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct();
      Object member = null;
      // Expects the reader on the wrapper's start tag and moves it to the first child, or to the
      // closing tag if the wrapper is empty.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is the reader's start-element state; an empty wrapper such as <w></w> leaves the
      // reader on the end tag, takes the last branch and reports the wrapper's own name.
      if (reader.getState() == 1) {
         if (elementName.equals(q84_result__)) {
            Object value = this.s18_GroupPermissionArray__com_jalnorex_prospect_api_security_SOAPSerializer.deserialize(q84_result__, reader, context);
            // If the delegate yields null, no struct is returned and deserialization fails.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setResult((GroupPermissionArray)value);
            // Steps past the result element; the check below then requires the wrapper's end tag
            // (state 2), so a second child after result is rejected.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            // Reports both names, for example the expected result alongside a found other.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{q84_result__, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Only casts the object, so an argument of another type fails with ClassCastException; nothing
    * is written here.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)obj;
      // A null result cannot be written, so the whole response fails instead of emitting an empty
      // element.
      if (instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // Writes the array as an element named result in no namespace, passing null for the third
         // argument.
         this.s18_GroupPermissionArray__com_jalnorex_prospect_api_security_SOAPSerializer.serialize(instance.getResult(), q84_result__, null, writer, context);
      }
   }

   /**
    * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
    * missing class surfaces from initialize as an Error.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
