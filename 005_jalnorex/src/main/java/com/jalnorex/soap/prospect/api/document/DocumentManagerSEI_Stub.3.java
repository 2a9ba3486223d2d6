package com.jalnorex.soap.prospect.api.document;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct;

/**
 * Generated SOAP stub for the document manager service: client-side calls that send document
 * operation requests and read back their responses.
 */
public class DocumentManagerSEI_Stub extends com.sun.xml.rpc.client.StubBase implements DocumentManagerSEI {

    private final static javax.xml.namespace.QName ns1_getUserRoot_getUserRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_getPublicRoot_getPublicRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadForm");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_updateFolder_updateFolder_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolder");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;

    private final static javax.xml.namespace.QName ns1_remove_remove_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","remove");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;



    /**
     * Obtains the user root folder.
     */
    public Folder getUserRoot(com.jalnorex.soap.prospect.api.security.UserId arg0) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            // Each call gets its own sender state from _start with the stub's handler chain, and
            // both the request and the response are read from that state.
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 14 tags this request. The methods in this class use 14 through 20,
            // one distinct code per operation, in declaration order.
            _request.setOperationCode(14);
            // The request struct fields are numbered by parameter position, so UserId_1 holds the
            // first and only argument.
            DocumentManagerSEI_getUserRoot_RequestStruct _myRequest = new DocumentManagerSEI_getUserRoot_RequestStruct();
            _myRequest.setUserId_1(arg0);
            // The body element is written under this QName. The namespace and local name have to
            // match the element the service expects, or the service will not recognize the
            // operation.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserRoot_getUserRoot_QNAME);
            bodyBlock.setValue(_myRequest);
            // The serializer must be the one for this request struct type. Each operation pairs
            // its own QName constant with its own serializer field.
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            // This property is set on the message context before _send so that it applies to the
            // outgoing message.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint is read from the standard stub property on every call, so changing it
            // with _setProperty takes effect from the next call on.
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_getUserRoot_ResponseStruct _myResponse = null;
            // The body value is either the response struct itself or a deserialization state
            // wrapping it. Both paths cast to the same struct type. Any other type throws a
            // ClassCastException, which the last catch passes on unchanged.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_getUserRoot_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_getUserRoot_ResponseStruct)_responseObj;
            }
            // If the body value is null, _myResponse stays null and this line throws a
            // NullPointerException. As a RuntimeException, it leaves through the last catch
            // unwrapped.
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            // Service faults declared on the interface reach the caller as they are. This catch
            // has to come before the general ones below so they are never wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            // The original RemoteException is rethrown whether or not its detail is a header
            // fault.
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException is unchecked, so it is wrapped in a RemoteException here. This catch
            // must stay above the Exception catch, which would otherwise let it through as a plain
            // RuntimeException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            // Runtime exceptions propagate unchanged. Any other checked exception is wrapped, so
            // callers only ever see LocalizedException, RemoteException or an unchecked exception.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Obtains the public root folder.
     */
    public Folder getPublicRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 15 identifies getPublicRoot.
            _request.setOperationCode(15);
            // The request struct has no fields set, so the body element name alone tells the
            // service which operation this is.
            DocumentManagerSEI_getPublicRoot_RequestStruct _myRequest = new DocumentManagerSEI_getPublicRoot_RequestStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getPublicRoot_getPublicRoot_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_getPublicRoot_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_getPublicRoot_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_getPublicRoot_ResponseStruct)_responseObj;
            }
            // A null body value ends in a NullPointerException here, the same as in getUserRoot.
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Set the default group permissions for the document
     */
    public void setDocumentDefaultGroupPermission(DocumentId arg0, com.jalnorex.soap.prospect.api.security.GroupPermission arg1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 16 identifies setDocumentDefaultGroupPermission.
            _request.setOperationCode(16);
            DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct _myRequest = new DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct();
            // The document id fills field 1 and the permission fills field 2, following parameter
            // order. Swapping them changes what the service receives.
            _myRequest.setDocumentId_1(arg0);
            _myRequest.setGroupPermission_2(arg1);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct _myResponse = null;
            // The method returns nothing, but the response is still cast. A body of the wrong type
            // therefore still fails with a ClassCastException instead of passing silently.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct)_responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Get the default group permissions for the document
     */
    public com.jalnorex.soap.prospect.api.security.GroupPermission getDocumentDefaultGroupPermission(DocumentId arg0) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 17 identifies getDocumentDefaultGroupPermission.
            _request.setOperationCode(17);
            DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct _myRequest = new DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct();
            // The document id goes into the struct's first field, matching its parameter position.
            _myRequest.setDocumentId_1(arg0);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Obtain a document upload form.
     */
    public DocumentUploadHttpForm getDocumentUploadForm() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 18 identifies getDocumentUploadForm.
            _request.setOperationCode(18);
            // As with getPublicRoot, the request carries no fields and is identified only by its
            // body element name.
            DocumentManagerSEI_getDocumentUploadForm_RequestStruct _myRequest = new DocumentManagerSEI_getDocumentUploadForm_RequestStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_getDocumentUploadForm_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_getDocumentUploadForm_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_getDocumentUploadForm_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Update properties of a folder.
     */
    public Folder updateFolder(Folder arg0, boolean arg1, boolean arg2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 19 identifies updateFolder.
            _request.setOperationCode(19);
            DocumentManagerSEI_updateFolder_RequestStruct _myRequest = new DocumentManagerSEI_updateFolder_RequestStruct();
            // The folder fills field 1 of the request struct.
            _myRequest.setFolder_1(arg0);
            // The two flags go into positional fields 2 and 3 in parameter order. Swapping the
            // arguments swaps their meaning on the wire.
            _myRequest.setBoolean_2(arg1);
            _myRequest.setBoolean_3(arg2);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_updateFolder_updateFolder_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_updateFolder_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_updateFolder_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_updateFolder_ResponseStruct)_responseObj;
            }
            // The folder returned is the one read from the response, not the arg0 instance that
            // was sent.
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Remove a document.
     */
    public boolean remove(DocumentId arg0) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 20 identifies remove, the highest code used in this class.
            _request.setOperationCode(20);
            DocumentManagerSEI_remove_RequestStruct _myRequest = new DocumentManagerSEI_remove_RequestStruct();
            // Only the document id is sent, in the struct's first field.
            _myRequest.setDocumentId_1(arg0);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_remove_remove_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_remove_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_remove_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_remove_ResponseStruct)_responseObj;
            }
            // The result is a primitive boolean read through isResult. A null response struct
            // throws a NullPointerException here rather than returning false.
            return _myResponse.isResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headeror = ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _header = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headeror;
                _header.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

}
