/*
 * Literal serializer for the empty move response. initialize looks nothing up, reading accepts
 * only an element with no children, and writing adds no content of its own, so what it writes
 * reads back as a fresh empty struct.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_move_ResponseStruct_LiteralSerializer extends
    com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
    com.sun.xml.rpc.encoding.Initializable {

  public DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * The response has no members, so there are no serializers to fetch from the registry.
   */
  public void initialize(
      com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
  }

  public java.lang.Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct instance =
        new com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct();
    java.lang.Object member = null;

    // The reader moves from the start tag to the next event, which must be END. Any child element
    // inside the response makes this check fail.
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    // The struct has no fields, so no attributes are written.
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct instance =
        (com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct) obj;
  }

  public void doSerialize(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    // Nothing is written here, so the serialized response has no children.
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct instance =
        (com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct) obj;
  }
}
