/*
 * Handles the fault detail for getUserDataByDataSource, whose one recognised entry is a
 * LocalizedException element in the exception namespace. initialize has to run first: it resolves
 * the LocalizedException serializer from the registry and derives its innermost serializer. The
 * first is used for reading and the second for writing. Reading falls back to the inherited
 * two-argument deserializeDetail when the detail is empty or its first entry does not match.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer 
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
   * Outer serializer from the registry; it also supplies the XML type that incoming xsi types are
   * compared against.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myLocalizedException_LiteralSerializer;
  /**
   * Set from getInnermostSerializer in initialize and used by serializeDetail.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myLocalizedException_LiteralSerializer_Serializer;
  
  public SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPSerializer(
    boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  private static final int 
    COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry
      registry) throws Exception {
    super.initialize(registry); // initialize base serializer before subclass
    // The class lookup runs once and is cached in the static localizedExceptionClass; a missing
    // class becomes NoClassDefFoundError.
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
   * Parses the first detail entry. If the reader reaches END right away, the detail is empty and
   * the inherited overload takes over; otherwise a start tag is required.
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
    // For example, <LocalizedException> with no xsi type matches. The same name with an xsi type
    // other than the serializer's XML type, or an entry with a different name, goes to the
    // inherited overload instead.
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
      // After the entry, later detail entries are skipped, so only the first is kept and the
      // reader ends on the detail end tag.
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
   * Writes a detail element containing the exception; a null instance throws soap.unexpectedNull.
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
    // The encoding style is pushed only when one was configured for this serializer.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // Instances that are not LocalizedException leave the detail element empty.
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
