/*
 * Serializes the empty modifyUser response as a literal element with no children. initialize has
 * nothing to look up and doSerialize writes no content. doDeserialize accepts only an element that
 * closes right after it opens, and returns a new empty response.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable {
  public SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(
    QName name,
    String encodingStyle) {
    this(name, encodingStyle, false);
  }

  public SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(
    QName name,
    String encodingStyle,
    boolean encodeType) {
    super(name, true, encodingStyle, encodeType);
  }

  /**
   * No member serializers are needed because the response has no fields.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
  }

  public Object doDeserialize(
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    SecurityManagerSEI_modifyUser_ResponseStruct instance =
      new SecurityManagerSEI_modifyUser_ResponseStruct();
    Object member = null;

    // Any child element here makes the END check throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    SecurityManagerSEI_modifyUser_ResponseStruct instance =
      (SecurityManagerSEI_modifyUser_ResponseStruct) obj;

  }

  /**
   * Only the cast runs, so passing another object type fails with ClassCastException.
   */
  public void doSerialize(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    SecurityManagerSEI_modifyUser_ResponseStruct instance =
      (SecurityManagerSEI_modifyUser_ResponseStruct) obj;

  }
}
