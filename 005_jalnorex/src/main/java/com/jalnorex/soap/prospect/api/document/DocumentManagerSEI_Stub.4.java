package com.jalnorex.soap.prospect.api.document;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct;
import com.jalnorex.soap.prospect.api.security.GroupId;
import com.jalnorex.soap.prospect.api.security.GroupPermission;
import com.jalnorex.soap.prospect.api.security.UserId;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Client stub for the document manager service. Each remote operation builds
 * a request, sends it to the endpoint and reads the response.
 */
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {
    /**
     * Each request body element gets its own qualified name. All names share one namespace, so the
     * local part alone tells the operations apart.
     */
    private static final QName ns1_createFolder_createFolder_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "createFolder");

    /**
     * Serializer for the createFolder request struct. The method passes it to the body block
     * unchanged.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadForm");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;

    private static final QName ns1_getDocumentOwner_getDocumentOwner_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwner");

    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;

    private static final QName ns1_move_move_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "move");

    private CombinedSerializer ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;

    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermission");

    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_getPathSeparator_getPathSeparator_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getPathSeparator");

    private CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;

    private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermission");

    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;

    private static final QName ns1_getFolderContents_getFolderContents_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getFolderContents");

    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;

    /**
     * Creates the given folder.
     * @param folder the folder to create
     * @see Folder
     */
    public void createFolder(Folder folder) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Catch order matters. LocalizedException and RemoteException are rethrown unchanged.
        // JAXRPCException is a RuntimeException, so it must be caught before the generic catch to
        // be wrapped in a RemoteException instead of escaping raw.
        try {
            // The sender state lives only in this call, so concurrent calls on one stub keep
            // separate request and response messages.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Each method uses its own code, 21 through 28 in this class, and no two methods share
            // one.
            _request.setOperationCode(21);

            // Create a new struct on every call. Reusing one would carry the previous call's
            // folder into the next request.
            DocumentManagerSEI_createFolder_RequestStruct _myDocumentManagerSEI_createFolder_RequestStruct = new DocumentManagerSEI_createFolder_RequestStruct();
            _myDocumentManagerSEI_createFolder_RequestStruct.setFolder_1(folder);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_createFolder_createFolder_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_createFolder_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            // Every operation sends the same SOAP action. Only the body element's qualified name
            // tells the operations apart on the wire.
            _state.getMessageContext().setProperty("http.soap.action", "");

            // The endpoint address is read on every call, so changing the endpoint property takes
            // effect on the next request. A non-String value fails the cast with a
            // ClassCastException, which the generic catch rethrows unwrapped.
            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_createFolder_ResponseStruct _myDocumentManagerSEI_createFolder_ResponseStruct;
            // The body value is either the finished object or a SOAPDeserializationState still
            // holding it. Both branches produce the same response struct.
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_createFolder_ResponseStruct = (DocumentManagerSEI_createFolder_ResponseStruct) _responseObj;
            } else {
                // This operation returns nothing, but the cast still requires the reply body to be
                // a createFolder response struct. Any other body type raises ClassCastException.
                _myDocumentManagerSEI_createFolder_ResponseStruct = (DocumentManagerSEI_createFolder_ResponseStruct) _responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            // Callers see transport and protocol failures only as RemoteException, with the
            // original exception kept as the cause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Only checked exceptions not caught above
            // are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Returns the download form for the given document.
     * @param documentId DocumentId of the document
     * @return DocumentDownloadHttpForm
     * @see DocumentDownloadHttpForm
     */
    public DocumentDownloadHttpForm getDocumentDownloadForm(DocumentId documentId) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 22 and a returned result.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(22);

            DocumentManagerSEI_getDocumentDownloadForm_RequestStruct _myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct = new DocumentManagerSEI_getDocumentDownloadForm_RequestStruct();
            // The document id is the request struct's only argument.
            _myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct.setDocumentId_1(documentId);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // An unresolved deserialization state is resolved to its instance before the cast.
            // getResult runs only after the cast succeeds.
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct) _responseObj;
            }
            // Returns whatever form the server put in the reply. This method adds no null check.
            return _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Returns the UserId of the document's owner.
     * @param documentId DocumentId: Document Id
     * @return UserId of the owner
     * @see UserId
     */
    public UserId getDocumentOwner(DocumentId documentId) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 23.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(23);

            DocumentManagerSEI_getDocumentOwner_RequestStruct _myDocumentManagerSEI_getDocumentOwner_RequestStruct = new DocumentManagerSEI_getDocumentOwner_RequestStruct();
            _myDocumentManagerSEI_getDocumentOwner_RequestStruct.setDocumentId_1(documentId);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwner_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_getDocumentOwner_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_getDocumentOwner_ResponseStruct _myDocumentManagerSEI_getDocumentOwner_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_getDocumentOwner_ResponseStruct = (DocumentManagerSEI_getDocumentOwner_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_getDocumentOwner_ResponseStruct = (DocumentManagerSEI_getDocumentOwner_ResponseStruct) _responseObj;
            }
            // The owner is returned as the UserId from the reply. This method neither changes nor
            // checks it.
            return _myDocumentManagerSEI_getDocumentOwner_ResponseStruct.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Moves the given document to the target folder.
     * @param documentId DocumentId
     * @param folderId DocumentId
     * @see DocumentId
     */
    public void move(DocumentId documentId, DocumentId folderId) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 24.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(24);

            DocumentManagerSEI_move_RequestStruct _myDocumentManagerSEI_move_RequestStruct = new DocumentManagerSEI_move_RequestStruct();
            // Argument order is fixed by the setter suffix. Slot 1 is the document to move and
            // slot 2 is the target folder. Swapping them swaps the roles on the server.
            _myDocumentManagerSEI_move_RequestStruct.setDocumentId_1(documentId);
            _myDocumentManagerSEI_move_RequestStruct.setDocumentId_2(folderId);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_move_move_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_move_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_move_ResponseStruct _myDocumentManagerSEI_move_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_move_ResponseStruct = (DocumentManagerSEI_move_ResponseStruct) _responseObj;
            } else {
                // The reply carries no result. A successful return means only that a move response
                // struct came back.
                _myDocumentManagerSEI_move_ResponseStruct = (DocumentManagerSEI_move_ResponseStruct) _responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Removes the group's permission from the document's ACL.
     * @param documentId DocumentId
     * @param groupId GroupId
     * @see GroupId
     */
    public void removeDocumentGroupPermission(DocumentId documentId, GroupId groupId) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 25.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(25);

            DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct _myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct = new DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct();
            _myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct.setDocumentId_1(documentId);
            // The document goes in slot 1 and the group in slot 2. The setters name the slots, so
            // their order in the struct stays fixed.
            _myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct.setGroupId_2(groupId);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct _myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct = (DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct = (DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct) _responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Returns the path delimiter.
     * @return String:The path delimiter
     */
    public String getPathSeparator() throws java.rmi.RemoteException {
        // This operation declares no LocalizedException, so its catch list starts at
        // RemoteException. Any other checked exception is wrapped in a RemoteException.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 26. The request struct carries no arguments.
            _request.setOperationCode(26);

            // An empty struct is still sent, because the body element's name alone selects the
            // operation.
            DocumentManagerSEI_getPathSeparator_RequestStruct _myDocumentManagerSEI_getPathSeparator_RequestStruct = new DocumentManagerSEI_getPathSeparator_RequestStruct();
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparator_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_getPathSeparator_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_getPathSeparator_ResponseStruct _myDocumentManagerSEI_getPathSeparator_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_getPathSeparator_ResponseStruct = (DocumentManagerSEI_getPathSeparator_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_getPathSeparator_ResponseStruct = (DocumentManagerSEI_getPathSeparator_ResponseStruct) _responseObj;
            }
            // The separator comes from the server on each call. This method does not cache it.
            return _myDocumentManagerSEI_getPathSeparator_ResponseStruct.getResult();
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sets GroupPermission on document's ACL.
     * @param documentId DocumentId
     * @param groupPermission GroupPermission
     * @see GroupPermission
     */
    public void setDocumentGroupPermission(DocumentId documentId, GroupPermission groupPermission) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 27.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(27);

            DocumentManagerSEI_setDocumentGroupPermission_RequestStruct _myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct = new DocumentManagerSEI_setDocumentGroupPermission_RequestStruct();
            _myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct.setDocumentId_1(documentId);
            // The permission travels as a single GroupPermission value in slot 2, after the
            // document id in slot 1.
            _myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct.setGroupPermission_2(groupPermission);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct _myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct) _responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Returns DocumentArray containing the contents of the specified folder.
     * @param documentId DocumentId:Folder DocumentId
     * @return DocumentArray
     * @see DocumentArray
     */
    public DocumentArray getFolderContents(DocumentId documentId) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Same sequence and catch order as createFolder, with code 28.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(28);

            DocumentManagerSEI_getFolderContents_RequestStruct _myDocumentManagerSEI_getFolderContents_RequestStruct = new DocumentManagerSEI_getFolderContents_RequestStruct();
            // The id passed here is the folder's id. Its contents come back as a single
            // DocumentArray.
            _myDocumentManagerSEI_getFolderContents_RequestStruct.setDocumentId_1(documentId);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_getFolderContents_getFolderContents_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_getFolderContents_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_getFolderContents_ResponseStruct _myDocumentManagerSEI_getFolderContents_ResponseStruct;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_getFolderContents_ResponseStruct = (DocumentManagerSEI_getFolderContents_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_getFolderContents_ResponseStruct = (DocumentManagerSEI_getFolderContents_ResponseStruct) _responseObj;
            }
            // Returns the DocumentArray from the reply as received. This method neither changes
            // nor copies it.
            return _myDocumentManagerSEI_getFolderContents_ResponseStruct.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
