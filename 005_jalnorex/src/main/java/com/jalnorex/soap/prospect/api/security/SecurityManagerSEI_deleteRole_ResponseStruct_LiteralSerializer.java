/*
 * Maps the empty deleteRole response to and from literal XML. Writing adds no child content.
 * Reading checks only that the response element closes straight after it opens, so any child
 * element causes a failure.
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

public class SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   public SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * No members, so there is no delegate serializer to look up.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_ResponseStruct instance = new SecurityManagerSEI_deleteRole_ResponseStruct();
      Object member = null;
      // Advances past the opening tag. verifyReaderState then requires the closing tag (state 2)
      // as the next event.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_ResponseStruct instance = (SecurityManagerSEI_deleteRole_ResponseStruct)obj;
   }

   /**
    * The body is empty, so the response element is written with no children.
    */
   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SecurityManagerSEI_deleteRole_ResponseStruct instance = (SecurityManagerSEI_deleteRole_ResponseStruct)obj;
   }
}
