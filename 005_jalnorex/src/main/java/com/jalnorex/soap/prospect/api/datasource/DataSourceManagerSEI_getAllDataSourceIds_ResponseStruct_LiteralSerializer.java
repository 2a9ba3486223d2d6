/*
 * Reads and writes the getAllDataSourceIds response wrapper, whose single required child is an
 * unqualified result element holding a DataSourceIdArray. initialize must run first to fetch the
 * array serializer from the registry; doDeserialize and doSerialize both delegate the child to it.
 * Reading builds a response object, requires exactly one result child with a non-null value and
 * then the wrapper's end tag. Writing rejects a response whose result is null.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

/**
 * Class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer.
 */
public class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * The member element has an empty namespace, so only an unqualified result element matches when
   * reading.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  /**
   * Type name used only to look up the array serializer in the registry.
   */
  private static final QName ns4_DataSourceIdArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource",
                                                                          "DataSourceIdArray");
  /**
   * Null until initialize; both reading and writing go through it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDataSourceIdArray_LiteralSerializer;
  
  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer.
   *
   * @param name
   * @param encodingStyle
   */
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
    this(name, encodingStyle, false);
  }

  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer.
   *
   * @param name
   * @param encodingStyle
   * @param encodeType
   */
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
    // The base receives the element name, a fixed true flag, the encoding style and encodeType.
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
    // Looked up by the DataSourceIdArray class together with its type name.
    ns4_myDataSourceIdArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                                                                                     com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray.class,
                                                                                                                     ns4_DataSourceIdArray_TYPE_QNAME);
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
    DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct instance = new DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct();
    java.lang.Object member = null;
    QName elementName;
    // Moves to the first child of the wrapper; the name is read before the state check, so it
    // belongs to whatever tag the reader now sits on.
    reader.nextElementContent();
    elementName = reader.getName();
    // A start tag is required; an empty wrapper leaves the reader at its end tag and ends in the
    // expectedElementName exception below.
    if (reader.getState() == reader.START) {
      // Example: an unqualified result child passes, while a result element in any namespace goes
      // to the unexpectedElementName branch.
      if (elementName.equals(ns1_result_QNAME)) {
        member = ns4_myDataSourceIdArray_LiteralSerializer.deserialize(ns1_result_QNAME,
                                                                       reader,
                                                                       context);
        // A null array from the member serializer is treated as an error rather than stored.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray) member);
        // After the result element the wrapper must end; a second child makes verifyReaderState
        // throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        return instance;
      }
      else {
        // The message arguments are the expected result name and the name actually found.
        throw new DeserializationException("literal.unexpectedElementName",
                                           new Object[] {ns1_result_QNAME, reader.getName()});
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName",
                                         reader.getName().toString());
    }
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
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    // The cast checks the type only; the wrapper has no attributes to write.
    DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct o = (DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct)instance;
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
                          com.sun.xml.rpc.streaming.XMLWriter writer,
                          com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct obj = (DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct)instance;
    
    // The result is mandatory on output, mirroring the null check on reading.
    if (obj.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    
    // Writes the array as the unqualified result element through the serializer fetched in
    // initialize.
    ns4_myDataSourceIdArray_LiteralSerializer.serialize(obj.getResult(),
                                                        ns1_result_QNAME,
                                                        null,
                                                        writer,
                                                        context);
  }  
}
