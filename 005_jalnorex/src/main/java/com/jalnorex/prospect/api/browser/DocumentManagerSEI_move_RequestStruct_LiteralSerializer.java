/*
 * Converts a move request between literal XML and DocumentManagerSEI_move_RequestStruct.
 * initialize fetches the DocumentId serializer from the registry, and doDeserialize and
 * doSerialize both use it for the two members, named DocumentId_1 and DocumentId_2 with no
 * namespace. Reading requires exactly those two elements in that order, and writing emits them in
 * the same order, so output written here matches what doDeserialize expects.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_move_RequestStruct_LiteralSerializer extends
    com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
    com.sun.xml.rpc.encoding.Initializable {

  /**
   * Member element names are unqualified, with an empty namespace, unlike the namespaced
   * DocumentId type name.
   */
  private static final javax.xml.namespace.QName DOCUMENT_ID_1_QNAME = new javax.xml.namespace.QName(
      "", "DocumentId_1");
  private static final javax.xml.namespace.QName DOCUMENT_ID_TYPE_QNAME = new javax.xml.namespace.QName(
      "http://soap.jalnorex.com/ndk/api/document", "DocumentId");
  /**
   * One serializer serves both members. It stays null until initialize runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer documentIdSerializer;
  private static final javax.xml.namespace.QName DOCUMENT_ID_2_QNAME = new javax.xml.namespace.QName(
      "", "DocumentId_2");
  /**
   * Static cache of the DocumentId class, filled on the first initialize call.
   */
  static Class documentIdClass;

  public DocumentManagerSEI_move_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    // Defaults encodeType to false.
    this(type, encodingStyle, false);
  }

  public DocumentManagerSEI_move_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(
      com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    documentIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
        .getSerializer(
            "",
            (documentIdClass == null) ? (documentIdClass = classForName("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass,
            DOCUMENT_ID_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct instance =
        new com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName = null;

    // Advances from the struct's start tag to its first child. An empty struct leaves the reader
    // at END and fails the START check below.
    reader.nextElementContent();
    elementName = reader.getName();

    // Text or a closing tag where the first member should be fails here, before any name is
    // compared.
    if ((reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.expectedElementName", reader.getName().toString());
    }

    // DocumentId_1
    if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
      // Reached only when the first child is DocumentId_1. Any other name, for example
      // DocumentId_2 arriving first, goes to the else branch, which reports the expected and the
      // actual names.
      member = documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader,
          context);
      // Both members are required, so a null result from the DocumentId serializer is rejected.
      if (member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException(
            "literal.unexpectedNull");
      }
      instance
          .setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId) member);

      // Moves past the first member so the reader is on the second element's start tag.
      reader.nextElementContent();
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedElementName", new Object[] {
              DOCUMENT_ID_1_QNAME, reader.getName() });
    }
    // DocumentId_2
    elementName = reader.getName();

    // If the struct ends right after DocumentId_1, the reader is at END and this check fails.
    if ((reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.expectedElementName", reader.getName().toString());
    }

    if (elementName.equals(DOCUMENT_ID_2_QNAME)) {
      member = documentIdSerializer.deserialize(DOCUMENT_ID_2_QNAME, reader,
          context);
      if (member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException(
            "literal.unexpectedNull");
      }
      instance
          .setDocumentId_2((com.jalnorex.prospect.api.document.DocumentId) member);

      // Moves past the second member to whatever follows, which must be the struct's END.
      reader.nextElementContent();
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedElementName", new Object[] {
              DOCUMENT_ID_2_QNAME, reader.getName() });
    }

    // A third child element makes this check fail, so extra members are not ignored.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    // This struct has no attributes to write.
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct instance =
        (com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct) obj;
  }

  public void doSerialize(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct instance =
        (com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct) obj;

    // Each null check runs just before its member is written, so a null DocumentId_2 fails only
    // after DocumentId_1 has already been sent to the writer.
    if (instance.getDocumentId_1() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
          "literal.unexpectedNull");
    }
    documentIdSerializer.serialize(instance.getDocumentId_1(),
        DOCUMENT_ID_1_QNAME, null, writer, context);
    if (instance.getDocumentId_2() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
          "literal.unexpectedNull");
    }
    documentIdSerializer.serialize(instance.getDocumentId_2(),
        DOCUMENT_ID_2_QNAME, null, writer, context);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
