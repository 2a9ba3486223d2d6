/*
 * Converts the getPublicRoot response, a wrapper around one Folder in an unqualified result
 * element, to and from literal XML. Call initialize before use: it fetches the Folder serializer
 * from the registry into the field that both doDeserialize and doSerialize rely on, and without it
 * they fail on null. Reading requires exactly one result child followed by the wrapper's end tag,
 * while writing produces just that child. A null result fails in either direction.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * No namespace, so result is matched and written unqualified.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns4_Folder_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
  private CombinedSerializer ns4_myFolder_LiteralSerializer;
  /**
   * Class cache that class$ fills on the first initialize call and that later calls reuse.
   */
  static Class class$com$jalnorex$soap$prospect$api$document$Folder;
  
  public DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Selected by the Folder Java class together with the Folder schema type.
    this.ns4_myFolder_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$Folder == null ? (class$com$jalnorex$soap$prospect$api$document$Folder = class$("com.jalnorex.soap.prospect.api.document.Folder")) : class$com$jalnorex$soap$prospect$api$document$Folder, ns4_Folder_TYPE_QNAME));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPublicRoot_ResponseStruct response = new DocumentManagerSEI_getPublicRoot_ResponseStruct();
    Object value = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Anything other than a start tag (state 1), such as the end tag of an empty wrapper, ends in
    // the expectedElementName error.
    if (reader.getState() == 1) {
      if (elementName.equals(ns1_result_QNAME))
      {
        Object member = this.ns4_myFolder_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
        // A null Folder is refused, so a returned response always has its result set.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        response.setResult((Folder)member);
        reader.nextElementContent();
        // Past the result element the wrapper must close; a second child throws here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return response;
      }
      // A child under another name fails, naming both the expected element and the one found.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
    }
    Object currentName = reader.getName();
    throw new DeserializationException("literal.expectedElementName", currentName.toString());
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPublicRoot_ResponseStruct response = (DocumentManagerSEI_getPublicRoot_ResponseStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPublicRoot_ResponseStruct response = (DocumentManagerSEI_getPublicRoot_ResponseStruct)obj;
    // Same rule as reading: no result, no message.
    if (response.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    this.ns4_myFolder_LiteralSerializer.serialize(response.getResult(), ns1_result_QNAME, null, writer, context);
  }
  
  static Class class$(String className)
  {
    try
    {
      // Loads a class for the class$ cache; ClassNotFoundException becomes the unchecked
      // NoClassDefFoundError.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
