/*
 * Converts a Document to and from an XML element whose children come in a fixed order: MIMEType,
 * callerPermission, creationTime, description, documentType, id, modificationTime, parentId,
 * permissions, any number of properties elements, then size. initialize must run first. It fetches
 * from the registry the per-type serializers that doDeserialize and doSerialize hand each child
 * to. Reading walks the children once in that order and skips any that are absent. Writing emits
 * them in the same order. Class objects for the child types are cached in static fields that all
 * instances share.
 */
package com.jalnorex.prospect.api.document;

/**
 * Implementing Initializable gives the registry a hook, initialize, that fills the delegate
 * serializer fields below after construction.
 */
public class Document_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * Element names use the empty namespace, so children are matched and written unqualified. The
   * TYPE names carry schema or service namespaces and serve only to look up delegates.
   */
  private static final javax.xml.namespace.QName ns1_MIMEType_QNAME = new javax.xml.namespace.QName("", "MIMEType");
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * One delegate serves three children: MIMEType, description and documentType.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final javax.xml.namespace.QName ns1_callerPermission_QNAME = new javax.xml.namespace.QName("", "callerPermission");
  private static final javax.xml.namespace.QName ns4_CallerPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "CallerPermission");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myCallerPermission_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_creationTime_QNAME = new javax.xml.namespace.QName("", "creationTime");
  private static final javax.xml.namespace.QName ns5_DateTime_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
  /**
   * Shared by creationTime and modificationTime, which differ only in element name.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myDateTime_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_description_QNAME = new javax.xml.namespace.QName("", "description");
  private static final javax.xml.namespace.QName ns1_documentType_QNAME = new javax.xml.namespace.QName("", "documentType");
  private static final javax.xml.namespace.QName ns1_id_QNAME = new javax.xml.namespace.QName("", "id");
  private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
  /**
   * Shared by id and parentId, which differ only in element name.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_modificationTime_QNAME = new javax.xml.namespace.QName("", "modificationTime");
  private static final javax.xml.namespace.QName ns1_parentId_QNAME = new javax.xml.namespace.QName("", "parentId");
  private static final javax.xml.namespace.QName ns1_permissions_QNAME = new javax.xml.namespace.QName("", "permissions");
  private static final javax.xml.namespace.QName ns4_DocumentPermissions_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentPermissions");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentPermissions_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_properties_QNAME = new javax.xml.namespace.QName("", "properties");
  private static final javax.xml.namespace.QName ns4_DocumentProperty_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentProperty_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_size_QNAME = new javax.xml.namespace.QName("", "size");
  private static final javax.xml.namespace.QName ns2_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
  /**
   * Registered for primitive long, so size values pass through it boxed as Long.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__long__long_Long_Serializer;
  
  /**
   * Same as the three-argument constructor with isNullable set to false.
   */
  public Document_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }
  
  public Document_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean isNullable) {
    super(type, true, encodingStyle, isNullable);
  }
  
  /**
   * Looks up seven delegates by Java class and schema type, passing an empty encoding style. The
   * first call resolves each class by name into the static caches, and later calls reuse the
   * cached Class. Until this runs, the delegate fields are null, so doSerialize or doDeserialize
   * would throw NullPointerException.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    ns4_myCallerPermission_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", callerPermissionClass == null ? (callerPermissionClass = classForName("com.jalnorex.prospect.api.document.CallerPermission")) : callerPermissionClass, ns4_CallerPermission_TYPE_QNAME);
    ns5_myDateTime_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", dateTimeClass == null ? (dateTimeClass = classForName("com.jalnorex.prospect.api.common.DateTime")) : dateTimeClass, ns5_DateTime_TYPE_QNAME);
    ns4_myDocumentId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = classForName("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
    ns4_myDocumentPermissions_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentPermissionsClass == null ? (documentPermissionsClass = classForName("com.jalnorex.prospect.api.document.DocumentPermissions")) : documentPermissionsClass, ns4_DocumentPermissions_TYPE_QNAME);
    ns4_myDocumentProperty_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentPropertyClass == null ? (documentPropertyClass = classForName("com.jalnorex.prospect.api.document.DocumentProperty")) : documentPropertyClass, ns4_DocumentProperty_TYPE_QNAME);
    // Primitive long needs no name lookup, so long.class is used directly.
    ns2_myns2__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", long.class, ns2_long_TYPE_QNAME);
  }
  
  /**
   * Expects the reader on the Document start tag. Each child is matched only if the reader is at a
   * START whose name is the next expected one, so a missing child is simply skipped. A child that
   * is unknown or out of order is never consumed and fails the END check at the bottom.
   */
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.document.Document instance = new com.jalnorex.prospect.api.document.Document();
    java.lang.Object mem;
    // Moves past the Document start tag to the first child, or to the end tag if the element is
    // empty.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName_3 = reader.getName();
    // Example: if MIMEType is absent, the reader still sits on callerPermission, so this test
    // fails and the next block consumes that element instead.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_3.equals(ns1_MIMEType_QNAME)) {
      instance.setMIMEType(
        (java.lang.String)
        ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_MIMEType_QNAME, reader, context));
      // The delegate has consumed the child element, and this steps to the next sibling or the
      // parent end tag for the following check.
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_5 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_5.equals(ns1_callerPermission_QNAME)) {
      instance.setCallerPermission(
        (com.jalnorex.prospect.api.document.CallerPermission)ns4_myCallerPermission_LiteralSerializer.deserialize(ns1_callerPermission_QNAME,
                reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_7 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_7.equals(ns1_creationTime_QNAME)) {
      instance.setCreationTime(
        (com.jalnorex.prospect.api.common.DateTime)ns5_myDateTime_LiteralSerializer.deserialize(ns1_creationTime_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_9 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_9.equals(ns1_description_QNAME)) {
      instance.setDescription(
        (java.lang.String)
        ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_description_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_11 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_11.equals(ns1_documentType_QNAME)) {
      instance.setDocumentType(
        (java.lang.String)
        ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_documentType_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_13 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_13.equals(ns1_id_QNAME)) {
      instance.setId(
        (com.jalnorex.prospect.api.document.DocumentId)ns4_myDocumentId_LiteralSerializer.deserialize(ns1_id_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_15 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_15.equals(ns1_modificationTime_QNAME)) {
      instance.setModificationTime(
        (com.jalnorex.prospect.api.common.DateTime)ns5_myDateTime_LiteralSerializer.deserialize(ns1_modificationTime_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_17 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_17.equals(ns1_parentId_QNAME)) {
      instance.setParentId(
        (com.jalnorex.prospect.api.document.DocumentId)ns4_myDocumentId_LiteralSerializer.deserialize(ns1_parentId_QNAME, reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_19 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_19.equals(ns1_permissions_QNAME)) {
      instance.setPermissions(
        (com.jalnorex.prospect.api.document.DocumentPermissions)ns4_myDocumentPermissions_LiteralSerializer.deserialize(ns1_permissions_QNAME,
                reader, context));
      reader.nextElementContent();
    }
    javax.xml.namespace.QName elementName_21 = reader.getName();
    // When no properties element is present, the else branch stores an empty array rather than
    // null, so a deserialized Document never has null properties.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_21.equals(ns1_properties_QNAME)) {
      // repeated "properties" elements are collected into the array
      java.util.List tmp_9 = new java.util.ArrayList();
      
      // Runs while consecutive siblings are properties elements. Example: three in a row give an
      // array of length 3, and the loop stops on size or the end tag, leaving the reader there.
      for (;;) {
        javax.xml.namespace.QName elementName_9_8 = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName_9_8.equals(
                                                                                 ns1_properties_QNAME))
          break;


        tmp_9.add(
          ns4_myDocumentProperty_LiteralSerializer.deserialize(ns1_properties_QNAME,
                  reader, context));
        reader.nextElementContent();
      }
      
      // toArray with a presized DocumentProperty array yields the typed array that the setter
      // needs.
      instance.setProperties((com.jalnorex.prospect.api.document.DocumentProperty[])tmp_9.toArray(new com.jalnorex.prospect.api.document.DocumentProperty[tmp_9.size()]));
    }
    else {
      instance.setProperties(new com.jalnorex.prospect.api.document.DocumentProperty[0]);
    }
    javax.xml.namespace.QName elementName_11_10 = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_11_10.equals(ns1_size_QNAME)) {
      // size is matched after the properties loop, so it must follow all properties elements. If
      // size is absent, setSize is never called.
      mem = ns2_myns2__long__long_Long_Serializer.deserialize(ns1_size_QNAME, reader, context);
      if (mem == null) {
        // A primitive long cannot hold null, so a null delegate result is rejected instead of
        // unboxed.
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.setSize(((java.lang.Long)mem).longValue());
      reader.nextElementContent();
    }
    // After the last optional child, the reader must be on the Document end tag; any leftover
    // child element makes this check fail.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return (java.lang.Object)instance;
  }
  
  /**
   * Document carries no XML attributes, so nothing is written. A non-Document argument still fails
   * the cast with ClassCastException.
   */
  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.document.Document instance = (com.jalnorex.prospect.api.document.Document)obj;
  }
  
  /**
   * Writes children in exactly the order doDeserialize expects, since reading relies on that order
   * to match each one. Each call passes null as the type argument.
   */
  public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.jalnorex.prospect.api.document.Document instance = (com.jalnorex.prospect.api.document.Document)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getMIMEType(), ns1_MIMEType_QNAME, null, writer, context);
    ns4_myCallerPermission_LiteralSerializer.serialize(instance.getCallerPermission(), ns1_callerPermission_QNAME, null, writer, context);
    ns5_myDateTime_LiteralSerializer.serialize(instance.getCreationTime(), ns1_creationTime_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDescription(), ns1_description_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDocumentType(), ns1_documentType_QNAME, null, writer, context);
    ns4_myDocumentId_LiteralSerializer.serialize(instance.getId(), ns1_id_QNAME, null, writer, context);
    ns5_myDateTime_LiteralSerializer.serialize(instance.getModificationTime(), ns1_modificationTime_QNAME, null, writer, context);
    ns4_myDocumentId_LiteralSerializer.serialize(instance.getParentId(), ns1_parentId_QNAME, null, writer, context);
    ns4_myDocumentPermissions_LiteralSerializer.serialize(instance.getPermissions(), ns1_permissions_QNAME, null, writer, context);
    // A null array and an empty array both write no properties elements, and both read back as an
    // empty array.
    if (instance.getProperties() != null) {
      for (int i = 0; i < instance.getProperties().length; ++i) {
        ns4_myDocumentProperty_LiteralSerializer.serialize(instance.getProperties()[i], ns1_properties_QNAME, null, writer, context);
      }
    }
    // size is always written, since a primitive has no absent state. It is boxed because the
    // delegate takes an Object.
    ns2_myns2__long__long_Long_Serializer.serialize(new java.lang.Long(instance.getSize()), ns1_size_QNAME, null, writer, context);
  }
  
  /**
   * Package-private static caches shared by every instance, null until initialize first resolves
   * them through classForName.
   */
  static java.lang.Class stringClass;
  
  static java.lang.Class callerPermissionClass;
  
  static java.lang.Class dateTimeClass;
  
  static java.lang.Class documentIdClass;
  
  static java.lang.Class documentPermissionsClass;
  
  static java.lang.Class documentPropertyClass;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps its message,
   * so a missing child type makes initialize fail with an Error.
   */
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
