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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray;
import com.jalnorex.prospect.api.security.UserPermission;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side tie that dispatches SOAP requests to the document manager service.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    private final CombinedSerializer myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer;
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer;
    private final CombinedSerializer myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer;
    private final CombinedSerializer myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer;
    private static final QName ns1_getPathSeparator_getPathSeparatorResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPathSeparatorResponse");
    /**
     * Not final and not set in the constructor, so it stays null until initialize() assigns it; a
     * response written while it is null would have no serializer for its body block.
     */
    private CombinedSerializer ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getPrivateRoot_getPrivateRootResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getPrivateRootResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDefaultGroupPermissionResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentDownloadFormResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/browser", "getDocumentUserAccessControlListResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer;
    /**
     * Each of these static Class fields holds one request or response struct type and starts out
     * null.
     */
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_createFolder_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateDocument_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDetails_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderDetails_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPrivateRoot_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentOwner_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentProperty_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getFolderContents_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentOwner_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentUserPermission_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentUserPermission_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPublicRoot_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_move_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getUserRoot_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getPathSeparator_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_removeDocumentProperty_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_updateFolder_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getRoot_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentUploadForm_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct;
    static Class class$com$jalnorex$prospect$api$browser$DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct;

    /**
     * Builds the tie over the registry from DocumentManager_SerializerRegistry; the four fault
     * serializers must be assigned before initialize() runs, because only the methods that declare
     * LocalizedException use them to write fault bodies.
     */
    public DocumentManagerSEI_Tie() throws Exception {
        super(new DocumentManager_SerializerRegistry().getRegistry());
        // The fault serializer is wrapped in ReferenceableSerializerImpl with the first flag
        // false, and the inner serializer is built with (true, false); all four fault serializers
        // are built the same way, so a change to one flag pair should be made to all of them.
        myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, (new DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(true, false)));
        myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, (new DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(true, false)));
        myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, (new DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer(true, false)));
        myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, (new DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer(true, false)));
        // initialize() runs last in the constructor because it reads internalTypeMappingRegistry,
        // which the super constructor sets from the registry passed in.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Handles getPathSeparator. The request struct is cast but never read, because the target
     * method takes no arguments. A SOAPFaultException thrown by the target becomes a SOAP fault;
     * any other exception leaves this method through its throws clause.
     */
    private void invoke_getPathSeparator(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPathSeparator_RequestStruct param;
        // The body value is either a SOAPDeserializationState, in which case the struct comes from
        // getInstance(), or the struct itself. A value of any other type fails the cast with
        // ClassCastException.
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getPathSeparator_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getPathSeparator_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getPathSeparator_ResponseStruct result = new DocumentManagerSEI_getPathSeparator_ResponseStruct();
            // The target is cast to DocumentManagerSEI on every call, so a target that does not
            // implement it fails here with ClassCastException before any response body is set.
            result.setResult(((DocumentManagerSEI) getTarget()).getPathSeparator());
            // The response element is wrapped under the getPathSeparatorResponse QName in the
            // browser namespace; the element name has to match the response QName in the class
            // fields.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPathSeparator_getPathSeparatorResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (SOAPFaultException e) {
            // Fault code, string, actor and detail are all copied from the exception, so a handler
            // that throws SOAPFaultException decides exactly what the client sees.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // The second flag is true only when the exception carries no detail, so a detail-less
            // fault is written differently from one with detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            // The failure flag is set after the fault body, so a failed response always carries
            // the fault block and never a partial result body.
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getPrivateRoot the same way as getPathSeparator, with an extra branch that turns the
     * checked LocalizedException into a server fault.
     */
    private void invoke_getPrivateRoot(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getPrivateRoot_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getPrivateRoot_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getPrivateRoot_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getPrivateRoot_ResponseStruct result = new DocumentManagerSEI_getPrivateRoot_ResponseStruct();
            result.setResult(((DocumentManagerSEI) getTarget()).getPrivateRoot());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPrivateRoot_getPrivateRootResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            // A LocalizedException becomes a fault with the server fault code, no actor, the
            // exception's class name as the fault string, and the exception object itself as the
            // detail, so its content reaches the client through the per-operation fault
            // serializer.
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            // This branch uses the operation's own fault serializer, not SOAPFaultInfoSerializer,
            // because the detail here is a LocalizedException object and not a SOAP detail
            // element.
            faultBlock.setSerializer(myDocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getDocumentDefaultGroupPermission. The only argument passed to the target is
     * getDocumentId_1() from the request struct; a null struct fails there with
     * NullPointerException, and that exception is not turned into a fault.
     */
    private void invoke_getDocumentDefaultGroupPermission(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct result = new DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct();
            result.setResult(((DocumentManagerSEI) getTarget()).getDocumentDefaultGroupPermission(param.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentDefaultGroupPermission_getDocumentDefaultGroupPermissionResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getDocumentDownloadForm. Dispatch and fault handling are the same as for
     * getDocumentDefaultGroupPermission; only the target call, the response QName and the
     * serializers differ.
     */
    private void invoke_getDocumentDownloadForm(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentDownloadForm_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentDownloadForm_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct result = new DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct();
            result.setResult(((DocumentManagerSEI) getTarget()).getDocumentDownloadForm(param.getDocumentId_1()));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentDownloadForm_getDocumentDownloadFormResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getDocumentUserAccessControlList. The returned UserPermission array is wrapped in
     * UserPermissionArray before it is set on the response struct, because the literal response
     * serializer writes the array through that wrapper type.
     */
    private void invoke_getDocumentUserAccessControlList(StreamingHandlerState state) throws Exception {
        Object obj = null;
        Object req = state.getRequest().getBody().getValue();
        DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct param;
        if (req instanceof SOAPDeserializationState) {
            param = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct)((SOAPDeserializationState) req).getInstance();
        } else {
            param = (DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct) req;
        }

        try {
            DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct result = new DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct();
            // The raw array is held in a local, so any exception thrown by the target is caught
            // before a response struct is filled in or a body is set.
            UserPermission[] _returned = ((DocumentManagerSEI) getTarget()).getDocumentUserAccessControlList(param.getDocumentId_1());
            result.setResult(new UserPermissionArray(_returned));
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDocumentUserAccessControlList_getDocumentUserAccessControlListResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myDocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (LocalizedException exception) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, exception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(myDocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfoObj = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfoObj);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

}
