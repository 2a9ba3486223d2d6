/*
 * Maps a UserPermissionArray to and from literal XML, one child element named value with no
 * namespace per UserPermission. initialize takes the item serializer from the registry, and it
 * must run first because doSerialize and doDeserialize pass each element through that serializer.
 * The static block creates the child name and the item type name in the security namespace once
 * per class load.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.security.UserPermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class UserPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName valueQName;
   private static final QName userPermissionTypeQName;
   private CombinedSerializer userPermissionSerializer;
   /**
    * Resolved by initialize while it is null and reused afterwards, so the lookup by name is
    * skipped once the field is set.
    */
   static Class userPermissionClass;

   public UserPermissionArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public UserPermissionArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks the serializer up by the empty encoding style, the UserPermission class and its type
      // name; it stays null until this runs.
      this.userPermissionSerializer = (CombinedSerializer)registry.getSerializer("", userPermissionClass == null ? (userPermissionClass = classForName("com.jalnorex.prospect.api.security.UserPermission")) : userPermissionClass, userPermissionTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      UserPermissionArray instance = new UserPermissionArray();
      Object member = null;
      // Moves off the wrapper's start tag to its first child, or to the end tag if there is none;
      // state 1 below means a start tag.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(valueQName)) {
         List tmp = new ArrayList();

         while(true) {
            elementName = reader.getName();
            // Exits at the first event that is not a value start tag; for example, four value
            // children then the wrapper's end tag give an array of length 4.
            if (reader.getState() != 1 || !elementName.equals(valueQName)) {
               instance.setValue((UserPermission[])tmp.toArray(new UserPermission[tmp.size()]));
               break;
            }

            tmp.add(this.userPermissionSerializer.deserialize(valueQName, reader, context));
            reader.nextElementContent();
         }
      } else {
         // No value children yields an empty array, never null.
         instance.setValue(new UserPermission[0]);
      }

      // State 2 means an end tag; an element with another name inside the wrapper ends the loop
      // but makes this check throw.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // No attributes are written; the cast only rejects an object of another type.
      UserPermissionArray instance = (UserPermissionArray)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      UserPermissionArray instance = (UserPermissionArray)obj;
      // A null array produces no children and therefore deserializes to a zero-length array.
      if (instance.getValue() != null) {
         for(int i = 0; i < instance.getValue().length; ++i) {
            this.userPermissionSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
         }

      }
   }

   /**
    * Converts ClassNotFoundException into NoClassDefFoundError so callers need no
    * checked-exception handling.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      valueQName = new QName("", "value");
      userPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
   }
}
