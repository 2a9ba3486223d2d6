/*
 * Serializes and deserializes the detail element of updateGlobalDataSource faults, built around
 * one LocalizedException entry. initialize fetches that entry's serializer and innermost
 * serializer from the registry, and both detail methods rely on it. deserializeDetail returns the
 * first entry when its element name and type match, skips the rest, and otherwise falls back to
 * the base class's generic handling. serializeDetail puts a non-null object inside a detail
 * element, writing content only for a LocalizedException.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.soap.Detail;

public class DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * Matches against its XML type when reading; it is null until initialize runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer(boolean ignored0,  boolean ignored1) {
    super(ignored0,ignored1);
  }

  /**
   * The base class is initialized first, and then the LocalizedException serializers are resolved.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class, localizedExceptionTypeQName);
    localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo parentFaultInfo) throws Exception {
    java.lang.Object memberValue = null;
    boolean foundValue = true;
    javax.xml.soap.Detail detail = null;
    Object ditem = null;
    state = null;
    reader.nextElementContent();
    // With no children, the detail is read generically by the base class.
    if (reader.getState() == reader.END) {
      return deserializeDetail(reader, context);
    } 
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.START);
    javax.xml.namespace.QName itemName = reader.getName();
    javax.xml.namespace.QName itemType = getType(reader);
    // The type check accepts a missing type, the serializer's XML type, or a SOAP-encoded array
    // when the serializer is array-based.
    if (itemName.equals(localizedExceptionQName) && (itemType == null || itemType.equals(localizedExceptionSerializer.getXmlType()) || ((localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && itemType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      ditem = (javax.xml.soap.Detail)localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      reader.nextElementContent();
      // Any entries after the first match are consumed and dropped, which leaves the reader on the
      // detail end tag for the check below.
      skipRemainingDetailEntries(reader);
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
      if (foundValue) {
        detail = (Detail)ditem;
      } else {
        state = (SOAPDeserializationState)ditem;
      } 
      return detail;
    }
    // Reached when the first child's name or type is not the LocalizedException entry.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    java.lang.Object inSoapNs = null;
    // Null is refused before the detail start tag is written.
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    } 
    writer.startElement(this.DETAIL_QNAME);
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
    } else {
      inSoapNs = null;
    } 
    // Any non-LocalizedException object ends up as an empty detail element.
    if (obj instanceof com.jalnorex.common.exception.LocalizedException)
      localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, context); 
    writer.endElement();
    if (inSoapNs != null) {
      context.popEncodingStyle();
    } 
  }
}
