/*
 * Implements the document manager interface as a JAX-RPC client stub on top of StubBase. Each
 * public operation wraps its arguments in a request struct and stamps the request with an
 * operation code from 0 to 29. It then sends the message to the address held in the endpoint
 * property and unwraps the struct that comes back. While reading the reply, the base class calls
 * _readFirstBodyElement or _readBodyFaultElement, and these use that same code to choose the
 * response or fault serializer. The decoded struct is stored as the response body, which is where
 * the public method picks it up. Request and response literal serializers are fetched from the
 * type mapping registry in _initialize, while fault serializers are built with the instance and
 * only configured there, so _initialize has to run before any operation is called.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.common.exception.LocalizedException;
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
import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct;
import java.rmi.RemoteException;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

/**
 * Client stub for the document manager service. Each public method builds one SOAP request, sends
 * it to the endpoint address property and unwraps the response. All methods follow the same error
 * policy: LocalizedException and RemoteException reach the caller unchanged, JAXRPCException
 * becomes a RemoteException, other unchecked exceptions pass through, and other checked exceptions
 * are wrapped in RemoteException.
 *
 * Client stub for the document manager service. Each remote operation builds a SOAP
 * request, sends it, and unpacks the response.
 *
 * Generated SOAP stub for the document manager service: client-side calls that send document
 * operation requests and read back their responses.
 *
 * Client stub for the document manager service. Each remote operation builds
 * a request, sends it to the endpoint and reads the response.
 *
 * Client stub for DocumentManagerSEI built on StubBase. It holds one serializer per operation
 * message: fault serializers are created with the instance, and request and response literal
 * serializers are resolved later by _initialize. Serializers read before _initialize has run are
 * therefore not ready.
 *
 * Client-side proxy for DocumentManagerSEI. For each operation it holds a fault serializer, the
 * element and type names of the request and response wrappers, and slots for their literal
 * serializers. Every name shares one namespace with the port name, so changing that namespace
 * means changing every constant here at once; otherwise the names this stub uses will no longer
 * agree with each other.
 *
 * Client-side proxy for DocumentManagerSEI, built on the JAX-RPC StubBase. Each operation uses the
 * same set of members: an element QName and a type QName for the request, the same two for the
 * response, and one serializer field for each direction. Every operation element lives in the
 * ".../ndk/api/browser" namespace. Adding or renaming an operation means adding all six members
 * with matching names, or the request and response cannot be matched up.
 *
 * Client stub for the document manager service endpoint interface.
 */
public class DocumentManagerSEI_Stub extends com.sun.xml.rpc.client.StubBase implements com.jalnorex.soap.prospect.api.document.DocumentManagerSEI {

