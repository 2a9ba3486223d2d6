package com.jalnorex.soap.prospect.api.document;

/**
 * Client-side proxy for DocumentManagerSEI, built on the JAX-RPC StubBase. Each operation uses the
 * same set of members: an element QName and a type QName for the request, the same two for the
 * response, and one serializer field for each direction. Every operation element lives in the
 * ".../ndk/api/browser" namespace. Adding or renaming an operation means adding all six members
 * with matching names, or the request and response cannot be matched up.
 */
public class DocumentManagerSEI_Stub extends com.sun.xml.rpc.client.StubBase implements com.jalnorex.soap.prospect.api.document.DocumentManagerSEI {

    /**
     * Flat list of prefix/URI pairs. Even indexes hold prefixes and odd indexes hold URIs, so
     * "ns0" maps to the exception namespace and "ns1" to the browser namespace. Entries must be
     * added two at a time to keep the pairing, because one missing entry shifts every later prefix
     * onto the wrong URI. The "ns1" prefix here matches the "ns1_" naming of the QName constants
     * below.
     */
    private static final java.lang.String[] myNamespace_declarations =
    new java.lang.String[] {
    "ns0", "http://soap.jalnorex.com/ndk/api/exception",
    "ns1", "http://soap.jalnorex.com/ndk/api/browser"};

    /**
     * Left empty, so this stub lists no SOAP header names as understood. Under SOAP rules, a
     * header marked mustUnderstand must be listed here before the receiver may process it without
     * faulting.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
    new javax.xml.namespace.QName[] {
    };

    /**
     * Serializer for the removeDocumentUserPermission response. Like every serializer field in
     * this class, it is neither final nor static, so it holds null until assigned on each
     * instance. Any call that uses it before then would throw NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;
    /**
     * Both the operation element QName and its TYPE_QNAME hold the same local name,
     * "removeDocuments", in the browser namespace. QName equality compares only the namespace URI
     * and local part, never the prefix. So an element written as ns1:removeDocuments equals this
     * constant whatever prefix the peer chose, but a change to either the URI or the name string
     * breaks the match.
     */
    private final static javax.xml.namespace.QName ns1_removeDocuments_removeDocuments_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocuments");
    /**
     * Separate instance with the same value as the element QName above. Compare these with
     * equals(), not ==, because two distinct objects are never identical even when their names
     * agree.
     */
    private final static javax.xml.namespace.QName ns1_removeDocuments_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocuments");
    /**
     * Writes the removeDocuments request body as a literal element. It pairs with the two QNames
     * above; the element name and type name must stay identical for the wrapper to line up.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;
    /**
     * Response names are the request name plus the suffix "Response". For example,
     * "removeDocuments" becomes "removeDocumentsResponse". A reply element with any other local
     * name or namespace will not equal this QName.
     */
    private final static javax.xml.namespace.QName ns1_removeDocuments_removeDocumentsResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentsResponse");
    private final static javax.xml.namespace.QName ns1_removeDocumentsResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentsResponse");
    /**
     * Reads the removeDocumentsResponse body. It is separate from the request serializer because
     * the request and response use different element names.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;
    /**
     * updateDocument follows the same element, type and response-suffix pattern as
     * removeDocuments.
     */
    private final static javax.xml.namespace.QName ns1_updateDocument_updateDocument_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocument");
    private final static javax.xml.namespace.QName ns1_updateDocument_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocument");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_updateDocument_updateDocumentResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocumentResponse");
    private final static javax.xml.namespace.QName ns1_updateDocumentResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocumentResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentProperties_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentProperties");
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentProperties");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentPropertiesResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentPropertiesResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentPropertiesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getUserRoot_getUserRoot_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRoot");
    private final static javax.xml.namespace.QName ns1_getUserRoot_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getUserRoot_getUserRootResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRootResponse");
    private final static javax.xml.namespace.QName ns1_getUserRootResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRootResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getPublicRoot_getPublicRoot_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRoot");
    private final static javax.xml.namespace.QName ns1_getPublicRoot_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getPublicRoot_getPublicRootResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRootResponse");
    private final static javax.xml.namespace.QName ns1_getPublicRootResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRootResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;
    /**
     * The long operation names are repeated unchanged in the field name, the element local name
     * and the type local name. A rename must change all three strings in both the request and the
     * response pairs.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermission");
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermissionResponse");
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermissionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermission");
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermissionResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermissionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadForm");
    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadForm");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadFormResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentUploadFormResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadFormResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_updateFolder_updateFolder_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolder");
    private final static javax.xml.namespace.QName ns1_updateFolder_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolder");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_updateFolder_updateFolderResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolderResponse");
    private final static javax.xml.namespace.QName ns1_updateFolderResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolderResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;
    /**
     * The local name "remove" is distinct from "removeDocuments" only by its local part. Both
     * share the browser namespace, so the two strings must never be made equal.
     */
    private final static javax.xml.namespace.QName ns1_remove_remove_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","remove");
    private final static javax.xml.namespace.QName ns1_remove_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","remove");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_remove_removeResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeResponse");
    private final static javax.xml.namespace.QName ns1_removeResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_createFolder_createFolder_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolder");
    private final static javax.xml.namespace.QName ns1_createFolder_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolder");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_createFolder_createFolderResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolderResponse");
    private final static javax.xml.namespace.QName ns1_createFolderResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolderResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadForm");
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadForm_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadForm");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadFormResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadFormResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadFormResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwner_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwner");
    private final static javax.xml.namespace.QName ns1_getDocumentOwner_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwner");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwnerResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentOwnerResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwnerResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;
    /**
     * "move" and "moveResponse" follow the same pairing as every other operation. The short name
     * is only safe as long as no other operation in the browser namespace uses it.
     */
    private final static javax.xml.namespace.QName ns1_move_move_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","move");
    private final static javax.xml.namespace.QName ns1_move_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","move");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_move_moveResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","moveResponse");
    private final static javax.xml.namespace.QName ns1_moveResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","moveResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermission");
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermissionResponse");
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermissionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;
    /**
     * getPathSeparator takes its request and response serializers like every other operation, even
     * though its name suggests a simple query. Leaving either serializer null would still fail the
     * call.
     */
    private final static javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparator_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparator");
    private final static javax.xml.namespace.QName ns1_getPathSeparator_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparator");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparatorResponse");
    private final static javax.xml.namespace.QName ns1_getPathSeparatorResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparatorResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermission");
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermissionResponse");
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermissionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getFolderContents_getFolderContents_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContents");
    private final static javax.xml.namespace.QName ns1_getFolderContents_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContents");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getFolderContents_getFolderContentsResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContentsResponse");
    private final static javax.xml.namespace.QName ns1_getFolderContentsResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContentsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;
    /**
     * Last operation in this set. Its response QName, "getDocumentUserAccessControlListResponse",
     * is built with the same suffix rule, so a longer name brings no special case.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlList");
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlList");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlListResponse");
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlListResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlListResponse");
    /**
     * Response serializer for getDocumentUserAccessControlList. It follows the same per-instance
     * null-until-assigned rule as every other serializer field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;
}
