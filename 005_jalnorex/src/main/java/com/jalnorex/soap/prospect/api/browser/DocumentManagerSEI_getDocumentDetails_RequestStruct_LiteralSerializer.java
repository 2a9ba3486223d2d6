/*
 * Reads and writes the getDocumentDetails request wrapper as literal XML with three required
 * children in a fixed order: DocumentId_1, boolean_2 and boolean_3. The identifier goes to the
 * serializer registered for the DocumentId schema type. Both flags share one serializer for the
 * XML Schema boolean type mapped to primitive boolean. initialize must resolve both delegates
 * before any read or write, or their fields stay null. Reading walks the children with nested
 * checks, each expecting a start tag with the exact next name, and finishes by requiring the
 * wrapper's end tag. Writing emits the three elements in the same order.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   private static final QName documentId1QName = new QName("", "DocumentId_1");
   private static final QName documentIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
   private CombinedSerializer documentIdSerializer;
   /**
    * Unqualified and exact; the read side rejects any other spelling, such as Boolean_2.
    */
   private static final QName boolean2QName = new QName("", "boolean_2");
   private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
   /**
    * One delegate, used for both flag elements, with only the element name passed in changing
    * between the two calls.
    */
   private CombinedSerializer booleanSerializer;
   private static final QName boolean3QName = new QName("", "boolean_3");
   /**
    * Only the identifier class is loaded by name; the boolean lookup uses the primitive type
    * directly and needs no cache.
    */
   static Class documentIdClass;

   public DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null?(documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):documentIdClass, this.documentIdTypeQName);
      // Boolean.TYPE is the primitive boolean class, so the lookup targets the serializer for the
      // unboxed type under the schema boolean name.
      this.booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, this.booleanTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDetails_RequestStruct instance = new DocumentManagerSEI_getDocumentDetails_RequestStruct();
      Object member = null;

      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag; each of the three nested checks throws literal.expectedElementName
      // if the wrapper closes before its element appears.
      if(reader.getState() == 1) {
         // Children are matched by position, not looked up by name. Example: DocumentId_1 followed
         // by boolean_3 fails at the second check, with boolean_2 expected and boolean_3 found.
         if(!elementName.equals(this.documentId1QName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.documentId1QName, reader.getName()});
         }

         member = this.documentIdSerializer.deserialize(this.documentId1QName, reader, context);
         if(member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setDocumentId_1((DocumentId)member);
         reader.nextElementContent();
         elementName = reader.getName();
         if(reader.getState() == 1) {
            if(!elementName.equals(this.boolean2QName)) {
               throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.boolean2QName, reader.getName()});
            }

            // The delegate returns a boxed Boolean, which is unboxed below; a null return is
            // rejected first, so the unboxing cannot meet null.
            member = this.booleanSerializer.deserialize(this.boolean2QName, reader, context);
            if(member == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setBoolean_2(((Boolean)member).booleanValue());
            reader.nextElementContent();
            elementName = reader.getName();
            if(reader.getState() == 1) {
               if(!elementName.equals(this.boolean3QName)) {
                  throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.boolean3QName, reader.getName()});
               }

               // The same serializer as for boolean_2, reading the third element under its own
               // name.
               member = this.booleanSerializer.deserialize(this.boolean3QName, reader, context);
               if(member == null) {
                  throw new DeserializationException("literal.unexpectedNull");
               }

               instance.setBoolean_3(((Boolean)member).booleanValue());
               reader.nextElementContent();
               // After the third child the wrapper's end tag (state 2) must follow, so a fourth
               // child element causes an error.
               XMLReaderUtil.verifyReaderState(reader, 2);
               return instance;
            } else {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
         } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDetails_RequestStruct instance = (DocumentManagerSEI_getDocumentDetails_RequestStruct)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      DocumentManagerSEI_getDocumentDetails_RequestStruct instance = (DocumentManagerSEI_getDocumentDetails_RequestStruct)obj;
      // Only the identifier can be null; when it is, nothing at all is written, because the flags
      // are emitted only after it.
      if(instance.getDocumentId_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.documentIdSerializer.serialize(instance.getDocumentId_1(), this.documentId1QName, null, writer, context);
         if(new Boolean(instance.isBoolean_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
         } else {
            // Each primitive flag is boxed into a new Boolean for the delegate, which writes it as
            // a boolean_2 element; false is written too, never omitted.
            this.booleanSerializer.serialize(new Boolean(instance.isBoolean_2()), this.boolean2QName, null, writer, context);
            if(new Boolean(instance.isBoolean_3()) == null) {
               throw new SerializationException("literal.unexpectedNull");
            } else {
               this.booleanSerializer.serialize(new Boolean(instance.isBoolean_3()), this.boolean3QName, null, writer, context);
            }
         }
      }
   }

   /**
    * Called at most once per class load while the identifier class field is still null, and it
    * maps a missing class to NoClassDefFoundError.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
