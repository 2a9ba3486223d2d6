/*
 * Reads and writes an IntegerSearchCriteria as a literal XML element with three int children in
 * fixed order: matchType, integerMatchType and matchIntegerValue. All three go through the single
 * int serializer that initialize fetches from the registry, so initialize must run first. Reading
 * and writing use the same order. Any child may be left out on reading, and the instance then
 * keeps its default.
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

public class IntegerSearchCriteria_LiteralSerializer 
   extends LiteralObjectSerializerBase 
   implements Initializable {
   
   private static final QName matchTypeQName = 
      new QName("", "matchType");
   private static final QName intTypeQName = 
      SchemaConstants.QNAME_TYPE_INT;
   private CombinedSerializer intSerializer;
   private static final QName integerMatchTypeQName = 
      new QName("", "integerMatchType");
   private static final QName matchIntegerValueQName = 
      new QName("", "matchIntegerValue");
   
   public IntegerSearchCriteria_LiteralSerializer(QName type, 
      String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public IntegerSearchCriteria_LiteralSerializer(QName type, 
      String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry _registry) 
      throws Exception {
      // One int serializer serves all three children.
      intSerializer = 
         (CombinedSerializer)_registry.getSerializer("", 
            int.class, 
            intTypeQName);
   } 
      
   public Object doDeserialize(XMLReader _reader, 
      SOAPDeserializationContext _context) 
      throws Exception {
      IntegerSearchCriteria instance = new IntegerSearchCriteria();
      Object member = null;
      QName elementName;
      _reader.nextElementContent();
      elementName = _reader.getName();
      // A missing matchType keeps the default POSITIVE_MATCH. A present value passes through
      // setMatchType, which turns 0 into 1 and throws IllegalArgumentException for anything but -1
      // or 1.
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(matchTypeQName)) {
         member = intSerializer.deserialize(matchTypeQName, 
            _reader, _context);
         // Null cannot go into an int field, so a nil value fails the read instead of becoming 0.
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }
         instance.setMatchType(((Integer)member).intValue());
         _reader.nextElementContent();
      }
      elementName = _reader.getName();
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(integerMatchTypeQName)) {
         member = intSerializer.deserialize(integerMatchTypeQName, 
            _reader, _context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }
         // No range check happens here: an operator code such as 7 is stored, and only validate on
         // the instance reports it.
         instance.setIntegerMatchType(((Integer)member).intValue());
         _reader.nextElementContent();
      }
      elementName = _reader.getName();
      if (_reader.getState() == XMLReader.START && 
         elementName.equals(matchIntegerValueQName)) {
         member = intSerializer.deserialize(matchIntegerValueQName, 
            _reader, _context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }
         // If the child is absent, the operand stays 0.
         instance.setMatchIntegerValue(((Integer)member).intValue());
         _reader.nextElementContent();
      }
      // Any unread child, such as one out of order, leaves the reader away from the end tag and
      // fails this check.
      XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
      
      return (Object)instance;
   }

   public void doSerializeAttributes(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      IntegerSearchCriteria instance = (IntegerSearchCriteria)_obj;
      
   }

   public void doSerialize(Object _obj, XMLWriter _writer, 
      SOAPSerializationContext _context) 
      throws Exception {
      IntegerSearchCriteria instance = (IntegerSearchCriteria)_obj;
      
      // Each int is boxed for the serializer, and the order matches doDeserialize.
      intSerializer.serialize(new Integer(instance.getMatchType()),
         matchTypeQName, null, _writer, _context);
      intSerializer.serialize(new Integer(instance.getIntegerMatchType()),
         integerMatchTypeQName, null, _writer, _context);
      intSerializer.serialize(new Integer(instance.getMatchIntegerValue()),
         matchIntegerValueQName, null, _writer, _context);
   }
}
