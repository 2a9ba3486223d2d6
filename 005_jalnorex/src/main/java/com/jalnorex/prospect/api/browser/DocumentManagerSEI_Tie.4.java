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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray;
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie class for the document manager service. It holds the serializers and qualified names
 * used for responses, plus the handlers that decode each operation's request, call the
 * target, and encode either the result or a fault.
 */
public class DocumentManagerSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * One fault serializer per operation, built once per tie and reused; the LocalizedException
     * branch of the matching invoke method selects it, so each operation's fault is encoded with
     * its own serializer rather than a shared one.
     */
    private final CombinedSerializer myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getRoot_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getFolderContents_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(false, new DocumentManagerSEI_removeDocuments_Fault_SOAPSerializer(true, false));

    /**
     * Response element names must match the operation's response wrapper in the service namespace;
     * renaming one changes what clients expect to read back.
     */
    private static final QName ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentPropertyResponse");
    /**
     * Response serializers are not final and are not set in any initializer here, so they stay
     * null until assigned; an invoke method that runs before assignment hands a null serializer to
     * the response block.
     */
    private CombinedSerializer ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getRoot_getRootResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "getRootResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getFolderContents_getFolderContentsResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "getFolderContentsResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer;

    private static final QName ns1_findDocuments_findDocumentsResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "findDocumentsResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer;

    private static final QName ns1_getUserRoot_getUserRootResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "getUserRootResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer;

    private static final QName ns1_removeDocuments_removeDocumentsResponse_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/browser", "removeDocumentsResponse");
    private CombinedSerializer ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer;

    /**
     * Decodes the request wrapper, calls removeDocumentProperty on the target, and answers with an
     * empty response wrapper. A LocalizedException becomes a server fault and a SOAPFaultException
     * is passed through with its own code, string, actor and detail; any other exception leaves
     * this method unhandled.
     */
    private void invoke_removeDocumentProperty(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_removeDocumentProperty_RequestStruct _params;
        DocumentManagerSEI_removeDocumentProperty_ResponseStruct _result;
        // The body value is either the request wrapper itself or a deserialization state that
        // still holds it, so both forms are unwrapped to the same cast; a value of any other type
        // fails here with ClassCastException, before the try block, so no fault body is built for
        // it.
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_removeDocumentProperty_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_removeDocumentProperty_RequestStruct) part;
        }
        // The try starts after decoding, so only errors from the target call and response building
        // reach the fault branches below.
        try {
            target = (DocumentManagerSEI) getTarget();
            target.removeDocumentProperty(_params.getDocumentId_1(), _params.getString_2());
            // The operation returns nothing, so the response wrapper is sent without a result; it
            // is built only after the call returns, so a failed call never produces it.
            _result = new DocumentManagerSEI_removeDocumentProperty_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_removeDocumentProperty_removeDocumentPropertyResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // The fault string is the exception class name and the exception itself is the detail,
            // which the per-operation fault serializer then encodes; the actor is left null.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            // Marking the response as failed, and not just replacing the body, is what tells the
            // runtime this is a fault reply.
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // The fault is rebuilt from the exception's own fields so the caller sees exactly the
            // code, string, actor and detail that were thrown.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            // A fresh serializer is built per fault; its second flag is true only when the
            // exception has no detail, so the detail element is encoded only when there is one.
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getRoot the same way; the request wrapper is decoded even though no value from it is
     * passed to the target.
     */
    private void invoke_getRoot(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getRoot_RequestStruct _params;
        DocumentManagerSEI_getRoot_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getRoot_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getRoot_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            // The response wrapper is created before the call, but it is attached to the body only
            // if getRoot returns without throwing.
            _result = new DocumentManagerSEI_getRoot_ResponseStruct();
            _result.setResult(target.getRoot());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRoot_getRootResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getRoot_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getFolderContents for the folder id in the request and returns its documents wrapped
     * in a document array.
     */
    private void invoke_getFolderContents(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getFolderContents_RequestStruct _params;
        DocumentManagerSEI_getFolderContents_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getFolderContents_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getFolderContents_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_getFolderContents_ResponseStruct();
            // The returned array is wrapped as is; whether an empty or null result is accepted is
            // up to the array wrapper and its serializer.
            Document[] part2 = target.getFolderContents(_params.getDocumentId_1());
            _result.setResult(new DocumentArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getFolderContents_getFolderContentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getFolderContents_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }

    /**
     * Handles findDocuments; the search criteria, folder id and three flags are passed in request
     * order, so a reordered wrapper silently swaps the flags since all three are booleans.
     */
    private void invoke_findDocuments(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_findDocuments_RequestStruct _params;
        DocumentManagerSEI_findDocuments_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_findDocuments_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_findDocuments_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_findDocuments_ResponseStruct();
            Document[] part2 = target.findDocuments(
                    _params.getDocumentSearchCriteria_1(),
                    _params.getDocumentId_2(),
                    _params.isBoolean_3(),
                    _params.isBoolean_4(),
                    _params.isBoolean_5());
            // Results are wrapped in a document array because the literal response carries an
            // array type, not a raw Java array.
            _result.setResult(new DocumentArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_findDocuments_findDocumentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_findDocuments_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }

    /**
     * Handles getUserRoot for the user id in the request; the result is placed in the response
     * wrapper unchanged.
     */
    private void invoke_getUserRoot(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_getUserRoot_RequestStruct _params;
        DocumentManagerSEI_getUserRoot_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_getUserRoot_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_getUserRoot_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_getUserRoot_ResponseStruct();
            _result.setResult(target.getUserRoot(_params.getUserId_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getUserRoot_getUserRootResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_getUserRoot_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }

    /**
     * Handles removeDocuments; the ids arrive as an id array wrapper and the ids the target
     * returns go back in the same kind of wrapper.
     */
    private void invoke_removeDocuments(StreamingHandlerState ss) throws Exception {
        DocumentManagerSEI target = null;
        DocumentManagerSEI_removeDocuments_RequestStruct _params;
        DocumentManagerSEI_removeDocuments_ResponseStruct _result;
        Object part = ss.getRequest().getBody().getValue();
        if (part instanceof SOAPDeserializationState) {
            part = ((SOAPDeserializationState) part).getInstance();
            _params = (DocumentManagerSEI_removeDocuments_RequestStruct) part;
        } else {
            _params = (DocumentManagerSEI_removeDocuments_RequestStruct) part;
        }
        try {
            target = (DocumentManagerSEI) getTarget();
            _result = new DocumentManagerSEI_removeDocuments_ResponseStruct();
            // The wrapper is converted to a plain array for the target; if the request carries no
            // id array this call throws NullPointerException, which neither catch branch handles.
            DocumentId[] part2 = target.removeDocuments(_params.getArrayOfDocumentId_1().toArray());
            _result.setResult(new DocumentIdArray(part2));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_removeDocuments_removeDocumentsResponse_QNAME);
            responseBlock.setValue(_result);
            responseBlock.setSerializer(ns2_myDocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer);
            ss.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                    "com.jalnorex.common.exception.LocalizedException", null, e);
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myDocumentManagerSEI_removeDocuments_Fault_SOAPSerializer);
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            ss.getResponse().setBody(faultBlockInfo);
            ss.getResponse().setFailure(true);
        }
    }
}
