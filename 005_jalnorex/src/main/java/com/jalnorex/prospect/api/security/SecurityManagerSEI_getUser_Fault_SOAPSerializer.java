/*
 * Serializes and deserializes the detail of a getUser SOAP fault, whose only known entry is a
 * LocalizedException. initialize must run first: after the base setup it fetches the
 * LocalizedException serializer from the registry and keeps that serializer's innermost serializer
 * for writing. Reading takes the first detail entry with the literal serializer when its name and
 * type match, skips the remaining entries, and otherwise falls back to the two-argument
 * deserializeDetail. Writing emits a detail element that wraps the exception only when the object
 * is a LocalizedException.
 */
package com.jalnorex.prospect.api.security;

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
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class SecurityManagerSEI_getUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME;
   private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME;
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
   private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
   static Class class$com$jalnorex$common$exception$LocalizedException;

   public SecurityManagerSEI_getUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
      super(encodeType, isNullable);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null ? (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME);
      // Writing uses this innermost serializer, while reading uses the combined serializer above.
      this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
      boolean returnDetail = true;
      Object unused1 = null;
      Object unused2 = null;
      Object unused3 = null;
      Object unused4 = null;
      // Moves into the detail element. If the detail is empty, the reader is already on its end
      // tag (state 2) and the generic overload handles it.
      reader.nextElementContent();
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         XMLReaderUtil.verifyReaderState(reader, 1);
         QName elementName = reader.getName();
         // The declared type may be null, and the test below accepts that case as a match.
         QName elementType = this.getType(reader);
         // Only a LocalizedException entry of a matching (or unspecified) type is read with the literal serializer
         if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) || this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            // Reads the matched entry and steps past it. skipRemainingDetailEntries passes over
            // any later entries, so only the first is returned, and the reader must then be on the
            // detail end tag.
            Detail detail = (Detail)this.ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            return returnDetail ? detail : state;
         } else {
            // An entry with any other name or type goes to the two-argument deserializeDetail.
            return this.deserializeDetail(reader, context);
         }
      }
   }

   protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      if (detail == null) {
         // A null detail is refused before anything is written.
         throw new SerializationException("soap.unexpectedNull");
      } else {
         writer.startElement(DETAIL_QNAME);
         // The encoding style is pushed only when one is set, and it is popped after the detail
         // element closes, so the context is restored.
         boolean pushedEncodingStyle = false;
         if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
            pushedEncodingStyle = true;
         }

         // Any other detail type produces an empty detail element rather than an error.
         if (detail instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
         }

         writer.endElement();
         if (pushedEncodingStyle) {
            context.popEncodingStyle();
         }

      }
   }

   // Loads a class by name, turning a missing class into an error.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The element name and type name are identical here, both in the exception namespace.
      ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
      ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
   }
}
