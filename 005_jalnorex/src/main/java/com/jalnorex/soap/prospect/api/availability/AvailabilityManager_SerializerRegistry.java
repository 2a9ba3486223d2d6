/*
 * Builds a JAX-RPC type mapping registry for the availability SOAP service by binding Java classes
 * to XML qualified names with literal serializers. getRegistry starts from the runtime's standard
 * registry and takes the mapping for the empty encoding style. For each type it builds a QName, a
 * serializer made from that QName, and the Class, and hands all three to registerSerializer.
 * registerSerializer wraps the single serializer object in both a serializer factory and a
 * deserializer factory, so one instance handles both writing and reading. Classes are loaded by
 * name through classForName and cached in static fields shared by all calls; a missing class stops
 * the build with NoClassDefFoundError.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.soap.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.soap.prospect.api.common.DateTime_LiteralSerializer;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId_LiteralSerializer;

import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;

/**
 * The class holds no instance state; the only state it keeps is the set of static Class fields
 * below, which every instance and every call to getRegistry share. getRegistry is the public entry
 * point, and the two static helpers exist only to serve it.
 */
public class AvailabilityManager_SerializerRegistry implements SerializerConstants {
    
    /**
     * This field and the seventeen after it cache the request and response wrapper classes for
     * each service operation. Each starts null, is filled the first time getRegistry reaches its
     * registration, and is then reused, so the class is loaded by name at most once per successful
     * load.
     */
    static Class availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass;
    static Class availabilityManagerSEI_getRemoteFileTypes_RequestStructClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass;
    static Class availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass;
    static Class availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass;
    static Class availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass;
    static Class availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass;
    static Class availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass;
    static Class availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass;
    static Class availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass;
    static Class availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass;
    /**
     * From here on the fields cache the data, request and array classes that operations carry,
     * along with the exception class. Like the struct fields they are written only inside
     * getRegistry's conditional expressions and read back there on later calls.
     */
    static Class localizedExceptionClass;
    static Class enterpriseAvailabilitySummaryClass;
    static Class availabilityIntervalClass;
    static Class enterpriseEntityAvailabilityClass;
    static Class remoteMissingFileTypeClass;
    static Class availableEnterpriseDataSourceClass;
    static Class availabilityInformationClass;
    /**
     * The field name omits "Summary", but it caches the class loaded from the
     * RemoteNonAvailableInstanceSummary name and is paired with that QName below.
     */
    static Class remoteNonAvailableInstanceClass;
    static Class remoteAvailabilitySummaryClass;
    static Class remoteInstanceAvailabilityClass;
    static Class availableRemoteInstanceClass;
    static Class availableEnterpriseInstanceClass;
    /**
     * The two array caches here and below hold classes whose QNames sit in a separate arrays
     * namespace, not the availability namespace used by most types.
     */
    static Class remoteFileTypeArrayClass;
    static Class availabilityCallerPermissionClass;
    static Class dateTimeClass;
    static Class availabilityTimeScopeClass;
    static Class remoteMissingInstanceClass;
    static Class availableRemoteFileTypeClass;
    static Class dataSourceIdClass;
    static Class enterpriseInstanceAvailabilityClass;
    static Class enterpriseInstanceAvailabilityRequestClass;
    static Class availabilityCallerPermissionArrayClass;
    static Class remoteInstanceAvailabilityRequestClass;
    static Class remoteFileTypeClass;
    static Class remoteAvailabilitySummaryRequestClass;
    static Class enterpriseEntityAvailabilityRequestClass;
    static Class remoteNonAvailableInstanceRequestClass;
    static Class enterpriseAvailabilitySummaryRequestClass;
    static Class availableEnterpriseEntityClass;

