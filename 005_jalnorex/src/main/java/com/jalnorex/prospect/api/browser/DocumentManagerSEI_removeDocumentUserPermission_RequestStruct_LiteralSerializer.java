/*
 * Converts the two-field request bean to and from literal XML whose wrapper holds DocumentId_1
 * followed by UserId_2, both unqualified. initialize must run first: it fetches the registered
 * serializers for the DocumentId and UserId types, and doDeserialize and doSerialize hand each
 * child to them. Reading is strict: the children must come in that order with exact names, and
 * neither may decode to null. Writing applies the same null rule and emits the children in the
 * same order.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer extends
    com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements
    com.sun.xml.rpc.encoding.Initializable {

  /**
   * The child element names use an empty namespace URI, while their types belong to the document
   * and security namespaces.
   */
  private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new QName(
      "", "DocumentId_1");
  private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/document", "DocumentId");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_UserId_2_QNAME = new QName(
      "", "UserId_2");
  private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new QName(
      "http://soap.jalnorex.com/ndk/api/security", "UserId");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_LiteralSerializer;

  public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type, String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws Exception {
    // Each target class is loaded once and cached in its static field. A class missing from the
    // classpath surfaces here as NoClassDefFoundError.
    ns4_myDocumentId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
        .getSerializer(
            "",
            (documentIdClass == null ? documentIdClass = classForName("com.jalnorex.prospect.api.document.DocumentId")
                : documentIdClass), ns4_DocumentId_TYPE_QNAME);
    ns3_myUserId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
        .getSerializer(
            "",
            (userIdClass == null ? userIdClass = classForName("com.jalnorex.prospect.api.security.UserId")
                : userIdClass), ns3_UserId_TYPE_QNAME);
  }

  public Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct();
    Object member = null;
    javax.xml.namespace.QName elementName = null;
    // advance to next element
    reader.nextElementContent();
    elementName = reader.getName();
    // After stepping from the wrapper's start tag, the reader must be on a child start tag. An
    // empty wrapper leaves it on the end tag and fails here.
    if (reader.getState() != XMLReader.START) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.expectedElementName", reader.getName().toString());
    }
    // Children are matched by position, not looked up by name, so a renamed or reordered element
    // fails at this check.
    if (!elementName.equals(ns1_DocumentId_1_QNAME)) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedElementName", new Object[] {
            ns1_DocumentId_1_QNAME, reader.getName() });
    }
    member = ns4_myDocumentId_LiteralSerializer.deserialize(
        ns1_DocumentId_1_QNAME, reader, context);
    // Both values are required, so an element that decodes to null is an error rather than an
    // unset field.
    if (member == null) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedNull");
    }
    instance.setDocumentId_1((com.jalnorex.prospect.api.document.DocumentId) member);
    // Moves past the decoded document id to the next sibling, which must be the UserId_2 start
    // tag.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != XMLReader.START) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(ns1_UserId_2_QNAME)) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedElementName", new Object[] {
            ns1_UserId_2_QNAME, reader.getName() });
    }
    member = ns3_myUserId_LiteralSerializer.deserialize(ns1_UserId_2_QNAME,
        reader, context);
    if (member == null) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(
          "literal.unexpectedNull");
    }
    instance.setUserId_2((com.jalnorex.prospect.api.security.UserId) member);
    // After the user id only the wrapper's end tag may follow. Any extra child fails the END
    // check.
    reader.nextElementContent();
    // verify that reader is at end of my wrapper element
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        XMLReader.END);
    // Each call returns a new bean, and the reader is left on the wrapper's end tag.
    return instance;
  }

  /**
   * The type has no attributes to write. The cast throws ClassCastException for an object of any
   * other type.
   */
  public void doSerializeAttributes(Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;

  }

  public void doSerialize(Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception {
    com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = (com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;

    // A null document id stops the write before any output. A null user id, however, is caught
    // only after the DocumentId_1 element has already been written.
    if (instance.getDocumentId_1() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
          "literal.unexpectedNull");
    }

    ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(),
        ns1_DocumentId_1_QNAME, null, writer, context);
    if (instance.getUserId_2() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException(
          "literal.unexpectedNull");
    }

    ns3_myUserId_LiteralSerializer.serialize(instance.getUserId_2(),
        ns1_UserId_2_QNAME, null, writer, context);
  }

  /**
   * Classes resolved lazily by initialize and shared by all instances of this serializer.
   */
  static Class documentIdClass;
  static Class userIdClass;

  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps its message.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
