/*
 * Maps the getRoles literal response wrapper to a SecurityManagerSEI_getRoles_ResponseStruct and
 * back; the wrapper must hold exactly one result child, in no namespace, whose content is a
 * RoleArray. initialize obtains the RoleArray serializer from the registry and stores it in a
 * field that doDeserialize and doSerialize both use, so initialize has to come first. Both
 * directions throw literal.unexpectedNull when the result is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
  implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  private static final javax.xml.namespace.QName ns5_RoleArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleArray");
  /**
   * Looked up by the RoleArray class and the RoleArray type QName from the arrays namespace; null
   * until initialize runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myRoleArray_LiteralSerializer;
  
  public SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  
  public SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // classForName runs only while the static roleArrayClass is still null; after that, every
    // instance reuses the cached Class.
    ns5_myRoleArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", 
    roleArrayClass == null ? (roleArrayClass = classForName("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray")) : roleArrayClass, 
    ns5_RoleArray_TYPE_QNAME);
  }
  
  /**
   * Parses the wrapper's content into a new response struct. A <result>…</result> child followed
   * by the wrapper's end tag returns a struct with that RoleArray. A wrapper with no children
   * arrives at END and throws expectedElementName with the wrapper's name. A first child with a
   * different name throws unexpectedElementName.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
  com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct();
    Object member=null;
    javax.xml.namespace.QName elementName;
    // Steps from the wrapper's start tag to its first child element, or to its end tag if it is
    // empty.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
      if (elementName.equals(ns1_result_QNAME)) {
        member = ns5_myRoleArray_LiteralSerializer.
        deserialize(ns1_result_QNAME, reader, context);
        
        // A null return from the array serializer, for instance for a nil result, is treated as an
        // error rather than stored.
        if (member == null) {
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray)member);
        
        // Requires the wrapper to end right after result; any trailing element fails the state
        // check.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);        return instance;
        
      }
      else {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1_result_QNAME, reader.getName() });
      }
    }
    else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
  }
  
  public void doSerializeAttributes(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct)instance;
    
  }
  
  /**
   * Refuses a null result, then delegates the result child to the RoleArray serializer under the
   * result element name.
   */
  public void doSerialize(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct obj = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct)instance;
    
    if (obj.getResult() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    ns5_myRoleArray_LiteralSerializer.serialize(obj.getResult(), ns1_result_QNAME, null, writer, context);
  }
  
  static Class roleArrayClass;
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, so callers see an unchecked error
   * carrying the same message.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
