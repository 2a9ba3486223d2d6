/*
 * Converts UserPermission objects to and from literal XML as three child elements, read, write and
 * userId, for the JAX-RPC runtime. initialize fetches the element serializers from the
 * type-mapping registry, and doSerialize and doDeserialize hand each child to one of them.
 * initialize must therefore run before any conversion. Writing uses the same fixed child order
 * that reading checks for, so output written here reads back.
 */
package com.jalnorex.prospect.api.security;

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

public class UserPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
  public UserPermission_LiteralSerializer(QName defaultXMLName, String encodingStyle) {
    // Defaults nullable to false.
    this(defaultXMLName, encodingStyle, false);
  }
  
  public UserPermission_LiteralSerializer(QName defaultXMLName, String encodingStyle, boolean nullable) {
    super(defaultXMLName, true, encodingStyle, nullable);
  }
  
  /**
   * One boolean serializer covers both read and write. Until this method runs, both serializer
   * fields are null and the conversion methods would throw NullPointerException.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    
    booleanSerializer = (CombinedSerializer)registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
    // Class.forName runs only while the static userIdClass is null. After that, every instance
    // reuses the cached class.
    userIdSerializer = (CombinedSerializer)registry.getSerializer("", (userIdClass == null ? (userIdClass = classForName("com.jalnorex.prospect.api.security.UserId")) : userIdClass), USER_ID_TYPE_QNAME);
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    UserPermission instance = new UserPermission();
    Object member = null;
    QName elementName;
    
    // Moves from the wrapper's start tag to its first child, or to its end tag when there are no
    // children.
    reader.nextElementContent();
    
    elementName = reader.getName();
    // Children match only in the order read, write, userId, and each one is optional. An absent
    // child leaves the setter uncalled. A child out of order is never consumed, so it is still
    // current at the END check.
    if (reader.getState() == XMLReader.START && elementName.equals(READ_QNAME)) {
      
      member = booleanSerializer.deserialize(READ_QNAME, reader, context);
      // A null cannot become a primitive boolean, so it is rejected here before the booleanValue()
      // call.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setRead(((java.lang.Boolean)member).booleanValue());
      
      // Advancing after each child lets the next check see the following sibling.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(WRITE_QNAME)) {
      
      member = booleanSerializer.deserialize(WRITE_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setWrite(((java.lang.Boolean)member).booleanValue());
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(USER_ID_QNAME)) {
      
      member = userIdSerializer.deserialize(USER_ID_QNAME, reader, context);
      // A null userId reaches the setter without any check.
      instance.setUserId((com.jalnorex.prospect.api.security.UserId)member);
      
      reader.nextElementContent();
    }
    // After the last optional child, the reader has to stand on the wrapper's end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.UserPermission instance = (com.jalnorex.prospect.api.security.UserPermission)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.UserPermission instance = (com.jalnorex.prospect.api.security.UserPermission)obj;
    
    // Serialize object content (elements only)
    booleanSerializer.serialize(new Boolean(instance.isRead()), READ_QNAME, null, writer, context);
    booleanSerializer.serialize(new Boolean(instance.isWrite()), WRITE_QNAME, null, writer, context);
    userIdSerializer.serialize(instance.getUserId(), USER_ID_QNAME, null, writer, context);
  }
  
  private static final QName READ_QNAME = new QName("", "read");
  private static final QName WRITE_QNAME = new QName("", "write");
  private static final QName USER_ID_QNAME = new QName("", "userId");

  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private static final QName USER_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");

  private CombinedSerializer booleanSerializer;
  private CombinedSerializer userIdSerializer;
  static Class userIdClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Converts the checked ClassNotFoundException into an Error that keeps its message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
