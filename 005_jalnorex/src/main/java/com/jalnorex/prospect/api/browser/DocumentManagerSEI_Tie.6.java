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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray;
import com.jalnorex.prospect.api.document.DocumentProperty;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie class for the document manager service. Holds, among others, the
 * request handlers for the folder update, public root, folder details, document
 * properties and user permission operations, along with their response and fault
 * serializers.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(true, false));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer(true, false));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer(true, false));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(true, false));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer(true, false));

    /**
     * Serializer for exceptions declared in the WSDL operations
     */
    private final CombinedSerializer myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(true, false));

    /**
     * The response element names share one namespace, and each local name is the operation name
     * plus "Response". A client matches on this exact QName, so renaming one alone breaks that
     * operation's replies.
     */
    private static final QName ns1_updateFolder_updateFolderResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "updateFolderResponse");
    /**
     * Each response serializer field is never assigned here, so it stays null until the tie's
     * serializer setup fills it in; every invoke method hands it to the response block unchecked,
     * so it must be set before any request is dispatched.
     */
    private CombinedSerializer ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getPublicRoot_getPublicRootResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "getPublicRootResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getFolderDetails_getFolderDetailsResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "getFolderDetailsResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "getDocumentPropertiesResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer;
    private static final QName ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "removeDocumentUserPermissionResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME = new QName("http://soap.vendor.example/ndk/api/browser", "setDocumentUserPermissionResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer;

    /**
     * Unpacks the updateFolder request, calls the target with the folder and the two flags in wire
     * order, and wraps the result in a response block. If the target throws a LocalizedException
     * or a SOAPFaultException, a fault body is written and the response is marked failed. Any
     * other exception leaves the method.
     */
    private void invoke_updateFolder(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_updateFolder_RequestStruct request_message = null;
        // The body value is either a deserialization state, still wrapping the struct when
        // references were involved, or the struct itself, so both shapes are unwrapped to the same
        // request type. A body of another type fails the cast with a ClassCastException before the
        // target is called.
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_updateFolder_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_updateFolder_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_updateFolder_ResponseStruct response_message = new DocumentManagerSEI_updateFolder_ResponseStruct();
            // The argument order must match the service interface. Folder_1, Boolean_2 and
            // Boolean_3 follow the positional naming of the request struct, and swapping the two
            // booleans still compiles but silently swaps their meaning.
            response_message.setResult(((DocumentManagerSEI) getTarget()).updateFolder(request_message.getFolder_1(), request_message.isBoolean_2(), request_message.isBoolean_3()));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_updateFolder_updateFolderResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            // A declared LocalizedException becomes a Server fault whose fault string is the
            // exception class name. The exception object itself is the detail, so the
            // per-operation fault serializer can write it out.
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_updateFolder_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            // The failure flag goes with a fault body, so the transport reports an error instead
            // of a normal reply. Setting the body without the flag would send the fault as if the
            // call had succeeded.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException thrown by the target is passed through with its own code,
            // string, actor and detail, rather than being remapped to a Server fault.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            // This uses a fresh generic fault serializer rather than the operation's own. The
            // second argument is true only when the exception carries no detail, so a detail-less
            // fault is still written without a detail element.
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Same request, response and fault handling as updateFolder. The operation takes no arguments,
     * so the unpacked request struct is only cast and never read.
     */
    private void invoke_getPublicRoot(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPublicRoot_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getPublicRoot_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getPublicRoot_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getPublicRoot_ResponseStruct response_message = new DocumentManagerSEI_getPublicRoot_ResponseStruct();
            response_message.setResult(((DocumentManagerSEI) getTarget()).getPublicRoot());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPublicRoot_getPublicRootResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getPublicRoot_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Same flow as updateFolder, for getFolderDetails. The target receives the document id and the
     * two flags, in wire order.
     */
    private void invoke_getFolderDetails(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getFolderDetails_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getFolderDetails_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getFolderDetails_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getFolderDetails_ResponseStruct response_message = new DocumentManagerSEI_getFolderDetails_ResponseStruct();
            // The two boolean flags are passed by position, just as in updateFolder.
            response_message.setResult(((DocumentManagerSEI) getTarget()).getFolderDetails(request_message.getDocumentId_1(), request_message.isBoolean_2(), request_message.isBoolean_3()));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getFolderDetails_getFolderDetailsResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getFolderDetails_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Same flow as updateFolder. The array returned by the target is wrapped before it is stored
     * in the response.
     */
    private void invoke_getDocumentProperties(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentProperties_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_getDocumentProperties_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_getDocumentProperties_RequestStruct) obj;
        }
        try {

            DocumentManagerSEI_getDocumentProperties_ResponseStruct response_message = new DocumentManagerSEI_getDocumentProperties_ResponseStruct();
            DocumentProperty[] rvalue = ((DocumentManagerSEI) getTarget()).getDocumentProperties(request_message.getDocumentId_1());
            // The response struct holds a DocumentPropertyArray wrapper rather than a bare array,
            // because the literal serializer maps that wrapper to the array element. Whatever the
            // target returns, including null or an empty array, is wrapped as it is.
            response_message.setResult(new DocumentPropertyArray(rvalue));
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getDocumentProperties_getDocumentPropertiesResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * This operation returns nothing, so the target is called first and then an empty response
     * struct is built. The empty response element still has to be sent to acknowledge the call.
     */
    private void invoke_removeDocumentUserPermission(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_removeDocumentUserPermission_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;
        }
        try {

            ((DocumentManagerSEI) getTarget()).removeDocumentUserPermission(request_message.getDocumentId_1(), request_message.getUserId_2());
            // The response is created only after the call returns normally. If the call throws, no
            // response block has been set, and the body is written by one of the catch branches
            // instead.
            DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct response_message = new DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct();
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_removeDocumentUserPermission_removeDocumentUserPermissionResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentUserPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Same void-result flow as removeDocumentUserPermission. The target receives the document id
     * and the permission from the request.
     */
    private void invoke_setDocumentUserPermission(StreamingHandlerState state) throws java.lang.Exception {
        java.lang.Object obj = (java.lang.Object) null;
        obj = state.getRequest().getBody().getValue();
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct request_message = null;
        if (obj instanceof SOAPDeserializationState) {
            request_message = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            request_message = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) obj;
        }
        try {

            ((DocumentManagerSEI) getTarget()).setDocumentUserPermission(request_message.getDocumentId_1(), request_message.getUserPermission_2());
            // As with the remove operation, the empty response is built only after the target call
            // succeeds.
            DocumentManagerSEI_setDocumentUserPermission_ResponseStruct response_message = new DocumentManagerSEI_setDocumentUserPermission_ResponseStruct();
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_setDocumentUserPermission_setDocumentUserPermissionResponse_QNAME);
            responseBlockInfo.setValue(response_message);
            responseBlockInfo.setSerializer(ns2_myDocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (LocalizedException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(myDocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(fault);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(responseBlockInfo);
            state.getResponse().setFailure(true);
        }
    }
}
