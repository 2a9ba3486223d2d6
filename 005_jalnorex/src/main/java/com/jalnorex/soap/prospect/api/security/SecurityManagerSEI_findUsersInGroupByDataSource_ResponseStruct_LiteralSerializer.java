/*
 * Reads and writes the findUsersInGroupByDataSource response wrapper as literal XML holding
 * exactly one unqualified result element with a UserIdArray inside. initialize fetches the
 * UserIdArray serializer from the registry, and both doDeserialize and doSerialize depend on it
 * having run. Reading fills a fresh response struct from that one child and then requires the
 * wrapper's end tag; writing rejects a null result before delegating. The UserIdArray class is
 * resolved by name once and cached in a static field.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Empty namespace, so only an unqualified result element passes the name test on reading, and
     * writing emits it unqualified.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns5_UserIdArray_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserIdArray");
    /**
     * Set by initialize; until then any read or write fails on it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myUserIdArray_LiteralSerializer;

    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // The first initialize resolves UserIdArray by name and caches it in userIdArrayClass; the
        // registry returns the serializer registered for that class and the UserIdArray schema
        // type under an empty encoding style.
        ns5_myUserIdArray_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            userIdArrayClass == null 
              ? userIdArrayClass = 
                classForName("com.jalnorex.soap.prospect.api.security.UserIdArray") 
              : userIdArrayClass,
            ns5_UserIdArray_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = 
            new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
      // Moves to the wrapper's first child; if there is none the reader stops on END and the check
      // below throws expectedElementName.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
          throw new com.sun.xml.rpc.encoding.DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
      // Any other child name, for example a namespace-qualified result, raises
      // unexpectedElementName listing the expected and actual names.
      if (elementName.equals(ns1_result_QNAME)) {
          // The delegate reads the entire result element; a null outcome is refused, so the
          // returned struct always holds a result.
          member = ns5_myUserIdArray_LiteralSerializer.deserialize(ns1_result_QNAME,reader,context);
          if (member == null) 
              throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          instance.setResult((UserIdArray) member);
      } else 
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
            new java.lang.Object[]{ns1_result_QNAME, reader.getName()});
      // The wrapper must close right after result; an extra sibling element fails this check.
      reader.nextElementContent();
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
    }

    public void doSerializeAttributes(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct) obj;
        
    }

    public void doSerialize(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct) obj;
        
      // Refuses a null result instead of writing an empty element, keeping the output readable by
      // doDeserialize, which also rejects null.
      if (instance.getResult() == null)
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      ns5_myUserIdArray_LiteralSerializer.serialize(instance.getResult(),
          ns1_result_QNAME, null, writer, context);

    }
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing UserIdArray class
     * stops initialize with an Error.
     */
    static java.lang.Class classForName(java.lang.String className){
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Null until the first initialize stores the loaded class; reused by all later instances.
     */
    static java.lang.Class userIdArrayClass;
}
