/*
 * Reads and writes the detail part of the getAllDataSources SOAP fault, where the one known detail
 * entry is a LocalizedException. On read, an empty detail or an unknown first entry is passed to
 * the base class's generic handling. On write, only a LocalizedException is written inside the
 * detail element, and any other non-null object leaves that element empty. initialize must run
 * before either direction because both depend on the serializers it looks up.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
  private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * The element name and the schema type name are the same qualified name.
   */
  private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
  /**
   * The write path uses this innermost serializer, while the read path uses the outer one.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public DataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    // Lets the base fault serializer set up its own serializers before this class adds the detail
    // one.
    super.initialize(registry);
    localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class, localizedExceptionTypeQName);
    localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
  }
  protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws java.lang.Exception {
    javax.xml.namespace.QName name = null;
    
    boolean skipDetail = false;
    javax.xml.soap.Detail detail = null;
    
    boolean setSkip_localizedException = true;
    
    reader.nextElementContent();
    // An empty detail, where the next event is already the end tag, is handed to the base class's
    // detail reader.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
      return deserializeDetail(reader, context) ;
    }
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
    
    name = reader.getName();
    javax.xml.namespace.QName type = getType(reader);
    // Takes the typed path only when the element is LocalizedException and its xsi:type is absent,
    // equal to the serializer's type, or the SOAP encoding array type with an array serializer;
    // for example, a LocalizedException element with an unrelated xsi:type goes to the base
    // reader.
    if (name.equals(localizedExceptionQName) &&
        (type == null ||
         type.equals(localizedExceptionSerializer.getXmlType()) ||
         (localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
          type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
    {
      
      detail = (javax.xml.soap.Detail) localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      
      setSkip_localizedException = false;
    } else {
      return deserializeDetail(reader, context) ;
    }
    // Moves past the deserialized entry so any remaining entries can be skipped.
    reader.nextElementContent();
    
    // Only the first detail entry is read; later entries are skipped so the reader reaches the
    // detail's end tag.
    skipRemainingDetailEntries(reader);
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    
    return skipDetail ? state : detail;
  }
  protected void serializeDetail(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    if (obj == null) {
      // A fault whose detail is null cannot be written.
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean nsPushed = false;
    // Pushes the serializer's encoding style onto the context only when one is set.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
      // Writes the exception as a LocalizedException element inside detail.
      localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, context);
    }
    // Closes the detail element whether or not an entry was written.
    writer.endElement();
    if (nsPushed) {
      context.popEncodingStyle();
    }
  }
}
