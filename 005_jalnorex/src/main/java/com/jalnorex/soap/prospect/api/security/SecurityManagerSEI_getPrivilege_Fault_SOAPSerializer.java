/*
 * Reads and writes the detail part of SOAP faults raised by the getPrivilege operation, turning a
 * LocalizedException element into a Java object and back. initialize must run before either
 * direction, because it fetches the LocalizedException serializer from the registry and keeps both
 * that serializer and the one innermost beneath it. Reading uses the registry serializer after
 * checking the element name and its xsi type. Writing calls the innermost serializer directly
 * inside a detail element. A detail that does not match is left to the inherited
 * deserializeDetail(reader, context).
 */
package com.jalnorex.soap.prospect.api.security;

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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Element name and schema type have the same namespace and local part; the name is matched
   * against the incoming element, and the type is passed to the registry lookup.
   */
  private static final QName ns1_LocalizedException_QNAME = 
    new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  private static final QName ns1_LocalizedException_TYPE_QNAME = 
    new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * Null until initialize runs; deserializeDetail uses it both to check the xsi type and to read
   * the entry.
   */
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  /**
   * Only the write path uses this, so a LocalizedException is written by the innermost serializer
   * directly.
   */
  private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
  private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  // Lazily resolved LocalizedException class
  static Class localizedExceptionClass;

  public SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  /**
   * super.initialize runs first so the inherited fault handling is ready; the static class cache
   * means only the first instance calls Class.forName.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);

    this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, this.ns1_LocalizedException_TYPE_QNAME);

    this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }

  /**
   * The entry is read when the first child is named LocalizedException and its xsi type is absent,
   * equals the serializer's XML type, or is the SOAP encoding array type for an array serializer.
   * For example, a LocalizedException child with no type attribute is read by the literal
   * serializer, further entries are skipped, and the reader must then be in state 2.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info)
    throws Exception
  {
    Object unused1 = null;

    boolean complete = true;

    Object unused2 = null;
    Object unused3 = null;
    Object unused4 = null;
    Object detail = null;

    reader.nextElementContent();

    // State 2 right after advancing means there was no child element to match, so the inherited
    // reader handles the detail.
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader, 1);
    QName name = reader.getName();
    Object type = getType(reader);

    if (name.equals(this.ns1_LocalizedException_QNAME))
    {
      if ((type == null) || 
        (((QName)type).equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType())) || (
        ((this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase)) && 
        (((QName)type).equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        detail = this.ns1_myLocalizedException_LiteralSerializer.deserialize(this.ns1_LocalizedException_QNAME, reader, context);

        // The reader advances past the read entry before skipping the rest; after that it must be
        // in state 2 or verifyReaderState throws.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);

        return complete ? detail : state;
      }
    }

    // An unknown element name or a non-matching type falls through to the inherited
    // deserializeDetail.
    return deserializeDetail(reader, context);
  }

  /**
   * A null fault object is refused with SerializationException before anything is written; an
   * object that is not a LocalizedException produces a detail element with no content.
   */
  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(this.DETAIL_QNAME);

    // The flag ensures the encoding style is popped only when it was pushed, so the context's
    // style stack stays balanced.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = true;
    }

    if ((obj instanceof LocalizedException))
    {
      this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, this.ns1_LocalizedException_QNAME, null, writer, context);
    }

    // The detail element is closed before the style that was pushed after opening it is popped.
    writer.endElement();

    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so callers do not handle the checked
   * ClassNotFoundException; initialize calls it only while the static class cache is still empty.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
