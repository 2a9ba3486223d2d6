/*
 * Reads and writes the empty removeUser response wrapper as literal XML. With no members there is
 * nothing to fetch in initialize and nothing to write. Reading only checks that the wrapper closes
 * at once, then returns a new instance.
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

public class SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   public SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      // Defaults encodeType to false.
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_removeUser_ResponseStruct instance = new SecurityManagerSEI_removeUser_ResponseStruct();
      Object member = null;
      // After the start tag the wrapper's end tag (state 2) must follow directly; any child
      // element makes the check throw.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeUser_ResponseStruct instance = (SecurityManagerSEI_removeUser_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // Writes no content, since the struct has no fields.
      SecurityManagerSEI_removeUser_ResponseStruct instance = (SecurityManagerSEI_removeUser_ResponseStruct)obj;
   }
}
