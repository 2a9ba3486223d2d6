package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;

import java.lang.reflect.Method;

/**
 * Binds incoming calls on the DocumentManagerSEI port to their handlers. It does this through
 * fixed opcodes, per-operation request and response serializers, and per-operation fault
 * serializers.
 */
public class DocumentManagerSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
  
  /**
   * Slot i holds the Method for opcode i, so the length must stay equal to the number of opcodes.
   * Opcodes run from 0 to 29, which is 30 slots. A new operation with opcode 30 would throw
   * ArrayIndexOutOfBoundsException unless this array grows too.
   */
  private Method[] methodMap = new Method[30];
  
  /**
   * Port QName in the browser namespace. It must match the port name the service description
   * publishes, or the tie is not bound to incoming requests for this port.
   */
  private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "DocumentManagerSEI");
  
  /**
   * Opcodes are array indices into methodMap. They must stay unique, dense and zero-based.
   * Renumbering one without matching the rest of the dispatch sends a call to the wrong operation.
   */
  private static final int getPathSeparator_OPCODE = 0;
  private static final int getPrivateRoot_OPCODE = 1;
  private static final int getDocumentDefaultGroupPermission_OPCODE = 2;
  private static final int getDocumentDownloadForm_OPCODE = 3;
  private static final int getDocumentUserAccessControlList_OPCODE = 4;
  private static final int removeDocumentProperty_OPCODE = 5;
  private static final int getRoot_OPCODE = 6;
  private static final int getFolderContents_OPCODE = 7;
  private static final int findDocuments_OPCODE = 8;
  private static final int getUserRoot_OPCODE = 9;
  private static final int removeDocuments_OPCODE = 10;
  private static final int setDocumentGroupPermission_OPCODE = 11;
  private static final int getDocumentOwner_OPCODE = 12;
  private static final int getDocumentDetails_OPCODE = 13;
  private static final int updateDocument_OPCODE = 14;
  private static final int setDocumentDefaultGroupPermission_OPCODE = 15;
  private static final int removeDocumentGroupPermission_OPCODE = 16;
  private static final int updateFolder_OPCODE = 17;
  private static final int getPublicRoot_OPCODE = 18;
  private static final int getFolderDetails_OPCODE = 19;
  private static final int getDocumentProperties_OPCODE = 20;
  private static final int removeDocumentUserPermission_OPCODE = 21;
  private static final int setDocumentUserPermission_OPCODE = 22;
  private static final int getDocumentUploadForm_OPCODE = 23;
  private static final int createFolder_OPCODE = 24;
  private static final int setDocumentOwner_OPCODE = 25;
  private static final int remove_OPCODE = 26;
  private static final int move_OPCODE = 27;
  private static final int setDocumentProperty_OPCODE = 28;
  private static final int getDocumentGroupAccessControlList_OPCODE = 29;
  
  /**
   * Each fault serializer is wrapped in ReferenceableSerializerImpl with false as its first
   * argument. Every wrapper here uses the same false and the same inner (true, false) flags, so a
   * new fault serializer should copy this pattern. getPathSeparator (opcode 0) is the only
   * operation with no fault serializer field, so it has no declared fault type in this class.
   */
  private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_createFolder_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_createFolder_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_remove_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_remove_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_move_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_move_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(
        true, false
      ));
  private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Wire element name for the getPathSeparator request, in the browser namespace. Incoming body
   * elements are matched against this exact namespace and local name.
   */
  private static final javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparator_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getPathSeparator");

  /**
   * Request type names live in the separate types namespace, unlike the element names, which use
   * the browser namespace. Swapping the two namespaces would make the literal serializer reject
   * the request.
   */
  private static final javax.xml.namespace.QName ns3_getPathSeparator_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getPathSeparator");
  /**
   * Not assigned where it is declared, so it holds null until something sets it. It must be set
   * before any getPathSeparator request is deserialized.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;

  /**
   * The response element uses the operation name plus "Response" in the browser namespace. Clients
   * match the reply on this name.
   */
  private static final javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getPathSeparatorResponse");

  /**
   * Response type names use the empty namespace, unlike request types. A response type is an
   * unqualified name, so only the local part identifies it.
   */
  private static final javax.xml.namespace.QName ns2_getPathSeparatorResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getPathSeparatorResponse");
  /**
   * Null until assigned, like every request and response serializer field here. It must be set
   * before the first getPathSeparator reply is written.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;

  /**
   * Each operation repeats the same four-name layout. The request element and the response element
   * are in the browser namespace, the request type is in the types namespace, and the response
   * type is in the empty namespace.
   */
  private static final javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRoot_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getPrivateRoot");

  private static final javax.xml.namespace.QName ns3_getPrivateRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getPrivateRoot");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getPrivateRootResponse");

  private static final javax.xml.namespace.QName ns2_getPrivateRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getPrivateRootResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;

  /**
   * The request element name must equal the operation name exactly, including case, because it is
   * the key used to recognize this call.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentDefaultGroupPermission");

  private static final javax.xml.namespace.QName ns3_getDocumentDefaultGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getDocumentDefaultGroupPermission");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");

  private static final javax.xml.namespace.QName ns2_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentDefaultGroupPermissionResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentDownloadForm");

  private static final javax.xml.namespace.QName ns3_getDocumentDownloadForm_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getDocumentDownloadForm");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentDownloadFormResponse");

  private static final javax.xml.namespace.QName ns2_getDocumentDownloadFormResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentDownloadFormResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;

  /**
   * Names for getDocumentUserAccessControlList. Its fault serializer is separate from the group
   * access-control-list operation (opcode 29), so each reports its own fault.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentUserAccessControlList");

  private static final javax.xml.namespace.QName ns3_getDocumentUserAccessControlList_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getDocumentUserAccessControlList");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getDocumentUserAccessControlListResponse");

  private static final javax.xml.namespace.QName ns2_getDocumentUserAccessControlListResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentUserAccessControlListResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;

  /**
   * Names for removeDocumentProperty (opcode 5), the counterpart of setDocumentProperty (opcode
   * 28). The two have separate serializers and separate fault types.
   */
  private static final javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "removeDocumentProperty");

  private static final javax.xml.namespace.QName ns3_removeDocumentProperty_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "removeDocumentProperty");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "removeDocumentPropertyResponse");

  private static final javax.xml.namespace.QName ns2_removeDocumentPropertyResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "removeDocumentPropertyResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;

  /**
   * getRoot is one of four root lookups: getRoot, getPrivateRoot, getUserRoot and getPublicRoot.
   * Each has its own opcode, names and fault serializer, so changing one does not affect the
   * others.
   */
  private static final javax.xml.namespace.QName ns1_getRoot_getRoot_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getRoot");

  private static final javax.xml.namespace.QName ns3_getRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getRoot");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getRoot_getRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getRootResponse");

  private static final javax.xml.namespace.QName ns2_getRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getRootResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getFolderContents_getFolderContents_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getFolderContents");

  private static final javax.xml.namespace.QName ns3_getFolderContents_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getFolderContents");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getFolderContents_getFolderContentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getFolderContentsResponse");

  private static final javax.xml.namespace.QName ns2_getFolderContentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getFolderContentsResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;

  /**
   * findDocuments follows the same four-name layout as every other operation, with its request
   * type in the types namespace.
   */
  private static final javax.xml.namespace.QName ns1_findDocuments_findDocuments_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "findDocuments");

  private static final javax.xml.namespace.QName ns3_findDocuments_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "findDocuments");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_findDocuments_findDocumentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "findDocumentsResponse");

  private static final javax.xml.namespace.QName ns2_findDocumentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "findDocumentsResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getUserRoot_getUserRoot_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getUserRoot");

  private static final javax.xml.namespace.QName ns3_getUserRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "getUserRoot");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_getUserRoot_getUserRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "getUserRootResponse");

  private static final javax.xml.namespace.QName ns2_getUserRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserRootResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;

  /**
   * removeDocuments (opcode 10) is a different operation from remove (opcode 26). They do not
   * share names, serializers or fault types.
   */
  private static final javax.xml.namespace.QName ns1_removeDocuments_removeDocuments_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "removeDocuments");

  private static final javax.xml.namespace.QName ns3_removeDocuments_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "removeDocuments");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_removeDocuments_removeDocumentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "removeDocumentsResponse");

  private static final javax.xml.namespace.QName ns2_removeDocumentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "removeDocumentsResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;

  /**
   * setDocumentGroupPermission has related operations: setDocumentDefaultGroupPermission and
   * removeDocumentGroupPermission. Each keeps its own opcode and fault serializer, so a change in
   * one does not carry over to the others.
   */
  private static final javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "setDocumentGroupPermission");

  private static final javax.xml.namespace.QName ns3_setDocumentGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/types", "setDocumentGroupPermission");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;

  private static final javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME = new javax.xml.namespace.QName("http://soap.vendor.example/ndk/api/browser", "setDocumentGroupPermissionResponse");

  /**
   * The empty namespace on this type name matches every other response type here. Giving only this
   * one a namespace would make it the single response the client cannot resolve.
   */
  private static final javax.xml.namespace.QName ns2_setDocumentGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "setDocumentGroupPermissionResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;

}
