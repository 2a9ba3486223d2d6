/*
 * Reads and writes the empty response bean as a literal wrapper element with no children and no
 * attributes. initialize fetches nothing because the bean has no members to delegate.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.streaming.XMLReader;

public class DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer extends
    com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
    com.sun.xml.rpc.encoding.Initializable {

  public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type, String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws Exception {
  }

  /**
   * Each call returns a new empty bean. The reader must step straight from the wrapper's start tag
   * to its end tag, so any child element makes the END check throw.
   */
  public Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct();
    Object member = null;
    // advance to next element
    reader.nextElementContent();
    // verify that reader is at end of my wrapper element
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        XMLReader.END);
    return instance;
  }

  /**
   * The type has no attributes. The cast only rejects objects of another type with a
   * ClassCastException.
   */
  public void doSerializeAttributes(Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) obj;

  }

  /**
   * Adds no child content, because the response has no fields. As with the attribute step, the
   * cast throws for an object of any other type.
   */
  public void doSerialize(Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) obj;

  }

}
