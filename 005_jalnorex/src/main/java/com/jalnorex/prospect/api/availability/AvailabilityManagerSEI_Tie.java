/*
 * Serves nine SOAP operations by mapping the first body element of a request to an operation code,
 * reading the request wrapper with a literal serializer and calling the matching method on the
 * target service object. For each request, peekFirstBodyElement records the opcode,
 * readFirstBodyElement stores the deserialized wrapper as the request body, and processingHook
 * dispatches to an invoke method that reads that body and writes a response or fault block. The
 * opcode constants link the QName checks, both switches, the reflective lookup and the nine-slot
 * method cache, so they must change together. Wrapper serializers are fetched once, during
 * construction, and shared by later requests.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.spi.runtime.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray;
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side dispatcher for the availability service interface, built on the streaming tie base.
 * The instance holds per-operation serializers and a reflective method cache. Request-specific
 * data never lives in fields: everything that varies per call travels through the
 * StreamingHandlerState argument, namely the opcode, the request body block and the response body
 * and failure flag.
 */
public class AvailabilityManagerSEI_Tie extends TieBase implements SerializerConstants {
   
    /**
     * Cache of reflective Method objects indexed by opcode, filled lazily by getMethodForOpcode.
     * Its length of nine must match the count of opcode constants and the upper bound checked in
     * getMethodForOpcode. A slot stays null until the first lookup for that opcode.
     */
    private Method[] methodMap = new Method[9];
   
    private static final QName portName = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityManagerSEI");
   
    /**
     * Opcodes run densely from 0 to 8 because they double as indexes into methodMap. A new
     * operation needs the next free value, a new array length, and matching cases in
     * peekFirstBodyElement, readFirstBodyElement, processingHook, getOpcodeForFirstBodyElementName
     * and internalGetMethodForOpcode.
     */
    private static final int getEnterpriseInstanceAvailability_OPCODE = 0;
    private static final int getAvailabilityCallerPermission_OPCODE = 1;
    private static final int getRemoteNonAvailableInstanceSummary_OPCODE = 2;
    private static final int getAvailabilityCallerPermissions_OPCODE = 3;
    private static final int getRemoteFileTypes_OPCODE = 4;
    private static final int getRemoteAvailabilitySummary_OPCODE = 5;
    private static final int getRemoteInstanceAvailability_OPCODE = 6;
    private static final int getEnterpriseAvailabilitySummary_OPCODE = 7;
    private static final int getEnterpriseEntityAvailability_OPCODE = 8;
   
