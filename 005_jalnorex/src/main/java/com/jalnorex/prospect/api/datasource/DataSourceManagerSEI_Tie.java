/*
 * Serves the data-source management operations over SOAP. Each incoming body element becomes a
 * call on the target object, and the call's outcome becomes the response body. A message passes
 * through three steps. peekFirstBodyElement maps the first body element's qualified name to an
 * operation code from 0 to 16 and stores it in the request state. readFirstBodyElement decodes the
 * element with that operation's request serializer and stores the struct as the request body.
 * processingHook unpacks the struct, calls the target cast to DataSourceManagerSEI, and wraps the
 * return value in a response struct with its own serializer. The serializers are looked up once
 * during construction and read by every message, while the reflected Method objects are resolved
 * lazily into methodMap. LocalizedException and SOAPFaultException become fault bodies with the
 * failure flag set, and any other exception propagates.
 */
package com.jalnorex.prospect.api.datasource;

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
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray;
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Every operation has the same set of members: an opcode, request and response element names,
 * request and response type names, a request serializer, a response serializer, a fault
 * serializer, a deserialize_ method and an invoke_ method. Adding or removing an operation means
 * changing each of these. It also means changing the opcode mappings in peekFirstBodyElement,
 * readFirstBodyElement, processingHook, getOpcodeForFirstBodyElementName and
 * internalGetMethodForOpcode, the length of methodMap, and the upper bound checked in
 * getMethodForOpcode.
 */
public class DataSourceManagerSEI_Tie extends TieBase implements SerializerConstants {
    /**
     * Lazy cache of reflected target methods, indexed by operation code. A null slot means the
     * method has not been resolved yet. The length 17 equals the number of codes 0 to 16 and the
     * bound tested in getMethodForOpcode, so those three must change together or an index will
     * fall outside the array.
     */
    private Method[] methodMap = new Method[17];
    /**
     * Qualified name of the port, set in the static block from the service namespace and the local
     * name DataSourceManagerSEI.
     */
    private static final QName portName;
    /**
     * One code per operation, in the same order as the branches of peekFirstBodyElement and the
     * cases of readFirstBodyElement, processingHook, getOpcodeForFirstBodyElementName and
     * internalGetMethodForOpcode. Those methods use literal numbers rather than these constants,
     * so a value changed here must be changed by hand in each of them too.
     */
    private static final int testDataSourceConnections_OPCODE = 0;
    private static final int updateAssociatedDataSource_OPCODE = 1;
    private static final int getLocalDataSourceId_OPCODE = 2;
    private static final int getRemoteDataSources_OPCODE = 3;
    private static final int getGlobalDataSource_OPCODE = 4;
    /**
     * Worked path for code 5. peekFirstBodyElement stores 5 for an associateDataSource element.
     * readFirstBodyElement then calls deserialize_associateDataSource, and processingHook calls
     * invoke_associateDataSource. getMethodForOpcode(5) resolves associateDataSource with a single
     * DataSourceId parameter.
     */
    private static final int associateDataSource_OPCODE = 5;
    private static final int createGlobalDataSource_OPCODE = 6;
    private static final int getRemoteDataSourceIds_OPCODE = 7;
    private static final int getAllDataSourceIds_OPCODE = 8;
    private static final int getAllDataSources_OPCODE = 9;
    private static final int getAssociatedDataSourceIds_OPCODE = 10;
    private static final int getAssociatedDataSources_OPCODE = 11;
    private static final int updateGlobalDataSource_OPCODE = 12;
    private static final int getAssociatedDataSource_OPCODE = 13;
    private static final int deleteGlobalDataSource_OPCODE = 14;
    private static final int getLocalDataSource_OPCODE = 15;
    /**
     * Code 16 is the highest code, so the valid range is 0 to 16 inclusive, seventeen operations
     * in all.
     */
    private static final int disassociateDataSource_OPCODE = 16;
    /**
     * Per-operation fault serializers. They are created in the constructor and given the registry
     * in initialize. Each invoke_ method writes its own operation's serializer when the target
     * throws LocalizedException. Because these fields are final and assigned before initialize
     * runs, initialize can cast each one to Initializable without a null check.
     */
    private final CombinedSerializer myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer;
    private final CombinedSerializer myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer;
    /**
     * Six members follow for each operation: the request element name, the request type name, the
     * request serializer, the response element name, the response type name and the response
     * serializer. The element names identify body elements on the wire and name the blocks built
     * around them. The type names only key the serializer lookups in initialize.
     */
    private static final QName ns1_testDataSourceConnections_testDataSourceConnections_QNAME;
    /**
     * Built from the same namespace and local name as the request element name above, so the two
     * compare equal. initialize passes this one to the registry, while the dispatch methods
     * compare against the element name.
     */
    private static final QName ns1_testDataSourceConnections_TYPE_QNAME;
    /**
     * Not final, because it is assigned inside initialize rather than directly in the constructor
     * body, which Java does not allow for a final field. deserialize_testDataSourceConnections
     * reads it to decode the request.
     */
    private CombinedSerializer ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer;
    /**
     * Name of the block that invoke_testDataSourceConnections sets as the response body on
     * success. It uses the service namespace with Response appended to the operation name.
     */
    private static final QName ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME;
    /**
     * The ns2 type names are built with a different namespace argument from every ns1 name.
     * initialize uses them only to look up response serializers.
     */
    private static final QName ns2_testDataSourceConnectionsResponse_TYPE_QNAME;
    /**
     * Writes the response struct under the response block on success. It is set by initialize and
     * read without a null check.
     */
    private CombinedSerializer ns2_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer;
    /**
     * Group for updateAssociatedDataSource, code 1. The request struct carries one DataSource,
     * read with getDataSource_1, and the response struct carries the target's return value.
     */
    private static final QName ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME;
    private static final QName ns1_updateAssociatedDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME;
    private static final QName ns2_updateAssociatedDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for getLocalDataSourceId, code 2. The target call takes no arguments, and its result
     * goes straight into the response struct.
     */
    private static final QName ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME;
    private static final QName ns1_getLocalDataSourceId_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer;
    private static final QName ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME;
    private static final QName ns2_getLocalDataSourceIdResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer;
    /**
     * Group for getRemoteDataSources, code 3. No arguments are passed, and the DataSource array
     * returned is wrapped in a DataSourceArray before it is placed in the response struct.
     */
    private static final QName ns1_getRemoteDataSources_getRemoteDataSources_QNAME;
    private static final QName ns1_getRemoteDataSources_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME;
    private static final QName ns2_getRemoteDataSourcesResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer;
    /**
     * Group for getGlobalDataSource, code 4. The request struct carries one DataSourceId, read
     * with getDataSourceId_1, and the single returned value is placed in the response without
     * wrapping.
     */
    private static final QName ns1_getGlobalDataSource_getGlobalDataSource_QNAME;
    private static final QName ns1_getGlobalDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME;
    private static final QName ns2_getGlobalDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for associateDataSource, code 5. It takes a DataSourceId from the request and returns
     * the target's result through setResult.
     */
    private static final QName ns1_associateDataSource_associateDataSource_QNAME;
    private static final QName ns1_associateDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_associateDataSource_associateDataSourceResponse_QNAME;
    private static final QName ns2_associateDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for createGlobalDataSource, code 6. It takes a DataSource from the request, like codes
     * 0, 1 and 12, and returns the target's result.
     */
    private static final QName ns1_createGlobalDataSource_createGlobalDataSource_QNAME;
    private static final QName ns1_createGlobalDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME;
    private static final QName ns2_createGlobalDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for getRemoteDataSourceIds, code 7. No arguments are passed, and the identifiers
     * returned are wrapped in a DataSourceIdArray.
     */
    private static final QName ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME;
    private static final QName ns1_getRemoteDataSourceIds_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer;
    private static final QName ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME;
    private static final QName ns2_getRemoteDataSourceIdsResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer;
    /**
     * Group for getAllDataSourceIds, code 8. It has the same shape as code 7: no arguments, with
     * the result wrapped in a DataSourceIdArray.
     */
    private static final QName ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME;
    private static final QName ns1_getAllDataSourceIds_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME;
    private static final QName ns2_getAllDataSourceIdsResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer;
    /**
     * Group for getAllDataSources, code 9. No arguments are passed, and the data sources returned
     * are wrapped in a DataSourceArray.
     */
    private static final QName ns1_getAllDataSources_getAllDataSources_QNAME;
    private static final QName ns1_getAllDataSources_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAllDataSources_getAllDataSourcesResponse_QNAME;
    private static final QName ns2_getAllDataSourcesResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer;
    /**
     * Group for getAssociatedDataSourceIds, code 10. No arguments are passed, and the identifiers
     * returned are wrapped in a DataSourceIdArray.
     */
    private static final QName ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME;
    private static final QName ns1_getAssociatedDataSourceIds_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME;
    private static final QName ns2_getAssociatedDataSourceIdsResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer;
    /**
     * Group for getAssociatedDataSources, code 11. No arguments are passed, and the data sources
     * returned are wrapped in a DataSourceArray.
     */
    private static final QName ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME;
    private static final QName ns1_getAssociatedDataSources_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME;
    private static final QName ns2_getAssociatedDataSourcesResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer;
    /**
     * Group for updateGlobalDataSource, code 12. It takes a DataSource from the request and
     * returns the target's result.
     */
    private static final QName ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME;
    private static final QName ns1_updateGlobalDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME;
    private static final QName ns2_updateGlobalDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for getAssociatedDataSource, code 13. It takes a DataSourceId from the request and
     * returns a single value without wrapping.
     */
    private static final QName ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME;
    private static final QName ns1_getAssociatedDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME;
    private static final QName ns2_getAssociatedDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for deleteGlobalDataSource, code 14. The request carries a DataSourceId. The target
     * call returns nothing, so the response struct is sent back without any result set.
     */
    private static final QName ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME;
    private static final QName ns1_deleteGlobalDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME;
    private static final QName ns2_deleteGlobalDataSourceResponse_TYPE_QNAME;
    /**
     * Writes the deleteGlobalDataSource response struct, which invoke_deleteGlobalDataSource sends
     * with no result set.
     */
    private CombinedSerializer ns2_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for getLocalDataSource, code 15. It takes no arguments and returns a single value.
     */
    private static final QName ns1_getLocalDataSource_getLocalDataSource_QNAME;
    private static final QName ns1_getLocalDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME;
    private static final QName ns2_getLocalDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Group for disassociateDataSource, code 16. It takes a DataSourceId and returns nothing, so
     * it mirrors code 14: the response struct goes out with no result set.
     */
    private static final QName ns1_disassociateDataSource_disassociateDataSource_QNAME;
    private static final QName ns1_disassociateDataSource_TYPE_QNAME;
    private CombinedSerializer ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer;
    private static final QName ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME;
    private static final QName ns2_disassociateDataSourceResponse_TYPE_QNAME;
    private CombinedSerializer ns2_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer;
    /**
     * Alternating prefix and namespace entries returned by getNamespaceDeclarations. There are
     * four entries, forming two pairs: ns0 for the exception namespace and ns1 for the service
     * namespace used by every request and response element name.
     */
    private static final String[] myNamespace_declarations;
    /**
     * Set to an empty array in the static block and returned by getUnderstoodHeaders, so this tie
     * lists no header names as understood.
     */
    private static final QName[] understoodHeaderNames;
    // Classes resolved lazily through classForName and cached here
    static Class class$com$jalnorex$prospect$api$datasource$DataSource;
    /**
     * These caches are static and package-private, so every instance of this class shares them.
     * The field above holds DataSource, the parameter type for codes 0, 1, 6 and 12. This field
     * holds the interface whose methods internalGetMethodForOpcode looks up; every case of that
     * method resolves it, so it is loaded on the first call for any code.
     */
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
    /**
     * Parameter type of the five operations that take an identifier: codes 4, 5, 13, 14 and 16.
     */
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceId;
    /**
     * These and the following fields cache the request and response struct classes, one per
     * operation and direction, 34 fields in all. In the shown code only initialize reads them,
     * passing each class to the registry lookup.
     */
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct;

