package com.jalnorex.soap.prospect.api.document;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;

import javax.xml.namespace.QName;

/**
 * Client-side proxy for DocumentManagerSEI. For each operation it holds a fault serializer, the
 * element and type names of the request and response wrappers, and slots for their literal
 * serializers. Every name shares one namespace with the port name, so changing that namespace
 * means changing every constant here at once; otherwise the names this stub uses will no longer
 * agree with each other.
 */
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, which is an Error. Field initializers and static initializers can
     * therefore call it without a try block. Class.forName with one argument resolves through the
     * loader of this class, so a name that loader cannot see fails here.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            // Only the message is carried over. The original exception is not attached as the
            // cause, so its stack trace does not reach whoever catches this error.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }

    /**
     * The namespace string is written into the XML exactly as given and has no tie to the Java
     * package, which uses a different path. Moving or renaming this class leaves it unchanged, but
     * editing it changes the port name, and every operation name below repeats the same string.
     */
    private static final QName _portName =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "DocumentManagerSEIPort");

    /**
     * Operation numbers run from 0 to 29 with no gaps or repeats, in an order unrelated to the
     * method names. Each value must stay distinct from all the others, so a new operation takes
     * the next unused value, 30, rather than reusing or shifting an existing one.
     */
    private static final int getRoot_OPCODE = 0;
    private static final int setDocumentUserPermission_OPCODE = 1;
    private static final int getDocumentDetails_OPCODE = 2;
    private static final int setDocumentProperty_OPCODE = 3;
    private static final int getFolderDetails_OPCODE = 4;
    private static final int getDocumentGroupAccessControlList_OPCODE = 5;
    private static final int findDocuments_OPCODE = 6;
    private static final int getPrivateRoot_OPCODE = 7;
    private static final int setDocumentOwner_OPCODE = 8;
    private static final int removeDocumentProperty_OPCODE = 9;
    private static final int removeDocumentUserPermission_OPCODE = 10;
    private static final int removeDocuments_OPCODE = 11;
    private static final int updateDocument_OPCODE = 12;
    private static final int getDocumentProperties_OPCODE = 13;
    private static final int getUserRoot_OPCODE = 14;
    private static final int getPublicRoot_OPCODE = 15;
    private static final int setDocumentDefaultGroupPermission_OPCODE = 16;
    private static final int getDocumentDefaultGroupPermission_OPCODE = 17;
    private static final int getDocumentUploadForm_OPCODE = 18;
    private static final int updateFolder_OPCODE = 19;
    /**
     * remove (opcode 20) and removeDocuments (opcode 11) are distinct operations, each with its
     * own number and its own fault serializer. Renaming one must not be applied to the other by a
     * name search on "remove".
     */
    private static final int remove_OPCODE = 20;
    private static final int createFolder_OPCODE = 21;
    private static final int getDocumentDownloadForm_OPCODE = 22;
    private static final int getDocumentOwner_OPCODE = 23;
    private static final int move_OPCODE = 24;
    private static final int removeDocumentGroupPermission_OPCODE = 25;
    private static final int getPathSeparator_OPCODE = 26;
    private static final int setDocumentGroupPermission_OPCODE = 27;
    private static final int getFolderContents_OPCODE = 28;
    private static final int getDocumentUserAccessControlList_OPCODE = 29;

    /**
     * Each fault serializer is a final instance field, so every stub object builds its own set
     * once, before its constructor body runs, and none is shared between stubs. The fields below
     * follow opcode order. Every one uses the same wrapping and the same flags: false on the outer
     * ReferenceableSerializerImpl, and true then false on the inner one. If one operation needs
     * different fault handling, change only that operation's field.
     */
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(
                            true,
                            false));

    /**
     * Fault serializer for setDocumentUserPermission, opcode 1. It is separate from the getRoot
     * one above even though it is built the same way, so replacing or reconfiguring it affects
     * only this operation.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_remove_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_remove_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_createFolder_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_createFolder_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_move_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_move_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(
                            true,
                            false));

    /**
     * Element name of the getRoot request wrapper. It has the same namespace and local part as the
     * type name that follows. The two are kept as separate constants, so a contract in which the
     * element name and type name differ needs only one of them edited.
     */
    private static final QName ns1_getRoot_getRoot_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRoot");

    /**
     * Type name of the getRoot request wrapper. It carries the same text as the element name above
     * but is a separate constant with a separate role.
     */
    private static final QName ns1_getRoot_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRoot");

    /**
     * Unlike the fault serializers, the request and response serializer fields are neither final
     * nor set where they are declared. They hold null until something assigns them after
     * construction, so any path that writes a getRoot request or reads its reply depends on that
     * assignment having happened first.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;


    /**
     * Reply names are the operation name with "Response" appended: getRoot becomes
     * getRootResponse, and setDocumentUserPermission becomes setDocumentUserPermissionResponse.
     * QName equality compares both the namespace and the local part, so a reply carrying any other
     * name or namespace will not equal this constant.
     */
    private static final QName ns1_getRoot_getRootResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRootResponse");

    private static final QName ns1_getRootResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRootResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;

    /**
     * From here on, each operation repeats the same six members in opcode order: request element
     * name, request type name, request serializer slot, response element name, response type name
     * and response serializer slot. Keeping an operation's members together, in this order, lets a
     * new operation be added as one block.
     */
    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermission");

    private static final QName ns1_setDocumentUserPermission_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermission");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermissionResponse");

    private static final QName ns1_setDocumentUserPermissionResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermissionResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getDocumentDetails_getDocumentDetails_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetails");

    private static final QName ns1_getDocumentDetails_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetails");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetailsResponse");

    private static final QName ns1_getDocumentDetailsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetailsResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;

    private static final QName ns1_setDocumentProperty_setDocumentProperty_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentProperty");

    private static final QName ns1_setDocumentProperty_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentProperty");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentPropertyResponse");

    private static final QName ns1_setDocumentPropertyResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentPropertyResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getFolderDetails_getFolderDetails_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetails");

    private static final QName ns1_getFolderDetails_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetails");

    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;

    private static final QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetailsResponse");

    private static final QName ns1_getFolderDetailsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetailsResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlList");

    private static final QName ns1_getDocumentGroupAccessControlList_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlList");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlListResponse");

    private static final QName ns1_getDocumentGroupAccessControlListResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlListResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;

    private static final QName ns1_findDocuments_findDocuments_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocuments");

    private static final QName ns1_findDocuments_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocuments");

    private CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;

    private static final QName ns1_findDocuments_findDocumentsResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocumentsResponse");

    private static final QName ns1_findDocumentsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocumentsResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getPrivateRoot_getPrivateRoot_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRoot");

    private static final QName ns1_getPrivateRoot_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRoot");

    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;

    private static final QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRootResponse");

    private static final QName ns1_getPrivateRootResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRootResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;

    private static final QName ns1_setDocumentOwner_setDocumentOwner_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwner");

    private static final QName ns1_setDocumentOwner_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwner");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwnerResponse");

    private static final QName ns1_setDocumentOwnerResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwnerResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentProperty");

    private static final QName ns1_removeDocumentProperty_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentProperty");

    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentPropertyResponse");

    private static final QName ns1_removeDocumentPropertyResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentPropertyResponse");

    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermission");

    private static final QName ns1_removeDocumentUserPermission_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermission");

    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermissionResponse");

    private static final QName ns1_removeDocumentUserPermissionResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermissionResponse");

}
