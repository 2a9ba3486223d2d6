/*
 * Converts a GroupArray wrapper to and from literal XML as a run of repeated value elements, one
 * per Group. Each element goes through the Group serializer that initialize fetches from the
 * registry, so initialize must run before any conversion. Reading always produces a non-null
 * array, which is empty when there is no value child. Writing emits nothing for a null array, so a
 * null array is read back as an empty one.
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

public class GroupArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
  public GroupArray_LiteralSerializer(QName defaultXMLName, String encodingStyle) {
    this(defaultXMLName, encodingStyle, false);
  }
  
  public GroupArray_LiteralSerializer(QName defaultXMLName, String encodingStyle, boolean nullable) {
    super(defaultXMLName, true, encodingStyle, nullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    
    // Class.forName runs only while the static groupClass cache is null.
    groupSerializer = (CombinedSerializer)registry.getSerializer("", (groupClass == null ? (groupClass = classForName("com.jalnorex.prospect.api.security.Group")) : groupClass), GROUP_TYPE_QNAME);
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray instance = new com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray();
    Object member = null;
    QName elementName;
    
    // Moves to the first child, or to the wrapper's end tag if the wrapper has none.
    member = reader.nextElementContent();
    
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(VALUE_QNAME)) {
      List list = new ArrayList();
      // Collects consecutive value elements until another name or the end tag appears. For
      // example, three value children fill the list with three items, giving an array of length 3.
      while ( (reader.getState() == XMLReader.START) && elementName.equals(VALUE_QNAME) ) {
        
        member = groupSerializer.deserialize(VALUE_QNAME, reader, context);
        list.add(member);
        
        // Advancing after each item lets the loop condition see the next sibling.
        member = reader.nextElementContent();
        elementName = reader.getName();
      }
      // Passing a typed array of the list's size makes toArray return a Group[] directly.
      instance.setValue(
        (com.jalnorex.prospect.api.security.Group[])list.toArray(new com.jalnorex.prospect.api.security.Group[list.size()]));
    } else {
      // With no value child, the result is a zero-length array rather than null.
      instance.setValue(new com.jalnorex.prospect.api.security.Group[0]);
    }
    // A non-value child after the run is never consumed and is still current at this END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray)obj;
    
    // Serialize object content (elements only)
    if(instance.getValue() != null){
      // Items are written in index order, each under the value element name, null entries
      // included.
      for (int i = 0; i < instance.getValue().length; i++) {
        groupSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
      }
    }
  }
  
  private static final QName VALUE_QNAME = new QName("", "value");
  private static final QName GROUP_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");

  private CombinedSerializer groupSerializer;
  static Class groupClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Turns a checked ClassNotFoundException into an Error that keeps the message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
