package com.jalnorex.soap.prospect.api.document;
import com.jalnorex.soap.common.exception.LocalizedException;

/**
 * Client stub for the document manager service. Each public method builds one SOAP request, sends
 * it to the endpoint address property and unwraps the response. All methods follow the same error
 * policy: LocalizedException and RemoteException reach the caller unchanged, JAXRPCException
 * becomes a RemoteException, other unchecked exceptions pass through, and other checked exceptions
 * are wrapped in RemoteException.
 */
public class DocumentManagerSEI_Stub extends com.sun.xml.rpc.client.StubBase implements com.jalnorex.soap.prospect.api.document.DocumentManagerSEI {
    /**
     * The request body is one element with this qualified name, wrapping the call's parameters.
     * All seven operations use this same namespace, and the request and response structs come from
     * the browser package rather than this one.
     */
    private final static javax.xml.namespace.QName ns1_getRoot_getRoot_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getRoot"
    );
    /**
     * This is the serializer placed on the getRoot request block. Each operation has its own field
     * of this kind, paired with its own QName constant.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "setDocumentUserPermission"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetails_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getDocumentDetails"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentProperty_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "setDocumentProperty"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetails_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getFolderDetails"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getDocumentGroupAccessControlList"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_findDocuments_findDocuments_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "findDocuments"
    );
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;
    /**
     * Every call made through this stub passes through the given handler chain, which each method
     * hands to _start.
     */
    public DocumentManagerSEI_Stub(javax.xml.rpc.handler.HandlerChain handlerChain) {
        super(handlerChain);
        // Each method reads this property when it sends, not when the stub is built. Setting the
        // property on the stub later therefore redirects every call made after that.
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }

    /**
     * Sends an empty getRoot request and returns the Folder carried in the response struct. This
     * method has operation code 0.
     */
    public com.jalnorex.soap.prospect.api.document.Folder getRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            // Each call gets its own sender state, holding both the request and the response for
            // that one exchange.
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // The operation code is the request's marker for which operation it carries. Codes 0
            // to 6 are each used by exactly one method in this class.
            _request.setOperationCode(0);
            
            // getRoot takes no arguments, so the wrapper struct is sent with nothing set on it.
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct _myDocumentManagerSEI_getRoot_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct();
            // The block pairs the wrapper element name with the struct and with its serializer.
            // The element name must match the operation.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getRoot_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getRoot_getRoot_QNAME);
            _block_myDocumentManagerSEI_getRoot_RequestStruct_info.setValue(_myDocumentManagerSEI_getRoot_RequestStruct);
            _block_myDocumentManagerSEI_getRoot_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getRoot_RequestStruct_info);
            
            // An empty SOAPAction value means, under SOAP 1.1, that the HTTP request URI states
            // the intent of the request. No operation here uses a distinct action.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint property is cast to String. A non-String value set under that key fails
            // here with ClassCastException, which the final handler lets through unwrapped.
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct _result;
            // The body value may be a deserialization state instead of the finished object.
            // getInstance yields the object the state built. Either way the value is then cast to
            // this operation's response struct.
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct)_bodyObj;
            }
            // The result is returned as it came from the response struct. This method adds no null
            // or content check.
            Folder _result_2 = _result.getResult();
            return _result_2;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // A RemoteException is rethrown as the same instance, so its detail is kept. Looking
            // at a header fault in the detail does not change what is thrown.
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            // This catch-all only sees what the clauses above did not take. Unchecked exceptions,
            // such as a ClassCastException from a response body of the wrong type, are rethrown as
            // they are. Checked ones are wrapped with the message copied over.
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Sends a document id and a user permission, and returns nothing. This method has operation
     * code 1.
     */
    public void setDocumentUserPermission(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, com.jalnorex.soap.prospect.api.security.UserPermission _userPermission_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(1);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct _myDocumentManagerSEI_setDocumentUserPermission_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct();
            // Both arguments go into the struct as given. No null check is made here.
            _myDocumentManagerSEI_setDocumentUserPermission_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct.setUserPermission_2(_userPermission_2);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME);
            _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info.setValue(_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct);
            _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct _result;
            // The response body is still cast even though nothing is returned. A body that is not
            // this operation's response struct therefore still fails the call.
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct)_bodyObj;
            }
            return ;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Fetches one document by id and returns it. The two flags go to the server as Boolean_2 and
     * Boolean_3. This method has operation code 2.
     */
    public com.jalnorex.soap.prospect.api.document.Document getDocumentDetails(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, boolean _boolean_2, boolean _boolean_3) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(2);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct _myDocumentManagerSEI_getDocumentDetails_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct();
            // The flags are set in parameter order. Swapping the two arguments at a call site
            // swaps them on the wire, and the compiler cannot catch it because both are boolean.
            _myDocumentManagerSEI_getDocumentDetails_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_getDocumentDetails_RequestStruct.setBoolean_2(_boolean_2);_myDocumentManagerSEI_getDocumentDetails_RequestStruct.setBoolean_3(_boolean_3);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetails_QNAME);
            _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info.setValue(_myDocumentManagerSEI_getDocumentDetails_RequestStruct);
            _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct _result;
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct)_bodyObj;
            }
            Document _result_2 = _result.getResult();
            return _result_2;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Sends a document id and a property, and returns nothing. This method has operation code 3.
     */
    public void setDocumentProperty(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, com.jalnorex.soap.prospect.api.document.DocumentProperty _documentProperty_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(3);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct _myDocumentManagerSEI_setDocumentProperty_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct();
            // Both arguments are copied in unchecked, like the other setters.
            _myDocumentManagerSEI_setDocumentProperty_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_setDocumentProperty_RequestStruct.setDocumentProperty_2(_documentProperty_2);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_setDocumentProperty_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setDocumentProperty_setDocumentProperty_QNAME);
            _block_myDocumentManagerSEI_setDocumentProperty_RequestStruct_info.setValue(_myDocumentManagerSEI_setDocumentProperty_RequestStruct);
            _block_myDocumentManagerSEI_setDocumentProperty_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_setDocumentProperty_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct _result;
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct)_bodyObj;
            }
            return ;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Takes the same parameters as getDocumentDetails but returns a Folder. This method has
     * operation code 4 and its own request struct.
     */
    public Folder getFolderDetails(DocumentId _documentId_1, boolean _boolean_2, boolean _boolean_3) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(4);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct _myDocumentManagerSEI_getFolderDetails_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct();
            // The flags are set in parameter order, as in getDocumentDetails.
            _myDocumentManagerSEI_getFolderDetails_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_getFolderDetails_RequestStruct.setBoolean_2(_boolean_2);_myDocumentManagerSEI_getFolderDetails_RequestStruct.setBoolean_3(_boolean_3);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getFolderDetails_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getFolderDetails_getFolderDetails_QNAME);
            _block_myDocumentManagerSEI_getFolderDetails_RequestStruct_info.setValue(_myDocumentManagerSEI_getFolderDetails_RequestStruct);
            _block_myDocumentManagerSEI_getFolderDetails_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getFolderDetails_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct _result;
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct)_bodyObj;
            }
            Folder _result_2 = _result.getResult();
            return _result_2;
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Returns the group permission array for one document id. This method has operation code 5.
     */
    public GroupPermissionArray getDocumentGroupAccessControlList(DocumentId _documentId_1) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(5);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct _myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct();
            _myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct.setDocumentId_1(_documentId_1);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME);
            _block_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_info.setValue(_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct);
            _block_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct _result;
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)_bodyObj;
            }
            GroupPermissionArray _result_2 = _result.getResult();
            return _result_2;
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Searches with the given criteria and a document id, plus three flags, and returns a
     * DocumentArray. This method has operation code 6, the highest used in this class.
     */
    public DocumentArray findDocuments(DocumentSearchCriteria _documentSearchCriteria_1, DocumentId _documentId_2, boolean _boolean_3, boolean _boolean_4, boolean _boolean_5) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(6);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct _myDocumentManagerSEI_findDocuments_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct();
            // All five arguments are set in parameter order. The three booleans are told apart
            // only by position.
            _myDocumentManagerSEI_findDocuments_RequestStruct.setDocumentSearchCriteria_1(_documentSearchCriteria_1);_myDocumentManagerSEI_findDocuments_RequestStruct.setDocumentId_2(_documentId_2);_myDocumentManagerSEI_findDocuments_RequestStruct.setBoolean_3(_boolean_3);_myDocumentManagerSEI_findDocuments_RequestStruct.setBoolean_4(_boolean_4);_myDocumentManagerSEI_findDocuments_RequestStruct.setBoolean_5(_boolean_5);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_findDocuments_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_findDocuments_findDocuments_QNAME);
            _block_myDocumentManagerSEI_findDocuments_RequestStruct_info.setValue(_myDocumentManagerSEI_findDocuments_RequestStruct);
            _block_myDocumentManagerSEI_findDocuments_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_findDocuments_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct _result;
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct)_bodyObj;
            }
            DocumentArray _result_2 = _result.getResult();
            return _result_2;
        } catch (LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }

}
