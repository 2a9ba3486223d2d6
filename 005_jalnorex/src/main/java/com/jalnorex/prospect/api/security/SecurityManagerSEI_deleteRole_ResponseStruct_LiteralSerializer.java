/*
 * Reads and writes the deleteRole response, an element with no children. Because the struct has no
 * members, initialize needs no registry lookups, doSerialize writes no child content, and
 * doDeserialize only checks that the element is empty.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  public SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
    this(name, encodingStyle, false);
  }

  public SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
    super(name, true, encodingStyle, encodeType);
  }

  /**
   * No member serializers exist, so the registry is not used.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  @Override
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    SecurityManagerSEI_deleteRole_ResponseStruct instance = new SecurityManagerSEI_deleteRole_ResponseStruct();
    Object member = null;
    // Steps from the wrapper start tag straight to its end; any child element makes
    // verifyReaderState throw, so only an empty response is accepted.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SecurityManagerSEI_deleteRole_ResponseStruct instance = (SecurityManagerSEI_deleteRole_ResponseStruct) obj;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // The struct has no members, so no child content is written.
    SecurityManagerSEI_deleteRole_ResponseStruct instance = (SecurityManagerSEI_deleteRole_ResponseStruct) obj;
  }
}
