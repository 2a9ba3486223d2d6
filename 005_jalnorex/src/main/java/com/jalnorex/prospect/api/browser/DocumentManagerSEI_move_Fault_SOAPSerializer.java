/*
 * Reads and writes the SOAP fault detail for the move operation, whose one expected entry is a
 * LocalizedException element. initialize must run first: it asks the registry for the serializer
 * of that type and keeps both it and its innermost serializer. deserializeDetail reads an incoming
 * entry with the outer serializer, and serializeDetail writes an outgoing one with the innermost
 * serializer. When reading, a detail that is empty or holds some other element is handed to the
 * base class.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_move_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {


  /**
   * The element name and the XML type share the same namespace and local name. The name is matched
   * against incoming elements, and the type is the key for the registry lookup.
   */
  private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
      "LocalizedException");
  private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME =
      new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
          "LocalizedException");
  /**
   * Set by initialize and null until then, so both the reading and writing paths depend on
   * initialize having run.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnerSerializer;
  private static final int LOCALIZED_EXCEPTION_INDEX = 0;
  /**
   * Static cache of the loaded class, filled on the first initialize call so that later calls skip
   * Class.forName.
   */
  static Class localizedExceptionClass;


  public DocumentManagerSEI_move_Fault_SOAPSerializer(boolean encodeType,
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
    // The innermost serializer is used for writing and the outer one for reading.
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
    // Moves to the first child of the detail element. An empty detail leaves the reader at END and
    // is delegated to the base class.
    reader.nextElementContent();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.START);
    javax.xml.namespace.QName elementName = reader.getName();
    // Reads the element's declared xsi type, if any. Null means no type was given, and that case
    // is accepted below.
    javax.xml.namespace.QName elementType = getType(reader);
    // Accepts the entry only if its name is LocalizedException and its type is absent, equals the
    // serializer's XML type, or is the SOAP-encoded array type while the serializer is an array
    // serializer. Anything else goes to the base class's two-argument deserializeDetail.
    if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
        (elementType == null || elementType.equals(localizedExceptionSerializer.getXmlType()) ||
        ((localizedExceptionSerializer
        instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
        && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      java.lang.Object obj4_ = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME,
          reader, context);
      obj_ = (javax.xml.soap.Detail) obj4_;
      // Steps past the consumed entry so the skip below starts at the next sibling or the closing
      // tag.
      reader.nextElementContent();
    } else {
      return deserializeDetail(reader, context);
    }
    // Any entries after the first are skipped, and the reader must then be at the detail's END.
    skipRemainingDetailEntries(reader);
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.END);
    return ((state_ != 0) ? (java.lang.Object) obj_ : (java.lang.Object) state);
  }


  protected void serializeDetail(java.lang.Object detail,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
          throws java.lang.Exception {
    // A null detail is rejected before anything is written.
    if (detail == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushed_ = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // Only a LocalizedException detail gets a child element. Any other object produces an empty
    // detail element.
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
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class makes
   * initialize fail with an Error.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
