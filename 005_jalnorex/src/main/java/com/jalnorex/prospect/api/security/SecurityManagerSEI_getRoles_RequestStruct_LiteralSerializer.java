/*
 * Reads and writes the getRoles request wrapper, which carries no child elements, so both
 * directions deal with an empty element. initialize has nothing to look up because no member
 * serializers are needed, and doSerialize and doSerializeAttributes add no content.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
  implements com.sun.xml.rpc.encoding.Initializable
{
  
  public SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  
  public SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
  }
  
  /**
   * Accepts only an empty wrapper: the first step must land on its end tag, so any child element,
   * for example <x/>, makes the END check fail. On success it returns a new, empty struct.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
  com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct();
    Object member=null;
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);    return (Object)instance;
    
  }
  
  public void doSerializeAttributes(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct)instance;
    
  }
  
  public void doSerialize(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct)instance;
    
  }
}
