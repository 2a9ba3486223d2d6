/*
 * Converts a RemoteAvailabilitySummary to and from literal XML for the JAX-RPC runtime, as a run
 * of repeated fileTypes child elements. initialize must run first: it asks the type mapping
 * registry for the AvailableRemoteFileType serializer, and both doDeserialize and doSerialize hand
 * every array entry to it. Reading is a single forward pass that must finish on the summary's
 * closing tag. A null array and an empty array both write no elements, and both read back as an
 * empty array.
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

import java.util.ArrayList;
import java.util.List;

public class
              RemoteAvailabilitySummary_LiteralSerializer
extends       LiteralObjectSerializerBase
implements    Initializable
{
  /**
   * Element name of each array entry. It has no namespace, unlike the schema type name below, and
   * it is used both to recognize entries when reading and to tag them when writing.
   */
  private static final javax.xml.namespace.QName FILE_TYPES_QNAME = new javax.xml.namespace.QName("", "fileTypes");
  private static final javax.xml.namespace.QName AVAILABLE_REMOTE_FILE_TYPE_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteFileType");
  /**
   * Set only by initialize. Until then it is null, and any read or write fails with a
   * NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer availableRemoteFileTypeSerializer;
  
  public
                RemoteAvailabilitySummary_LiteralSerializer
  (             javax.xml.namespace.QName       service_qname,
                String                          string)
  {
    this(       service_qname,
                string,
                false);
  }
  /**
   * Forwards the type QName, the encoding style string and the flag to the base class, with a
   * fixed true as the second base argument. The two-argument form defaults the flag to false.
   */
  public
                RemoteAvailabilitySummary_LiteralSerializer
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
   * Looks up the element serializer by Java class plus schema type QName. The class is resolved
   * through loadClass only while the static cache is null, so later calls reuse it.
   */
  public void
                initialize
  (             InternalTypeMappingRegistry     registry)
  throws        java.lang.Exception
  {
    availableRemoteFileTypeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer ("",                                                         
                RemoteAvailabilitySummary_LiteralSerializer.availableRemoteFileTypeClass == null ? (RemoteAvailabilitySummary_LiteralSerializer.availableRemoteFileTypeClass = loadClass("com.jalnorex.prospect.api.availability.AvailableRemoteFileType")) : RemoteAvailabilitySummary_LiteralSerializer.availableRemoteFileTypeClass
                ,
                AVAILABLE_REMOTE_FILE_TYPE_TYPE_QNAME);
  }
  public Object 
                doDeserialize
  (             XMLReader                       xMLReader       ,
                SOAPDeserializationContext      sOAPDeserializationContext)
  throws        java.lang.Exception
  {
    RemoteAvailabilitySummary   remoteAvailabilitySummary = new RemoteAvailabilitySummary();
    Object                      Object                  = null;
    
                // Moves from the summary's own start tag to its first child, or to its end tag if
                // there are no children.
                xMLReader.nextElementContent                ()      
    ;
    javax.xml.namespace.QName   xMLReader_qname         = xMLReader.getName                     ()      
    ;
    // Entries must be consecutive, because the loop stops at the first child that is not a
    // fileTypes start tag. For example, three fileTypes children give a list of size three and
    // then an array of three, in document order.
    if(    (    xMLReader.getState                      ()      == XMLReader.START                      ) 
    && xMLReader_qname.equals                   (FILE_TYPES_QNAME)) 
    {       List list                               = new ArrayList                         ();                                                                     
      while(  (    xMLReader.getState                      ()      == XMLReader.START                      )
        && ((javax.xml.namespace.QName)(Object                 = xMLReader.getName                     ()      )).equals(FILE_TYPES_QNAME))
      {                                                                                                                                                         
        Object Object2 = availableRemoteFileTypeSerializer.deserialize           (FILE_TYPES_QNAME,
        xMLReader,
        sOAPDeserializationContext);
        list.add(Object2);

        
        // The element serializer leaves the reader on the entry's end tag. This step moves on to
        // the next sibling, or to the summary's end tag, which ends the loop.
        xMLReader.nextElementContent                ()      
        ;
      }      remoteAvailabilitySummary.setFileTypes                    ((AvailableRemoteFileType[])list.toArray(new AvailableRemoteFileType[list.size()])) 
    ;
    }
    else                                                                                                                                                            
    {       remoteAvailabilitySummary.setFileTypes                    (new AvailableRemoteFileType[0])
    ;
    }                                                                                                                                                               
    // Throws unless the reader is now on an end tag. Any unrecognized child, or a stray element
    // after the entries, aborts the read instead of being skipped.
    XMLReaderUtil.verifyReaderState                                     (xMLReader, XMLReader.END)
    ;
    return 
      Object = remoteAvailabilitySummary;
  }
  public void
                doSerializeAttributes
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteAvailabilitySummary   remoteAvailabilitySummary       = (RemoteAvailabilitySummary)object
    ;
  }
  public void
                doSerialize
  (             Object                          object          ,
                XMLWriter                       xMLWriter       ,
                SOAPSerializationContext        sOAPSerializationContext)
  throws        java.lang.Exception
  {
    RemoteAvailabilitySummary   remoteAvailabilitySummary       = (RemoteAvailabilitySummary)object
    ;
    // A null array writes nothing. Otherwise each entry is written under the fileTypes name in
    // array order, which is the order doDeserialize rebuilds.
    if(         remoteAvailabilitySummary.getFileTypes      () !=      null
    )
      for(int i=0;i<remoteAvailabilitySummary.getFileTypes     ().length;i++)
      {       availableRemoteFileTypeSerializer.serialize        (remoteAvailabilitySummary.getFileTypes     ()[i],
                                                                  FILE_TYPES_QNAME,
                                                                  null,
                                                                  xMLWriter,
                                                                  sOAPSerializationContext);
      }                 
      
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
   * Filled lazily by initialize and shared by every instance of this serializer.
   */
  static Class availableRemoteFileTypeClass;
}
