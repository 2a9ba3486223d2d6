/*
 * Converts a RemoteFileType to and from literal XML with three string child elements: entityName,
 * frequencyTag and name. Each is handled by the single string serializer that initialize fetches
 * from the type mapping registry, so initialize must run before any read or write. Deserialization
 * accepts each child at most once and only in that fixed order, and skips any that is absent.
 * Serialization writes all three in the same order, so output from doSerialize can be read back by
 * doDeserialize.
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

public class
              RemoteFileType_LiteralSerializer
extends       LiteralObjectSerializerBase
implements    Initializable
{
  /**
   * Child element names are unqualified, while the value type they share is the XML Schema string
   * type.
   */
  private static final javax.xml.namespace.QName ENTITY_NAME_QNAME = new javax.xml.namespace.QName("", "entityName");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Shared by all three fields. It is null until initialize runs, and a read or write before then
   * fails with a NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName FREQUENCY_TAG_QNAME = new javax.xml.namespace.QName("", "frequencyTag");
  private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
  
  public
                RemoteFileType_LiteralSerializer
  (             javax.xml.namespace.QName       service_qname,
                String                          string)
  {
    this(       service_qname,
                string,
                false);
  }
  /**
   * Forwards the type QName, the encoding style and the flag to the base class, with a fixed true
   * as the second base argument. The two-argument constructor defaults the flag to false.
   */
  public
                RemoteFileType_LiteralSerializer
  (             javax.xml.namespace.QName       service_qname,
                String                          string,
                boolean                         bool )
  {
    super(      service_qname,
                true,
                string,
                bool );
  }
  /**
   * Resolves java.lang.String through loadClass only while the static cache is null, then looks up
   * the serializer registered for that class and the schema string type.
   */
  public void
                initialize
  (             InternalTypeMappingRegistry     registry)
  throws        java.lang.Exception
  {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteFileType_LiteralSerializer.stringClass == null ? (RemoteFileType_LiteralSerializer.stringClass = loadClass("java.lang.String")) : RemoteFileType_LiteralSerializer.stringClass
                ,
                STRING_TYPE_QNAME);
  }
  public Object 
                doDeserialize
  (             XMLReader                       xMLReader       ,
                SOAPDeserializationContext      sOAPDeserializationContext)
  throws        java.lang.Exception
  {
    RemoteFileType   remoteFileType = new RemoteFileType();
    Object                      Object                  = null;
    
                // Moves from the RemoteFileType start tag to its first child, or to its end tag
                // when the element is empty.
                xMLReader.nextElementContent                ()      
    ;
    javax.xml.namespace.QName   xMLReader_qname         = xMLReader.getName                     ()      
    ;
    // Each optional child is tested only at the reader's current position. When it does not match,
    // the field stays null and the same position is tested against the next expected name.
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (ENTITY_NAME_QNAME)) 
    {       Object Object2 = stringSerializer.deserialize             (ENTITY_NAME_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteFileType.setEntityName                      ((String)Object2)
    ;
                // Steps past the entityName element so the next test sees the following sibling.
                // Without this step the frequencyTag test would look at the wrong position.
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    xMLReader_qname         = xMLReader.getName                     ()      
    ;
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (FREQUENCY_TAG_QNAME)) 
    {       Object Object3 = stringSerializer.deserialize             (FREQUENCY_TAG_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteFileType.setFrequencyTag                    ((String)Object3)
    ;
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    xMLReader_qname         = xMLReader.getName                     ()      
    ;
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (NAME_QNAME)) 
    {       Object Object4 = stringSerializer.deserialize             (NAME_QNAME,
                                                                  xMLReader,
                                                                  sOAPDeserializationContext);
      remoteFileType.setName                            ((String)Object4)
    ;
                xMLReader.nextElementContent                ()      
    ;
    }                                                                                                                                                               
    // Requires an end tag here. For example, if name comes before entityName, the first two tests
    // fail, name is read, and the reader is left on the entityName start tag, so this check
    // throws.
    XMLReaderUtil.verifyReaderState                                     (xMLReader, XMLReader.END)
    ;
    return 
      Object = remoteFileType;
  }
  /**
   * The type has no XML attributes, so nothing is written. The cast only checks the argument's
   * type.
   */
  public void
                doSerializeAttributes
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteFileType   remoteFileType       = (RemoteFileType)object
    ;
  }
  public void
                doSerialize
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteFileType   remoteFileType       = (RemoteFileType)object
    ;
    // Fields are written in the exact order doDeserialize expects; writing them in any other order
    // would make this class's own output fail to read. Null field values are passed to the string
    // serializer as they are.
    stringSerializer.serialize                                          (remoteFileType.getEntityName ()      
,                 
                ENTITY_NAME_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
    stringSerializer.serialize                                          (remoteFileType.getFrequencyTag ()      
,                 
                FREQUENCY_TAG_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
    stringSerializer.serialize                                          (remoteFileType.getName ()      
,                 
                NAME_QNAME,
                null,
                xMLWriter,
                sOAPSerializationContext);
  }
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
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
   * Lazily filled by initialize and shared by all instances.
   */
  static Class stringClass;
}
