/*
 * Reads and writes the literal XML form of the createGlobalDataSource request, whose one member is
 * a DataSource held in a DataSource_1 child element. initialize must run first, because it stores
 * the DataSource serializer that both doDeserialize and doSerialize hand the member to. Reading
 * accepts exactly that one child followed by the wrapper's end tag. Writing refuses a null member,
 * so a struct without a DataSource can't cross the wire in either direction.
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

public class DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * The namespace URI is empty, so on read the child matches only when it is unqualified, and on
   * write it is emitted without a namespace.
   */
  private static final javax.xml.namespace.QName ns1_DataSource_1_QNAME = new javax.xml.namespace.QName("", "DataSource_1");
  /**
   * Together with the DataSource class, this is the key used to look up the member serializer in
   * the registry.
   */
  private static final javax.xml.namespace.QName ns3_DataSource_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
  /**
   * Null until initialize runs; any read or write before then fails with a NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSource_LiteralSerializer;
  /**
   * Cached Class object for DataSource, filled on first use through class$.
   */
  static Class class$com$jalnorex$prospect$api$datasource$DataSource;
  
  public DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
   {
    this(type, encodingStyle, false);
  }
  
  public DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
  {
    // The two-argument constructor lands here with encodeType false; every instance passes true as
    // the second base argument.
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looks up the serializer for the DataSource class and XML type under the empty encoding
    // style, loading the class only when the cache is still null.
    ns3_myDataSource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSource == null
      ? (class$com$jalnorex$prospect$api$datasource$DataSource = class$("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource, ns3_DataSource_TYPE_QNAME);
  }
  
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = new DataSourceManagerSEI_createGlobalDataSource_RequestStruct();
    Object member = null;
    QName elementName = null;
    

    // Moves from the wrapper's start tag to its first content; state 1 below is the reader's
    // start-element state.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == 1) {
      // Only DataSource_1 is allowed, and the delegate consumes that whole element.
      if (elementName.equals(ns1_DataSource_1_QNAME)) { member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_DataSource_1_QNAME, reader, context);
        if (member == null)
        {


          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDataSource_1((DataSource)member);
        // The next content must be the wrapper's end tag (state 2), so a second child element
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      // Reports the expected name and the name that was found.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSource_1_QNAME, reader.getName() });
    }
    

    // Reached when the wrapper closes with no child at all, so an empty request is rejected.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // No attributes are written; the cast only fails fast on an object of the wrong type.
    DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)obj;
    

  }
  
  public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    DataSourceManagerSEI_createGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)obj;
    

    // A missing DataSource is an error and not an omitted element, which matches the read side's
    // null check.
    if (instance.getDataSource_1() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    ns3_myDataSource_LiteralSerializer.serialize(instance
      .getDataSource_1(), ns1_DataSource_1_QNAME, null, writer, context);
  }
  
  /**
   * Turns a missing class into an unchecked NoClassDefFoundError, so the lookup in initialize
   * throws nothing checked from here.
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
