/*
 * Converts the removeUser fault between a SOAPFaultInfo and XML, handling only the detail part,
 * which carries a LocalizedException. initialize must run first: it lets the inherited fault
 * serializer set up, then fetches the LocalizedException serializer from the registry and keeps
 * both it and its innermost serializer. Reading uses the outer serializer when the first detail
 * entry matches by name and type, and otherwise falls back to the inherited generic detail
 * handling. Writing uses the innermost serializer, and puts nothing inside the detail element for
 * any other object.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_removeUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   private static final QName ns1_LocalizedException_QNAME;
   private static final QName ns1_LocalizedException_TYPE_QNAME;
   /**
    * Used to read the detail entry and to supply the XML type in the match test.
    */
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
   /**
    * Innermost serializer of the one above, used only when writing.
    */
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
   private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
   static Class localizedExceptionClass;

   public SecurityManagerSEI_removeUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
      super(encodeType, isNullable);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The inherited setup runs first so the base fault serializer is ready before this class
      // adds its own lookups.
      super.initialize(registry);
      this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
      this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
      boolean skippingOtherDetailTag = true;
      Object localizedExceptionObj = null;
      Object var = null;
      Object detailInstance = null;
      QName elementName = null;
      QName type = null;
      reader.nextElementContent();
      // State 2 means the detail closed with no entries; the inherited two-argument
      // deserializeDetail takes that case.
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         XMLReaderUtil.verifyReaderState(reader, 1);
         elementName = reader.getName();
         type = this.getType(reader);
         // Accepts the entry when its name is LocalizedException and its type is absent, equals
         // the serializer's XML type, or is a SOAP-encoded array handled by an array serializer;
         // any other entry goes to the generic path.
         if (elementName.equals(ns1_LocalizedException_QNAME) && (type == null || type.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) || this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            detailInstance = this.ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Only the first matching entry is kept; later entries are skipped so that the reader
            // ends on the detail's end tag.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            // With the flag set to true, the deserialized LocalizedException is what gets
            // returned.
            return skippingOtherDetailTag ? detailInstance : state;
         } else {
            return this.deserializeDetail(reader, context);
         }
      }
   }

   protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A fault without a detail object cannot be written through this path.
      if (obj == null) {
         throw new SerializationException("soap.unexpectedNull");
      } else {
         writer.startElement(DETAIL_QNAME);
         boolean encodingStyled = false;
         // Declares the configured encoding style, if any, through the context before the detail
         // content is written.
         if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
         }

         // Only LocalizedException detail is written; any other object leaves the detail element
         // empty.
         if (obj instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
         }

         writer.endElement();
         if (encodingStyled) {
            context.popEncodingStyle();
         }

      }
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
      ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
   }
}
