/*
 * Reads and writes the detail part of a deleteRole SOAP fault, whose only recognised entry is a
 * LocalizedException. initialize takes the LocalizedException serializer from the registry and
 * also keeps its innermost serializer. Reading goes through the outer serializer and writing
 * through the innermost one. An empty detail, or an entry that does not match, is handed to the
 * base class's two-argument deserializeDetail.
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

public class SecurityManagerSEI_deleteRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
   private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
   private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
   private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
   static Class localizedExceptionClass;

   public SecurityManagerSEI_deleteRole_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
      super(encodeType, isNullable);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      // Loads the LocalizedException class on the first call only, then asks the registry for its
      // serializer under the schema type QName.
      ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
      // serializeDetail writes with this unwrapped serializer instead of the registry's outer one.
      ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fi) throws Exception {
      boolean memberSet = true;
      Object fm_com_jalnorex_soap_common_exception_localizedexception_0 = null;
      Object mbr = null;
      Object targetObject = null;
      Object value = null;
      reader.nextElementContent();
      // State 2 right after advancing means the detail element is empty, so the base class handles
      // it.
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         XMLReaderUtil.verifyReaderState(reader, 1);
         QName elementName = reader.getName();
         QName type = getType(reader);
         // The entry is accepted when its name matches and one of three things holds: getType
         // returns no type, the type equals the serializer's XML type, or the serializer is an
         // array serializer and the type is the SOAP-encoded Array.
         if (elementName.equals(ns1_LocalizedException_QNAME) && (type == null || (type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Object member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            value = member;
            reader.nextElementContent();
            // Any detail entries after the LocalizedException are skipped. The reader must then be
            // on the detail's closing tag (state 2).
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            // memberSet is true here, so the deserialized exception is returned as the detail
            // value.
            return memberSet ? value : state;
         }

         // The entry does not match. The reader is still on that element's start, and the base
         // class takes over from there.
         return this.deserializeDetail(reader, context);
      }
   }

   protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      if (obj == null) {
         // A null detail is rejected before anything is written.
         throw new SerializationException("soap.unexpectedNull");
      } else {
         writer.startElement(DETAIL_QNAME);
         boolean popEncodingStyle = false;
         if (this.encodingStyle != null) {
            // The encoding style is pushed only when one is configured. The popEncodingStyle flag
            // makes sure it is popped after the closing tag, which keeps the context's stack
            // balanced.
            context.pushEncodingStyle(this.encodingStyle, writer);
            popEncodingStyle = true;
         }

         // A detail object that is not a LocalizedException leaves an empty detail element.
         if (obj instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
         }

         writer.endElement();
         if (popEncodingStyle) {
            context.popEncodingStyle();
         }

      }
   }

   /**
    * Same loading rule as elsewhere: a missing class becomes NoClassDefFoundError during
    * initialize.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
