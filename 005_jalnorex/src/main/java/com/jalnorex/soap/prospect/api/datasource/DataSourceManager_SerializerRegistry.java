/*
 * Builds a JAX-RPC type mapping registry for the data source SOAP operations. It binds each
 * request struct, response struct, array wrapper, value type and exception class to an XML
 * qualified name and to a literal serializer that also acts as the deserializer. getRegistry
 * starts from the runtime's standard registry and takes the mapping stored under an empty
 * encoding-style URI. It registers every type in that mapping through registerSerializer, which
 * wraps the one serializer instance in singleton serializer and deserializer factories. Classes
 * are resolved by name through classForName and cached in static fields, so repeat calls skip the
 * lookups but still build new serializers and a new registry.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.soap.common.exception.LocalizedException_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Instances hold no state of their own. All shared state is the static Class cache below, which
 * getRegistry fills lazily and which lasts as long as this class stays loaded.
 */
public class DataSourceManager_SerializerRegistry implements SerializerConstants {
    /**
     * Each static field caches the Class of exactly one registered type. It starts null and is set
     * the first time getRegistry resolves that type, so each lookup by name runs at most once per
     * field in the normal case. getRegistry reads and writes these fields without locking.
     * Class.forName returns the same Class object for the same name and loader, so if two calls
     * both resolve a type, they store the same value.
     */
    static Class associateDataSourceRequestStructClass;
    static Class deleteGlobalDataSourceRequestStructClass;
    static Class getLocalDataSourceResponseStructClass;
    static Class createGlobalDataSourceResponseStructClass;
    static Class getRemoteDataSourcesResponseStructClass;
    static Class getGlobalDataSourceResponseStructClass;
    static Class getAssociatedDataSourceIdsRequestStructClass;
    static Class updateGlobalDataSourceResponseStructClass;
    /**
     * Caches the id array wrapper class. Its QName uses the arrays namespace rather than the
     * operations namespace.
     */
    static Class dataSourceIdArrayClass;
    static Class getLocalDataSourceRequestStructClass;
    /**
     * Caches the data source array wrapper class, which shares the arrays namespace with the id
     * array.
     */
    static Class dataSourceArrayClass;
    static Class createGlobalDataSourceRequestStructClass;
    static Class getAssociatedDataSourceRequestStructClass;
    static Class disassociateDataSourceRequestStructClass;
    static Class getAllDataSourcesRequestStructClass;
    static Class getRemoteDataSourceIdsRequestStructClass;
    static Class updateAssociatedDataSourceRequestStructClass;
    /**
     * Caches the id value class. Unlike the operation structs, its QName local name is a type name
     * starting with a capital letter.
     */
    static Class dataSourceIdClass;
    static Class getGlobalDataSourceRequestStructClass;
    static Class getAssociatedDataSourceIdsResponseStructClass;
    static Class getAllDataSourcesResponseStructClass;
    static Class testDataSourceConnectionsResponseStructClass;
    static Class getLocalDataSourceIdRequestStructClass;
    static Class getAllDataSourceIdsRequestStructClass;
    static Class getAssociatedDataSourcesRequestStructClass;
    static Class updateAssociatedDataSourceResponseStructClass;
    static Class getAssociatedDataSourcesResponseStructClass;
    static Class getLocalDataSourceIdResponseStructClass;
    static Class deleteGlobalDataSourceResponseStructClass;
    static Class updateGlobalDataSourceRequestStructClass;
    static Class associateDataSourceResponseStructClass;
    static Class disassociateDataSourceResponseStructClass;
    static Class getRemoteDataSourcesRequestStructClass;
    static Class getAssociatedDataSourceResponseStructClass;
    /**
     * Caches the exception class. It is the only cached class outside this package, and it is
     * mapped under a separate exception namespace.
     */
    static Class localizedExceptionClass;
    static Class getAllDataSourceIdsResponseStructClass;
    static Class testDataSourceConnectionsRequestStructClass;
    /**
     * Caches the data source value class. Array and response serializers are registered separately
     * from it, each under its own QName.
     */
    static Class dataSourceClass;
    static Class getRemoteDataSourceIdsResponseStructClass;

