/*
 * Reads and writes the request wrapper for getAllDataSources, which has no members. Reading
 * expects the wrapper to close right after it opens and returns a new empty request. Writing emits
 * no attributes or children, so output is only the wrapper element the base class writes.
 * initialize is empty because there are no member serializers to fetch.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Class DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer.
 */
public class DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * Method DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer.
   *
   * @param name
   * @param encodingStyle
   */
  public DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
    // The two-argument form sets encodeType to false.
    this(name, encodingStyle, false);
  }

  /**
   * Constructor DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer.
   *
   * @param name
   * @param encodingStyle
   * @param encodeType
   */
  public DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
    // The base gets the element name, a fixed true flag, the encoding style and encodeType.
    super(name, true, encodingStyle, encodeType);
  }

  /**
   * Method initialize.
   *
   * @param registry
   *
   * @throws Exception
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  /**
   * Method doDeserialize.
   *
   * @param reader
   * @param context
   *
   * @return Object
   *
   * @throws Exception
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                              com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    DataSourceManagerSEI_getAllDataSources_RequestStruct instance = new DataSourceManagerSEI_getAllDataSources_RequestStruct();
    java.lang.Object member = null;
    
    // Any child inside the wrapper makes verifyReaderState throw, because the end tag must come
    // next. Example: an empty wrapper element passes and yields the new instance.
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
    return instance;
  }

  /**
   * Method doSerializeAttributes.
   *
   * @param instance
   * @param writer
   * @param context
   *
   * @throws Exception
   */
  public void doSerializeAttributes(Object instance,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    // The cast only checks the type; other objects raise ClassCastException.
    DataSourceManagerSEI_getAllDataSources_RequestStruct o = (DataSourceManagerSEI_getAllDataSources_RequestStruct)instance;
  }

  /**
   * Method doSerialize.
   *
   * @param instance
   * @param writer
   * @param context
   *
   * @throws Exception
   */
  public void doSerialize(Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    // The cast rejects other types; with no members there is nothing to write.
    DataSourceManagerSEI_getAllDataSources_RequestStruct obj = (DataSourceManagerSEI_getAllDataSources_RequestStruct)instance;
  }
}
