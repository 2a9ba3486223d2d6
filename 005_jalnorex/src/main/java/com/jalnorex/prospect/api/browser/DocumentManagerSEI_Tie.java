/*
 * Receives SOAP calls for thirty document-manager operations and runs each one against the
 * DocumentManagerSEI target. peekFirstBodyElement turns the first body element's qualified name
 * into an opcode from 0 to 29 and stores it in the request. readFirstBodyElement then uses that
 * opcode to pick a deserialize_ method, which parses the body with the operation's literal request
 * serializer, and processingHook uses the same opcode to pick an invoke_ method. Each invoke_
 * method calls the target and puts either a response block or a SOAP fault into the handler state.
 * The constructor fetches every literal serializer and initializes the fault serializers, and
 * getMethodForOpcode maps opcodes to reflected interface methods.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import java.lang.reflect.Method;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray;
import com.jalnorex.prospect.api.security.UserPermission;
import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

/**
 * Binds incoming calls on the DocumentManagerSEI port to their handlers. It does this through
 * fixed opcodes, per-operation request and response serializers, and per-operation fault
 * serializers.
 *
 * Server-side tie for DocumentManagerSEI, built on TieBase. SerializerConstants is implemented
 * only to bring its constants into scope without qualification. Each operation has three constants
 * and two serializer fields: a body element name, a request type, a request serializer, a response
 * element name, a response type and a response serializer. They are grouped per operation, so keep
 * any new operation in that same six-line shape.
 *
 * Server-side tie that dispatches SOAP requests to the document manager service.
 *
 * Tie class for the document manager service. It holds the serializers and qualified names
 * used for responses, plus the handlers that decode each operation's request, call the
 * target, and encode either the result or a fault.
 *
 * Server-side tie for DocumentManagerSEI under the JAX-RPC streaming runtime: each invoke_ method
 * unpacks one request struct, calls the target, and writes either a literal response block or a
 * SOAP fault into the handler state's response.
 *
 * Tie class for the document manager service. Holds, among others, the
 * request handlers for the folder update, public root, folder details, document
 * properties and user permission operations, along with their response and fault
 * serializers.
 *
 * Server-side tie for the document manager service. Each invoke method reads the incoming request body, calls the
 * matching operation on the target, and writes either the response struct or a fault back to the streaming handler
 * state.
 *
 * Server-side SOAP tie for the document manager endpoint. Dispatch takes two passes:
 * peekFirstBodyElement turns the first body element's name into an integer operation code, and
 * readFirstBodyElement uses that code to choose a deserializer. The two methods share one
 * numbering, so a code added, removed or renumbered in one must change the same way in the other.
 * Otherwise a request is parsed by the wrong serializer or rejected.
 *
 * Tie for the document manager service. It reads the request bodies for a group of operations
 * and routes each incoming request to the matching handler by its operation code.
 *
 * Server-side tie for the DocumentManagerSEI service interface. It maps numeric operation codes to
 * the reflective Method objects of that interface. The static Class fields at the end cache the
 * types used in those lookups.
 *
 * Server-side SOAP tie for the document manager endpoint. It holds one fault serializer per
 * operation that declares faults, and one literal request or response serializer per operation. It
 * also maps numeric opcodes to reflected methods.
 */
