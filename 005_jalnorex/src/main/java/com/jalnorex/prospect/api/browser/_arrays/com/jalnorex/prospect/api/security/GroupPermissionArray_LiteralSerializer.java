/*
 * Reads and writes a GroupPermissionArray as literal XML, one child element named value with no
 * namespace per GroupPermission. The registry supplies the item serializer in initialize, and both
 * directions pass every element through it. The static block fixes the child name and the item
 * type name in the security namespace when the class loads.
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
import com.jalnorex.prospect.api.security.GroupPermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class GroupPermissionArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName valueQName;
   private static final QName groupPermissionTypeQName;
   private CombinedSerializer groupPermissionSerializer;
   /**
    * Set by initialize on its first run and kept for later ones, so the class is looked up by name
    * only while the field is null.
    */
   static Class groupPermissionClass;

   public GroupPermissionArray_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public GroupPermissionArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Fetches the GroupPermission serializer for the empty encoding style; without this call the
    * item serializer field stays null and both serialize and deserialize fail.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.groupPermissionSerializer = (CombinedSerializer)registry.getSerializer("", groupPermissionClass == null ? (groupPermissionClass = classForName("com.jalnorex.prospect.api.security.GroupPermission")) : groupPermissionClass, groupPermissionTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      GroupPermissionArray instance = new GroupPermissionArray();
      Object member = null;
      // Steps from the wrapper's start tag to its first child, or to its end tag when it is empty;
      // getState of 1 means a start tag.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(valueQName)) {
         List tmp = new ArrayList();

         while(true) {
            elementName = reader.getName();
            // Ends on the first event that is not a value start tag; for example, two value
            // children followed by the wrapper's end tag give an array of length 2.
            if (reader.getState() != 1 || !elementName.equals(valueQName)) {
               instance.setValue((GroupPermission[])tmp.toArray(new GroupPermission[tmp.size()]));
               break;
            }

            tmp.add(this.groupPermissionSerializer.deserialize(valueQName, reader, context));
            // Steps past the item just read to the next sibling start tag or the wrapper's end
            // tag.
            reader.nextElementContent();
         }
      } else {
         // An empty wrapper still produces a zero-length array, not null.
         instance.setValue(new GroupPermission[0]);
      }

      // Requires an end tag (state 2); an element with another name inside the wrapper stops the
      // loop and then makes this check throw.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // There are no attributes to write; the cast only fails for an object of the wrong type.
      GroupPermissionArray instance = (GroupPermissionArray)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      GroupPermissionArray instance = (GroupPermissionArray)obj;
      // Both null and an empty array write nothing, and either one reads back as a zero-length
      // array.
      if (instance.getValue() != null) {
         for(int i = 0; i < instance.getValue().length; ++i) {
            this.groupPermissionSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
         }

      }
   }

   /**
    * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError that keeps the original
    * message.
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
      groupPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
   }
}
