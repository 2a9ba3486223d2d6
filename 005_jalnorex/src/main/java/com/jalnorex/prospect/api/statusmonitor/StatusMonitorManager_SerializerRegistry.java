/*
 * Builds the JAX-RPC type mapping registry used to read and write the status monitor service's
 * literal XML. Each call starts from the runtime's standard registry, takes its literal type
 * mapping (the one under the empty encoding-style key) and binds 32 Java classes to XML qualified
 * names: request wrappers, response wrappers, data types, array types and one exception type.
 * getRegistry drives all of it. For each binding it builds a serializer, gets the Java class
 * through loadClass and caches it in a static field, then passes both to registerSerializer, which
 * uses that one serializer object for both directions. The static Class fields are the only state
 * shared between calls; serializer objects are created anew on every call.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.prospect.api.common.DateTime_LiteralSerializer;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria_LiteralSerializer;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria_LiteralSerializer;
import com.jalnorex.prospect.api.common.TimeSearchCriteria_LiteralSerializer;
import com.jalnorex.prospect.api.datasource.DataSourceId_LiteralSerializer;
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray_LiteralSerializer;
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray_LiteralSerializer;
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Has no instance fields, so every instance produces an equivalent registry. The only state
 * involved is the static class cache below, which all instances share.
 */
public class StatusMonitorManager_SerializerRegistry implements SerializerConstants {
    /**
     * Despite the _LiteralSerializer_class suffix, each static field caches the mapped data class
     * rather than its serializer; for example, this one holds
     * StatusMonitorManagerSEI_getCallerPermission_RequestStruct. Every field starts null and is
     * filled the first time getRegistry reaches its binding. From then on every call reuses it, as
     * long as this class stays loaded.
     */
    static Class statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_class = null;
    static Class taskStatus_LiteralSerializer_class = null;
    static Class statusCodeLookup_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_class = null;
    static Class timeSearchCriteria_LiteralSerializer_class = null;
    static Class jobStatusArray_LiteralSerializer_class = null;
    static Class taskStatusArray_LiteralSerializer_class = null;
    /**
     * Caches the StringArray wrapper from the java.lang arrays subpackage under this package, not
     * the platform's String[] type.
     */
    static Class stringArray_LiteralSerializer_class = null;
    static Class jobSearchCriteria_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_class = null;
    static Class taskSearchCriteria_LiteralSerializer_class = null;
    static Class integerSearchCriteria_LiteralSerializer_class = null;
    /**
     * Caches a class from the common exception package, outside the prospect api packages that the
     * other fields point into.
     */
    static Class localizedException_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_class = null;
    static Class statusMonitorCallerPermission_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_class = null;
    static Class dataSourceId_LiteralSerializer_class = null;
    static Class dateTime_LiteralSerializer_class = null;
    static Class stringSetSearchCriteria_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_class = null;
    static Class statusMonitorCallerPermissionArray_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_class = null;
    static Class statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_class = null;
    static Class jobStatus_LiteralSerializer_class = null;
    
