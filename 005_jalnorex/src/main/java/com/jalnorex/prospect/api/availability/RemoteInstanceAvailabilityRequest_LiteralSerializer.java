/*
 * Converts a RemoteInstanceAvailabilityRequest to and from literal XML with four child elements:
 * availabilityInterval, timeScope, dataSourceId and fileType. Each one is delegated to the
 * serializer that the type mapping registry holds for that field's schema type. initialize must
 * run first to fetch all four. doDeserialize then reads the children in that fixed order, each
 * optional, and doSerialize writes them in the same order. The request is built with the
 * zero-argument constructor and filled only through setters, so a read never calls validate, and
 * absent children simply leave fields unset.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.datasource.DataSourceId;

public class
              RemoteInstanceAvailabilityRequest_LiteralSerializer
extends       LiteralObjectSerializerBase
implements    Initializable
{
  /**
   * Each field uses three members: an unqualified element name, a namespace-qualified schema type
   * name used for the registry lookup, and the serializer found for that type. DataSourceId's type
   * lives in the datasource namespace; the other three use the availability namespace.
   */
  private static final javax.xml.namespace.QName AVAILABILITY_INTERVAL_QNAME = new javax.xml.namespace.QName("", "availabilityInterval");
  private static final javax.xml.namespace.QName AVAILABILITY_INTERVAL_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
  private com.sun.xml.rpc.encoding.CombinedSerializer availabilityIntervalSerializer;
  private static final javax.xml.namespace.QName TIME_SCOPE_QNAME = new javax.xml.namespace.QName("", "timeScope");
  private static final javax.xml.namespace.QName AVAILABILITY_TIME_SCOPE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
  private com.sun.xml.rpc.encoding.CombinedSerializer timeScopeSerializer;
  private static final javax.xml.namespace.QName DATA_SOURCE_ID_QNAME = new javax.xml.namespace.QName("", "dataSourceId");
  private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
  private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
  private static final javax.xml.namespace.QName FILE_TYPE_QNAME = new javax.xml.namespace.QName("", "fileType");
  private static final javax.xml.namespace.QName REMOTE_FILE_TYPE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
  private com.sun.xml.rpc.encoding.CombinedSerializer remoteFileTypeSerializer;
  
  /**
   * Defaults the flag to false.
   */
  public
                RemoteInstanceAvailabilityRequest_LiteralSerializer
  (             javax.xml.namespace.QName       service_qname,
                String                          string)
  {
    this(       service_qname,
                string,
                false);
  }
  public
                RemoteInstanceAvailabilityRequest_LiteralSerializer
  (             javax.xml.namespace.QName       service_qname,
                String                          string,
                boolean                         bool )
  {
    // Forwards the type QName, the encoding style and the flag, with a fixed true as the second
    // base argument.
    super(      service_qname,
                true,
                string,
                bool );
  }
  /**
   * Performs four registry lookups, one per field, in declaration order. Each Java class is
   * resolved through loadClass only while its static cache is null. If a lookup or class load
   * throws, initialize stops part way and the serializers after it stay null.
   */
  public void
                initialize
  (             InternalTypeMappingRegistry     registry)
  throws        java.lang.Exception
  {
    availabilityIntervalSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteInstanceAvailabilityRequest_LiteralSerializer.availabilityIntervalClass == null ? (RemoteInstanceAvailabilityRequest_LiteralSerializer.availabilityIntervalClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityInterval")) : RemoteInstanceAvailabilityRequest_LiteralSerializer.availabilityIntervalClass
                ,
                AVAILABILITY_INTERVAL_TYPE_QNAME);
    timeScopeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteInstanceAvailabilityRequest_LiteralSerializer.timeScopeClass == null ? (RemoteInstanceAvailabilityRequest_LiteralSerializer.timeScopeClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityTimeScope")) : RemoteInstanceAvailabilityRequest_LiteralSerializer.timeScopeClass
                ,
                AVAILABILITY_TIME_SCOPE_TYPE_QNAME);
    dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteInstanceAvailabilityRequest_LiteralSerializer.dataSourceIdClass == null ? (RemoteInstanceAvailabilityRequest_LiteralSerializer.dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")) : RemoteInstanceAvailabilityRequest_LiteralSerializer.dataSourceIdClass
                ,
                DATA_SOURCE_ID_TYPE_QNAME);
    // The file type goes through the registry instead of a direct reference, so whatever
    // serializer is registered for the RemoteFileType schema type decides the nested child format.
    remoteFileTypeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteInstanceAvailabilityRequest_LiteralSerializer.remoteFileTypeClass == null ? (RemoteInstanceAvailabilityRequest_LiteralSerializer.remoteFileTypeClass = loadClass("com.jalnorex.prospect.api.availability.RemoteFileType")) : RemoteInstanceAvailabilityRequest_LiteralSerializer.remoteFileTypeClass
                ,
                REMOTE_FILE_TYPE_TYPE_QNAME);
  }
  public Object 
                doDeserialize
  (             XMLReader                       xMLReader       ,
                SOAPDeserializationContext      sOAPDeserializationContext)
  throws        java.lang.Exception
  {
    // Starts empty. A field with no matching child keeps whatever value the zero-argument
    // constructor left.
    RemoteInstanceAvailabilityRequest   remoteInstanceAvailabilityRequest = new RemoteInstanceAvailabilityRequest();
    Object                      Object                  = null;
    
                // Moves from the request's start tag to its first child, or to its end tag if
                // there are no children.
                xMLReader.nextElementContent                ()      
    ;
    javax.xml.namespace.QName   xMLReader_qname         = xMLReader.getName                     ()      
    ;
    // The interval and the time scope are stored through setters inherited from
    // AvailabilityRequest, because this class declares neither.
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (AVAILABILITY_INTERVAL_QNAME)) 
    {       Object Object2 = availabilityIntervalSerializer.deserialize  (AVAILABILITY_INTERVAL_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteInstanceAvailabilityRequest.setAvailabilityInterval      ((AvailabilityInterval)Object2)
    ;
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    xMLReader_qname         = xMLReader.getName                     ()      
    ;
    // Each test looks only at the reader's current position. After a skipped child, the same
    // position is compared against the next expected name.
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (TIME_SCOPE_QNAME)) 
    {       Object Object3 = timeScopeSerializer.deserialize          (TIME_SCOPE_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteInstanceAvailabilityRequest.setTimeScope                 ((AvailabilityTimeScope)Object3)
    ;
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    xMLReader_qname         = xMLReader.getName                     ()      
    ;
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (DATA_SOURCE_ID_QNAME)) 
    {       Object Object4 = dataSourceIdSerializer.deserialize       (DATA_SOURCE_ID_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteInstanceAvailabilityRequest.setDataSourceId              ((DataSourceId)Object4)
    ;
                // Advancing past each matched child is what lets the next test see the following
                // sibling.
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    xMLReader_qname         = xMLReader.getName                     ()      
    ;
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (FILE_TYPE_QNAME)) 
    {       Object Object5 = remoteFileTypeSerializer.deserialize     (FILE_TYPE_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteInstanceAvailabilityRequest.setFileType                  ((RemoteFileType)Object5)
    ;
                // Moves past fileType. After the last expected child, only the request's end tag
                // may follow.
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    // Throws unless an end tag is reached. For example, children in the order dataSourceId then
    // availabilityInterval fail the first two tests, match dataSourceId, leave the reader on
    // availabilityInterval, fail the fileType test and then fail here.
    XMLReaderUtil.verifyReaderState                                     (xMLReader, XMLReader.END)
    ;
    return 
      Object = remoteInstanceAvailabilityRequest;
  }
  /**
   * The request has no XML attributes, so nothing is written. The cast only checks the argument's
   * type.
   */
  public void
                doSerializeAttributes
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteInstanceAvailabilityRequest   remoteInstanceAvailabilityRequest       = (RemoteInstanceAvailabilityRequest)object
    ;
  }
  public void
                doSerialize
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteInstanceAvailabilityRequest   remoteInstanceAvailabilityRequest       = (RemoteInstanceAvailabilityRequest)object
    ;
    // Writes the four fields in the order doDeserialize reads them. Null values are handed to each
    // field serializer unchanged, and validate is not called before writing, so a request missing
    // its data source or file type is still written.
    availabilityIntervalSerializer.serialize                            (remoteInstanceAvailabilityRequest.getAvailabilityInterval ()      
,                 
                AVAILABILITY_INTERVAL_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
    timeScopeSerializer.serialize                                       (remoteInstanceAvailabilityRequest.getTimeScope ()      
,                 
                TIME_SCOPE_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
    dataSourceIdSerializer.serialize                                    (remoteInstanceAvailabilityRequest.getDataSourceId ()      
,                 
                DATA_SOURCE_ID_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
    remoteFileTypeSerializer.serialize                                  (remoteInstanceAvailabilityRequest.getFileType ()      
,                 
                FILE_TYPE_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
  }
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
   * only the original message.
   */
  static Class
                loadClass
  (             String                          string)
  {
    try
    {
                return Class.forName(string); 
    }
    catch( ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }
  
  /**
   * Class caches used by initialize, shared by every instance and filled on first use.
   */
  static Class availabilityIntervalClass;
  static Class timeScopeClass;
  static Class dataSourceIdClass;
  static Class remoteFileTypeClass;
}
