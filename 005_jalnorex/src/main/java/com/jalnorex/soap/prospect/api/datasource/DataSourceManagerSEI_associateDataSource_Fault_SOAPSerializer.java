/*
 * Reads and writes the SOAP fault detail for associateDataSource, whose one known entry is a
 * LocalizedException element. initialize first initializes the base serializer and then sets both
 * member serializers, so it must run before use. deserializeDetail returns the decoded exception
 * when the first detail entry matches, and otherwise hands reading to the base class's generic
 * detail reader. serializeDetail wraps a LocalizedException in a detail element.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   private static final QName LOCALIZED_EXCEPTION_QNAME;
   private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME;
   /**
    * Used to read the exception and to supply the XML type that an incoming element is checked
    * against.
    */
   private CombinedSerializer localizedExceptionSerializer;
   /**
    * Taken from localizedExceptionSerializer in initialize and used only for writing.
    */
   private CombinedSerializer localizedExceptionInnermostSerializer;
   private static final int LOCALIZED_EXCEPTION_INDEX = 0;
   static Class class$com$jalnorex$soap$common$exception$LocalizedException;

   public DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
      super(encodeType, isNullable);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      this.localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$common$exception$LocalizedException == null ? (class$com$jalnorex$soap$common$exception$LocalizedException = class$("com.jalnorex.soap.common.exception.LocalizedException")) : class$com$jalnorex$soap$common$exception$LocalizedException, LOCALIZED_EXCEPTION_TYPE_QNAME);
      this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
      boolean skipDetail = true;
      Object member = null;
      QName elementName = null;
      QName actualType = null;
      Object objectValue = null;
      reader.nextElementContent();
      // An end tag right away means an empty detail, which goes to the base class's generic
      // reader.
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         XMLReaderUtil.verifyReaderState(reader, 1);
         elementName = reader.getName();
         // Holds the element's declared type, or null when none is given; the match below accepts
         // null.
         actualType = this.getType(reader);
         // A LocalizedException element matches when it has no type, has the serializer's own XML
         // type, or has the SOAP-encoded Array type while the serializer is an array serializer.
         // An element of that name with any other type falls to the generic reader instead.
         if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) && (actualType == null || actualType.equals(this.localizedExceptionSerializer.getXmlType()) || this.localizedExceptionSerializer instanceof ArraySerializerBase && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            objectValue = this.localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
            reader.nextElementContent();
            // Any further detail entries are skipped, so only the first matching
            // LocalizedException is returned.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            // skipDetail is set true above and never changed, so the decoded object is returned
            // rather than the state.
            return skipDetail ? objectValue : state;
         } else {
            return this.deserializeDetail(reader, context);
         }
      }
   }

   protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A null detail throws SerializationException instead of writing an empty detail element.
      if (obj == null) {
         throw new SerializationException("soap.unexpectedNull");
      } else {
         writer.startElement(DETAIL_QNAME);
         boolean mustPopEncodingState = false;
         if (this.encodingStyle != null) {
            // The encoding style is pushed only when this serializer has one set.
            context.pushEncodingStyle(this.encodingStyle, writer);
         }

         // An object of any other type yields an empty detail element.
         if (obj instanceof LocalizedException) {
            this.localizedExceptionInnermostSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
         }

         writer.endElement();
         if (mustPopEncodingState) {
            context.popEncodingStyle();
         }

      }
   }

   static {
      // Element name and XML type use the same namespace and local part, so either one can be used
      // for lookup or matching.
      LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
      LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
   }

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
