/*
 * Reads and writes the detail of a SOAP fault whose entry is a LocalizedException. initialize must
 * run before either direction: it runs the base setup, then fetches the registered literal
 * serializer for that exception class and XML type, and keeps both that serializer and its
 * innermost serializer. deserializeDetail decodes a matching detail entry with the outer
 * serializer and otherwise falls back to the base class's two-argument deserializeDetail.
 * serializeDetail writes the exception through the innermost serializer inside a detail element.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer extends
    com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

  private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

  public DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(boolean encodeType,
      boolean isNullable) {
    super(encodeType, isNullable);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws Exception {
    super.initialize(registry);
    // The exception class is resolved on the first call and cached in the static field, so later
    // instances skip Class.forName.
    ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
        .getSerializer("", (localizedExceptionClass == null ? localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")
            : localizedExceptionClass), ns1_LocalizedException_TYPE_QNAME);
    ns1_myLocalizedException_LiteralSerializer_Serializer = ((com.sun.xml.rpc.encoding.CombinedSerializer) ns1_myLocalizedException_LiteralSerializer)
        .getInnermostSerializer();
  }

  protected Object deserializeDetail(
      com.sun.xml.rpc.encoding.SOAPDeserializationState elementState,
      com.sun.xml.rpc.streaming.XMLReader detailReader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
      com.sun.xml.rpc.soap.message.SOAPFaultInfo simpleFaultInfo) throws Exception {
    javax.xml.soap.Detail return_value = null;
    Object value = null;
    Object member_myLocalizedException = null;
    Object ns1_myLocalizedException_5_tmp = null;

    // now move header to first real detail entry
    detailReader.nextElementContent();
    // An empty detail element leaves the reader on its end tag right away, so the base class's
    // generic reading takes it from there.
    if (detailReader.getState() == XMLReader.END) {
      return deserializeDetail(detailReader, context);
    }

    // verify that reader is at next start element of detail entry
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(detailReader,
        XMLReader.START);
    javax.xml.namespace.QName elementName = detailReader.getName();
    javax.xml.namespace.QName type = getType(detailReader);
    boolean detailEntryDeserialized = false;

    // An entry matches when its element name is LocalizedException in the exception namespace and
    // its xsi type is absent, equals the serializer's XML type, or is the SOAP-encoded array type
    // handled by an array serializer.
    if (elementName.equals(ns1_LocalizedException_QNAME)
        && (type == null
            || type.equals(ns1_myLocalizedException_LiteralSerializer
                .getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type
            .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      return_value = (javax.xml.soap.Detail) ns1_myLocalizedException_LiteralSerializer
          .deserialize(ns1_LocalizedException_QNAME, detailReader, context);
      // advance to next element of envelope after deserialization
      detailReader.nextElementContent();
      // Only the first matching entry is decoded. Later entries are skipped so that the reader
      // ends on the detail end tag, which the END check then requires.
      skipRemainingDetailEntries(detailReader);

      // verify that reader is at end of detail element
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(detailReader,
          XMLReader.END);
      detailEntryDeserialized = true;
    }

    // A first entry with a different name or type is not decoded here and goes to the generic
    // reading instead.
    if (detailEntryDeserialized)
      return return_value;
    else
      return deserializeDetail(detailReader, context);
  }

  protected void serializeDetail(Object value,
      com.sun.xml.rpc.streaming.XMLWriter detailWriter,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {

    // A null detail is rejected before anything is written.
    if (value == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
          "soap.unexpectedNull");
    }

    // open detail element
    detailWriter.startElement(DETAIL_QNAME);

    boolean intermediateNamespacesPushed = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, detailWriter);
    }

    // A value of any other type produces an empty detail element.
    if (value instanceof com.jalnorex.common.exception.LocalizedException) {
      ns1_myLocalizedException_LiteralSerializer_Serializer
          .serialize(value, ns1_LocalizedException_QNAME, null, detailWriter,
              context);
    }

    // close detail element
    detailWriter.endElement();

    // restore previous style, if pushed
    if (intermediateNamespacesPushed) {
      context.popEncodingStyle();
    }

  }

  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  static Class localizedExceptionClass;

  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError that carries the same
   * message.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
