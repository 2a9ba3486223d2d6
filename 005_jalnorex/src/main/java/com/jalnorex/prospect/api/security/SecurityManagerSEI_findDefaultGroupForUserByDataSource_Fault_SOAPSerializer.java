/*
 * Reads and writes the detail part of faults from findDefaultGroupForUserByDataSource, whose one
 * known detail entry is a LocalizedException element. initialize must run first: it calls the base
 * initialize and then caches the LocalizedException serializer and its innermost serializer. On
 * reading, deserializeDetail passes the entry to that serializer only when the element name and
 * any declared type match; otherwise it falls back to the two-argument deserializeDetail. On
 * writing, serializeDetail wraps the object in a detail element and emits a LocalizedException
 * child only for objects of that type.
 */
package com.jalnorex.prospect.api.security;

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
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    // The wrapped serializer is used for reading, and its innermost serializer, cached next, is
    // used for writing.
    ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
    ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }

  private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    Object member = null;
    boolean hasDetail = true;
    QName elementName;
    QName type;
        // Moves to the first detail entry; an immediate end tag means an empty detail, which is
        // left to the two-argument deserializeDetail.
        reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context); // no detail entries
    } else {
      XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    }
    elementName = reader.getName();
    // The declared type may be null, which the test below treats as a match.
    type = getType(reader);
    // Accepted when the name is LocalizedException and the type is absent, equals the serializer's
    // XML type, or is the SOAP encoding array type with an array serializer; for example, a
    // LocalizedException element declaring some other type falls through to generic reading.
    if (elementName.equals(ns1_LocalizedException_QNAME) && (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
      Detail detail = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);

      // After the recognised entry, any further entries are skipped and the closing detail tag
      // must follow.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return hasDetail ? (Object) detail : (Object) state;
    }
    // An unrecognised first entry is handed to the generic two-argument reader.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before the detail element is started, so no partial tag is
    // written.
    if (obj == null)
      throw new SerializationException("soap.unexpectedNull");
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // A configured encoding style is pushed onto the context for the detail's content.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // Objects of any other type produce an empty detail element.
    if (obj instanceof LocalizedException) {
      ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
    }

    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }

  /**
   * Lazily filled cache for the LocalizedException class.
   */
  static Class localizedExceptionClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
