/*
 * Reads and writes the detail of the deleteGlobalDataSource SOAP fault, whose one known entry is a
 * LocalizedException element. initialize first lets the base class set itself up, then resolves
 * the LocalizedException serializer and its innermost serializer. Reading uses the outer
 * serializer and writing uses the innermost one. On read, a first entry that is a
 * LocalizedException with an absent or matching xsi type is decoded and any later entries are
 * skipped. Every other shape of detail goes to the base class's generic deserializeDetail.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.soap.Detail;

public class DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
  /**
   * The same namespace-qualified name serves both as the element name and, on the next line, as
   * the type name.
   */
  private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  /**
   * Taken from the outer serializer in initialize; serializeDetail writes through this one.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
  static Class class$com$jalnorex$common$exception$LocalizedException;
  
  public DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Runs before the local lookups so that the inherited state is ready as well.
    super.initialize(registry);
    ns1_myLocalizedException_LiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null
      ? (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME));
    

    ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }
  
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  

  protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo jaxrpcException)
    throws Exception
  {
    Object firstDetailEntry = null;
    Object detail = null;
    Object member = null;
    Object anyException = null;
    javax.xml.namespace.QName elementName = null;
    

    reader.nextElementContent();
    // An empty detail, where the end tag comes straight away, falls back to the generic overload.
    if (reader.getState() == 2)
    {

      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, 1);
    elementName = reader.getName();
    javax.xml.namespace.QName type = getType(reader);
    // The element matches when its name is LocalizedException and either no xsi:type is given, the
    // type equals the serializer's XML type, or the serializer handles arrays and the type is the
    // SOAP-encoding array type.
    if ((elementName.equals(ns1_LocalizedException_QNAME)) && (
      (type == null) || 
      (type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) || (((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase)) && (type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
    {
      Detail detailEntry = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
      
      reader.nextElementContent();
      // Only the first entry is kept; later entries are consumed so that the reader can stop on
      // the detail end tag, which the next line checks.
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, 2);
      return detailEntry;
    }
    // Any other first element, such as one with a different name or a type that does not match, is
    // left to the generic handling.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is an error rather than an empty detail element.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    
    // The start tag is written before the encoding style is pushed, and the style is popped only
    // after the end tag, so the push and pop stay balanced around this element.
    writer.startElement(com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer.DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
      pushedEncodingStyle = true;
    }
    
    // Only a LocalizedException is written; any other detail object produces an empty detail
    // element.
    if ((detail instanceof LocalizedException)) { ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);

    }
    
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
  
  /**
   * Converts a missing class into NoClassDefFoundError for the lazy lookup in initialize.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
