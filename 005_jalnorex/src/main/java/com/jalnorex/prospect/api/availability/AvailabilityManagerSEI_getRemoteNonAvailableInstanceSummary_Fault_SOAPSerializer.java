/*
 * Reads and writes the SOAP fault of the non-available instance summary call, whose detail may
 * hold a LocalizedException. initialize fetches the LocalizedException serializer and its
 * innermost serializer: reading uses the outer one and writing uses the inner one. When the detail
 * is empty, or its first entry is not a matching LocalizedException element, reading hands over to
 * the generic detail handling of the base class.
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

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  private static final QName localizedExceptionQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final QName localizedExceptionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private CombinedSerializer localizedExceptionSerializer;
  private CombinedSerializer innermostLocalizedExceptionSerializer;
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer(boolean encodeType, boolean ignoreExtraElements)
  {
    super(encodeType, ignoreExtraElements);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class is initialized first; the overload of deserializeDetail used below for the
    // fallback belongs to it.
    super.initialize(registry);
    localizedExceptionSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null ? (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, localizedExceptionTypeQName));
    
    // Kept for serializeDetail, which writes the exception with this serializer instead of the
    // outer one.
    innermostLocalizedExceptionSerializer = ((CombinedSerializer)localizedExceptionSerializer.getInnermostSerializer());
  }
  
  protected Object deserializeDetail(SOAPDeserializationState child, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info)
    throws Exception
  {
    boolean processed = true;
    Object detailObj = null;
    Object localizedExceptionObj = null;
    Object member = null;
    Object memberResult = null;
    

    // Steps into the detail element; if the reader then stands on its end tag (state 2), the
    // detail is empty and goes to the base handling.
    reader.nextElementContent();
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }
    
    XMLReaderUtil.verifyReaderState(reader, 1);
    QName elementName = reader.getName();
    QName actualElementType = getType(reader);
    


    // The first entry matches when its name is LocalizedException and its xsi type meets one of
    // three cases: it is absent, it equals the serializer's XML type, or it is a SOAP-encoded
    // array while the serializer is an array serializer.
    if ((elementName.equals(localizedExceptionQName)) && ((actualElementType == null) || (actualElementType.equals(localizedExceptionSerializer.getXmlType())) || ((localizedExceptionSerializer instanceof ArraySerializerBase)) && (actualElementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
    {
      localizedExceptionObj = localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
      detailObj = (Detail)localizedExceptionObj;
      // After the exception, any further entries are skipped unread, so only the first entry
      // becomes the detail object.
      reader.nextElementContent();
      
      skipRemainingDetailEntries(reader);
    }
    else
    {
      return deserializeDetail(reader, context);
    }
    

    // The reader must now be on the detail's end tag. processed is never cleared, so the
    // deserialized exception is returned rather than the child state.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return processed ? detailObj : child;
  }
  
  /**
   * Wraps the entry in a detail element. A null detail throws, and an object that is not a
   * LocalizedException produces an empty detail element.
   */
  protected void serializeDetail(Object detailobj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detailobj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // When an encoding style is configured, it is pushed on the context before the entry is
    // written.
    if (encodingStyle != null)
    {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    if ((detailobj instanceof LocalizedException)) {
      innermostLocalizedExceptionSerializer.serialize(detailobj, localizedExceptionQName, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
  
  // Loads a class by name for the cached class reference below
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  

  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  
  static Class class$com$jalnorex$common$exception$LocalizedException = null;
}
