/*
 * Reads and writes the request body of getAllDataSources, which has no members. Reading accepts
 * only an empty element and returns a new DataSourceManagerSEI_getAllDataSources_RequestStruct.
 * Writing emits no content, and initialize has nothing to look up.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  public DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
  }
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct instance = new com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct();
    java.lang.Object member = null;
    reader.nextElementContent();
    // After the start tag the next event must be the end tag; any child element makes this check
    // fail.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return (java.lang.Object)instance;
  }
  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct) obj;
  }
  public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    // Writes no child content, so the request element stays empty.
    com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct instance = (com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct) obj;
  }
}