    /**
     * Builds the serializer registry and hands it to the base class. It then creates the 17 fault
     * serializers, and only after that calls initialize. That order matters because initialize
     * casts every fault field to Initializable, and on a field not yet assigned the call would
     * throw NullPointerException. Any failure, such as a class that cannot be loaded, escapes from
     * the constructor, so no partly set-up tie is returned.
     */
    public DataSourceManagerSEI_Tie() throws Exception {
        // A new DataSourceManager_SerializerRegistry is created for each tie instance, and its
        // getRegistry result is what the base class receives.
        super(new DataSourceManager_SerializerRegistry().getRegistry());
        // Each fault serializer is its operation's own fault serializer class wrapped in a
        // ReferenceableSerializerImpl. All seventeen are built with the same flag values and stay
        // unready until initialize gives them the registry.
        this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer(true, false));
        this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new DataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer(true, false));
        // Runs last, after all final fault fields are set. It fills the request and response
        // serializer fields that the deserialize_ and invoke_ methods read without null checks.
        this.initialize(super.internalTypeMappingRegistry);
    }

    /**
     * Carries out operation 0 after the body has been decoded. It unpacks the request struct,
     * passes its DataSource to testDataSourceConnections on the target, and puts the return value
     * into a new response struct. The request cast holds because readFirstBodyElement decoded the
     * body with this operation's request serializer for the same code. If the types do not match,
     * the cast throws ClassCastException, which, like any exception other than the two caught
     * here, leaves the method.
     */
    private void invoke_testDataSourceConnections(StreamingHandlerState state) throws Exception {
        Object o = null;
        // The request body was set by deserialize_testDataSourceConnections, so its value is
        // whatever that serializer returned.
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_testDataSourceConnections_RequestStruct request;
        // The serializer may return a SOAPDeserializationState rather than the struct. In that
        // case getInstance yields the struct it holds, while a value that is already the struct
        // takes the plain cast in the else branch.
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct)value;
        }

        try {
            // Created before the target call, so when the call throws, this struct is discarded
            // and only a fault body is set on the response.
            DataSourceManagerSEI_testDataSourceConnections_ResponseStruct responseStruct = new DataSourceManagerSEI_testDataSourceConnections_ResponseStruct();
            // getTarget supplies the implementation object bound to this tie. Its return value is
            // stored unchanged through setResult, and a null result is not checked here.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).testDataSourceConnections(request.getDataSource_1()));
            // The block takes the response element name, testDataSourceConnectionsResponse in the
            // service namespace, and the serializer set next writes the struct's contents under
            // it.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME);
            responseBlock.setValue(responseStruct);
            // This serializer was fetched in initialize with the ns2 response type name. If
            // initialize had not run, the field would be null at this point.
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer);
            // Setting the response body is the last step of the success path. The failure flag is
            // not touched here.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // A LocalizedException becomes a server fault. The fault string is the exception's
            // class name, the actor is null, and the detail is the caught exception itself, so the
            // fault serializer writes the exception's data as the detail. The fault code comes
            // from the imported SPI SOAPConstants.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            // The fault element name comes from the encoding package's SOAPConstants, written out
            // in full because the short name SOAPConstants already refers to the imported SPI
            // class.
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // Only operation 0's own fault serializer is used, so the fault is written with the
            // layout registered for testDataSourceConnections.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Sets the failure flag alongside the fault body, so the response is marked as failed
            // and not just shaped like a fault.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException from the target already carries its fault code, string, actor
            // and detail, and all four are copied over unchanged.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // A new general SOAPFaultInfoSerializer is used here instead of the per-operation one.
            // Its second flag is computed from the detail: a fault with no detail gets
            // SOAPFaultInfoSerializer(false, true), and one with detail gets (false, false).
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 1 in the same shape as operation 0. The request's DataSource goes to
     * updateAssociatedDataSource, the return value goes back through setResult, and a
     * LocalizedException is written with the updateAssociatedDataSource fault serializer.
     */
    private void invoke_updateAssociatedDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            // getInstance is needed when decoding produced a deserialization state instead of a
            // ready struct.
            request = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct();
            // getDataSource_1 reads the request struct's one DataSource field and passes it to the
            // target unchanged. No null check is made before the call.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).updateAssociatedDataSource(request.getDataSource_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            // This serializer was found in initialize under
            // ns2_updateAssociatedDataSourceResponse_TYPE_QNAME, which does not compare equal to
            // the response element name set on the block.
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            // The same mapping as for operation 0 applies: server fault code, exception class name
            // as fault string, null actor, and the exception as detail.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as failed. Without this line the fault body would go out on a
            // response whose failure flag was never set.
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // Whether the copied fault has a detail decides the serializer's second flag, as in
            // every operation.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 2, which calls getLocalDataSourceId with no arguments and places its result
     * in the response struct. The body is still cast to the getLocalDataSourceId request struct
     * first, so a body of another type fails before the target is called.
     */
    private void invoke_getLocalDataSourceId(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getLocalDataSourceId_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getLocalDataSourceId_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getLocalDataSourceId_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct responseStruct = new DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct();
            // An exception outside the two caught types, such as a RuntimeException thrown by
            // getLocalDataSourceId, passes straight out through the throws clause, and no fault
            // body is set here.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).getLocalDataSourceId());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer);
            // On success the body carries getLocalDataSourceIdResponse, written by the ns2
            // response serializer fetched in initialize.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getLocalDataSourceId's own fault serializer, built in the constructor and
            // initialized with the registry, writes the LocalizedException detail.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            // The failure flag is set in both catch branches, whichever kind of fault is produced.
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 3, which returns a list. The target's DataSource array is wrapped in a
     * DataSourceArray before it goes into the response struct, since that wrapper is what
     * setResult receives here.
     */
    private void invoke_getRemoteDataSources(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getRemoteDataSources_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getRemoteDataSources_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getRemoteDataSources_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getRemoteDataSources_ResponseStruct responseStruct = new DataSourceManagerSEI_getRemoteDataSources_ResponseStruct();
            // The plain array is held in result only long enough to wrap it. For example, a target
            // returning three DataSource objects produces one DataSourceArray built from that
            // three-element array.
            DataSource[] result = ((DataSourceManagerSEI)this.getTarget()).getRemoteDataSources();
            // result is handed to the wrapper's constructor without a null check.
            responseStruct.setResult(new DataSourceArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getRemoteDataSources' own fault serializer is used when the target throws
            // LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // The general fault serializer is created anew for each SOAPFaultException, not
            // cached.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 4. The identifier from the request goes to getGlobalDataSource, and the
     * single value returned is placed in the response struct without the array wrapping used by
     * the list operations.
     */
    private void invoke_getGlobalDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            // For getGlobalDataSource the struct may likewise arrive inside a deserialization
            // state and is taken out with getInstance.
            request = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getGlobalDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_getGlobalDataSource_ResponseStruct();
            // getDataSourceId_1 reads the struct's one DataSourceId field, matching the parameter
            // type that internalGetMethodForOpcode lists for code 4.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).getGlobalDataSource(request.getDataSourceId_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer);
            // The response body replaces whatever body the response held before.
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getGlobalDataSource's own fault serializer handles LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // The detail test runs on the caught exception, so a SOAPFaultException built without
            // detail selects the second flag as true.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 5. The request's DataSourceId goes to associateDataSource, and the return
     * value comes back in a response named associateDataSourceResponse.
     */
    private void invoke_associateDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_associateDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_associateDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_associateDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_associateDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_associateDataSource_ResponseStruct();
            // The target's result is stored directly through setResult, and the
            // associateDataSource response serializer decides how it is written.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).associateDataSource(request.getDataSourceId_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_associateDataSource_associateDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // associateDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            // Marks failure for the copied SOAP fault in the same way as for the
            // LocalizedException case.
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 6. The request's DataSource goes to createGlobalDataSource, and whatever the
     * target returns is written with the createGlobalDataSource response serializer.
     */
    private void invoke_createGlobalDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_createGlobalDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_createGlobalDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_createGlobalDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_createGlobalDataSource_ResponseStruct();
            // getDataSource_1 supplies the same parameter type, DataSource, that
            // internalGetMethodForOpcode lists for code 6, so the reflected method and this direct
            // call have the same signature.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).createGlobalDataSource(request.getDataSource_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // createGlobalDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            // Both fault branches end by setting the failure flag after the body.
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 7. getRemoteDataSourceIds returns identifiers, which are wrapped in a
     * DataSourceIdArray rather than the DataSourceArray used by the operations that return data
     * sources.
     */
    private void invoke_getRemoteDataSourceIds(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct responseStruct = new DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct();
            // The array type here is DataSourceId[], so the matching wrapper is DataSourceIdArray.
            // Mixing the two wrappers would not compile against the response struct's setter.
            DataSourceId[] result = ((DataSourceManagerSEI)this.getTarget()).getRemoteDataSourceIds();
            responseStruct.setResult(new DataSourceIdArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getRemoteDataSourceIds' own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // The generic serializer writes the copied code, string, actor and detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 8, with the same shape as operation 7 but calling getAllDataSourceIds.
     */
    private void invoke_getAllDataSourceIds(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getAllDataSourceIds_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getAllDataSourceIds_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getAllDataSourceIds_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct responseStruct = new DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct();
            // For example, an array of two identifiers from the target becomes a single
            // DataSourceIdArray value in the response struct, not the raw array.
            DataSourceId[] result = ((DataSourceManagerSEI)this.getTarget()).getAllDataSourceIds();
            responseStruct.setResult(new DataSourceIdArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getAllDataSourceIds' own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // As in every operation, the detail decides the second constructor flag.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 9. getAllDataSources returns data sources, which are wrapped in a
     * DataSourceArray in the same way as operations 3 and 11.
     */
    private void invoke_getAllDataSources(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getAllDataSources_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getAllDataSources_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getAllDataSources_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getAllDataSources_ResponseStruct responseStruct = new DataSourceManagerSEI_getAllDataSources_ResponseStruct();
            // The target takes no arguments here, so the request struct only has to pass the cast
            // above.
            DataSource[] result = ((DataSourceManagerSEI)this.getTarget()).getAllDataSources();
            responseStruct.setResult(new DataSourceArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAllDataSources_getAllDataSourcesResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getAllDataSources' own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 10. getAssociatedDataSourceIds returns identifiers, wrapped in a
     * DataSourceIdArray like operations 7 and 8.
     */
    private void invoke_getAssociatedDataSourceIds(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct responseStruct = new DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct();
            // The unwrapped identifier array stays local and is wrapped on the next statement.
            DataSourceId[] result = ((DataSourceManagerSEI)this.getTarget()).getAssociatedDataSourceIds();
            responseStruct.setResult(new DataSourceIdArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getAssociatedDataSourceIds' own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 11. getAssociatedDataSources returns data sources, wrapped in a
     * DataSourceArray before being stored.
     */
    private void invoke_getAssociatedDataSources(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getAssociatedDataSources_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct responseStruct = new DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct();
            DataSource[] result = ((DataSourceManagerSEI)this.getTarget()).getAssociatedDataSources();
            // The response struct stores the DataSourceArray wrapper, never the bare array.
            responseStruct.setResult(new DataSourceArray(result));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getAssociatedDataSources' own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 12. The request's DataSource goes to updateGlobalDataSource, and the returned
     * value is sent back through setResult.
     */
    private void invoke_updateGlobalDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct();
            // getDataSource_1 reads the DataSource from the updateGlobalDataSource request struct,
            // which matches the parameter type resolved for code 12.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).updateGlobalDataSource(request.getDataSource_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // updateGlobalDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 13. The request's DataSourceId goes to getAssociatedDataSource, and the
     * single value returned is stored unwrapped.
     */
    private void invoke_getAssociatedDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getAssociatedDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct();
            // Same argument type as operations 4, 5, 14 and 16: the identifier read with
            // getDataSourceId_1.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).getAssociatedDataSource(request.getDataSourceId_1()));
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getAssociatedDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 14, a call with no return value. The target is called first, and the response
     * struct is created only after the call returns, so a deletion that throws produces a fault
     * body and no response struct at all.
     */
    private void invoke_deleteGlobalDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)value;
        }

        // The target call just inside this try receives the request's DataSourceId. A
        // LocalizedException or SOAPFaultException from it is turned into a fault below.
        try {
            ((DataSourceManagerSEI)this.getTarget()).deleteGlobalDataSource(request.getDataSourceId_1());
            // No setResult follows, so the response struct is sent exactly as created.
            DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // deleteGlobalDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 15, which calls getLocalDataSource with no arguments and returns its result
     * unwrapped, in the same shape as operation 2.
     */
    private void invoke_getLocalDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_getLocalDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_getLocalDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_getLocalDataSource_RequestStruct)value;
        }

        try {
            DataSourceManagerSEI_getLocalDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_getLocalDataSource_ResponseStruct();
            // The returned value goes into the response struct directly, with no null check.
            responseStruct.setResult(((DataSourceManagerSEI)this.getTarget()).getLocalDataSource());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // getLocalDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Runs operation 16, which mirrors operation 14. The request's DataSourceId goes to
     * disassociateDataSource, and only after that call returns is an empty response struct sent
     * back.
     */
    private void invoke_disassociateDataSource(StreamingHandlerState state) throws Exception {
        Object o = null;
        Object value = state.getRequest().getBody().getValue();
        DataSourceManagerSEI_disassociateDataSource_RequestStruct request;
        if (value instanceof SOAPDeserializationState) {
            request = (DataSourceManagerSEI_disassociateDataSource_RequestStruct)((SOAPDeserializationState)value).getInstance();
        } else {
            request = (DataSourceManagerSEI_disassociateDataSource_RequestStruct)value;
        }

        // Because the target call comes first inside the try, an exception from it skips the
        // response struct entirely.
        try {
            ((DataSourceManagerSEI)this.getTarget()).disassociateDataSource(request.getDataSourceId_1());
            // No result is set, so the response carries the struct in its initial state.
            DataSourceManagerSEI_disassociateDataSource_ResponseStruct responseStruct = new DataSourceManagerSEI_disassociateDataSource_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(this.ns2_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (LocalizedException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.jalnorex.common.exception.LocalizedException", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            // disassociateDataSource's own fault serializer is used for LocalizedException.
            faultBlock.setSerializer(this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * Identifies the operation from the first body element and records its code in the request
     * state, which readFirstBodyElement and processingHook later switch on. Only getName is called
     * on the reader, so the element itself is left for readFirstBodyElement to decode. Names are
     * compared with QName.equals, so both namespace and local name must match. For example, an
     * element named getAllDataSources in another namespace falls through to the exception.
     */
    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The branches run in opcode order and the first match wins. Since the seventeen request
        // names are all distinct, at most one branch can match.
        if (reader.getName().equals(ns1_testDataSourceConnections_testDataSourceConnections_QNAME)) {
            state.getRequest().setOperationCode(0);
        } else if (reader.getName().equals(ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME)) {
            state.getRequest().setOperationCode(1);
        } else if (reader.getName().equals(ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME)) {
            state.getRequest().setOperationCode(2);
        } else if (reader.getName().equals(ns1_getRemoteDataSources_getRemoteDataSources_QNAME)) {
            state.getRequest().setOperationCode(3);
        } else if (reader.getName().equals(ns1_getGlobalDataSource_getGlobalDataSource_QNAME)) {
            state.getRequest().setOperationCode(4);
        } else if (reader.getName().equals(ns1_associateDataSource_associateDataSource_QNAME)) {
            state.getRequest().setOperationCode(5);
        } else if (reader.getName().equals(ns1_createGlobalDataSource_createGlobalDataSource_QNAME)) {
            state.getRequest().setOperationCode(6);
        } else if (reader.getName().equals(ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME)) {
            state.getRequest().setOperationCode(7);
        } else if (reader.getName().equals(ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME)) {
            state.getRequest().setOperationCode(8);
        } else if (reader.getName().equals(ns1_getAllDataSources_getAllDataSources_QNAME)) {
            state.getRequest().setOperationCode(9);
        } else if (reader.getName().equals(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME)) {
            state.getRequest().setOperationCode(10);
        } else if (reader.getName().equals(ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME)) {
            state.getRequest().setOperationCode(11);
        } else if (reader.getName().equals(ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME)) {
            state.getRequest().setOperationCode(12);
        } else if (reader.getName().equals(ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME)) {
            state.getRequest().setOperationCode(13);
        } else if (reader.getName().equals(ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME)) {
            state.getRequest().setOperationCode(14);
        } else if (reader.getName().equals(ns1_getLocalDataSource_getLocalDataSource_QNAME)) {
            state.getRequest().setOperationCode(15);
        } else {
            // The last name is tested with a negated check so that every unmatched name ends here.
            // The reader's name goes into a SOAPProtocolViolationException with the key
            // soap.operation.unrecognized, and no operation code is set.
            if (!reader.getName().equals(ns1_disassociateDataSource_disassociateDataSource_QNAME)) {
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
            }

            // Reached only when the name is disassociateDataSource in the service namespace.
            state.getRequest().setOperationCode(16);
        }

    }

    /**
     * Decodes the first body element with the request serializer for the code stored by
     * peekFirstBodyElement. For example, for a getGlobalDataSource element peek stored 4, so case
     * 4 runs deserialize_getGlobalDataSource. A code outside 0 to 16 raises the same
     * unrecognized-operation violation, this time with the number as its argument.
     */
    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        int operationCode = state.getRequest().getOperationCode();
        // Each case calls the deserialize_ method of the same operation whose number
        // peekFirstBodyElement assigned, so the two methods must keep identical numbering.
        switch (operationCode) {
            case 0:
                this.deserialize_testDataSourceConnections(reader, context, state);
                break;
            case 1:
                this.deserialize_updateAssociatedDataSource(reader, context, state);
                break;
            case 2:
                this.deserialize_getLocalDataSourceId(reader, context, state);
                break;
            case 3:
                this.deserialize_getRemoteDataSources(reader, context, state);
                break;
            case 4:
                this.deserialize_getGlobalDataSource(reader, context, state);
                break;
            case 5:
                this.deserialize_associateDataSource(reader, context, state);
                break;
            case 6:
                this.deserialize_createGlobalDataSource(reader, context, state);
                break;
            case 7:
                this.deserialize_getRemoteDataSourceIds(reader, context, state);
                break;
            case 8:
                this.deserialize_getAllDataSourceIds(reader, context, state);
                break;
            case 9:
                this.deserialize_getAllDataSources(reader, context, state);
                break;
            case 10:
                this.deserialize_getAssociatedDataSourceIds(reader, context, state);
                break;
            case 11:
                this.deserialize_getAssociatedDataSources(reader, context, state);
                break;
            case 12:
                this.deserialize_updateGlobalDataSource(reader, context, state);
                break;
            case 13:
                this.deserialize_getAssociatedDataSource(reader, context, state);
                break;
            case 14:
                this.deserialize_deleteGlobalDataSource(reader, context, state);
                break;
            case 15:
                this.deserialize_getLocalDataSource(reader, context, state);
                break;
            case 16:
                this.deserialize_disassociateDataSource(reader, context, state);
                break;
            default:
                // Guards against a code that peekFirstBodyElement never set, for example when the
                // request state was filled some other way.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(operationCode));
        }

    }

    /**
     * Decodes operation 0's request struct from the reader under the request element name and
     * stores it as the request body, in a block of the same name. invoke_testDataSourceConnections
     * later reads that body.
     */
    private void deserialize_testDataSourceConnections(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The returned object may be the finished struct or a SOAPDeserializationState. Either is
        // stored unchanged, and the invoke_ method tells the two apart.
        Object requestValue = this.ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer.deserialize(ns1_testDataSourceConnections_testDataSourceConnections_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_testDataSourceConnections_testDataSourceConnections_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes updateAssociatedDataSource's request with the serializer fetched in initialize under
     * ns1_updateAssociatedDataSource_TYPE_QNAME and stores it as the body that
     * invoke_updateAssociatedDataSource unpacks.
     */
    private void deserialize_updateAssociatedDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getLocalDataSourceId's request even though the target call takes no arguments.
     * invoke_getLocalDataSourceId still casts the stored value to that request struct type.
     */
    private void deserialize_getLocalDataSourceId(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer.deserialize(ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getRemoteDataSources' request and stores it under its element name as the request
     * body.
     */
    private void deserialize_getRemoteDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteDataSources_getRemoteDataSources_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getRemoteDataSources_getRemoteDataSources_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getGlobalDataSource's request, whose DataSourceId field invoke_getGlobalDataSource
     * later reads with getDataSourceId_1.
     */
    private void deserialize_getGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_getGlobalDataSource_getGlobalDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getGlobalDataSource_getGlobalDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes associateDataSource's request, the struct carrying the identifier passed to the
     * target by invoke_associateDataSource.
     */
    private void deserialize_associateDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_associateDataSource_associateDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_associateDataSource_associateDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes createGlobalDataSource's request, whose DataSource field
     * invoke_createGlobalDataSource passes to the target.
     */
    private void deserialize_createGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_createGlobalDataSource_createGlobalDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_createGlobalDataSource_createGlobalDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getRemoteDataSourceIds' request with its own ns1 request serializer and stores it
     * for invoke_getRemoteDataSourceIds.
     */
    private void deserialize_getRemoteDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer.deserialize(ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getAllDataSourceIds' request. The block name equals the element name passed to
     * deserialize, so body and decoded element share one qualified name.
     */
    private void deserialize_getAllDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer.deserialize(ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getAllDataSources' request and replaces the request body with the new block.
     */
    private void deserialize_getAllDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer.deserialize(ns1_getAllDataSources_getAllDataSources_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getAllDataSources_getAllDataSources_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getAssociatedDataSourceIds' request and stores it for
     * invoke_getAssociatedDataSourceIds.
     */
    private void deserialize_getAssociatedDataSourceIds(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getAssociatedDataSources' request and stores it for invoke_getAssociatedDataSources.
     */
    private void deserialize_getAssociatedDataSources(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes updateGlobalDataSource's request, whose DataSource field
     * invoke_updateGlobalDataSource passes to the target.
     */
    private void deserialize_updateGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getAssociatedDataSource's request, the struct holding the identifier for
     * invoke_getAssociatedDataSource.
     */
    private void deserialize_getAssociatedDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes deleteGlobalDataSource's request, whose DataSourceId invoke_deleteGlobalDataSource
     * passes to the target before any response struct exists.
     */
    private void deserialize_deleteGlobalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes getLocalDataSource's request and stores it under its element name.
     */
    private void deserialize_getLocalDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_getLocalDataSource_getLocalDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_getLocalDataSource_getLocalDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Decodes disassociateDataSource's request, the last of the seventeen, and stores it for
     * invoke_disassociateDataSource.
     */
    private void deserialize_disassociateDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object requestValue = this.ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer.deserialize(ns1_disassociateDataSource_disassociateDataSource_QNAME, reader, context);
        SOAPBlockInfo requestBlock = new SOAPBlockInfo(ns1_disassociateDataSource_disassociateDataSource_QNAME);
        requestBlock.setValue(requestValue);
        state.getRequest().setBody(requestBlock);
    }

    /**
     * Dispatches on the same stored code used by readFirstBodyElement to the invoke_ method that
     * calls the target. For example, code 14 runs invoke_deleteGlobalDataSource, which answers
     * with an empty response struct. The default case reads the code again for its message, so a
     * code outside 0 to 16 is reported by number.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        // The code is read fresh from the request state rather than passed in, so it must still be
        // the value peekFirstBodyElement stored.
        switch (state.getRequest().getOperationCode()) {
            case 0:
                this.invoke_testDataSourceConnections(state);
                break;
            case 1:
                this.invoke_updateAssociatedDataSource(state);
                break;
            case 2:
                this.invoke_getLocalDataSourceId(state);
                break;
            case 3:
                this.invoke_getRemoteDataSources(state);
                break;
            case 4:
                this.invoke_getGlobalDataSource(state);
                break;
            case 5:
                this.invoke_associateDataSource(state);
                break;
            case 6:
                this.invoke_createGlobalDataSource(state);
                break;
            case 7:
                this.invoke_getRemoteDataSourceIds(state);
                break;
            case 8:
                this.invoke_getAllDataSourceIds(state);
                break;
            case 9:
                this.invoke_getAllDataSources(state);
                break;
            case 10:
                this.invoke_getAssociatedDataSourceIds(state);
                break;
            case 11:
                this.invoke_getAssociatedDataSources(state);
                break;
            case 12:
                this.invoke_updateGlobalDataSource(state);
                break;
            case 13:
                this.invoke_getAssociatedDataSource(state);
                break;
            case 14:
                this.invoke_deleteGlobalDataSource(state);
                break;
            case 15:
                this.invoke_getLocalDataSource(state);
                break;
            case 16:
                this.invoke_disassociateDataSource(state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }

    }

    /**
     * Returns null rather than an encoding-style value, so this tie names no default envelope
     * encoding style.
     */
    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    /**
     * Returns a constant string and, unlike getDefaultEnvelopeEncodingStyle, never returns null.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps a body element name to its operation code using the same names and numbers as
     * peekFirstBodyElement, but it reads and sets no request state. A null name gives -1. An
     * unknown name is handed to the base class instead of raising an exception, so unlike peek it
     * does not reject names on its own. For example, the getAllDataSources element gives 9.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        // Returning -1 for null before any comparison means name.equals is never called on null.
        if (name == null) {
            return -1;
        } else if (name.equals(ns1_testDataSourceConnections_testDataSourceConnections_QNAME)) {
            return 0;
        } else if (name.equals(ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME)) {
            return 1;
        } else if (name.equals(ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME)) {
            return 2;
        } else if (name.equals(ns1_getRemoteDataSources_getRemoteDataSources_QNAME)) {
            return 3;
        } else if (name.equals(ns1_getGlobalDataSource_getGlobalDataSource_QNAME)) {
            return 4;
        } else if (name.equals(ns1_associateDataSource_associateDataSource_QNAME)) {
            return 5;
        } else if (name.equals(ns1_createGlobalDataSource_createGlobalDataSource_QNAME)) {
            return 6;
        } else if (name.equals(ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME)) {
            return 7;
        } else if (name.equals(ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME)) {
            return 8;
        } else if (name.equals(ns1_getAllDataSources_getAllDataSources_QNAME)) {
            return 9;
        } else if (name.equals(ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME)) {
            return 10;
        } else if (name.equals(ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME)) {
            return 11;
        } else if (name.equals(ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME)) {
            return 12;
        } else if (name.equals(ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME)) {
            return 13;
        } else if (name.equals(ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME)) {
            return 14;
        } else if (name.equals(ns1_getLocalDataSource_getLocalDataSource_QNAME)) {
            return 15;
        } else {
            // The last name is tested inline. Any other name goes to the base class's
            // getOpcodeForFirstBodyElementName, and its answer is returned unchanged.
            return name.equals(ns1_disassociateDataSource_disassociateDataSource_QNAME) ? 16 : super.getOpcodeForFirstBodyElementName(name);
        }
    }

    /**
     * Resolves the DataSourceManagerSEI method for one code by name and parameter types through
     * getMethod. The parameter type is DataSource for codes 0, 1, 6 and 12, DataSourceId for codes
     * 4, 5, 13, 14 and 16, and there are no parameters for the other eight. Names and parameter
     * lists must match the calls made in the invoke_ methods, or getMethod throws
     * NoSuchMethodException. Codes outside 0 to 16 return null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // In cases 0 and 1, type first holds DataSource and is then overwritten with the
        // interface. The other cases put the parameter class straight into the array.
        Class type = null;
        switch (opcode) {
            case 0:
                // Each class$ field is loaded through classForName only while it is null. For
                // example, the first call for code 0 loads DataSource and DataSourceManagerSEI,
                // and a later call for code 6 finds both already cached.
                type = class$com$jalnorex$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$prospect$api$datasource$DataSource = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource;
                Class[] testDataSourceConnectionsParams = new Class[]{type};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                // getMethod finds only public methods, including inherited ones, with this exact
                // name and parameter list.
                return type.getMethod("testDataSourceConnections", testDataSourceConnectionsParams);
            case 1:
                type = class$com$jalnorex$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$prospect$api$datasource$DataSource = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource;
                Class[] updateAssociatedDataSourceParams = new Class[]{type};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("updateAssociatedDataSource", updateAssociatedDataSourceParams);
            case 2:
                // An empty parameter array selects the no-argument getLocalDataSourceId.
                Class[] getLocalDataSourceIdParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getLocalDataSourceId", getLocalDataSourceIdParams);
            case 3:
                Class[] getRemoteDataSourcesParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getRemoteDataSources", getRemoteDataSourcesParams);
            case 4:
                // The DataSourceId class is resolved inline while the array is built, rather than
                // through type as in cases 0 and 1.
                Class[] getGlobalDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getGlobalDataSource", getGlobalDataSourceParams);
            case 5:
                Class[] associateDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("associateDataSource", associateDataSourceParams);
            case 6:
                Class[] createGlobalDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$prospect$api$datasource$DataSource = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("createGlobalDataSource", createGlobalDataSourceParams);
            case 7:
                Class[] getRemoteDataSourceIdsParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getRemoteDataSourceIds", getRemoteDataSourceIdsParams);
            case 8:
                Class[] getAllDataSourceIdsParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getAllDataSourceIds", getAllDataSourceIdsParams);
            case 9:
                Class[] getAllDataSourcesParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getAllDataSources", getAllDataSourcesParams);
            case 10:
                Class[] getAssociatedDataSourceIdsParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getAssociatedDataSourceIds", getAssociatedDataSourceIdsParams);
            case 11:
                Class[] getAssociatedDataSourcesParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getAssociatedDataSources", getAssociatedDataSourcesParams);
            case 12:
                Class[] updateGlobalDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$prospect$api$datasource$DataSource = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("updateGlobalDataSource", updateGlobalDataSourceParams);
            case 13:
                Class[] getAssociatedDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getAssociatedDataSource", getAssociatedDataSourceParams);
            case 14:
                Class[] deleteGlobalDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                // deleteGlobalDataSource is looked up with the DataSourceId parameter that
                // invoke_deleteGlobalDataSource passes to it.
                return type.getMethod("deleteGlobalDataSource", deleteGlobalDataSourceParams);
            case 15:
                Class[] getLocalDataSourceParams = new Class[0];
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("getLocalDataSource", getLocalDataSourceParams);
            case 16:
                Class[] disassociateDataSourceParams = new Class[]{class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId};
                type = class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI;
                return type.getMethod("disassociateDataSource", disassociateDataSourceParams);
            // Reached only for codes outside 0 to 16. getMethodForOpcode filters those out before
            // calling here, so on that path this branch does not run.
            default:
                return null;
        }
    }

    /**
     * Returns the cached Method for a code, resolving it on first use. Codes below 0, or 17 and
     * above, give null without touching methodMap, which keeps every index inside its 17 slots.
     * For example, the first call with 12 stores updateGlobalDataSource(DataSource) in
     * methodMap[12] and returns it, and later calls return the stored object. A lookup that throws
     * leaves the slot null, so the next call tries again.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Negative codes, such as the -1 that getOpcodeForFirstBodyElementName returns for a null
        // name, return null here.
        if (opcode <= -1) {
            return null;
        } else {
            // The nested conditional is the cache check: a null slot triggers
            // internalGetMethodForOpcode, and the assignment expression both stores and returns
            // the result.
            return opcode >= 17 ? null : (this.methodMap[opcode] == null ? this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode) : this.methodMap[opcode]);
        }
    }

    /**
     * Returns the shared static array, not a copy, so every instance hands out the same array and
     * callers must not change its entries.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Returns the shared empty array from the static block, so this tie declares no header names.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the request and response serializers for all 17 operations, 34 lookups keyed by
     * struct class and type name, and then passes the registry to each of the 17 fault
     * serializers. Request serializers are keyed by the ns1 type names, and response serializers
     * by the ns2 ones. All of this must finish before a message arrives, because the deserialize_
     * and invoke_ methods read these fields with no null checks.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each call resolves its struct class through the class$ cache and casts the registry's
        // result to CombinedSerializer. If the registry returns an object of another type, the
        // cast throws ClassCastException during construction.
        this.ns2_myDataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_ResponseStruct, ns2_getRemoteDataSourcesResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct, ns2_getRemoteDataSourceIdsResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct, ns2_deleteGlobalDataSourceResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_ResponseStruct, ns2_getAllDataSourcesResponse_TYPE_QNAME);
        // Request serializers pair with their operation's ns1 type name. For example,
        // updateGlobalDataSource's request struct class is looked up with
        // ns1_updateGlobalDataSource_TYPE_QNAME.
        this.ns1_myDataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_RequestStruct, ns1_updateGlobalDataSource_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct, ns2_getAllDataSourceIdsResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_ResponseStruct, ns2_getGlobalDataSourceResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct, ns2_getAssociatedDataSourceResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct, ns1_updateAssociatedDataSource_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getGlobalDataSource_RequestStruct, ns1_getGlobalDataSource_TYPE_QNAME);
        // Response serializers pair with the ns2 type name. For example,
        // testDataSourceConnections' response struct uses
        // ns2_testDataSourceConnectionsResponse_TYPE_QNAME.
        this.ns2_myDataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_ResponseStruct, ns2_testDataSourceConnectionsResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct, ns1_deleteGlobalDataSource_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_ResponseStruct, ns2_getLocalDataSourceResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_RequestStruct, ns1_associateDataSource_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct, ns2_getLocalDataSourceIdResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSourceIds_RequestStruct, ns1_getAllDataSourceIds_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSource_RequestStruct, ns1_getAssociatedDataSource_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_RequestStruct, ns1_disassociateDataSource_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct, ns1_getRemoteDataSourceIds_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct, ns2_updateAssociatedDataSourceResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getRemoteDataSources_RequestStruct, ns1_getRemoteDataSources_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAllDataSources_RequestStruct, ns1_getAllDataSources_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSource_RequestStruct, ns1_getLocalDataSource_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_RequestStruct, ns1_createGlobalDataSource_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_testDataSourceConnections_RequestStruct, ns1_testDataSourceConnections_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_disassociateDataSource_ResponseStruct, ns2_disassociateDataSourceResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct, ns2_getAssociatedDataSourcesResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct, ns2_getAssociatedDataSourceIdsResponse_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_associateDataSource_ResponseStruct, ns2_associateDataSourceResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct, ns1_getAssociatedDataSourceIds_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct, ns2_updateGlobalDataSourceResponse_TYPE_QNAME);
        this.ns1_myDataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getAssociatedDataSources_RequestStruct, ns1_getAssociatedDataSources_TYPE_QNAME);
        this.ns2_myDataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_createGlobalDataSource_ResponseStruct, ns2_createGlobalDataSourceResponse_TYPE_QNAME);
        // After this last lookup, the fault serializers built in the constructor are given the
        // same registry through Initializable.initialize, one per operation. The cast succeeds
        // only if each wrapper implements Initializable.
        this.ns1_myDataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct = classForName("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct")) : class$com$jalnorex$prospect$api$datasource$DataSourceManagerSEI_getLocalDataSourceId_RequestStruct, ns1_getLocalDataSourceId_TYPE_QNAME);
        ((Initializable)this.myDataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getRemoteDataSources_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getAllDataSources_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_getLocalDataSource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)this.myDataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer).initialize(registry);
    }

    /**
     * Loads a class by name with Class.forName and turns a ClassNotFoundException into
     * NoClassDefFoundError, carrying the original message. Because that error is unchecked, the
     * lazy class$ lookups can sit inside expressions without catch blocks.
     */
    static Class classForName(String className) {
        try {
            // Uses the single-argument Class.forName, which loads through the class loader of this
            // class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is converted; other errors from loading pass through
            // unchanged.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Builds every qualified name once, when the class is loaded. Each operation gets four
        // names. The request element and request type names both use the service namespace and the
        // operation's name. The response element name uses the service namespace with Response
        // appended. The response type name uses the ns2 namespace argument with that same Response
        // name. For example, createGlobalDataSource gets createGlobalDataSource twice and
        // createGlobalDataSourceResponse twice.
        portName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceManagerSEI");
        // peekFirstBodyElement and getOpcodeForFirstBodyElementName compare against this name, so
        // changing its namespace or local name changes which messages reach operation 0.
        ns1_testDataSourceConnections_testDataSourceConnections_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");
        // Equal in value to the element name built just above, but used only for the request
        // serializer lookup in initialize.
        ns1_testDataSourceConnections_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");
        ns1_testDataSourceConnections_testDataSourceConnectionsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnectionsResponse");
        // The response type name uses a different namespace argument from the response element
        // name above it, so although the local names are the same, the two QNames do not compare
        // equal.
        ns2_testDataSourceConnectionsResponse_TYPE_QNAME = new QName("", "testDataSourceConnectionsResponse");
        ns1_updateAssociatedDataSource_updateAssociatedDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");
        ns1_updateAssociatedDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");
        ns1_updateAssociatedDataSource_updateAssociatedDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSourceResponse");
        ns2_updateAssociatedDataSourceResponse_TYPE_QNAME = new QName("", "updateAssociatedDataSourceResponse");
        ns1_getLocalDataSourceId_getLocalDataSourceId_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");
        ns1_getLocalDataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");
        ns1_getLocalDataSourceId_getLocalDataSourceIdResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceIdResponse");
        ns2_getLocalDataSourceIdResponse_TYPE_QNAME = new QName("", "getLocalDataSourceIdResponse");
        ns1_getRemoteDataSources_getRemoteDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");
        ns1_getRemoteDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");
        ns1_getRemoteDataSources_getRemoteDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourcesResponse");
        ns2_getRemoteDataSourcesResponse_TYPE_QNAME = new QName("", "getRemoteDataSourcesResponse");
        ns1_getGlobalDataSource_getGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");
        ns1_getGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");
        ns1_getGlobalDataSource_getGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSourceResponse");
        ns2_getGlobalDataSourceResponse_TYPE_QNAME = new QName("", "getGlobalDataSourceResponse");
        ns1_associateDataSource_associateDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");
        ns1_associateDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");
        ns1_associateDataSource_associateDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSourceResponse");
        ns2_associateDataSourceResponse_TYPE_QNAME = new QName("", "associateDataSourceResponse");
        ns1_createGlobalDataSource_createGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");
        ns1_createGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");
        ns1_createGlobalDataSource_createGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSourceResponse");
        ns2_createGlobalDataSourceResponse_TYPE_QNAME = new QName("", "createGlobalDataSourceResponse");
        ns1_getRemoteDataSourceIds_getRemoteDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");
        ns1_getRemoteDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");
        ns1_getRemoteDataSourceIds_getRemoteDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIdsResponse");
        ns2_getRemoteDataSourceIdsResponse_TYPE_QNAME = new QName("", "getRemoteDataSourceIdsResponse");
        ns1_getAllDataSourceIds_getAllDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");
        ns1_getAllDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");
        ns1_getAllDataSourceIds_getAllDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIdsResponse");
        ns2_getAllDataSourceIdsResponse_TYPE_QNAME = new QName("", "getAllDataSourceIdsResponse");
        ns1_getAllDataSources_getAllDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");
        ns1_getAllDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");
        ns1_getAllDataSources_getAllDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourcesResponse");
        ns2_getAllDataSourcesResponse_TYPE_QNAME = new QName("", "getAllDataSourcesResponse");
        ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIds_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");
        ns1_getAssociatedDataSourceIds_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");
        ns1_getAssociatedDataSourceIds_getAssociatedDataSourceIdsResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIdsResponse");
        ns2_getAssociatedDataSourceIdsResponse_TYPE_QNAME = new QName("", "getAssociatedDataSourceIdsResponse");
        ns1_getAssociatedDataSources_getAssociatedDataSources_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");
        ns1_getAssociatedDataSources_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");
        ns1_getAssociatedDataSources_getAssociatedDataSourcesResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourcesResponse");
        ns2_getAssociatedDataSourcesResponse_TYPE_QNAME = new QName("", "getAssociatedDataSourcesResponse");
        ns1_updateGlobalDataSource_updateGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");
        ns1_updateGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");
        ns1_updateGlobalDataSource_updateGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSourceResponse");
        ns2_updateGlobalDataSourceResponse_TYPE_QNAME = new QName("", "updateGlobalDataSourceResponse");
        ns1_getAssociatedDataSource_getAssociatedDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");
        ns1_getAssociatedDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");
        ns1_getAssociatedDataSource_getAssociatedDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceResponse");
        ns2_getAssociatedDataSourceResponse_TYPE_QNAME = new QName("", "getAssociatedDataSourceResponse");
        // The deleteGlobalDataSource names follow the same four-name pattern as every other
        // operation, even though the response carries no result.
        ns1_deleteGlobalDataSource_deleteGlobalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");
        ns1_deleteGlobalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");
        ns1_deleteGlobalDataSource_deleteGlobalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSourceResponse");
        ns2_deleteGlobalDataSourceResponse_TYPE_QNAME = new QName("", "deleteGlobalDataSourceResponse");
        ns1_getLocalDataSource_getLocalDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");
        ns1_getLocalDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");
        ns1_getLocalDataSource_getLocalDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceResponse");
        ns2_getLocalDataSourceResponse_TYPE_QNAME = new QName("", "getLocalDataSourceResponse");
        // The disassociateDataSource element name is the one peekFirstBodyElement tests last, with
        // a negated check.
        ns1_disassociateDataSource_disassociateDataSource_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");
        ns1_disassociateDataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");
        ns1_disassociateDataSource_disassociateDataSourceResponse_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSourceResponse");
        ns2_disassociateDataSourceResponse_TYPE_QNAME = new QName("", "disassociateDataSourceResponse");
        // Four entries forming two prefix and namespace pairs. ns1 matches the namespace of every
        // request and response element name built above, and ns0 names the exception namespace.
        myNamespace_declarations = new String[]{"ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/datasource"};
        // Empty, so getUnderstoodHeaders reports no header names.
        understoodHeaderNames = new QName[0];
    }
}
