/*
 * Client-side SOAP proxy for a data-source management service, with seventeen public operations.
 * Each operation wraps its arguments in a request struct and attaches it as the message body with
 * a literal serializer, then sends it to the address held in the endpoint-address property and
 * unwraps the result from the matching response struct. Each call records an operation code on the
 * request; when the reply is parsed, StubBase calls back into _readFirstBodyElement or
 * _readBodyFaultElement, which switch on that same code to choose the response or fault
 * deserializer. _initialize fills the request and response serializers and must run before any
 * operation; it also initializes the fault serializers built in the constructor. Static QNames,
 * shared by all instances, name each operation's request and response elements and types in one
 * namespace.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;
import com.jalnorex.soap.common.exception.LocalizedException;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * StubBase runs the send and receive cycle through _start and _send and calls the protected hooks
 * overridden below. Callers reach the seventeen operations through the DataSourceManagerSEI
 * interface.
 */
public class DataSourceManagerSEI_Stub extends StubBase implements DataSourceManagerSEI {
   /**
    * Set once in the static block to the DataSourceManagerSEIPort name in the datasource
    * namespace.
    */
   private static final QName _portName;
   /**
    * Operation codes 0 to 16, one per public operation. The public methods pass the same numbers
    * as literals to setOperationCode, and both switches in _readFirstBodyElement and
    * _readBodyFaultElement key on them. A renumbering must therefore touch the method, both
    * switches and this constant together; otherwise a reply would be decoded with another
    * operation's serializer and fail in the method's cast to its own response struct.
    */
   private static final int getAllDataSources_OPCODE = 0;
   private static final int getAssociatedDataSources_OPCODE = 1;
   private static final int updateAssociatedDataSource_OPCODE = 2;
   private static final int updateGlobalDataSource_OPCODE = 3;
   private static final int createGlobalDataSource_OPCODE = 4;
   private static final int disassociateDataSource_OPCODE = 5;
   private static final int getLocalDataSourceId_OPCODE = 6;
   private static final int getRemoteDataSourceIds_OPCODE = 7;
   private static final int deleteGlobalDataSource_OPCODE = 8;
   private static final int testDataSourceConnections_OPCODE = 9;
   private static final int getAssociatedDataSource_OPCODE = 10;
   private static final int getAssociatedDataSourceIds_OPCODE = 11;
   private static final int getGlobalDataSource_OPCODE = 12;
   private static final int associateDataSource_OPCODE = 13;
   private static final int getAllDataSourceIds_OPCODE = 14;
   private static final int getLocalDataSource_OPCODE = 15;
   private static final int getRemoteDataSources_OPCODE = 16;
   /**
    * One fault serializer per operation, final and created in the constructor, so all seventeen
    * exist before _initialize casts them to Initializable and initializes them.
    * _readBodyFaultElement picks one by operation code to decode the fault detail of that
    * operation's reply.
    */
   private final CombinedSerializer myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer;
   private final CombinedSerializer myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer;
   /**
    * For each operation there are four QNames and two serializer fields. The request element QName
    * names the body block that is sent, and the request TYPE QName keys the request serializer
    * lookup in _initialize. The response element QName is passed to deserialize and labels the
    * reply body, and the response TYPE QName keys the response serializer lookup.
    */
   private static final QName ns1_getAllDataSources_getAllDataSources_QNAME;
   private static final QName ns1_getAllDataSources_TYPE_QNAME;
   /**
    * Request and response literal serializers are not final and stay null until _initialize
    * assigns them from the registry. That is why _initialize has to run on a stub before its first
    * operation.
    */
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer;
   private static final QName ns1_getAllDataSources_getAllDataSourcesResponse_QNAME;
   private static final QName ns1_getAllDataSourcesResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME;
   private static final QName ns1_getAssociatedDataSources_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME;
   private static final QName ns1_getAssociatedDataSourcesResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer;
   private static final QName ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME;
   private static final QName ns1_updateAssociatedDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME;
   private static final QName ns1_updateAssociatedDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME;
   private static final QName ns1_updateGlobalDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME;
   private static final QName ns1_updateGlobalDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_createGlobalDataSource_createGlobalDataSource_QNAME;
   private static final QName ns1_createGlobalDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME;
   private static final QName ns1_createGlobalDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_disassociateDataSource_disassociateDataSource_QNAME;
   private static final QName ns1_disassociateDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME;
   private static final QName ns1_disassociateDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME;
   private static final QName ns1_getLocalDataSourceId_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer;
   private static final QName ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME;
   private static final QName ns1_getLocalDataSourceIdResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME;
   private static final QName ns1_getRemoteDataSourceIds_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer;
   private static final QName ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME;
   private static final QName ns1_getRemoteDataSourceIdsResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer;
   private static final QName ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME;
   private static final QName ns1_deleteGlobalDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME;
   private static final QName ns1_deleteGlobalDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_testDataSourceConnections_testDataSourceConnections_QNAME;
   private static final QName ns1_testDataSourceConnections_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer;
   private static final QName ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME;
   private static final QName ns1_testDataSourceConnectionsResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME;
   private static final QName ns1_getAssociatedDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME;
   private static final QName ns1_getAssociatedDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME;
   private static final QName ns1_getAssociatedDataSourceIds_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer;
   private static final QName ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME;
   private static final QName ns1_getAssociatedDataSourceIdsResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getGlobalDataSource_getGlobalDataSource_QNAME;
   private static final QName ns1_getGlobalDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME;
   private static final QName ns1_getGlobalDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_associateDataSource_associateDataSource_QNAME;
   private static final QName ns1_associateDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_associateDataSource_associateDataSourceResponse_QNAME;
   private static final QName ns1_associateDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME;
   private static final QName ns1_getAllDataSourceIds_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer;
   private static final QName ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME;
   private static final QName ns1_getAllDataSourceIdsResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getLocalDataSource_getLocalDataSource_QNAME;
   private static final QName ns1_getLocalDataSource_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer;
   private static final QName ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME;
   private static final QName ns1_getLocalDataSourceResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer;
   private static final QName ns1_getRemoteDataSources_getRemoteDataSources_QNAME;
   private static final QName ns1_getRemoteDataSources_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer;
   private static final QName ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME;
   private static final QName ns1_getRemoteDataSourcesResponse_TYPE_QNAME;
   private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer;
   /**
    * Flat array of prefix and namespace pairs, assigned in the static block and handed out by
    * _getNamespaceDeclarations.
    */
   private static final String[] myNamespace_declarations;
   /**
    * Assigned a zero-length array in the static block and returned by _getUnderstoodHeaders.
    */
   private static final QName[] understoodHeaderNames;
   /**
    * Cache of the Class objects for the request and response structs. Each starts null, and
    * _initialize fills it through classForName the first time it needs it. Because the fields are
    * static, stubs initialized later reuse the resolved Class instead of looking it up by name
    * again.
    */
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct;
   static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct;

