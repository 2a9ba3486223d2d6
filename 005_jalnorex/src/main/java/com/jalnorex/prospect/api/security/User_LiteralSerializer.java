/*
 * Converts User objects to and from literal XML as four string child elements: userId,
 * emailAddress, firstName and lastName. A single String serializer handles all four. initialize
 * fetches it from the type-mapping registry, and that field stays null until then, so initialize
 * must be called before either conversion. doSerialize writes the children in the order
 * doDeserialize matches them, so written output reads back.
 */
package com.jalnorex.prospect.api.security;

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

public class User_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
  public User_LiteralSerializer(QName defaultXMLName, String encodingStyle) {
    this(defaultXMLName, encodingStyle, false);
  }
  
  public User_LiteralSerializer(QName defaultXMLName, String encodingStyle, boolean nullable) {
    super(defaultXMLName, true, encodingStyle, nullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    
    // The String class is looked up by name only while the static cache is null. Later instances
    // reuse the cached value.
    stringSerializer = (CombinedSerializer)registry.getSerializer("", (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.User instance = new com.jalnorex.prospect.api.security.User();
    Object member = null;
    QName elementName;
    
    // Steps from the wrapper's start tag to its first child, or to the end tag of an empty User.
    reader.nextElementContent();
    
    elementName = reader.getName();
    // Each child is optional but must appear in this fixed order. For example, input holding only
    // firstName then lastName fails the first two checks, skips those setters, and sets the last
    // two.
    if (reader.getState() == XMLReader.START && elementName.equals(USER_ID_QNAME)) {
      
      member = stringSerializer.deserialize(USER_ID_QNAME, reader, context);
      // Whatever the string serializer returns, including null, goes straight to the setter.
      instance.setUserId((java.lang.String)member);
      
      // The advance after each match makes the next check look at the next sibling.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(EMAIL_ADDRESS_QNAME)) {
      
      member = stringSerializer.deserialize(EMAIL_ADDRESS_QNAME, reader, context);
      instance.setEmailAddress((java.lang.String)member);
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(FIRST_NAME_QNAME)) {
      
      member = stringSerializer.deserialize(FIRST_NAME_QNAME, reader, context);
      instance.setFirstName((java.lang.String)member);
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(LAST_NAME_QNAME)) {
      
      member = stringSerializer.deserialize(LAST_NAME_QNAME, reader, context);
      instance.setLastName((java.lang.String)member);
      
      reader.nextElementContent();
    }
    // Any child left unconsumed, such as one out of order, is still current here instead of the
    // required end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.User instance = (com.jalnorex.prospect.api.security.User)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.User instance = (com.jalnorex.prospect.api.security.User)obj;
    
    // Serialize object content (elements only)
    stringSerializer.serialize(instance.getUserId(), USER_ID_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getEmailAddress(), EMAIL_ADDRESS_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getFirstName(), FIRST_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getLastName(), LAST_NAME_QNAME, null, writer, context);
  }
  
  private static final QName USER_ID_QNAME = new QName("", "userId");
  private static final QName EMAIL_ADDRESS_QNAME = new QName("", "emailAddress");
  private static final QName FIRST_NAME_QNAME = new QName("", "firstName");
  private static final QName LAST_NAME_QNAME = new QName("", "lastName");

  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;
  static Class stringClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class surfaces as a NoClassDefFoundError that carries the original message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
