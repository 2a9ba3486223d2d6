/*
 * Builds the JAX-RPC type mapping registry that a status monitor client uses to turn 32 XML schema
 * types into Java objects and back. getRegistry starts from the standard registry supplied by
 * BasicService and fetches the mapping kept under the empty encoding-style key. It then makes one
 * pass of identical steps, once per type: it builds a QName for the XML type, constructs the
 * matching literal serializer around that QName, resolves the Java class through loadClass, and
 * hands all three to registerSerializer. The resolved classes are cached in static Class fields
 * that every instance shares, so Class.forName runs at most once per type for as long as the cache
 * holds a value.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.soap.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.DateTime_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria_LiteralSerializer;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Holds no instance state, so every call to getRegistry returns a newly built registry; only the
 * static class cache carries over between calls and between instances.
 */
public class StatusMonitorManager_SerializerRegistry implements SerializerConstants {


  /**
   * Lazily filled cache of the Java class for each registered type. Each field starts null and is
   * assigned inside the conditional expression in getRegistry the first time that type is
   * registered, then read directly on later calls.
   */
  static Class jobSearchCriteriaClass;
  static Class jobStatusClass;
  static Class jobStatusArrayClass;
  static Class getTaskTypesResponseStructClass;
  static Class getJobStatusRequestStructClass;
  static Class getTaskStatusRequestStructClass;
  static Class stringArrayClass;
  static Class statusMonitorCallerPermissionClass;
  static Class getJobOwnersRequestStructClass;
  static Class getJobOwnersResponseStructClass;
  static Class taskStatusArrayClass;
  static Class getCallerPermissionResponseStructClass;
  static Class taskStatusClass;
  static Class getJobStatusResponseStructClass;
  static Class taskSearchCriteriaClass;
  static Class getJobTypesResponseStructClass;
  static Class stringSetSearchCriteriaClass;
  static Class getCallerPermissionsResponseStructClass;
  static Class timeSearchCriteriaClass;
  static Class getTaskStatusResponseStructClass;
  static Class getStatusCodesResponseStructClass;
  static Class getCallerPermissionsRequestStructClass;
  static Class dataSourceIdClass;
  static Class getJobTypesRequestStructClass;
  static Class getStatusCodesRequestStructClass;
  static Class dateTimeClass;
  static Class statusMonitorCallerPermissionArrayClass;
  static Class getTaskTypesRequestStructClass;
  static Class localizedExceptionClass;
  static Class statusCodeLookupClass;
  static Class getCallerPermissionRequestStructClass;
  static Class integerSearchCriteriaClass;

  /**
   * Takes no arguments and sets nothing; all the work happens in getRegistry.
   */
  public StatusMonitorManager_SerializerRegistry() {
  }

