package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

// Tie for the document manager service. It reads the request bodies for a group of operations
// and routes each incoming request to the matching handler by its operation code.
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Each operation pairs a constant QName in this namespace with a serializer field; the QName
     * is used both to read the body and to pick the operation code, so its namespace and local
     * name must match the request element exactly.
     */
    private static final QName ns1_updateDocument_updateDocument_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocument");
    private CombinedSerializer ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermission");
    private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermission");
    private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_updateFolder_updateFolder_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateFolder");
    private CombinedSerializer ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;

    private static final QName ns1_getPublicRoot_getPublicRoot_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPublicRoot");
    private CombinedSerializer ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;

    private static final QName ns1_getFolderDetails_getFolderDetails_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderDetails");
    private CombinedSerializer ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentProperties");
    private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentUserPermission");
    private CombinedSerializer ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentUserPermission");
    private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUploadForm");
    private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;

    private static final QName ns1_createFolder_createFolder_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "createFolder");
    private CombinedSerializer ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");
    private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;

    private static final QName ns1_remove_remove_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "remove");
    private CombinedSerializer ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;

    private static final QName ns1_move_move_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "move");
    private CombinedSerializer ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentProperty_setDocumentProperty_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentProperty");
    private CombinedSerializer ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentGroupAccessControlList");
    private CombinedSerializer ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;

    /**
     * Reads the request wrapper element with the serializer for this operation and stores the
     * result as the request body, keyed by the same QName, for the invoke step to pick up. The
     * serializer field must be set before any request arrives, or this call fails with a null
     * reference.
     */
    private void deserialize_updateDocument(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The QName passed here is the expected element name; the serializer reads from the
        // current reader position, so the reader must already be on this operation's body element.
        Object obj = ns3_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer.deserialize(ns1_updateDocument_updateDocument_QNAME, reader, context);

        // The block is tagged with the operation QName so the body can be matched to its operation
        // after reading.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_updateDocument_updateDocument_QNAME);
        bodyBlock.setValue(obj);
        // This replaces any body already on the request, so only one body block per request is
        // kept.
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for the request that sets a document's default
     * group permission.
     */
    private void deserialize_setDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for removing a group permission from a document.
     */
    private void deserialize_removeDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for updating a folder.
     */
    private void deserialize_updateFolder(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer.deserialize(ns1_updateFolder_updateFolder_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_updateFolder_updateFolder_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument; the request wrapper is still read even where the
     * operation may carry few or no parameters.
     */
    private void deserialize_getPublicRoot(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer.deserialize(ns1_getPublicRoot_getPublicRoot_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRoot_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for reading folder details.
     */
    private void deserialize_getFolderDetails(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer.deserialize(ns1_getFolderDetails_getFolderDetails_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetails_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for reading document properties.
     */
    private void deserialize_getDocumentProperties(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentProperties_getDocumentProperties_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentProperties_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for removing a user permission from a document.
     */
    private void deserialize_removeDocumentUserPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer.deserialize(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for setting a user permission on a document.
     */
    private void deserialize_setDocumentUserPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for the document upload form request.
     */
    private void deserialize_getDocumentUploadForm(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for creating a folder.
     */
    private void deserialize_createFolder(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer.deserialize(ns1_createFolder_createFolder_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createFolder_createFolder_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for changing a document's owner.
     */
    private void deserialize_setDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentOwner_setDocumentOwner_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwner_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for the remove request.
     */
    private void deserialize_remove(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer.deserialize(ns1_remove_remove_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_remove_remove_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for the move request.
     */
    private void deserialize_move(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer.deserialize(ns1_move_move_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_move_move_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for setting one document property.
     */
    private void deserialize_setDocumentProperty(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer.deserialize(ns1_setDocumentProperty_setDocumentProperty_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentProperty_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern as deserialize_updateDocument, for reading a document's group access control
     * list.
     */
    private void deserialize_getDocumentGroupAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns3_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer.deserialize(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME, reader, context);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // The operation code is set from the first body element name by
        // getOpcodeForFirstBodyElementName, so each case number here must match the number
        // returned there for the same QName; renumbering one side without the other sends a
        // request to the wrong handler.
        switch (state.getRequest().getOperationCode()) {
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
            default:
                // Any code without a case, including -1 for a request with no recognized body
                // element, ends here and is reported as a SOAP protocol violation carrying the
                // unrecognized code as text.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Returning null leaves the envelope with no default encoding style, in keeping with the
     * literal serializers used to read request bodies.
     */
    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    /**
     * The empty string declares no implicit encoding style for the envelope, matching literal
     * rather than encoded bodies.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps the QName of the first element in the SOAP body to the operation code that
     * processingHook switches on. The numbers 0 to 29 must stay in step with the case labels
     * there.
     */
    public int getOpcodeForFirstBodyElementName(QName qname) {
        // A missing body element name yields -1, which has no case in processingHook and so is
        // rejected as an unrecognized operation.
        if (qname == null) {
            return -1;
        } else if (qname.equals(ns1_getPathSeparator_getPathSeparator_QNAME)) {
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
            return 29;
        } else {
            // Names not listed here are left to TieBase, so any code it returns must also be
            // handled by processingHook or the request fails there as unrecognized.
            return super.getOpcodeForFirstBodyElementName(qname);
        }
    }

}
