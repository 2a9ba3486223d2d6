/*
 * Converts the detail part of a SOAP fault for getAllDataSourceIds between XML and a
 * LocalizedException object. initialize must run before any reading or writing: it fetches the
 * LocalizedException serializer from the registry and also keeps that serializer's innermost form.
 * deserializeDetail reads with the first and uses its XML type for matching, while serializeDetail
 * writes with the second. Reading accepts one LocalizedException entry whose declared type is
 * absent or matches, and hands any other detail content to the base class's own detail reading.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

/**
 * Class DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer.
 */
public class DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Element name the detail entry must carry on reading and is given on writing.
   */
  private static final QName ns1_LocalizedException_QNAME 
    = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * XML type passed to the registry lookup; it has the same namespace and local name as the
   * element name.
   */
  private static final QName ns1_LocalizedException_TYPE_QNAME 
    = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
  /**
   * Both serializer fields stay null until initialize runs; this one reads entries and supplies
   * the type to match, the next one, taken from it, writes them.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
  
  private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX
    = 0;

  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer.
   *
   * @param encodeType
   * @param isNullable
   */
  public DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  /**
   * Method initialize.
   *
   * @param registry
   *
   * @throws Exception
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // The base class is initialized before the lookups so its own setup is in place first.
    super.initialize(registry);
    ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                                                                                       com.jalnorex.soap.common.exception.LocalizedException.class,
                                                                                                                       ns1_LocalizedException_TYPE_QNAME);
    // Writing goes through the innermost serializer rather than the combined one.
    ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
  }

  /**
   * Method deserializeDetail.
   *
   * @param source
   * @param reader
   * @param context
   * @param destination
   *
   * @return Object
   *
   * @throws Exception
   */
  protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState source,
                                     com.sun.xml.rpc.streaming.XMLReader reader,
                                     com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                                     com.sun.xml.rpc.soap.message.SOAPFaultInfo destination) throws Exception {
    boolean isComplexType = true;
    Object ret = null;
    com.sun.xml.rpc.encoding.SOAPDeserializationState state = null;
    com.sun.xml.rpc.encoding.SOAPDeserializationState child0 = null;
    QName eName = null;
    QName type = null;
    // Steps to the first child of the detail element; if the detail is empty the reader is already
    // at its end tag.
    reader.nextElementContent();
    if (reader.getState() == reader.END) {
      return deserializeDetail(reader, context);
    }
    // From here a child element must be open, otherwise verifyReaderState throws.
    XMLReaderUtil.verifyReaderState(reader, reader.START);
    eName = reader.getName();
    // The declared type may be null, as the test below allows.
    type = getType(reader);
    // Matches when the name is LocalizedException in its namespace and the type is missing, equals
    // the serializer's XML type, or is the SOAP-encoding array type with an array serializer.
    // Example: a LocalizedException entry without a type attribute matches; an entry of any other
    // name goes to the fallback at the end.
    if (eName.equals(ns1_LocalizedException_QNAME)
        && (type == null
            || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())
            || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      ret = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                                                                   reader,
                                                                   context);
      // Moves past the parsed entry, skips any further detail entries, then requires the detail
      // end tag.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, reader.END);
      // isComplexType is fixed to true above, so the parsed exception is what gets returned.
      return isComplexType ? ret
                           : source;
    }
    // Unrecognized detail content is read by the base class instead.
    return deserializeDetail(reader, context);
  }
  
  /**
   * Method serializeDetail.
   *
   * @param obj
   * @param writer
   * @param context
   *
   * @throws Exception
   */
  protected void serializeDetail(Object obj,
                                 com.sun.xml.rpc.streaming.XMLWriter writer,
                                 com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before anything is written.
    if (obj == null) throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    writer.startElement(DETAIL_QNAME);
    boolean isComplexType = false;
    
    // The encoding style is pushed only when one was configured.
    if (encodingStyle != null) context.pushEncodingStyle(encodingStyle, writer);
    
    // Only a LocalizedException produces a child entry; any other object leaves the detail element
    // empty.
    if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
      ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj,
                                                                      ns1_LocalizedException_QNAME,
                                                                      null,
                                                                      writer,
                                                                      context);
    }
    writer.endElement();
    if (isComplexType) context.popEncodingStyle();
  }  
}
