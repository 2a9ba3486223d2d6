/*
 * Reads and writes the XML response body of the getAllDataSourceIds operation. The body must
 * contain exactly one element named result, with no namespace, that holds a DataSourceIdArray.
 * initialize looks up the serializer for that array, and it must run before doDeserialize or
 * doSerialize because both use that serializer. Reading builds a new
 * DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct and fills its result; writing takes the
 * result from the struct and hands it to the same array serializer.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * The element name has an empty namespace, so a result element that carries a namespace does not
   * match on read.
   */
  private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
  private static final javax.xml.namespace.QName dataSourceIdArrayTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
  /**
   * Null until initialize runs; serializing or deserializing before then fails on this field.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdArraySerializer;
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    // Passes false for encodeType, so the base serializer is told not to encode the struct's type.
    this(type, encodingStyle, false);
  }
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // The lookup uses an empty encoding style, the array class and its schema type name; the cast
    // assumes the registry returns a CombinedSerializer.
    dataSourceIdArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray.class, dataSourceIdArrayTypeQName);
  }
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct instance = new com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName;
    // Moves from the struct's start tag to its first child. For <x><result>…</result></x> the
    // reader stops on result's start tag; for an empty <x/> it stops on the end tag, and the else
    // branch below throws expectedElementName.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
      if (elementName.equals(resultQName)) {
        // The array serializer reads the whole result element, so the next call must find the
        // struct's closing tag.
        java.lang.Object member_tmp = dataSourceIdArraySerializer.deserialize(resultQName, reader, context);
        // A null array counts as an error, so a response without ids must still carry an array.
        if (member_tmp == null) {
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
        } else {
          member = (com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray) member_tmp;
        }
        instance.setResult((com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray)member);
      } else {
        // A first child with another name, such as <other/>, is rejected, and the message carries
        // the expected and the found names.
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { resultQName, reader.getName() });
      }
      reader.nextElementContent();
      // Any second child after result makes this check fail, so the struct takes exactly one
      // member.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    return (java.lang.Object)instance;
  }
  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    // Writes no attributes; the cast only fails for an object of the wrong type.
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct) obj;
  }
  public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct) obj;
    // Mirrors the read side: a null result is rejected on write as well.
    if (instance.getResult() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    // Passes null as the type name, so only the element name result is given to the array
    // serializer.
    dataSourceIdArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
  }
}
