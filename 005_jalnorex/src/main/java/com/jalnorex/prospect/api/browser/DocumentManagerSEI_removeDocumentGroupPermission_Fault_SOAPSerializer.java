/*
 * Reads and writes the fault detail for removeDocumentGroupPermission, where the one expected
 * entry is a LocalizedException element. initialize has to run before either direction: it fetches
 * the registry's serializer for that type and also keeps that serializer's innermost serializer.
 * Reading goes through the outer serializer and writing through the innermost one. A detail that
 * is empty or whose first entry does not match is handed to the base class's deserializeDetail.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {


  /**
   * The name and the type QName are identical. The first is compared with incoming element names,
   * and the second keys the registry lookup.
   */
  private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
      "LocalizedException");
  private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME =
      new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
          "LocalizedException");
  /**
   * Null until initialize runs, and used by both deserializeDetail and serializeDetail.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnerSerializer;
  private static final int LOCALIZED_EXCEPTION_INDEX = 0;
  /**
   * Static class cache, loaded once on the first initialize call and reused afterwards.
   */
  static Class localizedExceptionClass;


  public DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(boolean encodeType,
      boolean isNullable) {
    super(encodeType, isNullable);
  }



  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    localizedExceptionSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            (localizedExceptionClass == null) ? (localizedExceptionClass =
                classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass,
            LOCALIZED_EXCEPTION_TYPE_QNAME);
    // Kept separately because serializeDetail writes through the innermost serializer, not the
    // outer one.
    localizedExceptionInnerSerializer = localizedExceptionSerializer.getInnermostSerializer();

  }



  protected java.lang.Object deserializeDetail(
      com.sun.xml.rpc.encoding.SOAPDeserializationState state,
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
      com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo)
          throws java.lang.Exception {
    int state_ = 1;
    java.lang.Object obj_ = null;
    java.lang.Object obj1_ = null;
    java.lang.Object obj2_ = null;
    java.lang.Object obj3_ = null;
    // Steps into the detail element. If it has no children, the reader is at END and the base
    // class handles it.
    reader.nextElementContent();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.START);
    javax.xml.namespace.QName elementName = reader.getName();
    // Null when the element declares no xsi type, which the check below accepts.
    javax.xml.namespace.QName elementType = getType(reader);
    // The name must be LocalizedException, and the type must be missing, equal to the serializer's
    // XML type, or the SOAP-encoded array type paired with an array serializer. Otherwise the base
    // class's two-argument deserializeDetail takes over.
    if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
        (elementType == null || elementType.equals(localizedExceptionSerializer.getXmlType()) ||
        ((localizedExceptionSerializer
        instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
        && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      java.lang.Object obj4_ = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME,
          reader, context);
      obj_ = (javax.xml.soap.Detail) obj4_;
      // Advances past the parsed entry so the skip that follows starts after it.
      reader.nextElementContent();
    } else {
      return deserializeDetail(reader, context);
    }
    // Entries after the first are skipped, and the detail must then be closed.
    skipRemainingDetailEntries(reader);
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.END);
    return ((state_ != 0) ? (java.lang.Object) obj_ : (java.lang.Object) state);
  }


  protected void serializeDetail(java.lang.Object detail,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
          throws java.lang.Exception {
    // Null details throw before the detail element is opened.
    if (detail == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushed_ = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // A detail of any other class is written as an empty detail element.
    if (detail instanceof com.jalnorex.common.exception.LocalizedException) {
      localizedExceptionInnerSerializer.serialize((Object) detail,
          LOCALIZED_EXCEPTION_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushed_) {
      context.popEncodingStyle();
    }
  }

  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
