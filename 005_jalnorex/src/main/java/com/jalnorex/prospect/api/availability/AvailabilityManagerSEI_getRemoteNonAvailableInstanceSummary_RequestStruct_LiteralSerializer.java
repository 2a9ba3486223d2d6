/*
 * Converts the request wrapper of the non-available instance summary call to and from literal XML.
 * The wrapper holds one required child, RemoteNonAvailableInstanceRequest_1. That child's content
 * goes through a serializer that initialize fetches from the registry, so initialize must run
 * before reading or writing. Reading accepts exactly that one child followed by the wrapper's end
 * tag, and writing throws when the argument is null.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Unqualified element name: only a child without a namespace matches.
   */
  private static final QName remoteNonAvailableInstanceRequest1QName = new QName("", "RemoteNonAvailableInstanceRequest_1");
  
  private static final QName remoteNonAvailableInstanceRequestTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceRequest");
  
  /**
   * Null until initialize runs.
   */
  private CombinedSerializer remoteNonAvailableInstanceRequestSerializer;
  

  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Resolves the RemoteNonAvailableInstanceRequest class once, caching it in the static field
    // below. It then asks the registry for the serializer bound to that class and XML type under
    // the empty encoding style.
    remoteNonAvailableInstanceRequestSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceRequest == null ? (class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceRequest = class$("com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest")) : class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceRequest, remoteNonAvailableInstanceRequestTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct();
    Object member = null;
    
    // Advances from the wrapper's start tag to its first child; state 1 marks a start element, and
    // anything else means no child is present.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == 1) {
      if (elementName.equals(remoteNonAvailableInstanceRequest1QName))
      {
        // The child serializer consumes the whole child element; a null value from it is rejected
        // rather than stored.
        Object obj_RemoteNonAvailableInstanceRequest_1 = remoteNonAvailableInstanceRequestSerializer.deserialize(remoteNonAvailableInstanceRequest1QName, reader, context);
        if (obj_RemoteNonAvailableInstanceRequest_1 == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setRemoteNonAvailableInstanceRequest_1((RemoteNonAvailableInstanceRequest)obj_RemoteNonAvailableInstanceRequest_1);
        

        // The next content must be the wrapper's end tag (state 2), so an extra child after the
        // argument makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      // Raised when the first child has a different name; the message carries the expected and the
      // found names.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { remoteNonAvailableInstanceRequest1QName, reader.getName() });
    }
    

    // Raised when no child start element follows, for instance when the wrapper is empty.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  /**
   * Writes no attributes, because the wrapper has none.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct)obj;
    
    // The argument is required, so a struct built with the no-argument constructor and never
    // filled cannot be written.
    if (instance.getRemoteNonAvailableInstanceRequest_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    remoteNonAvailableInstanceRequestSerializer.serialize(instance.getRemoteNonAvailableInstanceRequest_1(), remoteNonAvailableInstanceRequest1QName, null, writer, context);
  }
  
  // Loads a class by name for the cached class reference below
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Cached Class for RemoteNonAvailableInstanceRequest; null until initialize first needs it.
   */
  static Class class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceRequest = null;
}
