package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

/**
 * Server-side SOAP tie for the document manager endpoint. It holds one fault serializer per
 * operation that declares faults, and one literal request or response serializer per operation. It
 * also maps numeric opcodes to reflected methods.
 */
public class DocumentManagerSEI_Tie
    extends TieBase implements SerializerConstants {
    
    /**
     * Lazily filled cache of reflected methods, indexed by opcode. Its length of 30 fixes the
     * valid opcode range at 0 to 29, and getMethodForOpcode checks against that same bound. A slot
     * stays null until its opcode is first asked for.
     */
    private Method[] methodMap = new Method[30];
    
    //
    // Map of Faults and their SerializEers
    //
    private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(
                true,
                false));
    private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,

            new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(
                true,
                false));
    
    /**
     * Flat array of prefix and URI pairs, read two entries at a time: ns0 maps to the exception
     * namespace and ns1 to the types namespace. Keep the count even and each prefix directly
     * before its URI.
     */
    private static final java.lang.String[] myNamespace_declarations = new java.lang.String[] {
        "ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/types"
    };
    /**
     * Empty on purpose: this tie claims to understand no SOAP headers. An empty array is returned
     * rather than null.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
    };
    
    /**
     * Resolves an opcode to its reflected method and caches the result. Opcodes below 0 or at 30
     * and above return null instead of throwing, so callers must handle null. Lookup failures from
     * internalGetMethodForOpcode propagate as ClassNotFoundException or NoSuchMethodException, and
     * nothing is cached for that opcode.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Negative opcodes are outside the cache array and map to no method.
        if (opcode <= -1) {
            return null;
        }
        // 30 is the length of methodMap. Any opcode at or above it would index past the array.
        if (opcode >= 30) {
            return null;
        }
        // Only the first request for an opcode does the reflective lookup. Later calls return the
        // stored Method.
        if (this.methodMap[opcode] == null) {
            this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode);
        }
        return this.methodMap[opcode];
    }
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns the shared empty array each time.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Wires every serializer this tie needs from the given registry. It must run before any
     * request is handled, because each serializer field stays null or uninitialized until then.
     * Any failure from the registry or from a fault serializer's initialize propagates as an
     * Exception.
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
        // Response structs pair with ns2 type QNames, and request structs pair with ns3 type
        // QNames. Keep that pairing when adding operations.
        this.ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct"))),
                ns2_getPublicRootResponse_TYPE_QNAME);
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
        this.ns3_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                ((DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct != null)
                    ? DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct
                    : (DocumentManagerSEI_Tie.class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct =
                           DocumentManagerSEI_Tie.class$("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct"))),
                ns3_getPathSeparator_TYPE_QNAME);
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
     * Resolves a class by name for the cached Class fields used in initialize. A
     * ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so a missing struct
     * class ends initialization instead of surfacing as a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried over. The original exception
            // is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