    /**
     * Element name written on the outgoing getRoot body block. It has the same namespace and local
     * part as ns1_getRoot_TYPE_QNAME, but the two play different roles. This constant names the
     * XML element in the SOAP body, while the TYPE constant is the key _initialize uses to look up
     * the serializer for the request struct class.
     */
    private final static javax.xml.namespace.QName ns1_getRoot_getRoot_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getRoot"
    );

    /**
     * Writes the empty getRoot request struct. Like every literal serializer field in this stub,
     * it starts as null and is assigned only in _initialize, so getRoot attaches whatever this
     * field holds at the moment of the call to its body block.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer;

    /**
     * Body element name for setDocumentUserPermission requests. Operation code 1 links this
     * request to its reply element, setDocumentUserPermissionResponse, when the answer is decoded.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "setDocumentUserPermission"
    );

    /**
     * Request serializer for setDocumentUserPermission. _initialize assigns it from the registry
     * entry keyed by the request struct class and ns1_setDocumentUserPermission_TYPE_QNAME.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer;

    /**
     * Body element name for getDocumentDetails requests, sent under operation code 2.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDetails_getDocumentDetails_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getDocumentDetails"
    );

    /**
     * Serializer for the getDocumentDetails request struct, which carries a DocumentId and two
     * booleans. It stays null until _initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer;

    /**
     * Body element name for setDocumentProperty requests, sent under operation code 3.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentProperty_setDocumentProperty_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "setDocumentProperty"
    );

    /**
     * Request serializer for setDocumentProperty, resolved in _initialize against
     * ns1_setDocumentProperty_TYPE_QNAME.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer;

    /**
     * Body element name for getFolderDetails requests, sent under operation code 4. Its reply is
     * read under getFolderDetailsResponse.
     */
    private final static javax.xml.namespace.QName ns1_getFolderDetails_getFolderDetails_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getFolderDetails"
    );

    /**
     * Writes the getFolderDetails request struct. It has the same shape as the getDocumentDetails
     * one but is a separate registry entry with its own struct class.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer;

    /**
     * Body element name for getDocumentGroupAccessControlList requests, sent under operation code
     * 5.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlList_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "getDocumentGroupAccessControlList"
    );

    /**
     * Request serializer for the group access list lookup. It only has to write a single
     * DocumentId field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer;

    /**
     * Body element name for findDocuments requests, sent under operation code 6.
     */
    private final static javax.xml.namespace.QName ns1_findDocuments_findDocuments_QNAME = new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/browser",
        "findDocuments"
    );

    /**
     * Writes the five-field findDocuments request struct. Like the others, it is filled by
     * _initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer;

    /**
     * Creates the stub around the given handler chain by passing it to StubBase. Every operation
     * later passes the inherited _handlerChain to _start, so the handlers take part in each call
     * that this instance makes.
     */
    public DocumentManagerSEI_Stub(javax.xml.rpc.handler.HandlerChain handlerChain) {
        super(handlerChain);
        // Seeds the endpoint address with a fixed string. No operation caches the address: each
        // one reads the property at the moment it calls _send, so an address set later through
        // _setProperty is used from the next call on.
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }


    /**
     * Fetches the root folder with a body that carries no arguments. The steps here are the
     * template the other operations follow: start a per-call state, stamp operation code 0, wrap
     * an empty request struct in a body block named getRoot, and send it. It then reads back the
     * struct that _deserialize_getRoot stored in the response body and returns that struct's
     * Folder.
     */
    public com.jalnorex.soap.prospect.api.document.Folder getRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            // _start creates the sending state for this one call. Request, response and message
            // context all live in that state object, which this method keeps in a local.
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement and _readBodyFaultElement read code 0 back from the request to
            // choose the getRoot reply and fault serializers. If this number and case 0 drift
            // apart, the reply is decoded with another operation's serializer and the cast below
            // fails.
            _request.setOperationCode(0);
            
            // getRoot has no arguments, so the request struct is sent with no field set. It is
            // still placed in the body so that the body carries the getRoot element.
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct _myDocumentManagerSEI_getRoot_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getRoot_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getRoot_getRoot_QNAME);
            _block_myDocumentManagerSEI_getRoot_RequestStruct_info.setValue(_myDocumentManagerSEI_getRoot_RequestStruct);
            // The serializer comes from the field that _initialize fills. The block pairs it with
            // the struct and the element name, so the whole body can be written when the message
            // is sent.
            _block_myDocumentManagerSEI_getRoot_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getRoot_RequestStruct_info);
            
            // Every operation in this stub sets the SOAP action property to an empty string.
            // Requests therefore differ only in the body element they carry.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // Reads the endpoint address from the stub properties at send time and casts it to
            // String. A non-String value there fails with ClassCastException, and the final
            // handler below lets that through unchanged because it is a RuntimeException.
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            // The body value is the object _deserialize_getRoot placed in the response while _send
            // was reading the reply.
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct _result;
            // The deserializer may hand back a SOAPDeserializationState instead of the finished
            // struct; in that case getInstance yields the struct itself. Both branches cast to the
            // getRoot response struct, and any other type raises ClassCastException.
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct)_bodyObj;
            }
            // The returned Folder is whatever the response struct holds. This method does not
            // check it for null.
            Folder _result_2 = _result.getResult();
            return _result_2;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException keeps its cause in the public detail field. When that cause is a
            // HeaderFaultException, the object it wraps is cast to SOAPHeaderBlockInfo and its
            // value is read. The cast assumes the wrapped object has that type. The original
            // exception is rethrown whether or not the test matched.
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException is unchecked. Without this handler it would reach the last handler
            // and leave unwrapped; here it becomes a RemoteException with the same message and the
            // original exception as cause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            // Any other unchecked exception, such as a ClassCastException from the response casts
            // above, propagates as it is.
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                // Any remaining checked exception is wrapped in a RemoteException carrying its
                // message and cause. The only checked exceptions that leave the method are
                // therefore the two it declares.
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }


    /**
     * Sends a DocumentId and a UserPermission under operation code 1 and returns nothing. The
     * reply is still decoded, and the cast below checks that the server answered with a
     * setDocumentUserPermission response struct.
     */
    public void setDocumentUserPermission(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, com.jalnorex.soap.prospect.api.security.UserPermission _userPermission_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 1 selects _deserialize_setDocumentUserPermission for the reply and the
            // setDocumentUserPermission fault serializer for faults.
            _request.setOperationCode(1);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct _myDocumentManagerSEI_setDocumentUserPermission_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct();
            // The numeric suffix on each setter is the argument's position. The DocumentId goes
            // into DocumentId_1 and the permission into UserPermission_2, in the order this method
            // receives them.
            _myDocumentManagerSEI_setDocumentUserPermission_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct.setUserPermission_2(_userPermission_2);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermission_QNAME);
            _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info.setValue(_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct);
            // The request serializer is resolved in _initialize against
            // ns1_setDocumentUserPermission_TYPE_QNAME, while the block itself is named by the
            // element constant of the same local part.
            _block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            java.lang.Object _responseObj = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            java.lang.Object _bodyObj = _response.getBody().getValue();
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct _result;
            // The decoded struct is cast only to confirm its type. No field of it is read, because
            // the operation returns void.
            if (_bodyObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_bodyObj).getInstance();
            } else {
                _result = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct)_bodyObj;
            }
            // Reaching this return means _send came back and the reply decoded to the expected
            // struct type.
            return ;
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Only a HeaderFaultException detail triggers the header lookup, and the exception is
            // rethrown either way. Callers therefore see the same RemoteException that _send
            // produced.
            if ((Object) e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException) (Object) e.detail).getObject()).getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            // Converts the unchecked JAXRPCException into the RemoteException the interface
            // declares, keeping the original as cause.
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
     * Fetches one Document by id and passes two flags that this stub forwards without reading. The
     * same id-plus-two-flags shape appears again in getFolderDetails, updateDocument and
     * updateFolder.
     */
    public com.jalnorex.soap.prospect.api.document.Document getDocumentDetails(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, boolean _boolean_2, boolean _boolean_3) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Operation code 2 pairs this call with case 2 in both dispatch switches:
            // _deserialize_getDocumentDetails for replies and the getDocumentDetails fault
            // serializer for faults.
            _request.setOperationCode(2);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct _myDocumentManagerSEI_getDocumentDetails_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct();
            // The three arguments land in DocumentId_1, Boolean_2 and Boolean_3. Both flags are
            // plain boolean, so arguments swapped at the call site compile and are sent swapped.
            _myDocumentManagerSEI_getDocumentDetails_RequestStruct.setDocumentId_1(_documentId_1);_myDocumentManagerSEI_getDocumentDetails_RequestStruct.setBoolean_2(_boolean_2);_myDocumentManagerSEI_getDocumentDetails_RequestStruct.setBoolean_3(_boolean_3);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetails_QNAME);
            _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info.setValue(_myDocumentManagerSEI_getDocumentDetails_RequestStruct);
            _block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info.setSerializer(ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer);
            _request.setBody(_block_myDocumentManagerSEI_getDocumentDetails_RequestStruct_info);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The address is read again for this call, not taken from any earlier one.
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
            // The Document comes from the response struct decoded under the
            // getDocumentDetailsResponse element.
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
            // Unchecked exceptions pass through so that programming errors such as a failed cast
            // are not disguised as remote failures.
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            } else {
                throw new java.rmi.RemoteException(ex.getMessage(), ex);
            }
        }
    }


    /**
     * Attaches a DocumentProperty to a document under operation code 3. Like the other void
     * operations, it decodes the reply only to confirm its type.
     */
    public void setDocumentProperty(com.jalnorex.soap.prospect.api.document.DocumentId _documentId_1, com.jalnorex.soap.prospect.api.document.DocumentProperty _documentProperty_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 3 routes the reply to _deserialize_setDocumentProperty and faults to the
            // setDocumentProperty fault serializer.
            _request.setOperationCode(3);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct _myDocumentManagerSEI_setDocumentProperty_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct();
            // DocumentId_1 and DocumentProperty_2 are filled from the two arguments in order.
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
                // A body value that is neither a deserialization state nor this struct type fails
                // the cast with ClassCastException, which the final handler lets out unwrapped.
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
     * The Folder counterpart of getDocumentDetails: the same argument shape, operation code 4, and
     * a Folder result. Folder, DocumentId and LocalizedException appear here by simple name; they
     * resolve to the same types as the fully qualified signatures elsewhere, since Folder and
     * DocumentId are in this package and LocalizedException is imported.
     */
    public Folder getFolderDetails(DocumentId _documentId_1, boolean _boolean_2, boolean _boolean_3) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 4 is read back by both switches to pick the getFolderDetails serializers.
            _request.setOperationCode(4);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct _myDocumentManagerSEI_getFolderDetails_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct();
            // The id and both flags go into positions 1, 2 and 3 of the request struct, exactly as
            // in getDocumentDetails.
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
            // Returns the Folder carried by the getFolderDetailsResponse struct.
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
     * Returns the group permissions on a document as a GroupPermissionArray. Only the DocumentId
     * is sent, under operation code 5.
     */
    public GroupPermissionArray getDocumentGroupAccessControlList(DocumentId _documentId_1) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 5 maps to _deserialize_getDocumentGroupAccessControlList and to its fault
            // serializer.
            _request.setOperationCode(5);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct _myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct();
            // A single setter call, because the request struct has one field, DocumentId_1.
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
            // The array is returned as getResult gives it.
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
     * Searches with a DocumentSearchCriteria, a DocumentId and three flags under operation code 6
     * and returns a DocumentArray. The five arguments map in order to DocumentSearchCriteria_1,
     * DocumentId_2, and Boolean_3 through Boolean_5.
     */
    public DocumentArray findDocuments(DocumentSearchCriteria _documentSearchCriteria_1, DocumentId _documentId_2, boolean _boolean_3, boolean _boolean_4, boolean _boolean_5) throws LocalizedException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 6 ties this request to the findDocumentsResponse decoder in case 6 of
            // _readFirstBodyElement.
            _request.setOperationCode(6);
            
            com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct _myDocumentManagerSEI_findDocuments_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct();
            // All five setters are on one line. Each argument keeps its position number in the
            // setter name, and that number is how the struct's fields line up with this method's
            // parameters.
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
            // The DocumentArray is taken from the decoded findDocuments response struct.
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

    /**
     * Body element name for getPrivateRoot requests, code 7. The element constants and request
     * serializer slots from here to getDocumentProperties cover codes 7 to 13.
     */
    private final static javax.xml.namespace.QName ns1_getPrivateRoot_getPrivateRoot_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRoot");

    /**
     * Request serializer for getPrivateRoot, filled in _initialize.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer;

    /**
     * Body element name for setDocumentOwner requests, code 8.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentOwner_setDocumentOwner_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentOwner");

    /**
     * Request serializer for setDocumentOwner, which writes a DocumentId and a UserId.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer;

    /**
     * Body element name for removeDocumentProperty requests, code 9.
     */
    private final static javax.xml.namespace.QName ns1_removeDocumentProperty_removeDocumentProperty_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentProperty");

    /**
     * Request serializer for removeDocumentProperty.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer;

    /**
     * Body element name for removeDocumentUserPermission requests, code 10.
     */
    private final static javax.xml.namespace.QName ns1_removeDocumentUserPermission_removeDocumentUserPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentUserPermission");

    /**
     * Request serializer for removeDocumentUserPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer;

    /**
     * Body element name for removeDocuments requests, code 11.
     */
    private final static javax.xml.namespace.QName ns1_removeDocuments_removeDocuments_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocuments");

    /**
     * Request serializer for removeDocuments, which writes a DocumentIdArray.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer;

    /**
     * Body element name for updateDocument requests, code 12.
     */
    private final static javax.xml.namespace.QName ns1_updateDocument_updateDocument_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocument");

    /**
     * Request serializer for updateDocument.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer;

    /**
     * Body element name for getDocumentProperties requests, code 13.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_getDocumentProperties_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentProperties");

    /**
     * Request serializer for getDocumentProperties.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer;


    /**
     * Fetches the private root folder under operation code 7 with an empty request struct. It uses
     * shorter local names but follows the same steps as getRoot.
     */
    public Folder getPrivateRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            // getRequest is cast to InternalSOAPMessage here before the request receives code 7.
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(7);
            DocumentManagerSEI_getPrivateRoot_RequestStruct request = new DocumentManagerSEI_getPrivateRoot_RequestStruct();
            // The block is named with the getPrivateRoot element constant and carries the empty
            // struct.
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRoot_QNAME);
            info.setValue(request);
            info.setSerializer(ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer);
            _request.setBody(info);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The literal string is the value of Stub.ENDPOINT_ADDRESS_PROPERTY. This reads the
            // same property that the constructor seeds and that other operations read through the
            // constant.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            InternalSOAPMessage response = (InternalSOAPMessage) _state.getResponse();
            Object obj_response = response.getBody().getValue();
            // Starts as null, and one of the two branches below assigns it before it is used.
            DocumentManagerSEI_getPrivateRoot_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_getPrivateRoot_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_getPrivateRoot_ResponseStruct) obj_response;
            }
            // The Folder is returned straight from the response struct, without an intermediate
            // local.
            return _response.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // The detail is copied into a local before the HeaderFaultException test. The check
            // and the rethrow behave as in the other operations.
            Object detail = ((Object) e.detail);
            if (detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject();
                headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            // The JAXRPCException becomes a checked RemoteException with the same message.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) e;
            else
                throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }


    /**
     * Assigns a new owner to a document by sending a DocumentId and a UserId under operation code
     * 8. getDocumentOwner, code 23, is the matching read.
     */
    public void setDocumentOwner(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, com.jalnorex.soap.prospect.api.security.UserId userId_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 8 selects the setDocumentOwner reply and fault decoders.
            _request.setOperationCode(8);
            DocumentManagerSEI_setDocumentOwner_RequestStruct request = new DocumentManagerSEI_setDocumentOwner_RequestStruct();
            // The document id fills position 1 and the new owner's UserId position 2.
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
            DocumentManagerSEI_setDocumentOwner_ResponseStruct _response = null;
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                _response = (DocumentManagerSEI_setDocumentOwner_ResponseStruct) obj_response;
            }
            // Returns once the reply has decoded to a setDocumentOwner response struct.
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
     * Removes a property from a document under operation code 9. The String argument is sent as
     * String_2 beside the DocumentId in position 1.
     */
    public void removeDocumentProperty(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, java.lang.String string_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 9 links this request to the removeDocumentPropertyResponse decoder.
            _request.setOperationCode(9);
            DocumentManagerSEI_removeDocumentProperty_RequestStruct request = new DocumentManagerSEI_removeDocumentProperty_RequestStruct();
            request.setDocumentId_1(documentId_1);
            // The String is passed on as it is; this stub does not check it for null or empty.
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
     * Takes a UserId off a document's permissions, using the DocumentId and UserId in positions 1
     * and 2 under operation code 10.
     */
    public void removeDocumentUserPermission(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, com.jalnorex.soap.prospect.api.security.UserId userId_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 10 selects _deserialize_removeDocumentUserPermission for the reply.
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
            if (obj_response instanceof SOAPDeserializationState)
                _response = (DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct) ((SOAPDeserializationState) obj_response).getInstance();
            else {
                // Cast only as a type check; the operation returns nothing.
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
     * Sends a DocumentIdArray under operation code 11 and returns the DocumentIdArray that the
     * reply carries.
     */
    public com.jalnorex.soap.prospect.api.document.DocumentIdArray removeDocuments(com.jalnorex.soap.prospect.api.document.DocumentIdArray documentIdArray_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 11 routes the reply to the removeDocumentsResponse decoder.
            _request.setOperationCode(11);
            DocumentManagerSEI_removeDocuments_RequestStruct request = new DocumentManagerSEI_removeDocuments_RequestStruct();
            // The setter name, ArrayOfDocumentId_1, differs from the parameter's type name, but
            // the array still travels in position 1.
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
            // The returned array comes from the response struct, not from the argument that was
            // sent.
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
     * Sends a Document with two flags under operation code 12 and returns the Document carried by
     * the reply rather than the argument.
     */
    public com.jalnorex.soap.prospect.api.document.Document updateDocument(com.jalnorex.soap.prospect.api.document.Document document_1, boolean boolean_2, boolean boolean_3) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 12 ties the call to the updateDocumentResponse decoder.
            _request.setOperationCode(12);
            DocumentManagerSEI_updateDocument_RequestStruct request = new DocumentManagerSEI_updateDocument_RequestStruct();
            // The Document fills position 1 and the two flags positions 2 and 3, in the same
            // layout as the getDocumentDetails request.
            request.setDocument_1(document_1);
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
            // Returns the Document from the updateDocument response struct.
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
     * Lists a document's properties as a DocumentPropertyArray under operation code 13.
     * setDocumentProperty and removeDocumentProperty are the operations that change that list.
     */
    public com.jalnorex.soap.prospect.api.document.DocumentPropertyArray getDocumentProperties(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            // Code 13 is the last of the operations declared in this middle group.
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
            // Returns the property array decoded under getDocumentPropertiesResponse.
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
     * Body element name for getUserRoot requests. The element names and request serializer slots
     * in this group cover codes 14 to 20.
     */
    private final static javax.xml.namespace.QName ns1_getUserRoot_getUserRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRoot");

    /**
     * Request serializer for getUserRoot, which writes a UserId.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getPublicRoot requests, code 15.
     */
    private final static javax.xml.namespace.QName ns1_getPublicRoot_getPublicRoot_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRoot");

    /**
     * Request serializer for the empty getPublicRoot struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer;

    /**
     * Body element name for setDocumentDefaultGroupPermission requests, code 16.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermission");

    /**
     * Request serializer for setDocumentDefaultGroupPermission.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getDocumentDefaultGroupPermission requests, code 17.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermission_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermission");

    /**
     * Request serializer for getDocumentDefaultGroupPermission.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getDocumentUploadForm requests, code 18.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_getDocumentUploadForm_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadForm");

    /**
     * Request serializer for the empty upload-form request struct.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer;


    /**
     * Body element name for updateFolder requests, code 19.
     */
    private final static javax.xml.namespace.QName ns1_updateFolder_updateFolder_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolder");

    /**
     * Request serializer for updateFolder.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer;

    /**
     * Body element name for remove requests, code 20.
     */
    private final static javax.xml.namespace.QName ns1_remove_remove_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","remove");

    /**
     * Request serializer for remove.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer;




    /**
     * Obtains the user root folder.
     */
    public Folder getUserRoot(com.jalnorex.soap.prospect.api.security.UserId arg0) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        // Unlike getRoot and getPublicRoot, this root lookup takes an argument: the UserId goes
        // into UserId_1 of the request struct.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 14 selects _deserialize_getUserRoot, which reads the getUserRootResponse
            // element.
            _request.setOperationCode(14);
            DocumentManagerSEI_getUserRoot_RequestStruct _myRequest = new DocumentManagerSEI_getUserRoot_RequestStruct();
            _myRequest.setUserId_1(arg0);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserRoot_getUserRoot_QNAME);
            bodyBlock.setValue(_myRequest);
            bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint is read through the Stub constant, as in getRoot.
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            _request = null;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = _response.getBody().getValue();
            DocumentManagerSEI_getUserRoot_ResponseStruct _myResponse = null;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse = (DocumentManagerSEI_getUserRoot_ResponseStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance());
            } else {
                _myResponse = (DocumentManagerSEI_getUserRoot_ResponseStruct)_responseObj;
            }
            // Returns the Folder from the getUserRoot response struct.
            return _myResponse.getResult();
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Here e.detail is tested without the Object cast that the earlier operations use. The
            // check and the rethrow behave the same.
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
     * Obtains the public root folder.
     */
    public Folder getPublicRoot() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException{
        // Fetches the public root folder under code 15. There are no arguments, so the request
        // struct stays empty.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 15 pairs with case 15 in both switches.
            _request.setOperationCode(15);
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
            // Returns the Folder decoded under getPublicRootResponse.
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
        // Sets a document's default group permission under code 16. The try block ends after the
        // response cast, so a normal return happens by leaving the block.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 16 selects the setDocumentDefaultGroupPermission reply and fault decoders.
            _request.setOperationCode(16);
            DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct _myRequest = new DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct();
            _myRequest.setDocumentId_1(arg0);
            // The GroupPermission fills position 2, after the DocumentId in position 1.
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
        // Reads a document's default group permission under code 17 and returns it as a
        // GroupPermission. setDocumentDefaultGroupPermission is the matching write.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 17 routes the reply to _deserialize_getDocumentDefaultGroupPermission.
            _request.setOperationCode(17);
            DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct _myRequest = new DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct();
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
            // Returns the GroupPermission carried by the response struct.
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
        // Fetches a DocumentUploadHttpForm under code 18. No arguments are sent.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 18 pairs with the getDocumentUploadFormResponse decoder.
            _request.setOperationCode(18);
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
            // Returns the upload form from the response struct.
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
        // The folder counterpart of updateDocument: a Folder and two flags under code 19,
        // returning the Folder from the reply.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 19 selects the updateFolder reply and fault decoders.
            _request.setOperationCode(19);
            DocumentManagerSEI_updateFolder_RequestStruct _myRequest = new DocumentManagerSEI_updateFolder_RequestStruct();
            // The Folder fills position 1, and the two flags fill positions 2 and 3.
            _myRequest.setFolder_1(arg0);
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
        // Removes one document by id under code 20 and returns a primitive boolean.
        // removeDocuments, code 11, is the array form.
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // Code 20 routes the reply to _deserialize_remove.
            _request.setOperationCode(20);
            DocumentManagerSEI_remove_RequestStruct _myRequest = new DocumentManagerSEI_remove_RequestStruct();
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
            // Boolean results are read through isResult rather than getResult, and the primitive
            // is returned as the struct holds it.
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

    /**
     * Body element name for createFolder requests, code 21. The request names and slots in this
     * group cover codes 21 to 28.
     */
    private static final QName ns1_createFolder_createFolder_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "createFolder");


    /**
     * Request serializer for createFolder, which writes a Folder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getDocumentDownloadForm requests, code 22.
     */
    private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadForm_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadForm");


    /**
     * Request serializer for getDocumentDownloadForm.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getDocumentOwner requests, code 23.
     */
    private static final QName ns1_getDocumentOwner_getDocumentOwner_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwner");


    /**
     * Request serializer for getDocumentOwner.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer;

    /**
     * Body element name for move requests, code 24.
     */
    private static final QName ns1_move_move_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "move");


    /**
     * Request serializer for move, which writes two DocumentIds.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer;


    /**
     * Body element name for removeDocumentGroupPermission requests, code 25.
     */
    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermission_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermission");


    /**
     * Request serializer for removeDocumentGroupPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer;

    /**
     * Body element name for getPathSeparator requests, code 26.
     */
    private static final QName ns1_getPathSeparator_getPathSeparator_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getPathSeparator");


    /**
     * Request serializer for the empty getPathSeparator struct.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer;


    /**
     * Body element name for setDocumentGroupPermission requests, code 27.
     */
    private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermission_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermission");


    /**
     * Request serializer for setDocumentGroupPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer;


    /**
     * Body element name for getFolderContents requests, code 28.
     */
    private static final QName ns1_getFolderContents_getFolderContents_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/browser", "getFolderContents");


    /**
     * Request serializer for getFolderContents.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer;


    /**
     * Creates the given folder.
     * @param folder the folder to create
     * @see Folder
     */
    public void createFolder(Folder folder) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException {
        // Sends the folder description under code 21. The method returns void, so the decoded
        // createFolderResponse struct is only type-checked.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 21 selects the createFolder reply decoder and fault serializer.
            _request.setOperationCode(21);

            DocumentManagerSEI_createFolder_RequestStruct _myDocumentManagerSEI_createFolder_RequestStruct = new DocumentManagerSEI_createFolder_RequestStruct();
            // The whole Folder goes into position 1 of the request struct.
            _myDocumentManagerSEI_createFolder_RequestStruct.setFolder_1(folder);
            SOAPBlockInfo _bi1 = new SOAPBlockInfo(ns1_createFolder_createFolder_QNAME);
            _bi1.setValue(_myDocumentManagerSEI_createFolder_RequestStruct);
            _bi1.setSerializer(ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer);
            _request.setBody(_bi1);

            _state.getMessageContext().setProperty("http.soap.action", "");

            // ENDPOINT_ADDRESS_PROPERTY is used unqualified from here on. It is the same inherited
            // Stub constant that getRoot names in full.
            _send(
                (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);

            DocumentManagerSEI_createFolder_ResponseStruct _myDocumentManagerSEI_createFolder_ResponseStruct;
            // Response retrieval is chained into one expression here. The local is then reused to
            // hold the unwrapped instance before the cast.
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_createFolder_ResponseStruct = (DocumentManagerSEI_createFolder_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_createFolder_ResponseStruct = (DocumentManagerSEI_createFolder_ResponseStruct) _responseObj;
            }
        } catch (com.jalnorex.soap.common.exception.LocalizedException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // The header check is the same as in the other operations, and the RemoteException is
            // rethrown unchanged.
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object headerValue = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Unchecked exceptions leave as they are, and the checked remainder falls through to
            // the wrap below.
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
        // Returns the DocumentDownloadHttpForm for one document under operation code 22.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 22 pairs with the getDocumentDownloadFormResponse decoder.
            _request.setOperationCode(22);

            DocumentManagerSEI_getDocumentDownloadForm_RequestStruct _myDocumentManagerSEI_getDocumentDownloadForm_RequestStruct = new DocumentManagerSEI_getDocumentDownloadForm_RequestStruct();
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
            if (_responseObj instanceof SOAPDeserializationState) {
                _responseObj = ((SOAPDeserializationState) _responseObj).getInstance();
                _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct) _responseObj;
            } else {
                _myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = (DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct) _responseObj;
            }
            // Returns the download form from the response struct.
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
        // Returns the owner's UserId for a document under operation code 23.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 23 selects _deserialize_getDocumentOwner.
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
            // Returns the UserId decoded from the getDocumentOwner response struct.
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
        // Moves a document into a folder, with both identified by DocumentId, under code 24.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 24 routes the reply to _deserialize_move and faults to the move fault
            // serializer.
            _request.setOperationCode(24);

            DocumentManagerSEI_move_RequestStruct _myDocumentManagerSEI_move_RequestStruct = new DocumentManagerSEI_move_RequestStruct();
            // Order matters here: the document goes into DocumentId_1 and the target folder into
            // DocumentId_2. Both have the same type, so the compiler cannot catch swapped
            // arguments.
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
        // Removes a group's entry from a document's permissions by DocumentId and GroupId under
        // code 25.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 25 is the last code before the one that has no fault serializer.
            _request.setOperationCode(25);

            DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct _myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct = new DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct();
            _myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct.setDocumentId_1(documentId);
            // The GroupId fills position 2, after the DocumentId.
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
        // Fetches the path separator string under code 26. It declares only RemoteException and
        // has no LocalizedException handler or HeaderFaultException check. _readBodyFaultElement
        // has no case 26, so a fault reply for this operation goes to the base class.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 26 has a reply decoder in _readFirstBodyElement but no fault case.
            _request.setOperationCode(26);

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
            // Returns the separator string from the response struct.
            return _myDocumentManagerSEI_getPathSeparator_ResponseStruct.getResult();
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            // An unchecked JAXRPCException is converted as in the other operations.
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
        // Sets a group's permission on a document under code 27.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 27 selects the setDocumentGroupPermission reply and fault decoders.
            _request.setOperationCode(27);

            DocumentManagerSEI_setDocumentGroupPermission_RequestStruct _myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct = new DocumentManagerSEI_setDocumentGroupPermission_RequestStruct();
            // The DocumentId fills position 1 and the GroupPermission position 2, the same layout
            // as setDocumentDefaultGroupPermission but a different struct and element.
            _myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct.setDocumentId_1(documentId);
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
        // Lists the contents of a folder, given by its DocumentId, as a DocumentArray under code
        // 28.
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 28 routes the reply to _deserialize_getFolderContents.
            _request.setOperationCode(28);

            DocumentManagerSEI_getFolderContents_RequestStruct _myDocumentManagerSEI_getFolderContents_RequestStruct = new DocumentManagerSEI_getFolderContents_RequestStruct();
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
            // Returns the DocumentArray from the getFolderContents response struct.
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

    /**
     * Reply element name for getRoot. _deserialize_getRoot reads the body with it and names the
     * response block after it. The reply names and slots from here through getDocumentProperties
     * cover codes 0 to 13.
     */
    private static final QName ns1_getRoot_getRootResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getRootResponse");

    /**
     * Decodes the getRoot reply struct. _initialize assigns it, and only _deserialize_getRoot
     * reads it.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for setDocumentUserPermission.
     */
    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentUserPermissionResponse");

    /**
     * Reply serializer for setDocumentUserPermission. Its struct is decoded even though the
     * operation is void.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentDetails.
     */
    private static final QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDetailsResponse");

    /**
     * Reply serializer that yields the struct holding the Document.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for setDocumentProperty.
     */
    private static final QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentPropertyResponse");

    /**
     * Reply serializer for setDocumentProperty.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getFolderDetails.
     */
    private static final QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getFolderDetailsResponse");

    /**
     * Reply serializer for getFolderDetails.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for the group access list lookup.
     */
    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentGroupAccessControlListResponse");

    /**
     * Reply serializer that yields the GroupPermissionArray holder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for findDocuments.
     */
    private static final QName ns1_findDocuments_findDocumentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","findDocumentsResponse");

    /**
     * Reply serializer for findDocuments.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getPrivateRoot.
     */
    private static final QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getPrivateRootResponse");

    /**
     * Reply serializer for getPrivateRoot.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for setDocumentOwner.
     */
    private static final QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentOwnerResponse");

    /**
     * Reply serializer for setDocumentOwner.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for removeDocumentProperty.
     */
    private static final QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentPropertyResponse");

    /**
     * Reply serializer for removeDocumentProperty.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for removeDocumentUserPermission.
     */
    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentUserPermissionResponse");

    /**
     * Reply serializer for removeDocumentUserPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for removeDocuments.
     */
    private static final QName ns1_removeDocuments_removeDocumentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentsResponse");

    /**
     * Reply serializer that yields the returned DocumentIdArray holder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for updateDocument.
     */
    private static final QName ns1_updateDocument_updateDocumentResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","updateDocumentResponse");

    /**
     * Reply serializer for updateDocument.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentProperties.
     */
    private static final QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentPropertiesResponse");

    /**
     * Reply serializer for getDocumentProperties.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;

    /**
     * Request element name for the last operation, getDocumentUserAccessControlList, code 29.
     */
    private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlList");

    /**
     * Request serializer for getDocumentUserAccessControlList, filled in _initialize.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;

 
    /**
     * Returns the per-user permissions on a document as a UserPermissionArray under the highest
     * operation code, 29. It is the user-side counterpart of getDocumentGroupAccessControlList and
     * follows the same send, unwrap and error steps.
     */
    public UserPermissionArray getDocumentUserAccessControlList(DocumentId documentId_1) throws LocalizedException,java.rmi.RemoteException{
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 29 is the last case in both dispatch switches. A new operation would take 30
            // and need cases there too.
            _request.setOperationCode(29);
            DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct _myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct();
            // The single DocumentId fills position 1.
            _myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct.setDocumentId_1( documentId_1);
                SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME);
                _bodyBlock.setValue(_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct);
                _bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer);
                _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The address is read through the inherited Stub constant.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = _state.getResponse().getBody().getValue();
            DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct _result;
            if(_responseObj instanceof SOAPDeserializationState) {
                _result = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            }
            else{
                _result = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct)_responseObj;
            }
 // Returns the array decoded under getDocumentUserAccessControlListResponse.
 return _result.getResult(); 
        } 
        catch (LocalizedException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            // The detail is copied to a local before the type test. If it is a
            // HeaderFaultException, the header block value is read and the exception is rethrown.
            Object detailObj = e.detail;     
            if (detailObj instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detailObj).getObject()).getValue();
            }
            throw e; 
        } 
        catch (JAXRPCException e) { 
            throw new java.rmi.RemoteException(e.getMessage(), e); 
        } 
        catch (Exception e) { 
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } 
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

  
    /**
     * The base class calls this with the reader at the first body element of a reply. The
     * request's operation code picks which _deserialize_ method decodes it. Each of those reads
     * the element, wraps it in a body block and stores it in the response, where the calling
     * operation picks it up.
     */
    @Override
    protected void _readFirstBodyElement(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        // The reply is matched to its operation through this code, which the public method set on
        // the request before sending.
        int opcode_ = state_.getRequest().getOperationCode();
        switch(opcode_) {
        // These cases match the codes set in the public methods and the _OPCODE constants. For
        // example, move sets 24, and case 24 decodes moveResponse with the move reply serializer.
        case 0:
            _deserialize_getRoot(xmlReader_,deContext_,state_);
            break;
        case 1:
            _deserialize_setDocumentUserPermission(xmlReader_,deContext_,state_);
            break;
        case 2:
            _deserialize_getDocumentDetails(xmlReader_,deContext_,state_);
            break;
        case 3:
            _deserialize_setDocumentProperty(xmlReader_,deContext_,state_);
            break;
        case 4:
            _deserialize_getFolderDetails(xmlReader_,deContext_,state_);
            break;
        case 5:
            _deserialize_getDocumentGroupAccessControlList(xmlReader_,deContext_,state_);
            break;
        case 6:
            _deserialize_findDocuments(xmlReader_,deContext_,state_);
            break;
        case 7:
            _deserialize_getPrivateRoot(xmlReader_,deContext_,state_);
            break;
        case 8:
            _deserialize_setDocumentOwner(xmlReader_,deContext_,state_);
            break;
        case 9:
            _deserialize_removeDocumentProperty(xmlReader_,deContext_,state_);
            break;
        case 10:
            _deserialize_removeDocumentUserPermission(xmlReader_,deContext_,state_);
            break;
        case 11:
            _deserialize_removeDocuments(xmlReader_,deContext_,state_);
            break;
        case 12:
            _deserialize_updateDocument(xmlReader_,deContext_,state_);
            break;
        case 13:
            _deserialize_getDocumentProperties(xmlReader_,deContext_,state_);
            break;
        case 14:
            _deserialize_getUserRoot(xmlReader_,deContext_,state_);
            break;
        case 15:
            _deserialize_getPublicRoot(xmlReader_,deContext_,state_);
            break;
        case 16:
            _deserialize_setDocumentDefaultGroupPermission(xmlReader_,deContext_,state_);
            break;
        case 17:
            _deserialize_getDocumentDefaultGroupPermission(xmlReader_,deContext_,state_);
            break;
        case 18:
            _deserialize_getDocumentUploadForm(xmlReader_,deContext_,state_);
            break;
        case 19:
            _deserialize_updateFolder(xmlReader_,deContext_,state_);
            break;
        case 20:
            _deserialize_remove(xmlReader_,deContext_,state_);
            break;
        case 21:
            _deserialize_createFolder(xmlReader_,deContext_,state_);
            break;
        case 22:
            _deserialize_getDocumentDownloadForm(xmlReader_,deContext_,state_);
            break;
        case 23:
            _deserialize_getDocumentOwner(xmlReader_,deContext_,state_);
            break;
        case 24:
            _deserialize_move(xmlReader_,deContext_,state_);
            break;
        case 25:
            _deserialize_removeDocumentGroupPermission(xmlReader_,deContext_,state_);
            break;
        case 26:
            _deserialize_getPathSeparator(xmlReader_,deContext_,state_);
            break;
        case 27:
            _deserialize_setDocumentGroupPermission(xmlReader_,deContext_,state_);
            break;
        case 28:
            _deserialize_getFolderContents(xmlReader_,deContext_,state_);
            break;
        case 29:
            _deserialize_getDocumentUserAccessControlList(xmlReader_,deContext_,state_);
            break;
        default:
            // A code outside 0 to 29 has no reply decoder. The SenderException carries a message
            // key and the code as text, so code 30 would be reported as "30".
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode_));
        }
    }


    /**
     * Decodes a getRoot reply. The literal serializer reads the element named getRootResponse, and
     * its result, either the struct or a deserialization state for it, becomes the value of a new
     * body block.
     */
    private void _deserialize_getRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getRoot_ResponseStruct = ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getRoot_getRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getRoot_getRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getRoot_ResponseStruct);
        // Storing the block as the response body is the hand-off point: getRoot reads it back
        // through getBody().getValue() once _send returns.
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes setDocumentUserPermissionResponse. The void operation only casts the struct stored
     * here.
     */
    private void _deserialize_setDocumentUserPermission(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes getDocumentDetailsResponse into the struct whose result getDocumentDetails returns.
     */
    private void _deserialize_getDocumentDetails(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentDetails_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentDetails_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes setDocumentPropertyResponse under the element name the reply is expected to carry.
     */
    private void _deserialize_setDocumentProperty(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentProperty_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentProperty_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes getFolderDetailsResponse and leaves it as the response body for getFolderDetails.
     */
    private void _deserialize_getFolderDetails(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getFolderDetails_ResponseStruct = ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer.deserialize( ns1_getFolderDetails_getFolderDetailsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetailsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getFolderDetails_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes the group access list reply. The block is named with the same element constant that
     * was passed to deserialize.
     */
    private void _deserialize_getDocumentGroupAccessControlList(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes findDocumentsResponse for findDocuments, code 6.
     */
    private void _deserialize_findDocuments(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_findDocuments_ResponseStruct = ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer.deserialize( ns1_findDocuments_findDocumentsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_findDocuments_findDocumentsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_findDocuments_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes getPrivateRootResponse for getPrivateRoot, code 7.
     */
    private void _deserialize_getPrivateRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getPrivateRoot_ResponseStruct = ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getPrivateRoot_getPrivateRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getPrivateRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes setDocumentOwnerResponse for setDocumentOwner, code 8.
     */
    private void _deserialize_setDocumentOwner(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentOwner_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentOwner_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes removeDocumentPropertyResponse for code 9.
     */
    private void _deserialize_removeDocumentProperty(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocumentProperty_ResponseStruct = ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes removeDocumentUserPermissionResponse for code 10.
     */
    private void _deserialize_removeDocumentUserPermission(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct = ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes removeDocumentsResponse, whose struct carries the DocumentIdArray that
     * removeDocuments returns.
     */
    private void _deserialize_removeDocuments(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocuments_ResponseStruct = ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocuments_removeDocumentsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocuments_removeDocumentsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocuments_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes updateDocumentResponse for code 12.
     */
    private void _deserialize_updateDocument(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_updateDocument_ResponseStruct = ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.deserialize( ns1_updateDocument_updateDocumentResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_updateDocument_updateDocumentResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_updateDocument_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }


    /**
     * Decodes getDocumentPropertiesResponse for code 13.
     */
    private void _deserialize_getDocumentProperties(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentProperties_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentProperties_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

 
    /**
     * Decodes getUserRootResponse. The element constant used here is declared near the end of the
     * class; as a static final it is set when the class initializes, before any instance method
     * runs.
     */
    private void _deserialize_getUserRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getUserRoot_ResponseStruct = ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getUserRoot_getUserRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getUserRoot_getUserRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getUserRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

 
    /**
     * Decodes getPublicRootResponse, whose element constant is likewise declared near the end of
     * the class.
     */
    private void _deserialize_getPublicRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getPublicRoot_ResponseStruct = ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getPublicRoot_getPublicRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getPublicRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    /**
     * Fault decoder for getRoot. It is created with the stub instance rather than in _initialize,
     * which only configures it through Initializable. The operation's own fault serializer is
     * wrapped in a ReferenceableSerializerImpl before being stored.
     */
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(true, false));


    /**
     * Reply element names and serializer slots for codes 16 to 29 follow. Each name ends in
     * Response and is read by the matching _deserialize_ method.
     */
    private static final QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermissionResponse");

    /**
     * Reply serializer for setDocumentDefaultGroupPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentDefaultGroupPermission.
     */
    private static final QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");

    /**
     * Reply serializer that yields the GroupPermission holder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentUploadForm.
     */
    private static final QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUploadFormResponse");

    /**
     * Reply serializer for getDocumentUploadForm.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for updateFolder.
     */
    private static final QName ns1_updateFolder_updateFolderResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateFolderResponse");

    /**
     * Reply serializer for updateFolder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for remove.
     */
    private static final QName ns1_remove_removeResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeResponse");

    /**
     * Reply serializer for remove, whose struct exposes its boolean through isResult.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for createFolder.
     */
    private static final QName ns1_createFolder_createFolderResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "createFolderResponse");

    /**
     * Reply serializer for createFolder.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentDownloadForm.
     */
    private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadFormResponse");

    /**
     * Reply serializer for getDocumentDownloadForm.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentOwner.
     */
    private static final QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwnerResponse");

    /**
     * Reply serializer for getDocumentOwner.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for move.
     */
    private static final QName ns1_move_moveResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "moveResponse");

    /**
     * Reply serializer for move.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for removeDocumentGroupPermission.
     */
    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermissionResponse");

    /**
     * Reply serializer for removeDocumentGroupPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getPathSeparator.
     */
    private static final QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparatorResponse");

    /**
     * Reply serializer for getPathSeparator.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for setDocumentGroupPermission.
     */
    private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermissionResponse");

    /**
     * Reply serializer for setDocumentGroupPermission.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getFolderContents.
     */
    private static final QName ns1_getFolderContents_getFolderContentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContentsResponse");

    /**
     * Reply serializer for getFolderContents.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;

    /**
     * Reply element name for getDocumentUserAccessControlList.
     */
    private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlListResponse");

    /**
     * Reply serializer for getDocumentUserAccessControlList.
     */
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;

    /**
     * No header names are listed, so _getUnderstoodHeaders reports none for this stub.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };



    /**
     * Decodes the setDocumentDefaultGroupPermission reply. The methods from here on use shorter
     * parameter names but do the same read, wrap and store steps.
     */
    private void _deserialize_setDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        // The decoded struct is stored as the response body, where
        // setDocumentDefaultGroupPermission casts it.
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getDocumentDefaultGroupPermissionResponse for code 17.
     */
    private void _deserialize_getDocumentDefaultGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getDocumentUploadFormResponse for code 18.
     */
    private void _deserialize_getDocumentUploadForm(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes updateFolderResponse for code 19.
     */
    private void _deserialize_updateFolder(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer.deserialize(ns1_updateFolder_updateFolderResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_updateFolder_updateFolderResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes removeResponse for remove, code 20.
     */
    private void _deserialize_remove(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer.deserialize(ns1_remove_removeResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_remove_removeResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes createFolderResponse for code 21.
     */
    private void _deserialize_createFolder(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer.deserialize(ns1_createFolder_createFolderResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_createFolder_createFolderResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getDocumentDownloadFormResponse for code 22.
     */
    private void _deserialize_getDocumentDownloadForm(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getDocumentOwnerResponse for code 23.
     */
    private void _deserialize_getDocumentOwner(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes moveResponse for code 24.
     */
    private void _deserialize_move(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer.deserialize(ns1_move_moveResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_move_moveResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes removeDocumentGroupPermissionResponse for code 25.
     */
    private void _deserialize_removeDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getPathSeparatorResponse for code 26, the one operation with a reply decoder but no
     * fault decoder.
     */
    private void _deserialize_getPathSeparator(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer.deserialize(ns1_getPathSeparator_getPathSeparatorResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparatorResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes setDocumentGroupPermissionResponse for code 27.
     */
    private void _deserialize_setDocumentGroupPermission(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer.deserialize(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getFolderContentsResponse for code 28.
     */
    private void _deserialize_getFolderContents(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer.deserialize(ns1_getFolderContents_getFolderContentsResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getFolderContents_getFolderContentsResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }


    /**
     * Decodes getDocumentUserAccessControlListResponse for code 29, the last reply decoder.
     */
    private void _deserialize_getDocumentUserAccessControlList(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object return_value__ = ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer.deserialize(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo__ = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME);
        blockInfo__.setValue(return_value__);
        state.getResponse().setBody(blockInfo__);
    }



    /**
     * The fault counterpart of _readFirstBodyElement. The request's operation code selects the
     * fault serializer for that operation, and the decoded fault object is returned to the base
     * class. Each deserialize call here passes null as the element name.
     */
    protected Object _readBodyFaultElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object faultObj = null;
        // Uses the same request operation code as the reply dispatch, so a fault is decoded with
        // the serializer of the operation that was called.
        switch (state.getRequest().getOperationCode()) {
            case 0:
                // getRoot's fault serializer reads the fault detail, with a null name passed in
                // place of an element name.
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

            // Case 26, getPathSeparator, is absent, so its faults go to default together with
            // unknown codes.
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
                // For codes without a fault serializer, reading the fault is left entirely to the
                // base class.
                return super._readBodyFaultElement(reader, context, state);
        }
        // Reached after any of the 29 fault cases, and hands the decoded object back to the
        // caller.
        return faultObj;
    }


    /**
     * Returns null, so this stub names no default encoding style for the envelope.
     */
    protected String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }


    /**
     * Returns an empty string for the implicit envelope encoding style.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }


    /**
     * Reports the SOAP 1.1 encoding namespace as the encoding style. The value is fixed, because
     * the setter below refuses changes.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }


    /**
     * Throws UnsupportedOperationException on every call. The reported encoding style cannot be
     * changed on this stub.
     */
    public void _setEncodingStyle(String s) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }


    /**
     * Envelope prefix declarations come from myNamespace_declarations: ns0 for the exception
     * namespace and ns1 for the browser namespace that every operation element here uses.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }


    /**
     * Returns the shared empty array.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Fault serializers for codes 1 to 18 follow, each built at construction like the getRoot one.
     * Those for codes 19 to 29, except 26, are declared further down.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getDocumentDetails, code 2.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for setDocumentProperty, code 3.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getFolderDetails, code 4.
     */
    private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for the group access list lookup, code 5.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for findDocuments, code 6.
     */
    private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getPrivateRoot, code 7.
     */
    private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for setDocumentOwner, code 8.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for removeDocumentProperty, code 9.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for removeDocumentUserPermission, code 10.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for removeDocuments, code 11.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for updateDocument, code 12.
     */
    private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getDocumentProperties, code 13.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getUserRoot, code 14.
     */
    private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getPublicRoot, code 15.
     */
    private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for setDocumentDefaultGroupPermission, code 16.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getDocumentDefaultGroupPermission, code 17.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false));

    /**
     * Fault decoder for getDocumentUploadForm, code 18.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(true, false));


    /**
     * Looks up the literal serializers for the request and response structs
     * and initializes the fault serializers against the type mapping registry.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the base class initialization with the same registry before wiring this stub. Each
        // literal serializer is looked up by an empty encoding string, the struct class and the
        // matching TYPE name. For example, the getRoot request serializer comes from the entry for
        // DocumentManagerSEI_getRoot_RequestStruct under ns1_getRoot_TYPE_QNAME. After all 60
        // lookups, the 29 fault serializers are initialized against the registry.
        super._initialize(registry);
        // Each class$ field caches a Class object. While it is still null, class$ loads the class
        // by name and the assignment stores it, so a later lookup skips Class.forName. The lookups
        // do not depend on one another, so their order here has no effect.
        ns1_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct, ns1_createFolderResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct, ns1_removeDocumentProperty_TYPE_QNAME);
        // The result is cast to CombinedSerializer because the fields have that type and the reply
        // decoders call deserialize on it.
        ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct, ns1_getDocumentUserAccessControlListResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct, ns1_setDocumentUserPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct, ns1_setDocumentOwner_TYPE_QNAME);
        ns1_myDocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct, ns1_createFolder_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct, ns1_removeDocumentUserPermission_TYPE_QNAME);
        // Request and reply lookups for one operation are spread apart in this list. They are
        // paired by struct class and TYPE name, not by position.
        ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct, ns1_getDocumentUserAccessControlList_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct, ns1_getDocumentDetailsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct, ns1_setDocumentUserPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct, ns1_getPublicRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct, ns1_getDocumentDownloadFormResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct, ns1_getPathSeparator_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct, ns1_getFolderDetailsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct, ns1_findDocuments_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct, ns1_getDocumentGroupAccessControlListResponse_TYPE_QNAME);
        // The remove request and reply serializers happen to sit next to each other; most pairs do
        // not.
        ns1_myDocumentManagerSEI_remove_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct, ns1_remove_TYPE_QNAME);
        ns1_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct, ns1_removeResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct, ns1_moveResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct, ns1_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct, ns1_getDocumentGroupAccessControlList_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct, ns1_updateFolder_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct, ns1_removeDocumentGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct, ns1_getFolderContents_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct, ns1_getUserRootResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct, ns1_updateDocumentResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct, ns1_removeDocumentsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct, ns1_updateFolderResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct, ns1_removeDocuments_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct, ns1_getDocumentOwner_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct, ns1_getUserRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct, ns1_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct, ns1_getFolderContentsResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct, ns1_getPrivateRootResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct, ns1_setDocumentGroupPermissionResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct, ns1_getDocumentDetails_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct, ns1_removeDocumentPropertyResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct, ns1_setDocumentProperty_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct, ns1_getPathSeparatorResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct, ns1_getDocumentUploadForm_TYPE_QNAME);
        // The getRoot reply serializer, used by case 0 of _readFirstBodyElement, is assigned here.
        ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct, ns1_getRootResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct, ns1_setDocumentDefaultGroupPermission_TYPE_QNAME);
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
        ns1_myDocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct, ns1_setDocumentGroupPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct, ns1_getDocumentUploadFormResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct, ns1_getFolderDetails_TYPE_QNAME);
        ns1_myDocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct, ns1_removeDocumentGroupPermission_TYPE_QNAME);
        ns1_myDocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct, ns1_updateDocument_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct, ns1_getPrivateRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct, ns1_getDocumentOwnerResponse_TYPE_QNAME);
        // The getRoot request serializer is one of the last lookups, but it is ready before any
        // call because this whole method has to finish first.
        ns1_myDocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct, ns1_getRoot_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct, ns1_getDocumentProperties_TYPE_QNAME);
        ns1_myDocumentManagerSEI_move_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_move_RequestStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct, ns1_move_TYPE_QNAME);
        ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct, ns1_getPublicRootResponse_TYPE_QNAME);
        ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct = class$("com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct, ns1_findDocumentsResponse_TYPE_QNAME);
        // The last of the 60 literal lookups. The fault serializers are initialized next, each
        // through the Initializable interface.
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

    /**
     * Loads a class by name for the cached Class fields. A ClassNotFoundException is turned into a
     * NoClassDefFoundError with the same message, so a missing struct class surfaces from
     * _initialize as an Error rather than as the Exception it declares.
     */
    static Class class$(String className) {
        try {
            // Class.forName loads the class through the caller's class loader.
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            // NoClassDefFoundError is unchecked, so it passes through any handler that catches
            // only Exception.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }


    /**
     * Port name in the browser namespace, the same namespace as every operation element.
     */
    private static final QName _portName =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "DocumentManagerSEIPort");


    /**
     * Operation code constants. The public methods and both dispatch switches use literal numbers
     * that have to equal these; for example getFolderContents sets 28, and case 28 decodes
     * getFolderContentsResponse.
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

    /**
     * Codes 14 to 20 belong to the operations whose request names are declared together in the
     * middle of the class.
     */
    private static final int getUserRoot_OPCODE = 14;

    private static final int getPublicRoot_OPCODE = 15;

    private static final int setDocumentDefaultGroupPermission_OPCODE = 16;

    private static final int getDocumentDefaultGroupPermission_OPCODE = 17;

    private static final int getDocumentUploadForm_OPCODE = 18;

    private static final int updateFolder_OPCODE = 19;

    private static final int remove_OPCODE = 20;

    private static final int createFolder_OPCODE = 21;

    private static final int getDocumentDownloadForm_OPCODE = 22;

    private static final int getDocumentOwner_OPCODE = 23;

    private static final int move_OPCODE = 24;

    private static final int removeDocumentGroupPermission_OPCODE = 25;

    /**
     * Code 26 is the one operation code without a fault case.
     */
    private static final int getPathSeparator_OPCODE = 26;

    private static final int setDocumentGroupPermission_OPCODE = 27;

    private static final int getFolderContents_OPCODE = 28;

    /**
     * 29 is the highest code; any other value reaching the reply switch raises a SenderException.
     */
    private static final int getDocumentUserAccessControlList_OPCODE = 29;


    /**
     * Fault decoder for updateFolder, code 19. Like the ones above, it is built at construction
     * and initialized in _initialize.
     */
    private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for remove, code 20.
     */
    private final CombinedSerializer myDocumentManagerSEI_remove_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_remove_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for createFolder, code 21.
     */
    private final CombinedSerializer myDocumentManagerSEI_createFolder_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_createFolder_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for getDocumentDownloadForm, code 22.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for getDocumentOwner, code 23.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for move, code 24.
     */
    private final CombinedSerializer myDocumentManagerSEI_move_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_move_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for removeDocumentGroupPermission, code 25.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for setDocumentGroupPermission, code 27.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for getFolderContents, code 28.
     */
    private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * Fault decoder for getDocumentUserAccessControlList, code 29.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(
                            true,
                            false));


    /**
     * TYPE names are the keys that _initialize passes to the registry. For each operation, the
     * request type name equals its request element name and the reply type name equals its reply
     * element name, although they are kept as separate constants.
     */
    private static final QName ns1_getRoot_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRoot");


    /**
     * Registry key for the getRoot reply struct.
     */
    private static final QName ns1_getRootResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getRootResponse");


    /**
     * Registry key for the setDocumentUserPermission request struct.
     */
    private static final QName ns1_setDocumentUserPermission_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermission");


    /**
     * Registry key for the setDocumentUserPermission reply struct.
     */
    private static final QName ns1_setDocumentUserPermissionResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentUserPermissionResponse");


    /**
     * Registry key for the getDocumentDetails request struct.
     */
    private static final QName ns1_getDocumentDetails_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetails");


    /**
     * Registry key for the getDocumentDetails reply struct.
     */
    private static final QName ns1_getDocumentDetailsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentDetailsResponse");


    /**
     * Registry key for the setDocumentProperty request struct.
     */
    private static final QName ns1_setDocumentProperty_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentProperty");


    /**
     * Registry key for the setDocumentProperty reply struct.
     */
    private static final QName ns1_setDocumentPropertyResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentPropertyResponse");


    /**
     * Registry key for the getFolderDetails request struct.
     */
    private static final QName ns1_getFolderDetails_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetails");


    /**
     * Registry key for the getFolderDetails reply struct.
     */
    private static final QName ns1_getFolderDetailsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getFolderDetailsResponse");


    /**
     * Registry key for the group access list request struct.
     */
    private static final QName ns1_getDocumentGroupAccessControlList_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlList");


    /**
     * Registry key for the group access list reply struct.
     */
    private static final QName ns1_getDocumentGroupAccessControlListResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getDocumentGroupAccessControlListResponse");


    /**
     * Registry key for the findDocuments request struct.
     */
    private static final QName ns1_findDocuments_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocuments");


    /**
     * Registry key for the findDocuments reply struct.
     */
    private static final QName ns1_findDocumentsResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "findDocumentsResponse");


    /**
     * Registry key for the getPrivateRoot request struct.
     */
    private static final QName ns1_getPrivateRoot_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRoot");


    /**
     * Registry key for the getPrivateRoot reply struct.
     */
    private static final QName ns1_getPrivateRootResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "getPrivateRootResponse");


    /**
     * Registry key for the setDocumentOwner request struct.
     */
    private static final QName ns1_setDocumentOwner_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwner");


    /**
     * Registry key for the setDocumentOwner reply struct.
     */
    private static final QName ns1_setDocumentOwnerResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "setDocumentOwnerResponse");


    /**
     * Registry key for the removeDocumentProperty request struct.
     */
    private static final QName ns1_removeDocumentProperty_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentProperty");


    /**
     * Registry key for the removeDocumentProperty reply struct.
     */
    private static final QName ns1_removeDocumentPropertyResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentPropertyResponse");


    /**
     * Registry key for the removeDocumentUserPermission request struct.
     */
    private static final QName ns1_removeDocumentUserPermission_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermission");


    /**
     * Registry key for the removeDocumentUserPermission reply struct.
     */
    private static final QName ns1_removeDocumentUserPermissionResponse_TYPE_QNAME =
            new QName(
                    "http://soap.jalnorex.com/ndk/api/browser",
                    "removeDocumentUserPermissionResponse");


    /**
     * A flat array of prefix and URI pairs. Entries 0 and 1 bind ns0 to the exception namespace,
     * and entries 2 and 3 bind ns1 to the browser namespace.
     */
    private static final java.lang.String[] myNamespace_declarations =
    new java.lang.String[] {
    "ns0", "http://soap.jalnorex.com/ndk/api/exception",
    "ns1", "http://soap.jalnorex.com/ndk/api/browser"};

    /**
     * Registry key for the removeDocuments request struct.
     */
    private final static javax.xml.namespace.QName ns1_removeDocuments_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocuments");

    /**
     * Registry key for the removeDocuments reply struct.
     */
    private final static javax.xml.namespace.QName ns1_removeDocumentsResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentsResponse");

    /**
     * Registry key for the updateDocument request struct.
     */
    private final static javax.xml.namespace.QName ns1_updateDocument_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocument");

    /**
     * Registry key for the updateDocument reply struct.
     */
    private final static javax.xml.namespace.QName ns1_updateDocumentResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateDocumentResponse");

    /**
     * Registry key for the getDocumentProperties request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentProperties_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentProperties");

    /**
     * Registry key for the getDocumentProperties reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentPropertiesResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentPropertiesResponse");

    /**
     * Registry key for the getUserRoot request struct.
     */
    private final static javax.xml.namespace.QName ns1_getUserRoot_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRoot");

    /**
     * Reply element name for getUserRoot, used by _deserialize_getUserRoot. It shares its local
     * part with ns1_getUserRootResponse_TYPE_QNAME just below.
     */
    private final static javax.xml.namespace.QName ns1_getUserRoot_getUserRootResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRootResponse");

    /**
     * Registry key for the getUserRoot reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getUserRootResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getUserRootResponse");

    /**
     * Slot for the getUserRoot reply serializer, filled in _initialize and read by
     * _deserialize_getUserRoot.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;

    /**
     * Registry key for the getPublicRoot request struct.
     */
    private final static javax.xml.namespace.QName ns1_getPublicRoot_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRoot");

    /**
     * Reply element name for getPublicRoot, used by _deserialize_getPublicRoot.
     */
    private final static javax.xml.namespace.QName ns1_getPublicRoot_getPublicRootResponse_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRootResponse");

    /**
     * Registry key for the getPublicRoot reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getPublicRootResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPublicRootResponse");

    /**
     * Slot for the getPublicRoot reply serializer, filled in _initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;

    /**
     * Registry key for the setDocumentDefaultGroupPermission request struct.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermission");

    /**
     * Registry key for the setDocumentDefaultGroupPermission reply struct.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentDefaultGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentDefaultGroupPermissionResponse");

    /**
     * Registry key for the getDocumentDefaultGroupPermission request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermission");

    /**
     * Registry key for the getDocumentDefaultGroupPermission reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDefaultGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDefaultGroupPermissionResponse");

    /**
     * Registry key for the getDocumentUploadForm request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUploadForm_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadForm");

    /**
     * Registry key for the getDocumentUploadForm reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUploadFormResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUploadFormResponse");

    /**
     * Registry key for the updateFolder request struct.
     */
    private final static javax.xml.namespace.QName ns1_updateFolder_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolder");

    /**
     * Registry key for the updateFolder reply struct.
     */
    private final static javax.xml.namespace.QName ns1_updateFolderResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","updateFolderResponse");

    /**
     * Registry key for the remove request struct.
     */
    private final static javax.xml.namespace.QName ns1_remove_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","remove");

    /**
     * Registry key for the remove reply struct.
     */
    private final static javax.xml.namespace.QName ns1_removeResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeResponse");

    /**
     * Registry key for the createFolder request struct.
     */
    private final static javax.xml.namespace.QName ns1_createFolder_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolder");

    /**
     * Registry key for the createFolder reply struct.
     */
    private final static javax.xml.namespace.QName ns1_createFolderResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","createFolderResponse");

    /**
     * Registry key for the getDocumentDownloadForm request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadForm_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadForm");

    /**
     * Registry key for the getDocumentDownloadForm reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentDownloadFormResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDownloadFormResponse");

    /**
     * Registry key for the getDocumentOwner request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentOwner_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwner");

    /**
     * Registry key for the getDocumentOwner reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentOwnerResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentOwnerResponse");

    /**
     * Registry key for the move request struct.
     */
    private final static javax.xml.namespace.QName ns1_move_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","move");

    /**
     * Registry key for the move reply struct.
     */
    private final static javax.xml.namespace.QName ns1_moveResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","moveResponse");

    /**
     * Registry key for the removeDocumentGroupPermission request struct.
     */
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermission");

    /**
     * Registry key for the removeDocumentGroupPermission reply struct.
     */
    private final static javax.xml.namespace.QName ns1_removeDocumentGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentGroupPermissionResponse");

    /**
     * Registry key for the getPathSeparator request struct.
     */
    private final static javax.xml.namespace.QName ns1_getPathSeparator_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparator");

    /**
     * Registry key for the getPathSeparator reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getPathSeparatorResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getPathSeparatorResponse");

    /**
     * Registry key for the setDocumentGroupPermission request struct.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermission_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermission");

    /**
     * Registry key for the setDocumentGroupPermission reply struct.
     */
    private final static javax.xml.namespace.QName ns1_setDocumentGroupPermissionResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentGroupPermissionResponse");

    /**
     * Registry key for the getFolderContents request struct.
     */
    private final static javax.xml.namespace.QName ns1_getFolderContents_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContents");

    /**
     * Registry key for the getFolderContents reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getFolderContentsResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getFolderContentsResponse");

    /**
     * Registry key for the getDocumentUserAccessControlList request struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlList_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlList");

    /**
     * Registry key for the getDocumentUserAccessControlList reply struct.
     */
    private final static javax.xml.namespace.QName ns1_getDocumentUserAccessControlListResponse_TYPE_QNAME= new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlListResponse");

    // Declarations the dispatch code above refers to.
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_RequestStruct;
    /**
     * Cache for the createFolder reply struct class, read and filled by the first lookup in
     * _initialize. These fields are static, so one stub's initialization also fills them for later
     * instances.
     */
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct;
    /**
     * Cache for the findDocuments request struct class.
     */
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_findDocuments_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentProperties_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getPublicRoot_ResponseStruct;
    /**
     * Cache for the getRoot request struct class. It stays null until _initialize reaches that
     * lookup.
     */
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_removeDocuments_ResponseStruct;
    /**
     * Cache for the remove request struct class.
     */
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_remove_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_RequestStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct;
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct;
    /**
     * Cache for the updateFolder reply struct class, the last of the per-struct caches.
     */
    static Class class$com$jalnorex$soap$prospect$api$browser$DocumentManagerSEI_updateFolder_ResponseStruct;
}
