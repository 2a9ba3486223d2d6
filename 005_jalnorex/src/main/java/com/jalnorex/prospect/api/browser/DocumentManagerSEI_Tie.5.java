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

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side tie for DocumentManagerSEI under the JAX-RPC streaming runtime: each invoke_ method
 * unpacks one request struct, calls the target, and writes either a literal response block or a
 * SOAP fault into the handler state's response.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Each fault serializer is created once per tie and reused for every fault of its operation;
     * the ReferenceableSerializerImpl wrapper is constructed with false and the inner serializer
     * with true, false, and the six lines must keep those flags identical.
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer(true, false));
    /**
     * Response element names must match the namespace and local names the client expects for each
     * operation; changing a string here changes the wire contract.
     */
    private static final QName ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentGroupPermissionResponse");
    /**
     * These response serializers are not initialized in any shown code; if they remain null,
     * setSerializer receives null and the success path can only write a response once they have
     * been assigned.
     */
    private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentOwnerResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDetailsResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer;
    private static final QName ns1_updateDocument_updateDocumentResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "updateDocumentResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "setDocumentDefaultGroupPermissionResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentGroupPermissionResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer;

    private void invoke_setDocumentGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct documentManagerSEI_setDocumentGroupPermission_RequestStruct = null;
        // The body value may still be a SOAPDeserializationState when the request graph was not
        // fully resolved during parsing, so the finished instance has to be pulled out before the
        // cast; casting the state object itself would throw ClassCastException.
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        // The cast assumes the dispatcher routed this request to the matching operation; a body of
        // another struct type fails here, outside the try, so the exception propagates out of the
        // method instead of becoming a fault.
        documentManagerSEI_setDocumentGroupPermission_RequestStruct =
                (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct) obj;
        // The target call comes before the response struct is built, so a LocalizedException or
        // SOAPFaultException leaves no partial success body behind; the catch blocks replace the
        // body entirely.
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentGroupPermission(
                    documentManagerSEI_setDocumentGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_setDocumentGroupPermission_RequestStruct.getGroupPermission_2());
            // This operation returns nothing, so an empty response struct is still sent; clients
            // wait for the response element even when it carries no data.
            DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_setDocumentGroupPermission_setDocumentGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            // An application LocalizedException is reported as a Server fault whose fault string
            // is the exception's class name, with no actor and the exception itself as detail, so
            // the operation-specific fault serializer can write it out.
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            // setFailure marks the response as a fault so the runtime does not treat the body as a
            // normal result; it must accompany every fault body.
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException thrown by the target is passed through with its own code,
            // string, actor and detail rather than being wrapped.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            // A fresh serializer is built per fault; its second flag is true only when the
            // exception has no detail, so a null detail is serialized without a detail element.
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }

    private void invoke_getDocumentOwner(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_getDocumentOwner_RequestStruct documentManagerSEI_getDocumentOwner_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_getDocumentOwner_RequestStruct =
                (DocumentManagerSEI_getDocumentOwner_RequestStruct) obj;
        try {
            DocumentManagerSEI_getDocumentOwner_ResponseStruct _myResponse =
                    new DocumentManagerSEI_getDocumentOwner_ResponseStruct();
            // getDocumentOwner's return value is copied into the response struct, so any null it
            // returns is serialized as the result unchanged.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).getDocumentOwner(
                    documentManagerSEI_getDocumentOwner_RequestStruct.getDocumentId_1()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_getDocumentOwner_getDocumentOwnerResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }

    private void invoke_getDocumentDetails(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_getDocumentDetails_RequestStruct documentManagerSEI_getDocumentDetails_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_getDocumentDetails_RequestStruct =
                (DocumentManagerSEI_getDocumentDetails_RequestStruct) obj;
        try {
            DocumentManagerSEI_getDocumentDetails_ResponseStruct _myResponse =
                    new DocumentManagerSEI_getDocumentDetails_ResponseStruct();
            // The two boolean flags are passed positionally as isBoolean_2 and isBoolean_3;
            // reordering them silently swaps their meaning in getDocumentDetails.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).getDocumentDetails(
                    documentManagerSEI_getDocumentDetails_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_getDocumentDetails_RequestStruct.isBoolean_2(),
                    documentManagerSEI_getDocumentDetails_RequestStruct.isBoolean_3()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_getDocumentDetails_getDocumentDetailsResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentDetails_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }

    private void invoke_updateDocument(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_updateDocument_RequestStruct documentManagerSEI_updateDocument_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_updateDocument_RequestStruct =
                (DocumentManagerSEI_updateDocument_RequestStruct) obj;
        try {
            DocumentManagerSEI_updateDocument_ResponseStruct _myResponse =
                    new DocumentManagerSEI_updateDocument_ResponseStruct();
            // updateDocument follows the same positional rule for its two flags, and its return
            // value becomes the response result.
            _myResponse.setResult(((DocumentManagerSEI) getTarget()).updateDocument(
                    documentManagerSEI_updateDocument_RequestStruct.getDocument_1(),
                    documentManagerSEI_updateDocument_RequestStruct.isBoolean_2(),
                    documentManagerSEI_updateDocument_RequestStruct.isBoolean_3()));
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_updateDocument_updateDocumentResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_updateDocument_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }

    private void invoke_setDocumentDefaultGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct =
                (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct) obj;
        try {
            ((DocumentManagerSEI) getTarget()).setDocumentDefaultGroupPermission(
                    documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct.getGroupPermission_2());
            // As with the other void operations, an empty response element confirms success.
            DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_setDocumentDefaultGroupPermission_setDocumentDefaultGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }

    private void invoke_removeDocumentGroupPermission(StreamingHandlerState streamingHandlerState) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct documentManagerSEI_removeDocumentGroupPermission_RequestStruct = null;
        Object obj = streamingHandlerState.getRequest().getBody().getValue();
        if (obj instanceof SOAPDeserializationState)
            obj = ((SOAPDeserializationState) obj).getInstance();
        documentManagerSEI_removeDocumentGroupPermission_RequestStruct =
                (DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct) obj;
        try {
            ((DocumentManagerSEI) getTarget()).removeDocumentGroupPermission(
                    documentManagerSEI_removeDocumentGroupPermission_RequestStruct.getDocumentId_1(),
                    documentManagerSEI_removeDocumentGroupPermission_RequestStruct.getGroupId_2());
            // The document id and the group id go to removeDocumentGroupPermission in that order;
            // the response is empty on success.
            DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct _myResponse =
                    new DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct();
            SOAPBlockInfo resultBlockInfo =
                    new SOAPBlockInfo(ns1_removeDocumentGroupPermission_removeDocumentGroupPermissionResponse_QNAME);
            resultBlockInfo.setValue(_myResponse);
            resultBlockInfo.setSerializer(ns2_myDocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer);
            streamingHandlerState.getResponse().setBody(resultBlockInfo);
        } catch (LocalizedException userException) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, userException);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(fault);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            streamingHandlerState.getResponse().setBody(faultBlockInfo);
            streamingHandlerState.getResponse().setFailure(true);
        }
    }
}
