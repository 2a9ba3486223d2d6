/*
 * Converts a GroupIdArray wrapper to and from literal XML as repeated value elements, one per
 * GroupId. The GroupId serializer that initialize obtains from the registry handles each element,
 * and that field is null until initialize runs. Deserializing never leaves the value null, because
 * a wrapper without value children gets an empty array. Serializing writes nothing for a null
 * array, so null and empty arrays produce the same XML.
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

public class GroupIdArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
  public GroupIdArray_LiteralSerializer(QName defaultXMLName, String encodingStyle) {
    this(defaultXMLName, encodingStyle, false);
  }
  
  public GroupIdArray_LiteralSerializer(QName defaultXMLName, String encodingStyle, boolean nullable) {
    super(defaultXMLName, true, encodingStyle, nullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    
    // The GroupId class is resolved by name only while the static groupIdClass cache is still
    // null.
    groupIdSerializer = (CombinedSerializer)registry.getSerializer("", (groupIdClass == null ? (groupIdClass = classForName("com.jalnorex.prospect.api.security.GroupId")) : groupIdClass), GROUP_ID_TYPE_QNAME);
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray instance = new com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray();
    Object member = null;
    QName elementName;
    
    // Steps past the wrapper's start tag onto its first child or its end tag.
    member = reader.nextElementContent();
    
    elementName = reader.getName();
    // This check separates a wrapper with items from an empty one, which takes the else branch.
    if (reader.getState() == XMLReader.START && elementName.equals(VALUE_QNAME)) {
      List list = new ArrayList();
      // Repeats while the reader sits on a value start tag. For example, two value children
      // followed by the end tag give two loop passes and a list of size 2.
      while ( (reader.getState() == XMLReader.START) && elementName.equals(VALUE_QNAME) ) {
        
        member = groupIdSerializer.deserialize(VALUE_QNAME, reader, context);
        list.add(member);
        
        // Without this advance, the loop would test the element just consumed.
        member = reader.nextElementContent();
        elementName = reader.getName();
      }
      // The typed array sized to the list lets toArray fill and return a GroupId[].
      instance.setValue(
        (com.jalnorex.prospect.api.security.GroupId[])list.toArray(new com.jalnorex.prospect.api.security.GroupId[list.size()]));
    } else {
      // An empty wrapper yields a zero-length array, never null.
      instance.setValue(new com.jalnorex.prospect.api.security.GroupId[0]);
    }
    // Any child other than value that follows the run remains current and meets this END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray)obj;
    
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray instance = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray)obj;
    
    // Serialize object content (elements only)
    if(instance.getValue() != null){
      // Writes each entry in index order, null entries included, each under the value element
      // name.
      for (int i = 0; i < instance.getValue().length; i++) {
        groupIdSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
      }
    }
  }
  
  private static final QName VALUE_QNAME = new QName("", "value");
  private static final QName GROUP_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");

  private CombinedSerializer groupIdSerializer;
  static Class groupIdClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class becomes a NoClassDefFoundError carrying the original message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
