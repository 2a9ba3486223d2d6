package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.server.TieBase;

/**
 * Server-side tie for DocumentManagerSEI, built on TieBase. SerializerConstants is implemented
 * only to bring its constants into scope without qualification. Each operation has three constants
 * and two serializer fields: a body element name, a request type, a request serializer, a response
 * element name, a response type and a response serializer. They are grouped per operation, so keep
 * any new operation in that same six-line shape.
 */
public class DocumentManagerSEI_Tie extends TieBase implements
		com.sun.xml.rpc.encoding.SerializerConstants {
	/**
	 * Request body element for getDocumentOwner. It is in the browser namespace, so an incoming
	 * element must carry both this namespace URI and this local name to match; a different prefix
	 * with the same URI still matches.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwner_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwner");
	/**
	 * Schema type of the getDocumentOwner request. It is in the types namespace, not the browser
	 * namespace, so the element and its type are distinct QNames even though they share a local
	 * name.
	 */
	private static final javax.xml.namespace.QName ns3_getDocumentOwner_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentOwner");
	/**
	 * Literal serializer for the getDocumentOwner request. It is declared without an initializer
	 * and is not final, so it stays null until something assigns it.
	 */
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;
	/**
	 * Response body element for getDocumentOwner, in the same browser namespace as the request
	 * element.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentOwnerResponse");
	/**
	 * Response type with an empty namespace URI, which makes it an unqualified name. Every ns2
	 * response type below follows the same rule. Giving one a namespace would change which QName
	 * it matches.
	 */
	private static final javax.xml.namespace.QName ns2_getDocumentOwnerResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentOwnerResponse");
	/**
	 * Null until assigned, like every serializer field in this class.
	 */
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;
	/**
	 * Same three-QName pattern as getDocumentOwner: element in browser, request type in types,
	 * response type unqualified.
	 */
	private static final javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetails_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getDocumentDetails");
	private static final javax.xml.namespace.QName ns3_getDocumentDetails_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentDetails");
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentDetailsResponse");
	private static final javax.xml.namespace.QName ns2_getDocumentDetailsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentDetailsResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_updateDocument_updateDocument_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateDocument");
	private static final javax.xml.namespace.QName ns3_updateDocument_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "updateDocument");
	private CombinedSerializer ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_updateDocument_updateDocumentResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateDocumentResponse");
	private static final javax.xml.namespace.QName ns2_updateDocumentResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "updateDocumentResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;
	/**
	 * The local names of the element and the request type must spell the operation exactly. A
	 * mismatch in case or spelling yields a QName that no longer equals the one on the wire.
	 */
	private static final javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentDefaultGroupPermission");
	private static final javax.xml.namespace.QName ns3_setDocumentDefaultGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"setDocumentDefaultGroupPermission");
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentDefaultGroupPermissionResponse");
	private static final javax.xml.namespace.QName ns2_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentDefaultGroupPermissionResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
	/**
	 * removeDocumentGroupPermission and removeDocumentUserPermission differ only in their local
	 * names. Keep each QName paired with its own serializer field so requests are not read with
	 * the other operation's struct.
	 */
	private static final javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentGroupPermission");
	private static final javax.xml.namespace.QName ns3_removeDocumentGroupPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"removeDocumentGroupPermission");
	private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentGroupPermissionResponse");
	private static final javax.xml.namespace.QName ns2_removeDocumentGroupPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeDocumentGroupPermissionResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_updateFolder_updateFolder_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateFolder");
	private static final javax.xml.namespace.QName ns3_updateFolder_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "updateFolder");
	private CombinedSerializer ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_updateFolder_updateFolderResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "updateFolderResponse");
	private static final javax.xml.namespace.QName ns2_updateFolderResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "updateFolderResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getPublicRoot_getPublicRoot_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getPublicRoot");
	private static final javax.xml.namespace.QName ns3_getPublicRoot_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getPublicRoot");
	private CombinedSerializer ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getPublicRoot_getPublicRootResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getPublicRootResponse");
	private static final javax.xml.namespace.QName ns2_getPublicRootResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getPublicRootResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetails_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "getFolderDetails");
	private static final javax.xml.namespace.QName ns3_getFolderDetails_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getFolderDetails");
	private CombinedSerializer ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getFolderDetailsResponse");
	private static final javax.xml.namespace.QName ns2_getFolderDetailsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getFolderDetailsResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentProperties");
	private static final javax.xml.namespace.QName ns3_getDocumentProperties_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentProperties");
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentPropertiesResponse");
	private static final javax.xml.namespace.QName ns2_getDocumentPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentPropertiesResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentUserPermission");
	private static final javax.xml.namespace.QName ns3_removeDocumentUserPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"removeDocumentUserPermission");
	private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"removeDocumentUserPermissionResponse");
	private static final javax.xml.namespace.QName ns2_removeDocumentUserPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeDocumentUserPermissionResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentUserPermission");
	private static final javax.xml.namespace.QName ns3_setDocumentUserPermission_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"setDocumentUserPermission");
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentUserPermissionResponse");
	private static final javax.xml.namespace.QName ns2_setDocumentUserPermissionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentUserPermissionResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentUploadForm");
	private static final javax.xml.namespace.QName ns3_getDocumentUploadForm_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "getDocumentUploadForm");
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentUploadFormResponse");
	private static final javax.xml.namespace.QName ns2_getDocumentUploadFormResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentUploadFormResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_createFolder_createFolder_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "createFolder");
	private static final javax.xml.namespace.QName ns3_createFolder_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "createFolder");
	private CombinedSerializer ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_createFolder_createFolderResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "createFolderResponse");
	private static final javax.xml.namespace.QName ns2_createFolderResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "createFolderResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");
	private static final javax.xml.namespace.QName ns3_setDocumentOwner_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "setDocumentOwner");
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentOwnerResponse");
	private static final javax.xml.namespace.QName ns2_setDocumentOwnerResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentOwnerResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;
	/**
	 * The short local name remove must stay distinct from removeDocumentGroupPermission and
	 * removeDocumentUserPermission. QName equality compares whole local names, so no prefix
	 * matching happens between them.
	 */
	private static final javax.xml.namespace.QName ns1_remove_remove_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "remove");
	private static final javax.xml.namespace.QName ns3_remove_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "remove");
	private CombinedSerializer ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_remove_removeResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "removeResponse");
	private static final javax.xml.namespace.QName ns2_removeResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "removeResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;
	/**
	 * move follows the same pattern. Its request and response element names are move and
	 * moveResponse.
	 */
	private static final javax.xml.namespace.QName ns1_move_move_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "move");
	private static final javax.xml.namespace.QName ns3_move_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "move");
	private CombinedSerializer ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_move_moveResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "moveResponse");
	private static final javax.xml.namespace.QName ns2_moveResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "moveResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentProperty_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser", "setDocumentProperty");
	private static final javax.xml.namespace.QName ns3_setDocumentProperty_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types", "setDocumentProperty");
	private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"setDocumentPropertyResponse");
	private static final javax.xml.namespace.QName ns2_setDocumentPropertyResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "setDocumentPropertyResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentGroupAccessControlList");
	private static final javax.xml.namespace.QName ns3_getDocumentGroupAccessControlList_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/types",
			"getDocumentGroupAccessControlList");
	private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME = new javax.xml.namespace.QName(
			"http://soap.jalnorex.com/ndk/api/browser",
			"getDocumentGroupAccessControlListResponse");
	private static final javax.xml.namespace.QName ns2_getDocumentGroupAccessControlListResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getDocumentGroupAccessControlListResponse");
	private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;
	/**
	 * Prefix and URI pairs read two entries at a time: even indexes are prefixes and odd indexes
	 * are their namespace URIs. The length must stay even, or the last prefix has no URI. The
	 * prefixes here are not related to the ns1, ns2 and ns3 parts of the field names above: in
	 * this array ns1 maps to the types namespace, not the browser namespace. ns0 maps to the
	 * exception namespace.
	 */
	private static final String[] myNamespace_declarations = { "ns0",
			"http://soap.jalnorex.com/ndk/api/exception", "ns1",
			"http://soap.jalnorex.com/ndk/api/types" };
	/**
	 * An empty array, not null, so any loop over it runs zero times. No header QName is listed as
	 * understood.
	 */
	private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {};
	/**
	 * Class objects for the service interface and the value types it exchanges. They are
	 * package-private, static and non-final, and hold null until assigned. Each name encodes a
	 * fully qualified class name with dots replaced by the dollar sign, so rename the field along
	 * with the class it stands for.
	 */
	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI;
	static Class class$com$jalnorex$prospect$api$document$DocumentId;
	static Class class$java$lang$String;
	static Class class$com$jalnorex$prospect$api$document$DocumentSearchCriteria;
	static Class class$com$jalnorex$prospect$api$security$UserId;
	/**
	 * Holds the Class for DocumentIdArray in the browser _arrays package, the array wrapper for
	 * DocumentId values.
	 */
	static Class class$com$jalnorex$prospect$api$browser$_arrays$com$jalnorex$prospect$api$document$DocumentIdArray;
	static Class class$com$jalnorex$prospect$api$security$GroupPermission;
	static Class class$com$jalnorex$prospect$api$document$Document;
	static Class class$com$jalnorex$prospect$api$security$GroupId;
	static Class class$com$jalnorex$prospect$api$document$Folder;
	static Class class$com$jalnorex$prospect$api$security$UserPermission;
	static Class class$com$jalnorex$prospect$api$document$DocumentProperty;
	/**
	 * From here on, the fields hold the Class of each per-operation request or response struct in
	 * this package. They follow the pattern DocumentManagerSEI_operation_RequestStruct or
	 * DocumentManagerSEI_operation_ResponseStruct.
	 */
	static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct;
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
}
