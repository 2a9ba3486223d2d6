/*
 * Converts the member-less getPrivateRoot request to and from literal XML through the hooks of the
 * JAX-RPC literal object serializer base. Deserializing tolerates only an empty wrapper, and
 * serializing writes nothing inside it.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  public DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  /**
   * Empty because the request holds no members that need a nested serializer.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPrivateRoot_RequestStruct request = new DocumentManagerSEI_getPrivateRoot_RequestStruct();
    Object value = null;
    // Moves into the wrapper's content; verifyReaderState then requires state 2, the end tag, so a
    // child element raises an exception.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    return request;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast is the only effect: a foreign object type throws ClassCastException, and no
    // attributes are added.
    DocumentManagerSEI_getPrivateRoot_RequestStruct request = (DocumentManagerSEI_getPrivateRoot_RequestStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Nothing to write, as the request has no members.
    DocumentManagerSEI_getPrivateRoot_RequestStruct request = (DocumentManagerSEI_getPrivateRoot_RequestStruct)obj;
  }
}
