/*
 * Builds a JAX-RPC type mapping registry that pairs each Java type used by the data-source
 * service's messages with the XML qualified name it is written and read as, and with one literal
 * serializer object that handles both directions. getRegistry starts from the standard registry
 * supplied by BasicService, takes the type mapping keyed by the empty encoding-style string and
 * registers 39 entries into it: a request and a response struct for each of 17 operations, the
 * DataSource and DataSourceId types, their two array wrappers and LocalizedException. Each Java
 * class is resolved by name through loadClass the first time it is needed and kept in a static
 * field shared by every instance, so later calls skip the lookup. registerSerializer hands the
 * same serializer object to both a serializer factory and a deserializer factory.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray_LiteralSerializer;
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Instances carry no state of their own; every field is static, so the class cache filled during
 * one getRegistry call is seen by every other instance and every later call.
 */
public class DataSourceManager_SerializerRegistry implements SerializerConstants {

    /**
     * Each call creates its QName values and serializer objects anew; only the Class lookups are
     * reused across calls. If any class cannot be loaded, the NoClassDefFoundError from loadClass
     * propagates out of this method and no registry is returned.
     */
    public TypeMappingRegistry getRegistry()  {
        // The standard registry is the starting point, so whatever mappings it already holds
        // remain in the returned registry beside the entries added below.
        TypeMappingRegistry reg = BasicService.createStandardTypeMappingRegistry();
        reg.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        reg.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Every registration below goes into this one mapping, the one keyed by the empty
        // encoding-style string, through the local variable xsd.
        TypeMapping xsd = reg.getTypeMapping("");

        // Response structs are named in the empty namespace with the operation name followed by
        // "Response", for example the updateGlobalDataSource response struct is registered as the
        // pair of "" and "updateGlobalDataSourceResponse".
        QName qName = new QName("", "updateGlobalDataSourceResponse");
        // The serializer is given the same QName it is registered under, so when editing an entry
        // the constructor argument and the registered QName must be changed together; every entry
        // passes the same trailing arguments "" and false.
        Serializer ser = new DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        // The conditional calls loadClass only while the cache field is still null and stores the
        // result in that same expression, so the first getRegistry call does the Class.forName
        // lookup and later calls reuse the stored Class. Every entry below repeats this pattern
        // with its own field; copying a line without renaming both mentions of the field would
        // register the wrong class under the new QName.
        registerSerializer(xsd, updateGlobalDataSourceResponseStructClass == null ? (updateGlobalDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct")) : updateGlobalDataSourceResponseStructClass, qName, ser);

        // Request structs use the data-source namespace and the bare operation name, so
        // getAllDataSources is registered as the data-source namespace plus "getAllDataSources",
        // while its response appears further down as "" plus "getAllDataSourcesResponse"; the two
        // halves of one operation are not kept next to each other in this list.
        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSources");
        ser = new DataSourceManagerSEI_getAllDataSources_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAllDataSourcesRequestStructClass == null ? (getAllDataSourcesRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_RequestStruct")) : getAllDataSourcesRequestStructClass, qName, ser);

        qName = new QName("", "getRemoteDataSourcesResponse");
        ser = new DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getRemoteDataSourcesResponseStructClass == null ? (getRemoteDataSourcesResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_ResponseStruct")) : getRemoteDataSourcesResponseStructClass, qName, ser);

        qName = new QName("", "createGlobalDataSourceResponse");
        ser = new DataSourceManagerSEI_createGlobalDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, createGlobalDataSourceResponseStructClass == null ? (createGlobalDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_ResponseStruct")) : createGlobalDataSourceResponseStructClass, qName, ser);

        qName = new QName("", "getGlobalDataSourceResponse");
        ser = new DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getGlobalDataSourceResponseStructClass == null ? (getGlobalDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_ResponseStruct")) : getGlobalDataSourceResponseStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "disassociateDataSource");
        ser = new DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, disassociateDataSourceRequestStructClass == null ? (disassociateDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_RequestStruct")) : disassociateDataSourceRequestStructClass, qName, ser);

        qName = new QName("", "getAssociatedDataSourcesResponse");
        ser = new DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourcesResponseStructClass == null ? (getAssociatedDataSourcesResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct")) : getAssociatedDataSourcesResponseStructClass, qName, ser);

        // getAssociatedDataSource (singular) and getAssociatedDataSources (plural) are separate
        // operations with separate structs and QNames; swapping a name between them would register
        // a struct under the other operation's XML name.
        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSource");
        ser = new DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourceRequestStructClass == null ? (getAssociatedDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_RequestStruct")) : getAssociatedDataSourceRequestStructClass, qName, ser);

        qName = new QName("", "getAllDataSourcesResponse");
        ser = new DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAllDataSourcesResponseStructClass == null ? (getAllDataSourcesResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSources_ResponseStruct")) : getAllDataSourcesResponseStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSourceIds");
        ser = new DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getRemoteDataSourceIdsRequestStructClass == null ? (getRemoteDataSourceIdsRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct")) : getRemoteDataSourceIdsRequestStructClass, qName, ser);

        // DataSource is a plain data type rather than a per-operation struct; it shares the
        // data-source namespace with the request structs and is named by its simple class name.
        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
        ser = new DataSource_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, dataSourceClass == null ? (dataSourceClass = loadClass("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "deleteGlobalDataSource");
        ser = new DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, deleteGlobalDataSourceRequestStructClass == null ? (deleteGlobalDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct")) : deleteGlobalDataSourceRequestStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSources");
        ser = new DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourcesRequestStructClass == null ? (getAssociatedDataSourcesRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSources_RequestStruct")) : getAssociatedDataSourcesRequestStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "testDataSourceConnections");
        ser = new DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, testDataSourceConnectionsRequestStructClass == null ? (testDataSourceConnectionsRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_RequestStruct")) : testDataSourceConnectionsRequestStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSource");
        ser = new DataSourceManagerSEI_getLocalDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getLocalDataSourceRequestStructClass == null ? (getLocalDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_RequestStruct")) : getLocalDataSourceRequestStructClass, qName, ser);

        // DataSourceId follows the same naming as DataSource: the data-source namespace plus the
        // simple class name.
        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
        ser = new DataSourceId_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateGlobalDataSource");
        ser = new DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, updateGlobalDataSourceRequestStructClass == null ? (updateGlobalDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_RequestStruct")) : updateGlobalDataSourceRequestStructClass, qName, ser);

        qName = new QName("", "updateAssociatedDataSourceResponse");
        ser = new DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, updateAssociatedDataSourceResponseStructClass == null ? (updateAssociatedDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct")) : updateAssociatedDataSourceResponseStructClass, qName, ser);

        qName = new QName("", "associateDataSourceResponse");
        ser = new DataSourceManagerSEI_associateDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, associateDataSourceResponseStructClass == null ? (associateDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_ResponseStruct")) : associateDataSourceResponseStructClass, qName, ser);

        qName = new QName("", "getLocalDataSourceResponse");
        ser = new DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getLocalDataSourceResponseStructClass == null ? (getLocalDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSource_ResponseStruct")) : getLocalDataSourceResponseStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAssociatedDataSourceIds");
        ser = new DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourceIdsRequestStructClass == null ? (getAssociatedDataSourceIdsRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct")) : getAssociatedDataSourceIdsRequestStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getGlobalDataSource");
        ser = new DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getGlobalDataSourceRequestStructClass == null ? (getGlobalDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getGlobalDataSource_RequestStruct")) : getGlobalDataSourceRequestStructClass, qName, ser);

        // LocalizedException is named under its own exception namespace rather than the
        // data-source one, and its serializer comes from the imported common exception package
        // instead of this package.
        qName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        ser = new LocalizedException_LiteralSerializer(qName, "", false);
        // The class name string points into the common exception package, matching where the
        // imported LocalizedException serializer lives; the two must be moved together if that
        // package changes.
        registerSerializer(xsd, localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "associateDataSource");
        ser = new DataSourceManagerSEI_associateDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, associateDataSourceRequestStructClass == null ? (associateDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_associateDataSource_RequestStruct")) : associateDataSourceRequestStructClass, qName, ser);

        // getLocalDataSourceId is a separate operation from getLocalDataSource, with its own
        // request and response structs and its own QNames following the same naming rules.
        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getLocalDataSourceId");
        ser = new DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getLocalDataSourceIdRequestStructClass == null ? (getLocalDataSourceIdRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct")) : getLocalDataSourceIdRequestStructClass, qName, ser);

        qName = new QName("", "getLocalDataSourceIdResponse");
        ser = new DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getLocalDataSourceIdResponseStructClass == null ? (getLocalDataSourceIdResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct")) : getLocalDataSourceIdResponseStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "updateAssociatedDataSource");
        ser = new DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, updateAssociatedDataSourceRequestStructClass == null ? (updateAssociatedDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct")) : updateAssociatedDataSourceRequestStructClass, qName, ser);

        qName = new QName("", "deleteGlobalDataSourceResponse");
        ser = new DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, deleteGlobalDataSourceResponseStructClass == null ? (deleteGlobalDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct")) : deleteGlobalDataSourceResponseStructClass, qName, ser);

        qName = new QName("", "getAssociatedDataSourceIdsResponse");
        ser = new DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourceIdsResponseStructClass == null ? (getAssociatedDataSourceIdsResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct")) : getAssociatedDataSourceIdsResponseStructClass, qName, ser);

        qName = new QName("", "getAllDataSourceIdsResponse");
        ser = new DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAllDataSourceIdsResponseStructClass == null ? (getAllDataSourceIdsResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct")) : getAllDataSourceIdsResponseStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "createGlobalDataSource");
        ser = new DataSourceManagerSEI_createGlobalDataSource_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, createGlobalDataSourceRequestStructClass == null ? (createGlobalDataSourceRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_createGlobalDataSource_RequestStruct")) : createGlobalDataSourceRequestStructClass, qName, ser);

        qName = new QName("", "getAssociatedDataSourceResponse");
        ser = new DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAssociatedDataSourceResponseStructClass == null ? (getAssociatedDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct")) : getAssociatedDataSourceResponseStructClass, qName, ser);

        qName = new QName("", "testDataSourceConnectionsResponse");
        ser = new DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, testDataSourceConnectionsResponseStructClass == null ? (testDataSourceConnectionsResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_testDataSourceConnections_ResponseStruct")) : testDataSourceConnectionsResponseStructClass, qName, ser);

        qName = new QName("", "disassociateDataSourceResponse");
        ser = new DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, disassociateDataSourceResponseStructClass == null ? (disassociateDataSourceResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_disassociateDataSource_ResponseStruct")) : disassociateDataSourceResponseStructClass, qName, ser);

        // Array wrappers are named under a separate arrays namespace whose path repeats the Java
        // package of the element type, and the wrapper classes are loaded from the nested _arrays
        // package rather than this one.
        qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
        ser = new DataSourceArray_LiteralSerializer(qName, "", false);
        // The class string must name the nested _arrays package; loading the plain name from this
        // package would fail with NoClassDefFoundError when this line is first reached.
        registerSerializer(xsd, dataSourceArrayClass == null ? (dataSourceArrayClass = loadClass("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray")) : dataSourceArrayClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getRemoteDataSources");
        ser = new DataSourceManagerSEI_getRemoteDataSources_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getRemoteDataSourcesRequestStructClass == null ? (getRemoteDataSourcesRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSources_RequestStruct")) : getRemoteDataSourcesRequestStructClass, qName, ser);

        qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "getAllDataSourceIds");
        ser = new DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getAllDataSourceIdsRequestStructClass == null ? (getAllDataSourceIdsRequestStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getAllDataSourceIds_RequestStruct")) : getAllDataSourceIdsRequestStructClass, qName, ser);

        qName = new QName("", "getRemoteDataSourceIdsResponse");
        ser = new DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, getRemoteDataSourceIdsResponseStructClass == null ? (getRemoteDataSourceIdsResponseStructClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct")) : getRemoteDataSourceIdsResponseStructClass, qName, ser);

        // The ID array follows the same arrays namespace and nested _arrays package as
        // DataSourceArray above.
        qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
        ser = new DataSourceIdArray_LiteralSerializer(qName, "", false);
        registerSerializer(xsd, dataSourceIdArrayClass == null ? (dataSourceIdArrayClass = loadClass("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray")) : dataSourceIdArrayClass, qName, ser);


        // The returned registry now holds the 39 entries added above, each keyed by its Java class
        // and its XML QName in the empty-encoding-style mapping.
        return reg;
    }

    /**
     * Registers one Java type and XML type pair in tm, wrapping the single serializer object in a
     * SingletonSerializerFactory and the same object, cast to Deserializer, in a
     * SingletonDeserializerFactory, so one object both writes and reads that type. Because of the
     * cast, every serializer passed in must also implement Deserializer; one that does not throws
     * ClassCastException here and aborts getRegistry. Exceptions thrown by tm.register propagate
     * unchanged.
     */
    private static void registerSerializer(TypeMapping tm,
                                           Class javaType,
                                           QName xmlType,
                                           Serializer ser) {
        // register serializer and deserializer
        tm.register(javaType,
                xmlType,
                new SingletonSerializerFactory(ser),
                new SingletonDeserializerFactory((Deserializer)ser));
    }

    /**
     * Resolves a fully qualified class name with Class.forName, which uses the class loader of
     * this class and initializes the class it loads. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError carrying the original message, so callers need no throws clause; a
     * misspelled name therefore fails only at run time, when getRegistry first reaches the entry
     * that uses it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



    /**
     * Cache of the Class objects that getRegistry registers, one field per entry and 39 in all;
     * each starts null and is set by the first getRegistry call that reaches its entry. Because
     * the fields are static and package-private, other classes in this package can read them, and
     * a non-null value placed in one before getRegistry runs is registered instead of the class
     * loadClass would have found.
     */
    static Class updateGlobalDataSourceResponseStructClass;
    static Class getAllDataSourcesRequestStructClass;
    static Class getRemoteDataSourcesResponseStructClass;
    static Class createGlobalDataSourceResponseStructClass;
    static Class getGlobalDataSourceResponseStructClass;
    static Class disassociateDataSourceRequestStructClass;
    static Class getAssociatedDataSourcesResponseStructClass;
    static Class getAssociatedDataSourceRequestStructClass;
    static Class getAllDataSourcesResponseStructClass;
    static Class getRemoteDataSourceIdsRequestStructClass;
    static Class dataSourceClass;
    static Class deleteGlobalDataSourceRequestStructClass;
    static Class getAssociatedDataSourcesRequestStructClass;
    static Class testDataSourceConnectionsRequestStructClass;
    static Class getLocalDataSourceRequestStructClass;
    static Class dataSourceIdClass;
    static Class updateGlobalDataSourceRequestStructClass;
    static Class updateAssociatedDataSourceResponseStructClass;
    static Class associateDataSourceResponseStructClass;
    static Class getLocalDataSourceResponseStructClass;
    static Class getAssociatedDataSourceIdsRequestStructClass;
    static Class getGlobalDataSourceRequestStructClass;
    /**
     * Unlike the other cached classes, which come from this package or its _arrays subpackage,
     * this one is loaded from the common exception package.
     */
    static Class localizedExceptionClass;
    static Class associateDataSourceRequestStructClass;
    static Class getLocalDataSourceIdRequestStructClass;
    static Class getLocalDataSourceIdResponseStructClass;
    static Class updateAssociatedDataSourceRequestStructClass;
    static Class deleteGlobalDataSourceResponseStructClass;
    static Class getAssociatedDataSourceIdsResponseStructClass;
    static Class getAllDataSourceIdsResponseStructClass;
    static Class createGlobalDataSourceRequestStructClass;
    static Class getAssociatedDataSourceResponseStructClass;
    static Class testDataSourceConnectionsResponseStructClass;
    static Class disassociateDataSourceResponseStructClass;
    /**
     * This field and dataSourceIdArrayClass hold classes from the nested _arrays package, matching
     * the array wrapper entries near the end of getRegistry.
     */
    static Class dataSourceArrayClass;
    static Class getRemoteDataSourcesRequestStructClass;
    static Class getAllDataSourceIdsRequestStructClass;
    static Class getRemoteDataSourceIdsResponseStructClass;
    static Class dataSourceIdArrayClass;
}
