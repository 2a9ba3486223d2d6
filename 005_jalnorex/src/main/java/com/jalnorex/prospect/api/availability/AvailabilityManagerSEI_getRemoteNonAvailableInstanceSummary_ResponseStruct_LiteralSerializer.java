/*
 * Converts the response wrapper of the non-available instance summary call to and from literal
 * XML. Its only child, result, is handled by a RemoteNonAvailableInstanceSummary serializer that
 * initialize obtains from the registry, so initialize must precede any read or write. Reading
 * takes the single result element and then requires the wrapper's end tag, and writing throws when
 * the struct's result is null.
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

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Child element name with an empty namespace URI, so a namespace-qualified result element does
   * not match.
   */
  private static final QName resultQName = new QName("", "result");
  private static final QName remoteNonAvailableInstanceSummaryTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceSummary");
  
  private CombinedSerializer remoteNonAvailableInstanceSummarySerializer;
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looks up the serializer for the RemoteNonAvailableInstanceSummary class and XML type under
    // the empty encoding style; the class is resolved once and cached in the static field at the
    // end.
    remoteNonAvailableInstanceSummarySerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceSummary == null ? (class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceSummary = class$("com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceSummary")) : class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceSummary, remoteNonAvailableInstanceSummaryTypeQName));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct();
    Object member = null;
    
    // Moves to the first child of the wrapper; the name read here is compared only when the state
    // is 1, a start element.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == 1) {
      if (elementName.equals(resultQName))
      {
        // The summary serializer reads the whole result element, and a null value from it is
        // refused.
        Object obj_result = remoteNonAvailableInstanceSummarySerializer.deserialize(resultQName, reader, context);
        if (obj_result == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((RemoteNonAvailableInstanceSummary)obj_result);
        

        // Expects the wrapper's end tag next (state 2), so a second child fails here.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
      }
      // The first child has another name, so both the expected and the found name are reported.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { resultQName, reader.getName() });
    }
    

    // No child start element followed the wrapper's start tag.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct)obj;
    
    // result is required on the wire, so an unset struct cannot be written.
    if (instance.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    remoteNonAvailableInstanceSummarySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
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
   * Cached Class for RemoteNonAvailableInstanceSummary, set on first use in initialize.
   */
  static Class class$com$jalnorex$prospect$api$availability$RemoteNonAvailableInstanceSummary = null;
}
