/*
 * Fills a JAX-RPC type mapping registry so that 47 Java types of the availability API can be
 * written to and read from literal XML. getRegistry takes the mapping for the empty encoding
 * style. For each type it builds a QName, constructs one literal serializer and passes the Java
 * Class, QName and serializer to registerSerializer. That helper wraps the single serializer
 * object in both a serializer factory and a deserializer factory, so one instance covers both
 * directions. Classes are resolved by classForName on first need and cached in static fields;
 * later getRegistry calls reuse them but still create fresh serializers.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray_LiteralSerializer;
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray_LiteralSerializer;
import com.jalnorex.prospect.api.common.DateTime_LiteralSerializer;
import com.jalnorex.prospect.api.datasource.DataSourceId_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Keeps no per-instance state: the only fields are the static Class caches at the end, so a Class
 * resolved during one instance's getRegistry call is reused by every instance loaded by the same
 * class loader.
 */
public class AvailabilityManager_SerializerRegistry implements SerializerConstants {

    /**
     * Eighteen of the 47 registrations are request and response wrappers for nine operations, and
     * the other 29 are standalone types. If any class name fails to load, classForName throws
     * NoClassDefFoundError partway through and no registry is returned. Class fields cached before
     * that failure stay set.
     */
    public TypeMappingRegistry getRegistry() {
        // Every registration below goes into one mapping taken from this registry, and this same
        // registry object is the return value, so callers receive whatever it already held plus
        // the 47 additions.
        TypeMappingRegistry registry =
                BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // The empty encoding-style key selects the literal mapping. This one TypeMapping receives
        // all 47 register calls, so each Java type here is bound only in that mapping.
        TypeMapping mapping = registry.getTypeMapping("");
        // register serializer for type EnterpriseInstanceAvailability
        QName qName1 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailability");
        // Every serializer is built from its element QName, an empty string and false. The
        // resulting object must also implement Deserializer, because registerSerializer casts it.
        // A serializer class that did not would throw ClassCastException in registerSerializer
        // during this method.
        Serializer ser1 =
                new EnterpriseInstanceAvailability_LiteralSerializer(qName1,
                        "",
                        false);
        // The ternary loads the Class only while the static field is null, storing it and passing
        // it on in one expression. For example, the first call finds
        // enterpriseInstanceAvailabilityClass null, calls classForName and caches the result. A
        // second call then passes the cached Class without calling Class.forName again.
        registerSerializer(mapping,
                (enterpriseInstanceAvailabilityClass == null)?((enterpriseInstanceAvailabilityClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailability"))):enterpriseInstanceAvailabilityClass,
                qName1,
                ser1);
        // register serializer for type AvailableEnterpriseDataSource
        QName qName2 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseDataSource");
        Serializer ser2 =
                new AvailableEnterpriseDataSource_LiteralSerializer(qName2,
                        "",
                        false);
        // The class is named only as a string, so a typo there compiles fine and shows up only at
        // run time as NoClassDefFoundError from classForName. The rest of the registry is then
        // never returned.
        registerSerializer(mapping,
                (availableEnterpriseDataSourceClass == null)?((availableEnterpriseDataSourceClass = classForName("com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource"))):availableEnterpriseDataSourceClass,
                qName2,
                ser2);
        // register serializer for type RemoteMissingFileType
        QName qName3 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingFileType");
        // RemoteMissingFileType is its own registration, separate from RemoteFileType at qName44
        // and AvailableRemoteFileType at qName34. Each register call binds exactly one Java class
        // to one QName, so none of them can stand in for another.
        Serializer ser3 =
                new RemoteMissingFileType_LiteralSerializer(qName3,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteMissingFileTypeClass == null)?((remoteMissingFileTypeClass = classForName("com.jalnorex.prospect.api.availability.RemoteMissingFileType"))):remoteMissingFileTypeClass,
                qName3,
                ser3);
        // register serializer for type AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct
        QName qName4 =
                new QName("", "getRemoteNonAvailableInstanceSummaryResponse");
        // Response wrappers use an empty namespace and the operation name plus Response, while
        // request wrappers sit in the availability namespace under the bare operation name. For
        // getRemoteNonAvailableInstanceSummary this gives QName("",
        // "getRemoteNonAvailableInstanceSummaryResponse") here, and the availability-namespace
        // local name "getRemoteNonAvailableInstanceSummary" at qName8.
        Serializer ser4 =
                new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(qName4,
                        "",
                        false);
        // The ResponseStruct is loaded by reflection from this literal, so renaming or moving that
        // class also needs the string changed. The compiler will not flag it, and the mismatch
        // surfaces only as NoClassDefFoundError when getRegistry runs.
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass == null)?((availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct"))):availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass,
                qName4,
                ser4);
        // register serializer for type RemoteAvailabilitySummary
        QName qName5 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummary");
        // RemoteAvailabilitySummary is the data type. Its request data type follows at qName7, and
        // the getRemoteAvailabilitySummary operation wrappers that refer to these names are at
        // qName25 and qName22.
        Serializer ser5 =
                new RemoteAvailabilitySummary_LiteralSerializer(qName5,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteAvailabilitySummaryClass == null)?((remoteAvailabilitySummaryClass = classForName("com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary"))):remoteAvailabilitySummaryClass,
                qName5,
                ser5);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct
        QName qName6 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseInstanceAvailability");
        // Request wrappers are keyed by the operation name itself.
        // getEnterpriseInstanceAvailability has its RequestStruct here and its ResponseStruct at
        // qName27, and each message maps only through its own registration.
        Serializer ser6 =
                new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct_LiteralSerializer(qName6,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass == null)?((availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct"))):availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass,
                qName6,
                ser6);
        // register serializer for type RemoteAvailabilitySummaryRequest
        QName qName7 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummaryRequest");
        // RemoteAvailabilitySummaryRequest is a data type keyed by its type name, distinct from
        // the getRemoteAvailabilitySummary request wrapper at qName25, which is keyed by the
        // operation name.
        Serializer ser7 =
                new RemoteAvailabilitySummaryRequest_LiteralSerializer(qName7,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteAvailabilitySummaryRequestClass == null)?((remoteAvailabilitySummaryRequestClass = classForName("com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest"))):remoteAvailabilitySummaryRequestClass,
                qName7,
                ser7);
        // register serializer for type AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct
        QName qName8 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteNonAvailableInstanceSummary");
        // Request wrapper for getRemoteNonAvailableInstanceSummary, keyed by the operation name in
        // the availability namespace; its response was registered earlier with qName4.
        Serializer ser8 =
                new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(qName8,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass == null)?((availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct"))):availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass,
                qName8,
                ser8);
        // register serializer for type AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct
        QName qName9 =
                new QName("", "getRemoteInstanceAvailabilityResponse");
        // The response for getRemoteInstanceAvailability is registered here, while its request
        // wrapper comes last, at qName47. The registrations in this method are not grouped by
        // operation, so a pair has to be found by name, not by position.
        Serializer ser9 =
                new AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(qName9,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass == null)?((availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct"))):availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass,
                qName9,
                ser9);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct
        QName qName10 =
                new QName("", "getEnterpriseAvailabilitySummaryResponse");
        // Response wrapper of getEnterpriseAvailabilitySummary, in the empty namespace. Its
        // request wrapper is at qName13, and the data types EnterpriseAvailabilitySummary and
        // EnterpriseAvailabilitySummaryRequest are at qName46 and qName30.
        Serializer ser10 =
                new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(qName10,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass == null)?((availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct"))):availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass,
                qName10,
                ser10);
        // register serializer for type DateTime
        QName qName11 =
                new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
        // DateTime's serializer is imported from the common package, and its QName uses the common
        // namespace rather than the availability one. This registry therefore maps that shared
        // type under its own namespace.
        Serializer ser11 =
                new DateTime_LiteralSerializer(qName11,
                        "",
                        false);
        // The class string points outside the availability package, to the common package where
        // DateTime_LiteralSerializer is imported from. LocalizedException and DataSourceId follow
        // the same cross-package pattern.
        registerSerializer(mapping,
                (dateTimeClass == null)?((dateTimeClass = classForName("com.jalnorex.prospect.api.common.DateTime"))):dateTimeClass,
                qName11,
                ser11);
        // register serializer for type AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct
        QName qName12 =
                new QName("", "getAvailabilityCallerPermissionsResponse");
        // getAvailabilityCallerPermissions (plural) and getAvailabilityCallerPermission (singular)
        // are separate operations with separate wrappers. The plural one uses qName12 and qName26,
        // the singular one qName19 and qName36, so changing one leaves the other's mappings
        // untouched.
        Serializer ser12 =
                new AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(qName12,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass == null)?((availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct"))):availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass,
                qName12,
                ser12);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct
        QName qName13 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseAvailabilitySummary");
        // Request wrapper of getEnterpriseAvailabilitySummary. Its QName carries the availability
        // namespace while the response at qName10 has none, so the two keys differ by namespace as
        // well as by the Response suffix.
        Serializer ser13 =
                new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(qName13,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass == null)?((availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct"))):availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass,
                qName13,
                ser13);
        // register serializer for type AvailabilityInterval
        QName qName14 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
        Serializer ser14 =
                new AvailabilityInterval_LiteralSerializer(qName14,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityIntervalClass == null)?((availabilityIntervalClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityInterval"))):availabilityIntervalClass,
                qName14,
                ser14);
        // register serializer for type AvailableRemoteInstance
        QName qName15 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteInstance");
        // AvailableRemoteInstance and AvailableEnterpriseInstance at qName35 are separate
        // registrations, each with its own serializer object and its own cached Class field.
        Serializer ser15 =
                new AvailableRemoteInstance_LiteralSerializer(qName15,
                        "",
                        false);
        registerSerializer(mapping,
                (availableRemoteInstanceClass == null)?((availableRemoteInstanceClass = classForName("com.jalnorex.prospect.api.availability.AvailableRemoteInstance"))):availableRemoteInstanceClass,
                qName15,
                ser15);
        // register serializer for type EnterpriseEntityAvailabilityRequest
        QName qName16 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailabilityRequest");
        Serializer ser16 =
                new EnterpriseEntityAvailabilityRequest_LiteralSerializer(qName16,
                        "",
                        false);
        registerSerializer(mapping,
                (enterpriseEntityAvailabilityRequestClass == null)?((enterpriseEntityAvailabilityRequestClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseEntityAvailabilityRequest"))):enterpriseEntityAvailabilityRequestClass,
                qName16,
                ser16);
        // register serializer for type EnterpriseEntityAvailability
        QName qName17 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailability");
        // EnterpriseEntityAvailability pairs by name with its request data type at qName16. Each
        // of the two has its own static Class cache and its own serializer.
        Serializer ser17 =
                new EnterpriseEntityAvailability_LiteralSerializer(qName17,
                        "",
                        false);
        registerSerializer(mapping,
                (enterpriseEntityAvailabilityClass == null)?((enterpriseEntityAvailabilityClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseEntityAvailability"))):enterpriseEntityAvailabilityClass,
                qName17,
                ser17);
        // register serializer for type RemoteInstanceAvailabilityRequest
        QName qName18 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailabilityRequest");
        Serializer ser18 =
                new RemoteInstanceAvailabilityRequest_LiteralSerializer(qName18,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteInstanceAvailabilityRequestClass == null)?((remoteInstanceAvailabilityRequestClass = classForName("com.jalnorex.prospect.api.availability.RemoteInstanceAvailabilityRequest"))):remoteInstanceAvailabilityRequestClass,
                qName18,
                ser18);
        // register serializer for type AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct
        QName qName19 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermission");
        // Request wrapper of the singular getAvailabilityCallerPermission operation, whose
        // response is at qName36. It is distinct from the plural operation's request at qName26.
        Serializer ser19 =
                new AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct_LiteralSerializer(qName19,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass == null)?((availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct"))):availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass,
                qName19,
                ser19);
        // register serializer for type RemoteInstanceAvailability
        QName qName20 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailability");
        // RemoteInstanceAvailability and its request data type at qName18 are distinct
        // registrations. The getRemoteInstanceAvailability wrappers that name them are at qName47
        // and qName9.
        Serializer ser20 =
                new RemoteInstanceAvailability_LiteralSerializer(qName20,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteInstanceAvailabilityClass == null)?((remoteInstanceAvailabilityClass = classForName("com.jalnorex.prospect.api.availability.RemoteInstanceAvailability"))):remoteInstanceAvailabilityClass,
                qName20,
                ser20);
        // register serializer for type AvailableEnterpriseEntity
        QName qName21 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseEntity");
        Serializer ser21 =
                new AvailableEnterpriseEntity_LiteralSerializer(qName21,
                        "",
                        false);
        registerSerializer(mapping,
                (availableEnterpriseEntityClass == null)?((availableEnterpriseEntityClass = classForName("com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity"))):availableEnterpriseEntityClass,
                qName21,
                ser21);
        // register serializer for type AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct
        QName qName22 =
                new QName("", "getRemoteAvailabilitySummaryResponse");
        // Response wrapper of getRemoteAvailabilitySummary, in the empty namespace; its request
        // wrapper at qName25 follows two unrelated types.
        Serializer ser22 =
                new AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(qName22,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass == null)?((availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct"))):availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass,
                qName22,
                ser22);
        // register serializer for type LocalizedException
        QName qName23 =
                new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        // LocalizedException's serializer comes from the common exception package and uses the
        // exception namespace. Because it sits in the same literal mapping, this registry reads
        // and writes it like the other types.
        Serializer ser23 =
                new LocalizedException_LiteralSerializer(qName23,
                        "",
                        false);
        registerSerializer(mapping,
                (localizedExceptionClass == null)?((localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException"))):localizedExceptionClass,
                qName23,
                ser23);
        // register serializer for type AvailabilityInformation
        QName qName24 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");
        // For plain data types such as AvailabilityInformation, the QName local part equals the
        // simple class name, while the Java class is given by its full name for loading. The
        // wrapper types break that rule, since their local parts are operation names.
        Serializer ser24 =
                new AvailabilityInformation_LiteralSerializer(qName24,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityInformationClass == null)?((availabilityInformationClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityInformation"))):availabilityInformationClass,
                qName24,
                ser24);
        // register serializer for type AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct
        QName qName25 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteAvailabilitySummary");
        Serializer ser25 =
                new AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(qName25,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass == null)?((availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct"))):availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass,
                qName25,
                ser25);
        // register serializer for type AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct
        QName qName26 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getAvailabilityCallerPermissions");
        // Request wrapper of the plural getAvailabilityCallerPermissions; its response counterpart
        // uses qName12.
        Serializer ser26 =
                new AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(qName26,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass == null)?((availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct"))):availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass,
                qName26,
                ser26);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct
        QName qName27 =
                new QName("", "getEnterpriseInstanceAvailabilityResponse");
        // Response wrapper of getEnterpriseInstanceAvailability, paired with the request at
        // qName6. Its Class has its own static field, so once one getRegistry call has stored it,
        // no later call loads it again.
        Serializer ser27 =
                new AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct_LiteralSerializer(qName27,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass == null)?((availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct"))):availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass,
                qName27,
                ser27);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct
        QName qName28 =
                new QName("", "getEnterpriseEntityAvailabilityResponse");
        // Response wrapper of getEnterpriseEntityAvailability, placed right after the
        // getEnterpriseInstanceAvailability one; its request wrapper comes much later at qName43.
        Serializer ser28 =
                new AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct_LiteralSerializer(qName28,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass == null)?((availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct"))):availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass,
                qName28,
                ser28);
        // register serializer for type RemoteNonAvailableInstanceRequest
        QName qName29 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceRequest");
        Serializer ser29 =
                new RemoteNonAvailableInstanceRequest_LiteralSerializer(qName29,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteNonAvailableInstanceRequestClass == null)?((remoteNonAvailableInstanceRequestClass = classForName("com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest"))):remoteNonAvailableInstanceRequestClass,
                qName29,
                ser29);
        // register serializer for type EnterpriseAvailabilitySummaryRequest
        QName qName30 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummaryRequest");
        // EnterpriseAvailabilitySummaryRequest and the next type,
        // EnterpriseInstanceAvailabilityRequest, are plain request data types in the availability
        // namespace. They are distinct from the operation wrappers, whose QNames are bare
        // operation names.
        Serializer ser30 =
                new EnterpriseAvailabilitySummaryRequest_LiteralSerializer(qName30,
                        "",
                        false);
        registerSerializer(mapping,
                (enterpriseAvailabilitySummaryRequestClass == null)?((enterpriseAvailabilitySummaryRequestClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummaryRequest"))):enterpriseAvailabilitySummaryRequestClass,
                qName30,
                ser30);
        // register serializer for type EnterpriseInstanceAvailabilityRequest
        QName qName31 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseInstanceAvailabilityRequest");
        Serializer ser31 =
                new EnterpriseInstanceAvailabilityRequest_LiteralSerializer(qName31,
                        "",
                        false);
        registerSerializer(mapping,
                (enterpriseInstanceAvailabilityRequestClass == null)?((enterpriseInstanceAvailabilityRequestClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailabilityRequest"))):enterpriseInstanceAvailabilityRequestClass,
                qName31,
                ser31);
        // register serializer for type AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct
        QName qName32 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteFileTypes");
        Serializer ser32 =
                new AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(qName32,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteFileTypes_RequestStructClass == null)?((availabilityManagerSEI_getRemoteFileTypes_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct"))):availabilityManagerSEI_getRemoteFileTypes_RequestStructClass,
                qName32,
                ser32);
        // register serializer for type AvailabilityCallerPermission
        QName qName33 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");
        // This registers the single element type AvailabilityCallerPermission. Its array type is a
        // separate registration at qName37, under a different namespace and Java package.
        Serializer ser33 =
                new AvailabilityCallerPermission_LiteralSerializer(qName33,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityCallerPermissionClass == null)?((availabilityCallerPermissionClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityCallerPermission"))):availabilityCallerPermissionClass,
                qName33,
                ser33);
        // register serializer for type AvailableRemoteFileType
        QName qName34 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteFileType");
        // AvailableRemoteFileType is one of three file-type classes registered here, the others
        // being RemoteFileType at qName44 and RemoteMissingFileType at qName3.
        Serializer ser34 =
                new AvailableRemoteFileType_LiteralSerializer(qName34,
                        "",
                        false);
        registerSerializer(mapping,
                (availableRemoteFileTypeClass == null)?((availableRemoteFileTypeClass = classForName("com.jalnorex.prospect.api.availability.AvailableRemoteFileType"))):availableRemoteFileTypeClass,
                qName34,
                ser34);
        // register serializer for type AvailableEnterpriseInstance
        QName qName35 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseInstance");
        Serializer ser35 =
                new AvailableEnterpriseInstance_LiteralSerializer(qName35,
                        "",
                        false);
        registerSerializer(mapping,
                (availableEnterpriseInstanceClass == null)?((availableEnterpriseInstanceClass = classForName("com.jalnorex.prospect.api.availability.AvailableEnterpriseInstance"))):availableEnterpriseInstanceClass,
                qName35,
                ser35);
        // register serializer for type AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct
        QName qName36 =
                new QName("", "getAvailabilityCallerPermissionResponse");
        // Response wrapper of the singular getAvailabilityCallerPermission, whose request wrapper
        // uses qName19.
        Serializer ser36 =
                new AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(qName36,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass == null)?((availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct"))):availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass,
                qName36,
                ser36);
        // register serializer for type AvailabilityCallerPermissionArray
        QName qName37 =
                new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "AvailabilityCallerPermissionArray");
        // Array types live in an arrays namespace whose path mirrors the Java package, and their
        // classes sit in the nested _arrays package. Their serializers are imported from there
        // rather than taken from the availability package.
        Serializer ser37 =
                new AvailabilityCallerPermissionArray_LiteralSerializer(qName37,
                        "",
                        false);
        // The string passed to classForName repeats the package path under _arrays, so it must
        // match that nested package exactly or loading fails with NoClassDefFoundError.
        registerSerializer(mapping,
                (availabilityCallerPermissionArrayClass == null)?((availabilityCallerPermissionArrayClass = classForName("com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray"))):availabilityCallerPermissionArrayClass,
                qName37,
                ser37);
        // register serializer for type DataSourceId
        QName qName38 =
                new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
        // DataSourceId comes from the datasource package and namespace. Like DateTime and
        // LocalizedException, its serializer is imported, whereas the availability-package
        // serializers are used unqualified from this package.
        Serializer ser38 =
                new DataSourceId_LiteralSerializer(qName38,
                        "",
                        false);
        registerSerializer(mapping,
                (dataSourceIdClass == null)?((dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId"))):dataSourceIdClass,
                qName38,
                ser38);
        // register serializer for type AvailabilityTimeScope
        QName qName39 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
        // AvailabilityTimeScope is mapped under the availability namespace like the other plain
        // data types. Its serializer, like every one here, is created anew on each getRegistry
        // call; only the Class lookup is cached.
        Serializer ser39 =
                new AvailabilityTimeScope_LiteralSerializer(qName39,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityTimeScopeClass == null)?((availabilityTimeScopeClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityTimeScope"))):availabilityTimeScopeClass,
                qName39,
                ser39);
        // register serializer for type RemoteFileTypeArray
        QName qName40 =
                new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "RemoteFileTypeArray");
        // RemoteFileTypeArray is the second of the two array types, also in the arrays namespace
        // and the _arrays package; RemoteFileType itself is registered at qName44.
        Serializer ser40 =
                new RemoteFileTypeArray_LiteralSerializer(qName40,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteFileTypeArrayClass == null)?((remoteFileTypeArrayClass = classForName("com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray"))):remoteFileTypeArrayClass,
                qName40,
                ser40);
        // register serializer for type RemoteNonAvailableInstanceSummary
        QName qName41 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceSummary");
        // RemoteNonAvailableInstanceSummary is the data type. The operation named after it has
        // wrappers at qName8 and qName4, and the request data type
        // RemoteNonAvailableInstanceRequest is at qName29.
        Serializer ser41 =
                new RemoteNonAvailableInstanceSummary_LiteralSerializer(qName41,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteNonAvailableInstanceSummaryClass == null)?((remoteNonAvailableInstanceSummaryClass = classForName("com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceSummary"))):remoteNonAvailableInstanceSummaryClass,
                qName41,
                ser41);
        // register serializer for type AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct
        QName qName42 =
                new QName("", "getRemoteFileTypesResponse");
        // Response wrapper of getRemoteFileTypes, in the empty namespace; its request wrapper at
        // qName32 is keyed in the availability namespace with local name getRemoteFileTypes.
        Serializer ser42 =
                new AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(qName42,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass == null)?((availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct"))):availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass,
                qName42,
                ser42);
        // register serializer for type AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct
        QName qName43 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getEnterpriseEntityAvailability");
        // Request wrapper of getEnterpriseEntityAvailability, whose response uses qName28.
        // EnterpriseEntityAvailabilityRequest and EnterpriseEntityAvailability at qName16 and
        // qName17 are separate data types.
        Serializer ser43 =
                new AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(qName43,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass == null)?((availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct"))):availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass,
                qName43,
                ser43);
        // register serializer for type RemoteFileType
        QName qName44 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
        Serializer ser44 =
                new RemoteFileType_LiteralSerializer(qName44,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteFileTypeClass == null)?((remoteFileTypeClass = classForName("com.jalnorex.prospect.api.availability.RemoteFileType"))):remoteFileTypeClass,
                qName44,
                ser44);
        // register serializer for type RemoteMissingInstance
        QName qName45 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingInstance");
        // RemoteMissingInstance is registered independently of RemoteMissingFileType at qName3,
        // each with its own QName, serializer and cached Class.
        Serializer ser45 =
                new RemoteMissingInstance_LiteralSerializer(qName45,
                        "",
                        false);
        registerSerializer(mapping,
                (remoteMissingInstanceClass == null)?((remoteMissingInstanceClass = classForName("com.jalnorex.prospect.api.availability.RemoteMissingInstance"))):remoteMissingInstanceClass,
                qName45,
                ser45);
        // register serializer for type EnterpriseAvailabilitySummary
        QName qName46 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummary");
        Serializer ser46 =
                new EnterpriseAvailabilitySummary_LiteralSerializer(qName46,
                        "",
                        false);
        registerSerializer(mapping,
                (enterpriseAvailabilitySummaryClass == null)?((enterpriseAvailabilitySummaryClass = classForName("com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummary"))):enterpriseAvailabilitySummaryClass,
                qName46,
                ser46);
        // register serializer for type AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct
        QName qName47 =
                new QName("http://soap.jalnorex.com/ndk/api/availability", "getRemoteInstanceAvailability");
        // Last of the 47 registrations: the getRemoteInstanceAvailability request wrapper, whose
        // response uses qName9. Any type added after it needs its own QName, serializer, register
        // call and new static Class field.
        Serializer ser47 =
                new AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct_LiteralSerializer(qName47,
                        "",
                        false);
        registerSerializer(mapping,
                (availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass == null)?((availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass = classForName("com.jalnorex.prospect.api.availability.AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct"))):availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass,
                qName47,
                ser47);
        // The returned registry holds the literal mapping with all 47 entries. Nothing here keeps
        // a reference to it, so each call's serializer objects belong only to the registry that
        // call returns.
        return registry;
    }

    /**
     * Binds one Java class to one XML type in the given mapping, using the same serializer object
     * for writing and reading. It returns nothing, and a failed cast or register call propagates
     * straight to getRegistry.
     */
    private static void registerSerializer(
            TypeMapping mapping,
            Class type,
            QName xmlType,
            Serializer ser) {
        // The singleton factory wraps the one ser instance, so the serializer obtained for this
        // pair is that same object each time, not a new one per use.
        SerializerFactory fac =
                new SingletonSerializerFactory(ser);
        // The cast relies on each literal serializer also implementing Deserializer. A ser that
        // did not would throw ClassCastException here, before anything is registered for this
        // pair.
        Deserializer deser =
                (Deserializer)ser;

        // Both factories go in under the same (type, xmlType) pair. A lookup for that Java class
        // and QName therefore finds a serializer factory and a deserializer factory backed by the
        // same object.
        mapping.register(type, xmlType, fac,
                new SingletonDeserializerFactory(deser));
    }

    /**
     * Loads a class by its fully qualified name through Class.forName, which uses this class's
     * defining loader and initializes the class. It is static and package-private so getRegistry
     * can call it inline inside each caching ternary.
     */
    static Class classForName(String name) {
        try {
            // Class.forName also runs the class's static initializers on first load, so a failure
            // in one of them surfaces here during getRegistry, as an ExceptionInInitializerError,
            // rather than later.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is turned into NoClassDefFoundError, an
            // unchecked Error, and getRegistry needs no throws clause. Only the exception's
            // message is carried into the new error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * There is one cache field per registration, declared in the same order as the registrations
     * in getRegistry. Each starts null, is set the first time its registration runs, and is never
     * reset to null.
     */
    static Class enterpriseInstanceAvailabilityClass;
    static Class availableEnterpriseDataSourceClass;
    static Class remoteMissingFileTypeClass;
    static Class availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStructClass;
    static Class remoteAvailabilitySummaryClass;
    static Class availabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStructClass;
    static Class remoteAvailabilitySummaryRequestClass;
    static Class availabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStructClass;
    static Class availabilityManagerSEI_getRemoteInstanceAvailability_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStructClass;
    static Class dateTimeClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStructClass;
    static Class availabilityIntervalClass;
    static Class availableRemoteInstanceClass;
    static Class enterpriseEntityAvailabilityRequestClass;
    static Class enterpriseEntityAvailabilityClass;
    static Class remoteInstanceAvailabilityRequestClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermission_RequestStructClass;
    static Class remoteInstanceAvailabilityClass;
    static Class availableEnterpriseEntityClass;
    static Class availabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStructClass;
    static Class localizedExceptionClass;
    static Class availabilityInformationClass;
    static Class availabilityManagerSEI_getRemoteAvailabilitySummary_RequestStructClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermissions_RequestStructClass;
    static Class availabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStructClass;
    static Class remoteNonAvailableInstanceRequestClass;
    static Class enterpriseAvailabilitySummaryRequestClass;
    static Class enterpriseInstanceAvailabilityRequestClass;
    static Class availabilityManagerSEI_getRemoteFileTypes_RequestStructClass;
    static Class availabilityCallerPermissionClass;
    static Class availableRemoteFileTypeClass;
    static Class availableEnterpriseInstanceClass;
    static Class availabilityManagerSEI_getAvailabilityCallerPermission_ResponseStructClass;
    /**
     * The two array caches, this one and remoteFileTypeArrayClass, hold classes from the nested
     * _arrays package, whose names in getRegistry include that extra package path.
     */
    static Class availabilityCallerPermissionArrayClass;
    static Class dataSourceIdClass;
    static Class availabilityTimeScopeClass;
    static Class remoteFileTypeArrayClass;
    static Class remoteNonAvailableInstanceSummaryClass;
    static Class availabilityManagerSEI_getRemoteFileTypes_ResponseStructClass;
    static Class availabilityManagerSEI_getEnterpriseEntityAvailability_RequestStructClass;
    static Class remoteFileTypeClass;
    static Class remoteMissingInstanceClass;
    static Class enterpriseAvailabilitySummaryClass;
    /**
     * Last cache field, for the getRemoteInstanceAvailability request wrapper. A new registration
     * needs its own field, since reusing another registration's field would pass that other Class
     * once it was set.
     */
    static Class availabilityManagerSEI_getRemoteInstanceAvailability_RequestStructClass;
}
