package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.common.exception.LocalizedException;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct;
import com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Client stub for DocumentManagerSEI. Each call builds a document-literal request, sends it to the
 * endpoint address held in the stub properties, and reads the reply through _readFirstBodyElement.
 * That method picks the response decoder by the operation code set on the request.
 */
@SuppressWarnings("unchecked")
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {

    /**
     * Each operation has a pair of fields: the response element name and the literal serializer
     * that reads it. The deserializer and the SOAPBlockInfo built from its result use the same
     * QName. All names share one namespace, so a server answering in another namespace would not
     * match these elements.
     */
    private static final QName ns1_getRoot_getRootResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getRootResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentUserPermissionResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentDetailsResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentPropertyResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getFolderDetailsResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentGroupAccessControlListResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;
    private static final QName ns1_findDocuments_findDocumentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","findDocumentsResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getPrivateRootResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","setDocumentOwnerResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentPropertyResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentUserPermissionResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocuments_removeDocumentsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","removeDocumentsResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;
    private static final QName ns1_updateDocument_updateDocumentResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","updateDocumentResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentPropertiesResponse");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;

    /**
     * This is the request element name, not a response name. Its serializer writes the request
     * struct into the body.
     */
    private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser","getDocumentUserAccessControlList");
    private CombinedSerializer ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer;
 
    /**
     * Sends a single DocumentId and returns the server's UserPermissionArray. Service faults
     * arrive as LocalizedException. Checked transport and encoding failures arrive as
     * RemoteException.
     */
    public UserPermissionArray getDocumentUserAccessControlList(DocumentId documentId_1) throws LocalizedException,java.rmi.RemoteException{
        try {
            // Per-call state from the handler chain. Both the outgoing request and the decoded
            // response live in it, so nothing here is shared between concurrent calls.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Must stay equal to case 29 in _readFirstBodyElement. The response decoder is chosen
            // by reading this code back from the request, not by the reply's element name. A
            // mismatch hands the reply to another operation's serializer, or ends in
            // SenderException for an unknown code.
            _request.setOperationCode(29);
            // The single argument is wrapped in the request struct so that it goes out as one
            // literal body element.
            DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct _myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct();
            _myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct.setDocumentId_1( documentId_1);
                SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlList_QNAME);
                _bodyBlock.setValue(_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct);
                _bodyBlock.setSerializer(ns1_myDocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer);
                _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint comes from the stub property, not a constant. Changing that property
            // redirects later calls without rebuilding the stub.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            // By this point _readFirstBodyElement has replaced the response body with the block
            // built by the matching _deserialize_ method.
            Object _responseObj = _state.getResponse().getBody().getValue();
            DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct _result;
            // The deserializer may return a SOAPDeserializationState instead of the finished
            // object. In that case the built instance is taken from the state.
            if(_responseObj instanceof SOAPDeserializationState) {
                _result = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            }
            else{
                _result = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct)_responseObj;
            }
 // If the body value is null, this throws NullPointerException. That is a RuntimeException, so it
 // reaches the caller unwrapped.
 return _result.getResult(); 
        } 
        catch (LocalizedException e) { 
            // Service faults are rethrown as they are. Catching them here keeps them out of the
            // generic Exception branch, which would otherwise wrap them in RemoteException.
            throw e; 
        } 
        catch (RemoteException e) { 
            // detail is RemoteException's public cause field. It holds a HeaderFaultException when
            // the fault came from a SOAP header block.
            Object detailObj = e.detail;     
            if (detailObj instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detailObj).getObject()).getValue();
            }
            // The original RemoteException is rethrown unchanged, whatever its detail.
            throw e; 
        } 
        catch (JAXRPCException e) { 
            // The message and the cause are kept so the underlying failure stays visible.
            throw new java.rmi.RemoteException(e.getMessage(), e); 
        } 
        catch (Exception e) { 
            // Other unchecked exceptions pass through untouched. Any remaining checked exception
            // is wrapped so the method only throws what its signature declares.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } 
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
  
    /**
     * StubBase calls this while parsing the reply, positioned on the first body element. Each
     * case's number must match the code that the matching operation method sets on its request.
     */
    @Override
    protected void _readFirstBodyElement(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        // The code is read from the request in the same state object, so it reflects what this
        // stub sent, not anything in the reply.
        int opcode_ = state_.getRequest().getOperationCode();
        switch(opcode_) {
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
            // The unmatched code is passed as text in the error arguments. A new operation needs
            // both a case here and its own code in the sending method.
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode_));
        }
    }

    /**
     * Every _deserialize_ method follows one pattern. It reads the response element with that
     * operation's serializer and stores the result as the response body under the same QName. The
     * operation method then reads that body back. The stored value may be a
     * SOAPDeserializationState as well as a finished struct.
     */
    private void _deserialize_getRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getRoot_ResponseStruct = ns1_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getRoot_getRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getRoot_getRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_setDocumentUserPermission(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_getDocumentDetails(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentDetails_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentDetails_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_setDocumentProperty(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentProperty_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentProperty_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_getFolderDetails(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getFolderDetails_ResponseStruct = ns1_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer.deserialize( ns1_getFolderDetails_getFolderDetailsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetailsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getFolderDetails_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_getDocumentGroupAccessControlList(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_findDocuments(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_findDocuments_ResponseStruct = ns1_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer.deserialize( ns1_findDocuments_findDocumentsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_findDocuments_findDocumentsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_findDocuments_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_getPrivateRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getPrivateRoot_ResponseStruct = ns1_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getPrivateRoot_getPrivateRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getPrivateRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_setDocumentOwner(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_setDocumentOwner_ResponseStruct = ns1_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer.deserialize( ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_setDocumentOwner_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_removeDocumentProperty(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocumentProperty_ResponseStruct = ns1_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_removeDocumentUserPermission(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct = ns1_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_removeDocuments(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_removeDocuments_ResponseStruct = ns1_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer.deserialize( ns1_removeDocuments_removeDocumentsResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_removeDocuments_removeDocumentsResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_removeDocuments_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_updateDocument(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_updateDocument_ResponseStruct = ns1_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer.deserialize( ns1_updateDocument_updateDocumentResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_updateDocument_updateDocumentResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_updateDocument_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }

    private void _deserialize_getDocumentProperties(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getDocumentProperties_ResponseStruct = ns1_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer.deserialize( ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getDocumentProperties_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }
 
    private void _deserialize_getUserRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getUserRoot_ResponseStruct = ns1_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getUserRoot_getUserRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getUserRoot_getUserRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getUserRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }
 
    private void _deserialize_getPublicRoot(XMLReader xmlReader_,SOAPDeserializationContext deContext_,StreamingSenderState state_) throws Exception {
        Object _myDocumentManagerSEI_getPublicRoot_ResponseStruct = ns1_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer.deserialize( ns1_getPublicRoot_getPublicRootResponse_QNAME, xmlReader_,  deContext_);
        SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRootResponse_QNAME);
        __bodyBlock.setValue(_myDocumentManagerSEI_getPublicRoot_ResponseStruct);
        state_.getResponse().setBody(__bodyBlock);
    }
 
}
