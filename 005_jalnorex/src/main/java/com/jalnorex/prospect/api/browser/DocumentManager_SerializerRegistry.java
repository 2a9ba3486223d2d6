/*
 * Builds a JAX-RPC type mapping registry for a set of document, folder and permission operations,
 * so that a SOAP runtime can turn each of their request wrappers, response wrappers, data beans
 * and array types into XML and back. getRegistry starts from the registry that BasicService
 * creates, takes the mapping that registry holds under the empty encoding-style key, and adds 86
 * entries to it, each tying one Java class and one QName to one freshly built generated
 * serializer. registerSerializer wraps each serializer in singleton factories for both directions,
 * so the same object also does the deserializing. The Java classes are found by name through
 * loadClass and cached in package-private static fields, which are filled on the first getRegistry
 * call and reused on every later call.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

/**
 * Has no instance fields; its only state is the static Class cache below, so every instance shares
 * that cache, and instances differ only in the registry objects their getRegistry calls return.
 */
public class DocumentManager_SerializerRegistry
        implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * Each call returns a new registry with new serializer objects; only the resolved Class
     * objects carry over between calls. The work is all-or-nothing from the caller's view: if any
     * loadClass call throws, the error leaves this method before the return, and the partly filled
     * registry is dropped with it. A new type is added by copying one block, that is a QName, a
     * serializer built with that QName, and a registerSerializer call, and by adding a matching
     * static cache field.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

        // Starts from the runtime's standard registry rather than an empty one, so the entries
        // added below sit next to whatever that factory already put there, and the caller gets
        // both sets in one object.
        javax.xml.rpc.encoding.TypeMappingRegistry registry =
                com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Every registerSerializer call in this method writes into this one mapping. If the lookup
        // returned null, the first register call inside registerSerializer would throw a
        // NullPointerException before any custom type was added.
        javax.xml.rpc.encoding.TypeMapping mapping_3 =
                registry.getTypeMapping("");
        // First of the data-bean entries, under the document namespace. The trace below is the
        // same for every block: on the first call documentSearchCriteriaClass is null, so the
        // ternary calls loadClass, stores the result in the field, and passes that value on; on a
        // later call the field is already set and goes straight through, so the class is normally
        // looked up by name only once.
        QName qname_1 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentSearchCriteria");
        // The serializer gets the same QName it is registered under a few lines down. Whoever
        // changes the type name in one of the two places has to change it in the other, or the
        // factory registered for qname_1 would hand out a serializer built for a different name.
        com.jalnorex.prospect.api.document.DocumentSearchCriteria_LiteralSerializer documentSearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentSearchCriteria_LiteralSerializer(qname_1, "", false);
        // Java evaluates these arguments left to right, so the cache check and a possible class
        // load happen after the serializer above already exists. If loadClass throws here, that
        // serializer is dropped and nothing is registered for this pair.
        registerSerializer(mapping_3,
                documentSearchCriteriaClass == null
                        ? (documentSearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentSearchCriteria"))
                        : documentSearchCriteriaClass,
                qname_1, documentSearchCriteria_literalSerializer);
        // Array wrapper types use a namespace whose path repeats the package of the element type,
        // and the wrapper classes sit in a browser._arrays subpackage that mirrors the same path,
        // so the namespace, the serializer package and the class name given to loadClass all have
        // to change together.
        QName qname_2 = new QName(
                "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document",
                "DocumentPropertyArray");
        // The array serializer comes from the _arrays subpackage, not from the document package
        // where the single DocumentProperty serializer lives; the two are separate entries with
        // separate QNames (see qname_70).
        com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray_LiteralSerializer documentPropertyArray_literalSerializer =
                new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray_LiteralSerializer(qname_2, "", false);
        // The cache field here is documentPropertyArrayClass, not documentPropertyClass; mixing
        // the two up would register the array QName against the element class.
        registerSerializer(mapping_3,
                documentPropertyArrayClass == null
                        ? (documentPropertyArrayClass =
                        loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray"))
                        : documentPropertyArrayClass,
                qname_2, documentPropertyArray_literalSerializer);
        // Response wrappers are named with an empty namespace and the operation name plus
        // Response, while their request counterparts use the shared types namespace. QName
        // equality compares both namespace and local part, so a response type name that carries
        // any namespace does not match this entry. This one answers the request registered as
        // qname_9.
        QName qname_3 = new QName("",
                "setDocumentDefaultGroupPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(qname_3, "", false);
        // As with every entry, the class name string passed to loadClass must name the same class
        // the generated serializer reads and writes; a typo shows up only at run time as a
        // NoClassDefFoundError from loadClass on the first getRegistry call.
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass == null
                        ? (documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct"))
                        : documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass,
                qname_3, documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct_literalSerializer);
        // Response side of the getPrivateRoot operation whose request wrapper is registered as
        // qname_15; both halves of an operation need an entry, or one direction of that call has
        // no serializer in this mapping.
        QName qname_4 = new QName("",
                "getPrivateRootResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer documentManagerSEI_getPrivateRoot_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer(qname_4, "", false);
        // The getPrivateRoot response and request wrappers use two different cache fields,
        // ResponseStructClass and RequestStructClass; each field belongs to exactly one class
        // name.
        registerSerializer(mapping_3,
                documentManagerSEI_getPrivateRoot_ResponseStructClass == null
                        ? (documentManagerSEI_getPrivateRoot_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_ResponseStruct"))
                        : documentManagerSEI_getPrivateRoot_ResponseStructClass,
                qname_4, documentManagerSEI_getPrivateRoot_ResponseStruct_literalSerializer);
        // Answers the setDocumentProperty request registered as qname_36. The empty namespace
        // follows the same rule as the other response wrappers.
        QName qname_5 = new QName("",
                "setDocumentPropertyResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer documentManagerSEI_setDocumentProperty_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(qname_5, "", false);
        // Registered against documentManagerSEI_setDocumentProperty_ResponseStructClass; the
        // request wrapper for the same operation uses its own field,
        // documentManagerSEI_setDocumentProperty_RequestStructClass.
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentProperty_ResponseStructClass == null
                        ? (documentManagerSEI_setDocumentProperty_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_ResponseStruct"))
                        : documentManagerSEI_setDocumentProperty_ResponseStructClass,
                qname_5, documentManagerSEI_setDocumentProperty_ResponseStruct_literalSerializer);
        // Search-criteria beans from the common package share one common namespace;
        // StringSearchCriteria, TimeSearchCriteria, IntegerSearchCriteria and the two property
        // variants are all keyed by that namespace plus their own local names.
        QName qname_6 = new QName("http://soap.jalnorex.com/ndk/api/common",
                "StringSearchCriteria");
        // The serializer class comes from the common package, matching the namespace of qname_6
        // rather than the browser package that owns this registry class.
        com.jalnorex.prospect.api.common.StringSearchCriteria_LiteralSerializer stringSearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.common.StringSearchCriteria_LiteralSerializer(qname_6, "", false);
        registerSerializer(mapping_3,
                stringSearchCriteriaClass == null
                        ? (stringSearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.common.StringSearchCriteria"))
                        : stringSearchCriteriaClass,
                qname_6, stringSearchCriteria_literalSerializer);
        // Pairs with the updateFolder request at qname_34. Only the local part distinguishes this
        // entry from the other response wrappers, since they all share the empty namespace.
        QName qname_7 = new QName("",
                "updateFolderResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer documentManagerSEI_updateFolder_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(qname_7, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_updateFolder_ResponseStructClass == null
                        ? (documentManagerSEI_updateFolder_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_ResponseStruct"))
                        : documentManagerSEI_updateFolder_ResponseStructClass,
                qname_7, documentManagerSEI_updateFolder_ResponseStruct_literalSerializer);
        // Second document-array entry; it shares the array namespace of qname_2, so the local part
        // DocumentArray alone keeps it apart from DocumentPropertyArray and DocumentIdArray.
        QName qname_8 = new QName(
                "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document",
                "DocumentArray");
        // Built in the same _arrays subpackage as the other document arrays; the serializer class
        // name, the class loaded for documentArrayClass and qname_8 must all name the same array
        // type.
        com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray_LiteralSerializer documentArray_literalSerializer =
                new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray_LiteralSerializer(qname_8, "", false);
        registerSerializer(mapping_3,
                documentArrayClass == null
                        ? (documentArrayClass =
                        loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray"))
                        : documentArrayClass,
                qname_8, documentArray_literalSerializer);
        // Request wrappers are keyed by the shared types namespace and the bare operation name,
        // with no suffix. This one goes with the response registered as qname_3.
        QName qname_9 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "setDocumentDefaultGroupPermission");
        // The serializer for each request wrapper is generated per operation in the browser
        // package, so renaming an operation means renaming the QName local part, the serializer
        // class and the struct class given to loadClass together.
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(qname_9, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass == null
                        ? (documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct"))
                        : documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass,
                qname_9, documentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_literalSerializer);
        // Request half of the user access control list operation; its reply wrapper is qname_51,
        // which is the only entry in this method whose empty namespace is written on its own line,
        // though the resulting QName has the same form as the other responses.
        QName qname_10 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentUserAccessControlList");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentUserAccessControlList_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct_LiteralSerializer(qname_10, "", false);
        // documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass starts out null
        // like every cache field and is set by the ternary the first time this line runs.
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct"))
                        : documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass,
                qname_10, documentManagerSEI_getDocumentUserAccessControlList_RequestStruct_literalSerializer);
        // Security beans use their own security namespace; UserId, GroupId, UserPermission and
        // GroupPermission all sit there, while their array forms (qname_23, qname_76) use the
        // security arrays namespace instead.
        QName qname_11 = new QName(
                "http://soap.jalnorex.com/ndk/api/security",
                "UserId");
        // The serializer is built with the security-namespace QName, and its class lives in the
        // security package alongside the bean that loadClass resolves for userIdClass.
        com.jalnorex.prospect.api.security.UserId_LiteralSerializer userId_literalSerializer =
                new com.jalnorex.prospect.api.security.UserId_LiteralSerializer(qname_11, "", false);
        registerSerializer(mapping_3,
                userIdClass == null
                        ? (userIdClass =
                        loadClass("com.jalnorex.prospect.api.security.UserId"))
                        : userIdClass,
                qname_11, userId_literalSerializer);
        // Reply for the getDocumentDetails request registered as qname_24; as a response wrapper
        // it is keyed without a namespace.
        QName qname_12 = new QName("",
                "getDocumentDetailsResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentDetails_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct_LiteralSerializer(qname_12, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDetails_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentDetails_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_ResponseStruct"))
                        : documentManagerSEI_getDocumentDetails_ResponseStructClass,
                qname_12, documentManagerSEI_getDocumentDetails_ResponseStruct_literalSerializer);
        // Another common-namespace search bean, next to qname_6 and qname_49; each gets its own
        // serializer instance, even though they share a namespace.
        QName qname_13 = new QName("http://soap.jalnorex.com/ndk/api/common",
                "TimeSearchCriteria");
        com.jalnorex.prospect.api.common.TimeSearchCriteria_LiteralSerializer timeSearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.common.TimeSearchCriteria_LiteralSerializer(qname_13, "", false);
        // The cache field is timeSearchCriteriaClass; once set, later getRegistry calls skip
        // Class.forName for this type.
        registerSerializer(mapping_3,
                timeSearchCriteriaClass == null
                        ? (timeSearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.common.TimeSearchCriteria"))
                        : timeSearchCriteriaClass,
                qname_13, timeSearchCriteria_literalSerializer);
        // Request wrapper for removing a group permission; the matching reply is qname_81. The
        // local part has no Response suffix, which is how request and response entries of the same
        // operation stay distinct.
        QName qname_14 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "removeDocumentGroupPermission");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer documentManagerSEI_removeDocumentGroupPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(qname_14, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentGroupPermission_RequestStructClass == null
                        ? (documentManagerSEI_removeDocumentGroupPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct"))
                        : documentManagerSEI_removeDocumentGroupPermission_RequestStructClass,
                qname_14, documentManagerSEI_removeDocumentGroupPermission_RequestStruct_literalSerializer);
        // Request side of getPrivateRoot, the partner of qname_4; this pair and the getRoot,
        // getUserRoot and getPublicRoot pairs are four separate operations, each with its own two
        // entries.
        QName qname_15 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getPrivateRoot");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer documentManagerSEI_getPrivateRoot_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(qname_15, "", false);
        // documentManagerSEI_getPrivateRoot_RequestStructClass is a different field from the
        // ResponseStructClass used with qname_4; both must be filled before their operation can be
        // served from this mapping.
        registerSerializer(mapping_3,
                documentManagerSEI_getPrivateRoot_RequestStructClass == null
                        ? (documentManagerSEI_getPrivateRoot_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPrivateRoot_RequestStruct"))
                        : documentManagerSEI_getPrivateRoot_RequestStructClass,
                qname_15, documentManagerSEI_getPrivateRoot_RequestStruct_literalSerializer);
        // Reply for move, whose request wrapper is registered later as qname_50; the order of
        // entries in this method does not follow request-then-response order, and each entry is
        // added independently of the others.
        QName qname_16 = new QName("",
                "moveResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct_LiteralSerializer documentManagerSEI_move_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct_LiteralSerializer(qname_16, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_move_ResponseStructClass == null
                        ? (documentManagerSEI_move_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_ResponseStruct"))
                        : documentManagerSEI_move_ResponseStructClass,
                qname_16, documentManagerSEI_move_ResponseStruct_literalSerializer);
        // Request wrapper for getRoot; its reply is qname_35.
        QName qname_17 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getRoot");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer documentManagerSEI_getRoot_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer(qname_17, "", false);
        // Cached in documentManagerSEI_getRoot_RequestStructClass; the same lazy-fill rule as the
        // first block applies.
        registerSerializer(mapping_3,
                documentManagerSEI_getRoot_RequestStructClass == null
                        ? (documentManagerSEI_getRoot_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_RequestStruct"))
                        : documentManagerSEI_getRoot_RequestStructClass,
                qname_17, documentManagerSEI_getRoot_RequestStruct_literalSerializer);
        // Request for findDocuments, paired with qname_82; the search criteria beans it can carry
        // (qname_1, qname_6, qname_13 and others) each have their own entries in this mapping.
        QName qname_18 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "findDocuments");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer documentManagerSEI_findDocuments_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(qname_18, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_findDocuments_RequestStructClass == null
                        ? (documentManagerSEI_findDocuments_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_RequestStruct"))
                        : documentManagerSEI_findDocuments_RequestStructClass,
                qname_18, documentManagerSEI_findDocuments_RequestStruct_literalSerializer);
        // Reply for getPathSeparator; the request half is qname_84, registered near the end.
        QName qname_19 = new QName("",
                "getPathSeparatorResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer documentManagerSEI_getPathSeparator_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(qname_19, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getPathSeparator_ResponseStructClass == null
                        ? (documentManagerSEI_getPathSeparator_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_ResponseStruct"))
                        : documentManagerSEI_getPathSeparator_ResponseStructClass,
                qname_19, documentManagerSEI_getPathSeparator_ResponseStruct_literalSerializer);
        // Reply for getDocumentProperties, answering qname_29; like every response wrapper it is
        // named with the empty namespace and the Response suffix.
        QName qname_20 = new QName("",
                "getDocumentPropertiesResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentProperties_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct_LiteralSerializer(qname_20, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentProperties_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentProperties_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_ResponseStruct"))
                        : documentManagerSEI_getDocumentProperties_ResponseStructClass,
                qname_20, documentManagerSEI_getDocumentProperties_ResponseStruct_literalSerializer);
        // Request for setDocumentOwner; the matching reply is qname_85.
        QName qname_21 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "setDocumentOwner");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer documentManagerSEI_setDocumentOwner_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(qname_21, "", false);
        // Resolved through documentManagerSEI_setDocumentOwner_RequestStructClass; a failure to
        // find this class aborts the rest of the method, so entries after this one would not be
        // added either.
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentOwner_RequestStructClass == null
                        ? (documentManagerSEI_setDocumentOwner_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_RequestStruct"))
                        : documentManagerSEI_setDocumentOwner_RequestStructClass,
                qname_21, documentManagerSEI_setDocumentOwner_RequestStruct_literalSerializer);
        // Request for remove; its reply wrapper removeResponse is qname_56. remove and
        // removeDocuments (qname_65) are separate operations with separate wrappers.
        QName qname_22 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "remove");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct_LiteralSerializer documentManagerSEI_remove_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(qname_22, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_remove_RequestStructClass == null
                        ? (documentManagerSEI_remove_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_RequestStruct"))
                        : documentManagerSEI_remove_RequestStructClass,
                qname_22, documentManagerSEI_remove_RequestStruct_literalSerializer);
        // Array of user permissions, keyed in the security arrays namespace; its element type
        // UserPermission is qname_64, and the two are registered independently.
        QName qname_23 = new QName(
                "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
                "UserPermissionArray");
        // Built from the _arrays.com.jalnorex.prospect.api.security subpackage, which mirrors the
        // namespace path the same way the document arrays do.
        com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray_LiteralSerializer userPermissionArray_literalSerializer =
                new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray_LiteralSerializer(qname_23, "", false);
        registerSerializer(mapping_3,
                userPermissionArrayClass == null
                        ? (userPermissionArrayClass =
                        loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray"))
                        : userPermissionArrayClass,
                qname_23, userPermissionArray_literalSerializer);
        // Request for getDocumentDetails; its reply is qname_12.
        QName qname_24 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentDetails");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentDetails_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct_LiteralSerializer(qname_24, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDetails_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentDetails_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDetails_RequestStruct"))
                        : documentManagerSEI_getDocumentDetails_RequestStructClass,
                qname_24, documentManagerSEI_getDocumentDetails_RequestStruct_literalSerializer);
        // Request for setDocumentGroupPermission; its reply is qname_74. The default group
        // permission operation (qname_9 and qname_3) is a different operation with its own pair.
        QName qname_25 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "setDocumentGroupPermission");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer documentManagerSEI_setDocumentGroupPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(qname_25, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentGroupPermission_RequestStructClass == null
                        ? (documentManagerSEI_setDocumentGroupPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_RequestStruct"))
                        : documentManagerSEI_setDocumentGroupPermission_RequestStructClass,
                qname_25, documentManagerSEI_setDocumentGroupPermission_RequestStruct_literalSerializer);
        // Request for removeDocumentUserPermission; the reply is qname_31.
        QName qname_26 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "removeDocumentUserPermission");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer documentManagerSEI_removeDocumentUserPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(qname_26, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentUserPermission_RequestStructClass == null
                        ? (documentManagerSEI_removeDocumentUserPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_RequestStruct"))
                        : documentManagerSEI_removeDocumentUserPermission_RequestStructClass,
                qname_26, documentManagerSEI_removeDocumentUserPermission_RequestStruct_literalSerializer);
        // Request for getUserRoot; its reply is qname_39.
        QName qname_27 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getUserRoot");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer documentManagerSEI_getUserRoot_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(qname_27, "", false);
        // documentManagerSEI_getUserRoot_RequestStructClass is set on the first pass through this
        // line and reused on every later call.
        registerSerializer(mapping_3,
                documentManagerSEI_getUserRoot_RequestStructClass == null
                        ? (documentManagerSEI_getUserRoot_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_RequestStruct"))
                        : documentManagerSEI_getUserRoot_RequestStructClass,
                qname_27, documentManagerSEI_getUserRoot_RequestStruct_literalSerializer);
        // Reply for getDocumentOwner, answering the request registered as qname_53.
        QName qname_28 = new QName("",
                "getDocumentOwnerResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentOwner_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(qname_28, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentOwner_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentOwner_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_ResponseStruct"))
                        : documentManagerSEI_getDocumentOwner_ResponseStructClass,
                qname_28, documentManagerSEI_getDocumentOwner_ResponseStruct_literalSerializer);
        // Request for getDocumentProperties; its reply is qname_20.
        QName qname_29 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentProperties");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentProperties_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct_LiteralSerializer(qname_29, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentProperties_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentProperties_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentProperties_RequestStruct"))
                        : documentManagerSEI_getDocumentProperties_RequestStructClass,
                qname_29, documentManagerSEI_getDocumentProperties_RequestStruct_literalSerializer);
        // Reply for updateDocument, whose request wrapper is qname_61.
        QName qname_30 = new QName("",
                "updateDocumentResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer documentManagerSEI_updateDocument_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct_LiteralSerializer(qname_30, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_updateDocument_ResponseStructClass == null
                        ? (documentManagerSEI_updateDocument_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_ResponseStruct"))
                        : documentManagerSEI_updateDocument_ResponseStructClass,
                qname_30, documentManagerSEI_updateDocument_ResponseStruct_literalSerializer);
        // Reply for removeDocumentUserPermission, the partner of qname_26.
        QName qname_31 = new QName("",
                "removeDocumentUserPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer documentManagerSEI_removeDocumentUserPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct_LiteralSerializer(qname_31, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentUserPermission_ResponseStructClass == null
                        ? (documentManagerSEI_removeDocumentUserPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct"))
                        : documentManagerSEI_removeDocumentUserPermission_ResponseStructClass,
                qname_31, documentManagerSEI_removeDocumentUserPermission_ResponseStruct_literalSerializer);
        // Reply for getDocumentDefaultGroupPermission; its request half is the last entry in this
        // method, qname_86.
        QName qname_32 = new QName("",
                "getDocumentDefaultGroupPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(qname_32, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct"))
                        : documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass,
                qname_32, documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_literalSerializer);
        // Single group-permission bean in the security namespace; the array form registered as
        // qname_76 is a separate type with its own serializer.
        QName qname_33 = new QName(
                "http://soap.jalnorex.com/ndk/api/security",
                "GroupPermission");
        // This serializer and the one for GroupPermissionArray are separate objects; registering
        // one does not cover the other.
        com.jalnorex.prospect.api.security.GroupPermission_LiteralSerializer groupPermission_literalSerializer =
                new com.jalnorex.prospect.api.security.GroupPermission_LiteralSerializer(qname_33, "", false);
        registerSerializer(mapping_3,
                groupPermissionClass == null
                        ? (groupPermissionClass =
                        loadClass("com.jalnorex.prospect.api.security.GroupPermission"))
                        : groupPermissionClass,
                qname_33, groupPermission_literalSerializer);
        // Request for updateFolder; its reply is qname_7.
        QName qname_34 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "updateFolder");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer documentManagerSEI_updateFolder_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(qname_34, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_updateFolder_RequestStructClass == null
                        ? (documentManagerSEI_updateFolder_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateFolder_RequestStruct"))
                        : documentManagerSEI_updateFolder_RequestStructClass,
                qname_34, documentManagerSEI_updateFolder_RequestStruct_literalSerializer);
        // Reply for getRoot, the partner of qname_17.
        QName qname_35 = new QName("",
                "getRootResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer documentManagerSEI_getRoot_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer(qname_35, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getRoot_ResponseStructClass == null
                        ? (documentManagerSEI_getRoot_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getRoot_ResponseStruct"))
                        : documentManagerSEI_getRoot_ResponseStructClass,
                qname_35, documentManagerSEI_getRoot_ResponseStruct_literalSerializer);
        // Request for setDocumentProperty; its reply is qname_5.
        QName qname_36 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "setDocumentProperty");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer documentManagerSEI_setDocumentProperty_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct_LiteralSerializer(qname_36, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentProperty_RequestStructClass == null
                        ? (documentManagerSEI_setDocumentProperty_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentProperty_RequestStruct"))
                        : documentManagerSEI_setDocumentProperty_RequestStructClass,
                qname_36, documentManagerSEI_setDocumentProperty_RequestStruct_literalSerializer);
        // Request for createFolder; its reply is qname_58.
        QName qname_37 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "createFolder");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer documentManagerSEI_createFolder_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(qname_37, "", false);
        // Cached in documentManagerSEI_createFolder_RequestStructClass.
        registerSerializer(mapping_3,
                documentManagerSEI_createFolder_RequestStructClass == null
                        ? (documentManagerSEI_createFolder_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_RequestStruct"))
                        : documentManagerSEI_createFolder_RequestStructClass,
                qname_37, documentManagerSEI_createFolder_RequestStruct_literalSerializer);
        // GroupId bean in the security namespace, keyed alongside UserId at qname_11.
        QName qname_38 = new QName(
                "http://soap.jalnorex.com/ndk/api/security",
                "GroupId");
        // Like each data-bean serializer, it lives in the same package as the bean it serves,
        // which is also the package named in the loadClass string for groupIdClass.
        com.jalnorex.prospect.api.security.GroupId_LiteralSerializer groupId_literalSerializer =
                new com.jalnorex.prospect.api.security.GroupId_LiteralSerializer(qname_38, "", false);
        registerSerializer(mapping_3,
                groupIdClass == null
                        ? (groupIdClass =
                        loadClass("com.jalnorex.prospect.api.security.GroupId"))
                        : groupIdClass,
                qname_38, groupId_literalSerializer);
        // Reply for getUserRoot, answering qname_27.
        QName qname_39 = new QName("",
                "getUserRootResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer documentManagerSEI_getUserRoot_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(qname_39, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getUserRoot_ResponseStructClass == null
                        ? (documentManagerSEI_getUserRoot_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getUserRoot_ResponseStruct"))
                        : documentManagerSEI_getUserRoot_ResponseStructClass,
                qname_39, documentManagerSEI_getUserRoot_ResponseStruct_literalSerializer);
        // Request for setDocumentUserPermission; its reply is qname_69.
        QName qname_40 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "setDocumentUserPermission");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer documentManagerSEI_setDocumentUserPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(qname_40, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentUserPermission_RequestStructClass == null
                        ? (documentManagerSEI_setDocumentUserPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct"))
                        : documentManagerSEI_setDocumentUserPermission_RequestStructClass,
                qname_40, documentManagerSEI_setDocumentUserPermission_RequestStruct_literalSerializer);
        // Reply for getDocumentDownloadForm, whose request is qname_55; the form bean it carries,
        // DocumentDownloadHttpForm, has its own entry as qname_68.
        QName qname_41 = new QName("",
                "getDocumentDownloadFormResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentDownloadForm_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct_LiteralSerializer(qname_41, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDownloadForm_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentDownloadForm_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct"))
                        : documentManagerSEI_getDocumentDownloadForm_ResponseStructClass,
                qname_41, documentManagerSEI_getDocumentDownloadForm_ResponseStruct_literalSerializer);
        // Array of document ids, the third type in the document arrays namespace; its element type
        // DocumentId is qname_63.
        QName qname_42 = new QName(
                "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document",
                "DocumentIdArray");
        com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray_LiteralSerializer documentIdArray_literalSerializer =
                new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray_LiteralSerializer(qname_42, "", false);
        // The cache field is documentIdArrayClass, separate from documentIdClass used for the
        // single id.
        registerSerializer(mapping_3,
                documentIdArrayClass == null
                        ? (documentIdArrayClass =
                        loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray"))
                        : documentIdArrayClass,
                qname_42, documentIdArray_literalSerializer);
        // Reply for getFolderContents, answering qname_48.
        QName qname_43 = new QName("",
                "getFolderContentsResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer documentManagerSEI_getFolderContents_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(qname_43, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getFolderContents_ResponseStructClass == null
                        ? (documentManagerSEI_getFolderContents_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_ResponseStruct"))
                        : documentManagerSEI_getFolderContents_ResponseStructClass,
                qname_43, documentManagerSEI_getFolderContents_ResponseStruct_literalSerializer);
        // Property-based string search bean in the common namespace; it is a separate type from
        // StringSearchCriteria at qname_6 and has its own serializer.
        QName qname_44 = new QName(
                "http://soap.jalnorex.com/ndk/api/common",
                "StringPropertySearchCriteria");
        // Built in the common package, matching the namespace of qname_44.
        com.jalnorex.prospect.api.common.StringPropertySearchCriteria_LiteralSerializer stringPropertySearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.common.StringPropertySearchCriteria_LiteralSerializer(qname_44, "", false);
        registerSerializer(mapping_3,
                stringPropertySearchCriteriaClass == null
                        ? (stringPropertySearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.common.StringPropertySearchCriteria"))
                        : stringPropertySearchCriteriaClass,
                qname_44, stringPropertySearchCriteria_literalSerializer);
        // Request for getPublicRoot; the reply is qname_75.
        QName qname_45 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getPublicRoot");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer documentManagerSEI_getPublicRoot_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct_LiteralSerializer(qname_45, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getPublicRoot_RequestStructClass == null
                        ? (documentManagerSEI_getPublicRoot_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_RequestStruct"))
                        : documentManagerSEI_getPublicRoot_RequestStructClass,
                qname_45, documentManagerSEI_getPublicRoot_RequestStruct_literalSerializer);
        // Reply for removeDocuments, answering qname_65.
        QName qname_46 = new QName("",
                "removeDocumentsResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer documentManagerSEI_removeDocuments_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(qname_46, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocuments_ResponseStructClass == null
                        ? (documentManagerSEI_removeDocuments_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_ResponseStruct"))
                        : documentManagerSEI_removeDocuments_ResponseStructClass,
                qname_46, documentManagerSEI_removeDocuments_ResponseStruct_literalSerializer);
        // Request for removeDocumentProperty; the reply is qname_66.
        QName qname_47 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "removeDocumentProperty");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer documentManagerSEI_removeDocumentProperty_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct_LiteralSerializer(qname_47, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentProperty_RequestStructClass == null
                        ? (documentManagerSEI_removeDocumentProperty_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_RequestStruct"))
                        : documentManagerSEI_removeDocumentProperty_RequestStructClass,
                qname_47, documentManagerSEI_removeDocumentProperty_RequestStruct_literalSerializer);
        // Request for getFolderContents; the reply is qname_43.
        QName qname_48 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getFolderContents");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer documentManagerSEI_getFolderContents_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct_LiteralSerializer(qname_48, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getFolderContents_RequestStructClass == null
                        ? (documentManagerSEI_getFolderContents_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderContents_RequestStruct"))
                        : documentManagerSEI_getFolderContents_RequestStructClass,
                qname_48, documentManagerSEI_getFolderContents_RequestStruct_literalSerializer);
        // Integer search bean in the common namespace; its property variant is qname_59.
        QName qname_49 = new QName(
                "http://soap.jalnorex.com/ndk/api/common",
                "IntegerSearchCriteria");
        com.jalnorex.prospect.api.common.IntegerSearchCriteria_LiteralSerializer integerSearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.common.IntegerSearchCriteria_LiteralSerializer(qname_49, "", false);
        // integerSearchCriteriaClass and integerPropertySearchCriteriaClass are separate cache
        // fields for the two integer search types.
        registerSerializer(mapping_3,
                integerSearchCriteriaClass == null
                        ? (integerSearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.common.IntegerSearchCriteria"))
                        : integerSearchCriteriaClass,
                qname_49, integerSearchCriteria_literalSerializer);
        // Request for move, the partner of qname_16.
        QName qname_50 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "move");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct_LiteralSerializer documentManagerSEI_move_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct_LiteralSerializer(qname_50, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_move_RequestStructClass == null
                        ? (documentManagerSEI_move_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_move_RequestStruct"))
                        : documentManagerSEI_move_RequestStructClass,
                qname_50, documentManagerSEI_move_RequestStruct_literalSerializer);
        // Reply for the user access control list operation, answering qname_10; the empty
        // namespace is passed as its own argument line but yields the same kind of QName as the
        // other responses.
        QName qname_51 = new QName(
                "",
                "getDocumentUserAccessControlListResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer(qname_51, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct"))
                        : documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass,
                qname_51, documentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_literalSerializer);
        // Permissions bean in the document namespace, not the security one; its QName and
        // serializer package both say document.
        QName qname_52 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentPermissions");
        com.jalnorex.prospect.api.document.DocumentPermissions_LiteralSerializer documentPermissions_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentPermissions_LiteralSerializer(qname_52, "", false);
        registerSerializer(mapping_3,
                documentPermissionsClass == null
                        ? (documentPermissionsClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentPermissions"))
                        : documentPermissionsClass,
                qname_52, documentPermissions_literalSerializer);
        // Request for getDocumentOwner; the reply is qname_28.
        QName qname_53 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentOwner");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentOwner_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct_LiteralSerializer(qname_53, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentOwner_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentOwner_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentOwner_RequestStruct"))
                        : documentManagerSEI_getDocumentOwner_RequestStructClass,
                qname_53, documentManagerSEI_getDocumentOwner_RequestStruct_literalSerializer);
        // Reply for getDocumentUploadForm, answering qname_80; the upload form bean itself is
        // qname_73.
        QName qname_54 = new QName("",
                "getDocumentUploadFormResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentUploadForm_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct_LiteralSerializer(qname_54, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentUploadForm_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentUploadForm_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_ResponseStruct"))
                        : documentManagerSEI_getDocumentUploadForm_ResponseStructClass,
                qname_54, documentManagerSEI_getDocumentUploadForm_ResponseStruct_literalSerializer);
        // Request for getDocumentDownloadForm; the reply is qname_41.
        QName qname_55 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentDownloadForm");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentDownloadForm_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct_LiteralSerializer(qname_55, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDownloadForm_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentDownloadForm_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDownloadForm_RequestStruct"))
                        : documentManagerSEI_getDocumentDownloadForm_RequestStructClass,
                qname_55, documentManagerSEI_getDocumentDownloadForm_RequestStruct_literalSerializer);
        // Reply for remove, answering qname_22.
        QName qname_56 = new QName("",
                "removeResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer documentManagerSEI_remove_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(qname_56, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_remove_ResponseStructClass == null
                        ? (documentManagerSEI_remove_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_remove_ResponseStruct"))
                        : documentManagerSEI_remove_ResponseStructClass,
                qname_56, documentManagerSEI_remove_ResponseStruct_literalSerializer);
        // Reply for the group access control list operation, answering qname_72.
        QName qname_57 = new QName("",
                "getDocumentGroupAccessControlListResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer documentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(qname_57, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass == null
                        ? (documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct"))
                        : documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass,
                qname_57, documentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_literalSerializer);
        // Reply for createFolder, answering qname_37.
        QName qname_58 = new QName("",
                "createFolderResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer documentManagerSEI_createFolder_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct_LiteralSerializer(qname_58, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_createFolder_ResponseStructClass == null
                        ? (documentManagerSEI_createFolder_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_createFolder_ResponseStruct"))
                        : documentManagerSEI_createFolder_ResponseStructClass,
                qname_58, documentManagerSEI_createFolder_ResponseStruct_literalSerializer);
        // Property-based integer search bean; together with qname_44 it is one of the two property
        // variants in the common namespace.
        QName qname_59 = new QName(
                "http://soap.jalnorex.com/ndk/api/common",
                "IntegerPropertySearchCriteria");
        com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria_LiteralSerializer integerPropertySearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria_LiteralSerializer(qname_59, "", false);
        registerSerializer(mapping_3,
                integerPropertySearchCriteriaClass == null
                        ? (integerPropertySearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria"))
                        : integerPropertySearchCriteriaClass,
                qname_59, integerPropertySearchCriteria_literalSerializer);
        // Folder bean in the document namespace; its serializer is set up differently from every
        // other entry, as the next line shows.
        QName qname_60 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "Folder");
        // Folder is the only serializer in this method built with true as the third constructor
        // argument; every other one gets false, so that setting applies to this type alone.
        com.jalnorex.prospect.api.document.Folder_LiteralSerializer folder_literalSerializer =
                new com.jalnorex.prospect.api.document.Folder_LiteralSerializer(qname_60, "", true);
        // folderClass is filled here on the first call, like every other cache field.
        registerSerializer(mapping_3,
                folderClass == null
                        ? (folderClass =
                        loadClass("com.jalnorex.prospect.api.document.Folder"))
                        : folderClass,
                qname_60, folder_literalSerializer);
        // Request for updateDocument; the reply is qname_30.
        QName qname_61 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "updateDocument");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer documentManagerSEI_updateDocument_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(qname_61, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_updateDocument_RequestStructClass == null
                        ? (documentManagerSEI_updateDocument_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_updateDocument_RequestStruct"))
                        : documentManagerSEI_updateDocument_RequestStructClass,
                qname_61, documentManagerSEI_updateDocument_RequestStruct_literalSerializer);
        // Request for getFolderDetails; the reply is qname_77.
        QName qname_62 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getFolderDetails");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer documentManagerSEI_getFolderDetails_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(qname_62, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getFolderDetails_RequestStructClass == null
                        ? (documentManagerSEI_getFolderDetails_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_RequestStruct"))
                        : documentManagerSEI_getFolderDetails_RequestStructClass,
                qname_62, documentManagerSEI_getFolderDetails_RequestStruct_literalSerializer);
        // Single document id in the document namespace; the array of ids is qname_42.
        QName qname_63 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentId");
        com.jalnorex.prospect.api.document.DocumentId_LiteralSerializer documentId_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentId_LiteralSerializer(qname_63, "", false);
        registerSerializer(mapping_3,
                documentIdClass == null
                        ? (documentIdClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentId"))
                        : documentIdClass,
                qname_63, documentId_literalSerializer);
        // Single user permission in the security namespace; its array form is qname_23.
        QName qname_64 = new QName(
                "http://soap.jalnorex.com/ndk/api/security",
                "UserPermission");
        com.jalnorex.prospect.api.security.UserPermission_LiteralSerializer userPermission_literalSerializer =
                new com.jalnorex.prospect.api.security.UserPermission_LiteralSerializer(qname_64, "", false);
        registerSerializer(mapping_3,
                userPermissionClass == null
                        ? (userPermissionClass =
                        loadClass("com.jalnorex.prospect.api.security.UserPermission"))
                        : userPermissionClass,
                qname_64, userPermission_literalSerializer);
        // Request for removeDocuments; the reply is qname_46.
        QName qname_65 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "removeDocuments");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer documentManagerSEI_removeDocuments_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(qname_65, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocuments_RequestStructClass == null
                        ? (documentManagerSEI_removeDocuments_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocuments_RequestStruct"))
                        : documentManagerSEI_removeDocuments_RequestStructClass,
                qname_65, documentManagerSEI_removeDocuments_RequestStruct_literalSerializer);
        // Reply for removeDocumentProperty, answering qname_47.
        QName qname_66 = new QName("",
                "removeDocumentPropertyResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer documentManagerSEI_removeDocumentProperty_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct_LiteralSerializer(qname_66, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentProperty_ResponseStructClass == null
                        ? (documentManagerSEI_removeDocumentProperty_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_ResponseStruct"))
                        : documentManagerSEI_removeDocumentProperty_ResponseStructClass,
                qname_66, documentManagerSEI_removeDocumentProperty_ResponseStruct_literalSerializer);
        // DateTime bean from the common package, keyed in the common namespace; it is registered
        // as its own type here.
        QName qname_67 = new QName(
                "http://soap.jalnorex.com/ndk/api/common",
                "DateTime");
        com.jalnorex.prospect.api.common.DateTime_LiteralSerializer dateTime_literalSerializer =
                new com.jalnorex.prospect.api.common.DateTime_LiteralSerializer(qname_67, "", false);
        registerSerializer(mapping_3,
                dateTimeClass == null
                        ? (dateTimeClass =
                        loadClass("com.jalnorex.prospect.api.common.DateTime"))
                        : dateTimeClass,
                qname_67, dateTime_literalSerializer);
        // Download form bean in the document namespace, carried by the getDocumentDownloadForm
        // reply at qname_41.
        QName qname_68 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentDownloadHttpForm");
        com.jalnorex.prospect.api.document.DocumentDownloadHttpForm_LiteralSerializer documentDownloadHttpForm_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentDownloadHttpForm_LiteralSerializer(qname_68, "", false);
        registerSerializer(mapping_3,
                documentDownloadHttpFormClass == null
                        ? (documentDownloadHttpFormClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentDownloadHttpForm"))
                        : documentDownloadHttpFormClass,
                qname_68, documentDownloadHttpForm_literalSerializer);
        // Reply for setDocumentUserPermission, answering qname_40.
        QName qname_69 = new QName("",
                "setDocumentUserPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer documentManagerSEI_setDocumentUserPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(qname_69, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentUserPermission_ResponseStructClass == null
                        ? (documentManagerSEI_setDocumentUserPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_ResponseStruct"))
                        : documentManagerSEI_setDocumentUserPermission_ResponseStructClass,
                qname_69, documentManagerSEI_setDocumentUserPermission_ResponseStruct_literalSerializer);
        // Single document property, the element type of the array at qname_2.
        QName qname_70 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentProperty");
        com.jalnorex.prospect.api.document.DocumentProperty_LiteralSerializer documentProperty_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentProperty_LiteralSerializer(qname_70, "", false);
        registerSerializer(mapping_3,
                documentPropertyClass == null
                        ? (documentPropertyClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentProperty"))
                        : documentPropertyClass,
                qname_70, documentProperty_literalSerializer);
        // Exception bean keyed in its own exception namespace; its Java class and serializer come
        // from the common.exception package, outside the prospect.api packages used by every other
        // entry.
        QName qname_71 = new QName(
                "http://soap.jalnorex.com/ndk/api/exception",
                "LocalizedException");
        // Registered like any other bean, so the same type mapping turns this exception class into
        // XML and back through one serializer object.
        com.jalnorex.common.exception.LocalizedException_LiteralSerializer localizedException_literalSerializer =
                new com.jalnorex.common.exception.LocalizedException_LiteralSerializer(qname_71, "", false);
        // localizedExceptionClass is resolved through the same loadClass path, so a missing
        // exception class fails getRegistry just as a missing struct would.
        registerSerializer(mapping_3,
                localizedExceptionClass == null
                        ? (localizedExceptionClass =
                        loadClass("com.jalnorex.common.exception.LocalizedException"))
                        : localizedExceptionClass,
                qname_71, localizedException_literalSerializer);
        // Request for getDocumentGroupAccessControlList; the reply is qname_57.
        QName qname_72 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentGroupAccessControlList");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(qname_72, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct"))
                        : documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass,
                qname_72, documentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_literalSerializer);
        // Upload form bean in the document namespace, carried by the getDocumentUploadForm reply
        // at qname_54.
        QName qname_73 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentUploadHttpForm");
        com.jalnorex.prospect.api.document.DocumentUploadHttpForm_LiteralSerializer documentUploadHttpForm_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentUploadHttpForm_LiteralSerializer(qname_73, "", false);
        registerSerializer(mapping_3,
                documentUploadHttpFormClass == null
                        ? (documentUploadHttpFormClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentUploadHttpForm"))
                        : documentUploadHttpFormClass,
                qname_73, documentUploadHttpForm_literalSerializer);
        // Reply for setDocumentGroupPermission, answering qname_25.
        QName qname_74 = new QName("",
                "setDocumentGroupPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer documentManagerSEI_setDocumentGroupPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(qname_74, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentGroupPermission_ResponseStructClass == null
                        ? (documentManagerSEI_setDocumentGroupPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct"))
                        : documentManagerSEI_setDocumentGroupPermission_ResponseStructClass,
                qname_74, documentManagerSEI_setDocumentGroupPermission_ResponseStruct_literalSerializer);
        // Reply for getPublicRoot, answering qname_45.
        QName qname_75 = new QName("",
                "getPublicRootResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer documentManagerSEI_getPublicRoot_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(qname_75, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getPublicRoot_ResponseStructClass == null
                        ? (documentManagerSEI_getPublicRoot_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPublicRoot_ResponseStruct"))
                        : documentManagerSEI_getPublicRoot_ResponseStructClass,
                qname_75, documentManagerSEI_getPublicRoot_ResponseStruct_literalSerializer);
        // Array of group permissions in the security arrays namespace; its element type is
        // qname_33.
        QName qname_76 = new QName(
                "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security",
                "GroupPermissionArray");
        com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray_LiteralSerializer groupPermissionArray_literalSerializer =
                new com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray_LiteralSerializer(qname_76, "", false);
        registerSerializer(mapping_3,
                groupPermissionArrayClass == null
                        ? (groupPermissionArrayClass =
                        loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray"))
                        : groupPermissionArrayClass,
                qname_76, groupPermissionArray_literalSerializer);
        // Reply for getFolderDetails, answering qname_62.
        QName qname_77 = new QName("",
                "getFolderDetailsResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer documentManagerSEI_getFolderDetails_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(qname_77, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getFolderDetails_ResponseStructClass == null
                        ? (documentManagerSEI_getFolderDetails_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getFolderDetails_ResponseStruct"))
                        : documentManagerSEI_getFolderDetails_ResponseStructClass,
                qname_77, documentManagerSEI_getFolderDetails_ResponseStruct_literalSerializer);
        // Document type in the document namespace; unlike the rest, it gets an interface SOAP
        // serializer rather than a literal one.
        QName qname_78 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "Document");
        // Document_InterfaceSOAPSerializer is the only serializer here that is not a
        // LiteralSerializer. It still goes through registerSerializer, which casts it to
        // Deserializer, so it has to implement that interface as well or the cast fails with a
        // ClassCastException.
        com.jalnorex.prospect.api.document.Document_InterfaceSOAPSerializer document_interfaceSOAPSerializer =
                new com.jalnorex.prospect.api.document.Document_InterfaceSOAPSerializer(qname_78, "", false);
        // documentClass is resolved from the name com.jalnorex.prospect.api.document.Document
        // through the same cached loadClass path.
        registerSerializer(mapping_3,
                documentClass == null
                        ? (documentClass =
                        loadClass("com.jalnorex.prospect.api.document.Document"))
                        : documentClass,
                qname_78, document_interfaceSOAPSerializer);
        // Caller permission bean in the document namespace, registered as a separate type from
        // DocumentPermissions at qname_52.
        QName qname_79 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "CallerPermission");
        com.jalnorex.prospect.api.document.CallerPermission_LiteralSerializer callerPermission_literalSerializer =
                new com.jalnorex.prospect.api.document.CallerPermission_LiteralSerializer(qname_79, "", false);
        registerSerializer(mapping_3,
                callerPermissionClass == null
                        ? (callerPermissionClass =
                        loadClass("com.jalnorex.prospect.api.document.CallerPermission"))
                        : callerPermissionClass,
                qname_79, callerPermission_literalSerializer);
        // Request for getDocumentUploadForm; the reply is qname_54.
        QName qname_80 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentUploadForm");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentUploadForm_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct_LiteralSerializer(qname_80, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentUploadForm_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentUploadForm_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentUploadForm_RequestStruct"))
                        : documentManagerSEI_getDocumentUploadForm_RequestStructClass,
                qname_80, documentManagerSEI_getDocumentUploadForm_RequestStruct_literalSerializer);
        // Reply for removeDocumentGroupPermission, answering qname_14.
        QName qname_81 = new QName("",
                "removeDocumentGroupPermissionResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer documentManagerSEI_removeDocumentGroupPermission_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct_LiteralSerializer(qname_81, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass == null
                        ? (documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_ResponseStruct"))
                        : documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass,
                qname_81, documentManagerSEI_removeDocumentGroupPermission_ResponseStruct_literalSerializer);
        // Reply for findDocuments, answering qname_18.
        QName qname_82 = new QName("",
                "findDocumentsResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer documentManagerSEI_findDocuments_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct_LiteralSerializer(qname_82, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_findDocuments_ResponseStructClass == null
                        ? (documentManagerSEI_findDocuments_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_findDocuments_ResponseStruct"))
                        : documentManagerSEI_findDocuments_ResponseStructClass,
                qname_82, documentManagerSEI_findDocuments_ResponseStruct_literalSerializer);
        // Document type search bean in the document namespace, next to DocumentSearchCriteria at
        // qname_1.
        QName qname_83 = new QName(
                "http://soap.jalnorex.com/ndk/api/document",
                "DocumentTypeSearchCriteria");
        com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria_LiteralSerializer documentTypeSearchCriteria_literalSerializer =
                new com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria_LiteralSerializer(qname_83, "", false);
        registerSerializer(mapping_3,
                documentTypeSearchCriteriaClass == null
                        ? (documentTypeSearchCriteriaClass =
                        loadClass("com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria"))
                        : documentTypeSearchCriteriaClass,
                qname_83, documentTypeSearchCriteria_literalSerializer);
        // Request for getPathSeparator; the reply is qname_19.
        QName qname_84 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getPathSeparator");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer documentManagerSEI_getPathSeparator_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(qname_84, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getPathSeparator_RequestStructClass == null
                        ? (documentManagerSEI_getPathSeparator_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getPathSeparator_RequestStruct"))
                        : documentManagerSEI_getPathSeparator_RequestStructClass,
                qname_84, documentManagerSEI_getPathSeparator_RequestStruct_literalSerializer);
        // Reply for setDocumentOwner, answering qname_21.
        QName qname_85 = new QName("",
                "setDocumentOwnerResponse");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer documentManagerSEI_setDocumentOwner_ResponseStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct_LiteralSerializer(qname_85, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_setDocumentOwner_ResponseStructClass == null
                        ? (documentManagerSEI_setDocumentOwner_ResponseStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_setDocumentOwner_ResponseStruct"))
                        : documentManagerSEI_setDocumentOwner_ResponseStructClass,
                qname_85, documentManagerSEI_setDocumentOwner_ResponseStruct_literalSerializer);
        // Request for getDocumentDefaultGroupPermission, the partner of qname_32 and the last
        // entry added before the registry is returned.
        QName qname_86 = new QName(
                "http://soap.jalnorex.com/ndk/api/types",
                "getDocumentDefaultGroupPermission");
        com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer documentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_literalSerializer =
                new com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(qname_86, "", false);
        registerSerializer(mapping_3,
                documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass == null
                        ? (documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass =
                        loadClass("com.jalnorex.prospect.api.browser.DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct"))
                        : documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass,
                qname_86, documentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_literalSerializer);
        // Returns the whole registry, not just mapping_3, so the caller also gets the mappings the
        // standard factory created.
        return registry;
    }

    /**
     * Registers one serializer object for both directions. The parameter named registry is a
     * single TypeMapping, not the whole registry. The cast requires ser to implement Deserializer
     * too; for a serializer that does not, this throws a ClassCastException on the line below,
     * after the factory for serializing has already been built.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping registry, Class javaType, QName xmlType, javax.xml.rpc.encoding.Serializer ser) {
        // Singleton factories hand out the same ser object each time the runtime asks for one, so
        // for a given type one serializer instance does both writing and reading for as long as
        // this mapping is in use.
        registry.register(
                javaType,
                xmlType,
                new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser),
                new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer) ser));
    }

    /**
     * Lazy cache of the resolved Class for DocumentSearchCriteria. All of these fields start null,
     * are written only inside getRegistry's ternaries, and are shared by every instance and every
     * call; once set, later getRegistry calls pass the stored Class straight through.
     */
    static Class documentSearchCriteriaClass;

    static Class documentPropertyArrayClass;

    static Class documentManagerSEI_setDocumentDefaultGroupPermission_ResponseStructClass;

    static Class documentManagerSEI_getPrivateRoot_ResponseStructClass;

    static Class documentManagerSEI_setDocumentProperty_ResponseStructClass;

    static Class stringSearchCriteriaClass;

    static Class documentManagerSEI_updateFolder_ResponseStructClass;

    /**
     * Holds the DocumentArray wrapper class, not the Document type, which uses documentClass.
     */
    static Class documentArrayClass;

    static Class documentManagerSEI_setDocumentDefaultGroupPermission_RequestStructClass;

    static Class documentManagerSEI_getDocumentUserAccessControlList_RequestStructClass;

    static Class userIdClass;

    static Class documentManagerSEI_getDocumentDetails_ResponseStructClass;

    static Class timeSearchCriteriaClass;

    static Class documentManagerSEI_removeDocumentGroupPermission_RequestStructClass;

    static Class documentManagerSEI_getPrivateRoot_RequestStructClass;

    static Class documentManagerSEI_move_ResponseStructClass;

    static Class documentManagerSEI_getRoot_RequestStructClass;

    static Class documentManagerSEI_findDocuments_RequestStructClass;

    static Class documentManagerSEI_getPathSeparator_ResponseStructClass;

    static Class documentManagerSEI_getDocumentProperties_ResponseStructClass;

    static Class documentManagerSEI_setDocumentOwner_RequestStructClass;

    static Class documentManagerSEI_remove_RequestStructClass;

    static Class userPermissionArrayClass;

    static Class documentManagerSEI_getDocumentDetails_RequestStructClass;

    static Class documentManagerSEI_setDocumentGroupPermission_RequestStructClass;

    static Class documentManagerSEI_removeDocumentUserPermission_RequestStructClass;

    static Class documentManagerSEI_getUserRoot_RequestStructClass;

    static Class documentManagerSEI_getDocumentOwner_ResponseStructClass;

    static Class documentManagerSEI_getDocumentProperties_RequestStructClass;

    static Class documentManagerSEI_updateDocument_ResponseStructClass;

    static Class documentManagerSEI_removeDocumentUserPermission_ResponseStructClass;

    static Class documentManagerSEI_getDocumentDefaultGroupPermission_ResponseStructClass;

    /**
     * Holds the single GroupPermission class; the array form uses groupPermissionArrayClass.
     */
    static Class groupPermissionClass;

    static Class documentManagerSEI_updateFolder_RequestStructClass;

    static Class documentManagerSEI_getRoot_ResponseStructClass;

    static Class documentManagerSEI_setDocumentProperty_RequestStructClass;

    static Class documentManagerSEI_createFolder_RequestStructClass;

    static Class groupIdClass;

    static Class documentManagerSEI_getUserRoot_ResponseStructClass;

    static Class documentManagerSEI_setDocumentUserPermission_RequestStructClass;

    static Class documentManagerSEI_getDocumentDownloadForm_ResponseStructClass;

    /**
     * Holds the DocumentIdArray wrapper class; the single id uses documentIdClass.
     */
    static Class documentIdArrayClass;

    static Class documentManagerSEI_getFolderContents_ResponseStructClass;

    static Class stringPropertySearchCriteriaClass;

    static Class documentManagerSEI_getPublicRoot_RequestStructClass;

    static Class documentManagerSEI_removeDocuments_ResponseStructClass;

    static Class documentManagerSEI_removeDocumentProperty_RequestStructClass;

    static Class documentManagerSEI_getFolderContents_RequestStructClass;

    static Class integerSearchCriteriaClass;

    static Class documentManagerSEI_move_RequestStructClass;

    static Class documentManagerSEI_getDocumentUserAccessControlList_ResponseStructClass;

    static Class documentPermissionsClass;

    static Class documentManagerSEI_getDocumentOwner_RequestStructClass;

    static Class documentManagerSEI_getDocumentUploadForm_ResponseStructClass;

    static Class documentManagerSEI_getDocumentDownloadForm_RequestStructClass;

    static Class documentManagerSEI_remove_ResponseStructClass;

    static Class documentManagerSEI_getDocumentGroupAccessControlList_ResponseStructClass;

    static Class documentManagerSEI_createFolder_ResponseStructClass;

    static Class integerPropertySearchCriteriaClass;

    /**
     * Cache for the Folder class, the one type whose serializer is built with true.
     */
    static Class folderClass;

    static Class documentManagerSEI_updateDocument_RequestStructClass;

    static Class documentManagerSEI_getFolderDetails_RequestStructClass;

    /**
     * Holds the single DocumentId class; the array form uses documentIdArrayClass.
     */
    static Class documentIdClass;

    static Class userPermissionClass;

    static Class documentManagerSEI_removeDocuments_RequestStructClass;

    static Class documentManagerSEI_removeDocumentProperty_ResponseStructClass;

    static Class dateTimeClass;

    static Class documentDownloadHttpFormClass;

    static Class documentManagerSEI_setDocumentUserPermission_ResponseStructClass;

    static Class documentPropertyClass;

    /**
     * Cache for the exception class from the common.exception package.
     */
    static Class localizedExceptionClass;

    static Class documentManagerSEI_getDocumentGroupAccessControlList_RequestStructClass;

    static Class documentUploadHttpFormClass;

    static Class documentManagerSEI_setDocumentGroupPermission_ResponseStructClass;

    static Class documentManagerSEI_getPublicRoot_ResponseStructClass;

    static Class groupPermissionArrayClass;

    static Class documentManagerSEI_getFolderDetails_ResponseStructClass;

    /**
     * Cache for the Document type, the one registered with an interface SOAP serializer.
     */
    static Class documentClass;

    static Class callerPermissionClass;

    static Class documentManagerSEI_getDocumentUploadForm_RequestStructClass;

    static Class documentManagerSEI_removeDocumentGroupPermission_ResponseStructClass;

    static Class documentManagerSEI_findDocuments_ResponseStructClass;

    static Class documentTypeSearchCriteriaClass;

    static Class documentManagerSEI_getPathSeparator_RequestStructClass;

    static Class documentManagerSEI_setDocumentOwner_ResponseStructClass;

    static Class documentManagerSEI_getDocumentDefaultGroupPermission_RequestStructClass;

    /**
     * Resolves a class by fully qualified name through Class.forName, which uses the class loader
     * that loaded this class, so every listed type has to be visible from that loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so
            // getRegistry needs no throws clause; the message is carried over, but the original
            // exception is not attached as the cause, and the missing class stops the whole
            // registry build.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
