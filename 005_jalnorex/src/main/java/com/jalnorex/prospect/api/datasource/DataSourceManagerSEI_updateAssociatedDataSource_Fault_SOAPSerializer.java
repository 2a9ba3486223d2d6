/*
 * Reads and writes the SOAP fault detail for the updateAssociatedDataSource operation, where the
 * one known detail entry is a LocalizedException. initialize must run first, because it pulls the
 * LocalizedException serializer and its innermost serializer out of the type-mapping registry. On
 * reading, deserializeDetail keeps the first detail entry if its name and type match, skips any
 * further entries, and hands every other case to the base class's generic detail reader. On
 * writing, serializeDetail wraps the object in a detail element and writes it with the innermost
 * serializer.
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

public class DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Element name of the detail entry; matching in deserializeDetail uses this, while the type
   * lookup uses the QName below, which has the same value.
   */
  private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
  /**
   * Used only when writing, so the LocalizedException content goes straight into the detail
   * element.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer(boolean ignored0,  boolean ignored1) {
    super(ignored0,ignored1);
  }

  /**
   * Leaves both serializer fields null until it is called, so both detail methods depend on it
   * having run.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class, localizedExceptionTypeQName);
    localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
  }

  /**
   * The reader starts on the detail element; a value comes back only when the first child is a
   * matching LocalizedException.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo parentFaultInfo) throws Exception {
    java.lang.Object memberValue = null;
    boolean foundValue = true;
    javax.xml.soap.Detail detail = null;
    Object ditem = null;
    state = null;
    reader.nextElementContent();
    // An empty detail element means there is nothing specific to decode, so the generic base-class
    // reader takes it.
    if (reader.getState() == reader.END) {
      return deserializeDetail(reader, context);
    } 
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.START);
    javax.xml.namespace.QName itemName = reader.getName();
    javax.xml.namespace.QName itemType = getType(reader);
    // Matches on the element name, plus either no xsi:type, the serializer's own XML type, or a
    // SOAP-encoded array type when that serializer handles arrays.
    if (itemName.equals(localizedExceptionQName) && (itemType == null || itemType.equals(localizedExceptionSerializer.getXmlType()) || ((localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && itemType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      ditem = (javax.xml.soap.Detail)localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      reader.nextElementContent();
      // Only the first matching entry is kept; later siblings are skipped so the reader can end on
      // the detail end tag.
      skipRemainingDetailEntries(reader);
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
      if (foundValue) {
        detail = (Detail)ditem;
      } else {
        state = (SOAPDeserializationState)ditem;
      } 
      return detail;
    }
    // Any first entry with a different name or type is decoded generically rather than rejected.
    return deserializeDetail(reader, context);
  }

  /**
   * A null detail is rejected before anything is written, so no half-open detail element is left
   * in the output.
   */
  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    java.lang.Object inSoapNs = null;
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    } 
    writer.startElement(this.DETAIL_QNAME);
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
    } else {
      inSoapNs = null;
    } 
    // Objects that are not a LocalizedException still produce an empty detail element.
    if (obj instanceof com.jalnorex.common.exception.LocalizedException)
      localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, context); 
    writer.endElement();
    if (inSoapNs != null) {
      context.popEncodingStyle();
    } 
  }
}
