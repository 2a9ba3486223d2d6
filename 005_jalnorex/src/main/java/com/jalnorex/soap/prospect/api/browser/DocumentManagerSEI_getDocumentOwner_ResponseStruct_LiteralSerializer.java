/*
 * Converts a getDocumentOwner response between its struct and literal XML with a single child
 * element, result, holding a UserId. initialize looks up the UserId serializer in the registry and
 * keeps it in a field that both directions use, so it must run before any call to doSerialize or
 * doDeserialize. A null owner is refused when writing and when reading, and the reader accepts
 * only one child inside the wrapper, so any result produced here is a non-null UserId.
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
import com.jalnorex.soap.prospect.api.security.UserId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Child element name in the empty namespace for both directions.
    */
   private static final QName q73_result__ = new QName("", "result");
   /**
    * XML type used only as the registry lookup key.
    */
   private static final QName q74_UserId__com_jalnorex_ndk_api_security = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
   /**
    * Delegate for the UserId content; null until initialize.
    */
   private CombinedSerializer s35_UserId__com_jalnorex_ndk_api_security_SOAPSerializer;
   /**
    * Cached UserId Class, filled on first use through class$.
    */
   static Class class$com$jalnorex$soap$prospect$api$security$UserId;

   public DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean ignoreUndefinedParts) {
      super(type, true, encodingStyle, ignoreUndefinedParts);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Fetches the serializer registered for UserId and this XML type with an empty encoding
      // style; a returned object of another type fails the cast.
      this.s35_UserId__com_jalnorex_ndk_api_security_SOAPSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$security$UserId == null ? (class$com$jalnorex$soap$prospect$api$security$UserId = class$("com.jalnorex.soap.prospect.api.security.UserId")) : class$com$jalnorex$soap$prospect$api$security$UserId, q74_UserId__com_jalnorex_ndk_api_security);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_ResponseStruct instance = new DocumentManagerSEI_getDocumentOwner_ResponseStruct();
      Object member = null;
      // Moves from the wrapper's start tag to its first child, or to its end tag if empty.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag; an empty wrapper reaches the last branch, whose message names the
      // wrapper itself.
      if (reader.getState() == 1) {
         if (elementName.equals(q73_result__)) {
            Object value = this.s35_UserId__com_jalnorex_ndk_api_security_SOAPSerializer.deserialize(q73_result__, reader, context);
            // A null owner read from XML is an error, not an unset field.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setResult((UserId)value);
            // After result only the wrapper's end tag (state 2) may follow; any further child
            // fails the check.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            // Gives the expected result name and the element actually found.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{q73_result__, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Casts only, so a wrong argument type throws ClassCastException.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_getDocumentOwner_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentOwner_ResponseStruct instance = (DocumentManagerSEI_getDocumentOwner_ResponseStruct)obj;
      // Refuses to write a response without an owner.
      if (instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // Writes the owner as element result in no namespace, passing null for the third
         // argument.
         this.s35_UserId__com_jalnorex_ndk_api_security_SOAPSerializer.serialize(instance.getResult(), q73_result__, null, writer, context);
      }
   }

   /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
