/*
 * Reads and writes the empty removeGroup response wrapper as literal XML. The response has no
 * members, so initialize fetches nothing and serialization writes no attributes or content.
 * Deserialization returns a new instance once it confirms the wrapper has no children.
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

public class SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   public SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      // Defaults encodeType to false.
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_removeGroup_ResponseStruct instance = new SecurityManagerSEI_removeGroup_ResponseStruct();
      Object member = null;
      // Steps past the start tag; the next content must be the wrapper's end tag (state 2), so any
      // child element makes the verification throw.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_removeGroup_ResponseStruct instance = (SecurityManagerSEI_removeGroup_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // Writes no content, matching the struct, which has no fields.
      SecurityManagerSEI_removeGroup_ResponseStruct instance = (SecurityManagerSEI_removeGroup_ResponseStruct)obj;
   }
}
