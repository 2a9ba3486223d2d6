/*
 * Maps the getPrivileges request, which has no parts, to and from XML. Reading creates an empty
 * struct and only checks that the request element holds no child content. Writing adds nothing
 * beyond what the base class writes for the element itself. initialize has nothing to look up, so
 * the registry is unused here.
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

public class SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  public SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }

  public SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivileges_RequestStruct struct = new SecurityManagerSEI_getPrivileges_RequestStruct();

    Object value = null;
    // The reader must be in state 2 right after advancing; a child element inside the request
    // makes verifyReaderState throw instead of being ignored.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    return struct;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivileges_RequestStruct struct = (SecurityManagerSEI_getPrivileges_RequestStruct)obj;
  }

  /**
   * The struct has no fields, so no child elements are written.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SecurityManagerSEI_getPrivileges_RequestStruct struct = (SecurityManagerSEI_getPrivileges_RequestStruct)obj;
  }
}
