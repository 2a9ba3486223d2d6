/*
 * Reads and writes an IntegerPropertySearchCriteria as a literal XML element with three children
 * in fixed order: matchType, propertyName and integerSearchCriteria. initialize fetches one
 * serializer per child type from the registry. The nested criteria is handled by whatever
 * serializer the registry holds for the IntegerSearchCriteria type, so this class only frames it.
 * Reading accepts each child only at its place in the sequence, and writing emits all three in
 * that same order, so the two methods must change together.
 */
package com.jalnorex.prospect.api.common;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class IntegerPropertySearchCriteria_LiteralSerializer 
   extends LiteralObjectSerializerBase 
   implements Initializable {
   
   private static final QName matchTypeQName = 
      new QName("", "matchType");
   private static final QName intTypeQName = 
      SchemaConstants.QNAME_TYPE_INT;
   private CombinedSerializer intSerializer;
   private static final QName propertyNameQName = 
      new QName("", "propertyName");
   private static final QName stringTypeQName = 
      SchemaConstants.QNAME_TYPE_STRING;
   private CombinedSerializer stringSerializer;
   private static final QName integerSearchCriteriaQName = 
      new QName("", "integerSearchCriteria");
   /**
    * Schema type used to find the nested criteria's serializer in the registry; it must match the
    * type under which that serializer is registered.
    */
   private static final QName integerSearchCriteriaTypeQName = 
      new QName("http://soap.jalnorex.com/ndk/api/common", 
      "IntegerSearchCriteria");
   private CombinedSerializer integerSearchCriteriaSerializer;
   
   public IntegerPropertySearchCriteria_LiteralSerializer(QName type, 
      String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public IntegerPropertySearchCriteria_LiteralSerializer(QName type, 
      String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Fills the three serializer fields that doSerialize and doDeserialize use, so it must run
    * before either of them.
    */
   public void initialize(InternalTypeMappingRegistry _registry) 
      throws Exception {
      intSerializer = 
         (CombinedSerializer)_registry.getSerializer("", 
            int.class, 
            intTypeQName);
      stringSerializer = 
         (CombinedSerializer)_registry.getSerializer("", 
            (stringClass == null) ? 
            (stringClass = classForName("java.lang.String")) 
            : stringClass, 
            stringTypeQName);
      integerSearchCriteriaSerializer = 
         (CombinedSerializer)_registry.getSerializer("", 
            (integerSearchCriteriaClass == null) ? 
            (integerSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.IntegerSearchCriteria")) 
            : integerSearchCriteriaClass, 
            integerSearchCriteriaTypeQName);
   } 
      
   public Object doDeserialize(XMLReader _reader, 
      SOAPDeserializationContext _context) 
      throws Exception {
      IntegerPropertySearchCriteria instance = new IntegerPropertySearchCriteria();
      Object member = null;
      QName elementName;
      _reader.nextElementContent();
      elementName = _reader.getName();
      // Each child is optional, but only in this order. A skipped child leaves the instance's
      // default, so without matchType the instance stays POSITIVE_MATCH.
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(matchTypeQName)) {
         member = intSerializer.deserialize(matchTypeQName, 
            _reader, _context);
         // A nil value cannot be stored in the int field, so it is rejected rather than defaulted.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }
         // setMatchType maps 0 to POSITIVE_MATCH and throws IllegalArgumentException for anything
         // but -1 or 1. For example, matchType 0 is stored as 1, while matchType 2 aborts the
         // read.
         instance.setMatchType(((Integer)member).intValue());
         _reader.nextElementContent();
      }
      elementName = _reader.getName();
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(propertyNameQName)) {
         instance.setPropertyName((String)stringSerializer.deserialize(
            propertyNameQName, _reader, _context));
         _reader.nextElementContent();
      }
      elementName = _reader.getName();
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(integerSearchCriteriaQName)) {
         // Delegated to the registry's IntegerSearchCriteria serializer. If the child is absent
         // the field stays null, and validate later reports that.
         instance.setIntegerSearchCriteria((IntegerSearchCriteria)integerSearchCriteriaSerializer.deserialize(
            integerSearchCriteriaQName, _reader, _context));
         _reader.nextElementContent();
      }
      // A child that is out of order or unknown leaves the reader on a start tag, so this
      // end-state check fails.
      XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
      
      return (Object)instance;
   }

   public void doSerializeAttributes(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      IntegerPropertySearchCriteria instance = (IntegerPropertySearchCriteria)_obj;
      
   }

   public void doSerialize(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      IntegerPropertySearchCriteria instance = (IntegerPropertySearchCriteria)_obj;
      
      // Written in the same order doDeserialize expects. matchType is boxed because the serializer
      // works on objects.
      intSerializer.serialize(new Integer(instance.getMatchType()),
         matchTypeQName, null, _writer, _context);
      stringSerializer.serialize(instance.getPropertyName(),
         propertyNameQName, null, _writer, _context);
      integerSearchCriteriaSerializer.serialize(
         instance.getIntegerSearchCriteria(),
         integerSearchCriteriaQName, null, _writer, _context);
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static Class integerSearchCriteriaClass;
   static Class stringClass;
}
