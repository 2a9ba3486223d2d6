/*
 * Maps a parameterless request to and from an empty document-literal element. initialize has
 * nothing to look up, deserializing only creates a new empty request struct, and serializing
 * writes no child content.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  public DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
  }
  public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPublicRoot_RequestStruct instance = new DocumentManagerSEI_getPublicRoot_RequestStruct();
    Object member = null;
    // Steps past the start tag, and the next event must be the closing tag, so any child element
    // inside the request makes verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (Object) instance;
  }
  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPublicRoot_RequestStruct instance = (DocumentManagerSEI_getPublicRoot_RequestStruct)obj;
  }
  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    // Nothing is written; the cast only rejects an object of another type with a
    // ClassCastException.
    DocumentManagerSEI_getPublicRoot_RequestStruct instance = (DocumentManagerSEI_getPublicRoot_RequestStruct)obj;
  }
}
