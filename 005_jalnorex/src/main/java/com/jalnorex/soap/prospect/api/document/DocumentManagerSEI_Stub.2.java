package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Client stub for the document manager service. Each remote operation builds a SOAP
 * request, sends it, and unpacks the response.
 */
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {
    /**
     * Each QName names the body element of one operation's request and is paired with the
     * serializer field declared just below it.
     */
    private final static javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRoot_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRoot");
    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentProperty");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentUserPermission");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_removeDocuments_removeDocuments_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocuments");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_updateDocument_updateDocument_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocument");
    private CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentProperties");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;

    /**
     * Sends a request with no arguments and returns the folder from the response. Error handling
     * is shared by every operation in this class.
     */
    public Folder getPrivateRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            // Each call starts a fresh sender state, so the request and response of one call never
            // mix with another's.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Each operation in this class sets its own code, from 7 here to 13 in
            // getDocumentProperties, so no two operations share one.
            _request.setOperationCode(7);
            // This operation's request struct carries no arguments.
            DocumentManagerSEI_getPrivateRoot_RequestStruct request = new DocumentManagerSEI_getPrivateRoot_RequestStruct();
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRoot_QNAME);
            info.setValue(request);
            // The serializer writes the struct under the element named by the QName passed to the
            // block. Each operation keeps its own QName and serializer pair.
            info.setSerializer(ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint address is read on every call, so changing that stub property affects
            // only later calls.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_getPrivateRoot_ResponseStruct _response = null;
            // The body may hold a deserialization state rather than the finished struct, and the
            // struct is then taken from that state. Any other type makes the cast throw.
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_getPrivateRoot_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_getPrivateRoot_ResponseStruct) obj_response;
            }
            // A null body value leaves _response null, so this call throws a NullPointerException,
            // which the last clause rethrows unchanged.
            return _response.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. These include a ClassCastException from
            // an unexpected response body and a NullPointerException from an empty one. Any other
            // checked exception is wrapped, so the method throws only what it declares.
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the document id and user id together and returns nothing. Failures surface only as the
     * declared exceptions or as unchecked ones.
     */
    public void setDocumentOwner(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, com.jalnorex.soap.prospect.api.security.UserId userId_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(8);
            DocumentManagerSEI_setDocumentOwner_RequestStruct request = new DocumentManagerSEI_setDocumentOwner_RequestStruct();
            // Arguments go into the struct in parameter order, and null values are set as given.
            request.setDocumentId_1(documentId_1);
            request.setUserId_2(userId_2);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwner_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            // The response carries no result. The cast still throws if the body holds another
            // type, so a mismatched reply is not taken as success.
            DocumentManagerSEI_setDocumentOwner_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) obj_response;
            }
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the document id and the string argument together and returns nothing.
     */
    public void removeDocumentProperty(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, java.lang.String string_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(9);
            DocumentManagerSEI_removeDocumentProperty_RequestStruct request = new DocumentManagerSEI_removeDocumentProperty_RequestStruct();
            request.setDocumentId_1(documentId_1);
            request.setString_2(string_2);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentProperty_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_removeDocumentProperty_ResponseStruct _response = null;
            // Only the cast checks the reply type here, since nothing is read from the struct.
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_removeDocumentProperty_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_removeDocumentProperty_ResponseStruct) obj_response;
            }
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the document id and user id together and returns nothing.
     */
    public void removeDocumentUserPermission(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, com.jalnorex.soap.prospect.api.security.UserId userId_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(10);
            DocumentManagerSEI_removeDocumentUserPermission_RequestStruct request = new DocumentManagerSEI_removeDocumentUserPermission_RequestStruct();
            request.setDocumentId_1(documentId_1);
            request.setUserId_2(userId_2);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct _response = null;
            // As in the other void operations, the cast is the only check on the reply.
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) obj_response;
            }
            return;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * All ids in the array travel in one request, and the array returned is the one taken from the
     * response.
     */
    public com.jalnorex.soap.prospect.api.document.DocumentIdArray removeDocuments(com.jalnorex.soap.prospect.api.document.DocumentIdArray documentIdArray_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(11);
            DocumentManagerSEI_removeDocuments_RequestStruct request = new DocumentManagerSEI_removeDocuments_RequestStruct();
            request.setArrayOfDocumentId_1(documentIdArray_1);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_removeDocuments_removeDocuments_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_removeDocuments_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_removeDocuments_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_removeDocuments_ResponseStruct) obj_response;
            }
            // A null body value makes this call throw a NullPointerException, which passes through
            // unchanged.
            return _response.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the document and both flags in one request and returns the document from the response.
     */
    public com.jalnorex.soap.prospect.api.document.Document updateDocument(com.jalnorex.soap.prospect.api.document.Document document_1, boolean boolean_2, boolean boolean_3) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(12);
            DocumentManagerSEI_updateDocument_RequestStruct request = new DocumentManagerSEI_updateDocument_RequestStruct();
            request.setDocument_1(document_1);
            // The two flags are set in parameter order and sent as given.
            request.setBoolean_2(boolean_2);
            request.setBoolean_3(boolean_3);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_updateDocument_updateDocument_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_updateDocument_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_updateDocument_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_updateDocument_ResponseStruct) obj_response;
            }
            // A null body value makes this call throw a NullPointerException, which passes through
            // unchanged.
            return _response.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends one document id and returns the property array from the response.
     */
    public com.jalnorex.soap.prospect.api.document.DocumentPropertyArray getDocumentProperties(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(13);
            DocumentManagerSEI_getDocumentProperties_RequestStruct request = new DocumentManagerSEI_getDocumentProperties_RequestStruct();
            request.setDocumentId_1(documentId_1);
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentProperties_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            DocumentManagerSEI_getDocumentProperties_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_getDocumentProperties_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_getDocumentProperties_ResponseStruct) obj_response;
            }
            // A null body value makes this call throw a NullPointerException, which passes through
            // unchanged.
            return _response.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

}
