/*
 * Reads and writes an AvailabilityInformation as literal XML with three required child elements in
 * the order availabilityFactor, endTime, startTime, all in no namespace. initialize must run first
 * to obtain a float serializer and a DateTime serializer; the DateTime serializer handles both
 * time fields. doDeserialize throws DeserializationException when any child is missing, misnamed
 * or out of order, and doSerialize writes the children in that same order.
 */
package com.jalnorex.soap.prospect.api.availability;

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
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class AvailabilityInformation_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName availabilityFactorQName;
   private static final QName floatTypeQName;
   private CombinedSerializer floatSerializer;
   private static final QName endTimeQName;
   private static final QName dateTimeTypeQName;
   private CombinedSerializer dateTimeSerializer;
   private static final QName startTimeQName;
   /**
    * Filled lazily by initialize and then reused.
    */
   static Class dateTimeClass;

   public AvailabilityInformation_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public AvailabilityInformation_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Float.TYPE pairs primitive float with the XML Schema float type.
      this.floatSerializer = (CombinedSerializer)registry.getSerializer("", Float.TYPE, floatTypeQName);
      this.dateTimeSerializer = (CombinedSerializer)registry.getSerializer("", dateTimeClass == null ? (dateTimeClass = loadClass("com.jalnorex.soap.prospect.api.common.DateTime")) : dateTimeClass, dateTimeTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      AvailabilityInformation instance = new AvailabilityInformation();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag; the first child must be availabilityFactor, so a wrapper with no
      // children throws expectedElementName.
      if (reader.getState() == 1) {
         if (!elementName.equals(availabilityFactorQName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{availabilityFactorQName, reader.getName()});
         } else {
            member = this.floatSerializer.deserialize(availabilityFactorQName, reader, context);
            // A null factor is refused, so an element the float serializer reads as null aborts
            // the whole record.
            if (member == null) {
               throw new DeserializationException("literal.unexpectedNull");
            } else {
               instance.setAvailabilityFactor((Float)member);
               reader.nextElementContent();
               elementName = reader.getName();
               if (reader.getState() == 1) {
                  // endTime is expected before startTime; input that lists startTime first is
                  // rejected as unexpectedElementName naming endTime.
                  if (!elementName.equals(endTimeQName)) {
                     throw new DeserializationException("literal.unexpectedElementName", new Object[]{endTimeQName, reader.getName()});
                  } else {
                     // Time values are stored without a null check, unlike the factor.
                     instance.setEndTime((DateTime)this.dateTimeSerializer.deserialize(endTimeQName, reader, context));
                     reader.nextElementContent();
                     elementName = reader.getName();
                     if (reader.getState() == 1) {
                        if (!elementName.equals(startTimeQName)) {
                           throw new DeserializationException("literal.unexpectedElementName", new Object[]{startTimeQName, reader.getName()});
                        } else {
                           instance.setStartTime((DateTime)this.dateTimeSerializer.deserialize(startTimeQName, reader, context));
                           reader.nextElementContent();
                           // After startTime only the wrapper end tag (state 2) may follow; any
                           // extra child fails here.
                           XMLReaderUtil.verifyReaderState(reader, 2);
                           return instance;
                        }
                     } else {
                        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                     }
                  }
               } else {
                  throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
               }
            }
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Writes no attributes; all three fields are child elements.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityInformation instance = (AvailabilityInformation)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityInformation instance = (AvailabilityInformation)obj;
      if (new Float(instance.getAvailabilityFactor()) == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // The factor is boxed into a Float for the serializer; the write order
         // availabilityFactor, endTime, startTime must stay in step with doDeserialize.
         this.floatSerializer.serialize(new Float(instance.getAvailabilityFactor()), availabilityFactorQName, null, writer, context);
         // Both times go through the same DateTime serializer and are passed as the getters return
         // them, with no null check here.
         this.dateTimeSerializer.serialize(instance.getEndTime(), endTimeQName, null, writer, context);
         this.dateTimeSerializer.serialize(instance.getStartTime(), startTimeQName, null, writer, context);
      }
   }

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing DateTime class makes
    * initialize fail with an unchecked error.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      availabilityFactorQName = new QName("", "availabilityFactor");
      floatTypeQName = SchemaConstants.QNAME_TYPE_FLOAT;
      endTimeQName = new QName("", "endTime");
      // The DateTime type name lives in the common namespace, unlike the element names, which have
      // none.
      dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
      startTimeQName = new QName("", "startTime");
   }
}
