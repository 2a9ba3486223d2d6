/*
 * Maps a parameterless getPathSeparator request to and from literal XML by overriding the hooks of
 * the JAX-RPC literal object serializer base. Reading accepts only a wrapper with no child
 * elements, and writing adds neither attributes nor content.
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

public class DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  public DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  /**
   * No nested serializers are needed because the request has no members.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPathSeparator_RequestStruct request = new DocumentManagerSEI_getPathSeparator_RequestStruct();
    Object value = null;
    // Steps into the wrapper; the check then demands its end tag (reader state 2), so a child
    // element throws rather than being skipped.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    return request;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Only the cast runs, so a wrong object type fails with ClassCastException.
    DocumentManagerSEI_getPathSeparator_RequestStruct request = (DocumentManagerSEI_getPathSeparator_RequestStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The request has no members, so the wrapper element stays empty.
    DocumentManagerSEI_getPathSeparator_RequestStruct request = (DocumentManagerSEI_getPathSeparator_RequestStruct)obj;
  }
}