    /**
     * One fault serializer per operation, each wrapping its inner serializer in a
     * ReferenceableSerializerImpl. These are used only when the target throws a
     * LocalizedException. They are created during field initialization, which runs after the super
     * constructor and before the constructor body, so they already exist when initialize casts
     * each one to Initializable and binds it to the registry.
     */
    private final CombinedSerializer myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer(true, false));
    
    /**
     * Each operation has a pair of QNames in the service namespace: the element name that
     * peekFirstBodyElement and getOpcodeForFirstBodyElementName compare against, and the type name
     * used to look up the request serializer. In this file both have the same local part, but they
     * serve different lookups and need not stay equal.
     */
    private static final QName ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");
    private static final QName ns1_getEnterpriseInstanceAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");
    /**
     * Request wrapper serializer, null until initialize assigns it from the registry during
     * construction. deserialize_getEnterpriseInstanceAvailability relies on it being set, so it
     * must not be used by any code that runs before the constructor finishes.
     */
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer;
    /**
     * Element name given to the response block. It sits in the service namespace, while the
     * response type QName on the next line has an empty namespace URI, so renaming one does not
     * rename the other.
     */
    private static final QName ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailabilityResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailabilityResponse");
    /**
     * Type name used only to fetch the response wrapper serializer in initialize. Its namespace
     * URI differs from the element QName above, so a registry entry under the service namespace
     * would not match.
     */
    private static final QName ns2_getEnterpriseInstanceAvailabilityResponse_TYPE_QNAME = new QName("", "getEnterpriseInstanceAvailabilityResponse");
    /**
     * Response wrapper serializer, assigned in initialize and attached to the response block by
     * invoke_getEnterpriseInstanceAvailability.
     */
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer;
    /**
     * Names for the caller-permission lookup, whose wrapper carries a single DataSourceId
     * argument.
     */
    private static final QName ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");
    private static final QName ns1_getAvailabilityCallerPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissionResponse");
    private static final QName ns2_getAvailabilityCallerPermissionResponse_TYPE_QNAME = new QName("", "getAvailabilityCallerPermissionResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer;
    /**
     * Names for the remote non-available instance summary operation. The request and response
     * wrapper serializers follow the same pattern as the operation above.
     */
    private static final QName ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");
    private static final QName ns1_getRemoteNonAvailableInstanceSummary_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummaryResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummaryResponse");
    private static final QName ns2_getRemoteNonAvailableInstanceSummaryResponse_TYPE_QNAME = new QName("", "getRemoteNonAvailableInstanceSummaryResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer;
    /**
     * Names for the plural caller-permissions operation. It still has a request wrapper and
     * serializer even though the service method takes no parameters.
     */
    private static final QName ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");
    private static final QName ns1_getAvailabilityCallerPermissions_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissionsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissionsResponse");
    private static final QName ns2_getAvailabilityCallerPermissionsResponse_TYPE_QNAME = new QName("", "getAvailabilityCallerPermissionsResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer;
    /**
     * Names for the remote file types operation. Its response wrapper holds a RemoteFileTypeArray
     * built from the array the service returns.
     */
    private static final QName ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");
    private static final QName ns1_getRemoteFileTypes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteFileTypes_getRemoteFileTypesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypesResponse");
    private static final QName ns2_getRemoteFileTypesResponse_TYPE_QNAME = new QName("", "getRemoteFileTypesResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer;
    /**
     * Names for the remote availability summary operation, keyed on a
     * RemoteAvailabilitySummaryRequest argument.
     */
    private static final QName ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");
    private static final QName ns1_getRemoteAvailabilitySummary_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummaryResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummaryResponse");
    private static final QName ns2_getRemoteAvailabilitySummaryResponse_TYPE_QNAME = new QName("", "getRemoteAvailabilitySummaryResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer;
    /**
     * Names for the remote instance availability operation, keyed on a
     * RemoteInstanceAvailabilityRequest argument.
     */
    private static final QName ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");
    private static final QName ns1_getRemoteInstanceAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailabilityResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailabilityResponse");
    private static final QName ns2_getRemoteInstanceAvailabilityResponse_TYPE_QNAME = new QName("", "getRemoteInstanceAvailabilityResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer;
    /**
     * Names for the enterprise availability summary operation, keyed on an
     * EnterpriseAvailabilitySummaryRequest argument.
     */
    private static final QName ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");
    private static final QName ns1_getEnterpriseAvailabilitySummary_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer;
    private static final QName ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummaryResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummaryResponse");
    private static final QName ns2_getEnterpriseAvailabilitySummaryResponse_TYPE_QNAME = new QName("", "getEnterpriseAvailabilitySummaryResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer;
    /**
     * Names for the enterprise entity availability operation, the last of the nine, with opcode 8.
     */
    private static final QName ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");
    private static final QName ns1_getEnterpriseEntityAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");
    private CombinedSerializer ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer;
    private static final QName ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailabilityResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailabilityResponse");
    private static final QName ns2_getEnterpriseEntityAvailabilityResponse_TYPE_QNAME = new QName("", "getEnterpriseEntityAvailabilityResponse");
    private CombinedSerializer ns2_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer;
   
    /**
     * Flat array of prefix and URI pairs returned by getNamespaceDeclarations. Even indexes hold
     * prefixes and odd indexes hold namespace URIs. Prefix ns0 maps to the exception namespace and
     * ns1 maps to the service namespace used by the element QNames above. Keep the array length
     * even so no prefix is left without a URI.
     */
    private static final String[] myNamespace_declarations = new String[] { "ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/availability" };
    /**
     * Empty, so getUnderstoodHeaders reports no SOAP header names as understood by this tie.
     */
    private static final QName[] understoodHeaderNames = new QName[] {};
   
    /**
     * Class references for parameter types and the service interface, loaded lazily by
     * internalGetMethodForOpcode through classForName. Each starts null, is set on first use and
     * is reused afterwards. Because they are static, every instance of this class shares them.
     */
    static Class EnterpriseInstanceAvailabilityRequest_Class;
    static Class AvailabilityManagerSEI_Class;
    static Class DataSourceId_Class;
    static Class RemoteNonAvailableInstanceRequest_Class;
    static Class RemoteAvailabilitySummaryRequest_Class;
    static Class RemoteInstanceAvailabilityRequest_Class;
    static Class EnterpriseAvailabilitySummaryRequest_Class;
    static Class EnterpriseEntityAvailabilityRequest_Class;
   
    /**
     * Class references for the request and response wrapper types, loaded lazily by initialize so
     * each one can be passed to the registry lookup together with its type QName.
     */
    static Class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_Class;
    static Class AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_Class;
    static Class AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_Class;
   
   
   
    /**
     * The registry built by AvailabilityManager_SerializerRegistry goes to the base class first.
     * initialize then reads the inherited internalTypeMappingRegistry field, so it has to run
     * after the super call. Any failure to find a serializer or load a class surfaces here and
     * stops construction.
     */
    public AvailabilityManagerSEI_Tie() throws Exception {
        super(new AvailabilityManager_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
   
    /**
     * Handles getEnterpriseInstanceAvailability. It unwraps the deserialized request wrapper,
     * extracts its single argument, calls the target and places either a response block or a fault
     * block into state's response. The request body must already have been set by
     * deserialize_getEnterpriseInstanceAvailability. If the body holds some other wrapper, the
     * cast throws a ClassCastException outside the try, and that exception propagates to the
     * caller.
     */
    private void invoke_getEnterpriseInstanceAvailability(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        // The body value is whatever deserialize_getEnterpriseInstanceAvailability stored: either
        // the finished wrapper or a SOAPDeserializationState that still holds it.
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        // A SOAPDeserializationState means the deserializer handed back a state object instead of
        // the wrapper itself, so the wrapper is taken from getInstance. Otherwise the value is
        // already the wrapper.
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The argument is read before the try block, so a failed cast or a null wrapper is not
        // turned into a SOAP fault. It propagates as an ordinary exception instead.
        EnterpriseInstanceAvailabilityRequest requestArg0 = ((AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct)requestObject).getEnterpriseInstanceAvailabilityRequest_1();
       
        try {
            // The response wrapper is created before the target call. If the call throws, the
            // wrapper is simply discarded.
            AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct response = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct();
            // getTarget returns the service implementation registered with the base class, and it
            // must implement AvailabilityManagerSEI or the cast fails. Any exception other than
            // LocalizedException or SOAPFaultException leaves this method unchanged.
            EnterpriseInstanceAvailability ret = ((AvailabilityManagerSEI)getTarget()).getEnterpriseInstanceAvailability(requestArg0);
            // set return value
            response.setResult(ret);
            // The response block is named with the Response element QName in the service
            // namespace, and the literal response serializer writes the wrapper under that name.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailabilityResponse_QNAME);
            responseBlock.setValue(response);
            // Attaching the serializer here decides how the result is written. This serializer was
            // fetched in initialize using the response type QName with the empty namespace URI.
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer);
            // Setting the body without setFailure leaves the response marked as a normal reply.
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // The per-operation fault serializer was bound to the registry in initialize. Using it
            // before initialization would fail.
            faultBlock.setSerializer(myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // The failure flag marks this response as a fault, not a normal reply. Without it, a
            // fault body would be reported as a successful reply.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // The second constructor flag is true exactly when the exception has no detail, so a
            // fault without detail is serialized differently from one with detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getAvailabilityCallerPermission. Its request wrapper supplies one DataSourceId and
     * its response wrapper holds one AvailabilityCallerPermission. The unwrap, call and fault
     * steps match invoke_getEnterpriseInstanceAvailability.
     */
    private void invoke_getAvailabilityCallerPermission(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The DataSourceId comes from the wrapper's first argument accessor. A wrapper of another
        // operation's type fails this cast before the try block.
        DataSourceId requestArg0 = ((AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct)requestObject).getDataSourceId_1();
       
        try {
            AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct response = new AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct();
            // Only LocalizedException and SOAPFaultException are caught below. Anything else the
            // target throws passes straight out of this method.
            AvailabilityCallerPermission ret = ((AvailabilityManagerSEI)getTarget()).getAvailabilityCallerPermission(requestArg0);
            // set return value
            response.setResult(ret);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermissionResponse_QNAME);
            responseBlock.setValue(response);
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // This operation's own fault serializer writes the LocalizedException detail.
            faultBlock.setSerializer(myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getRemoteNonAvailableInstanceSummary. A RemoteNonAvailableInstanceRequest taken from
     * the wrapper goes in, and a RemoteNonAvailableInstanceSummary is wrapped for the response.
     * The body must have been filled by deserialize_getRemoteNonAvailableInstanceSummary for the
     * same request.
     */
    private void invoke_getRemoteNonAvailableInstanceSummary(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The cast names this operation's wrapper type, so the opcode chosen in
        // peekFirstBodyElement has to match the wrapper that readFirstBodyElement deserialized.
        RemoteNonAvailableInstanceRequest requestArg0 = ((AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct)requestObject).getRemoteNonAvailableInstanceRequest_1();
       
        try {
            AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct response = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct();
            RemoteNonAvailableInstanceSummary ret = ((AvailabilityManagerSEI)getTarget()).getRemoteNonAvailableInstanceSummary(requestArg0);
            // set return value
            response.setResult(ret);
            // The response element name and serializer both belong to this operation. Mixing them
            // with another operation's pair would write an element the client does not expect.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummaryResponse_QNAME);
            responseBlock.setValue(response);
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getAvailabilityCallerPermissions. The request wrapper is unwrapped the same way as
     * in the other operations, but no argument is read from it because the service method takes
     * none.
     */
    private void invoke_getAvailabilityCallerPermissions(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
       
        try {
            AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct response = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct();
            // The service returns a plain array. The next step wraps it in
            // AvailabilityCallerPermissionArray, which is the type the response wrapper's
            // setResult accepts here.
            AvailabilityCallerPermission[] ret = ((AvailabilityManagerSEI)getTarget()).getAvailabilityCallerPermissions();
            // set return value
            response.setResult(new AvailabilityCallerPermissionArray(ret));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissionsResponse_QNAME);
            responseBlock.setValue(response);
            // The response serializer for this operation is looked up in initialize by the
            // ResponseStruct class and its empty-namespace type QName.
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getRemoteFileTypes. It takes a DataSourceId from the wrapper and returns the
     * service's RemoteFileType array wrapped in a RemoteFileTypeArray, with the same fault
     * handling as the other operations.
     */
    private void invoke_getRemoteFileTypes(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // getAvailabilityCallerPermission uses the same DataSourceId argument type, but each
        // operation has its own wrapper class, so the cast must name this operation's wrapper.
        DataSourceId requestArg0 = ((AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct)requestObject).getDataSourceId_1();
       
        try {
            AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct response = new AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct();
            // As with the caller-permissions array, the raw array is wrapped before it reaches the
            // response wrapper.
            RemoteFileType[] ret = ((AvailabilityManagerSEI)getTarget()).getRemoteFileTypes(requestArg0);
            // set return value
            response.setResult(new RemoteFileTypeArray(ret));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteFileTypes_getRemoteFileTypesResponse_QNAME);
            responseBlock.setValue(response);
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getRemoteAvailabilitySummary. It passes a RemoteAvailabilitySummaryRequest to the
     * target and wraps the RemoteAvailabilitySummary result, or produces a fault block with the
     * failure flag set.
     */
    private void invoke_getRemoteAvailabilitySummary(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The argument is taken from the wrapper before the try, so a cast failure propagates
        // instead of producing a fault.
        RemoteAvailabilitySummaryRequest requestArg0 = ((AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct)requestObject).getRemoteAvailabilitySummaryRequest_1();
       
        try {
            AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct response = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct();
            RemoteAvailabilitySummary ret = ((AvailabilityManagerSEI)getTarget()).getRemoteAvailabilitySummary(requestArg0);
            // set return value
            response.setResult(ret);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummaryResponse_QNAME);
            responseBlock.setValue(response);
            // The response block carries this operation's literal serializer, assigned in
            // initialize.
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getRemoteInstanceAvailability. A RemoteInstanceAvailabilityRequest goes in and a
     * RemoteInstanceAvailability is written back inside the response wrapper.
     */
    private void invoke_getRemoteInstanceAvailability(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The wrapper is expected to be the one stored by
        // deserialize_getRemoteInstanceAvailability for the same request.
        RemoteInstanceAvailabilityRequest requestArg0 = ((AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct)requestObject).getRemoteInstanceAvailabilityRequest_1();
       
        try {
            AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct response = new AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct();
            RemoteInstanceAvailability ret = ((AvailabilityManagerSEI)getTarget()).getRemoteInstanceAvailability(requestArg0);
            // set return value
            response.setResult(ret);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailabilityResponse_QNAME);
            responseBlock.setValue(response);
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // LocalizedException details for this operation use its own fault serializer.
            faultBlock.setSerializer(myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getEnterpriseAvailabilitySummary. An EnterpriseAvailabilitySummaryRequest goes in,
     * an EnterpriseAvailabilitySummary comes out, and it follows the same response and fault flow
     * as the other invoke methods.
     */
    private void invoke_getEnterpriseAvailabilitySummary(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        EnterpriseAvailabilitySummaryRequest requestArg0 = ((AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct)requestObject).getEnterpriseAvailabilitySummaryRequest_1();
       
        try {
            AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct response = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct();
            // The call goes through the target cast to the service interface, matching the method
            // internalGetMethodForOpcode resolves for opcode 7.
            EnterpriseAvailabilitySummary ret = ((AvailabilityManagerSEI)getTarget()).getEnterpriseAvailabilitySummary(requestArg0);
            // set return value
            response.setResult(ret);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummaryResponse_QNAME);
            responseBlock.setValue(response);
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Handles getEnterpriseEntityAvailability, the operation with opcode 8. An
     * EnterpriseEntityAvailabilityRequest goes in and the EnterpriseEntityAvailability result goes
     * into the response wrapper.
     */
    private void invoke_getEnterpriseEntityAvailability(StreamingHandlerState state) throws Exception {
      
        Object requestObject = null;
        Object requestObjectHolder = state.getRequest().getBody().getValue();
        if (requestObjectHolder instanceof SOAPDeserializationState) {
            requestObject = ((SOAPDeserializationState)requestObjectHolder).getInstance();
        } else {
            requestObject = requestObjectHolder;
        }
        // The wrapper cast and argument extraction happen before the try block, as in every invoke
        // method here.
        EnterpriseEntityAvailabilityRequest requestArg0 = ((AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct)requestObject).getEnterpriseEntityAvailabilityRequest_1();
       
        try {
            AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct response = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct();
            EnterpriseEntityAvailability ret = ((AvailabilityManagerSEI)getTarget()).getEnterpriseEntityAvailability(requestArg0);
            // set return value
            response.setResult(ret);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailabilityResponse_QNAME);
            responseBlock.setValue(response);
            // The serializer for this response was the sixth one assigned in initialize. The order
            // of assignment there does not matter, because each field is set independently.
            responseBlock.setSerializer(ns2_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
           
        } catch (LocalizedException lexception) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", null, lexception);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
       
    
    }
   
    /**
     * Selects the operation by comparing the current element name with each operation's element
     * QName in turn and stores the matching opcode in the request state. readFirstBodyElement and
     * processingHook both read that opcode later, so this must run first for each request.
     * Example: an element named getRemoteFileTypes in the service namespace matches the fifth test
     * and stores opcode 4.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
       
        // QName equality compares namespace URI and local part, so a matching local name in a
        // different namespace fails every test and reaches the exception below.
        if (bodyReader.getName().equals(ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME)) {
            state.getRequest().setOperationCode(getEnterpriseInstanceAvailability_OPCODE);
        } else
            if (bodyReader.getName().equals(ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME)) {
                state.getRequest().setOperationCode(getAvailabilityCallerPermission_OPCODE);
            } else
                if (bodyReader.getName().equals(ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME)) {
                    state.getRequest().setOperationCode(getRemoteNonAvailableInstanceSummary_OPCODE);
                } else
                    if (bodyReader.getName().equals(ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME)) {
                        state.getRequest().setOperationCode(getAvailabilityCallerPermissions_OPCODE);
                    } else
                        if (bodyReader.getName().equals(ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME)) {
                            state.getRequest().setOperationCode(getRemoteFileTypes_OPCODE);
                        } else
                            if (bodyReader.getName().equals(ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME)) {
                                state.getRequest().setOperationCode(getRemoteAvailabilitySummary_OPCODE);
                            } else
                                if (bodyReader.getName().equals(ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME)) {
                                    state.getRequest().setOperationCode(getRemoteInstanceAvailability_OPCODE);
                                } else
                                    if (bodyReader.getName().equals(ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME)) {
                                        state.getRequest().setOperationCode(getEnterpriseAvailabilitySummary_OPCODE);
                                    } else
                                        if (bodyReader.getName().equals(ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME)) {
                                            state.getRequest().setOperationCode(getEnterpriseEntityAvailability_OPCODE);
                                        } else {
                                            // An unknown element aborts the request with a
                                            // protocol violation, carrying the element's QName as
                                            // text. Unlike getOpcodeForFirstBodyElementName, this
                                            // path never falls back to the base class.
                                            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
                                        }
       
    }
   
    /**
     * Reads the request body for the opcode that peekFirstBodyElement stored, by handing the
     * reader to the matching deserialize method. That method leaves the wrapper in the request
     * body for processingHook to pick up.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
       
        // The opcode comes only from the request state. If peekFirstBodyElement did not run, the
        // value depends on the state's default and may choose the wrong deserializer.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case getEnterpriseInstanceAvailability_OPCODE:
            deserialize_getEnterpriseInstanceAvailability(bodyReader, deserializationContext, state);
            break;
        case getAvailabilityCallerPermission_OPCODE:
            deserialize_getAvailabilityCallerPermission(bodyReader, deserializationContext, state);
            break;
        case getRemoteNonAvailableInstanceSummary_OPCODE:
            deserialize_getRemoteNonAvailableInstanceSummary(bodyReader, deserializationContext, state);
            break;
        case getAvailabilityCallerPermissions_OPCODE:
            deserialize_getAvailabilityCallerPermissions(bodyReader, deserializationContext, state);
            break;
        case getRemoteFileTypes_OPCODE:
            deserialize_getRemoteFileTypes(bodyReader, deserializationContext, state);
            break;
        case getRemoteAvailabilitySummary_OPCODE:
            deserialize_getRemoteAvailabilitySummary(bodyReader, deserializationContext, state);
            break;
        case getRemoteInstanceAvailability_OPCODE:
            deserialize_getRemoteInstanceAvailability(bodyReader, deserializationContext, state);
            break;
        case getEnterpriseAvailabilitySummary_OPCODE:
            deserialize_getEnterpriseAvailabilitySummary(bodyReader, deserializationContext, state);
            break;
        case getEnterpriseEntityAvailability_OPCODE:
            deserialize_getEnterpriseEntityAvailability(bodyReader, deserializationContext, state);
            break;
        // Any opcode outside 0 to 8 is rejected, and the opcode number is given as the text of the
        // protocol violation.
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
       
    }
   
    /**
     * Reads the enterprise instance availability wrapper from the body reader with its literal
     * request serializer and stores the result, under the request element name, as the request
     * body.
     */
    private void deserialize_getEnterpriseInstanceAvailability(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // The serializer field must already be set by initialize. The returned object may be the
        // wrapper itself or a SOAPDeserializationState, which the invoke method later unwraps.
        Object value = ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer.deserialize(ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME, bodyReader, deserializationContext);
        // The body block reuses the request element QName, so the stored body is labeled with the
        // same name that selected the opcode.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME);
        bodyBlock.setValue(value);
        // Replacing the request body here is what invoke_getEnterpriseInstanceAvailability reads
        // through state.getRequest().getBody().
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the caller-permission wrapper, whose only content is the
     * DataSourceId argument.
     */
    private void deserialize_getAvailabilityCallerPermission(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer.deserialize(ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the remote non-available instance summary wrapper.
     */
    private void deserialize_getRemoteNonAvailableInstanceSummary(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Reads the caller-permissions wrapper. The element is still deserialized and stored even
     * though its invoke method passes no argument to the service.
     */
    private void deserialize_getAvailabilityCallerPermissions(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer.deserialize(ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the remote file types wrapper, which carries a DataSourceId.
     */
    private void deserialize_getRemoteFileTypes(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the remote availability summary wrapper.
     */
    private void deserialize_getRemoteAvailabilitySummary(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the remote instance availability wrapper.
     */
    private void deserialize_getRemoteInstanceAvailability(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the enterprise availability summary wrapper.
     */
    private void deserialize_getEnterpriseAvailabilitySummary(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer.deserialize(ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Same read-and-store step for the enterprise entity availability wrapper, the last opcode.
     */
    private void deserialize_getEnterpriseEntityAvailability(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object value = ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer.deserialize(ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
   
   
    /**
     * Runs the service call for the current request by switching on the stored opcode. It expects
     * the request body to have been filled by readFirstBodyElement for the same opcode, because
     * each invoke method casts the body to its own wrapper type.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
        case getEnterpriseInstanceAvailability_OPCODE:
            invoke_getEnterpriseInstanceAvailability(state);
            break;
        case getAvailabilityCallerPermission_OPCODE:
            invoke_getAvailabilityCallerPermission(state);
            break;
        case getRemoteNonAvailableInstanceSummary_OPCODE:
            invoke_getRemoteNonAvailableInstanceSummary(state);
            break;
        case getAvailabilityCallerPermissions_OPCODE:
            invoke_getAvailabilityCallerPermissions(state);
            break;
        case getRemoteFileTypes_OPCODE:
            invoke_getRemoteFileTypes(state);
            break;
        case getRemoteAvailabilitySummary_OPCODE:
            invoke_getRemoteAvailabilitySummary(state);
            break;
        case getRemoteInstanceAvailability_OPCODE:
            invoke_getRemoteInstanceAvailability(state);
            break;
        case getEnterpriseAvailabilitySummary_OPCODE:
            invoke_getEnterpriseAvailabilitySummary(state);
            break;
        case getEnterpriseEntityAvailability_OPCODE:
            invoke_getEnterpriseEntityAvailability(state);
            break;
        default:
            // An opcode outside the nine cases raises the same protocol violation used by
            // readFirstBodyElement, with the number given as text.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }
   
    /**
     * Returns null, so no default encoding style is declared for the envelope. This fits the
     * literal serializers used for every operation.
     */
    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }
   
    /**
     * Returns an empty string as the implicit encoding style of the envelope.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
   
    /**
     * Maps an element QName to an opcode without touching request state. It uses the same nine
     * QNames as peekFirstBodyElement, but an unknown name goes to the base class instead of
     * throwing. Example: a request element for getEnterpriseEntityAvailability returns 8, and null
     * returns -1 before any comparison.
     */
    public int getOpcodeForFirstBodyElementName(QName elementName) {
       
        // Null is handled first so the equals calls below never run on a missing name.
        if (elementName == null) {
            return -1;
        }
        if (elementName.equals(ns1_getEnterpriseInstanceAvailability_getEnterpriseInstanceAvailability_QNAME)) {
            return getEnterpriseInstanceAvailability_OPCODE;
        }
        if (elementName.equals(ns1_getAvailabilityCallerPermission_getAvailabilityCallerPermission_QNAME)) {
            return getAvailabilityCallerPermission_OPCODE;
        }
        if (elementName.equals(ns1_getRemoteNonAvailableInstanceSummary_getRemoteNonAvailableInstanceSummary_QNAME)) {
            return getRemoteNonAvailableInstanceSummary_OPCODE;
        }
        if (elementName.equals(ns1_getAvailabilityCallerPermissions_getAvailabilityCallerPermissions_QNAME)) {
            return getAvailabilityCallerPermissions_OPCODE;
        }
        if (elementName.equals(ns1_getRemoteFileTypes_getRemoteFileTypes_QNAME)) {
            return getRemoteFileTypes_OPCODE;
        }
        if (elementName.equals(ns1_getRemoteAvailabilitySummary_getRemoteAvailabilitySummary_QNAME)) {
            return getRemoteAvailabilitySummary_OPCODE;
        }
        if (elementName.equals(ns1_getRemoteInstanceAvailability_getRemoteInstanceAvailability_QNAME)) {
            return getRemoteInstanceAvailability_OPCODE;
        }
        if (elementName.equals(ns1_getEnterpriseAvailabilitySummary_getEnterpriseAvailabilitySummary_QNAME)) {
            return getEnterpriseAvailabilitySummary_OPCODE;
        }
        if (elementName.equals(ns1_getEnterpriseEntityAvailability_getEnterpriseEntityAvailability_QNAME)) {
            return getEnterpriseEntityAvailability_OPCODE;
        }
        // Names outside this service are left to the base class, whose answer may differ from -1.
        return super.getOpcodeForFirstBodyElementName(elementName);
       
    }
   
    /**
     * Resolves the service interface method for an opcode through reflection, loading parameter
     * and interface classes on first use and caching them in the static Class fields. An opcode
     * outside the nine cases matches nothing and returns null. Class loading failures come out of
     * classForName as NoClassDefFoundError rather than the declared ClassNotFoundException, while
     * a missing method throws NoSuchMethodException.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method method = null;
        Class[] parameterTypes = null;
        // Each case lists the exact parameter types of the service method, because getMethod
        // matches by name and parameter list together.
        switch (opcode) {
        case getEnterpriseInstanceAvailability_OPCODE:
            // This conditional runs Class.forName only while the cached field is still null. After
            // the first load, later lookups reuse the cached Class.
            parameterTypes = new Class[] { (EnterpriseInstanceAvailabilityRequest_Class == null ? (EnterpriseInstanceAvailabilityRequest_Class = classForName("com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailabilityRequest")) : EnterpriseInstanceAvailabilityRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getEnterpriseInstanceAvailability", parameterTypes);
            break;
        case getAvailabilityCallerPermission_OPCODE:
            // The caller-permission and remote file types cases share the DataSourceId_Class
            // cache, so whichever case runs first loads it for both.
            parameterTypes = new Class[] { (DataSourceId_Class == null ? (DataSourceId_Class = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : DataSourceId_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getAvailabilityCallerPermission", parameterTypes);
            break;
        case getRemoteNonAvailableInstanceSummary_OPCODE:
            parameterTypes = new Class[] { (RemoteNonAvailableInstanceRequest_Class == null ? (RemoteNonAvailableInstanceRequest_Class = classForName("com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest")) : RemoteNonAvailableInstanceRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getRemoteNonAvailableInstanceSummary", parameterTypes);
            break;
        case getAvailabilityCallerPermissions_OPCODE:
            // An empty parameter array selects the no-argument overload, matching the
            // argument-free call in invoke_getAvailabilityCallerPermissions.
            parameterTypes = new Class[] { };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getAvailabilityCallerPermissions", parameterTypes);
            break;
        case getRemoteFileTypes_OPCODE:
            parameterTypes = new Class[] { (DataSourceId_Class == null ? (DataSourceId_Class = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : DataSourceId_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getRemoteFileTypes", parameterTypes);
            break;
        case getRemoteAvailabilitySummary_OPCODE:
            parameterTypes = new Class[] { (RemoteAvailabilitySummaryRequest_Class == null ? (RemoteAvailabilitySummaryRequest_Class = classForName("com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest")) : RemoteAvailabilitySummaryRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getRemoteAvailabilitySummary", parameterTypes);
            break;
        case getRemoteInstanceAvailability_OPCODE:
            parameterTypes = new Class[] { (RemoteInstanceAvailabilityRequest_Class == null ? (RemoteInstanceAvailabilityRequest_Class = classForName("com.jalnorex.prospect.api.availability.RemoteInstanceAvailabilityRequest")) : RemoteInstanceAvailabilityRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getRemoteInstanceAvailability", parameterTypes);
            break;
        case getEnterpriseAvailabilitySummary_OPCODE:
            parameterTypes = new Class[] { (EnterpriseAvailabilitySummaryRequest_Class == null ? (EnterpriseAvailabilitySummaryRequest_Class = classForName("com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummaryRequest")) : EnterpriseAvailabilitySummaryRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getEnterpriseAvailabilitySummary", parameterTypes);
            break;
        case getEnterpriseEntityAvailability_OPCODE:
            parameterTypes = new Class[] { (EnterpriseEntityAvailabilityRequest_Class == null ? (EnterpriseEntityAvailabilityRequest_Class = classForName("com.jalnorex.prospect.api.availability.EnterpriseEntityAvailabilityRequest")) : EnterpriseEntityAvailabilityRequest_Class) };
            method = (AvailabilityManagerSEI_Class == null ? (AvailabilityManagerSEI_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI")) : AvailabilityManagerSEI_Class).getMethod("getEnterpriseEntityAvailability", parameterTypes);
            break;
        }
        // method stays null only when no case matched. getMethodForOpcode never passes such an
        // opcode, because it rejects anything below 0 or above 8 first.
        return method;
    }
   
    /**
     * Returns the cached reflective Method for an opcode, resolving it on first request. Example:
     * the first call with 4 resolves getRemoteFileTypes(DataSourceId) and stores it in
     * methodMap[4], and later calls with 4 return that stored object without reflection. Opcodes
     * -1 and 9 both return null without touching the array.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Both range checks protect the array index. Without them, an opcode of 9 or more, or a
        // negative one, would throw ArrayIndexOutOfBoundsException.
        if (opcode <= -1)
            return null;
        if (opcode >= 9)
            return null;
        // A null slot means not yet resolved. Since every in-range opcode has a case, a resolved
        // slot stays non-null and the lookup runs once per opcode per instance.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }
   
    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns the shared empty header array, telling the caller that no header names are
     * understood.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
   
    /**
     * Binds every serializer the operations need: eighteen wrapper serializers fetched from the
     * registry by Java class and type QName, then the nine fault serializers, each cast to
     * Initializable and initialized against the same registry. Any lookup or class load failure
     * propagates out of the constructor, so a partly initialized tie is never returned.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
       
        // The registry is queried with the same first argument for all wrappers. Request wrappers
        // use their service-namespace type QName, so a registry entry under a different name or
        // class makes this lookup fail.
        ns1_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct")) : AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_Class), ns1_getEnterpriseInstanceAvailability_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_Class == null ? (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct")) : AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_Class), ns1_getRemoteNonAvailableInstanceSummary_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_Class == null ? (AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct")) : AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_Class), ns1_getAvailabilityCallerPermission_TYPE_QNAME);
        // Response wrapper lookups use the empty-namespace type QNames, unlike the request
        // lookups, so the two kinds of entry must be registered under different namespaces.
        ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct")) : AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_Class), ns2_getAvailabilityCallerPermissionsResponse_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_Class == null ? (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct")) : AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_Class), ns1_getRemoteAvailabilitySummary_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct")) : AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_Class), ns2_getEnterpriseEntityAvailabilityResponse_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct")) : AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_Class), ns2_getEnterpriseInstanceAvailabilityResponse_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_Class == null ? (AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct")) : AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_Class), ns1_getRemoteInstanceAvailability_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_Class == null ? (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct")) : AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_Class), ns1_getRemoteFileTypes_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_Class == null ? (AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct")) : AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_Class), ns1_getAvailabilityCallerPermissions_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct")) : AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_Class), ns1_getEnterpriseAvailabilitySummary_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct")) : AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_Class), ns2_getAvailabilityCallerPermissionResponse_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct")) : AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_Class), ns2_getRemoteInstanceAvailabilityResponse_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct")) : AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_Class), ns2_getRemoteAvailabilitySummaryResponse_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct")) : AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_Class), ns2_getEnterpriseAvailabilitySummaryResponse_TYPE_QNAME);
        ns2_myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct")) : AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_Class), ns2_getRemoteNonAvailableInstanceSummaryResponse_TYPE_QNAME);
        ns1_myAvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_Class == null ? (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct")) : AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_Class), ns1_getEnterpriseEntityAvailability_TYPE_QNAME);
        // After this last wrapper lookup, the fault serializers are initialized in opcode order.
        // Each cast assumes the wrapping serializer implements Initializable, otherwise a
        // ClassCastException ends construction.
        ns2_myAvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_Class == null ? (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_Class = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct")) : AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_Class), ns2_getRemoteFileTypesResponse_TYPE_QNAME);
       
        ((Initializable)myAvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myAvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer).initialize(registry);
       
    }
   
   
    /**
     * Loads a class by its fully qualified name for the lazy Class caches. A checked
     * ClassNotFoundException is turned into a NoClassDefFoundError, which needs no throws clause
     * and carries only the original message.
     */
    static Class classForName(String className) {
        try {
            // Class.forName with a single argument uses the class loader of this class, so each
            // named class must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The error keeps the exception message but not the exception as a cause, so the
            // original stack trace is lost here.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