  /**
   * Returns a registry whose literal mapping holds the 32 custom types in addition to whatever the
   * standard registry already maps. If any named class cannot be found, loadClass throws
   * NoClassDefFoundError from partway through, and the half-filled registry is discarded because
   * it is never returned.
   */
  public TypeMappingRegistry getRegistry() {
    // The standard registry already maps the built-in XML schema types, so the custom serializers
    // below only have to cover the service-specific structures.
    TypeMappingRegistry reg = BasicService.createStandardTypeMappingRegistry();
    TypeMapping tm = reg.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping tm2 = reg.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    // The empty string is the encoding-style key under which the literal mapping is kept, and it
    // is the only mapping that receives registrations in this method.
    TypeMapping tm3 = reg.getTypeMapping("");
    // Both variables are reassigned for every type, so each registration must finish using them
    // before the next QName and serializer replace them.
    Serializer ser = null;
    QName qName = null;
    // Each step constructs the serializer with the same QName it is registered under, so the
    // element the serializer writes and the key the mapping looks up agree. The empty string and
    // false passed here are the same for every serializer in this method.
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobSearchCriteria");
    ser = new JobSearchCriteria_LiteralSerializer(qName, "", false);
    // The assignment inside the conditional both loads and caches the class. For example, on the
    // first call jobSearchCriteriaClass is null, so loadClass runs and stores the result; on a
    // second call the field is non-null and the cached Class is passed unchanged.
    registerSerializer(tm3, jobSearchCriteriaClass == null ? 
                       jobSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria") : jobSearchCriteriaClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobStatus");
    ser = new JobStatus_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, jobStatusClass == null ? 
                       jobStatusClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.JobStatus") : jobStatusClass, 
                       qName, ser );
    // Array wrapper types use a separate namespace whose path spells out the package of the
    // element type, while the Java wrapper class still lives in the statusmonitor package.
    qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "JobStatusArray");
    ser = new JobStatusArray_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, jobStatusArrayClass == null ? 
                       jobStatusArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.JobStatusArray") : jobStatusArrayClass, 
                       qName, ser );
    // Operation wrappers follow a pairing by name: the request struct is registered under the bare
    // operation name and the response struct under that name plus "Response", so getTaskTypes here
    // pairs with the getTaskTypes entry registered further down.
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypesResponse");
    ser = new StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getTaskTypesResponseStructClass == null ? 
                       getTaskTypesResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_ResponseStruct") : getTaskTypesResponseStructClass, 
                       qName, ser );
    // Request structs are registered under the operation's own name, matching the element a
    // literal request carries.
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatus");
    ser = new StatusMonitorManagerSEI_getJobStatus_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobStatusRequestStructClass == null ? 
                       getJobStatusRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct") : getJobStatusRequestStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatus");
    ser = new StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getTaskStatusRequestStructClass == null ? 
                       getTaskStatusRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct") : getTaskStatusRequestStructClass, 
                       qName, ser );
    // The QName sits in the java/lang arrays namespace, yet the class it maps to is loaded from
    // the statusmonitor package, so a change to either side has to keep this pairing.
    qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
    ser = new StringArray_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, stringArrayClass == null ? 
                       stringArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StringArray") : stringArrayClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorCallerPermission");
    ser = new StatusMonitorCallerPermission_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, statusMonitorCallerPermissionClass == null ? 
                       statusMonitorCallerPermissionClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission") : statusMonitorCallerPermissionClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwners");
    ser = new StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobOwnersRequestStructClass == null ? 
                       getJobOwnersRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct") : getJobOwnersRequestStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobOwnersResponse");
    ser = new StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobOwnersResponseStructClass == null ? 
                       getJobOwnersResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct") : getJobOwnersResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "TaskStatusArray");
    ser = new TaskStatusArray_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, taskStatusArrayClass == null ? 
                       taskStatusArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.TaskStatusArray") : taskStatusArrayClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionResponse");
    ser = new StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getCallerPermissionResponseStructClass == null ? 
                       getCallerPermissionResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct") : getCallerPermissionResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskStatus");
    ser = new TaskStatus_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, taskStatusClass == null ? 
                       taskStatusClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.TaskStatus") : taskStatusClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobStatusResponse");
    ser = new StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobStatusResponseStructClass == null ? 
                       getJobStatusResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_ResponseStruct") : getJobStatusResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskSearchCriteria");
    ser = new TaskSearchCriteria_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, taskSearchCriteriaClass == null ? 
                       taskSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.TaskSearchCriteria") : taskSearchCriteriaClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypesResponse");
    ser = new StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobTypesResponseStructClass == null ? 
                       getJobTypesResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_ResponseStruct") : getJobTypesResponseStructClass, 
                       qName, ser );
    // Shared search-criteria types come from the common namespace and the common Java package, and
    // their serializers are imported from there rather than defined alongside this class.
    qName = new QName("http://soap.jalnorex.com/ndk/api/common", "StringSetSearchCriteria");
    ser = new StringSetSearchCriteria_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, stringSetSearchCriteriaClass == null ? 
                       stringSetSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria") : stringSetSearchCriteriaClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissionsResponse");
    ser = new StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getCallerPermissionsResponseStructClass == null ? 
                       getCallerPermissionsResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct") : getCallerPermissionsResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    ser = new TimeSearchCriteria_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, timeSearchCriteriaClass == null ? 
                       timeSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.TimeSearchCriteria") : timeSearchCriteriaClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskStatusResponse");
    ser = new StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getTaskStatusResponseStructClass == null ? 
                       getTaskStatusResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct") : getTaskStatusResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodesResponse");
    ser = new StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getStatusCodesResponseStructClass == null ? 
                       getStatusCodesResponseStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_ResponseStruct") : getStatusCodesResponseStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermissions");
    ser = new StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getCallerPermissionsRequestStructClass == null ? 
                       getCallerPermissionsRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct") : getCallerPermissionsRequestStructClass, 
                       qName, ser );
    // Data source identifiers live in their own namespace and package, and are registered into the
    // same literal mapping as the statusmonitor types.
    qName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    ser = new DataSourceId_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, dataSourceIdClass == null ? 
                       dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId") : dataSourceIdClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getJobTypes");
    ser = new StatusMonitorManagerSEI_getJobTypes_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getJobTypesRequestStructClass == null ? 
                       getJobTypesRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobTypes_RequestStruct") : getJobTypesRequestStructClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getStatusCodes");
    ser = new StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getStatusCodesRequestStructClass == null ? 
                       getStatusCodesRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getStatusCodes_RequestStruct") : getStatusCodesRequestStructClass, 
                       qName, ser );
    // DateTime is a project type from the common package, not java.util.Date, so it needs its own
    // serializer here rather than a standard one.
    qName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    ser = new DateTime_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, dateTimeClass == null ? 
                       dateTimeClass = loadClass("com.jalnorex.soap.prospect.api.common.DateTime") : dateTimeClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "StatusMonitorCallerPermissionArray");
    ser = new StatusMonitorCallerPermissionArray_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, statusMonitorCallerPermissionArrayClass == null ? 
                       statusMonitorCallerPermissionArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray") : statusMonitorCallerPermissionArrayClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getTaskTypes");
    ser = new StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getTaskTypesRequestStructClass == null ? 
                       getTaskTypesRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskTypes_RequestStruct") : getTaskTypesRequestStructClass, 
                       qName, ser );
    // The fault type is registered the same way as the data types, so a LocalizedException element
    // in a response can be read through the same mapping.
    qName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    ser = new LocalizedException_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, localizedExceptionClass == null ? 
                       localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException") : localizedExceptionClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusCodeLookup");
    ser = new StatusCodeLookup_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, statusCodeLookupClass == null ? 
                       statusCodeLookupClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup") : statusCodeLookupClass, 
                       qName, ser );
    qName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "getCallerPermission");
    ser = new StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, getCallerPermissionRequestStructClass == null ? 
                       getCallerPermissionRequestStructClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_RequestStruct") : getCallerPermissionRequestStructClass, 
                       qName, ser );
    // Last registration; adding a new type means adding a static Class field and another step of
    // the same four lines before the return.
    qName = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    ser = new IntegerSearchCriteria_LiteralSerializer(qName, "", false);
    registerSerializer(tm3, integerSearchCriteriaClass == null ? 
                       integerSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria") : integerSearchCriteriaClass, 
                       qName, ser );
    // The registrations were made through tm3, which was obtained from reg, so returning reg hands
    // back the mapping that now holds all 32 types.
    return reg;
  }

  // The literal serializers also implement Deserializer, so one instance serves both factories.
  static private void registerSerializer(TypeMapping tm, Class c, QName qName, Serializer ser) {
    // Each factory wraps one serializer instance, so every serialization or deserialization of
    // this type through the mapping reuses that single object instead of creating a new one. The
    // cast fails with ClassCastException at registration time for any serializer that is not also
    // a Deserializer.
    tm.register(c, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }


  /**
   * Resolves a class by fully qualified name and turns a missing class into an unchecked error,
   * which lets getRegistry call it from inside the conditional expressions without a try block and
   * without declaring a checked exception.
   */
  static Class loadClass(String name) {
    try {
      // The single-argument form of Class.forName uses the class loader that loaded this class and
      // initializes the class it finds.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // The exception's message is passed on, so the error reports which lookup failed. Because
      // the class-cache field is assigned only after a successful return, a failed lookup leaves
      // it null and a later call will try again.
      throw new NoClassDefFoundError(e.getMessage());
    }
  } 
}
