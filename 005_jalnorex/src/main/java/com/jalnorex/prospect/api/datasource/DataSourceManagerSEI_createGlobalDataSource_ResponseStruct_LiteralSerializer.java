/*
 * Converts the createGlobalDataSource response between literal XML and its struct, whose single
 * member is a DataSource in an unqualified result element. initialize has to be called before any
 * read or write, since it resolves the DataSource serializer that both directions delegate to. A
 * reply with no result, a differently named child, or an extra child after result is rejected. A
 * null result is refused when writing.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * Empty namespace: the result child is matched and written without a namespace prefix.
   */
  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  /**
   * Registry lookup key for the member serializer, paired with the DataSource class.
   */
  private static final javax.xml.namespace.QName ns3_DataSource_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
  /**
   * Set only by initialize; it stays null, and reads or writes throw, until that call.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSource_LiteralSerializer;
  /**
   * Lazily filled holder for the DataSource Class, shared by every instance of this serializer.
   */
  static Class class$com$jalnorex$prospect$api$datasource$DataSource;
  
  public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
   {
    this(type, encodingStyle, false);
  }
  
  public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
  {
    // encodeType defaults to false through the shorter constructor; the true argument is fixed for
    // all instances.
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Loads DataSource via class$ the first time, then reuses the cached Class on later calls.
    ns3_myDataSource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSource == null
      ? (class$com$jalnorex$prospect$api$datasource$DataSource = class$("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource, ns3_DataSource_TYPE_QNAME);
  }
  
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = new DataSourceManagerSEI_createGlobalDataSource_ResponseStruct();
    Object member = null;
    QName elementName = null;
    

    // Steps to the first content inside the wrapper; state 1 means a start tag is current.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == 1) {
      // The child must be named result; the DataSource serializer reads it through its own end
      // tag.
      if (elementName.equals(ns1_result_QNAME)) { member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
        if (member == null)
        {


          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((DataSource)member);
        // Requires the wrapper's end tag (state 2) right after result, so a reply with extra
        // elements fails here.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      // Carries both the expected result name and the name actually seen.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
    }
    

    // Thrown when the first content is not a start tag, for example an empty wrapper.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // Writes no attributes; the cast rejects an object of another class.
    DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)obj;
    

  }
  
  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)obj;
    

    // A null result throws instead of writing an empty element, which mirrors the null check on
    // read.
    if (instance.getResult() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    ns3_myDataSource_LiteralSerializer.serialize(instance
      .getResult(), ns1_result_QNAME, null, writer, context);
  }
  
  /**
   * Wraps ClassNotFoundException as NoClassDefFoundError so that the caller in initialize needs no
   * checked handler.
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
