package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray;
import com.jalnorex.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side tie for the document manager service. Each invoke method reads the incoming request body, calls the
 * matching operation on the target, and writes either the response struct or a fault back to the streaming handler
 * state.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Each operation owns its fault serializer, built once per tie and reused for every call; they
     * wrap the generated fault serializer so that LocalizedException details are written for that
     * operation.
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_createFolder_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_createFolder_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_remove_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_remove_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_move_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_move_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(true, false));
    /**
     * The response literal serializers are left unset here and must be assigned before any invoke
     * method runs; each is passed as is to the response body block.
     */
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer;
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer;

    /**
     * Every response element shares one namespace and is named after its operation with a Response
     * suffix; a client matches responses on these names, so they must keep in step with the
     * service description.
     */
    private static final QName ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "getDocumentUploadFormResponse");
    private static final QName ns1_createFolder_createFolderResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "createFolderResponse");
    private static final QName ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "setDocumentOwnerResponse");
    private static final QName ns1_remove_removeResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "removeResponse");
    private static final QName ns1_move_moveResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "moveResponse");
    private static final QName ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "setDocumentPropertyResponse");
    private static final QName ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "getDocumentGroupAccessControlListResponse");

    private void invoke_getDocumentUploadForm(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_getDocumentUploadForm_RequestStruct request;
        // This variable is never read in this method.
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        // The body may arrive either wrapped in a SOAPDeserializationState (when deserialization
        // was deferred) or as the request struct itself; both forms are unwrapped to the same
        // struct here, and a value of any other type fails with ClassCastException, which
        // propagates out of this method rather than becoming a SOAP fault.
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_getDocumentUploadForm_RequestStruct) value;
        }

        try {
            // Only LocalizedException and SOAPFaultException are turned into faults here; any
            // other exception, including a runtime exception from the target, leaves this method
            // and is handled by the caller.
            DocumentManagerSEI_getDocumentUploadForm_ResponseStruct response = new DocumentManagerSEI_getDocumentUploadForm_ResponseStruct();
            // The target is looked up per call and cast to DocumentManagerSEI; the response struct
            // is built before the call, so if the call throws, the struct is simply discarded and
            // only the fault body is set.
            response.setResult(((DocumentManagerSEI) getTarget()).getDocumentUploadForm());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUploadForm_getDocumentUploadFormResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            // A LocalizedException becomes a Server fault whose string is the exception class
            // name, with no actor; the exception itself is carried as the fault detail and written
            // by this operation's own fault serializer, so the client can rebuild the typed
            // exception.
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            // Marking the response as failed is what tells the handler that the body holds a fault
            // rather than a normal result; setting the body alone is not enough.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            // A SOAPFaultException thrown by the target is passed through as is: its code, string,
            // actor and detail are copied unchanged into the outgoing fault.
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            // The second flag is true only when the exception carries no detail, so the serializer
            // knows whether a detail element has to be written.
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_createFolder(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_createFolder_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_createFolder_RequestStruct) value;
        }

        try {
            ((DocumentManagerSEI) getTarget()).createFolder(request.getFolder_1());
            // The target returns nothing here, so the response struct stays empty and only marks a
            // completed call; it is created after the call so no response exists if the call
            // fails.
            DocumentManagerSEI_createFolder_ResponseStruct response = new DocumentManagerSEI_createFolder_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createFolder_createFolderResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_createFolder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_setDocumentOwner(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_setDocumentOwner_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_setDocumentOwner_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_setDocumentOwner_RequestStruct) value;
        }

        try {
            ((DocumentManagerSEI) getTarget()).setDocumentOwner(request.getDocumentId_1(), request.getUserId_2());
            // The struct is built only after the owner has been set, so a failing call leaves no
            // normal body behind.
            DocumentManagerSEI_setDocumentOwner_ResponseStruct response = new DocumentManagerSEI_setDocumentOwner_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentOwner_setDocumentOwnerResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_remove(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_remove_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_remove_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_remove_RequestStruct) value;
        }

        try {
            // The result of the remove call is stored in the response; whatever the target returns
            // is written back to the client without any checking.
            DocumentManagerSEI_remove_ResponseStruct response = new DocumentManagerSEI_remove_ResponseStruct();
            response.setResult(((DocumentManagerSEI) getTarget()).remove(request.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_remove_removeResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_remove_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_remove_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_move(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_move_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_move_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_move_RequestStruct) value;
        }

        try {
            ((DocumentManagerSEI) getTarget()).move(request.getDocumentId_1(), request.getDocumentId_2());
            DocumentManagerSEI_move_ResponseStruct response = new DocumentManagerSEI_move_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_move_moveResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_move_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_move_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_setDocumentProperty(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_setDocumentProperty_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_setDocumentProperty_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_setDocumentProperty_RequestStruct) value;
        }

        try {
            ((DocumentManagerSEI) getTarget()).setDocumentProperty(request.getDocumentId_1(), request.getDocumentProperty_2());
            DocumentManagerSEI_setDocumentProperty_ResponseStruct response = new DocumentManagerSEI_setDocumentProperty_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDocumentProperty_setDocumentPropertyResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_setDocumentProperty_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_getDocumentGroupAccessControlList(StreamingHandlerState state) throws Exception {
        DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct request;
        Object soapReq = null;

        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            request = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            request = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct) value;
        }

        try {
            DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct response = new DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct();
            // The target's plain array is wrapped in GroupPermissionArray because that holder is
            // the type the response struct carries; a null or empty array is wrapped like any
            // other without special handling.
            GroupPermission[] responseResult = ((DocumentManagerSEI) getTarget()).getDocumentGroupAccessControlList(request.getDocumentId_1());
            response.setResult(new GroupPermissionArray(responseResult));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentGroupAccessControlList_getDocumentGroupAccessControlListResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, ex);
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(myDocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer);
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            SOAPFaultInfo soapFault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultInfo.setValue(soapFault);
            faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (ex.getDetail() == null)));
            state.getResponse().setBody(faultInfo);
            state.getResponse().setFailure(true);
        }
    }
}
