/*
 * Converts a DateTime to and from a literal XML element with one child element, dateTime, holding
 * its string. initialize fetches a string serializer from the registry, and doSerialize and
 * doDeserialize hand the child's text to it, so initialize must run before either. Writing goes
 * through getDateTime, which yields an empty string for an unset value. Such a value is therefore
 * written as an empty dateTime element and read back as an empty string rather than null.
 */
package com.jalnorex.prospect.api.common;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DateTime_LiteralSerializer 
   extends LiteralObjectSerializerBase 
   implements Initializable {
   
   /**
    * Child element name, in no namespace; reading and writing both use it, so they must agree on
    * it.
    */
   private static final QName dateTimeQName = 
      new QName("", "dateTime");
   private static final QName stringTypeQName = 
      SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Set in initialize and null until then.
    */
   private CombinedSerializer stringSerializer;
   
   public DateTime_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public DateTime_LiteralSerializer(QName type, 
      String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry _registry) 
      throws Exception {
      // The String class is looked up once and cached in the static stringClass, which all
      // instances share.
      stringSerializer = 
         (CombinedSerializer)_registry.getSerializer("", 
            (stringClass == null) ? 
            (stringClass = classForName("java.lang.String")) 
            : stringClass, 
            stringTypeQName);
   } 
      
   public Object doDeserialize(XMLReader _reader, 
      SOAPDeserializationContext _context) 
      throws Exception {
      DateTime instance = new DateTime();
      Object member = null;
      QName elementName;
      _reader.nextElementContent();
      elementName = _reader.getName();
      // The dateTime child is optional: if the next element is anything else, the instance keeps a
      // null value, which getDateTime reports as an empty string.
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(dateTimeQName)) {
         instance.setDateTime((String)stringSerializer.deserialize(
            dateTimeQName, _reader, _context));
         _reader.nextElementContent();
      }
      // After the optional child the reader must sit at the closing tag of the enclosing element,
      // so any other content fails this check.
      XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
      
      return (Object)instance;
   }

   public void doSerializeAttributes(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      DateTime instance = (DateTime)_obj;
      
   }

   public void doSerialize(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      DateTime instance = (DateTime)_obj;
      
      stringSerializer.serialize(instance.getDateTime(),
         dateTimeQName, null, _writer, _context);
   }

   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers such as
    * initialize need no catch for it.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static Class stringClass;
}
