/*
 * Reads and writes the getDocumentDefaultGroupPermission response wrapper as literal XML. The
 * wrapper has exactly one required child, result, and the GroupPermission inside it is handled by
 * the serializer registered for that schema type. Call initialize before doSerialize or
 * doDeserialize, because it is the only place that delegate field gets assigned. The reader takes
 * the wrapper's first child, checks its name, delegates the content and then requires the closing
 * tag. The writer throws on a null result rather than producing a response without one.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * Unqualified name; a result element that carries a namespace prefix bound to a namespace does
    * not equal this name.
    */
   private static final QName resultQName = new QName("", "result");
   private static final QName groupPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
   private CombinedSerializer groupPermissionSerializer;
   /**
    * Static cache for the permission class, loaded by name at most once unless several threads
    * race on the null check.
    */
   static Class groupPermissionClass;

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Fails with NoClassDefFoundError from loadClass if the permission class is absent from the
      // class path.
      this.groupPermissionSerializer = (CombinedSerializer)registry.getSerializer("", groupPermissionClass == null?(groupPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.GroupPermission")):groupPermissionClass, this.groupPermissionTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = new DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct();
      Object member = null;

      reader.nextElementContent();
      QName elementName = reader.getName();
      // Only a start tag (state 1) is accepted here; reaching the end tag first means the response
      // has no result and is rejected.
      if(reader.getState() == 1) {
         if(!elementName.equals(this.resultQName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.resultQName, reader.getName()});
         }

         // The delegate reads the entire result element including its end tag; a null value, for
         // example from a nil element, is turned into literal.unexpectedNull.
         member = this.groupPermissionSerializer.deserialize(this.resultQName, reader, context);
         if(member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setResult((GroupPermission)member);
         reader.nextElementContent();
         // Requires state 2, the wrapper's closing tag, so the response may hold no children
         // beyond result.
         XMLReaderUtil.verifyReaderState(reader, 2);
         return instance;
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)obj;
      // A response with a null result is refused here, so such a struct cannot be serialised until
      // setResult is called.
      if(instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.groupPermissionSerializer.serialize(instance.getResult(), this.resultQName, null, writer, context);
      }
   }

   /**
    * Used only while the class field above is still null; ClassNotFoundException becomes
    * NoClassDefFoundError carrying the same message.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
