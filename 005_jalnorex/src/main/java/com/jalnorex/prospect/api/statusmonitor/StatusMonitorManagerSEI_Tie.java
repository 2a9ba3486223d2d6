/*
 * Dispatches SOAP requests for eight status-monitor operations to a target service object. Each
 * request flows through three steps. peekFirstBodyElement turns the qualified name of the first
 * body element into an operation code on the request. readFirstBodyElement uses that code to read
 * the element into a per-operation request struct. processingHook uses the same code to call the
 * matching target method and put either a response struct or a SOAP fault on the response. The
 * steps share state only through the StreamingHandlerState, and the codes 0 to 7 must match across
 * every switch, every name test and the eight-slot methodMap.
 */
package com.jalnorex.prospect.api.statusmonitor;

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
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray;
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray;
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray;
import com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Each instance holds its resolved serializers and a Method cache across calls; per-request data
 * lives only in the StreamingHandlerState passed to each method.
 */
public class StatusMonitorManagerSEI_Tie extends TieBase implements SerializerConstants {
   /**
    * Cache of reflective Method objects indexed by operation code; its length of 8 matches codes 0
    * to 7 and the upper bound tested in getMethodForOpcode, so adding an operation means enlarging
    * both.
    */
   private Method[] methodMap = new Method[8];
   private static final QName portName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorManagerSEI");
   /**
    * Operation codes; the switches and if chains below use the literal numbers 0 to 7 rather than
    * these names, so renumbering must be repeated in peekFirstBodyElement, readFirstBodyElement,
    * processingHook, getOpcodeForFirstBodyElementName and internalGetMethodForOpcode.
    */
   private static final int getJobStatus_OPCODE = 0;
   private static final int getJobTypes_OPCODE = 1;
   private static final int getCallerPermission_OPCODE = 2;
   private static final int getCallerPermissions_OPCODE = 3;
   private static final int getTaskStatus_OPCODE = 4;
   private static final int getTaskTypes_OPCODE = 5;
   private static final int getStatusCodes_OPCODE = 6;
   private static final int getJobOwners_OPCODE = 7;
   /**
    * Per-operation serializers for LocalizedException faults, built and wrapped in the
    * constructor; each is used only by its own invoke method and must have been initialized
    * against the registry in initialize before its first fault is written.
    */
   private final CombinedSerializer myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer;
   private final CombinedSerializer myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer;
   /**
    * Element name of the getJobStatus request; peekFirstBodyElement and
    * getOpcodeForFirstBodyElementName compare it with the first body element, and
    * deserialize_getJobStatus passes it to the request serializer and names the stored body block
    * with it.
    */
   private static final QName ns1_getJobStatus_getJobStatus_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
   /**
    * Type name used in initialize as the registry key for the request serializer; it has the same
    * namespace and local part as the element name above, but the two roles are kept in separate
    * fields.
    */
   private static final QName ns1_getJobStatus_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
   /**
    * Not final because it is assigned inside initialize rather than directly in the constructor;
    * it stays null until initialize runs.
    */
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer;
   /**
    * Element name given to the response body block in invoke_getJobStatus.
    */
   private static final QName ns1_getJobStatus_getJobStatusResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatusResponse");
   /**
    * Response type names use an empty namespace, unlike the request types, and serve only as
    * registry keys in initialize.
    */
   private static final QName ns2_getJobStatusResponse_TYPE_QNAME = new QName("", "getJobStatusResponse");
   /**
    * Used by invoke_getJobStatus to write the response struct.
    */
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer;
   /**
    * getJobTypes follows the same four-field pattern: request element name, request type key,
    * request serializer, then response element, response type key and response serializer.
    */
   private static final QName ns1_getJobTypes_getJobTypes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
   private static final QName ns1_getJobTypes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer;
   private static final QName ns1_getJobTypes_getJobTypesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypesResponse");
   private static final QName ns2_getJobTypesResponse_TYPE_QNAME = new QName("", "getJobTypesResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer;
   /**
    * For getCallerPermission the request element and request type again share one namespace and
    * local name; only the response type key drops the namespace.
    */
   private static final QName ns1_getCallerPermission_getCallerPermission_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
   private static final QName ns1_getCallerPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer;
   private static final QName ns1_getCallerPermission_getCallerPermissionResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionResponse");
   private static final QName ns2_getCallerPermissionResponse_TYPE_QNAME = new QName("", "getCallerPermissionResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer;
   /**
    * getCallerPermissions has a request struct and serializer even though the target method takes
    * no arguments, because every body element goes through the same read step.
    */
   private static final QName ns1_getCallerPermissions_getCallerPermissions_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
   private static final QName ns1_getCallerPermissions_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer;
   private static final QName ns1_getCallerPermissions_getCallerPermissionsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionsResponse");
   private static final QName ns2_getCallerPermissionsResponse_TYPE_QNAME = new QName("", "getCallerPermissionsResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer;
   /**
    * getTaskStatus mirrors getJobStatus; its request carries task search criteria instead of job
    * search criteria.
    */
   private static final QName ns1_getTaskStatus_getTaskStatus_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
   private static final QName ns1_getTaskStatus_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer;
   private static final QName ns1_getTaskStatus_getTaskStatusResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatusResponse");
   private static final QName ns2_getTaskStatusResponse_TYPE_QNAME = new QName("", "getTaskStatusResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer;
   /**
    * getTaskTypes names, used in the same places as the getJobTypes ones.
    */
   private static final QName ns1_getTaskTypes_getTaskTypes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
   private static final QName ns1_getTaskTypes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer;
   private static final QName ns1_getTaskTypes_getTaskTypesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypesResponse");
   private static final QName ns2_getTaskTypesResponse_TYPE_QNAME = new QName("", "getTaskTypesResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer;
   /**
    * getStatusCodes names; its response struct holds the target's result directly rather than in
    * an array wrapper.
    */
   private static final QName ns1_getStatusCodes_getStatusCodes_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
   private static final QName ns1_getStatusCodes_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer;
   private static final QName ns1_getStatusCodes_getStatusCodesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodesResponse");
   private static final QName ns2_getStatusCodesResponse_TYPE_QNAME = new QName("", "getStatusCodesResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer;
   /**
    * getJobOwners names; the request element here is the last one tested in both name-to-code
    * mappings.
    */
   private static final QName ns1_getJobOwners_getJobOwners_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
   private static final QName ns1_getJobOwners_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
   private CombinedSerializer ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer;
   private static final QName ns1_getJobOwners_getJobOwnersResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwnersResponse");
   private static final QName ns2_getJobOwnersResponse_TYPE_QNAME = new QName("", "getJobOwnersResponse");
   private CombinedSerializer ns2_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer;
   /**
    * Flat list of prefix and URI pairs: even positions hold the prefixes ns0 and ns1 and each
    * following odd position holds that prefix's namespace URI; getNamespaceDeclarations returns
    * this array itself.
    */
   private static final String[] myNamespace_declarations = new String[]{"ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/statusmonitor"};
   /**
    * Empty, so getUnderstoodHeaders names no SOAP header as handled by this tie.
    */
   private static final QName[] understoodHeaderNames = new QName[0];
   // Lazily resolved class references, filled on first use through classForName
   static Class dataSourceIdClass;
   static Class jobSearchCriteriaClass;
   /**
    * Shared by every case of internalGetMethodForOpcode as the interface on which getMethod is
    * looked up.
    */
   static Class statusMonitorManagerSEIClass;
   static Class taskSearchCriteriaClass;
   /**
    * The request and response struct classes are resolved once in initialize, where each serves as
    * part of a registry lookup key alongside a type QName.
    */
   static Class getCallerPermissionsRequestStructClass;
   static Class getStatusCodesRequestStructClass;
   static Class getStatusCodesResponseStructClass;
   static Class getJobOwnersRequestStructClass;
   static Class getJobOwnersResponseStructClass;
   static Class getTaskTypesResponseStructClass;
   static Class getJobStatusRequestStructClass;
   static Class getTaskStatusRequestStructClass;
   static Class getJobTypesResponseStructClass;
   static Class getTaskTypesRequestStructClass;
   static Class getCallerPermissionRequestStructClass;
   static Class getCallerPermissionResponseStructClass;
   static Class getCallerPermissionsResponseStructClass;
   static Class getJobTypesRequestStructClass;
   static Class getJobStatusResponseStructClass;
   static Class getTaskStatusResponseStructClass;

   /**
    * Builds the registry, creates the eight fault serializers and then resolves every other
    * serializer in initialize. The order matters: initialize calls initialize on each fault
    * serializer field and would throw NullPointerException if those fields were still null. Any
    * lookup failure escapes as an exception or error, so no partly set-up tie is returned.
    */
   public StatusMonitorManagerSEI_Tie() throws Exception {
      // A fresh registry from StatusMonitorManager_SerializerRegistry is passed to TieBase; the
      // last constructor line reads the inherited internalTypeMappingRegistry field to initialize
      // against.
      super((new StatusMonitorManager_SerializerRegistry()).getRegistry());
      // Every fault serializer is built the same way: an operation-specific fault serializer
      // wrapped in ReferenceableSerializerImpl with the same flags for all eight.
      this.myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer(true, false));
      this.myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new StatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer(true, false));
      // Must stay after the fault serializers are assigned, because it initializes them against
      // the registry.
      this.initialize(this.internalTypeMappingRegistry);
   }

   /**
    * Calls getJobStatus on the target with the arguments from the request struct stored by
    * deserialize_getJobStatus, and puts a response or fault body on the state's response. A
    * LocalizedException becomes a server fault written by this operation's fault serializer, and a
    * SOAPFaultException from the target is copied into a fault unchanged. Any other exception
    * propagates out of processingHook.
    */
   private void invoke_getJobStatus(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getJobStatus_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      // The stored body value is either the struct itself or a SOAPDeserializationState whose
      // getInstance yields the struct; any other type fails the cast with ClassCastException
      // before the target is called.
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getJobStatus_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getJobStatus_RequestStruct)value;

      try {
         // The response struct is created before the target call, so it is dropped if the call
         // throws.
         StatusMonitorManagerSEI_getJobStatus_ResponseStruct response = new StatusMonitorManagerSEI_getJobStatus_ResponseStruct();
         // Argument order follows the numeric suffixes on the request accessors: data source id
         // first, then the job search criteria.
         JobStatus[] jobStatus = ((StatusMonitorManagerSEI)this.getTarget()).getJobStatus(request.getDataSourceId_1(), request.getJobSearchCriteria_2());
         // The raw array is wrapped in JobStatusArray for the literal serializer; no null check is
         // made here, so a null result is handed to the JobStatusArray constructor as is.
         response.setResult(new JobStatusArray(jobStatus));
         // The body block is named by the response element and carries the response serializer
         // resolved in initialize.
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobStatus_getJobStatusResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         // Fault code is the server code; the fault string is the literal fully qualified name of
         // LocalizedException, not the exception's message; the actor is null; and the exception
         // object itself is the detail that the operation's fault serializer writes.
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         // Each operation uses its own fault serializer field, so copying this block to a new
         // operation means adding and initializing a new field.
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         // Sets the failure flag to match the fault body set just above; a successful reply never
         // touches this flag here.
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         // Code, string, actor and detail are taken unchanged from the SOAPFaultException.
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         // A new SOAPFaultInfoSerializer is built for each fault, and its second flag is true
         // exactly when the exception carries no detail.
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Same flow as invoke_getJobStatus, with the data source id as the single argument and the
    * String array wrapped in StringArray.
    */
   private void invoke_getJobTypes(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getJobTypes_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      // Unwraps a SOAPDeserializationState in the same way as the other invoke methods.
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getJobTypes_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getJobTypes_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getJobTypes_ResponseStruct response = new StatusMonitorManagerSEI_getJobTypes_ResponseStruct();
         // Only getDataSourceId_1 is read from the request struct for this operation.
         String[] jobTypes = ((StatusMonitorManagerSEI)this.getTarget()).getJobTypes(request.getDataSourceId_1());
         // StringArray is the wrapper shared by the three operations that return String arrays:
         // job types, task types and job owners.
         response.setResult(new StringArray(jobTypes));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobTypes_getJobTypesResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         // Uses the getJobTypes fault serializer so the fault detail is written by this
         // operation's own serializer.
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Unlike the array operations, the target's return value goes straight into the response struct
    * with no wrapper type.
    */
   private void invoke_getCallerPermission(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getCallerPermission_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getCallerPermission_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getCallerPermission_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getCallerPermission_ResponseStruct response = new StatusMonitorManagerSEI_getCallerPermission_ResponseStruct();
         // Response construction, target call and result assignment happen in the try block, so a
         // LocalizedException thrown by the target still produces a fault body.
         response.setResult(((StatusMonitorManagerSEI)this.getTarget()).getCallerPermission(request.getDataSourceId_1()));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getCallerPermission_getCallerPermissionResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         // A LocalizedException raised here is written by the getCallerPermission fault
         // serializer.
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * The target method takes no arguments, yet the request body is still read and cast, so a body
    * of the wrong type fails here before the target is called.
    */
   private void invoke_getCallerPermissions(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getCallerPermissions_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getCallerPermissions_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getCallerPermissions_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct response = new StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct();
         // No request field is passed on; the result depends only on the target.
         StatusMonitorCallerPermission[] callerPermissions = ((StatusMonitorManagerSEI)this.getTarget()).getCallerPermissions();
         // The permission array is wrapped in StatusMonitorCallerPermissionArray before it is set
         // on the response.
         response.setResult(new StatusMonitorCallerPermissionArray(callerPermissions));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getCallerPermissions_getCallerPermissionsResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Mirrors invoke_getJobStatus for tasks: data source id plus task search criteria in,
    * TaskStatusArray out.
    */
   private void invoke_getTaskStatus(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getTaskStatus_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getTaskStatus_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getTaskStatus_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getTaskStatus_ResponseStruct response = new StatusMonitorManagerSEI_getTaskStatus_ResponseStruct();
         // Argument order again follows the accessor suffixes _1 then _2.
         TaskStatus[] taskStatus = ((StatusMonitorManagerSEI)this.getTarget()).getTaskStatus(request.getDataSourceId_1(), request.getTaskSearchCriteria_2());
         response.setResult(new TaskStatusArray(taskStatus));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getTaskStatus_getTaskStatusResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Same shape as invoke_getJobTypes, calling getTaskTypes and wrapping the String array in
    * StringArray.
    */
   private void invoke_getTaskTypes(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getTaskTypes_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getTaskTypes_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getTaskTypes_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getTaskTypes_ResponseStruct response = new StatusMonitorManagerSEI_getTaskTypes_ResponseStruct();
         // The data source id is the only request field used.
         String[] taskTypes = ((StatusMonitorManagerSEI)this.getTarget()).getTaskTypes(request.getDataSourceId_1());
         response.setResult(new StringArray(taskTypes));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getTaskTypes_getTaskTypesResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Like invoke_getCallerPermission, the target result is stored in the response struct without a
    * wrapper.
    */
   private void invoke_getStatusCodes(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getStatusCodes_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getStatusCodes_ResponseStruct response = new StatusMonitorManagerSEI_getStatusCodes_ResponseStruct();
         // Whatever type getStatusCodes returns must be accepted by the response struct's
         // setResult, because no conversion happens here.
         response.setResult(((StatusMonitorManagerSEI)this.getTarget()).getStatusCodes(request.getDataSourceId_1()));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getStatusCodes_getStatusCodesResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Last of the String-array operations; same flow as invoke_getJobTypes with getJobOwners as the
    * target method.
    */
   private void invoke_getJobOwners(StreamingHandlerState state) throws Exception {
      StatusMonitorManagerSEI_getJobOwners_RequestStruct request = null;
      Object value = state.getRequest().getBody().getValue();
      request = value instanceof SOAPDeserializationState ? (StatusMonitorManagerSEI_getJobOwners_RequestStruct)((SOAPDeserializationState)value).getInstance() : (StatusMonitorManagerSEI_getJobOwners_RequestStruct)value;

      try {
         StatusMonitorManagerSEI_getJobOwners_ResponseStruct response = new StatusMonitorManagerSEI_getJobOwners_ResponseStruct();
         String[] jobOwners = ((StatusMonitorManagerSEI)this.getTarget()).getJobOwners(request.getDataSourceId_1());
         // The owners array is wrapped in StringArray, the same wrapper used for job types and
         // task types.
         response.setResult(new StringArray(jobOwners));
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobOwners_getJobOwnersResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(this.ns2_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (LocalizedException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(this.myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }

   }

   /**
    * Picks the operation code from the qualified name of the first body element before its
    * contents are read; namespace and local part must both match. Example: a first element named
    * getTaskTypes in the status-monitor namespace stores code 5. A name in another namespace, or
    * an unknown local name, raises SOAPProtocolViolationException with the name's string form.
    */
   protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      if (reader.getName().equals(ns1_getJobStatus_getJobStatus_QNAME)) {
         // The code set here is the one that readFirstBodyElement and processingHook both switch
         // on.
         state.getRequest().setOperationCode(0);
      } else if (reader.getName().equals(ns1_getJobTypes_getJobTypes_QNAME)) {
         state.getRequest().setOperationCode(1);
      } else if (reader.getName().equals(ns1_getCallerPermission_getCallerPermission_QNAME)) {
         state.getRequest().setOperationCode(2);
      } else if (reader.getName().equals(ns1_getCallerPermissions_getCallerPermissions_QNAME)) {
         state.getRequest().setOperationCode(3);
      } else if (reader.getName().equals(ns1_getTaskStatus_getTaskStatus_QNAME)) {
         state.getRequest().setOperationCode(4);
      } else if (reader.getName().equals(ns1_getTaskTypes_getTaskTypes_QNAME)) {
         state.getRequest().setOperationCode(5);
      } else if (reader.getName().equals(ns1_getStatusCodes_getStatusCodes_QNAME)) {
         state.getRequest().setOperationCode(6);
      } else {
         // The last name is tested in negated form, so an unmatched name throws before any code is
         // stored.
         if (!reader.getName().equals(ns1_getJobOwners_getJobOwners_QNAME)) {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
         }

         state.getRequest().setOperationCode(7);
      }

   }

   /**
    * Relies on peekFirstBodyElement having stored a code on the same request; the code picks which
    * request serializer consumes the element. A code outside 0 to 7 throws, with the number as
    * text.
    */
   protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      int operationCode = state.getRequest().getOperationCode();
      switch(operationCode) {
      case 0:
         this.deserialize_getJobStatus(reader, context, state);
         break;
      case 1:
         this.deserialize_getJobTypes(reader, context, state);
         break;
      case 2:
         this.deserialize_getCallerPermission(reader, context, state);
         break;
      case 3:
         this.deserialize_getCallerPermissions(reader, context, state);
         break;
      case 4:
         this.deserialize_getTaskStatus(reader, context, state);
         break;
      case 5:
         this.deserialize_getTaskTypes(reader, context, state);
         break;
      case 6:
         this.deserialize_getStatusCodes(reader, context, state);
         break;
      case 7:
         this.deserialize_getJobOwners(reader, context, state);
         break;
      default:
         // Reached only if a code outside 0 to 7 was stored on the request.
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(operationCode));
      }

   }

   /**
    * Reads the request element with the literal request serializer and stores the result unchanged
    * as the request body value; that value may be the struct or a SOAPDeserializationState, and
    * invoke_getJobStatus unwraps either.
    */
   private void deserialize_getJobStatus(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer.deserialize(ns1_getJobStatus_getJobStatus_QNAME, reader, context);
      // The stored block reuses the request element name, so request and response bodies are named
      // by different elements.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobStatus_getJobStatus_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getJobTypes.
    */
   private void deserialize_getJobTypes(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer.deserialize(ns1_getJobTypes_getJobTypes_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobTypes_getJobTypes_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getCallerPermission.
    */
   private void deserialize_getCallerPermission(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer.deserialize(ns1_getCallerPermission_getCallerPermission_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getCallerPermission_getCallerPermission_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Reads the getCallerPermissions element even though its struct feeds no argument to the
    * target.
    */
   private void deserialize_getCallerPermissions(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer.deserialize(ns1_getCallerPermissions_getCallerPermissions_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getCallerPermissions_getCallerPermissions_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getTaskStatus.
    */
   private void deserialize_getTaskStatus(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer.deserialize(ns1_getTaskStatus_getTaskStatus_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getTaskStatus_getTaskStatus_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getTaskTypes.
    */
   private void deserialize_getTaskTypes(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer.deserialize(ns1_getTaskTypes_getTaskTypes_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getTaskTypes_getTaskTypes_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getStatusCodes.
    */
   private void deserialize_getStatusCodes(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer.deserialize(ns1_getStatusCodes_getStatusCodes_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getStatusCodes_getStatusCodes_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Same read-and-store step for getJobOwners.
    */
   private void deserialize_getJobOwners(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
      Object requestObject = this.ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer.deserialize(ns1_getJobOwners_getJobOwners_QNAME, reader, context);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getJobOwners_getJobOwners_QNAME);
      bodyBlock.setValue(requestObject);
      state.getRequest().setBody(bodyBlock);
   }

   /**
    * Second dispatch on the same code, this time to the invoke method; each invoke method reads
    * the body that readFirstBodyElement stored, so this must run after it on the same state.
    * Exceptions other than the two each invoke method catches pass straight through.
    */
   protected void processingHook(StreamingHandlerState state) throws Exception {
      switch(state.getRequest().getOperationCode()) {
      case 0:
         this.invoke_getJobStatus(state);
         break;
      case 1:
         this.invoke_getJobTypes(state);
         break;
      case 2:
         this.invoke_getCallerPermission(state);
         break;
      case 3:
         this.invoke_getCallerPermissions(state);
         break;
      case 4:
         this.invoke_getTaskStatus(state);
         break;
      case 5:
         this.invoke_getTaskTypes(state);
         break;
      case 6:
         this.invoke_getStatusCodes(state);
         break;
      case 7:
         this.invoke_getJobOwners(state);
         break;
      default:
         // The code is read from the request again for the message.
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
      }

   }

   /**
    * Returns null, so no default envelope encoding style is supplied.
    */
   protected String getDefaultEnvelopeEncodingStyle() {
      return null;
   }

   /**
    * Returns an empty string, unlike the null returned by getDefaultEnvelopeEncodingStyle.
    */
   public String getImplicitEnvelopeEncodingStyle() {
      return "";
   }

   /**
    * Same name-to-code mapping as peekFirstBodyElement, but it returns -1 for a null name and
    * leaves unknown names to the TieBase version instead of throwing. Example: the
    * getCallerPermissions request element gives 3.
    */
   public int getOpcodeForFirstBodyElementName(QName name) {
      if (name == null) {
         return -1;
      } else if (name.equals(ns1_getJobStatus_getJobStatus_QNAME)) {
         return 0;
      } else if (name.equals(ns1_getJobTypes_getJobTypes_QNAME)) {
         return 1;
      } else if (name.equals(ns1_getCallerPermission_getCallerPermission_QNAME)) {
         return 2;
      } else if (name.equals(ns1_getCallerPermissions_getCallerPermissions_QNAME)) {
         return 3;
      } else if (name.equals(ns1_getTaskStatus_getTaskStatus_QNAME)) {
         return 4;
      } else if (name.equals(ns1_getTaskTypes_getTaskTypes_QNAME)) {
         return 5;
      } else if (name.equals(ns1_getStatusCodes_getStatusCodes_QNAME)) {
         return 6;
      } else {
         // Only names not matched above reach the base class.
         return name.equals(ns1_getJobOwners_getJobOwners_QNAME) ? 7 : super.getOpcodeForFirstBodyElementName(name);
      }
   }

   /**
    * Finds the interface method for a code by name and exact parameter types through
    * Class.getMethod, which throws NoSuchMethodException if no public method has that signature. A
    * code outside 0 to 7 matches no case and gives null.
    */
   private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
      Method method = null;
      Class[] paramTypes;
      switch(opcode) {
      case 0:
         // getJobStatus and getTaskStatus take two parameters, the data source id class and a
         // search criteria class; each class is fetched lazily and reused by the other cases.
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, jobSearchCriteriaClass == null ? (jobSearchCriteriaClass = classForName("com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria")) : jobSearchCriteriaClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getJobStatus", paramTypes);
         break;
      case 1:
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getJobTypes", paramTypes);
         break;
      case 2:
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getCallerPermission", paramTypes);
         break;
      case 3:
         // An empty parameter array selects the no-argument getCallerPermissions.
         paramTypes = new Class[0];
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getCallerPermissions", paramTypes);
         break;
      case 4:
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, taskSearchCriteriaClass == null ? (taskSearchCriteriaClass = classForName("com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria")) : taskSearchCriteriaClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getTaskStatus", paramTypes);
         break;
      case 5:
         // The single-parameter cases share the data source id class; they differ only in the
         // method name passed to getMethod.
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getTaskTypes", paramTypes);
         break;
      case 6:
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getStatusCodes", paramTypes);
         break;
      case 7:
         paramTypes = new Class[]{dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass};
         method = (statusMonitorManagerSEIClass == null ? (statusMonitorManagerSEIClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI")) : statusMonitorManagerSEIClass).getMethod("getJobOwners", paramTypes);
      }

      return method;
   }

   /**
    * Checks the range, then caches. Codes below 0 or at or above 8 give null without touching
    * methodMap. Example: the first call with opcode 4 resolves getTaskStatus with a data source id
    * and task search criteria, stores it in methodMap[4], and later calls return that same Method.
    */
   public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
      // For an int, opcode <= -1 is the same test as opcode < 0.
      if (opcode <= -1) {
         return null;
      } else if (opcode >= 8) {
         return null;
      } else {
         // Lookup happens at most once per slot while it stays non-null; a failed lookup throws
         // and leaves the slot null, so the next call tries again.
         if (this.methodMap[opcode] == null) {
            this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode);
         }

         return this.methodMap[opcode];
      }
   }

   /**
    * Returns the shared static array itself rather than a copy.
    */
   protected String[] getNamespaceDeclarations() {
      return myNamespace_declarations;
   }

   /**
    * Returns the shared empty array.
    */
   public QName[] getUnderstoodHeaders() {
      return understoodHeaderNames;
   }

   /**
    * Resolves one request and one response serializer per operation from the registry, each keyed
    * by an empty string, the struct class and a type QName, then lets every fault serializer
    * initialize itself from the same registry. The lines do not depend on each other, but all of
    * them must finish before any request is read, since the deserialize and invoke methods use
    * these fields with no null check.
    */
   private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The cast to CombinedSerializer throws ClassCastException if the registry returns another
      // kind of serializer for this key.
      this.ns1_myStatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getCallerPermissionsRequestStructClass == null ? (getCallerPermissionsRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct")) : getCallerPermissionsRequestStructClass, ns1_getCallerPermissions_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getStatusCodesRequestStructClass == null ? (getStatusCodesRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_RequestStruct")) : getStatusCodesRequestStructClass, ns1_getStatusCodes_TYPE_QNAME);
      // Response serializers are keyed by the response type names in the empty namespace.
      this.ns2_myStatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getStatusCodesResponseStructClass == null ? (getStatusCodesResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_ResponseStruct")) : getStatusCodesResponseStructClass, ns2_getStatusCodesResponse_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobOwnersRequestStructClass == null ? (getJobOwnersRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct")) : getJobOwnersRequestStructClass, ns1_getJobOwners_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobOwnersResponseStructClass == null ? (getJobOwnersResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct")) : getJobOwnersResponseStructClass, ns2_getJobOwnersResponse_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getTaskTypesResponseStructClass == null ? (getTaskTypesResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_ResponseStruct")) : getTaskTypesResponseStructClass, ns2_getTaskTypesResponse_TYPE_QNAME);
      // The struct class is resolved on first use and cached in its static field for any later tie
      // instance.
      this.ns1_myStatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobStatusRequestStructClass == null ? (getJobStatusRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct")) : getJobStatusRequestStructClass, ns1_getJobStatus_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getTaskStatusRequestStructClass == null ? (getTaskStatusRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct")) : getTaskStatusRequestStructClass, ns1_getTaskStatus_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobTypesResponseStructClass == null ? (getJobTypesResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_ResponseStruct")) : getJobTypesResponseStructClass, ns2_getJobTypesResponse_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getTaskTypesRequestStructClass == null ? (getTaskTypesRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_RequestStruct")) : getTaskTypesRequestStructClass, ns1_getTaskTypes_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getCallerPermissionRequestStructClass == null ? (getCallerPermissionRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct")) : getCallerPermissionRequestStructClass, ns1_getCallerPermission_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getCallerPermissionResponseStructClass == null ? (getCallerPermissionResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct")) : getCallerPermissionResponseStructClass, ns2_getCallerPermissionResponse_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getCallerPermissionsResponseStructClass == null ? (getCallerPermissionsResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct")) : getCallerPermissionsResponseStructClass, ns2_getCallerPermissionsResponse_TYPE_QNAME);
      this.ns1_myStatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobTypesRequestStructClass == null ? (getJobTypesRequestStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_RequestStruct")) : getJobTypesRequestStructClass, ns1_getJobTypes_TYPE_QNAME);
      this.ns2_myStatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getJobStatusResponseStructClass == null ? (getJobStatusResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_ResponseStruct")) : getJobStatusResponseStructClass, ns2_getJobStatusResponse_TYPE_QNAME);
      // Last serializer lookup; the fault serializer initialization follows.
      this.ns2_myStatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getTaskStatusResponseStructClass == null ? (getTaskStatusResponseStructClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct")) : getTaskStatusResponseStructClass, ns2_getTaskStatusResponse_TYPE_QNAME);
      ((Initializable)this.myStatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myStatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer).initialize(registry);
   }

   /**
    * Turns a checked ClassNotFoundException into NoClassDefFoundError carrying the same message,
    * so class lookups can sit inside field assignments and parameter arrays. The error is
    * unchecked and escapes every caller, including the constructor through initialize and
    * getMethodForOpcode.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
