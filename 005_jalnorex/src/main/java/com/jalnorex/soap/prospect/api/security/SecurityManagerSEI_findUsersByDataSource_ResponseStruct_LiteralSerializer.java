/*
 * Reads and writes the response wrapper of findUsersByDataSource as literal XML whose single child
 * element, named result and with no namespace, carries a UserArray. initialize looks up the
 * UserArray serializer in the registry and must run before either direction, because doDeserialize
 * and doSerialize both call through that field. Reading builds an empty response struct, hands the
 * result element to that serializer, and then requires the wrapper to end. Writing refuses a
 * missing result and otherwise emits the one element. The UserArray class object is loaded once
 * and kept in a static field shared by all instances.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * The result child is matched with an empty namespace, so a namespace-qualified result element
     * fails the name check in doDeserialize.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns5_UserArray_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserArray");
    /**
     * Null until initialize runs; every read and write of the result member goes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myUserArray_LiteralSerializer;

    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // On the first initialize the ternary loads UserArray by name and stores it in the static
        // userArrayClass, so later instances skip Class.forName; the registry is then asked, with
        // an empty encoding style, for the serializer bound to that class and the UserArray schema
        // type.
        ns5_myUserArray_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            userArrayClass == null 
              ? userArrayClass = 
                classForName("com.jalnorex.soap.prospect.api.security.UserArray") 
              : userArrayClass,
            ns5_UserArray_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = 
            new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
      // Moves from the wrapper's start tag to its first child; an empty wrapper leaves the reader
      // on END, and the state check below throws expectedElementName.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) 
          throw new com.sun.xml.rpc.encoding.DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
      if (elementName.equals(ns1_result_QNAME)) {
          // For input like <result>…</result> the delegate consumes the whole element, end tag
          // included; a null return is rejected rather than stored.
          member = ns5_myUserArray_LiteralSerializer.deserialize(ns1_result_QNAME,reader,context);
          if (member == null) 
              throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          instance.setResult((UserArray) member);
      } else 
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
            new java.lang.Object[]{ns1_result_QNAME, reader.getName()});
      // After the one member the next event must be the wrapper's end tag, so a second child
      // element makes verifyReaderState throw.
      reader.nextElementContent();
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
    }

    public void doSerializeAttributes(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct) obj;
        
    }

    public void doSerialize(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct) obj;
        
      // A null result is never written as an empty element; serialization fails instead, which
      // matches the null check on the read side.
      if (instance.getResult() == null)
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      ns5_myUserArray_LiteralSerializer.serialize(instance.getResult(),
          ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it passes through handlers
     * that catch only Exception and escapes initialize.
     */
    static java.lang.Class classForName(java.lang.String className){
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Null until the first initialize fills it, then reused by every instance.
     */
    static java.lang.Class userArrayClass;
}
