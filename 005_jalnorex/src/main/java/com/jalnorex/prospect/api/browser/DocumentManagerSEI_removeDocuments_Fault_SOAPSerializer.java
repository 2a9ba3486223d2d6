/*
 * Reads and writes the detail of a SOAP fault that carries a LocalizedException. Call initialize
 * first: after the base setup, it looks up the literal serializer registered for that exception
 * class and type and keeps both it and its innermost serializer. When reading, deserializeDetail
 * decodes a matching first detail entry through the outer serializer and passes anything else to
 * the base class's two-argument deserializeDetail. When writing, serializeDetail wraps the
 * exception, written by the innermost serializer, in a detail element.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer extends
    com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

  private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

  public DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(boolean encodeType,
      boolean isNullable) {
    super(encodeType, isNullable);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws Exception {
    super.initialize(registry);
    // The static class reference is filled on first use, so Class.forName runs once for all
    // instances.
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
    // The reader already on the end tag means the detail element is empty, which the base class's
    // generic path handles.
    if (detailReader.getState() == XMLReader.END) {
      return deserializeDetail(detailReader, context);
    }

    // verify that reader is at next start element of detail entry
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(detailReader,
        XMLReader.START);
    javax.xml.namespace.QName elementName = detailReader.getName();
    javax.xml.namespace.QName type = getType(detailReader);
    boolean detailEntryDeserialized = false;

    // Accepts the entry only if it is named LocalizedException in the exception namespace and its
    // xsi type is missing, equal to the serializer's XML type, or the SOAP-encoded array type read
    // by an array serializer.
    if (elementName.equals(ns1_LocalizedException_QNAME)
        && (type == null
            || type.equals(ns1_myLocalizedException_LiteralSerializer
                .getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type
            .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      return_value = (javax.xml.soap.Detail) ns1_myLocalizedException_LiteralSerializer
          .deserialize(ns1_LocalizedException_QNAME, detailReader, context);
      // advance to next element of envelope after deserialization
      detailReader.nextElementContent();
      // Decodes just one entry. Any entries after it are skipped so that the following END check
      // finds the closing detail tag.
      skipRemainingDetailEntries(detailReader);

      // verify that reader is at end of detail element
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(detailReader,
          XMLReader.END);
      detailEntryDeserialized = true;
    }

    // An entry with a different name or type is left to the generic reading rather than decoded
    // here.
    if (detailEntryDeserialized)
      return return_value;
    else
      return deserializeDetail(detailReader, context);
  }

  protected void serializeDetail(Object value,
      com.sun.xml.rpc.streaming.XMLWriter detailWriter,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {

    // A null detail is refused before the detail element is opened.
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

    // A value of any other type leaves the detail element empty.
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
   * Replaces the checked ClassNotFoundException with a NoClassDefFoundError that keeps the same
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
