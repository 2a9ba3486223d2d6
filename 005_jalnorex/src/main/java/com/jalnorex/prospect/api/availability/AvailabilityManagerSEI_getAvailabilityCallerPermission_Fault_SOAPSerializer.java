/*
 * Reads and writes the SOAP fault detail for getAvailabilityCallerPermission, where the only
 * recognised detail entry is a LocalizedException element. initialize must run first. It fetches
 * the literal LocalizedException serializer from the registry and caches that serializer's
 * innermost serializer: deserializeDetail reads with the first and serializeDetail writes with the
 * second. On reading, a matching first entry is decoded and returned, and anything else goes to
 * the base class's generic detail handling. On writing, the exception is placed inside a detail
 * element.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  // com.jalnorex.common.exception.LocalizedException
  private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * The element name and the XML type share one qualified name. The element name picks out the
   * detail entry, and the type name selects the serializer in the registry.
   */
  private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * Both serializers stay null until initialize runs, so neither detail method can work before
   * that call.
   */
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    super.initialize(registry);
    // com.jalnorex.common.exception.LocalizedException
    ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
    ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }

  /**
   * The reader enters on the detail element. The method returns the decoded exception when the
   * first child matches and otherwise lets the base class read the detail.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception
  {
    boolean isCorrectObjectType = true;
    Object listHead = null;
    Object listTail = null;
    Object member = null;
    // com.jalnorex.common.exception.LocalizedException
    java.lang.Object com_jalnorex_common_exception_LocalizedException_TMP = null;
    // An empty detail takes the reader straight to END, and that case is delegated to the base
    // class.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    QName elementType = getType(reader);
    // The name must match. A missing declared type is accepted, and a declared type must equal the
    // serializer's XML type, or the SOAP-encoded array type when the serializer handles arrays.
    if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      com_jalnorex_common_exception_LocalizedException_TMP = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
      reader.nextElementContent();
      // Any further detail entries are skipped so the reader reaches the detail's end tag, which
      // the next line checks.
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return isCorrectObjectType ? (Object) com_jalnorex_common_exception_LocalizedException_TMP : state;
    }
    return deserializeDetail(reader, context);
  }

  /**
   * A null detail is rejected before anything is written. An object that is not a
   * LocalizedException produces an empty detail element.
   */
  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean encodingStyleSet = false;
    // When an encoding style is set, it is pushed onto the context before the entry is written.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    // com.jalnorex.common.exception.LocalizedException
    if (obj instanceof LocalizedException) {
      ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
    }
    writer.endElement();
    if (encodingStyleSet) {
      context.popEncodingStyle();
    }
  }

}
