/*
 * Converts a PrivilegeArray wrapper to and from literal XML as a sequence of value elements, one
 * per Privilege. Each element goes through the Privilege serializer that initialize takes from the
 * registry, so initialize must be called before any conversion. Reading returns a non-null array,
 * which is empty when no value element is present. Writing skips a null array entirely, so reading
 * that output back gives an empty array, not null.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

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

public class PrivilegeArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
  public PrivilegeArray_LiteralSerializer(QName defaultXMLName, String encodingStyle) {
    this(defaultXMLName, encodingStyle, false);
  }
  
  public PrivilegeArray_LiteralSerializer(QName defaultXMLName, String encodingStyle, boolean nullable) {
    super(defaultXMLName, true, encodingStyle, nullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    
    // The Privilege class is loaded by name only while the static privilegeClass is null. All
    // instances share the cached value.
    privilegeSerializer = (CombinedSerializer)registry.getSerializer("", (privilegeClass == null ? (privilegeClass = classForName("com.jalnorex.prospect.api.security.Privilege")) : privilegeClass), PRIVILEGE_TYPE_QNAME);
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray instance = new com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray();
    Object member = null;
    QName elementName;
    
    // Moves from the wrapper's start tag to its first child, or to its end tag when it is empty.
    member = reader.nextElementContent();
    
    elementName = reader.getName();
    // The else branch covers a wrapper whose first child is absent or not named value.
    if (reader.getState() == XMLReader.START && elementName.equals(VALUE_QNAME)) {
      List list = new ArrayList();
      // Gathers value elements until a different name or the end tag appears. For example, four
      // value children produce a list of 4 and an array of length 4.
      while ( (reader.getState() == XMLReader.START) && elementName.equals(VALUE_QNAME) ) {
        
        member = privilegeSerializer.deserialize(VALUE_QNAME, reader, context);
        list.add(member);
        
        // Advancing after each item puts the next sibling under test in the loop condition.
        member = reader.nextElementContent();
        elementName = reader.getName();
      }
      // The sized Privilege[] argument lets toArray return the typed array directly.
      instance.setValue(
        (com.jalnorex.prospect.api.security.Privilege[])list.toArray(new com.jalnorex.prospect.api.security.Privilege[list.size()]));
    } else {
      // A zero-length array, not null, stands for no value children.
      instance.setValue(new com.jalnorex.prospect.api.security.Privilege[0]);
    }
    // A non-value child left after the run is still current at this END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray)obj;
    
    // Serialize object content (elements only)
    if(instance.getValue() != null){
      // Each entry is written in index order under the value element name, null entries included.
      for (int i = 0; i < instance.getValue().length; i++) {
        privilegeSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
      }
    }
  }
  
  private static final QName VALUE_QNAME = new QName("", "value");
  private static final QName PRIVILEGE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");

  private CombinedSerializer privilegeSerializer;
  static Class privilegeClass;
  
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