   /**
    * Passes the handler chain to StubBase, which exposes it as _handlerChain and gives it to
    * _start on every call. The constructor only builds the fault serializers and seeds the
    * address; the request and response serializers are left for _initialize.
    */
   public DataSourceManagerSEI_Stub(HandlerChain chain) {
      super(chain);
      // Each per-operation fault serializer is wrapped in a ReferenceableSerializerImpl. The
      // wrapper is the object that _readBodyFaultElement calls deserialize on and that _initialize
      // casts to Initializable.
      this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer(true, false));
      this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer(true, false));
      // Seeds the endpoint-address property with a fixed string. Every operation reads this
      // property at the moment it sends, so an address set later through the property before a
      // call is the one that call and later calls use.
      this._setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
   }

   /**
    * Operation code 0. Sends an empty getAllDataSources request and returns the DataSourceArray
    * held in the getAllDataSourcesResponse struct. The same sequence runs in the other sixteen
    * operations; only the code, the structs, the QNames, the serializers and the result accessor
    * differ.
    */
   public DataSourceArray getAllDataSources() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getAllDataSources_ResponseStruct response;
      try {
         // _start builds a fresh StreamingSenderState for this call, holding the request and
         // response messages and the message context, and links in the handler chain. The state is
         // local, so nothing from one call stays on the stub for the next.
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Stores code 0 on this request. While _send parses the reply, _readFirstBodyElement
         // reads the code back from the same request and runs _deserialize_getAllDataSources. For
         // a fault, _readBodyFaultElement uses it to pick the getAllDataSources fault serializer.
         request.setOperationCode(0);
         // The struct gets no fields because getAllDataSources takes no arguments; the body still
         // carries the getAllDataSources element.
         DataSourceManagerSEI_getAllDataSources_RequestStruct struct = new DataSourceManagerSEI_getAllDataSources_RequestStruct();
         // The body block is named with the element QName set in the static block; the serializer
         // attached next writes the struct under that name.
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAllDataSources_getAllDataSources_QNAME);
         info.setValue(struct);
         // The serializer comes from _initialize; before _initialize runs this field is still
         // null.
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer);
         request.setBody(info);
         // SOAPAction is set to the empty string. All seventeen operations do the same, so the
         // message tells operations apart only by the body element name.
         state.getMessageContext().setProperty("http.soap.action", "");
         // Reads the endpoint address at send time. _send returns once the reply has been parsed;
         // during parsing the base class calls _readFirstBodyElement, which stores the decoded
         // response as the response body, or _readBodyFaultElement when the body is a fault.
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         // This value was stored in the response body by _deserialize_getAllDataSources while
         // _send was running.
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getAllDataSources_ResponseStruct instance;
         // The literal deserializer may return a SOAPDeserializationState instead of the finished
         // object; getInstance then yields the built struct. Either form is cast to the
         // getAllDataSources response struct, so a body decoded as another type throws
         // ClassCastException, which the last catch rethrows unchanged.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getAllDataSources_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getAllDataSources_ResponseStruct)value;
         }

         response = instance;
         // Returns whatever array the response struct holds, with no copy or null check at this
         // point.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         // Whether or not the detail is a HeaderFaultException, the same RemoteException object is
         // rethrown with its detail intact.
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 1. Sends an empty getAssociatedDataSources request and returns the
    * DataSourceArray from the getAssociatedDataSourcesResponse struct.
    */
   public DataSourceArray getAssociatedDataSources() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 1 selects case 1 in both dispatchers: _deserialize_getAssociatedDataSources for a
         // normal reply and the getAssociatedDataSources fault serializer for a fault.
         request.setOperationCode(1);
         // No arguments, so the struct is sent with no fields set.
         DataSourceManagerSEI_getAssociatedDataSources_RequestStruct struct = new DataSourceManagerSEI_getAssociatedDataSources_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         // The address is read again on this call, so a change to the endpoint-address property
         // between calls takes effect here.
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct instance;
         // The reply object is unwrapped from a SOAPDeserializationState when needed and cast to
         // the getAssociatedDataSources response struct, which fails with ClassCastException if
         // the dispatcher decoded another operation's struct.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct)value;
         }

         response = instance;
         // The DataSourceArray is passed through from the response struct without a copy.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // A JAXRPCException raised anywhere in the call becomes a checked RemoteException,
         // keeping the original as its cause.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 2. Sends the given DataSource inside an updateAssociatedDataSource request and
    * returns the DataSource the service sends back in updateAssociatedDataSourceResponse.
    */
   public DataSource updateAssociatedDataSource(DataSource source) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 2 ties this call to _deserialize_updateAssociatedDataSource and to the
         // updateAssociatedDataSource fault serializer.
         request.setOperationCode(2);
         DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct struct = new DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct();
         // The argument goes into the struct as given; no null check is made before it reaches the
         // request serializer.
         struct.setDataSource_1(source);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         // After this call the response body holds the decoded updateAssociatedDataSource response
         // struct, or the call has thrown.
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource carried in the response, which is a separate object from the
         // argument passed in.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         // The rethrown RemoteException keeps its detail, including a HeaderFaultException when
         // the failure concerned a header block.
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            // Checked exceptions other than LocalizedException and RemoteException, for example
            // one raised while parsing, come out wrapped in a RemoteException with the same
            // message.
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 3. Sends a DataSource in an updateGlobalDataSource request and returns the
    * DataSource from updateGlobalDataSourceResponse.
    */
   public DataSource updateGlobalDataSource(DataSource source) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 3 pairs with case 3 in _readFirstBodyElement (_deserialize_updateGlobalDataSource)
         // and in _readBodyFaultElement.
         request.setOperationCode(3);
         DataSourceManagerSEI_updateGlobalDataSource_RequestStruct struct = new DataSourceManagerSEI_updateGlobalDataSource_RequestStruct();
         // Stores the argument under the struct's single DataSource field; a null argument is
         // placed there as is.
         struct.setDataSource_1(source);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance;
         // The reply object is unwrapped from a SOAPDeserializationState when needed and cast to
         // the updateGlobalDataSource response struct.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource from the updateGlobalDataSourceResponse struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // A JAXRPCException, which is unchecked, is converted so callers only see the checked
         // RemoteException for runtime-layer failures.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 4. Sends the new DataSource in a createGlobalDataSource request and returns
    * the DataSource from createGlobalDataSourceResponse.
    */
   public DataSource createGlobalDataSource(DataSource source) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_createGlobalDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 4 routes the reply to _deserialize_createGlobalDataSource and faults to the
         // createGlobalDataSource fault serializer.
         request.setOperationCode(4);
         DataSourceManagerSEI_createGlobalDataSource_RequestStruct struct = new DataSourceManagerSEI_createGlobalDataSource_RequestStruct();
         // The argument is copied by reference into the request struct, which the
         // createGlobalDataSource request serializer then writes.
         struct.setDataSource_1(source);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_createGlobalDataSource_createGlobalDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_createGlobalDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_createGlobalDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource decoded from the reply; the argument object itself is not
         // updated.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // JAXRPCException is caught before the generic Exception clause, whose RuntimeException
         // branch would otherwise rethrow it unwrapped.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 5 with no return value. Sends a DataSourceId in a disassociateDataSource
    * request; returning normally means a disassociateDataSourceResponse body was decoded, and a
    * fault surfaces as LocalizedException or RemoteException.
    */
   public void disassociateDataSource(DataSourceId id) throws LocalizedException, RemoteException {
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 5 selects _deserialize_disassociateDataSource, or the disassociateDataSource fault
         // serializer for a fault.
         request.setOperationCode(5);
         DataSourceManagerSEI_disassociateDataSource_RequestStruct struct = new DataSourceManagerSEI_disassociateDataSource_RequestStruct();
         // The id is set on the struct's single DataSourceId field.
         struct.setDataSourceId_1(id);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_disassociateDataSource_disassociateDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance;
         // The body is still unwrapped and cast even though nothing is returned, so a body that is
         // not a disassociateDataSource response struct fails here with ClassCastException.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)value;
         }

      } catch (LocalizedException e) {
         // A service fault reaches the caller as LocalizedException, which is the only way this
         // void operation reports a refusal by the service.
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 6. Sends an empty getLocalDataSourceId request and returns the DataSourceId
    * from getLocalDataSourceIdResponse.
    */
   public DataSourceId getLocalDataSourceId() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 6 matches case 6 in both dispatchers.
         request.setOperationCode(6);
         // No argument, so the request struct stays empty.
         DataSourceManagerSEI_getLocalDataSourceId_RequestStruct struct = new DataSourceManagerSEI_getLocalDataSourceId_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSourceId held in the response struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // Runtime-layer failures of this call leave as RemoteException with the JAXRPCException
         // as cause.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 7. Sends an empty getRemoteDataSourceIds request and returns the
    * DataSourceIdArray from getRemoteDataSourceIdsResponse.
    */
   public DataSourceIdArray getRemoteDataSourceIds() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 7 leads to _deserialize_getRemoteDataSourceIds and to the getRemoteDataSourceIds
         // fault serializer.
         request.setOperationCode(7);
         DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct struct = new DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct instance;
         // The reply object is unwrapped from a SOAPDeserializationState when needed and cast to
         // the getRemoteDataSourceIds response struct.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)value;
         }

         response = instance;
         // Returns the id array held in the response struct, not a copy.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 8 with no return value. Sends a DataSourceId in a deleteGlobalDataSource
    * request; normal return means a deleteGlobalDataSourceResponse body was decoded.
    */
   public void deleteGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException {
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 8 matches case 8 in both switches: _deserialize_deleteGlobalDataSource or the
         // deleteGlobalDataSource fault serializer.
         request.setOperationCode(8);
         DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct struct = new DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct();
         // The id to delete is the struct's only field.
         struct.setDataSourceId_1(id);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct instance;
         // As in disassociateDataSource, the response is cast without being used, so a mistyped
         // body still fails the call.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct)value;
         }

      } catch (LocalizedException e) {
         // A fault from the service, decoded by the deleteGlobalDataSource fault serializer, is
         // rethrown unchanged.
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 9. Sends a DataSource in a testDataSourceConnections request and returns the
    * boolean from testDataSourceConnectionsResponse. A reply that cannot be decoded raises an
    * exception; it never returns false in that case.
    */
   public boolean testDataSourceConnections(DataSource source) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_testDataSourceConnections_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 9 routes the reply to _deserialize_testDataSourceConnections.
         request.setOperationCode(9);
         DataSourceManagerSEI_testDataSourceConnections_RequestStruct struct = new DataSourceManagerSEI_testDataSourceConnections_RequestStruct();
         // The DataSource to test goes into the struct as given.
         struct.setDataSource_1(source);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_testDataSourceConnections_testDataSourceConnections_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_testDataSourceConnections_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct)value;
         }

         response = instance;
         // Reads the result through isResult, the accessor this response struct offers for its
         // boolean result, instead of getResult.
         return response.isResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // If the runtime fails, the caller gets a RemoteException rather than a false result.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 10. Sends a DataSourceId in a getAssociatedDataSource request and returns the
    * DataSource from getAssociatedDataSourceResponse.
    */
   public DataSource getAssociatedDataSource(DataSourceId id) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Example trace: code 10 makes _readFirstBodyElement run
         // _deserialize_getAssociatedDataSource, which reads a getAssociatedDataSourceResponse
         // element; for a fault, case 10 in _readBodyFaultElement uses the getAssociatedDataSource
         // fault serializer.
         request.setOperationCode(10);
         DataSourceManagerSEI_getAssociatedDataSource_RequestStruct struct = new DataSourceManagerSEI_getAssociatedDataSource_RequestStruct();
         // The lookup id is the struct's single DataSourceId field.
         struct.setDataSourceId_1(id);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource from the response struct as decoded.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         // Converts an unchecked JAXRPCException into the RemoteException declared by the
         // interface method.
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 11. Sends an empty getAssociatedDataSourceIds request and returns the
    * DataSourceIdArray from getAssociatedDataSourceIdsResponse.
    */
   public DataSourceIdArray getAssociatedDataSourceIds() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 11 selects case 11 in both dispatchers.
         request.setOperationCode(11);
         DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct struct = new DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct instance;
         // The reply object is unwrapped from a SOAPDeserializationState when needed and cast to
         // the getAssociatedDataSourceIds response struct.
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)value;
         }

         response = instance;
         // Returns the id array from the response struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 12. Sends a DataSourceId in a getGlobalDataSource request and returns the
    * DataSource from getGlobalDataSourceResponse.
    */
   public DataSource getGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getGlobalDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 12 connects this call to _deserialize_getGlobalDataSource and the
         // getGlobalDataSource fault serializer.
         request.setOperationCode(12);
         DataSourceManagerSEI_getGlobalDataSource_RequestStruct struct = new DataSourceManagerSEI_getGlobalDataSource_RequestStruct();
         // The id is set on the request struct without validation.
         struct.setDataSourceId_1(id);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getGlobalDataSource_getGlobalDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource decoded from getGlobalDataSourceResponse.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 13. Sends a DataSourceId in an associateDataSource request and returns the
    * DataSource from associateDataSourceResponse. Like disassociateDataSource it takes an id, but
    * unlike it, it returns a value.
    */
   public DataSource associateDataSource(DataSourceId id) throws LocalizedException, RemoteException {
      DataSourceManagerSEI_associateDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 13 selects _deserialize_associateDataSource and the associateDataSource fault
         // serializer.
         request.setOperationCode(13);
         DataSourceManagerSEI_associateDataSource_RequestStruct struct = new DataSourceManagerSEI_associateDataSource_RequestStruct();
         // The id goes into the struct's single DataSourceId field.
         struct.setDataSourceId_1(id);
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_associateDataSource_associateDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_associateDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_associateDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource the service reports for the association.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 14. Sends an empty getAllDataSourceIds request and returns the
    * DataSourceIdArray from getAllDataSourceIdsResponse.
    */
   public DataSourceIdArray getAllDataSourceIds() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 14 matches case 14 in both switches.
         request.setOperationCode(14);
         DataSourceManagerSEI_getAllDataSourceIds_RequestStruct struct = new DataSourceManagerSEI_getAllDataSourceIds_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct)value;
         }

         response = instance;
         // Returns the id array from the response struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 15. Sends an empty getLocalDataSource request and returns the DataSource from
    * getLocalDataSourceResponse.
    */
   public DataSource getLocalDataSource() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getLocalDataSource_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 15 leads to _deserialize_getLocalDataSource.
         request.setOperationCode(15);
         DataSourceManagerSEI_getLocalDataSource_RequestStruct struct = new DataSourceManagerSEI_getLocalDataSource_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getLocalDataSource_getLocalDataSource_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSource held in the response struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * Operation code 16, the highest code handled. Sends an empty getRemoteDataSources request and
    * returns the DataSourceArray from getRemoteDataSourcesResponse.
    */
   public DataSourceArray getRemoteDataSources() throws LocalizedException, RemoteException {
      DataSourceManagerSEI_getRemoteDataSources_ResponseStruct response;
      try {
         StreamingSenderState state = this._start(this._handlerChain);
         InternalSOAPMessage request = state.getRequest();
         // Code 16 is the last case in both dispatchers. Any code above it reaches the default
         // branch: _readFirstBodyElement throws there, while _readBodyFaultElement defers to
         // StubBase.
         request.setOperationCode(16);
         DataSourceManagerSEI_getRemoteDataSources_RequestStruct struct = new DataSourceManagerSEI_getRemoteDataSources_RequestStruct();
         SOAPBlockInfo info = new SOAPBlockInfo(ns1_getRemoteDataSources_getRemoteDataSources_QNAME);
         info.setValue(struct);
         info.setSerializer(this.ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer);
         request.setBody(info);
         state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), state);
         SOAPDeserializationState deserializationState = null;
         Object value = state.getResponse().getBody().getValue();
         DataSourceManagerSEI_getRemoteDataSources_ResponseStruct instance;
         if (value instanceof SOAPDeserializationState) {
            instance = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct)((SOAPDeserializationState)value).getInstance();
         } else {
            instance = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct)value;
         }

         response = instance;
         // Returns the DataSourceArray from the response struct.
         return response.getResult();
      } catch (LocalizedException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            HeaderFaultException headerFault = (HeaderFaultException)e.detail;
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)headerFault.getObject();
            headerInfo.getValue();
            throw e;
         } else {
            throw e;
         }
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   /**
    * StubBase calls this while _send parses a reply, once the first body element is reached. It
    * reads back the code that the calling public method stored on the request, so dispatch depends
    * on setOperationCode having run before _send. Example: getGlobalDataSource stores 12, so case
    * 12 runs _deserialize_getGlobalDataSource, which expects a getGlobalDataSourceResponse
    * element.
    */
   protected void _readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      InternalSOAPMessage request = state.getRequest();
      // The code is read from the request half of the same StreamingSenderState, because the reply
      // itself carries no operation number.
      int operationCode = request.getOperationCode();
      switch(operationCode) {
      case 0:
         this._deserialize_getAllDataSources(reader, context, state);
         return;
      case 1:
         this._deserialize_getAssociatedDataSources(reader, context, state);
         return;
      case 2:
         this._deserialize_updateAssociatedDataSource(reader, context, state);
         return;
      case 3:
         this._deserialize_updateGlobalDataSource(reader, context, state);
         return;
      case 4:
         this._deserialize_createGlobalDataSource(reader, context, state);
         return;
      case 5:
         this._deserialize_disassociateDataSource(reader, context, state);
         return;
      case 6:
         this._deserialize_getLocalDataSourceId(reader, context, state);
         return;
      case 7:
         this._deserialize_getRemoteDataSourceIds(reader, context, state);
         return;
      case 8:
         this._deserialize_deleteGlobalDataSource(reader, context, state);
         return;
      case 9:
         this._deserialize_testDataSourceConnections(reader, context, state);
         return;
      case 10:
         this._deserialize_getAssociatedDataSource(reader, context, state);
         return;
      case 11:
         this._deserialize_getAssociatedDataSourceIds(reader, context, state);
         return;
      case 12:
         this._deserialize_getGlobalDataSource(reader, context, state);
         return;
      case 13:
         this._deserialize_associateDataSource(reader, context, state);
         return;
      case 14:
         this._deserialize_getAllDataSourceIds(reader, context, state);
         return;
      case 15:
         this._deserialize_getLocalDataSource(reader, context, state);
         return;
      case 16:
         this._deserialize_getRemoteDataSources(reader, context, state);
         return;
      // A code outside 0 to 16 matches no operation here. The SenderException carries the message
      // key and the code as text, for example "17".
      default:
         throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(operationCode));
      }
   }

   /**
    * Decodes a getAllDataSourcesResponse element with the response serializer from _initialize and
    * stores the result as the response body, where getAllDataSources reads it. The result may
    * still be a SOAPDeserializationState, which the public method unwraps.
    */
   private void _deserialize_getAllDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.deserialize(ns1_getAllDataSources_getAllDataSourcesResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAllDataSources_getAllDataSourcesResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Decodes the getAssociatedDataSourcesResponse element and puts it in the response body under
    * the same QName, for getAssociatedDataSources to cast and unwrap.
    */
   private void _deserialize_getAssociatedDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 2. The QName passed to deserialize is also the name given to the
    * stored body block.
    */
   private void _deserialize_updateAssociatedDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 3. It reads the updateGlobalDataSourceResponse element at the
    * reader's current position and replaces the response body with the result.
    */
   private void _deserialize_updateGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 4. createGlobalDataSource then reads the DataSource out of the
    * struct stored here.
    */
   private void _deserialize_createGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 5. disassociateDataSource casts the stored value but does not
    * return it.
    */
   private void _deserialize_disassociateDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 6, producing the struct from which getLocalDataSourceId takes its
    * DataSourceId.
    */
   private void _deserialize_getLocalDataSourceId(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer.deserialize(ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 7, decoding the getRemoteDataSourceIdsResponse element into the
    * response body.
    */
   private void _deserialize_getRemoteDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer.deserialize(ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 8. deleteGlobalDataSource only checks that the stored value has the
    * expected struct type.
    */
   private void _deserialize_deleteGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 9. testDataSourceConnections reads the boolean from the stored
    * struct through isResult.
    */
   private void _deserialize_testDataSourceConnections(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer.deserialize(ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 10, used by getAssociatedDataSource.
    */
   private void _deserialize_getAssociatedDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 11, used by getAssociatedDataSourceIds.
    */
   private void _deserialize_getAssociatedDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 12, used by getGlobalDataSource.
    */
   private void _deserialize_getGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 13, used by associateDataSource.
    */
   private void _deserialize_associateDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_associateDataSource_associateDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_associateDataSource_associateDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 14, used by getAllDataSourceIds.
    */
   private void _deserialize_getAllDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer.deserialize(ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 15, used by getLocalDataSource.
    */
   private void _deserialize_getLocalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer.deserialize(ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * Response decoder for code 16, used by getRemoteDataSources; the serializer field must have
    * been set by _initialize before this runs.
    */
   private void _deserialize_getRemoteDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      Object result = this.ns1_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer.deserialize(ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME, reader, context);
      SOAPBlockInfo info = new SOAPBlockInfo(ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME);
      info.setValue(result);
      state.getResponse().setBody(info);
   }

   /**
    * StubBase calls this when the reply body holds a fault. It dispatches on the same operation
    * code as _readFirstBodyElement and returns the object decoded from the fault by that
    * operation's fault serializer. Example: a fault in reply to deleteGlobalDataSource (code 8) is
    * read by the deleteGlobalDataSource fault serializer.
    */
   protected Object _readBodyFaultElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
      InternalSOAPMessage request = state.getRequest();
      int operationCode = request.getOperationCode();
      switch(operationCode) {
      case 0:
         // A null QName is passed, so no expected element name is given to the fault serializer.
         return this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 1:
         return this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 2:
         return this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 3:
         return this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 4:
         return this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 5:
         return this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 6:
         return this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 7:
         return this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 8:
         return this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 9:
         return this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 10:
         return this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 11:
         return this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 12:
         return this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 13:
         return this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 14:
         return this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 15:
         return this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      case 16:
         return this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer.deserialize((QName)null, reader, context);
      // Unlike _readFirstBodyElement, an unknown code does not throw here; StubBase's own fault
      // reading handles it.
      default:
         return super._readBodyFaultElement(reader, context, state);
      }
   }

   /**
    * Returns null, so no default envelope encoding style is supplied.
    */
   protected String _getDefaultEnvelopeEncodingStyle() {
      return null;
   }

   /**
    * The implicit envelope encoding style is the empty string, the same empty string used as the
    * encoding argument of every registry lookup in _initialize.
    */
   public String _getImplicitEnvelopeEncodingStyle() {
      return "";
   }

   /**
    * Reports the SOAP 1.1 encoding namespace URI. The value is fixed because _setEncodingStyle
    * refuses changes.
    */
   public String _getEncodingStyle() {
      return "http://schemas.xmlsoap.org/soap/encoding/";
   }

   /**
    * Always throws UnsupportedOperationException, so the encoding style cannot be changed at run
    * time.
    */
   public void _setEncodingStyle(String style) {
      throw new UnsupportedOperationException("cannot set encoding style");
   }

   /**
    * Returns the shared static array itself rather than a copy. Its entries alternate prefix and
    * namespace: ns0 binds the exception namespace, and ns1 binds the datasource namespace used by
    * every operation QName.
    */
   protected String[] _getNamespaceDeclarations() {
      return myNamespace_declarations;
   }

   /**
    * Returns the zero-length static array, so this stub declares no header as understood.
    */
   public QName[] _getUnderstoodHeaders() {
      return understoodHeaderNames;
   }

   /**
    * Must run after construction and before the first operation. The base class is initialized
    * first; then each of the 34 literal serializers is fetched from the registry by encoding "",
    * by the struct's Java class and by its XML type QName, and cast to CombinedSerializer. Finally
    * each of the seventeen fault serializers made in the constructor is initialized against the
    * same registry.
    */
   public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
      super._initialize(registry);
      // Pattern for every lookup: if the cached Class is null it is resolved by name and stored,
      // otherwise the cache is used. The registry result is cast to CombinedSerializer, so the
      // registry must hold a serializer of that kind for this class and deleteGlobalDataSource
      // type pair.
      this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct, ns1_deleteGlobalDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct, ns1_getLocalDataSource_TYPE_QNAME);
      // Response serializers use the ResponseStruct class with the Response TYPE QName, here
      // getAllDataSourceIdsResponse. Swapping in the request QName would ask the registry for a
      // different class and type pair.
      this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct, ns1_getAllDataSourceIdsResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct, ns1_disassociateDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct, ns1_createGlobalDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct, ns1_testDataSourceConnections_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct, ns1_getLocalDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct, ns1_associateDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct, ns1_getAssociatedDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct, ns1_getLocalDataSourceId_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct, ns1_updateGlobalDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct, ns1_getAssociatedDataSourcesResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct, ns1_getGlobalDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct, ns1_getAssociatedDataSourceIds_TYPE_QNAME);
      // The createGlobalDataSource response serializer set here is the one
      // _deserialize_createGlobalDataSource calls for code 4 replies.
      this.ns1_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct, ns1_createGlobalDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct, ns1_getAssociatedDataSources_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct, ns1_testDataSourceConnectionsResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct, ns1_disassociateDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct, ns1_deleteGlobalDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct, ns1_getAssociatedDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct, ns1_updateAssociatedDataSourceResponse_TYPE_QNAME);
      // Fills the serializer that _deserialize_getAllDataSources uses for code 0. Until this line
      // runs, that field is null.
      this.ns1_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct, ns1_getAllDataSourcesResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct, ns1_getRemoteDataSourceIds_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct, ns1_updateAssociatedDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct, ns1_getAssociatedDataSourceIdsResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct, ns1_getRemoteDataSourceIdsResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct, ns1_associateDataSource_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct, ns1_updateGlobalDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct, ns1_getRemoteDataSourcesResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct, ns1_getAllDataSourceIds_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct, ns1_getGlobalDataSourceResponse_TYPE_QNAME);
      this.ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct, ns1_getRemoteDataSources_TYPE_QNAME);
      // The getAllDataSources request serializer is the one getAllDataSources attaches to its
      // outgoing body block.
      this.ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct, ns1_getAllDataSources_TYPE_QNAME);
      // Last of the 34 lookups. Each assigns its own field, so their order does not matter; the
      // fault serializers, already built in the constructor, are initialized next with the same
      // registry.
      this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct, ns1_getLocalDataSourceIdResponse_TYPE_QNAME);
      ((Initializable)this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer).initialize(registry);
   }

   // Resolves the cached struct classes used to look up serializers in _initialize.
   static Class classForName(String className) {
      // Class.forName with one argument resolves the name through the class loader of this class.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A missing struct class becomes NoClassDefFoundError. As an Error rather than an
         // Exception, it is not caught by a caller of _initialize that catches Exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Runs once when the class is loaded, before any instance exists, so every static QName and
      // array is set before a constructor or operation can read it.
      _portName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceManagerSEIPort");
      // The element QName and type QName of one operation have the same namespace and local name,
      // here getAllDataSources. They remain separate fields because one names the body block and
      // the other keys the registry lookup.
      ns1_getAllDataSources_getAllDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");
      ns1_getAllDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");
      // Response QNames append Response to the operation name. This element QName is what
      // _deserialize_getAllDataSources expects in the reply.
      ns1_getAllDataSources_getAllDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourcesResponse");
      ns1_getAllDataSourcesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourcesResponse");
      ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");
      ns1_getAssociatedDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");
      ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourcesResponse");
      ns1_getAssociatedDataSourcesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourcesResponse");
      ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");
      ns1_updateAssociatedDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");
      ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSourceResponse");
      ns1_updateAssociatedDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSourceResponse");
      ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");
      ns1_updateGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");
      ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSourceResponse");
      ns1_updateGlobalDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSourceResponse");
      ns1_createGlobalDataSource_createGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");
      ns1_createGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");
      ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSourceResponse");
      ns1_createGlobalDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSourceResponse");
      ns1_disassociateDataSource_disassociateDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");
      ns1_disassociateDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");
      ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSourceResponse");
      ns1_disassociateDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSourceResponse");
      ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");
      ns1_getLocalDataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");
      ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceIdResponse");
      ns1_getLocalDataSourceIdResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceIdResponse");
      ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");
      ns1_getRemoteDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");
      ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIdsResponse");
      ns1_getRemoteDataSourceIdsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIdsResponse");
      ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");
      ns1_deleteGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");
      ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSourceResponse");
      ns1_deleteGlobalDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSourceResponse");
      ns1_testDataSourceConnections_testDataSourceConnections_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");
      ns1_testDataSourceConnections_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");
      ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnectionsResponse");
      ns1_testDataSourceConnectionsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnectionsResponse");
      ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");
      ns1_getAssociatedDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");
      ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceResponse");
      ns1_getAssociatedDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceResponse");
      ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");
      ns1_getAssociatedDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");
      ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIdsResponse");
      ns1_getAssociatedDataSourceIdsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIdsResponse");
      ns1_getGlobalDataSource_getGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");
      ns1_getGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");
      ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSourceResponse");
      ns1_getGlobalDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSourceResponse");
      ns1_associateDataSource_associateDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");
      ns1_associateDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");
      ns1_associateDataSource_associateDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSourceResponse");
      ns1_associateDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSourceResponse");
      ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");
      ns1_getAllDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");
      ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIdsResponse");
      ns1_getAllDataSourceIdsResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIdsResponse");
      ns1_getLocalDataSource_getLocalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");
      ns1_getLocalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");
      ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceResponse");
      ns1_getLocalDataSourceResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceResponse");
      ns1_getRemoteDataSources_getRemoteDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");
      ns1_getRemoteDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");
      ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourcesResponse");
      ns1_getRemoteDataSourcesResponse_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourcesResponse");
      // Four entries forming two pairs: indexes 0 and 1 bind ns0 to the exception namespace, and
      // indexes 2 and 3 bind ns1 to the datasource namespace.
      myNamespace_declarations = new String[]{"ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/datasource"};
      // Zero-length rather than null, so _getUnderstoodHeaders returns an array that callers can
      // iterate without a null check.
      understoodHeaderNames = new QName[0];
   }
}