public class DocumentManagerSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

  
  /**
   * Cache of reflected DocumentManagerSEI methods, indexed by opcode. Every slot starts null, and
   * getMethodForOpcode fills a slot the first time its opcode is requested. The length of 30
   * matches the literal bound that getMethodForOpcode checks and the 30 opcodes 0 to 29, so adding
   * an operation means growing this array as well as raising that bound.
   */
  private Method[] methodMap = new Method[30];

  
  /**
   * Qualified name of the service port. It is built in the same namespace as the request and
   * response element names declared below.
   */
  private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "DocumentManagerSEI");

  
  /**
   * Opcodes 0 to 29 name the operations in the order used throughout this class.
   * peekFirstBodyElement, readFirstBodyElement, processingHook, getOpcodeForFirstBodyElementName
   * and internalGetMethodForOpcode all use the bare numbers rather than these constants, so a
   * renumbering must be made by hand in all five methods. If the numbers drift apart, a request is
   * parsed by one operation's serializer and handled by another's invoke_ method.
   */
  private static final int getPathSeparator_OPCODE = 0;

  /**
   * getPrivateRoot takes no arguments. Its number 1 is what peekFirstBodyElement stores for a
   * getPrivateRoot body element and what processingHook maps back to invoke_getPrivateRoot.
   */
  private static final int getPrivateRoot_OPCODE = 1;

  private static final int getDocumentDefaultGroupPermission_OPCODE = 2;

  private static final int getDocumentDownloadForm_OPCODE = 3;

  private static final int getDocumentUserAccessControlList_OPCODE = 4;

  /**
   * removeDocumentProperty is the lowest opcode whose handler calls a void target method and sends
   * back an empty response struct; opcodes 0 to 4 all return a result.
   */
  private static final int removeDocumentProperty_OPCODE = 5;

  private static final int getRoot_OPCODE = 6;

  private static final int getFolderContents_OPCODE = 7;

  private static final int findDocuments_OPCODE = 8;

  private static final int getUserRoot_OPCODE = 9;

  /**
   * removeDocuments is the only opcode whose reflected signature takes an array, DocumentId[]. Its
   * request carries a generated array holder that invoke_removeDocuments unwraps with toArray()
   * before calling the target.
   */
  private static final int removeDocuments_OPCODE = 10;

  private static final int setDocumentGroupPermission_OPCODE = 11;

  private static final int getDocumentOwner_OPCODE = 12;

  private static final int getDocumentDetails_OPCODE = 13;

  /**
   * updateDocument takes a whole Document plus two booleans and returns a result, unlike
   * createFolder at opcode 24, which takes a Folder and returns nothing.
   */
  private static final int updateDocument_OPCODE = 14;

  private static final int setDocumentDefaultGroupPermission_OPCODE = 15;

  private static final int removeDocumentGroupPermission_OPCODE = 16;

  /**
   * updateFolder and createFolder are the two opcodes whose first argument is a Folder;
   * internalGetMethodForOpcode resolves both against the Folder class.
   */
  private static final int updateFolder_OPCODE = 17;

  private static final int getPublicRoot_OPCODE = 18;

  private static final int getFolderDetails_OPCODE = 19;

  private static final int getDocumentProperties_OPCODE = 20;

  private static final int removeDocumentUserPermission_OPCODE = 21;

  private static final int setDocumentUserPermission_OPCODE = 22;

  private static final int getDocumentUploadForm_OPCODE = 23;

  /**
   * createFolder passes a single Folder and its handler builds an empty response struct only after
   * the target call returns normally.
   */
  private static final int createFolder_OPCODE = 24;

  private static final int setDocumentOwner_OPCODE = 25;

  /**
   * remove returns a value that invoke_remove stores in the response struct, unlike
   * removeDocumentProperty, removeDocumentGroupPermission and removeDocumentUserPermission, which
   * are void.
   */
  private static final int remove_OPCODE = 26;

  private static final int move_OPCODE = 27;

  private static final int setDocumentProperty_OPCODE = 28;

  /**
   * Last opcode. methodMap has 30 slots and getMethodForOpcode returns null for 30 or more, so a
   * new operation needs opcode 30, a larger map, a raised bound, and a branch in each dispatch
   * method.
   */
  private static final int getDocumentGroupAccessControlList_OPCODE = 29;

    //
    // Map of Faults and their SerializEers
    //
  
  private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for opcode 2. Like the other fault serializers it is built by a field
   * initializer. Field initializers run after the superclass constructor and before the
   * constructor body, so initialize(registry) finds this field non-null.
   * invoke_getDocumentDefaultGroupPermission attaches it only when the target throws
   * LocalizedException.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Used by invoke_getDocumentDownloadForm to write a LocalizedException as fault detail.
   * initialize later casts this wrapper to Initializable, so the wrapper type must keep
   * implementing that interface or construction fails with ClassCastException.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for the user access control list lookup, opcode 4. Its handler reaches it
   * only from the LocalizedException branch; SOAPFaultException uses a fresh
   * SOAPFaultInfoSerializer instead.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for removeDocumentProperty. The handler for this void operation fills a
   * response only when the call succeeds, so this serializer is the only writer for a failed
   * LocalizedException call.
   */
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getRoot, opcode 6. It is shared by every call on this tie instance,
   * because invoke_getRoot reads the field rather than creating a serializer per request.
   */
  private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getFolderContents; used when the folder listing call throws
   * LocalizedException.
   */
  private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for findDocuments, opcode 8, the operation with the longest argument list
   * (five parameters).
   */
  private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getUserRoot, whose single argument is a UserId rather than a DocumentId.
   */
  private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for removeDocuments. On success that handler returns the DocumentId array
   * from the target, and on LocalizedException it writes the fault through this field.
   */
  private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for setDocumentGroupPermission, opcode 11.
   */
  private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getDocumentOwner, opcode 12.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getDocumentDetails, opcode 13.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for updateDocument, opcode 14.
   */
  private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for setDocumentDefaultGroupPermission, opcode 15.
   */
  private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for removeDocumentGroupPermission, opcode 16, whose second argument is a
   * GroupId.
   */
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(
        true, false
      ));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
  private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getDocumentUploadForm, opcode 23, one of the five operations with no
   * arguments.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for createFolder, opcode 24.
   */
  private final CombinedSerializer myDocumentManagerSEI_createFolder_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_createFolder_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for setDocumentOwner, opcode 25, whose second argument is a UserId.
   */
  private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for remove, opcode 26.
   */
  private final CombinedSerializer myDocumentManagerSEI_remove_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_remove_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for move, opcode 27, which takes two DocumentId values.
   */
  private final CombinedSerializer myDocumentManagerSEI_move_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_move_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for setDocumentProperty, opcode 28.
   */
  private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Fault serializer for getDocumentGroupAccessControlList, the last opcode, 29. There is no
   * matching field for opcode 0, so initialize prepares 29 fault serializers against 60 literal
   * serializers.
   */
  private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(
        true, false
      ));

  /**
   * Request element name for opcode 0, in the browser namespace. The same object is compared in
   * peekFirstBodyElement and getOpcodeForFirstBodyElementName, and passed to the request
   * serializer and the request body block in deserialize_getPathSeparator. QName.equals checks
   * namespace URI and local part but not prefix, so a client may use any prefix for this element.
   */
  private static final javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparator_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparator");


  /**
   * Schema type name for the getPathSeparator request, in the types namespace. It is used only as
   * the lookup key, together with the request struct class, when initialize fetches the request
   * serializer; the element on the wire is matched by the browser-namespace name above.
   */
  private static final javax.xml.namespace.QName ns3_getPathSeparator_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getPathSeparator");

  /**
   * Literal request serializer for opcode 0. It is null until initialize assigns it during
   * construction, and deserialize_getPathSeparator reads the body with it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;


  /**
   * Response element name; invoke_getPathSeparator names the outgoing body block with it on
   * success.
   */
  private static final javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparatorResponse");


  /**
   * Type name of the response struct, built with an empty namespace URI. initialize pairs it with
   * the response struct class to fetch the response serializer.
   */
  private static final javax.xml.namespace.QName ns2_getPathSeparatorResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getPathSeparatorResponse");

  /**
   * Literal response serializer for opcode 0, assigned in initialize and attached to the response
   * block by invoke_getPathSeparator.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 1. When the reader's current name equals it, peekFirstBodyElement
   * sets operation code 1.
   */
  private static final javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRoot");


  /**
   * Registry key for the getPrivateRoot request type. The ns3_ prefix in these field names does
   * not match the ns0 and ns1 prefixes in myNamespace_declarations; the types namespace here is
   * the one declared there under ns1.
   */
  private static final javax.xml.namespace.QName ns3_getPrivateRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getPrivateRoot");

  /**
   * Filled in initialize from the getPrivateRoot request struct class and the type name above;
   * read by deserialize_getPrivateRoot.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;


  /**
   * Response element for getPrivateRoot. The fault paths name their block
   * SOAPConstants.QNAME_SOAP_FAULT instead, so a client sees this name only on success.
   */
  private static final javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRootResponse");


  private static final javax.xml.namespace.QName ns2_getPrivateRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getPrivateRootResponse");

  /**
   * Response serializer for getPrivateRoot, given to the response block together with the struct
   * holding the target's result.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 2. The matching request struct carries one DocumentId, read with
   * getDocumentId_1.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermission");


  private static final javax.xml.namespace.QName ns3_getDocumentDefaultGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getDocumentDefaultGroupPermission");

  /**
   * Request serializer for getDocumentDefaultGroupPermission, fetched in initialize and used by
   * deserialize_getDocumentDefaultGroupPermission.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;


  /**
   * Response element for getDocumentDefaultGroupPermission, used to name the success block in its
   * invoke_ method.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");


  private static final javax.xml.namespace.QName ns2_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentDefaultGroupPermissionResponse");

  /**
   * Serializer that writes the getDocumentDefaultGroupPermission response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 3, getDocumentDownloadForm, which takes one DocumentId.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadForm");


  private static final javax.xml.namespace.QName ns3_getDocumentDownloadForm_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getDocumentDownloadForm");

  /**
   * Request serializer for getDocumentDownloadForm; null until initialize runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;


  /**
   * Response element naming the success block of invoke_getDocumentDownloadForm.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadFormResponse");


  private static final javax.xml.namespace.QName ns2_getDocumentDownloadFormResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentDownloadFormResponse");

  /**
   * Writes the getDocumentDownloadForm response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 4. Its handler returns a UserPermission array wrapped in a
   * UserPermissionArray holder.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlList");


  private static final javax.xml.namespace.QName ns3_getDocumentUserAccessControlList_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getDocumentUserAccessControlList");

  /**
   * Request serializer for getDocumentUserAccessControlList.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;


  /**
   * Response element for the user access control list result.
   */
  private static final javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlListResponse");


  private static final javax.xml.namespace.QName ns2_getDocumentUserAccessControlListResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getDocumentUserAccessControlListResponse");

  /**
   * Serializer that writes the response struct whose result is the UserPermissionArray holder.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 5. The struct read from it supplies a DocumentId and a String,
   * passed in that order to removeDocumentProperty.
   */
  private static final javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentProperty");


  private static final javax.xml.namespace.QName ns3_removeDocumentProperty_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "removeDocumentProperty");

  /**
   * Request serializer for removeDocumentProperty.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;

  /**
   * Response element for removeDocumentProperty. The response struct sent under it carries no
   * result, because the target method is void.
   */
  private static final javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentPropertyResponse");


  private static final javax.xml.namespace.QName ns2_removeDocumentPropertyResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "removeDocumentPropertyResponse");

  /**
   * Serializer for the empty removeDocumentProperty response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 6, getRoot, which takes no arguments.
   */
  private static final javax.xml.namespace.QName ns1_getRoot_getRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getRoot");


  private static final javax.xml.namespace.QName ns3_getRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getRoot");

  /**
   * Request serializer for getRoot; the struct it yields is cast in invoke_getRoot but no argument
   * is read from it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;


  /**
   * Response element for getRoot.
   */
  private static final javax.xml.namespace.QName ns1_getRoot_getRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getRootResponse");


  private static final javax.xml.namespace.QName ns2_getRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getRootResponse");

  /**
   * Writes the getRoot response struct holding the target's root value.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 7, getFolderContents, which takes one DocumentId.
   */
  private static final javax.xml.namespace.QName ns1_getFolderContents_getFolderContents_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContents");


  private static final javax.xml.namespace.QName ns3_getFolderContents_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getFolderContents");

  /**
   * Request serializer for getFolderContents.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;


  /**
   * Response element for getFolderContents, whose result is a DocumentArray holder.
   */
  private static final javax.xml.namespace.QName ns1_getFolderContents_getFolderContentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContentsResponse");


  private static final javax.xml.namespace.QName ns2_getFolderContentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getFolderContentsResponse");

  /**
   * Serializer for the getFolderContents response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 8. The struct read from it supplies search criteria, a DocumentId
   * and three booleans.
   */
  private static final javax.xml.namespace.QName ns1_findDocuments_findDocuments_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "findDocuments");


  private static final javax.xml.namespace.QName ns3_findDocuments_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "findDocuments");

  /**
   * Request serializer for findDocuments.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;


  /**
   * Response element for findDocuments; like getFolderContents, its result is a DocumentArray
   * holder.
   */
  private static final javax.xml.namespace.QName ns1_findDocuments_findDocumentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "findDocumentsResponse");


  private static final javax.xml.namespace.QName ns2_findDocumentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "findDocumentsResponse");

  /**
   * Serializer for the findDocuments response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 9, getUserRoot, whose single argument is a UserId.
   */
  private static final javax.xml.namespace.QName ns1_getUserRoot_getUserRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getUserRoot");


  private static final javax.xml.namespace.QName ns3_getUserRoot_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "getUserRoot");

  /**
   * Request serializer for getUserRoot.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;


  /**
   * Response element for getUserRoot.
   */
  private static final javax.xml.namespace.QName ns1_getUserRoot_getUserRootResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "getUserRootResponse");


  private static final javax.xml.namespace.QName ns2_getUserRootResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserRootResponse");

  /**
   * Serializer for the getUserRoot response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 10. Its struct holds a DocumentIdArray holder rather than a plain
   * array.
   */
  private static final javax.xml.namespace.QName ns1_removeDocuments_removeDocuments_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocuments");


  private static final javax.xml.namespace.QName ns3_removeDocuments_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "removeDocuments");

  /**
   * Request serializer for removeDocuments, which must turn the wire form into the DocumentIdArray
   * holder read by getArrayOfDocumentId_1.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;


  /**
   * Response element for removeDocuments, whose result is also wrapped as a DocumentIdArray.
   */
  private static final javax.xml.namespace.QName ns1_removeDocuments_removeDocumentsResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentsResponse");


  private static final javax.xml.namespace.QName ns2_removeDocumentsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "removeDocumentsResponse");

  /**
   * Serializer for the removeDocuments response struct.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;


  /**
   * Request element for opcode 11, carrying a DocumentId and a GroupPermission.
   */
  private static final javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermission");


  private static final javax.xml.namespace.QName ns3_setDocumentGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types", "setDocumentGroupPermission");

  /**
   * Request serializer for setDocumentGroupPermission.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;

  /**
   * Response element for setDocumentGroupPermission; the struct sent under it is empty because the
   * target method is void.
   */
  private static final javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermissionResponse");


  private static final javax.xml.namespace.QName ns2_setDocumentGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "setDocumentGroupPermissionResponse");

  /**
   * Serializer for the empty setDocumentGroupPermission response.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 12, getDocumentOwner, which takes one DocumentId.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwner_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwner");

	/**
	 * Registry key for the getDocumentOwner request type; used only in initialize.
	 */
	private static final javax.xml.namespace.QName ns3_getDocumentOwner_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentOwner");

	/**
	 * Request serializer for getDocumentOwner, assigned in initialize.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getDocumentOwner.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentOwnerResponse");

	private static final javax.xml.namespace.QName ns2_getDocumentOwnerResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentOwnerResponse");

	/**
	 * Serializer for the getDocumentOwner response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 13. Its struct supplies a DocumentId and two booleans, read with
	 * getDocumentId_1, isBoolean_2 and isBoolean_3.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetails_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getDocumentDetails");

	private static final javax.xml.namespace.QName ns3_getDocumentDetails_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentDetails");

	/**
	 * Request serializer for getDocumentDetails.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getDocumentDetails.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentDetailsResponse");

	private static final javax.xml.namespace.QName ns2_getDocumentDetailsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentDetailsResponse");

	/**
	 * Serializer for the getDocumentDetails response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 14. Its struct supplies a Document and two booleans.
	 */
	private static final javax.xml.namespace.QName ns1_updateDocument_updateDocument_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateDocument");

	private static final javax.xml.namespace.QName ns3_updateDocument_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "updateDocument");

	/**
	 * Request serializer for updateDocument; it must read a full Document, not only an identifier.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;

	/**
	 * Response element for updateDocument, which returns a result.
	 */
	private static final javax.xml.namespace.QName ns1_updateDocument_updateDocumentResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateDocumentResponse");

	private static final javax.xml.namespace.QName ns2_updateDocumentResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "updateDocumentResponse");

	/**
	 * Serializer for the updateDocument response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 15, carrying a DocumentId and a GroupPermission like opcode 11.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentDefaultGroupPermission");

	private static final javax.xml.namespace.QName ns3_setDocumentDefaultGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"setDocumentDefaultGroupPermission");

	/**
	 * Request serializer for setDocumentDefaultGroupPermission.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;

	/**
	 * Response element for setDocumentDefaultGroupPermission; the struct is empty because the
	 * target method is void.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentDefaultGroupPermissionResponse");

	private static final javax.xml.namespace.QName ns2_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentDefaultGroupPermissionResponse");

	/**
	 * Serializer for the empty setDocumentDefaultGroupPermission response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 16, carrying a DocumentId and a GroupId.
	 */
	private static final javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentGroupPermission");

	private static final javax.xml.namespace.QName ns3_removeDocumentGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"removeDocumentGroupPermission");

	/**
	 * Request serializer for removeDocumentGroupPermission.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;

	/**
	 * Response element for removeDocumentGroupPermission.
	 */
	private static final javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentGroupPermissionResponse");

	private static final javax.xml.namespace.QName ns2_removeDocumentGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeDocumentGroupPermissionResponse");

	/**
	 * Serializer for the empty removeDocumentGroupPermission response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 17. Its struct supplies a Folder and two booleans.
	 */
	private static final javax.xml.namespace.QName ns1_updateFolder_updateFolder_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateFolder");

	private static final javax.xml.namespace.QName ns3_updateFolder_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "updateFolder");

	/**
	 * Request serializer for updateFolder.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;

	/**
	 * Response element for updateFolder, which returns a result.
	 */
	private static final javax.xml.namespace.QName ns1_updateFolder_updateFolderResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateFolderResponse");

	private static final javax.xml.namespace.QName ns2_updateFolderResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "updateFolderResponse");

	/**
	 * Serializer for the updateFolder response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 18, getPublicRoot, which takes no arguments.
	 */
	private static final javax.xml.namespace.QName ns1_getPublicRoot_getPublicRoot_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getPublicRoot");

	private static final javax.xml.namespace.QName ns3_getPublicRoot_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getPublicRoot");

	/**
	 * Request serializer for getPublicRoot.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getPublicRoot.
	 */
	private static final javax.xml.namespace.QName ns1_getPublicRoot_getPublicRootResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getPublicRootResponse");

	private static final javax.xml.namespace.QName ns2_getPublicRootResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getPublicRootResponse");

	/**
	 * Serializer for the getPublicRoot response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 19. Its struct supplies a DocumentId and two booleans, the same
	 * shape as getDocumentDetails.
	 */
	private static final javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetails_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getFolderDetails");

	private static final javax.xml.namespace.QName ns3_getFolderDetails_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getFolderDetails");

	/**
	 * Request serializer for getFolderDetails.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getFolderDetails.
	 */
	private static final javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getFolderDetailsResponse");

	private static final javax.xml.namespace.QName ns2_getFolderDetailsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getFolderDetailsResponse");

	/**
	 * Serializer for the getFolderDetails response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 20, getDocumentProperties, which takes one DocumentId.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentProperties");

	private static final javax.xml.namespace.QName ns3_getDocumentProperties_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentProperties");

	/**
	 * Request serializer for getDocumentProperties.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getDocumentProperties, whose result is a DocumentPropertyArray holder.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentPropertiesResponse");

	private static final javax.xml.namespace.QName ns2_getDocumentPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentPropertiesResponse");

	/**
	 * Serializer for the getDocumentProperties response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 21, carrying a DocumentId and a UserId.
	 */
	private static final javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentUserPermission");

	private static final javax.xml.namespace.QName ns3_removeDocumentUserPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"removeDocumentUserPermission");

	/**
	 * Request serializer for removeDocumentUserPermission.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;

	/**
	 * Response element for removeDocumentUserPermission; the struct is empty because the target
	 * method is void.
	 */
	private static final javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentUserPermissionResponse");

	private static final javax.xml.namespace.QName ns2_removeDocumentUserPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeDocumentUserPermissionResponse");

	/**
	 * Serializer for the empty removeDocumentUserPermission response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 22, carrying a DocumentId and a UserPermission.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentUserPermission");

	private static final javax.xml.namespace.QName ns3_setDocumentUserPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"setDocumentUserPermission");

	/**
	 * Request serializer for setDocumentUserPermission.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;

	/**
	 * Response element for setDocumentUserPermission.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentUserPermissionResponse");

	private static final javax.xml.namespace.QName ns2_setDocumentUserPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentUserPermissionResponse");

	/**
	 * Serializer for the empty setDocumentUserPermission response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 23, getDocumentUploadForm, which takes no arguments.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentUploadForm");

	private static final javax.xml.namespace.QName ns3_getDocumentUploadForm_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentUploadForm");

	/**
	 * Request serializer for getDocumentUploadForm.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getDocumentUploadForm.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentUploadFormResponse");

	private static final javax.xml.namespace.QName ns2_getDocumentUploadFormResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentUploadFormResponse");

	/**
	 * Serializer for the getDocumentUploadForm response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 24, createFolder, whose single argument is a Folder.
	 */
	private static final javax.xml.namespace.QName ns1_createFolder_createFolder_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "createFolder");

	private static final javax.xml.namespace.QName ns3_createFolder_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "createFolder");

	/**
	 * Request serializer for createFolder.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;

	/**
	 * Response element for createFolder; the struct is empty because the target method is void.
	 */
	private static final javax.xml.namespace.QName ns1_createFolder_createFolderResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "createFolderResponse");

	private static final javax.xml.namespace.QName ns2_createFolderResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "createFolderResponse");

	/**
	 * Serializer for the empty createFolder response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 25, carrying a DocumentId and a UserId.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");

	private static final javax.xml.namespace.QName ns3_setDocumentOwner_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "setDocumentOwner");

	/**
	 * Request serializer for setDocumentOwner.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;

	/**
	 * Response element for setDocumentOwner.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentOwnerResponse");

	private static final javax.xml.namespace.QName ns2_setDocumentOwnerResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentOwnerResponse");

	/**
	 * Serializer for the empty setDocumentOwner response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 26. Its local part is the bare word remove, so it can match only
	 * this exact element, not removeDocuments or the other remove operations.
	 */
	private static final javax.xml.namespace.QName ns1_remove_remove_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "remove");

	private static final javax.xml.namespace.QName ns3_remove_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "remove");

	/**
	 * Request serializer for remove.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;

	/**
	 * Response element for remove, which returns a result.
	 */
	private static final javax.xml.namespace.QName ns1_remove_removeResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "removeResponse");

	private static final javax.xml.namespace.QName ns2_removeResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeResponse");

	/**
	 * Serializer for the remove response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 27, carrying two DocumentId values that are passed in wire order
	 * as the first and second arguments of move.
	 */
	private static final javax.xml.namespace.QName ns1_move_move_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "move");

	private static final javax.xml.namespace.QName ns3_move_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "move");

	/**
	 * Request serializer for move.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;

	/**
	 * Response element for move; the struct is empty because the target method is void.
	 */
	private static final javax.xml.namespace.QName ns1_move_moveResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "moveResponse");

	private static final javax.xml.namespace.QName ns2_moveResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "moveResponse");

	/**
	 * Serializer for the empty move response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 28, carrying a DocumentId and a DocumentProperty.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentProperty_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "setDocumentProperty");

	private static final javax.xml.namespace.QName ns3_setDocumentProperty_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "setDocumentProperty");

	/**
	 * Request serializer for setDocumentProperty.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;

	/**
	 * Response element for setDocumentProperty.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentPropertyResponse");

	private static final javax.xml.namespace.QName ns2_setDocumentPropertyResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentPropertyResponse");

	/**
	 * Serializer for the empty setDocumentProperty response.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;

	/**
	 * Request element for opcode 29, the last operation. peekFirstBodyElement tests it in its
	 * final else branch, where a mismatch raises the unrecognized-operation error.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentGroupAccessControlList");

	private static final javax.xml.namespace.QName ns3_getDocumentGroupAccessControlList_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"getDocumentGroupAccessControlList");

	/**
	 * Request serializer for getDocumentGroupAccessControlList.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;

	/**
	 * Response element for getDocumentGroupAccessControlList, whose result is a
	 * GroupPermissionArray holder.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentGroupAccessControlListResponse");

	private static final javax.xml.namespace.QName ns2_getDocumentGroupAccessControlListResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentGroupAccessControlListResponse");

	/**
	 * Serializer for the getDocumentGroupAccessControlList response struct.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;

	/**
	 * Alternating prefix and namespace URI pairs: ns0 for the exception namespace and ns1 for the
	 * types namespace. getNamespaceDeclarations returns this static array itself, so any caller
	 * that writes into it changes the declarations for every later response.
	 */
	private static final String[] myNamespace_declarations = { "ns0",
			"http://soap.jalnorex.com/ndk/api/exception", "ns1",
			"http://soap.jalnorex.com/ndk/api/types" };

	/**
	 * Empty list of header names; getUserUnderstoodHeaders hands it out unchanged, so this tie
	 * claims to understand no SOAP headers.
	 */
	private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {};

	/**
	 * Cached Class objects, filled on first use by the expression pattern "field == null ? (field
	 * = class$(name)) : field". The fields are static, so one load serves every tie instance. Two
	 * threads may both find a field null and both call class$; both store a Class for the same
	 * name.
	 */
	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI;

	/**
	 * Class of DocumentId, the most common argument type in internalGetMethodForOpcode; most
	 * operations take it first.
	 */
	static Class class$com$jalnorex$prospect$api$document$DocumentId;

	/**
	 * Class of String, needed only for the second parameter of removeDocumentProperty.
	 */
	static Class class$java$lang$String;

	/**
	 * Class of DocumentSearchCriteria, the first parameter of findDocuments.
	 */
	static Class class$com$jalnorex$prospect$api$document$DocumentSearchCriteria;

	/**
	 * Class of UserId, used in the getUserRoot, removeDocumentUserPermission and setDocumentOwner
	 * signatures.
	 */
	static Class class$com$jalnorex$prospect$api$security$UserId;

    /**
     * Holds the generated array wrapper type for DocumentId values.
     */
	static Class class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray;

	/**
	 * Class of GroupPermission, the second parameter of setDocumentGroupPermission and
	 * setDocumentDefaultGroupPermission.
	 */
	static Class class$com$jalnorex$prospect$api$security$GroupPermission;

	/**
	 * Class of Document, the first parameter of updateDocument.
	 */
	static Class class$com$jalnorex$prospect$api$document$Document;

	/**
	 * Class of GroupId, the second parameter of removeDocumentGroupPermission.
	 */
	static Class class$com$jalnorex$prospect$api$security$GroupId;

	/**
	 * Class of Folder, the first parameter of updateFolder and createFolder.
	 */
	static Class class$com$jalnorex$prospect$api$document$Folder;

	/**
	 * Class of UserPermission, the second parameter of setDocumentUserPermission.
	 */
	static Class class$com$jalnorex$prospect$api$security$UserPermission;

	/**
	 * Class of DocumentProperty, the second parameter of setDocumentProperty.
	 */
	static Class class$com$jalnorex$prospect$api$document$DocumentProperty;

	/**
	 * Request and response struct classes from here on are used by initialize as half of each
	 * registry lookup key, paired with the struct's type name. A class that cannot be loaded makes
	 * class$ throw NoClassDefFoundError during construction.
	 */
	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct;

	/**
	 * Response struct class for getPublicRoot; this block of fields is not in opcode order, and
	 * the order in initialize differs again, so find fields by name.
	 */
	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct;

	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct;

    /**
     * Request struct class for getPathSeparator, loaded when initialize fetches the opcode 0
     * request serializer.
     */
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct;

    /**
     * Response struct class for getPathSeparator, paired with the response type name in
     * initialize.
     */
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct;

    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct;


    /**
     * Builds the tie by handing the superclass a registry from DocumentManager_SerializerRegistry,
     * then resolving every serializer this class needs. The constructor declares Exception because
     * registry lookups and class loading inside initialize may fail; a failure leaves no usable
     * tie.
     */
    public DocumentManagerSEI_Tie() throws Exception {
        // The registry must exist before any literal serializer is looked up, so it is created
        // inline in the super call, the only place a constructor can run code before the
        // superclass is built.
        super(new DocumentManager_SerializerRegistry().getRegistry());
        // initialize reads the inherited internalTypeMappingRegistry field. It runs after super()
        // and after the field initializers, so the fault serializer fields it prepares are already
        // built.
        initialize(internalTypeMappingRegistry);
    }


    /**
     * Runs opcode 0. The request body value is either the finished request struct or a
     * SOAPDeserializationState whose getInstance() yields it, and both paths end in the same cast.
     * Only SOAPFaultException is caught: there is no fault serializer for this operation, so any
     * other exception from the target leaves this method through its throws clause.
     */
    private void invoke_getPathSeparator(StreamingHandlerState state) throws Exception {
        Object obj = null;
        // The value was placed here by deserialize_getPathSeparator, which stores whatever the
        // request serializer returned without unwrapping it.
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPathSeparator_RequestStruct param;
        // A SOAPDeserializationState is unwrapped with getInstance(); a value of any other type is
        // cast directly, and a wrong type fails with ClassCastException outside the try block.
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getPathSeparator_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getPathSeparator_RequestStruct) req;
        }

        try {
            // The response struct is built first and filled with the target's return value; if the
            // call throws, the struct is dropped.
            DocumentManagerSEI_getPathSeparator_ResponseStruct result = new DocumentManagerSEI_getPathSeparator_ResponseStruct();
            // getTarget() returns the service implementation, and the cast to DocumentManagerSEI
            // is what links this tie to that interface.
            result.setResult(((DocumentManagerSEI) getTarget()).getPathSeparator());
            // The success block is named with the response element, not the response type name,
            // because the element is what appears in the SOAP body.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparatorResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer);
            // Setting the body replaces any earlier body on the response; each handler sets it
            // exactly once per path.
            state.getResponse().setBody(bodyBlock);
        } catch (SOAPFaultException e) {
            // The fault fields are copied one for one from the SOAPFaultException, so code,
            // string, actor and detail reach the client as thrown.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // A new generic fault serializer is built per fault. Its second flag is true exactly
            // when the exception carried no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            // Flags the response as failed; every fault branch in this class sets this flag after
            // setting the fault body.
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 1 and shows the two-level fault handling used by every later handler. A
     * LocalizedException from the target becomes a server fault carrying the exception as detail,
     * and a SOAPFaultException is copied into a generic fault. Any other exception escapes through
     * the throws clause.
     */
    private void invoke_getPrivateRoot(StreamingHandlerState state) throws Exception {
        Object obj = null;
        // The body value may be the struct itself or a SOAPDeserializationState still holding it,
        // depending on what the request serializer returned.
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPrivateRoot_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getPrivateRoot_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getPrivateRoot_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getPrivateRoot_ResponseStruct result = new DocumentManagerSEI_getPrivateRoot_ResponseStruct();
            // getPrivateRoot takes no arguments, so nothing is read from the request struct before
            // the call.
            result.setResult(((DocumentManagerSEI) getTarget()).getPrivateRoot());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRootResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            // A LocalizedException becomes a fault with the server fault code, a fault string that
            // is the fixed class name of LocalizedException whatever the message, no fault actor,
            // and the exception object itself as detail for the operation's fault serializer to
            // write.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // The operation-specific fault serializer writes LocalizedException as detail; the
            // generic SOAPFaultInfoSerializer in the next branch handles only SOAPFaultException.
            faultBlock.setSerializer(myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // This branch rebuilds the fault from the exception's own fields instead of using the
            // operation's fault serializer.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 2. The only argument, a DocumentId, comes from the request struct's
     * getDocumentId_1, and the target's result is stored unchanged in the response struct. Fault
     * handling follows the LocalizedException and SOAPFaultException pattern of
     * invoke_getPrivateRoot.
     */
    private void invoke_getDocumentDefaultGroupPermission(StreamingHandlerState state) throws Exception {
        Object obj = null;
        // Reads the body that deserialize_getDocumentDefaultGroupPermission stored.
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct param;
        // Unwraps a SOAPDeserializationState when the serializer returned one; otherwise the value
        // is the struct.
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct result = new DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct();
            // The DocumentId is passed as read, with no null check here; what happens on a missing
            // identifier is left to the target.
            result.setResult(((DocumentManagerSEI) getTarget()).getDocumentDefaultGroupPermission(param.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            // Same fault mapping as the other LocalizedException branches: server code, class-name
            // fault string, null actor, exception as detail.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // Uses the opcode 2 fault serializer, prepared in initialize.
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException thrown by the target is passed on with its own code, string,
            // actor and detail.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 3. Like opcode 2, it passes one DocumentId from the request struct and
     * returns the target's result in the response struct.
     */
    private void invoke_getDocumentDownloadForm(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentDownloadForm_RequestStruct param;
        // Two shapes of body value are accepted; both must end as a getDocumentDownloadForm
        // request struct.
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct result = new DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct();
            // The response struct is filled directly from the target's return value.
            result.setResult(((DocumentManagerSEI) getTarget()).getDocumentDownloadForm(param.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            // LocalizedException is turned into a server fault whose detail is the exception.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // The opcode 3 fault serializer writes the LocalizedException detail.
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // The generic fault serializer is told whether detail is absent so it can write the
            // fault without a detail element.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 4. The target returns a plain UserPermission array, and the handler wraps it
     * in the generated UserPermissionArray holder because the response struct holds that holder
     * type. Faults follow the common two-branch pattern.
     */
    private void invoke_getDocumentUserAccessControlList(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct result = new DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct();
            // The DocumentId comes from getDocumentId_1; the returned array is kept in a local so
            // it can be wrapped before it is stored.
            UserPermission[] _returned = ((DocumentManagerSEI) getTarget()).getDocumentUserAccessControlList(param.getDocumentId_1());
            // Wrapping happens after the call returns, so a failed call never builds a holder.
            result.setResult(new UserPermissionArray(_returned));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // Fault serializer for opcode 4, used only in this LocalizedException branch.
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // Generic fault serializer for a SOAPFaultException from the target.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 5, a void operation. The target is called first, and only after it returns is
     * an empty response struct built and sent. This method uses a different local style (target,
     * _params, part) from the earlier handlers, but the control flow is the same.
     */
    private void invoke_removeDocumentProperty(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_removeDocumentProperty_RequestStruct _params;
        DocumentManagerSEI_removeDocumentProperty_ResponseStruct _result;
        // part starts as the stored body value and, when it is a SOAPDeserializationState, is
        // replaced by the instance it holds.
        Object part = ss.getRequest().getBody().getValue();
        // Both branches cast to the same struct type; the check only decides whether to unwrap
        // first.
        if (part instanceof SOAPDeserializationState) {
            // getInstance() yields the struct that the deserialization state was building.
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_removeDocumentProperty_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_removeDocumentProperty_RequestStruct) part;
        }
        try {
            // getTarget() is read inside the try, so a ClassCastException from this cast is not
            // one of the caught types and propagates.
            target = (DocumentManagerSEI) getTarget();
            // Arguments are passed in the order the interface declares: DocumentId, then the
            // property name as a String, matching case 5 of internalGetMethodForOpcode.
            target.removeDocumentProperty(_params.getDocumentId_1(), _params.getString_2());
            // The empty response struct is created only after a successful call, so the success
            // block always follows a completed removal.
            _result = new DocumentManagerSEI_removeDocumentProperty_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // A LocalizedException during removal becomes a server fault with the exception as
            // detail.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // Opcode 5's fault serializer writes the LocalizedException detail.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException keeps its own code, string, actor and detail.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The flag given to the generic serializer is true when the exception had no detail.
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 6, getRoot, which takes no arguments. The request struct is unwrapped and
     * cast but nothing is read from it. The target's result goes into the response struct.
     */
    private void invoke_getRoot(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getRoot_RequestStruct _params;
        DocumentManagerSEI_getRoot_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        // The unwrap-then-cast step still runs, so a body of the wrong type fails here before the
        // target is called.
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getRoot_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getRoot_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            // The response struct is built before the call; on failure it is dropped along with
            // the local.
            _result = new DocumentManagerSEI_getRoot_ResponseStruct();
            // The root value returned by the target is stored as the struct's result.
            _result.setResult(target.getRoot());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRoot_getRootResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // LocalizedException from getRoot becomes a server fault.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The opcode 6 fault serializer is used for that fault.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getRoot_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException from getRoot is passed through field by field.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 7. The target returns a Document array for the given folder DocumentId, which
     * is wrapped in a DocumentArray holder for the response struct.
     */
    private void invoke_getFolderContents(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getFolderContents_RequestStruct _params;
        DocumentManagerSEI_getFolderContents_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getFolderContents_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getFolderContents_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_getFolderContents_ResponseStruct();
            // The folder's DocumentId comes from getDocumentId_1.
            Document[] part2 = target.getFolderContents(_params.getDocumentId_1());
            // The Document array is wrapped because the response struct's result is the generated
            // DocumentArray holder type.
            _result.setResult(new DocumentArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getFolderContents_getFolderContentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The opcode 7 fault serializer writes a LocalizedException from the folder listing.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 8, findDocuments, which has five arguments. The target returns a Document
     * array that is wrapped in a DocumentArray holder, as in getFolderContents.
     */
    private void invoke_findDocuments(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_findDocuments_RequestStruct _params;
        DocumentManagerSEI_findDocuments_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_findDocuments_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_findDocuments_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_findDocuments_ResponseStruct();
            // Arguments follow the interface order checked in case 8 of
            // internalGetMethodForOpcode: DocumentSearchCriteria, DocumentId, then three primitive
            // booleans read with isBoolean_3 to isBoolean_5. Swapping any two of them here would
            // still compile for the booleans but change their meaning.
            Document[] part2 = target.findDocuments(
                    _params.getDocumentSearchCriteria_1(),
                    _params.getDocumentId_2(),
                    _params.isBoolean_3(),
                    _params.isBoolean_4(),
                    _params.isBoolean_5());
            // The search result array is wrapped after the call, mirroring
            // invoke_getFolderContents.
            _result.setResult(new DocumentArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_findDocuments_findDocumentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The opcode 8 fault serializer writes a LocalizedException from the search.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 9. The only argument is a UserId read with getUserId_1, and the target's
     * result is stored in the response struct.
     */
    private void invoke_getUserRoot(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getUserRoot_RequestStruct _params;
        DocumentManagerSEI_getUserRoot_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getUserRoot_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getUserRoot_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_getUserRoot_ResponseStruct();
            // getUserRoot's UserId argument is passed as read from the struct.
            _result.setResult(target.getUserRoot(_params.getUserId_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getUserRoot_getUserRootResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The opcode 9 fault serializer writes a LocalizedException.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 10. The request struct carries a DocumentIdArray holder that is unwrapped
     * with toArray() into the plain DocumentId[] the interface expects, and the DocumentId[]
     * returned by the target is wrapped back into a DocumentIdArray for the response.
     */
    private void invoke_removeDocuments(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_removeDocuments_RequestStruct _params;
        DocumentManagerSEI_removeDocuments_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_removeDocuments_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_removeDocuments_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_removeDocuments_ResponseStruct();
            // toArray() turns the holder into the DocumentId[] parameter type that case 10 of
            // internalGetMethodForOpcode resolves.
            DocumentId[] part2 = target.removeDocuments(_params.getArrayOfDocumentId_1().toArray());
            // The returned identifiers are re-wrapped in a holder because the response struct's
            // result is the DocumentIdArray type, not a plain array.
            _result.setResult(new DocumentIdArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_removeDocuments_removeDocumentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // The opcode 10 fault serializer writes a LocalizedException from the removal.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 11, a void operation with a DocumentId and a GroupPermission. The target call
     * comes first, and only a normal return leads to the empty response struct. This handler uses
     * yet another local naming style but the same flow.
     */
    private void invoke_setDocumentGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct documentManagerSEI_setDocumentGroupPermission_RequestStruct = null;
        // The raw body value is read once and then unwrapped in place.
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        // Unwraps a SOAPDeserializationState; other values pass through unchanged.
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        // The single cast after unwrapping replaces the two-branch casts of earlier handlers with
        // the same effect.
        documentManagerSEI_setDocumentGroupPermission_RequestStruct =
                (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct) obj;
        // The try covers the target call and the building of the response, so a fault thrown by
        // either lands in the catch clauses.
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentGroupPermission(
                    documentManagerSEI_setDocumentGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_setDocumentGroupPermission_RequestStruct.getGroupPermission_2());
            // Built only after setDocumentGroupPermission returns, so a success block never
            // accompanies a failed update.
            DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            // LocalizedException becomes a server fault with the exception as detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // SOAPFaultException keeps its own fields.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 12. It passes one DocumentId and stores the target's owner result in the
     * response struct.
     */
    private void invoke_getDocumentOwner(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_getDocumentOwner_RequestStruct documentManagerSEI_getDocumentOwner_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_getDocumentOwner_RequestStruct =
                (DocumentManagerSEI_getDocumentOwner_RequestStruct) obj;
        try {
            DocumentManagerSEI_getDocumentOwner_ResponseStruct _myResponse =
                    new DocumentManagerSEI_getDocumentOwner_ResponseStruct();
            // getDocumentOwner's result is stored without conversion.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).getDocumentOwner(
                    documentManagerSEI_getDocumentOwner_RequestStruct.getDocumentId_1()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // The opcode 12 fault serializer writes a LocalizedException.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 13. It passes a DocumentId and two booleans and stores the target's result in
     * the response struct.
     */
    private void invoke_getDocumentDetails(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_getDocumentDetails_RequestStruct documentManagerSEI_getDocumentDetails_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_getDocumentDetails_RequestStruct =
                (DocumentManagerSEI_getDocumentDetails_RequestStruct) obj;
        try {
            DocumentManagerSEI_getDocumentDetails_ResponseStruct _myResponse =
                    new DocumentManagerSEI_getDocumentDetails_ResponseStruct();
            // Argument order is DocumentId, isBoolean_2, isBoolean_3, matching case 13 of
            // internalGetMethodForOpcode.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).getDocumentDetails(
                    documentManagerSEI_getDocumentDetails_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_getDocumentDetails_RequestStruct.isBoolean_2(),
                    documentManagerSEI_getDocumentDetails_RequestStruct.isBoolean_3()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // The opcode 13 fault serializer writes a LocalizedException.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 14. It passes a full Document and two booleans to updateDocument and returns
     * the target's result.
     */
    private void invoke_updateDocument(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_updateDocument_RequestStruct documentManagerSEI_updateDocument_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_updateDocument_RequestStruct =
                (DocumentManagerSEI_updateDocument_RequestStruct) obj;
        try {
            DocumentManagerSEI_updateDocument_ResponseStruct _myResponse =
                    new DocumentManagerSEI_updateDocument_ResponseStruct();
            // The Document from getDocument_1 goes first, then the two booleans, matching case
            // 14's parameter types.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).updateDocument(
                    documentManagerSEI_updateDocument_RequestStruct.getDocument_1(),
                    documentManagerSEI_updateDocument_RequestStruct.isBoolean_2(),
                    documentManagerSEI_updateDocument_RequestStruct.isBoolean_3()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_updateDocument_updateDocumentResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // The opcode 14 fault serializer writes a LocalizedException from the update.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 15, a void operation with a DocumentId and a GroupPermission, in the same
     * shape as invoke_setDocumentGroupPermission.
     */
    private void invoke_setDocumentDefaultGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct =
                (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct) obj;
        // The target call precedes the response struct, so any exception skips building a success
        // block.
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentDefaultGroupPermission(
                    documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct.getGroupPermission_2());
            // The empty response struct tells the client the call completed; it carries no result.
            DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // The opcode 15 fault serializer writes a LocalizedException.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 16, a void operation taking a DocumentId and a GroupId.
     */
    private void invoke_removeDocumentGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct documentManagerSEI_removeDocumentGroupPermission_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_removeDocumentGroupPermission_RequestStruct =
                (DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct) obj;
        // The GroupId comes from getGroupId_2, the second field of the request struct.
        try {
            ((DocumentManagerSEI) getTarget()).removeDocumentGroupPermission(
                    documentManagerSEI_removeDocumentGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_removeDocumentGroupPermission_RequestStruct.getGroupId_2());
            DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // The opcode 16 fault serializer writes a LocalizedException.
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 17. It passes a Folder and two booleans to updateFolder and returns the
     * target's result. This handler uses the request_message and response_message naming style;
     * the flow matches the others.
     */
    private void invoke_updateFolder(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        // obj is first set to null and then to the stored body value; only the second value is
        // used.
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_updateFolder_RequestStruct request_message = null;
        // Unwraps and casts in one step per branch.
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_updateFolder_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_updateFolder_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_updateFolder_ResponseStruct response_message = new DocumentManagerSEI_updateFolder_ResponseStruct();
            // The Folder from getFolder_1 goes first, then isBoolean_2 and isBoolean_3, as case 17
            // expects.
            response_message.setResult(((DocumentManagerSEI) getTarget()).updateFolder(request_message.getFolder_1(), request_message.isBoolean_2(), request_message.isBoolean_3()));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_updateFolder_updateFolderResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 17 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 18, getPublicRoot, which takes no arguments; the request struct is cast only
     * to check its type.
     */
    private void invoke_getPublicRoot(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPublicRoot_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getPublicRoot_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getPublicRoot_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getPublicRoot_ResponseStruct response_message = new DocumentManagerSEI_getPublicRoot_ResponseStruct();
            // The target's result becomes the response result.
            response_message.setResult(((DocumentManagerSEI) getTarget()).getPublicRoot());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRootResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 18 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 19. It passes a DocumentId and two booleans and returns the target's folder
     * details.
     */
    private void invoke_getFolderDetails(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getFolderDetails_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getFolderDetails_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getFolderDetails_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getFolderDetails_ResponseStruct response_message = new DocumentManagerSEI_getFolderDetails_ResponseStruct();
            // Same argument order as getDocumentDetails: DocumentId, isBoolean_2, isBoolean_3.
            response_message.setResult(((DocumentManagerSEI) getTarget()).getFolderDetails(request_message.getDocumentId_1(), request_message.isBoolean_2(), request_message.isBoolean_3()));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetailsResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 19 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 20. The target returns a DocumentProperty array, which is wrapped in a
     * DocumentPropertyArray holder for the response struct.
     */
    private void invoke_getDocumentProperties(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentProperties_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getDocumentProperties_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getDocumentProperties_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getDocumentProperties_ResponseStruct response_message = new DocumentManagerSEI_getDocumentProperties_ResponseStruct();
            // The DocumentId comes from getDocumentId_1; the array result is kept in a local for
            // wrapping.
            DocumentProperty[] rvalue = ((DocumentManagerSEI) getTarget()).getDocumentProperties(request_message.getDocumentId_1());
            // Wrapping is needed because the response struct's result type is the generated
            // holder.
            response_message.setResult(new DocumentPropertyArray(rvalue));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 20 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 21, a void operation taking a DocumentId and a UserId.
     */
    private void invoke_removeDocumentUserPermission(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_removeDocumentUserPermission_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;
        }
        // Inside the try the target call comes first, so the empty response is built only after it
        // returns.
        try {

            ((DocumentManagerSEI) getTarget()).removeDocumentUserPermission(request_message.getDocumentId_1(), request_message.getUserId_2());
            // The response struct carries no result, matching the void interface method.
            DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct response_message = new DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct();
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 21 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 22, a void operation taking a DocumentId and a UserPermission.
     */
    private void invoke_setDocumentUserPermission(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) obj;
        }
        // setDocumentUserPermission receives getDocumentId_1 and getUserPermission_2 in that
        // order.
        try {

            ((DocumentManagerSEI) getTarget()).setDocumentUserPermission(request_message.getDocumentId_1(), request_message.getUserPermission_2());
            // The empty response is built only after the call returns normally.
            DocumentManagerSEI_setDocumentUserPermission_ResponseStruct response_message = new DocumentManagerSEI_setDocumentUserPermission_ResponseStruct();
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // The opcode 22 fault serializer writes a LocalizedException.
            responseBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 23, getDocumentUploadForm, which takes no arguments. The request struct is
     * unwrapped and cast, and the target's result goes into the response struct.
     */
    private void invoke_getDocumentUploadForm(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_RequestStruct request;
        Object soapReq = null;

        // Reads the body value stored by deserialize_getDocumentUploadForm.
        Object value = state.getRequest().getBody().getValue();
        // Accepts the struct directly or inside a SOAPDeserializationState.
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) value;
        }

        try {
            DocumentManagerSEI_getDocumentUploadForm_ResponseStruct response = new DocumentManagerSEI_getDocumentUploadForm_ResponseStruct();
            // No argument is passed; the result is stored unchanged.
            response.setResult(((DocumentManagerSEI) getTarget()).getDocumentUploadForm());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 23 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 24, a void operation whose single argument is a Folder.
     */
    private void invoke_createFolder(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_createFolder_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_createFolder_RequestStruct) value;
        }

        // The Folder from getFolder_1 is passed to createFolder before any response is built.
        try {
            ((DocumentManagerSEI) getTarget()).createFolder(request.getFolder_1());
            // The empty response struct marks successful creation; it holds no result.
            DocumentManagerSEI_createFolder_ResponseStruct response = new DocumentManagerSEI_createFolder_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createFolder_createFolderResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 24 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_createFolder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 25, a void operation taking a DocumentId and a UserId.
     */
    private void invoke_setDocumentOwner(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_setDocumentOwner_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_setDocumentOwner_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_setDocumentOwner_RequestStruct) value;
        }

        // setDocumentOwner receives getDocumentId_1 then getUserId_2, the order checked in case 25
        // of internalGetMethodForOpcode.
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentOwner(request.getDocumentId_1(), request.getUserId_2());
            // Built only after the ownership change returns normally.
            DocumentManagerSEI_setDocumentOwner_ResponseStruct response = new DocumentManagerSEI_setDocumentOwner_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 25 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 26. It passes one DocumentId to remove and, unlike the void remove
     * operations, stores the target's return value in the response struct.
     */
    private void invoke_remove(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_remove_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_remove_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_remove_RequestStruct) value;
        }

        try {
            DocumentManagerSEI_remove_ResponseStruct response = new DocumentManagerSEI_remove_ResponseStruct();
            // The value returned by remove is stored as the response result.
            response.setResult(((DocumentManagerSEI) getTarget()).remove(request.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_remove_removeResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 26 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_remove_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 27, a void operation taking two DocumentId values.
     */
    private void invoke_move(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_move_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_move_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_move_RequestStruct) value;
        }

        // getDocumentId_1 and getDocumentId_2 are passed in that order; since both have the same
        // type, swapping them would compile and still reverse the move.
        try {
            ((DocumentManagerSEI) getTarget()).move(request.getDocumentId_1(), request.getDocumentId_2());
            // The empty response is built only after the move returns normally.
            DocumentManagerSEI_move_ResponseStruct response = new DocumentManagerSEI_move_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_move_moveResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 27 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_move_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 28, a void operation taking a DocumentId and a DocumentProperty.
     */
    private void invoke_setDocumentProperty(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_setDocumentProperty_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_setDocumentProperty_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_setDocumentProperty_RequestStruct) value;
        }

        // The call comes first, then the empty response, so a failed call never yields a success
        // block.
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentProperty(request.getDocumentId_1(), request.getDocumentProperty_2());
            DocumentManagerSEI_setDocumentProperty_ResponseStruct response = new DocumentManagerSEI_setDocumentProperty_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 28 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Handles opcode 29. The target returns a GroupPermission array, which is wrapped in a
     * GroupPermissionArray holder, mirroring invoke_getDocumentUserAccessControlList.
     */
    private void invoke_getDocumentGroupAccessControlList(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct) value;
        }

        try {
            DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct response = new DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct();
            // The DocumentId comes from getDocumentId_1; the array result is kept in a local for
            // wrapping.
            GroupPermission[] responseResult = ((DocumentManagerSEI) getTarget()).getDocumentGroupAccessControlList(request.getDocumentId_1());
            // The holder type is required by the response struct's result field.
            response.setResult(new GroupPermissionArray(responseResult));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The opcode 29 fault serializer writes a LocalizedException.
            faultInfo.setSerializer(myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The generic fault serializer's flag is true when the SOAPFaultException had no
            // detail.
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }


   /**
    * Reads the qualified name of the first body element and stores the matching opcode in the
    * request, which readFirstBodyElement and processingHook later read. Names are tested one by
    * one in opcode order; the first match wins. For example, an element getRoot in the browser
    * namespace yields 6, while the same local name in the types namespace matches nothing and
    * raises the unrecognized-operation error.
    */
   protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      // reader.getName() is called again for each comparison; the reader stays on the same
      // element, so every call returns the same name.
      if (reader.getName().equals(ns1_getPathSeparator_getPathSeparator_QNAME)) {
         // The numbers set here must match the case labels in readFirstBodyElement and
         // processingHook.
         state.getRequest().setOperationCode(0);
      } else if (reader.getName().equals(ns1_getPrivateRoot_getPrivateRoot_QNAME)) {
         state.getRequest().setOperationCode(1);
      } else if (reader.getName().equals(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(2);
      } else if (reader.getName().equals(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME)) {
         state.getRequest().setOperationCode(3);
      } else if (reader.getName().equals(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME)) {
         state.getRequest().setOperationCode(4);
      } else if (reader.getName().equals(ns1_removeDocumentProperty_removeDocumentProperty_QNAME)) {
         // removeDocumentProperty gets 5, the value case 5 in readFirstBodyElement uses to pick
         // deserialize_removeDocumentProperty.
         state.getRequest().setOperationCode(5);
      } else if (reader.getName().equals(ns1_getRoot_getRoot_QNAME)) {
         state.getRequest().setOperationCode(6);
      } else if (reader.getName().equals(ns1_getFolderContents_getFolderContents_QNAME)) {
         state.getRequest().setOperationCode(7);
      } else if (reader.getName().equals(ns1_findDocuments_findDocuments_QNAME)) {
         state.getRequest().setOperationCode(8);
      } else if (reader.getName().equals(ns1_getUserRoot_getUserRoot_QNAME)) {
         state.getRequest().setOperationCode(9);
      } else if (reader.getName().equals(ns1_removeDocuments_removeDocuments_QNAME)) {
         // removeDocuments gets 10; its local part differs from remove's, so the bare remove
         // element cannot reach this branch.
         state.getRequest().setOperationCode(10);
      } else if (reader.getName().equals(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(11);
      } else if (reader.getName().equals(ns1_getDocumentOwner_getDocumentOwner_QNAME)) {
         state.getRequest().setOperationCode(12);
      } else if (reader.getName().equals(ns1_getDocumentDetails_getDocumentDetails_QNAME)) {
         state.getRequest().setOperationCode(13);
      } else if (reader.getName().equals(ns1_updateDocument_updateDocument_QNAME)) {
         state.getRequest().setOperationCode(14);
      } else if (reader.getName().equals(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(15);
      } else if (reader.getName().equals(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME)) {
         state.getRequest().setOperationCode(16);
      } else if (reader.getName().equals(ns1_updateFolder_updateFolder_QNAME)) {
         state.getRequest().setOperationCode(17);
      } else if (reader.getName().equals(ns1_getPublicRoot_getPublicRoot_QNAME)) {
         // getPublicRoot gets 18.
         state.getRequest().setOperationCode(18);
      } else if (reader.getName().equals(ns1_getFolderDetails_getFolderDetails_QNAME)) {
         state.getRequest().setOperationCode(19);
      } else if (reader.getName().equals(ns1_getDocumentProperties_getDocumentProperties_QNAME)) {
         state.getRequest().setOperationCode(20);
      } else if (reader.getName().equals(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME)) {
         state.getRequest().setOperationCode(21);
      } else if (reader.getName().equals(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME)) {
         state.getRequest().setOperationCode(22);
      } else if (reader.getName().equals(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME)) {
         state.getRequest().setOperationCode(23);
      } else if (reader.getName().equals(ns1_createFolder_createFolder_QNAME)) {
         state.getRequest().setOperationCode(24);
      } else if (reader.getName().equals(ns1_setDocumentOwner_setDocumentOwner_QNAME)) {
         state.getRequest().setOperationCode(25);
      } else if (reader.getName().equals(ns1_remove_remove_QNAME)) {
         state.getRequest().setOperationCode(26);
      } else if (reader.getName().equals(ns1_move_move_QNAME)) {
         state.getRequest().setOperationCode(27);
      } else if (reader.getName().equals(ns1_setDocumentProperty_setDocumentProperty_QNAME)) {
         // setDocumentProperty gets 28, the last value set inside the else-if chain.
         state.getRequest().setOperationCode(28);
      } else {
         // The final name is tested separately so that any element not matching one of the 30
         // names raises an error here instead of falling through with no opcode set.
         if (!reader.getName().equals(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME)) {
            // The error carries the unrecognized element's name as text, so the fault shows which
            // element was sent.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
         }

         // getDocumentGroupAccessControlList gets 29.
         state.getRequest().setOperationCode(29);
      }

   }


   /**
    * Deserializes the request body using the opcode that peekFirstBodyElement stored. Each case
    * calls one deserialize_ method, which leaves the request struct, possibly wrapped in a
    * SOAPDeserializationState, as the request body. An opcode outside 0 to 29 raises an
    * unrecognized-operation error.
    */
   protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      // The code is read once so that the default branch reports the same value the switch tested.
      int operationCode = state.getRequest().getOperationCode();
      // Case labels must stay equal to the numbers set in peekFirstBodyElement; otherwise one
      // operation's body is read with another's serializer.
      switch (operationCode) {
         // Opcode 0 goes to the getPathSeparator request serializer.
         case 0:
            this.deserialize_getPathSeparator(reader, context, state);
            break;
         case 1:
            this.deserialize_getPrivateRoot(reader, context, state);
            break;
         case 2:
            this.deserialize_getDocumentDefaultGroupPermission(reader, context, state);
            break;
         case 3:
            this.deserialize_getDocumentDownloadForm(reader, context, state);
            break;
         case 4:
            this.deserialize_getDocumentUserAccessControlList(reader, context, state);
            break;
         case 5:
            this.deserialize_removeDocumentProperty(reader, context, state);
            break;
         case 6:
            this.deserialize_getRoot(reader, context, state);
            break;
         case 7:
            this.deserialize_getFolderContents(reader, context, state);
            break;
         case 8:
            this.deserialize_findDocuments(reader, context, state);
            break;
         case 9:
            this.deserialize_getUserRoot(reader, context, state);
            break;
         // Opcode 10 uses the removeDocuments serializer, which must produce the struct holding
         // the DocumentIdArray holder.
         case 10:
            this.deserialize_removeDocuments(reader, context, state);
            break;
         case 11:
            this.deserialize_setDocumentGroupPermission(reader, context, state);
            break;
         case 12:
            this.deserialize_getDocumentOwner(reader, context, state);
            break;
         case 13:
            this.deserialize_getDocumentDetails(reader, context, state);
            break;
         case 14:
            this.deserialize_updateDocument(reader, context, state);
            break;
         case 15:
            this.deserialize_setDocumentDefaultGroupPermission(reader, context, state);
            break;
         case 16:
            this.deserialize_removeDocumentGroupPermission(reader, context, state);
            break;
         case 17:
            this.deserialize_updateFolder(reader, context, state);
            break;
         case 18:
            this.deserialize_getPublicRoot(reader, context, state);
            break;
         case 19:
            this.deserialize_getFolderDetails(reader, context, state);
            break;
         case 20:
            this.deserialize_getDocumentProperties(reader, context, state);
            break;
         case 21:
            this.deserialize_removeDocumentUserPermission(reader, context, state);
            break;
         case 22:
            this.deserialize_setDocumentUserPermission(reader, context, state);
            break;
         case 23:
            this.deserialize_getDocumentUploadForm(reader, context, state);
            break;
         case 24:
            this.deserialize_createFolder(reader, context, state);
            break;
         case 25:
            this.deserialize_setDocumentOwner(reader, context, state);
            break;
         case 26:
            this.deserialize_remove(reader, context, state);
            break;
         case 27:
            this.deserialize_move(reader, context, state);
            break;
         case 28:
            this.deserialize_setDocumentProperty(reader, context, state);
            break;
         // Opcode 29, the last operation.
         case 29:
            this.deserialize_getDocumentGroupAccessControlList(reader, context, state);
            break;
         // Reached only for a value no case covers, for example an opcode left unset or outside 0
         // to 29.
         default:
            // The message carries the opcode as decimal text.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(operationCode));
      }

   }


   /**
    * Reads the opcode 0 body with its literal request serializer and stores the result as the
    * request body. The same three steps repeat in every deserialize_ method, each with its own
    * serializer and element name.
    */
   private void deserialize_getPathSeparator(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      // The serializer is told which element name to expect. It returns an Object, which is stored
      // unchanged; invoke_getPathSeparator accepts either the struct or a SOAPDeserializationState
      // wrapping it.
      Object request = ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer.deserialize(ns1_getPathSeparator_getPathSeparator_QNAME, reader, context);
      // The block is named with the request element name, not the type name, matching what
      // peekFirstBodyElement saw.
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparator_QNAME);
      block.setValue(request);
      // Setting the request body is what makes the parsed value visible to the invoke_ method
      // processingHook runs next.
      state.getRequest().setBody(block);
   }


   /**
    * Same steps for opcode 1: parse with the getPrivateRoot request serializer and store the value
    * under the getPrivateRoot element name.
    */
   private void deserialize_getPrivateRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getPrivateRoot_getPrivateRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 2 body, which carries one DocumentId, and stores it as the request body.
    */
   private void deserialize_getDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 3 body for getDocumentDownloadForm.
    */
   private void deserialize_getDocumentDownloadForm(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 4 body for getDocumentUserAccessControlList.
    */
   private void deserialize_getDocumentUserAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 5 body, which carries a DocumentId and a String.
    */
   private void deserialize_removeDocumentProperty(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentProperty_removeDocumentProperty_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentProperty_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 6 body for getRoot, which has no argument fields.
    */
   private void deserialize_getRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getRoot_getRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getRoot_getRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 7 body for getFolderContents.
    */
   private void deserialize_getFolderContents(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer.deserialize(ns1_getFolderContents_getFolderContents_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getFolderContents_getFolderContents_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 8 body, which carries search criteria, a DocumentId and three booleans.
    */
   private void deserialize_findDocuments(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer.deserialize(ns1_findDocuments_findDocuments_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_findDocuments_findDocuments_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 9 body, which carries a UserId.
    */
   private void deserialize_getUserRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getUserRoot_getUserRoot_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getUserRoot_getUserRoot_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 10 body, whose struct holds the DocumentIdArray holder later unwrapped with
    * toArray().
    */
   private void deserialize_removeDocuments(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocuments_removeDocuments_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_removeDocuments_removeDocuments_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 11 body, which carries a DocumentId and a GroupPermission.
    */
   private void deserialize_setDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 12 body for getDocumentOwner.
    */
   private void deserialize_getDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentOwner_getDocumentOwner_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwner_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


   /**
    * Parses the opcode 13 body, which carries a DocumentId and two booleans.
    */
   private void deserialize_getDocumentDetails(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object request = ns3_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentDetails_getDocumentDetails_QNAME, reader, context);
      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetails_QNAME);
      block.setValue(request);
      state.getRequest().setBody(block);
   }


    /**
     * Parses the opcode 14 body, which carries a Document and two booleans; this and the methods
     * below use the obj and bodyBlock naming but the same steps.
     */
    private void deserialize_updateDocument(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.deserialize(ns1_updateDocument_updateDocument_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_updateDocument_updateDocument_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 15 body for setDocumentDefaultGroupPermission.
     */
    private void deserialize_setDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 16 body, which carries a DocumentId and a GroupId.
     */
    private void deserialize_removeDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 17 body, which carries a Folder and two booleans.
     */
    private void deserialize_updateFolder(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer.deserialize(ns1_updateFolder_updateFolder_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_updateFolder_updateFolder_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 18 body for getPublicRoot, which has no argument fields.
     */
    private void deserialize_getPublicRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getPublicRoot_getPublicRoot_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRoot_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 19 body for getFolderDetails.
     */
    private void deserialize_getFolderDetails(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer.deserialize(ns1_getFolderDetails_getFolderDetails_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetails_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 20 body for getDocumentProperties.
     */
    private void deserialize_getDocumentProperties(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentProperties_getDocumentProperties_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentProperties_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 21 body, which carries a DocumentId and a UserId.
     */
    private void deserialize_removeDocumentUserPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 22 body, which carries a DocumentId and a UserPermission.
     */
    private void deserialize_setDocumentUserPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 23 body for getDocumentUploadForm.
     */
    private void deserialize_getDocumentUploadForm(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 24 body, which carries a Folder.
     */
    private void deserialize_createFolder(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer.deserialize(ns1_createFolder_createFolder_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createFolder_createFolder_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 25 body, which carries a DocumentId and a UserId.
     */
    private void deserialize_setDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentOwner_setDocumentOwner_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwner_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 26 body for remove.
     */
    private void deserialize_remove(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer.deserialize(ns1_remove_remove_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_remove_remove_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 27 body, which carries two DocumentId values.
     */
    private void deserialize_move(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer.deserialize(ns1_move_move_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_move_move_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 28 body, which carries a DocumentId and a DocumentProperty.
     */
    private void deserialize_setDocumentProperty(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentProperty_setDocumentProperty_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentProperty_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Parses the opcode 29 body for getDocumentGroupAccessControlList.
     */
    private void deserialize_getDocumentGroupAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Runs the operation for the stored opcode by calling its invoke_ method, which reads the
     * request body set by the matching deserialize_ method and fills the response. An opcode
     * outside 0 to 29 raises an unrecognized-operation error.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        // The opcode read here is the one peekFirstBodyElement set and readFirstBodyElement
        // already used, so all three steps refer to the same operation.
        switch (state.getRequest().getOperationCode()) {
            // Opcode 0 runs invoke_getPathSeparator, the only handler without a LocalizedException
            // branch.
            case 0:
                invoke_getPathSeparator(state);
                break;
            case 1:
                invoke_getPrivateRoot(state);
                break;
            case 2:
                invoke_getDocumentDefaultGroupPermission(state);
                break;
            case 3:
                invoke_getDocumentDownloadForm(state);
                break;
            case 4:
                invoke_getDocumentUserAccessControlList(state);
                break;
            case 5:
                invoke_removeDocumentProperty(state);
                break;
            case 6:
                invoke_getRoot(state);
                break;
            case 7:
                invoke_getFolderContents(state);
                break;
            case 8:
                invoke_findDocuments(state);
                break;
            case 9:
                invoke_getUserRoot(state);
                break;
            // Opcode 10 runs invoke_removeDocuments, which unwraps and re-wraps DocumentId arrays.
            case 10:
                invoke_removeDocuments(state);
                break;
            case 11:
                invoke_setDocumentGroupPermission(state);
                break;
            case 12:
                invoke_getDocumentOwner(state);
                break;
            case 13:
                invoke_getDocumentDetails(state);
                break;
            case 14:
                invoke_updateDocument(state);
                break;
            case 15:
                invoke_setDocumentDefaultGroupPermission(state);
                break;
            case 16:
                invoke_removeDocumentGroupPermission(state);
                break;
            case 17:
                invoke_updateFolder(state);
                break;
            case 18:
                invoke_getPublicRoot(state);
                break;
            case 19:
                invoke_getFolderDetails(state);
                break;
            case 20:
                invoke_getDocumentProperties(state);
                break;
            case 21:
                invoke_removeDocumentUserPermission(state);
                break;
            case 22:
                invoke_setDocumentUserPermission(state);
                break;
            case 23:
                invoke_getDocumentUploadForm(state);
                break;
            case 24:
                invoke_createFolder(state);
                break;
            case 25:
                invoke_setDocumentOwner(state);
                break;
            case 26:
                invoke_remove(state);
                break;
            case 27:
                invoke_move(state);
                break;
            case 28:
                invoke_setDocumentProperty(state);
                break;
            case 29:
                invoke_getDocumentGroupAccessControlList(state);
                break;
            // Reached only for an opcode no case covers.
            default:
                // The opcode is read again for the message rather than cached, giving the same
                // value the switch tested.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }


    /**
     * Returns null, so this tie reports no default envelope encoding style.
     */
    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }


    /**
     * Returns the same constant String on every call; unlike getDefaultEnvelopeEncodingStyle it
     * never returns null.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }


    /**
     * Maps a body element name to its opcode without reading a stream, using the same 30 names and
     * numbers as peekFirstBodyElement. Unlike that method it never throws: null gives -1 and an
     * unknown name is handed to the superclass.
     */
    public int getOpcodeForFirstBodyElementName(QName qname) {
        // A null name is answered with -1 before any comparison, so no equals call runs on null.
        if (qname == null) {
            // -1 lies outside 0 to 29, so getMethodForOpcode(-1) returns null.
            return -1;
        } else if (qname.equals(ns1_getPathSeparator_getPathSeparator_QNAME)) {
            // getPathSeparator is opcode 0, the same number peekFirstBodyElement sets for this
            // element.
            return 0;
        } else if (qname.equals(ns1_getPrivateRoot_getPrivateRoot_QNAME)) {
            return 1;
        } else if (qname.equals(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME)) {
            return 2;
        } else if (qname.equals(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME)) {
            return 3;
        } else if (qname.equals(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME)) {
            return 4;
        } else if (qname.equals(ns1_removeDocumentProperty_removeDocumentProperty_QNAME)) {
            return 5;
        } else if (qname.equals(ns1_getRoot_getRoot_QNAME)) {
            return 6;
        } else if (qname.equals(ns1_getFolderContents_getFolderContents_QNAME)) {
            return 7;
        } else if (qname.equals(ns1_findDocuments_findDocuments_QNAME)) {
            return 8;
        } else if (qname.equals(ns1_getUserRoot_getUserRoot_QNAME)) {
            return 9;
        } else if (qname.equals(ns1_removeDocuments_removeDocuments_QNAME)) {
            return 10;
        } else if (qname.equals(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME)) {
            return 11;
        } else if (qname.equals(ns1_getDocumentOwner_getDocumentOwner_QNAME)) {
            return 12;
        } else if (qname.equals(ns1_getDocumentDetails_getDocumentDetails_QNAME)) {
            return 13;
        } else if (qname.equals(ns1_updateDocument_updateDocument_QNAME)) {
            return 14;
        } else if (qname.equals(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME)) {
            return 15;
        } else if (qname.equals(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME)) {
            return 16;
        } else if (qname.equals(ns1_updateFolder_updateFolder_QNAME)) {
            return 17;
        } else if (qname.equals(ns1_getPublicRoot_getPublicRoot_QNAME)) {
            return 18;
        } else if (qname.equals(ns1_getFolderDetails_getFolderDetails_QNAME)) {
            return 19;
        } else if (qname.equals(ns1_getDocumentProperties_getDocumentProperties_QNAME)) {
            return 20;
        } else if (qname.equals(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME)) {
            return 21;
        } else if (qname.equals(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME)) {
            return 22;
        } else if (qname.equals(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME)) {
            return 23;
        } else if (qname.equals(ns1_createFolder_createFolder_QNAME)) {
            return 24;
        } else if (qname.equals(ns1_setDocumentOwner_setDocumentOwner_QNAME)) {
            return 25;
        } else if (qname.equals(ns1_remove_remove_QNAME)) {
            return 26;
        } else if (qname.equals(ns1_move_move_QNAME)) {
            return 27;
        } else if (qname.equals(ns1_setDocumentProperty_setDocumentProperty_QNAME)) {
            return 28;
        } else if (qname.equals(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME)) {
            // getDocumentGroupAccessControlList is opcode 29.
            return 29;
        } else {
            // Delegating lets the superclass supply whatever value it uses for an unknown name.
            return super.getOpcodeForFirstBodyElementName(qname);
        }
    }

    /**
     * Resolves an opcode to the DocumentManagerSEI method with that name and parameter types,
     * using Class.getMethod. Each case builds the parameter type array from cached Class fields,
     * loading each class through class$ on first use. An opcode outside 0 to 29 matches no case
     * and returns null. If the interface lacks a method with exactly these types, getMethod throws
     * NoSuchMethodException.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Stays null when no case matches, and that null is returned.
        Method method = null;
        Class[] parameterTypes = null;
        // The case numbers repeat the opcode numbering of the dispatch methods.
        switch (opcode) {
            // getPathSeparator takes no parameters.
            case 0: // getPathSeparator
            {
                // An empty type array makes getMethod look for the no-argument overload.
                parameterTypes = new Class[]{ };
                // The interface's Class is loaded once through class$ and kept in its static
                // field, and the same lazy expression is repeated in each case.
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPathSeparator", parameterTypes);
                break;
            }
            case 1: // getPrivateRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPrivateRoot", parameterTypes);
                break;
            }
            case 2: // getDocumentDefaultGroupPermission
            {
                // A single DocumentId parameter, the most common signature in this interface.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDefaultGroupPermission", parameterTypes);
                break;
            }
            case 3: // getDocumentDownloadForm
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDownloadForm", parameterTypes);
                break;
            }
            case 4: // getDocumentUserAccessControlList
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentUserAccessControlList", parameterTypes);
                break;
            }
            case 5: // removeDocumentProperty
            {
                // removeDocumentProperty takes a DocumentId and a String, in the order
                // invoke_removeDocumentProperty passes them.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentProperty", parameterTypes);
                break;
            }
            case 6: // getRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getRoot", parameterTypes);
                break;
            }
            case 7: // getFolderContents
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getFolderContents", parameterTypes);
                break;
            }
            case 8: // findDocuments
            {
                // findDocuments takes DocumentSearchCriteria, DocumentId and three primitive
                // booleans. boolean.class is the primitive type, so an interface method declared
                // with Boolean would not match and getMethod would throw.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentSearchCriteria == null) ? (class$com$jalnorex$prospect$api$document$DocumentSearchCriteria = class$("com.jalnorex.prospect.api.document.DocumentSearchCriteria")) : class$com$jalnorex$prospect$api$document$DocumentSearchCriteria), ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("findDocuments", parameterTypes);
                break;
            }
            case 9: // getUserRoot
            {
                // getUserRoot's only parameter is a UserId.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getUserRoot", parameterTypes);
                break;
            }
            case 10: // removeDocuments
            {
                // removeDocuments takes a plain DocumentId[], not the generated array holder class.
                // The holder is unwrapped with toArray() before the direct call.
                parameterTypes = new Class[]{ DocumentId[].class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocuments", parameterTypes);
                break;
            }
            case 11: // setDocumentGroupPermission
            {
                // setDocumentGroupPermission takes DocumentId and GroupPermission.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupPermission == null) ? (class$com$jalnorex$prospect$api$security$GroupPermission = class$("com.jalnorex.prospect.api.security.GroupPermission")) : class$com$jalnorex$prospect$api$security$GroupPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentGroupPermission", parameterTypes);
                break;
            }
            case 12: // getDocumentOwner
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentOwner", parameterTypes);
                break;
            }
            case 13: // getDocumentDetails
            {
                // getDocumentDetails takes a DocumentId and two primitive booleans.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentDetails", parameterTypes);
                break;
            }
            case 14: // updateDocument
            {
                // updateDocument takes a Document and two primitive booleans.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Document == null) ? (class$com$jalnorex$prospect$api$document$Document = class$("com.jalnorex.prospect.api.document.Document")) : class$com$jalnorex$prospect$api$document$Document), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("updateDocument", parameterTypes);
                break;
            }
            case 15: // setDocumentDefaultGroupPermission
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupPermission == null) ? (class$com$jalnorex$prospect$api$security$GroupPermission = class$("com.jalnorex.prospect.api.security.GroupPermission")) : class$com$jalnorex$prospect$api$security$GroupPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentDefaultGroupPermission", parameterTypes);
                break;
            }
            case 16: // removeDocumentGroupPermission
            {
                // removeDocumentGroupPermission takes DocumentId and GroupId.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$GroupId == null) ? (class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId")) : class$com$jalnorex$prospect$api$security$GroupId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentGroupPermission", parameterTypes);
                break;
            }
            case 17: // updateFolder
            {
                // updateFolder takes a Folder and two primitive booleans.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Folder == null) ? (class$com$jalnorex$prospect$api$document$Folder = class$("com.jalnorex.prospect.api.document.Folder")) : class$com$jalnorex$prospect$api$document$Folder), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("updateFolder", parameterTypes);
                break;
            }
            case 18: // getPublicRoot
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getPublicRoot", parameterTypes);
                break;
            }
            case 19: // getFolderDetails
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), boolean.class, boolean.class };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getFolderDetails", parameterTypes);
                break;
            }
            case 20: // getDocumentProperties
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentProperties", parameterTypes);
                break;
            }
            case 21: // removeDocumentUserPermission
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("removeDocumentUserPermission", parameterTypes);
                break;
            }
            case 22: // setDocumentUserPermission
            {
                // setDocumentUserPermission takes DocumentId and UserPermission.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserPermission == null) ? (class$com$jalnorex$prospect$api$security$UserPermission = class$("com.jalnorex.prospect.api.security.UserPermission")) : class$com$jalnorex$prospect$api$security$UserPermission) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentUserPermission", parameterTypes);
                break;
            }
            case 23: // getDocumentUploadForm
            {
                parameterTypes = new Class[]{ };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentUploadForm", parameterTypes);
                break;
            }
            case 24: // createFolder
            {
                // createFolder takes a single Folder.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$Folder == null) ? (class$com$jalnorex$prospect$api$document$Folder = class$("com.jalnorex.prospect.api.document.Folder")) : class$com$jalnorex$prospect$api$document$Folder) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("createFolder", parameterTypes);
                break;
            }
            case 25: // setDocumentOwner
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentOwner", parameterTypes);
                break;
            }
            case 26: // remove
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("remove", parameterTypes);
                break;
            }
            case 27: // move
            {
                // move takes two DocumentId parameters; the same cached Class is used for both
                // slots.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("move", parameterTypes);
                break;
            }
            case 28: // setDocumentProperty
            {
                // setDocumentProperty takes DocumentId and DocumentProperty.
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId), ((class$com$jalnorex$prospect$api$document$DocumentProperty == null) ? (class$com$jalnorex$prospect$api$document$DocumentProperty = class$("com.jalnorex.prospect.api.document.DocumentProperty")) : class$com$jalnorex$prospect$api$document$DocumentProperty) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("setDocumentProperty", parameterTypes);
                break;
            }
            case 29: // getDocumentGroupAccessControlList
            {
                parameterTypes = new Class[]{ ((class$com$jalnorex$prospect$api$document$DocumentId == null) ? (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId) };
                method = ((class$com$jalnorex$prospect$api$browser$DocumentManagerSEI == null) ? (class$com$jalnorex$prospect$api$browser$DocumentManagerSEI = class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI")) : class$com$jalnorex$prospect$api$browser$DocumentManagerSEI).getMethod("getDocumentGroupAccessControlList", parameterTypes);
                break;
            }
        }
        // Returns the reflected method, or null when the opcode matched no case.
        return method;
    }

    
    /**
     * Returns the interface method for an opcode, caching each lookup in methodMap. Opcodes below
     * 0 or at 30 and above return null without a lookup. For example, getMethodForOpcode(10)
     * returns removeDocuments(DocumentId[]) and stores it in slot 10, and getMethodForOpcode(30)
     * returns null.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // -1, the value getOpcodeForFirstBodyElementName gives for a null name, and any lower
        // value return null before the array is indexed.
        if (opcode <= -1) {
            return null;
        }
        // 30 is the length of methodMap; this check keeps the index in range.
        if (opcode >= 30) {
            return null;
        }
        // The first request for an opcode fills its slot. There is no locking, so two concurrent
        // first requests may each run the lookup and the later store wins.
        if (this.methodMap[opcode] == null) {
            // A lookup that throws leaves the slot null, so the next call tries again.
            this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode);
        }
        // Returns the cached method; after the first successful lookup, later calls do no
        // reflection.
        return this.methodMap[opcode];
    }

    
    /**
     * Returns the static prefix-and-URI array declared in myNamespace_declarations.
     */
    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    
    /**
     * Returns the empty header-name array; this tie lists no understood headers.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    
    /**
     * Fetches all 60 literal serializers, one request and one response serializer for each of the
     * 30 operations, from the registry. Each is keyed by an encoding-style argument, the struct
     * class and the struct's type name. It then calls initialize(registry) on the 29 fault
     * serializers. The order of assignments does not follow opcode order. A registry result that
     * is not a CombinedSerializer fails the cast and aborts construction.
     */
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        //
        // Instantiate LiteralSerializers
        //
        this.ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct"))),
                ns3_getFolderDetails_TYPE_QNAME);
        // Response serializer for getPublicRoot, keyed by its response struct class and its type
        // name with an empty namespace URI.
        this.ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct"))),
                ns2_getPublicRootResponse_TYPE_QNAME);
        // Request serializer for updateDocument, keyed by its request struct class and its
        // types-namespace type name.
        this.ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct"))),
                ns3_updateDocument_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct"))),
                ns2_removeResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct"))),
                ns2_setDocumentUserPermissionResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct"))),
                ns3_getDocumentDefaultGroupPermission_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct"))),
                ns3_removeDocumentProperty_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct"))),
                ns3_removeDocumentGroupPermission_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct"))),
                ns3_move_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct"))),
                ns3_createFolder_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct"))),
                ns3_getDocumentProperties_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct"))),
                ns3_getDocumentDownloadForm_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct"))),
                ns2_removeDocumentsResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct"))),
                ns2_findDocumentsResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct"))),
                ns3_getDocumentDetails_TYPE_QNAME);
        // Request serializer for removeDocuments; deserialize_removeDocuments depends on it
        // producing the struct with the DocumentIdArray holder.
        this.ns3_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct"))),
                ns3_removeDocuments_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct"))),
                ns3_setDocumentGroupPermission_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct"))),
                ns3_findDocuments_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct"))),
                ns2_setDocumentPropertyResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct"))),
                ns2_getDocumentPropertiesResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct"))),
                ns2_removeDocumentGroupPermissionResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct"))),
                ns2_removeDocumentUserPermissionResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct"))),
                ns3_remove_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct"))),
                ns2_updateFolderResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct"))),
                ns2_createFolderResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct"))),
                ns3_getDocumentOwner_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct"))),
                ns2_updateDocumentResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct"))),
                ns2_getDocumentDetailsResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct"))),
                ns2_getFolderContentsResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct"))),
                ns2_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct"))),
                ns3_getPrivateRoot_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct"))),
                ns3_setDocumentOwner_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct"))),
                ns2_getFolderDetailsResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct"))),
                ns2_getPrivateRootResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct"))),
                ns3_getUserRoot_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct"))),
                ns2_getDocumentOwnerResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct"))),
                ns3_getDocumentUserAccessControlList_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct"))),
                ns3_setDocumentProperty_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct"))),
                ns3_getFolderContents_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct"))),
                ns2_setDocumentOwnerResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct"))),
                ns3_setDocumentUserPermission_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct"))),
                ns3_getDocumentGroupAccessControlList_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct"))),
                ns2_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct"))),
                ns2_getDocumentGroupAccessControlListResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct"))),
                ns3_getRoot_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct"))),
                ns3_removeDocumentUserPermission_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct"))),
                ns3_getDocumentUploadForm_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct"))),
                ns3_getPublicRoot_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct"))),
                ns2_moveResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct"))),
                ns2_setDocumentGroupPermissionResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct"))),
                ns2_getUserRootResponse_TYPE_QNAME);
        // Request serializer for getPathSeparator, the one operation without a fault serializer.
        this.ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct"))),
                ns3_getPathSeparator_TYPE_QNAME);
        // Response serializer for getPathSeparator.
        this.ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct"))),
                ns2_getPathSeparatorResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct"))),
                ns2_removeDocumentPropertyResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct"))),
                ns2_getDocumentUserAccessControlListResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct"))),
                ns3_updateFolder_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct"))),
                ns2_getRootResponse_TYPE_QNAME);
        this.ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct"))),
                ns2_getDocumentUploadFormResponse_TYPE_QNAME);
        this.ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct"))),
                ns3_setDocumentDefaultGroupPermission_TYPE_QNAME);
        // Last literal serializer lookup, for the getDocumentDownloadForm response. The fault
        // serializer initialize calls follow; they must come after the registry is available, and
        // each field cast to Initializable must implement that interface.
        this.ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct"))),
                ns2_getDocumentDownloadFormResponse_TYPE_QNAME);
        //
        // Initialize Anonymous SerializEers
        //
        ((Initializable) this.myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer).initialize(
            registry);
        ((Initializable) this.myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_createFolder_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_remove_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_move_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) this.myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer).initialize(
            registry);
    }

    
    /**
     * Loads a class by fully qualified name for the cached Class fields. Class.forName uses the
     * defining loader of this class. A missing class is rethrown as NoClassDefFoundError, an Error
     * rather than a checked exception, so callers need not declare ClassNotFoundException for it.
     */
    static Class class$(String className) {
        try {
            // Returns the loaded class, which the caller stores in its static field for reuse.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; its cause is not attached to
            // the new error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
