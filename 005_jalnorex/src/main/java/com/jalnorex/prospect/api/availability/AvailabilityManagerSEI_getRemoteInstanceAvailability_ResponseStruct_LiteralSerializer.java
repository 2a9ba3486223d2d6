/*
 * Converts the response wrapper of the remote instance availability call to and from literal XML.
 * The wrapper carries one required child, result. That child's content goes through a
 * RemoteInstanceAvailability serializer fetched in initialize, and both doDeserialize and
 * doSerialize use it, so initialize must run first. Reading expects the single result element and
 * then the wrapper's end tag, and writing refuses a null result.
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

public class AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Unqualified child name: the empty namespace URI means only a result element without a
   * namespace matches.
   */
  private static final QName resultQName = new QName("", "result");
  private static final QName remoteInstanceAvailabilityTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailability");
  /**
   * Null until initialize sets it from the registry; reading or writing before that throws a
   * NullPointerException.
   */
  private CombinedSerializer remoteInstanceAvailabilitySerializer;
  
  public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  /**
   * Asks the registry for the serializer bound to the RemoteInstanceAvailability class and XML
   * type under the empty encoding style; the class is resolved once and cached in the static field
   * at the end.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    remoteInstanceAvailabilitySerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$availability$RemoteInstanceAvailability == null ? (class$com$jalnorex$prospect$api$availability$RemoteInstanceAvailability = class$("com.jalnorex.prospect.api.availability.RemoteInstanceAvailability")) : class$com$jalnorex$prospect$api$availability$RemoteInstanceAvailability, remoteInstanceAvailabilityTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct();
    Object member = null;
    
    // Steps from the wrapper's start tag to its first child; state 1 afterwards means the reader
    // is on a start element.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == 1) {
      if (elementName.equals(resultQName))
      {
        // The child serializer consumes the whole result element, and a null value from it is
        // rejected rather than stored.
        Object obj_result = remoteInstanceAvailabilitySerializer.deserialize(resultQName, reader, context);
        if (obj_result == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((RemoteInstanceAvailability)obj_result);
        

        // The next content must be the wrapper's end tag (state 2), so a second child makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { resultQName, reader.getName() });
    }
    

    // Reached when no child start element follows the wrapper's start tag, for instance when the
    // wrapper is empty.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct)obj;
    
    // result is required, so a struct made with the no-argument constructor and never filled
    // cannot be written.
    if (instance.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    remoteInstanceAvailabilitySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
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
  
  static Class class$com$jalnorex$prospect$api$availability$RemoteInstanceAvailability = null;
}