    /**
     * Returns a newly built registry on every call; only the static class lookups are reused
     * between calls. The standard registry must be created before the mapping is fetched from it,
     * so that every registration lands in a mapping held by the returned registry. If any class
     * fails to load, the NoClassDefFoundError from classForName propagates and no registry is
     * returned. Static fields already set before the failure keep their values.
     */
    public TypeMappingRegistry getRegistry() {
        // Starting from the standard registry keeps whatever mappings the runtime supplies by
        // default. This method then adds only the service-specific types.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Every registration below goes into this single mapping, the one fetched with an empty
        // encoding-style URI. The serializers registered into it are the literal kind, as their
        // class names show.
        TypeMapping mapping = registry.getTypeMapping("");
        // A request struct is keyed by the bare operation name in the datasource namespace, and
        // its matching response struct uses the same name plus Response. For example, {datasource
        // ns}associateDataSource maps to the request struct, and {datasource
        // ns}associateDataSourceResponse maps to the response struct registered further down.
        QName qnameAssociateDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");

        // Each serializer is constructed with the same QName it is later registered under. The
        // other two constructor arguments are identical for every type in this method.
        DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer serializerAssociateDataSourceRequestStruct = new DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer(qnameAssociateDataSourceRequestStruct, "", false);
        // The conditional both tests and fills the cache. On the first call the field is null, so
        // classForName loads the struct class, and the assignment expression yields that Class as
        // the argument. On later calls the stored Class is passed straight through. The string
        // must match the fully qualified class name exactly, because a mismatch shows up only at
        // run time as NoClassDefFoundError.
        registerSerializer(mapping, associateDataSourceRequestStructClass == null ? (associateDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_RequestStruct")) : associateDataSourceRequestStructClass, qnameAssociateDataSourceRequestStruct, serializerAssociateDataSourceRequestStruct);
        // Every block follows the same three steps: build the QName, build a serializer bound to
        // it, then register it with the lazily resolved class. Adding a type takes a new static
        // field, a serializer class that also implements Deserializer, and one more block like
        // this.
        QName qnameDeleteGlobalDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");

        DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer serializerDeleteGlobalDataSourceRequestStruct = new DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(qnameDeleteGlobalDataSourceRequestStruct, "", false);
        registerSerializer(mapping, deleteGlobalDataSourceRequestStructClass == null ? (deleteGlobalDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct")) : deleteGlobalDataSourceRequestStructClass, qnameDeleteGlobalDataSourceRequestStruct, serializerDeleteGlobalDataSourceRequestStruct);
        // Blocks are not grouped by operation. getLocalDataSource's response is registered here,
        // but its request comes later, next to DataSourceArray.
        QName qnameGetLocalDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceResponse");

        DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer serializerGetLocalDataSourceResponseStruct = new DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(qnameGetLocalDataSourceResponseStruct, "", false);
        registerSerializer(mapping, getLocalDataSourceResponseStructClass == null ? (getLocalDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_ResponseStruct")) : getLocalDataSourceResponseStructClass, qnameGetLocalDataSourceResponseStruct, serializerGetLocalDataSourceResponseStruct);
        // The createGlobalDataSource response is registered here, and its request struct follows
        // later. Both keys live in the datasource namespace and differ only by the Response
        // suffix.
        QName qnameCreateGlobalDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSourceResponse");

        DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer serializerCreateGlobalDataSourceResponseStruct = new DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer(qnameCreateGlobalDataSourceResponseStruct, "", false);
        registerSerializer(mapping, createGlobalDataSourceResponseStructClass == null ? (createGlobalDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct")) : createGlobalDataSourceResponseStructClass, qnameCreateGlobalDataSourceResponseStruct, serializerCreateGlobalDataSourceResponseStruct);
        // The local name getRemoteDataSourcesResponse is how a returned element is matched back to
        // DataSourceManagerSEI_getRemoteDataSources_ResponseStruct when deserializing.
        QName qnameGetRemoteDataSourcesResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourcesResponse");

        DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer serializerGetRemoteDataSourcesResponseStruct = new DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(qnameGetRemoteDataSourcesResponseStruct, "", false);
        registerSerializer(mapping, getRemoteDataSourcesResponseStructClass == null ? (getRemoteDataSourcesResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_ResponseStruct")) : getRemoteDataSourcesResponseStructClass, qnameGetRemoteDataSourcesResponseStruct, serializerGetRemoteDataSourcesResponseStruct);
        QName qnameGetGlobalDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSourceResponse");

        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer serializerGetGlobalDataSourceResponseStruct = new DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(qnameGetGlobalDataSourceResponseStruct, "", false);
        registerSerializer(mapping, getGlobalDataSourceResponseStructClass == null ? (getGlobalDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct")) : getGlobalDataSourceResponseStructClass, qnameGetGlobalDataSourceResponseStruct, serializerGetGlobalDataSourceResponseStruct);
        // getAssociatedDataSourceIds and getAssociatedDataSource differ only by the Ids suffix.
        // Their local names must stay distinct, or two classes would compete for one element name.
        QName qnameGetAssociatedDataSourceIdsRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");

        DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer serializerGetAssociatedDataSourceIdsRequestStruct = new DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(qnameGetAssociatedDataSourceIdsRequestStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourceIdsRequestStructClass == null ? (getAssociatedDataSourceIdsRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct")) : getAssociatedDataSourceIdsRequestStructClass, qnameGetAssociatedDataSourceIdsRequestStruct, serializerGetAssociatedDataSourceIdsRequestStruct);
        QName qnameUpdateGlobalDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSourceResponse");

        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer serializerUpdateGlobalDataSourceResponseStruct = new DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(qnameUpdateGlobalDataSourceResponseStruct, "", false);
        registerSerializer(mapping, updateGlobalDataSourceResponseStructClass == null ? (updateGlobalDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct")) : updateGlobalDataSourceResponseStructClass, qnameUpdateGlobalDataSourceResponseStruct, serializerUpdateGlobalDataSourceResponseStruct);
        // Array wrappers use their own namespace, so DataSourceIdArray is keyed as
        // {.../types/arrays/com/jalnorex/prospect/api/datasource}DataSourceIdArray. It is not
        // keyed in the operations namespace used by the structs.
        QName qnameDataSourceIdArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");

        DataSourceIdArray_LiteralSerializer serializerDataSourceIdArray = new DataSourceIdArray_LiteralSerializer(qnameDataSourceIdArray, "", false);
        // DataSourceIdArray is a named wrapper class, not a Java array type, so classForName gets
        // a plain class name rather than an array descriptor starting with a bracket.
        registerSerializer(mapping, dataSourceIdArrayClass == null ? (dataSourceIdArrayClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray")) : dataSourceIdArrayClass, qnameDataSourceIdArray, serializerDataSourceIdArray);
        QName qnameGetLocalDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");

        DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer serializerGetLocalDataSourceRequestStruct = new DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer(qnameGetLocalDataSourceRequestStruct, "", false);
        registerSerializer(mapping, getLocalDataSourceRequestStructClass == null ? (getLocalDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_RequestStruct")) : getLocalDataSourceRequestStructClass, qnameGetLocalDataSourceRequestStruct, serializerGetLocalDataSourceRequestStruct);
        // The second array wrapper shares the arrays namespace with DataSourceIdArray. The two
        // differ only in their local names, and each maps to its own wrapper class.
        QName qnameDataSourceArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");

        DataSourceArray_LiteralSerializer serializerDataSourceArray = new DataSourceArray_LiteralSerializer(qnameDataSourceArray, "", false);
        registerSerializer(mapping, dataSourceArrayClass == null ? (dataSourceArrayClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceArray")) : dataSourceArrayClass, qnameDataSourceArray, serializerDataSourceArray);
        // The createGlobalDataSource request is the partner of the response registered near the
        // top. A request and its response need not be adjacent, only both present.
        QName qnameCreateGlobalDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");

        DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer serializerCreateGlobalDataSourceRequestStruct = new DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer(qnameCreateGlobalDataSourceRequestStruct, "", false);
        registerSerializer(mapping, createGlobalDataSourceRequestStructClass == null ? (createGlobalDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct")) : createGlobalDataSourceRequestStructClass, qnameCreateGlobalDataSourceRequestStruct, serializerCreateGlobalDataSourceRequestStruct);
        // getAssociatedDataSource and getAssociatedDataSources are separate operations with
        // separate QNames and struct classes. A one-letter change in either string would route
        // their elements to the wrong class.
        QName qnameGetAssociatedDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");

        DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer serializerGetAssociatedDataSourceRequestStruct = new DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(qnameGetAssociatedDataSourceRequestStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourceRequestStructClass == null ? (getAssociatedDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct")) : getAssociatedDataSourceRequestStructClass, qnameGetAssociatedDataSourceRequestStruct, serializerGetAssociatedDataSourceRequestStruct);
        QName qnameDisassociateDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");

        DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer serializerDisassociateDataSourceRequestStruct = new DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(qnameDisassociateDataSourceRequestStruct, "", false);
        registerSerializer(mapping, disassociateDataSourceRequestStructClass == null ? (disassociateDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_RequestStruct")) : disassociateDataSourceRequestStructClass, qnameDisassociateDataSourceRequestStruct, serializerDisassociateDataSourceRequestStruct);
        // The getAllDataSources request pairs with the getAllDataSourcesResponse block further
        // down. Each operation contributes exactly two keys to the mapping.
        QName qnameGetAllDataSourcesRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");

        DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer serializerGetAllDataSourcesRequestStruct = new DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(qnameGetAllDataSourcesRequestStruct, "", false);
        registerSerializer(mapping, getAllDataSourcesRequestStructClass == null ? (getAllDataSourcesRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct")) : getAllDataSourcesRequestStructClass, qnameGetAllDataSourcesRequestStruct, serializerGetAllDataSourcesRequestStruct);
        // The getRemoteDataSourceIds request pairs with the response registered in the last block
        // of this method.
        QName qnameGetRemoteDataSourceIdsRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");

        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer serializerGetRemoteDataSourceIdsRequestStruct = new DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(qnameGetRemoteDataSourceIdsRequestStruct, "", false);
        registerSerializer(mapping, getRemoteDataSourceIdsRequestStructClass == null ? (getRemoteDataSourceIdsRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct")) : getRemoteDataSourceIdsRequestStructClass, qnameGetRemoteDataSourceIdsRequestStruct, serializerGetRemoteDataSourceIdsRequestStruct);
        QName qnameUpdateAssociatedDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");

        DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer serializerUpdateAssociatedDataSourceRequestStruct = new DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(qnameUpdateAssociatedDataSourceRequestStruct, "", false);
        registerSerializer(mapping, updateAssociatedDataSourceRequestStructClass == null ? (updateAssociatedDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct")) : updateAssociatedDataSourceRequestStructClass, qnameUpdateAssociatedDataSourceRequestStruct, serializerUpdateAssociatedDataSourceRequestStruct);
        // DataSourceId is a value type, not an operation wrapper, yet it shares the operations
        // namespace. Its capitalised local name keeps it apart from the operation-named keys.
        QName qnameDataSourceId = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");

        DataSourceId_LiteralSerializer serializerDataSourceId = new DataSourceId_LiteralSerializer(qnameDataSourceId, "", false);
        registerSerializer(mapping, dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, qnameDataSourceId, serializerDataSourceId);
        QName qnameGetGlobalDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");

        DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer serializerGetGlobalDataSourceRequestStruct = new DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(qnameGetGlobalDataSourceRequestStruct, "", false);
        registerSerializer(mapping, getGlobalDataSourceRequestStructClass == null ? (getGlobalDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_RequestStruct")) : getGlobalDataSourceRequestStructClass, qnameGetGlobalDataSourceRequestStruct, serializerGetGlobalDataSourceRequestStruct);
        // With this block, both sides of getAssociatedDataSourceIds are registered, under
        // getAssociatedDataSourceIds and getAssociatedDataSourceIdsResponse.
        QName qnameGetAssociatedDataSourceIdsResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIdsResponse");

        DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer serializerGetAssociatedDataSourceIdsResponseStruct = new DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(qnameGetAssociatedDataSourceIdsResponseStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourceIdsResponseStructClass == null ? (getAssociatedDataSourceIdsResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct")) : getAssociatedDataSourceIdsResponseStructClass, qnameGetAssociatedDataSourceIdsResponseStruct, serializerGetAssociatedDataSourceIdsResponseStruct);
        QName qnameGetAllDataSourcesResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourcesResponse");

        DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer serializerGetAllDataSourcesResponseStruct = new DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(qnameGetAllDataSourcesResponseStruct, "", false);
        registerSerializer(mapping, getAllDataSourcesResponseStructClass == null ? (getAllDataSourcesResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct")) : getAllDataSourcesResponseStructClass, qnameGetAllDataSourcesResponseStruct, serializerGetAllDataSourcesResponseStruct);
        // The testDataSourceConnections response is registered here, well before its request
        // struct near the end. This shows again that block order carries no grouping.
        QName qnameTestDataSourceConnectionsResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnectionsResponse");

        DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer serializerTestDataSourceConnectionsResponseStruct = new DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(qnameTestDataSourceConnectionsResponseStruct, "", false);
        registerSerializer(mapping, testDataSourceConnectionsResponseStructClass == null ? (testDataSourceConnectionsResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_ResponseStruct")) : testDataSourceConnectionsResponseStructClass, qnameTestDataSourceConnectionsResponseStruct, serializerTestDataSourceConnectionsResponseStruct);
        // getLocalDataSourceId and getLocalDataSource are distinct operations, keyed by local
        // names that differ by the Id suffix. Each has its own request and response struct.
        QName qnameGetLocalDataSourceIdRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");

        DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer serializerGetLocalDataSourceIdRequestStruct = new DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(qnameGetLocalDataSourceIdRequestStruct, "", false);
        registerSerializer(mapping, getLocalDataSourceIdRequestStructClass == null ? (getLocalDataSourceIdRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct")) : getLocalDataSourceIdRequestStructClass, qnameGetLocalDataSourceIdRequestStruct, serializerGetLocalDataSourceIdRequestStruct);
        QName qnameGetAllDataSourceIdsRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");

        DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer serializerGetAllDataSourceIdsRequestStruct = new DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer(qnameGetAllDataSourceIdsRequestStruct, "", false);
        registerSerializer(mapping, getAllDataSourceIdsRequestStructClass == null ? (getAllDataSourceIdsRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_RequestStruct")) : getAllDataSourceIdsRequestStructClass, qnameGetAllDataSourceIdsRequestStruct, serializerGetAllDataSourceIdsRequestStruct);
        // The getAssociatedDataSources request is the plural counterpart of
        // getAssociatedDataSource. Its response is registered two blocks below.
        QName qnameGetAssociatedDataSourcesRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");

        DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer serializerGetAssociatedDataSourcesRequestStruct = new DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(qnameGetAssociatedDataSourcesRequestStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourcesRequestStructClass == null ? (getAssociatedDataSourcesRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct")) : getAssociatedDataSourcesRequestStructClass, qnameGetAssociatedDataSourcesRequestStruct, serializerGetAssociatedDataSourcesRequestStruct);
        QName qnameUpdateAssociatedDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSourceResponse");

        DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer serializerUpdateAssociatedDataSourceResponseStruct = new DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer(qnameUpdateAssociatedDataSourceResponseStruct, "", false);
        registerSerializer(mapping, updateAssociatedDataSourceResponseStructClass == null ? (updateAssociatedDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct")) : updateAssociatedDataSourceResponseStructClass, qnameUpdateAssociatedDataSourceResponseStruct, serializerUpdateAssociatedDataSourceResponseStruct);
        QName qnameGetAssociatedDataSourcesResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourcesResponse");

        DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer serializerGetAssociatedDataSourcesResponseStruct = new DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(qnameGetAssociatedDataSourcesResponseStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourcesResponseStructClass == null ? (getAssociatedDataSourcesResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct")) : getAssociatedDataSourcesResponseStructClass, qnameGetAssociatedDataSourcesResponseStruct, serializerGetAssociatedDataSourcesResponseStruct);
        // getLocalDataSourceIdResponse completes the getLocalDataSourceId pair started earlier
        // with the request.
        QName qnameGetLocalDataSourceIdResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceIdResponse");

        DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer serializerGetLocalDataSourceIdResponseStruct = new DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(qnameGetLocalDataSourceIdResponseStruct, "", false);
        registerSerializer(mapping, getLocalDataSourceIdResponseStructClass == null ? (getLocalDataSourceIdResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct")) : getLocalDataSourceIdResponseStructClass, qnameGetLocalDataSourceIdResponseStruct, serializerGetLocalDataSourceIdResponseStruct);
        QName qnameDeleteGlobalDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSourceResponse");

        DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer serializerDeleteGlobalDataSourceResponseStruct = new DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(qnameDeleteGlobalDataSourceResponseStruct, "", false);
        registerSerializer(mapping, deleteGlobalDataSourceResponseStructClass == null ? (deleteGlobalDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct")) : deleteGlobalDataSourceResponseStructClass, qnameDeleteGlobalDataSourceResponseStruct, serializerDeleteGlobalDataSourceResponseStruct);
        // The updateGlobalDataSource request pairs with the updateGlobalDataSourceResponse block
        // near the top of the method.
        QName qnameUpdateGlobalDataSourceRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");

        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer serializerUpdateGlobalDataSourceRequestStruct = new DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(qnameUpdateGlobalDataSourceRequestStruct, "", false);
        registerSerializer(mapping, updateGlobalDataSourceRequestStructClass == null ? (updateGlobalDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_RequestStruct")) : updateGlobalDataSourceRequestStructClass, qnameUpdateGlobalDataSourceRequestStruct, serializerUpdateGlobalDataSourceRequestStruct);
        QName qnameAssociateDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSourceResponse");

        DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer serializerAssociateDataSourceResponseStruct = new DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(qnameAssociateDataSourceResponseStruct, "", false);
        registerSerializer(mapping, associateDataSourceResponseStructClass == null ? (associateDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_ResponseStruct")) : associateDataSourceResponseStructClass, qnameAssociateDataSourceResponseStruct, serializerAssociateDataSourceResponseStruct);
        // The disassociateDataSource response closes the pair whose request was registered among
        // the earlier blocks.
        QName qnameDisassociateDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSourceResponse");

        DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer serializerDisassociateDataSourceResponseStruct = new DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(qnameDisassociateDataSourceResponseStruct, "", false);
        registerSerializer(mapping, disassociateDataSourceResponseStructClass == null ? (disassociateDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_ResponseStruct")) : disassociateDataSourceResponseStructClass, qnameDisassociateDataSourceResponseStruct, serializerDisassociateDataSourceResponseStruct);
        QName qnameGetRemoteDataSourcesRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");

        DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer serializerGetRemoteDataSourcesRequestStruct = new DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer(qnameGetRemoteDataSourcesRequestStruct, "", false);
        registerSerializer(mapping, getRemoteDataSourcesRequestStructClass == null ? (getRemoteDataSourcesRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_RequestStruct")) : getRemoteDataSourcesRequestStructClass, qnameGetRemoteDataSourcesRequestStruct, serializerGetRemoteDataSourcesRequestStruct);
        QName qnameGetAssociatedDataSourceResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceResponse");

        DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer serializerGetAssociatedDataSourceResponseStruct = new DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(qnameGetAssociatedDataSourceResponseStruct, "", false);
        registerSerializer(mapping, getAssociatedDataSourceResponseStructClass == null ? (getAssociatedDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct")) : getAssociatedDataSourceResponseStructClass, qnameGetAssociatedDataSourceResponseStruct, serializerGetAssociatedDataSourceResponseStruct);
        // The exception type uses its own exception namespace. Its class and serializer come from
        // the common exception package imported above, so that package must be loadable alongside
        // this one.
        QName qnameLocalizedException = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

        LocalizedException_LiteralSerializer serializerLocalizedException = new LocalizedException_LiteralSerializer(qnameLocalizedException, "", false);
        // Class.forName resolves through the loader that defined this registry class. The
        // exception class must therefore be visible to that loader, not only to the thread's
        // context loader.
        registerSerializer(mapping, localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, qnameLocalizedException, serializerLocalizedException);
        QName qnameGetAllDataSourceIdsResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIdsResponse");

        DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer serializerGetAllDataSourceIdsResponseStruct = new DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(qnameGetAllDataSourceIdsResponseStruct, "", false);
        registerSerializer(mapping, getAllDataSourceIdsResponseStructClass == null ? (getAllDataSourceIdsResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct")) : getAllDataSourceIdsResponseStructClass, qnameGetAllDataSourceIdsResponseStruct, serializerGetAllDataSourceIdsResponseStruct);
        // This is the request side of testDataSourceConnections, whose response was registered
        // much earlier. After this block both keys for that operation exist in the mapping.
        QName qnameTestDataSourceConnectionsRequestStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");

        DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer serializerTestDataSourceConnectionsRequestStruct = new DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(qnameTestDataSourceConnectionsRequestStruct, "", false);
        registerSerializer(mapping, testDataSourceConnectionsRequestStructClass == null ? (testDataSourceConnectionsRequestStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_RequestStruct")) : testDataSourceConnectionsRequestStructClass, qnameTestDataSourceConnectionsRequestStruct, serializerTestDataSourceConnectionsRequestStruct);
        // DataSource is the value type carried inside the array wrapper and the response structs.
        // It gets its own QName so it can also be read and written on its own.
        QName qnameDataSource = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");

        DataSource_LiteralSerializer serializerDataSource = new DataSource_LiteralSerializer(qnameDataSource, "", false);
        registerSerializer(mapping, dataSourceClass == null ? (dataSourceClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass, qnameDataSource, serializerDataSource);
        // In this final block, every static Class field has now been assigned. A second call to
        // getRegistry therefore performs no class lookups and only builds new serializers and a
        // new registry.
        QName qnameGetRemoteDataSourceIdsResponseStruct = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIdsResponse");

        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer serializerGetRemoteDataSourceIdsResponseStruct = new DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(qnameGetRemoteDataSourceIdsResponseStruct, "", false);
        registerSerializer(mapping, getRemoteDataSourceIdsResponseStructClass == null ? (getRemoteDataSourceIdsResponseStructClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct")) : getRemoteDataSourceIdsResponseStructClass, qnameGetRemoteDataSourceIdsResponseStruct, serializerGetRemoteDataSourceIdsResponseStruct);
        // The caller receives the registry itself, not the mapping variable. Code that needs these
        // types must reach them through the registry under the same empty encoding-style URI used
        // above.
        return registry;
    }

    /**
     * Registers one serializer object for both directions. The same instance backs the serializer
     * factory and, through a cast, the deserializer factory, so every serializer passed here must
     * also implement Deserializer or the cast throws ClassCastException before register runs.
     * Singleton factories hand out that single instance on every request, so it is shared by all
     * uses of the mapping.
     */
    private static void registerSerializer(TypeMapping mapping, Class type, QName qName, Serializer serializer) {
        // The Java class and the QName form the pair that ties the two directions together. When
        // writing, the class selects the serializer and the QName names the element; when reading,
        // the QName selects the deserializer that rebuilds an instance of the class.
        mapping.register(type, qName, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
    }

    /**
     * Loads and initializes the named class through the loader of this class. A missing class
     * becomes NoClassDefFoundError, an Error rather than a checked exception. As a result
     * getRegistry needs no throws clause, and callers that catch only Exception will not intercept
     * the failure.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over. The new error is
            // created with just that text, so the message is what identifies which class name
            // failed to resolve.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
