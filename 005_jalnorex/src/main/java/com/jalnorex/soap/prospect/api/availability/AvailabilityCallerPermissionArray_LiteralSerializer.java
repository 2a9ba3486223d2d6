/*
 * Converts an AvailabilityCallerPermissionArray to and from literal XML in which each element is a
 * repeated child named value in no namespace. initialize must run before either direction, because
 * it fetches the AvailabilityCallerPermission serializer from the registry; doDeserialize and
 * doSerialize then hand each element to it. The element class is loaded lazily and cached in a
 * static field.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class AvailabilityCallerPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName valueQName;
   private static final QName availabilityCallerPermissionTypeQName;
   private CombinedSerializer availabilityCallerPermissionSerializer;
   static Class availabilityCallerPermissionClass;

   public AvailabilityCallerPermissionArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public AvailabilityCallerPermissionArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The lookup uses the element class together with its schema type name in the availability
      // namespace, not the value element name.
      this.availabilityCallerPermissionSerializer = (CombinedSerializer)registry.getSerializer("", availabilityCallerPermissionClass == null ? (availabilityCallerPermissionClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission")) : availabilityCallerPermissionClass, availabilityCallerPermissionTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      AvailabilityCallerPermissionArray instance = new AvailabilityCallerPermissionArray();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is a start tag; if the first child is not a value element the result is an empty
      // array, not null, so null and empty arrays both read back with length 0.
      if (reader.getState() == 1 && elementName.equals(valueQName)) {
         List list = new ArrayList();

         while(true) {
            elementName = reader.getName();
            // The loop stops at the first token that is not a value start tag; three value
            // children, for example, give an array of length 3 in document order.
            if (reader.getState() != 1 || !elementName.equals(valueQName)) {
               instance.setValue((AvailabilityCallerPermission[])list.toArray(new AvailabilityCallerPermission[list.size()]));
               break;
            }

            member = this.availabilityCallerPermissionSerializer.deserialize(valueQName, reader, context);
            list.add(member);
            reader.nextElementContent();
         }
      } else {
         instance.setValue(new AvailabilityCallerPermission[0]);
      }

      // Requires state 2, the wrapper's end tag; any other child left after the run of value
      // elements makes this check fail.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityCallerPermissionArray instance = (AvailabilityCallerPermissionArray)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityCallerPermissionArray instance = (AvailabilityCallerPermissionArray)obj;
      // A null array writes no children, which doDeserialize reads back as an empty array.
      if (instance.getValue() != null) {
         for(int i = 0; i < instance.getValue().length; ++i) {
            this.availabilityCallerPermissionSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
         }
      }

   }

   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked error, so initialize needs no
    * catch for it.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      valueQName = new QName("", "value");
      availabilityCallerPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");
   }
}
