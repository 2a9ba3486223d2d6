/*
 * Reads and writes the detail part of a SOAP fault whose one recognised entry is a
 * LocalizedException. initialize must run first: it initializes the base fault serializer, then
 * looks up the LocalizedException serializer and its innermost serializer in the registry. On
 * reading, a matching first detail entry is decoded and later entries are skipped, while any other
 * content goes to the base class's generic detail handling. On writing, a LocalizedException is
 * placed inside a detail element, and any other object leaves that element empty.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Element name that is matched when reading and written inside detail; the type name below has
   * the same namespace and local part but is used only for the registry lookup.
   */
  private static final javax.xml.namespace.QName localizedExceptionQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName localizedExceptionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private CombinedSerializer localizedExceptionSerializer;
  /**
   * Used only when writing; reading goes through the outer localizedExceptionSerializer.
   */
  private CombinedSerializer localizedExceptionInnermostSerializer;
  public DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(boolean encodeType, boolean exceptionSimpleType) {
    super(encodeType, exceptionSimpleType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
    super.initialize(registry);
    localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, localizedExceptionTypeQName);
    localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
  }
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws java.lang.Exception {
    java.lang.Object returnObj = null;
    java.lang.Object member0 = null;
    java.lang.Object member1 = null;
    java.lang.Object member2 = null;
    java.lang.Object member3 = null;
    reader.nextElementContent();
    // An empty detail element leaves no entry to match, so the base class handles it.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    javax.xml.namespace.QName detailEntryName = reader.getName();
    // Reads the entry's declared type; a null result, meaning no type was given, is accepted by
    // the check below.
    javax.xml.namespace.QName detailEntryType = getType(reader);
    // The entry counts as a LocalizedException only when its name matches and its declared type is
    // absent, equals the serializer's XML type, or is the SOAP-encoded array type for an array
    // serializer; for example, a LocalizedException element declaring some other type falls
    // through to the base class.
    if (detailEntryName.equals(localizedExceptionQName) && (detailEntryType == null || detailEntryType.equals(localizedExceptionSerializer.getXmlType()) || (localizedExceptionSerializer instanceof ArraySerializerBase && detailEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))  ) {
      member0 = localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      returnObj = (Object) member0;
      reader.nextElementContent();
      // Only the first entry is decoded; any further detail entries are skipped so the reader ends
      // on the closing detail tag.
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return returnObj;
    }
    return deserializeDetail(reader, context);
  }
  protected void serializeDetail(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    if (obj == null) {
      // A null detail is rejected before any output, so no half-written detail element is left
      // behind.
      throw new SerializationException("soap.unexpectedNull");
    }
    // The detail wrapper is written for every non-null object, so an object that is not a
    // LocalizedException yields an empty detail element.
    writer.startElement(DETAIL_QNAME);
    boolean parameterPushedEncodingStyle = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    if (obj instanceof LocalizedException) {
      localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, 
        context);
    }
    writer.endElement();
    if (parameterPushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
  static Class loadClass(java.lang.String className) {
    try {
      java.lang.Class clz = java.lang.Class.forName(className);
      return clz;
    }
    catch (ClassNotFoundException e) {
      // Converts the checked lookup failure into an unchecked error, so initialize fails hard when
      // the exception class cannot be found.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class localizedExceptionClass;
}
