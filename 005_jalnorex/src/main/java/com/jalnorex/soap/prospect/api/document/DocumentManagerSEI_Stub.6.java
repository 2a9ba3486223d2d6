package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {

    /**
     * This fault serializer is built when the stub is constructed. The response serializers below
     * have no initializer, so they stay null until they are assigned. A _deserialize_ method
     * called before that assignment throws NullPointerException.
     */
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(true, false));

    /**
     * Each response QName below is used twice: as the element name the literal serializer is asked
     * to read, and as the name of the body block that holds the result. Both uses must name the
     * same element.
     */
    private static final QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermissionResponse");
    /**
     * This stays null until it is assigned. It must be set before
     * _deserialize_setDocumentDefaultGroupPermission runs.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUploadFormResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;
    private static final QName ns1_updateFolder_updateFolderResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateFolderResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;
    private static final QName ns1_remove_removeResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;
    private static final QName ns1_createFolder_createFolderResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "createFolderResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadFormResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwnerResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;
    private static final QName ns1_move_moveResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "moveResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermissionResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparatorResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermissionResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getFolderContents_getFolderContentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContentsResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlListResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;

    /**
     * This array is zero-length, so the stub declares no header blocks as understood. It is one
     * static instance shared by every stub, and a zero-length array has no slots that could be
     * overwritten.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };


    /**
     * Reads the setDocumentDefaultGroupPermission response element and stores the result as the
     * response body. The other _deserialize_ methods follow the same three steps with their own
     * serializer and QName. The read must come first, because the block is built from the value it
     * returns.
     */
    private void _deserialize_setDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME, reader, context);
        // The block is named with the same QName that was passed to deserialize. This keeps the
        // body block matched to the element that was read.
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        // setBody is given this one block as the response body. Any exception thrown while reading
        // the element above propagates before the body is set.
        state.getResponse().setBody(blockInfo__);
    }

    /**
     * Same sequence as above for getDocumentDefaultGroupPermission. This method and its serializer
     * field must stay paired with the QName on line 21.
     */
    private void _deserialize_getDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_getDocumentUploadForm(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_updateFolder(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer.deserialize(ns1_updateFolder_updateFolderResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_updateFolder_updateFolderResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_remove(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer.deserialize(ns1_remove_removeResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_remove_removeResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_createFolder(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer.deserialize(ns1_createFolder_createFolderResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_createFolder_createFolderResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_getDocumentDownloadForm(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_getDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_move(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer.deserialize(ns1_move_moveResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_move_moveResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_removeDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    /**
     * For getPathSeparator, faults with operation code 26 have no case in the switch. They are
     * passed to the StubBase handling instead.
     */
    private void _deserialize_getPathSeparator(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer.deserialize(ns1_getPathSeparator_getPathSeparatorResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparatorResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_setDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    private void _deserialize_getFolderContents(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer.deserialize(ns1_getFolderContents_getFolderContentsResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getFolderContents_getFolderContentsResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }

    /**
     * Same sequence for getDocumentUserAccessControlList. In the switch below, faults for this
     * operation use code 29.
     */
    private void _deserialize_getDocumentUserAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Chooses the fault deserializer from the operation code of the request in flight, so a fault
     * body is decoded with the type declared for the operation that was sent. Any code without a
     * case here, 26 included, is passed to the StubBase handling and returned as is.
     */
    protected Object _readBodyFaultElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object faultObj = null;
        // These codes must stay in step with the codes the request side assigns to each operation.
        // If an operation is renumbered without changing this switch, its faults are read with
        // another operation's serializer.
        switch (state.getRequest().getOperationCode()) {
            case 0:
                // A null name is passed, so the fault serializer gets no expected element name
                // from this call. It reads from wherever the reader is positioned.
                faultObj = myDocumentManagerSEI_getRoot_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 1:
                faultObj = myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 2:
                faultObj = myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 3:
                faultObj = myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 4:
                faultObj = myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 5:
                faultObj = myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 6:
                faultObj = myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 7:
                faultObj = myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 8:
                faultObj = myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 9:
                faultObj = myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 10:
                faultObj = myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 11:
                faultObj = myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 12:
                faultObj = myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 13:
                faultObj = myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 14:
                faultObj = myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 15:
                faultObj = myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 16:
                faultObj = myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 17:
                faultObj = myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 18:
                faultObj = myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 19:
                faultObj = myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 20:
                faultObj = myDocumentManagerSEI_remove_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 21:
                faultObj = myDocumentManagerSEI_createFolder_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 22:
                faultObj = myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 23:
                faultObj = myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 24:
                faultObj = myDocumentManagerSEI_move_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 25:
                faultObj = myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 27:
                faultObj = myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 28:
                faultObj = myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            case 29:
                faultObj = myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;

            default:
                // This path returns before faultObj is used. Each listed case always sets faultObj
                // and breaks out to the return below.
                return super._readBodyFaultElement(reader, context, state);
        }
        return faultObj;
    }

    /**
     * Returns null, so this stub supplies no default encoding style for the envelope.
     */
    protected String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    /**
     * The implicit envelope encoding style is the empty string, not null. Code that compares
     * against it must treat these two values differently.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Always returns the SOAP encoding namespace URI. No field holds this value, so it cannot
     * change at runtime.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * Always throws, because the encoding style is fixed by _getEncodingStyle.
     * UnsupportedOperationException is unchecked, so callers are not made to handle it at compile
     * time.
     */
    public void _setEncodingStyle(String s) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * Returns the field itself, not a copy. Any change a caller makes to the returned array is
     * seen by every later call.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Returns the shared zero-length array from line 48. Callers always get the same instance.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

}
