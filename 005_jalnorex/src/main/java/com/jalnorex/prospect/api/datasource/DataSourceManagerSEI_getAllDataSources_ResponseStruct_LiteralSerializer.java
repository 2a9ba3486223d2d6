/*
 * Reads and writes the XML response body of getAllDataSources, a single element named result with
 * no namespace that holds a DataSourceArray. initialize looks up the array serializer, and both
 * directions need it. doDeserialize fills a new
 * DataSourceManagerSEI_getAllDataSources_ResponseStruct from that one child, and doSerialize
 * writes the struct's result back through the same serializer. Missing, misnamed, extra or null
 * members raise deserialization or serialization exceptions.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
  private static final javax.xml.namespace.QName dataSourceArrayTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
  /**
   * Set only by initialize, which must be called before any read or write.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceArraySerializer;
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // Asks the registry for the literal serializer of DataSourceArray under its schema type name.
    dataSourceArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray.class, dataSourceArrayTypeQName);
  }
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct instance = new com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName;
    // Moves from the struct's start tag to its first child element, or to the end tag if the
    // struct is empty.
    reader.nextElementContent();
    elementName = reader.getName();
    // An empty struct fails here: for <x/> the state is END, so expectedElementName is thrown.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
      if (elementName.equals(resultQName)) {
        java.lang.Object member_tmp = dataSourceArraySerializer.deserialize(resultQName, reader, context);
        // A result that deserializes to null is an error, so an empty list must still arrive as an
        // array element.
        if (member_tmp == null) {
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
        } else {
          member = (com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray) member_tmp;
        }
        instance.setResult((com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray)member);
      } else {
        // For <x><item/></x> this throws, naming result as expected and item as found.
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { resultQName, reader.getName() });
      }
      reader.nextElementContent();
      // Requires the struct's end tag right after result, so a second child element fails this
      // check.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    return (java.lang.Object)instance;
  }
  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct) obj;
  }
  public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct) obj;
    // Refuses to write a struct whose result was never set.
    if (instance.getResult() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    // Writes one result element through the array serializer, with no type name passed.
    dataSourceArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
  }
}
