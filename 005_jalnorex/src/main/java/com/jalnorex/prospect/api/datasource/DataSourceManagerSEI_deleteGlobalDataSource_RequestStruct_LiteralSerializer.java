/*
 * Turns the deleteGlobalDataSource request into literal XML and back; the request's only member is
 * a DataSourceId inside an unqualified DataSourceId_1 element. Calling initialize is required
 * first, because it fetches the DataSourceId serializer that reading and writing both rely on.
 * Reading needs exactly that one child and then the closing tag of the wrapper. Writing throws
 * when the id is null.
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

public class DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * With no namespace URI, the element is read and written unqualified.
   */
  private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME = new javax.xml.namespace.QName("", "DataSourceId_1");
  /**
   * Registry key, paired with the DataSourceId class, for the member serializer.
   */
  private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
  /**
   * Filled by initialize; until then any read or write throws a NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
  /**
   * Static cache of the DataSourceId Class, loaded on first use through class$.
   */
  static Class class$com$jalnorex$prospect$api$datasource$DataSourceId;
  
  public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
   {
    this(type, encodingStyle, false);
  }
  
  public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
  {
    // The fixed true argument applies to every instance; omitting encodeType means false.
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Asks the registry under the empty encoding style for the serializer of DataSourceId and its
    // XML type.
    ns3_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceId == null
      ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId, ns3_DataSourceId_TYPE_QNAME);
  }
  
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance = new DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct();
    Object member = null;
    QName elementName = null;
    

    // Steps to the wrapper's first content; only state 1, a start tag, can hold the id.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == 1) {
      // The child name must be exactly DataSourceId_1, and the delegate reads the element whole.
      if (elementName.equals(ns1_DataSourceId_1_QNAME)) { member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
        if (member == null)
        {


          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDataSourceId_1((DataSourceId)member);
        // The wrapper must end right after the id (state 2); a trailing element causes
        // verifyReaderState to throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      // Lists the expected element name and the one that was found.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_1_QNAME, reader.getName() });
    }
    

    // An empty wrapper or non-element content ends here, so a request without an id is rejected.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // This struct has no attributes; the cast only checks the type.
    DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)obj;
    

  }
  
  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)obj;
    

    // A null id stops the write, which matches the null check on read.
    if (instance.getDataSourceId_1() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    ns3_myDataSourceId_LiteralSerializer.serialize(instance
      .getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error.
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