    /**
     * Returns a registry in which 47 class and QName pairs are bound to literal serializers. Every
     * call creates new serializer objects and registers them again, but it reuses the cached Class
     * objects, so only the first call pays for Class.forName. If any class cannot be found, the
     * method stops partway through with NoClassDefFoundError. The partly filled registry stays
     * local and is lost, and the failed field stays null, so a later call tries that load again.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
        // Starts from the runtime's standard registry rather than an empty one. Whatever that
        // registry already holds stays in place, and the registrations below are added alongside
        // it.
        javax.xml.rpc.encoding.TypeMappingRegistry _registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        _registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        _registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Every registration in this method goes into this one mapping, the one keyed by the empty
        // encoding-style string. Nothing below adds to the SOAP-encoded mappings. If this lookup
        // returned null, the first registerSerializer call would fail with NullPointerException
        // before anything was registered.
        javax.xml.rpc.encoding.TypeMapping _tm1 = _registry.getTypeMapping("");
        // A QName pairs a namespace URI with a local name, and together with the Java class it
        // forms the key the mapping is searched by. This one lives in the exception namespace,
        // unlike the availability namespace that most of the types below share.
        javax.xml.namespace.QName localizedExceptionClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

	// The serializer is built from the same QName object it is registered under, so the name it
	// works with always matches its lookup key. Every serializer in this method is given the same
	// empty string and false as its remaining arguments.
	LocalizedException_LiteralSerializer localizedExceptionClass_ser = new LocalizedException_LiteralSerializer(localizedExceptionClass_QNAME, "", false);

        // The conditional expression acts as a lazy cache. On the first call the field is null, so
        // classForName loads the class and the assignment both stores it and yields it as the
        // argument. On a second call the field is already set, so the stored Class is passed and
        // no lookup happens. The class comes from the common exception package, the same package
        // its serializer is imported from.
        registerSerializer( _tm1, localizedExceptionClass == null ? localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException") : localizedExceptionClass, localizedExceptionClass_QNAME, localizedExceptionClass_ser);

        // A response wrapper's QName is the operation name with "Response" appended. Its request
        // counterpart, registered near the end, uses the bare operation name, and the two keys
        // differ only by that suffix.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummaryResponse");

	AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass_ser = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass_QNAME, "", false);

        // After this line the mapping can turn this response wrapper class into the XML element
        // named above and back, through the same serializer instance.
        registerSerializer( _tm1, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass == null ? availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct") : availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass_QNAME, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass_ser);

        // For plain data types such as this one, the local name matches the simple Java class name
        // exactly. This matters because the pairing is by Class and QName together, so renaming
        // either side breaks the lookup for that type.
        javax.xml.namespace.QName availableEnterpriseDataSourceClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseDataSource");

	AvailableEnterpriseDataSource_LiteralSerializer availableEnterpriseDataSourceClass_ser = new AvailableEnterpriseDataSource_LiteralSerializer(availableEnterpriseDataSourceClass_QNAME, "", false);

        registerSerializer( _tm1, availableEnterpriseDataSourceClass == null ? availableEnterpriseDataSourceClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseDataSource") : availableEnterpriseDataSourceClass, availableEnterpriseDataSourceClass_QNAME, availableEnterpriseDataSourceClass_ser);

        // DataSourceId is named in the datasource namespace and loaded from the datasource
        // package. Its serializer comes from that package too, which is why it appears among the
        // imports rather than beside this class.
        javax.xml.namespace.QName dataSourceIdClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");

	DataSourceId_LiteralSerializer dataSourceIdClass_ser = new DataSourceId_LiteralSerializer(dataSourceIdClass_QNAME, "", false);

        registerSerializer( _tm1, dataSourceIdClass == null ? dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId") : dataSourceIdClass, dataSourceIdClass_QNAME, dataSourceIdClass_ser);

        // A request wrapper takes the bare operation name as its QName. The matching
        // getRemoteAvailabilitySummaryResponse wrapper is registered further down under the
        // suffixed name.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");

	AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass_ser = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass == null ? availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct") : availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass, availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass_QNAME, availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass_ser);

        // Request wrapper for getRemoteFileTypes. Its response wrapper, registered near the end,
        // shares the operation name plus the Response suffix.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteFileTypes_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");

	AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer availabilityManagerSEI_getRemoteFileTypes_RequestStructClass_ser = new AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(availabilityManagerSEI_getRemoteFileTypes_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteFileTypes_RequestStructClass == null ? availabilityManagerSEI_getRemoteFileTypes_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct") : availabilityManagerSEI_getRemoteFileTypes_RequestStructClass, availabilityManagerSEI_getRemoteFileTypes_RequestStructClass_QNAME, availabilityManagerSEI_getRemoteFileTypes_RequestStructClass_ser);

        // EnterpriseEntityAvailability and EnterpriseEntityAvailabilityRequest, registered later,
        // are separate classes with separate QNames. Each needs its own entry, since one key never
        // stands in for the other.
        javax.xml.namespace.QName enterpriseEntityAvailabilityClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailability");

	EnterpriseEntityAvailability_LiteralSerializer enterpriseEntityAvailabilityClass_ser = new EnterpriseEntityAvailability_LiteralSerializer(enterpriseEntityAvailabilityClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseEntityAvailabilityClass == null ? enterpriseEntityAvailabilityClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailability") : enterpriseEntityAvailabilityClass, enterpriseEntityAvailabilityClass_QNAME, enterpriseEntityAvailabilityClass_ser);

        // Registers the request type for remote non-available instances. Its local name ends in
        // Request, and it is distinct from the operation wrapper named
        // getRemoteNonAvailableInstanceSummary.
        javax.xml.namespace.QName remoteNonAvailableInstanceRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceRequest");

	RemoteNonAvailableInstanceRequest_LiteralSerializer remoteNonAvailableInstanceRequestClass_ser = new RemoteNonAvailableInstanceRequest_LiteralSerializer(remoteNonAvailableInstanceRequestClass_QNAME, "", false);

        registerSerializer( _tm1, remoteNonAvailableInstanceRequestClass == null ? remoteNonAvailableInstanceRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest") : remoteNonAvailableInstanceRequestClass, remoteNonAvailableInstanceRequestClass_QNAME, remoteNonAvailableInstanceRequestClass_ser);

        // DateTime is the only type here named in the common namespace. It is registered in this
        // same literal mapping, so availability types that carry it can find its serializer
        // through this mapping.
        javax.xml.namespace.QName dateTimeClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");

	DateTime_LiteralSerializer dateTimeClass_ser = new DateTime_LiteralSerializer(dateTimeClass_QNAME, "", false);

        // The class is loaded from the common package, the same package the DateTime serializer is
        // imported from.
        registerSerializer( _tm1, dateTimeClass == null ? dateTimeClass = classForName("com.jalnorex.soap.prospect.api.common.DateTime") : dateTimeClass, dateTimeClass_QNAME, dateTimeClass_ser);

        // The operation names getAvailabilityCallerPermission and getAvailabilityCallerPermissions
        // differ only by the trailing "s". Each has its own request and response wrappers, so when
        // editing, keep every QName, class name and cache field on the matching side.
        javax.xml.namespace.QName availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");

	AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass_ser = new AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass == null ? availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct") : availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass, availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass_QNAME, availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass_ser);

        // Request type for enterprise availability summaries, kept apart from the
        // getEnterpriseAvailabilitySummary operation wrapper registered later.
        javax.xml.namespace.QName enterpriseAvailabilitySummaryRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummaryRequest");

	EnterpriseAvailabilitySummaryRequest_LiteralSerializer enterpriseAvailabilitySummaryRequestClass_ser = new EnterpriseAvailabilitySummaryRequest_LiteralSerializer(enterpriseAvailabilitySummaryRequestClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseAvailabilitySummaryRequestClass == null ? enterpriseAvailabilitySummaryRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummaryRequest") : enterpriseAvailabilitySummaryRequestClass, enterpriseAvailabilitySummaryRequestClass_QNAME, enterpriseAvailabilitySummaryRequestClass_ser);

        // Request type for remote instance availability; the getRemoteInstanceAvailability
        // wrappers that are registered separately are different classes with different QNames.
        javax.xml.namespace.QName remoteInstanceAvailabilityRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailabilityRequest");

	RemoteInstanceAvailabilityRequest_LiteralSerializer remoteInstanceAvailabilityRequestClass_ser = new RemoteInstanceAvailabilityRequest_LiteralSerializer(remoteInstanceAvailabilityRequestClass_QNAME, "", false);

        registerSerializer( _tm1, remoteInstanceAvailabilityRequestClass == null ? remoteInstanceAvailabilityRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest") : remoteInstanceAvailabilityRequestClass, remoteInstanceAvailabilityRequestClass_QNAME, remoteInstanceAvailabilityRequestClass_ser);

        // Response wrapper for getEnterpriseInstanceAvailability. Its request wrapper is
        // registered a few blocks below, so the pair is not adjacent in this method.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailabilityResponse");

	AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass_ser = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass == null ? availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct") : availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass, availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass_QNAME, availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass_ser);

        // AvailabilityInterval is registered here under the availability namespace with a local
        // name equal to its class name.
        javax.xml.namespace.QName availabilityIntervalClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");

	AvailabilityInterval_LiteralSerializer availabilityIntervalClass_ser = new AvailabilityInterval_LiteralSerializer(availabilityIntervalClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityIntervalClass == null ? availabilityIntervalClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval") : availabilityIntervalClass, availabilityIntervalClass_QNAME, availabilityIntervalClass_ser);

        // AvailabilityInformation follows the same pattern: one new serializer per call,
        // registered under its own QName.
        javax.xml.namespace.QName availabilityInformationClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");

	AvailabilityInformation_LiteralSerializer availabilityInformationClass_ser = new AvailabilityInformation_LiteralSerializer(availabilityInformationClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityInformationClass == null ? availabilityInformationClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityInformation") : availabilityInformationClass, availabilityInformationClass_QNAME, availabilityInformationClass_ser);

        // Response side of the plural getAvailabilityCallerPermissions operation; the singular
        // operation's response is registered separately, further down.
        javax.xml.namespace.QName availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissionsResponse");

	AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass_ser = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass == null ? availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct") : availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass, availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass_QNAME, availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass_ser);

        // Request wrapper for getEnterpriseInstanceAvailability; the bare operation name is the
        // element name the serializer is given.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");

	AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass_ser = new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass == null ? availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct") : availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass, availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass_QNAME, availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass_ser);

        // AvailableRemoteFileType is registered apart from RemoteFileType and
        // RemoteMissingFileType, each under its own local name.
        javax.xml.namespace.QName availableRemoteFileTypeClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteFileType");

	AvailableRemoteFileType_LiteralSerializer availableRemoteFileTypeClass_ser = new AvailableRemoteFileType_LiteralSerializer(availableRemoteFileTypeClass_QNAME, "", false);

        registerSerializer( _tm1, availableRemoteFileTypeClass == null ? availableRemoteFileTypeClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType") : availableRemoteFileTypeClass, availableRemoteFileTypeClass_QNAME, availableRemoteFileTypeClass_ser);

        // Here the QName local name, the serializer class and the loaded class all say
        // RemoteNonAvailableInstanceSummary, while the cache field and the local variables keep
        // the shorter remoteNonAvailableInstanceClass name.
        javax.xml.namespace.QName remoteNonAvailableInstanceClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceSummary");

	RemoteNonAvailableInstanceSummary_LiteralSerializer remoteNonAvailableInstanceClass_ser = new RemoteNonAvailableInstanceSummary_LiteralSerializer(remoteNonAvailableInstanceClass_QNAME, "", false);

        registerSerializer( _tm1, remoteNonAvailableInstanceClass == null ? remoteNonAvailableInstanceClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary") : remoteNonAvailableInstanceClass, remoteNonAvailableInstanceClass_QNAME, remoteNonAvailableInstanceClass_ser);

        // Request wrapper for getEnterpriseEntityAvailability; its response wrapper appears later,
        // under the suffixed name.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");

	AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass_ser = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass == null ? availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct") : availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass, availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass_QNAME, availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass_ser);

        // Request wrapper for the plural getAvailabilityCallerPermissions operation, distinct from
        // the singular one registered earlier.
        javax.xml.namespace.QName availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");

	AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass_ser = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass == null ? availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct") : availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass, availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass_QNAME, availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass_ser);

        // RemoteFileType is registered in the availability namespace, while RemoteFileTypeArray
        // further down is registered in the arrays namespace.
        javax.xml.namespace.QName remoteFileTypeClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");

	RemoteFileType_LiteralSerializer remoteFileTypeClass_ser = new RemoteFileType_LiteralSerializer(remoteFileTypeClass_QNAME, "", false);

        registerSerializer( _tm1, remoteFileTypeClass == null ? remoteFileTypeClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteFileType") : remoteFileTypeClass, remoteFileTypeClass_QNAME, remoteFileTypeClass_ser);

        // Registers AvailableEnterpriseInstance, one of the Available types named after their
        // classes.
        javax.xml.namespace.QName availableEnterpriseInstanceClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseInstance");

	AvailableEnterpriseInstance_LiteralSerializer availableEnterpriseInstanceClass_ser = new AvailableEnterpriseInstance_LiteralSerializer(availableEnterpriseInstanceClass_QNAME, "", false);

        registerSerializer( _tm1, availableEnterpriseInstanceClass == null ? availableEnterpriseInstanceClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance") : availableEnterpriseInstanceClass, availableEnterpriseInstanceClass_QNAME, availableEnterpriseInstanceClass_ser);

        // Registers AvailableRemoteInstance in the same way, with its own serializer object.
        javax.xml.namespace.QName availableRemoteInstanceClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteInstance");

	AvailableRemoteInstance_LiteralSerializer availableRemoteInstanceClass_ser = new AvailableRemoteInstance_LiteralSerializer(availableRemoteInstanceClass_QNAME, "", false);

        registerSerializer( _tm1, availableRemoteInstanceClass == null ? availableRemoteInstanceClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableRemoteInstance") : availableRemoteInstanceClass, availableRemoteInstanceClass_QNAME, availableRemoteInstanceClass_ser);

        // Request wrapper for getRemoteInstanceAvailability; the response wrapper is registered
        // further down.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");

	AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass_ser = new AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass == null ? availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct") : availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass, availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass_QNAME, availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass_ser);

        // The array QName sits in a separate arrays namespace whose path follows a package-like
        // layout, yet the Java class is loaded from the availability package. The namespace and
        // the class package need not match; only the Class and QName pair has to agree with its
        // serializer.
        javax.xml.namespace.QName availabilityCallerPermissionArrayClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "AvailabilityCallerPermissionArray");

	AvailabilityCallerPermissionArray_LiteralSerializer availabilityCallerPermissionArrayClass_ser = new AvailabilityCallerPermissionArray_LiteralSerializer(availabilityCallerPermissionArrayClass_QNAME, "", false);

        // As with every entry, the same serializer instance is later used to read this array back,
        // because registerSerializer casts it to Deserializer.
        registerSerializer( _tm1, availabilityCallerPermissionArrayClass == null ? availabilityCallerPermissionArrayClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermissionArray") : availabilityCallerPermissionArrayClass, availabilityCallerPermissionArrayClass_QNAME, availabilityCallerPermissionArrayClass_ser);

        // Request type for remote availability summaries, separate from the
        // getRemoteAvailabilitySummary operation wrapper registered earlier.
        javax.xml.namespace.QName remoteAvailabilitySummaryRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummaryRequest");

	RemoteAvailabilitySummaryRequest_LiteralSerializer remoteAvailabilitySummaryRequestClass_ser = new RemoteAvailabilitySummaryRequest_LiteralSerializer(remoteAvailabilitySummaryRequestClass_QNAME, "", false);

        registerSerializer( _tm1, remoteAvailabilitySummaryRequestClass == null ? remoteAvailabilitySummaryRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummaryRequest") : remoteAvailabilitySummaryRequestClass, remoteAvailabilitySummaryRequestClass_QNAME, remoteAvailabilitySummaryRequestClass_ser);

        // Second array type in the arrays namespace, keyed apart from the RemoteFileType element
        // class registered above.
        javax.xml.namespace.QName remoteFileTypeArrayClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "RemoteFileTypeArray");

	RemoteFileTypeArray_LiteralSerializer remoteFileTypeArrayClass_ser = new RemoteFileTypeArray_LiteralSerializer(remoteFileTypeArrayClass_QNAME, "", false);

        registerSerializer( _tm1, remoteFileTypeArrayClass == null ? remoteFileTypeArrayClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray") : remoteFileTypeArrayClass, remoteFileTypeArrayClass_QNAME, remoteFileTypeArrayClass_ser);

        // Response wrapper for the singular getAvailabilityCallerPermission operation; its request
        // wrapper was registered earlier.
        javax.xml.namespace.QName availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissionResponse");

	AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass_ser = new AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass == null ? availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct") : availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass, availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass_QNAME, availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass_ser);

        // Response wrapper for getEnterpriseEntityAvailability; together with the earlier request
        // wrapper it completes that operation's pair.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailabilityResponse");

	AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass_ser = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass == null ? availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct") : availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass, availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass_QNAME, availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass_ser);

        // Registers EnterpriseAvailabilitySummary, the plain data type, under its own class name.
        javax.xml.namespace.QName enterpriseAvailabilitySummaryClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummary");

	EnterpriseAvailabilitySummary_LiteralSerializer enterpriseAvailabilitySummaryClass_ser = new EnterpriseAvailabilitySummary_LiteralSerializer(enterpriseAvailabilitySummaryClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseAvailabilitySummaryClass == null ? enterpriseAvailabilitySummaryClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummary") : enterpriseAvailabilitySummaryClass, enterpriseAvailabilitySummaryClass_QNAME, enterpriseAvailabilitySummaryClass_ser);

        // Request wrapper for getEnterpriseAvailabilitySummary; its response wrapper is among the
        // last registrations.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");

	AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass_ser = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass == null ? availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct") : availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass, availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass_QNAME, availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass_ser);

        // Registers AvailabilityTimeScope; nothing in this method ties it to any other entry
        // beyond sharing the mapping.
        javax.xml.namespace.QName availabilityTimeScopeClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");

	AvailabilityTimeScope_LiteralSerializer availabilityTimeScopeClass_ser = new AvailabilityTimeScope_LiteralSerializer(availabilityTimeScopeClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityTimeScopeClass == null ? availabilityTimeScopeClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope") : availabilityTimeScopeClass, availabilityTimeScopeClass_QNAME, availabilityTimeScopeClass_ser);

        // Request wrapper for getRemoteNonAvailableInstanceSummary; its response wrapper was the
        // second registration in this method.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");

	AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass_ser = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass == null ? availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct") : availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass_QNAME, availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass_ser);

        // Registers RemoteAvailabilitySummary, separate from its request type and from the
        // operation wrappers.
        javax.xml.namespace.QName remoteAvailabilitySummaryClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummary");

	RemoteAvailabilitySummary_LiteralSerializer remoteAvailabilitySummaryClass_ser = new RemoteAvailabilitySummary_LiteralSerializer(remoteAvailabilitySummaryClass_QNAME, "", false);

        registerSerializer( _tm1, remoteAvailabilitySummaryClass == null ? remoteAvailabilitySummaryClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteAvailabilitySummary") : remoteAvailabilitySummaryClass, remoteAvailabilitySummaryClass_QNAME, remoteAvailabilitySummaryClass_ser);

        // Request type for enterprise entity availability, keyed apart from
        // EnterpriseEntityAvailability registered earlier.
        javax.xml.namespace.QName enterpriseEntityAvailabilityRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailabilityRequest");

	EnterpriseEntityAvailabilityRequest_LiteralSerializer enterpriseEntityAvailabilityRequestClass_ser = new EnterpriseEntityAvailabilityRequest_LiteralSerializer(enterpriseEntityAvailabilityRequestClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseEntityAvailabilityRequestClass == null ? enterpriseEntityAvailabilityRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseEntityAvailabilityRequest") : enterpriseEntityAvailabilityRequestClass, enterpriseEntityAvailabilityRequestClass_QNAME, enterpriseEntityAvailabilityRequestClass_ser);

        // Registers RemoteInstanceAvailability, the data type, not the operation wrapper of a
        // similar name.
        javax.xml.namespace.QName remoteInstanceAvailabilityClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailability");

	RemoteInstanceAvailability_LiteralSerializer remoteInstanceAvailabilityClass_ser = new RemoteInstanceAvailability_LiteralSerializer(remoteInstanceAvailabilityClass_QNAME, "", false);

        registerSerializer( _tm1, remoteInstanceAvailabilityClass == null ? remoteInstanceAvailabilityClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailability") : remoteInstanceAvailabilityClass, remoteInstanceAvailabilityClass_QNAME, remoteInstanceAvailabilityClass_ser);

        // Registers AvailableEnterpriseEntity alongside the other Available types.
        javax.xml.namespace.QName availableEnterpriseEntityClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseEntity");

	AvailableEnterpriseEntity_LiteralSerializer availableEnterpriseEntityClass_ser = new AvailableEnterpriseEntity_LiteralSerializer(availableEnterpriseEntityClass_QNAME, "", false);

        registerSerializer( _tm1, availableEnterpriseEntityClass == null ? availableEnterpriseEntityClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseEntity") : availableEnterpriseEntityClass, availableEnterpriseEntityClass_QNAME, availableEnterpriseEntityClass_ser);

        // Response wrapper for getRemoteInstanceAvailability, pairing with the request wrapper
        // registered earlier.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailabilityResponse");

	AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass_ser = new AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass == null ? availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct") : availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass, availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass_QNAME, availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass_ser);

        // Response wrapper for getRemoteAvailabilitySummary, pairing with the request wrapper
        // registered near the start.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummaryResponse");

	AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass_ser = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass == null ? availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct") : availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass, availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass_QNAME, availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass_ser);

        // Response wrapper for getRemoteFileTypes; with it, both wrappers of that operation are
        // registered.
        javax.xml.namespace.QName availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypesResponse");

	AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass_ser = new AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass == null ? availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct") : availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass, availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass_QNAME, availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass_ser);

        // Request type for enterprise instance availability; its data type counterpart is the
        // final registration.
        javax.xml.namespace.QName enterpriseInstanceAvailabilityRequestClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailabilityRequest");

	EnterpriseInstanceAvailabilityRequest_LiteralSerializer enterpriseInstanceAvailabilityRequestClass_ser = new EnterpriseInstanceAvailabilityRequest_LiteralSerializer(enterpriseInstanceAvailabilityRequestClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseInstanceAvailabilityRequestClass == null ? enterpriseInstanceAvailabilityRequestClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseInstanceAvailabilityRequest") : enterpriseInstanceAvailabilityRequestClass, enterpriseInstanceAvailabilityRequestClass_QNAME, enterpriseInstanceAvailabilityRequestClass_ser);

        // The single AvailabilityCallerPermission type, distinct from
        // AvailabilityCallerPermissionArray registered in the arrays namespace.
        javax.xml.namespace.QName availabilityCallerPermissionClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");

	AvailabilityCallerPermission_LiteralSerializer availabilityCallerPermissionClass_ser = new AvailabilityCallerPermission_LiteralSerializer(availabilityCallerPermissionClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityCallerPermissionClass == null ? availabilityCallerPermissionClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission") : availabilityCallerPermissionClass, availabilityCallerPermissionClass_QNAME, availabilityCallerPermissionClass_ser);

        // Registers RemoteMissingInstance in the availability namespace.
        javax.xml.namespace.QName remoteMissingInstanceClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingInstance");

	RemoteMissingInstance_LiteralSerializer remoteMissingInstanceClass_ser = new RemoteMissingInstance_LiteralSerializer(remoteMissingInstanceClass_QNAME, "", false);

        registerSerializer( _tm1, remoteMissingInstanceClass == null ? remoteMissingInstanceClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteMissingInstance") : remoteMissingInstanceClass, remoteMissingInstanceClass_QNAME, remoteMissingInstanceClass_ser);

        // Registers RemoteMissingFileType, separate from the available and plain remote file
        // types.
        javax.xml.namespace.QName remoteMissingFileTypeClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingFileType");

	RemoteMissingFileType_LiteralSerializer remoteMissingFileTypeClass_ser = new RemoteMissingFileType_LiteralSerializer(remoteMissingFileTypeClass_QNAME, "", false);

        registerSerializer( _tm1, remoteMissingFileTypeClass == null ? remoteMissingFileTypeClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType") : remoteMissingFileTypeClass, remoteMissingFileTypeClass_QNAME, remoteMissingFileTypeClass_ser);

        // Response wrapper for getEnterpriseAvailabilitySummary, matching its earlier request
        // wrapper.
        javax.xml.namespace.QName availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummaryResponse");

	AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass_ser = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass_QNAME, "", false);

        registerSerializer( _tm1, availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass == null ? availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct") : availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass, availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass_QNAME, availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass_ser);

        // Last of the 47 registrations. Once it runs, every cache field has been set, so a later
        // call makes no Class.forName calls at all.
        javax.xml.namespace.QName enterpriseInstanceAvailabilityClass_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailability");

	EnterpriseInstanceAvailability_LiteralSerializer enterpriseInstanceAvailabilityClass_ser = new EnterpriseInstanceAvailability_LiteralSerializer(enterpriseInstanceAvailabilityClass_QNAME, "", false);

        registerSerializer( _tm1, enterpriseInstanceAvailabilityClass == null ? enterpriseInstanceAvailabilityClass = classForName("com.jalnorex.soap.prospect.api.availability.EnterpriseInstanceAvailability") : enterpriseInstanceAvailabilityClass, enterpriseInstanceAvailabilityClass_QNAME, enterpriseInstanceAvailabilityClass_ser);

        // The registry is returned with no further changes; all additions were made through the
        // mapping fetched from it.
        return (_registry);
    }
    
    /**
     * Binds one Java class and QName pair in the given mapping. The serializer is passed as a
     * Serializer but must also implement Deserializer, because the same object is used in both
     * directions.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping _tm, java.lang.Class javaType, javax.xml.namespace.QName xmlType, Serializer ser)
    {
	// Both factories wrap the same object, so the runtime gets one shared instance for marshalling
	// and unmarshalling this type. If the object does not implement Deserializer, the cast throws
	// ClassCastException before register is reached, and nothing is registered for that pair.
	_tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }

    /**
     * Loads a class by its fully qualified name and returns it, never null. It turns a missing
     * class into an unchecked error, so the conditional expressions in getRegistry can call it
     * without try blocks.
     */
    static Class classForName(java.lang.String name)
    {
	Class cls = null;

	try {
	    // Class.forName with one argument uses the class loader of this registry class and
	    // initializes the loaded class, so the loaded class's static initializers run at this
	    // point. An exception thrown by them propagates out of this method unchanged.
	    cls = java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    // The checked ClassNotFoundException is turned into NoClassDefFoundError carrying only the
	    // original message, which ends getRegistry at the registration being attempted.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}

	return cls;
    }
}
