package com.jalnorex.soap.prospect.api.document;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;

/**
 * Client stub for DocumentManagerSEI built on StubBase. It holds one serializer per operation
 * message: fault serializers are created with the instance, and request and response literal
 * serializers are resolved later by _initialize. Serializers read before _initialize has run are
 * therefore not ready.
 */
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {

    /**
     * Fault serializers are final and built when the instance is created, one per operation. Each
     * is wrapped in ReferenceableSerializerImpl so it is held through the CombinedSerializer type.
     * They still need the registry, which they receive only in the cast-and-initialize calls at
     * the end of _initialize. Adding an operation means adding a field here and a matching
     * initialize call there.
     */
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(true, false));
    /**
     * setDocumentUserPermission keeps its own fault serializer, separate from the
     * removeDocumentUserPermission one. Each operation's fault field is paired only with its own
     * operation, even when names differ by a single word.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(true, false));
    /**
     * getDocumentGroupAccessControlList has its own fault serializer. The user and group
     * access-control-list operations are separate and never share serializers.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(true, false));
    /**
     * getPrivateRoot, getUserRoot, getPublicRoot and getRoot each keep a separate fault
     * serializer. These root lookups are distinct operations, so their fields are not
     * interchangeable.
     */
    private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(true, false));
    /**
     * removeDocuments has its own fault serializer. It is a different operation from remove, whose
     * serializers are set up separately in _initialize.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(true, false));
    /**
     * setDocumentDefaultGroupPermission and getDocumentDefaultGroupPermission (next field) are the
     * default-group operations. They are distinct from the per-group setDocumentGroupPermission
     * and removeDocumentGroupPermission.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(true, false));

    /**
     * Looks up the literal serializers for the request and response structs
     * and initializes the fault serializers against the type mapping registry.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base stub is initialized with the same registry before any lookups here. This keeps
        // superclass setup ahead of this class's own serializer resolution. Any exception from it,
        // or from the lookups below, leaves the method, since nothing here catches.
        super._initialize(registry);
        // Each lookup follows the same pattern. The Class for the struct is loaded by name only
        // while its cached static field is still null, then stored and reused on later calls. The
        // result is cast to CombinedSerializer: a serializer of another type fails here with
        // ClassCastException, while a null result passes the cast unchanged. This entry is the
        // createFolder response, keyed by the createFolderResponse QName.
        ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct, ns1_createFolderResponse_TYPE_QNAME);
        // removeDocumentProperty request, keyed by the bare operation QName. Its response is
        // resolved further down under removeDocumentPropertyResponse. The order of these
        // assignments does not matter, because each result goes to its own field.
        ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct, ns1_removeDocumentProperty_TYPE_QNAME);
        // The user access-control-list response is keyed by
        // getDocumentUserAccessControlListResponse. Its group counterpart is looked up separately,
        // so the two must not be swapped when editing.
        ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct, ns1_getDocumentUserAccessControlListResponse_TYPE_QNAME);
        // setDocumentUserPermission request. Its response struct and response QName are resolved a
        // few lines below, and both halves must name the same operation.
        ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct, ns1_setDocumentUserPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct, ns1_setDocumentOwner_TYPE_QNAME);
        // createFolder request, keyed by the createFolder QName. The response half was resolved
        // first in this method, since request and response lookups need not be adjacent.
        ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct, ns1_createFolder_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct, ns1_removeDocumentUserPermission_TYPE_QNAME);
        // getDocumentUserAccessControlList request. It pairs with the response resolved earlier
        // under the QName that carries the Response suffix.
        ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct, ns1_getDocumentUserAccessControlList_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct, ns1_getDocumentDetailsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct, ns1_setDocumentUserPermissionResponse_TYPE_QNAME);
        // getPublicRoot request. Its response is resolved near the end of the method under
        // getPublicRootResponse.
        ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct, ns1_getPublicRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct, ns1_getDocumentDownloadFormResponse_TYPE_QNAME);
        // getPathSeparator request. Its response is resolved later under getPathSeparatorResponse.
        ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct, ns1_getPathSeparator_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct, ns1_getFolderDetailsResponse_TYPE_QNAME);
        // findDocuments request. Its response is resolved near the end under
        // findDocumentsResponse.
        ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct, ns1_findDocuments_TYPE_QNAME);
        // Group access-control-list response. This is the group variant; the user variant uses
        // separate fields and QNames.
        ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct, ns1_getDocumentGroupAccessControlListResponse_TYPE_QNAME);
        // remove request. remove and removeDocuments are separate operations with separate structs
        // and QNames, so a shared name prefix is no reason to merge or reuse these fields.
        ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct, ns1_remove_TYPE_QNAME);
        // remove response, keyed by removeResponse. Its request is the entry directly above.
        ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct, ns1_removeResponse_TYPE_QNAME);
        // move response, keyed by moveResponse. The move request is resolved near the end of the
        // method.
        ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct, ns1_moveResponse_TYPE_QNAME);
        // setDocumentDefaultGroupPermission response. It is distinct from the
        // setDocumentGroupPermission response resolved later.
        ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct, ns1_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        // Group access-control-list request. It pairs with the group response resolved above.
        ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct, ns1_getDocumentGroupAccessControlList_TYPE_QNAME);
        // updateFolder request. Its response is resolved below under updateFolderResponse.
        ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct, ns1_updateFolder_TYPE_QNAME);
        // removeDocumentGroupPermission response. The request half is resolved near the end of the
        // method.
        ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct, ns1_removeDocumentGroupPermissionResponse_TYPE_QNAME);
        // getFolderContents request. Its response is resolved later under
        // getFolderContentsResponse.
        ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct, ns1_getFolderContents_TYPE_QNAME);
        // getUserRoot response. Its request is resolved a few entries below, so the response half
        // comes first here as well.
        ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct, ns1_getUserRootResponse_TYPE_QNAME);
        // updateDocument response. Its request is resolved near the end under the updateDocument
        // QName.
        ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct, ns1_updateDocumentResponse_TYPE_QNAME);
        // removeDocuments response, keyed by removeDocumentsResponse. It is not to be confused
        // with removeResponse above.
        ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct, ns1_removeDocumentsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct, ns1_updateFolderResponse_TYPE_QNAME);
        // removeDocuments request. It pairs with the response directly above; the plain remove
        // structs are separate.
        ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct, ns1_removeDocuments_TYPE_QNAME);
        // getDocumentOwner request. Its response is resolved near the end under
        // getDocumentOwnerResponse.
        ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct, ns1_getDocumentOwner_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct, ns1_getUserRoot_TYPE_QNAME);
        // getDocumentDefaultGroupPermission response. Its request is the last lookup in the
        // method.
        ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct, ns1_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct, ns1_getFolderContentsResponse_TYPE_QNAME);
        // getPrivateRoot response. Its request is resolved later, under getPrivateRoot.
        ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct, ns1_getPrivateRootResponse_TYPE_QNAME);
        // setDocumentGroupPermission response, the per-group variant. The default-group response
        // was resolved earlier under its own QName.
        ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct, ns1_setDocumentGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct, ns1_getDocumentDetails_TYPE_QNAME);
        // removeDocumentProperty response. It pairs with the request looked up second in this
        // method.
        ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct, ns1_removeDocumentPropertyResponse_TYPE_QNAME);
        // setDocumentProperty request. Its response is resolved a few lines below under
        // setDocumentPropertyResponse.
        ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct, ns1_setDocumentProperty_TYPE_QNAME);
        // getPathSeparator response. It pairs with the request resolved earlier.
        ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct, ns1_getPathSeparatorResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct, ns1_getDocumentUploadForm_TYPE_QNAME);
        // getRoot response. The getRoot request is resolved near the end, and getRoot is distinct
        // from the private, user and public root operations.
        ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct, ns1_getRootResponse_TYPE_QNAME);
        // setDocumentDefaultGroupPermission request. It pairs with the default-group response
        // resolved earlier.
        ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct, ns1_setDocumentDefaultGroupPermission_TYPE_QNAME);
        // getDocumentDownloadForm request. It pairs with the response resolved earlier under
        // getDocumentDownloadFormResponse.
        ns1_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct, ns1_getDocumentDownloadForm_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct, ns1_getDocumentPropertiesResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct, ns1_setDocumentPropertyResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct, ns1_setDocumentOwnerResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct, ns1_removeDocumentUserPermissionResponse_TYPE_QNAME);
        // setDocumentGroupPermission request, the per-group variant. It pairs with the response
        // under setDocumentGroupPermissionResponse.
        ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct, ns1_setDocumentGroupPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct, ns1_getDocumentUploadFormResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct, ns1_getFolderDetails_TYPE_QNAME);
        // removeDocumentGroupPermission request. It pairs with the response resolved earlier.
        ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct, ns1_removeDocumentGroupPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct, ns1_updateDocument_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct, ns1_getPrivateRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct, ns1_getDocumentOwnerResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct, ns1_getRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct, ns1_getDocumentProperties_TYPE_QNAME);
        // move request. It pairs with the move response resolved earlier.
        ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct, ns1_move_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct, ns1_getPublicRootResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct, ns1_findDocumentsResponse_TYPE_QNAME);
        // This is the last literal lookup. The fault serializers created with the instance receive
        // the registry only after this line, so every literal field is set before any fault
        // serializer is initialized.
        ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct, ns1_getDocumentDefaultGroupPermission_TYPE_QNAME);
        ((Initializable) myDocumentManagerSEI_getRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_remove_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_createFolder_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_move_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer).initialize(registry);
        ((Initializable) myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer).initialize(registry);
    }

}
