/*
 * Serializes and deserializes the detail part of a SOAP fault raised by getRoles, whose only
 * recognised entry is a LocalizedException element in the exception namespace. initialize fetches
 * the LocalizedException serializer from the registry and also keeps its innermost serializer;
 * reading uses the outer one and writing uses the innermost. Detail content that does not match
 * the expected element falls back to the inherited two-argument deserializeDetail.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRoles_Fault_SOAPSerializer 
  extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
  private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME =
    new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
    "LocalizedException");
  
  private static final javax.xml.namespace.QName
    ns1_LocalizedException_TYPE_QNAME =
      new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
      "LocalizedException");
  /**
   * Registry serializer for LocalizedException, used when reading the detail entry and when
   * checking its XML type.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myLocalizedException_LiteralSerializer;
  /**
   * Innermost serializer derived from the one above in initialize; used only when writing.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myLocalizedException_LiteralSerializer_Serializer;
  
  public SecurityManagerSEI_getRoles_Fault_SOAPSerializer(
    boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  private static final int 
    COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry
      registry) throws Exception {
    super.initialize(registry); // initialize base serializer before subclass
    // The LocalizedException class is loaded on first use and cached in the static
    // localizedExceptionClass.
    ns1_myLocalizedException_LiteralSerializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
      localizedExceptionClass == null?
      (localizedExceptionClass =
        classForName("com.jalnorex.common.exception.LocalizedException")) :
        localizedExceptionClass,
      ns1_LocalizedException_TYPE_QNAME);
    ns1_myLocalizedException_LiteralSerializer_Serializer =
      ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }
  
  /**
   * Reads the first detail entry. An empty detail, such as <detail/>, reaches END straight away
   * and is handed to the inherited overload, as is an entry with another name or type.
   */
  protected Object deserializeDetail(
    com.sun.xml.rpc.encoding.SOAPDeserializationState state,
    com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
    com.sun.xml.rpc.soap.message.SOAPFaultInfo parent) throws Exception {
    Object member = null;
    javax.xml.namespace.QName elementName;
    javax.xml.namespace.QName type;
    boolean isUsedValue = true;
    reader.nextElementContent();
    if (reader.getState() ==
      com.sun.xml.rpc.streaming.XMLReader.END)
      return deserializeDetail(reader, context);
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
      reader, com.sun.xml.rpc.streaming.XMLReader.START);
    elementName = reader.getName();
    type = getType(reader);
    // The entry matches if it is named LocalizedException and its xsi type is absent, equals the
    // registered serializer's XML type, or is the SOAP-encoded array type while that serializer is
    // an array serializer.
    if (elementName.equals(ns1_LocalizedException_QNAME) &&
      (type == null ||
      type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
      ((ns1_myLocalizedException_LiteralSerializer instanceof
      com.sun.xml.rpc.encoding.ArraySerializerBase) &&
      type.equals(
      com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      member = (javax.xml.soap.Detail)
        ns1_myLocalizedException_LiteralSerializer.deserialize(
        ns1_LocalizedException_QNAME, reader, context);
      // Steps past the parsed entry and discards any further detail entries, so that the detail
      // end tag is reached for the END check.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
        reader, com.sun.xml.rpc.streaming.XMLReader.END);
      if (isUsedValue)
        return member;
      else
        return state;
    }
    else
      return deserializeDetail(reader, context);
  }
  
  /**
   * Wraps the exception in a detail element; a null instance throws soap.unexpectedNull before
   * anything is written.
   */
  protected void serializeDetail(Object instance,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
    if (instance == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
        "soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // Anything that is not a LocalizedException is written as an empty detail element.
    if (instance instanceof com.jalnorex.common.exception.LocalizedException) {
      ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
        instance, ns1_LocalizedException_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }

  static Class localizedExceptionClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
