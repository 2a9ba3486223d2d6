/*
 * Reads and writes the detail element of a SOAP fault whose only recognised entry is a
 * LocalizedException. initialize fetches the LocalizedException serializer from the type registry
 * and must run before either direction is used. deserializeDetail matches the first detail child
 * against that serializer's element and type names and otherwise hands off to the superclass.
 * serializeDetail wraps a LocalizedException in a detail element under the configured encoding
 * style.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;

import javax.xml.soap.Detail;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer extends
    com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
  private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

  private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName(
      "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;

  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;

  public SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPSerializer(boolean encodeType,
      boolean isNullable) {
    super(encodeType, isNullable);
  }

  /**
   * Caches two serializers: the full one, used for reading, and its innermost serializer, which
   * serializeDetail uses for writing.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    super.initialize(registry);
    java.lang.Class javaType = (class$com$jalnorex$common$exception$LocalizedException == null)
        ? (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException"))
        : class$com$jalnorex$common$exception$LocalizedException;
    localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", javaType,
        localizedExceptionTypeQName);
    localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(
      com.sun.xml.rpc.encoding.SOAPDeserializationState state,
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
      com.sun.xml.rpc.soap.message.SOAPFaultInfo sfi)
      throws java.lang.Exception {
    boolean match = true;
    java.lang.Object detail = null;
    java.lang.Object obj2 = null;
    java.lang.Object obj3 = null;
    java.lang.Object obj4 = null;
    
    // Moves from the detail start tag to its first child; if the detail has no children, the
    // reader lands on the detail end tag.
    reader.nextElementContent();

    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) { // Empty element
      return deserializeDetail(reader, context);
    }

    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.START);

    javax.xml.namespace.QName elementName = reader.getName();
    javax.xml.namespace.QName dataType = getType(reader);
    // The child is read as a LocalizedException only if its name matches and its xsi type is
    // absent, equals the serializer's XML type, or is a SOAP-encoded array when that serializer
    // handles arrays. Anything else goes to the superclass's generic detail reader.
    if (elementName.equals(localizedExceptionQName) &&
        ( dataType == null ||
            dataType.equals(localizedExceptionSerializer.getXmlType()) ||
            (localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                dataType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
      ) {
      java.lang.Object tmp = (Detail) localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      detail = tmp;
    } else {

    return deserializeDetail(reader, context);	
    }

    // Steps past the end of the LocalizedException element. Any further detail entries are
    // skipped, so only the first is kept, and the reader must then sit on the detail end tag.
    reader.nextElementContent();

    skipRemainingDetailEntries(reader);

    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);

    return match ? detail : state;
    }

  protected void serializeDetail(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
    // A null detail is rejected before anything is written.
    if (obj == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;

    // Whether an encoding style was pushed is tracked so that the matching pop runs only after the
    // detail element is closed.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
      pushedEncodingStyle = true;
    }
{
    // Objects of any other type produce an empty detail element.
    if(obj instanceof LocalizedException) {
      localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, context);
      }
    }

    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }

  /**
   * Loads a class by name and turns a missing class into NoClassDefFoundError; initialize calls it
   * once and stores the result in the static field below.
   */
  static java.lang.Class class$(java.lang.String s) {
    try
    {
      return java.lang.Class.forName(s);
    }
    catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

    // Member index of the LocalizedException fault detail
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  	static java.lang.Class class$com$jalnorex$common$exception$LocalizedException;

}
