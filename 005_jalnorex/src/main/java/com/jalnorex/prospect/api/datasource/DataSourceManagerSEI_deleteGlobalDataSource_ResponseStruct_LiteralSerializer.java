/*
 * Reads and writes the literal XML of the empty deleteGlobalDataSource response. With no members
 * to delegate, initialize does nothing and neither direction needs a registry lookup. Reading
 * expects the wrapper to close right after it opens, and writing adds nothing between the
 * wrapper's tags.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable
{
  public DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
   {
    this(type, encodingStyle, false);
  }
  
  public DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
  {
    // As in the other struct serializers, the shorter constructor sets encodeType to false.
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance = new DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct();
    Object member = null;
    

    // The first content must be the wrapper's end tag (state 2), so any child element makes
    // verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // Writes no attributes; the cast rejects an object of the wrong type.
    DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)obj;
    

  }
  
  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // Writes no content, so the element is empty apart from its own tags.
    DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)obj;
    

  }
}