    /**
     * Returns a new registry on every call, with all 32 bindings added to its literal type
     * mapping. If any mapped class cannot be found, loadClass throws NoClassDefFoundError, which
     * is an Error rather than a checked exception. It ends the method part way through, and the
     * caller receives no registry at all.
     */
    public TypeMappingRegistry getRegistry() {
        // Each call builds a separate registry object, so bindings added in one call never show up
        // in a registry returned by another; the caller owns the result. The custom bindings are
        // added to whatever mappings the standard registry already contains.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        
        // GET THE TYPEMAPPINGS FOR THE SOAP ENCODINGS
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        
        // GET THE TYPEMAPPING FOR LITERALTYPES
        TypeMapping lit_tm = registry.getTypeMapping("");
        
        //CALLER PERMISSION REQUEST
        QName getCallerPermissionQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
        // The same QName object goes to the serializer constructor and to registerSerializer, so
        // the serializer and its mapping entry agree on one name. Request wrappers are named by
        // the lower-case operation name in the status monitor namespace.
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(getCallerPermissionQName, "", false);
        // Lazy caching, traced: on the first getRegistry call the field is null, so loadClass
        // resolves the request struct, the assignment stores it and the stored value is also the
        // result of the expression. On a second call the field is already set, so Class.forName is
        // not called again. Only the serializer instance is new each time.
        registerSerializer(lit_tm, statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct")) : statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_class, getCallerPermissionQName, statusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer_instance);
        
        //CALLER PERMISSIONS REQUEST
        QName getCallerPermissionsQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
        // This is the plural getCallerPermissions, a separate operation from the singular
        // getCallerPermission above. The two names differ by one letter and map to different
        // struct classes, so swapping them would bind the wrong struct to each name.
        StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(getCallerPermissionsQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct")) : statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_class, getCallerPermissionsQName, statusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer_instance);
        
        //JOB STATUS REQUEST
        QName getJobStatusQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
        // getJobStatus request wrapper. Its reply is bound below under the no-namespace name
        // getJobStatusResponse.
        StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(getJobStatusQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct")) : statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_class, getJobStatusQName, statusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer_instance);
        
        //TASK STATUS
        QName taskStatusQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskStatus");
        // Data types use capitalised local names in the same namespace as the lower-case operation
        // names, so TaskStatus and getTaskStatus are distinct keys. TaskStatusArray is bound
        // separately below.
        TaskStatus_LiteralSerializer taskStatus_LiteralSerializer_instance = new TaskStatus_LiteralSerializer(taskStatusQName, "", false);
        registerSerializer(lit_tm, taskStatus_LiteralSerializer_class == null ? (taskStatus_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.TaskStatus")): taskStatus_LiteralSerializer_class, taskStatusQName, taskStatus_LiteralSerializer_instance);
        
        //STATUS CODE LOOKUP
        QName statusCodeLookupQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusCodeLookup");
        // StatusCodeLookup uses the status monitor namespace and package, the same as the other
        // status monitor data types.
        StatusCodeLookup_LiteralSerializer statusCodeLookup_LiteralSerializer_instance = new StatusCodeLookup_LiteralSerializer(statusCodeLookupQName, "", false);
        registerSerializer(lit_tm, statusCodeLookup_LiteralSerializer_class == null ? (statusCodeLookup_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup")): statusCodeLookup_LiteralSerializer_class, statusCodeLookupQName, statusCodeLookup_LiteralSerializer_instance);
        
        //CALLER PERMISSIONS RESPONSE
        QName getCallerPermissionsResponseQName = new QName("", "getCallerPermissionsResponse");
        // Response wrappers, unlike requests, are named with an empty namespace URI. QName
        // equality compares both namespace and local part, so a lookup by
        // getCallerPermissionsResponse in the status monitor namespace would not find this entry.
        StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(getCallerPermissionsResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct")) : statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_class, getCallerPermissionsResponseQName, statusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer_instance);
        
        //TIME SEARCH CRITERIA
        QName timeSearchCriteriaQName = new QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
        // The TimeSearchCriteria serializer and class come from the common api package, and its
        // QName uses the common namespace rather than the status monitor one. The XML name, the
        // serializer import and the loaded class all have to move together if that type is
        // relocated.
        TimeSearchCriteria_LiteralSerializer timeSearchCriteria_LiteralSerializer_instance = new TimeSearchCriteria_LiteralSerializer(timeSearchCriteriaQName, "", false);
        registerSerializer(lit_tm, timeSearchCriteria_LiteralSerializer_class == null ? (timeSearchCriteria_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.common.TimeSearchCriteria")): timeSearchCriteria_LiteralSerializer_class, timeSearchCriteriaQName, timeSearchCriteria_LiteralSerializer_instance);
        
        //JOB STATUS ARRAY
        QName jobStatusArrayQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "JobStatusArray");
        // In the array namespace, the path after types/arrays spells out the Java package of the
        // element type. The wrapper class lives in the matching _arrays subpackage, whose full
        // name repeats that package path.
        JobStatusArray_LiteralSerializer jobStatusArray_LiteralSerializer_instance = new JobStatusArray_LiteralSerializer(jobStatusArrayQName, "", false);
        registerSerializer(lit_tm, jobStatusArray_LiteralSerializer_class == null ? (jobStatusArray_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray")): jobStatusArray_LiteralSerializer_class, jobStatusArrayQName, jobStatusArray_LiteralSerializer_instance);
        
        //TASK STATUS ARRAY
        QName taskStatusArrayQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "TaskStatusArray");
        // TaskStatusArray follows the same array naming scheme as JobStatusArray. Its element
        // type, TaskStatus, is bound separately above.
        TaskStatusArray_LiteralSerializer taskStatusArray_LiteralSerializer_instance = new TaskStatusArray_LiteralSerializer(taskStatusArrayQName, "", false);
        registerSerializer(lit_tm, taskStatusArray_LiteralSerializer_class == null ? (taskStatusArray_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray")): taskStatusArray_LiteralSerializer_class, taskStatusArrayQName, taskStatusArray_LiteralSerializer_instance);
        
        //STRING ARRAY
        QName stringArrayQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
        // The StringArray serializer is written out by its full name because it has no import. Its
        // package is the java.lang branch of the _arrays tree, not the statusmonitor branch used
        // for the other arrays.
        com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray_LiteralSerializer stringArray_LiteralSerializer_instance = new com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray_LiteralSerializer(stringArrayQName, "", false);
        registerSerializer(lit_tm, stringArray_LiteralSerializer_class == null ? (stringArray_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray")): stringArray_LiteralSerializer_class, stringArrayQName, stringArray_LiteralSerializer_instance);
        
        //JOB SEARCH CRITERIA
        QName jobSearchCriteriaQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobSearchCriteria");
        // JobSearchCriteria is a status monitor data type, unlike the time, integer and string-set
        // criteria, which come from the common package.
        JobSearchCriteria_LiteralSerializer jobSearchCriteria_LiteralSerializer_instance = new JobSearchCriteria_LiteralSerializer(jobSearchCriteriaQName, "", false);
        registerSerializer(lit_tm, jobSearchCriteria_LiteralSerializer_class == null ? (jobSearchCriteria_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria")): jobSearchCriteria_LiteralSerializer_class, jobSearchCriteriaQName, jobSearchCriteria_LiteralSerializer_instance);
        
        //JOB STATUS RESPONSE
        QName getJobStatusResponseQName = new QName("", "getJobStatusResponse");
        // Reply to the getJobStatus request above, named with an empty namespace like the other
        // response wrappers.
        StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(getJobStatusResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_ResponseStruct")) : statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_class, getJobStatusResponseQName, statusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer_instance);
        
        //STATUS CODES RESPONSE
        QName getStatusCodesResponseQName = new QName("", "getStatusCodesResponse");
        // Response wrapper for getStatusCodes, with an empty namespace. Its request wrapper is
        // bound near the end of the method.
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(getStatusCodesResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_ResponseStruct")) : statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_class, getStatusCodesResponseQName, statusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer_instance);
        
        //TASK SEARCH CRITERIA
        QName taskSearchCriteriaQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskSearchCriteria");
        // TaskSearchCriteria is the task-side counterpart of JobSearchCriteria and lives in the
        // same status monitor namespace and package.
        TaskSearchCriteria_LiteralSerializer taskSearchCriteria_LiteralSerializer_instance = new TaskSearchCriteria_LiteralSerializer(taskSearchCriteriaQName, "", false);
        registerSerializer(lit_tm, taskSearchCriteria_LiteralSerializer_class == null ? (taskSearchCriteria_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria")): taskSearchCriteria_LiteralSerializer_class, taskSearchCriteriaQName, taskSearchCriteria_LiteralSerializer_instance);
        
        //INTEGER SEARCH CRITERIA
        QName integerSearchCriteriaQName = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
        // IntegerSearchCriteria takes its serializer, class and namespace from the common api
        // package, like TimeSearchCriteria.
        IntegerSearchCriteria_LiteralSerializer integerSearchCriteria_LiteralSerializer_instance = new IntegerSearchCriteria_LiteralSerializer(integerSearchCriteriaQName, "", false);
        registerSerializer(lit_tm, integerSearchCriteria_LiteralSerializer_class == null ? (integerSearchCriteria_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.common.IntegerSearchCriteria")): integerSearchCriteria_LiteralSerializer_class, integerSearchCriteriaQName, integerSearchCriteria_LiteralSerializer_instance);
        
        //LOCALIZED EXCEPTION
        QName localizedExceptionQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        // The exception type has its own exception namespace, and its class comes from the common
        // exception package. Like every other entry, its serializer must also implement
        // Deserializer, or the cast in registerSerializer fails with ClassCastException.
        LocalizedException_LiteralSerializer localizedException_LiteralSerializer_instance = new LocalizedException_LiteralSerializer(localizedExceptionQName, "", false);
        registerSerializer(lit_tm, localizedException_LiteralSerializer_class == null ? (localizedException_LiteralSerializer_class = loadClass("com.jalnorex.common.exception.LocalizedException")): localizedException_LiteralSerializer_class, localizedExceptionQName, localizedException_LiteralSerializer_instance);
        
        //TASK STATUS REQUEST        
        QName getTaskStatusQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
        // getTaskStatus request wrapper. Its reply, getTaskStatusResponse, is bound further down.
        StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(getTaskStatusQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct")) : statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_class, getTaskStatusQName, statusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer_instance);
        
        //STATUS MONITOR CALLER PERMISSION
        QName statusMonitorCallerPermissionQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorCallerPermission");
        // StatusMonitorCallerPermission is the single-permission data type. Its array wrapper is
        // bound later under the arrays namespace.
        StatusMonitorCallerPermission_LiteralSerializer statusMonitorCallerPermission_LiteralSerializer_instance = new StatusMonitorCallerPermission_LiteralSerializer(statusMonitorCallerPermissionQName, "", false);
        registerSerializer(lit_tm, statusMonitorCallerPermission_LiteralSerializer_class == null ? (statusMonitorCallerPermission_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission")): statusMonitorCallerPermission_LiteralSerializer_class, statusMonitorCallerPermissionQName, statusMonitorCallerPermission_LiteralSerializer_instance);
        
        //CALLER PERMISSION RESPONSE
        QName getCallerPermissionResponseQName = new QName("", "getCallerPermissionResponse");
        // Response for the singular getCallerPermission operation, with an empty namespace. Keep
        // it separate from the plural getCallerPermissionsResponse above.
        StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(getCallerPermissionResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct")) : statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_class, getCallerPermissionResponseQName, statusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer_instance);
        
        //TASK TYPES RESPONSE
        QName getTaskTypesResponseQName = new QName("", "getTaskTypesResponse");
        // getTaskTypes reply wrapper, with no namespace. The matching request is bound below.
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(getTaskTypesResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_ResponseStruct")) : statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_class, getTaskTypesResponseQName, statusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer_instance);
        
        //JOB OWNERS REQUEST
        QName getJobOwnersQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
        // getJobOwners request wrapper in the status monitor namespace. Its reply is bound later.
        StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(getJobOwnersQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct")) : statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_class, getJobOwnersQName, statusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer_instance);
        
        //DATA SOURCE ID
        QName dataSourceIdQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
        // DataSourceId is imported from the datasource api package and uses the datasource
        // namespace, so this binding depends on that package being on the classpath.
        DataSourceId_LiteralSerializer dataSourceId_LiteralSerializer_instance = new DataSourceId_LiteralSerializer(dataSourceIdQName, "", false);
        registerSerializer(lit_tm, dataSourceId_LiteralSerializer_class == null ? (dataSourceId_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")): dataSourceId_LiteralSerializer_class, dataSourceIdQName, dataSourceId_LiteralSerializer_instance);
        
        //DATE TIME
        QName dateTimeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
        // DateTime here is the api's own common type in the common namespace. It is a separate
        // mapping from any date type the standard registry may already provide.
        DateTime_LiteralSerializer dateTime_LiteralSerializer_instance = new DateTime_LiteralSerializer(dateTimeQName, "", false);
        registerSerializer(lit_tm, dateTime_LiteralSerializer_class == null ? (dateTime_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.common.DateTime")): dateTime_LiteralSerializer_class, dateTimeQName, dateTime_LiteralSerializer_instance);
        
        //STRING SET SEARCH CRITERIA
        QName stringSetSearchCriteriaQName = new QName("http://soap.jalnorex.com/ndk/api/common", "StringSetSearchCriteria");
        // StringSetSearchCriteria is the third criteria type taken from the common package, next
        // to the time and integer criteria above.
        StringSetSearchCriteria_LiteralSerializer stringSetSearchCriteria_LiteralSerializer_instance = new StringSetSearchCriteria_LiteralSerializer(stringSetSearchCriteriaQName, "", false);
        registerSerializer(lit_tm, stringSetSearchCriteria_LiteralSerializer_class == null ? (stringSetSearchCriteria_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.common.StringSetSearchCriteria")): stringSetSearchCriteria_LiteralSerializer_class, stringSetSearchCriteriaQName, stringSetSearchCriteria_LiteralSerializer_instance);
        
        //JOB TYPES RESPONSE
        QName getJobTypesResponseQName = new QName("", "getJobTypesResponse");
        // Response wrapper for getJobTypes, with an empty namespace. Its request wrapper is bound
        // near the end.
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(getJobTypesResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_ResponseStruct")) : statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_class, getJobTypesResponseQName, statusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer_instance);
        
        //TASK STATUS RESPONSE
        QName getTaskStatusResponseQName = new QName("", "getTaskStatusResponse");
        // Reply to getTaskStatus. Like the other responses, its QName has no namespace URI.
        StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(getTaskStatusResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct")) : statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_class, getTaskStatusResponseQName, statusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer_instance);
        
        //TASK TYPES REQUEST
        QName getTaskTypesQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
        // getTaskTypes request, which pairs with the getTaskTypesResponse binding above.
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(getTaskTypesQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_RequestStruct")) : statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_class, getTaskTypesQName, statusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer_instance);
        
        //STATUS MONITOR CALLER PERMISSION ARRAY
        QName statusMonitorCallerPermissionArrayQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "StatusMonitorCallerPermissionArray");
        // The array wrapper for StatusMonitorCallerPermission follows the arrays namespace and
        // _arrays package scheme used by JobStatusArray and TaskStatusArray.
        StatusMonitorCallerPermissionArray_LiteralSerializer statusMonitorCallerPermissionArray_LiteralSerializer_instance = new StatusMonitorCallerPermissionArray_LiteralSerializer(statusMonitorCallerPermissionArrayQName, "", false);
        registerSerializer(lit_tm, statusMonitorCallerPermissionArray_LiteralSerializer_class == null ? (statusMonitorCallerPermissionArray_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray")): statusMonitorCallerPermissionArray_LiteralSerializer_class, statusMonitorCallerPermissionArrayQName, statusMonitorCallerPermissionArray_LiteralSerializer_instance);
        
        //JOB OWNERS RESPONSE
        QName getJobOwnersResponseQName = new QName("", "getJobOwnersResponse");
        // getJobOwners reply, named with an empty namespace and paired with the request bound
        // earlier.
        StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(getJobOwnersResponseQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct")) : statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_class, getJobOwnersResponseQName, statusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer_instance);
        
        //JOB TYPES REQUEST
        QName getJobTypesQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
        // getJobTypes request wrapper, which pairs with getJobTypesResponse above.
        StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(getJobTypesQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_RequestStruct")) : statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_class, getJobTypesQName, statusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer_instance);
        
        //STATUS CODES REQUEST
        QName getStatusCodesQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
        // getStatusCodes request. Together with its response above it completes the operation
        // pair.
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_instance = new StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(getStatusCodesQName, "", false);
        registerSerializer(lit_tm, statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_class == null ? (statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_RequestStruct")) : statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_class, getStatusCodesQName, statusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer_instance);
        
        //JOB STATUS
        QName jobStatusQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobStatus");
        // JobStatus, the last of the 32 bindings, is the element type carried by JobStatusArray.
        JobStatus_LiteralSerializer jobStatus_LiteralSerializer_instance = new JobStatus_LiteralSerializer(jobStatusQName, "", false);
        registerSerializer(lit_tm, jobStatus_LiteralSerializer_class == null ? (jobStatus_LiteralSerializer_class = loadClass("com.jalnorex.prospect.api.statusmonitor.JobStatus")): jobStatus_LiteralSerializer_class, jobStatusQName, jobStatus_LiteralSerializer_instance);
        
        // The registry is returned only after every binding has succeeded. A failure in loadClass
        // exits before this line.
        return registry;
    }
    /**
     * Adds one two-way binding. The mapping is keyed on both the Java class and the XML QName, and
     * both factories hand out the given serializer object.
     */
    private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
        // The cast requires each passed serializer to implement Deserializer as well. The same
        // instance is wrapped in both singleton factories, so writing and reading that type go
        // through one shared object.
        tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
    /**
     * Resolves a class by fully qualified name, and is used only to fill the static cache fields
     * on first use.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument loads through the caller's class loader and
            // initialises the class before returning it.
            return Class.forName(className);
        } 
        catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with
            // the same message. This lets the ternaries in getRegistry call loadClass without try
            // blocks, and any missing class ends the whole registry build.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
