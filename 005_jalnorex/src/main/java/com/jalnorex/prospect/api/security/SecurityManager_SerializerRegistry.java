/*
 * Builds a JAX-RPC type mapping registry for the security SOAP service. The registry maps each
 * request and response wrapper struct, the security value and id types, their array wrappers, a
 * data-source id and a localized exception to an XML QName, and from XML back again. getRegistry
 * starts from the runtime's standard registry and takes the mapping for the empty encoding style.
 * For each type it builds a QName and that type's serializer, then passes the class, QName and
 * serializer to registerSerializer. Classes are found by name through loadClass and cached in
 * static fields, so later calls reuse them.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.prospect.api.datasource.DataSourceId_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray_LiteralSerializer;
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Holds no instance state. The only memory that lasts between calls is the static Class cache at
 * the bottom, which every instance shares. Serializer objects and QNames are built again on each
 * getRegistry call, and only the Class lookups are saved.
 */
public class SecurityManager_SerializerRegistry
    implements SerializerConstants
{

    /**
     * Returns the registry only after every registration below has run. If any class named in a
     * loadClass string cannot be found, the NoClassDefFoundError propagates out of this method.
     * The partly filled registry is then never returned, but classes already stored in the static
     * fields stay cached for the next call.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
        // Starts from the runtime's standard registry rather than an empty one, so whatever
        // mappings that registry already carries stay in place. This method only adds mappings to
        // it.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // The empty string selects the mapping for literal, not SOAP-encoded, content. Every
        // registerSerializer call below writes into this one mapping. Every serializer is also
        // built with "" as its encoding style, so the mapping and the serializers agree.
        TypeMapping xsd_1999_tm = registry.getTypeMapping("");
        QName qname_ns1_getUserDataByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
        // One local is reused for every serializer in turn. Each value is handed to
        // registerSerializer before the next assignment, so overwriting it loses nothing.
        Serializer ser;
        // The serializer is given the same QName it is registered under, so the serializer and the
        // mapping key name the same XML type.
        ser = (new SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(qname_ns1_getUserDataByDataSource_RequestStruct, "", false));
        // The conditional calls loadClass only while the static field is still null, and it stores
        // the result in that field. Later getRegistry calls then skip the Class.forName lookup.
        // Nothing locks the check and the store, so two threads making their first call at once
        // may both reach loadClass.
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUserDataByDataSource_RequestStructClass == null)?(securityManagerSEI_getUserDataByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct")):(securityManagerSEI_getUserDataByDataSource_RequestStructClass)),
            qname_ns1_getUserDataByDataSource_RequestStruct,
            ser);
        // Response wrappers, unlike requests, sit in no namespace and take the suffix Response.
        // The reply to getGroups is therefore the unqualified element getGroupsResponse, and it
        // maps to the getGroups response struct.
        QName qname_ns0_getGroupsResponse = new QName("", "getGroupsResponse");
        // Struct serializers for requests and responses get the same empty encoding style and
        // false flag. Only the QName passed in tells them apart in the XML.
        ser = (new SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(qname_ns0_getGroupsResponse, "", false));
        // The class string must spell out the full SecurityManagerSEI_<operation>_ResponseStruct
        // name. A misspelling still compiles and fails only at run time, from loadClass.
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getGroups_ResponseStructClass == null)?(securityManagerSEI_getGroups_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_ResponseStruct")):(securityManagerSEI_getGroups_ResponseStructClass)),
            qname_ns0_getGroupsResponse,
            ser);
        // getRoles and getRole differ by one letter. Keeping their local names exact is what keeps
        // their two request mappings apart.
        QName qname_ns1_getRoles_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoles");
        ser = (new SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(qname_ns1_getRoles_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getRoles_RequestStructClass == null)?(securityManagerSEI_getRoles_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct")):(securityManagerSEI_getRoles_RequestStructClass)),
            qname_ns1_getRoles_RequestStruct,
            ser);
        // Its response, getRoleResponse, is registered further down. The order of registrations
        // does not pair requests with responses, because each mapping is keyed by its own class
        // and QName.
        QName qname_ns1_getRole_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
        ser = (new SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(qname_ns1_getRole_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getRole_RequestStructClass == null)?(securityManagerSEI_getRole_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct")):(securityManagerSEI_getRole_RequestStructClass)),
            qname_ns1_getRole_RequestStruct,
            ser);
        // The matching request, {…/security}findGroupsForUserByDataSource, is registered near the
        // end. Only the namespace and the Response suffix separate the two QNames.
        QName qname_ns0_findGroupsForUserByDataSourceResponse = new QName("", "findGroupsForUserByDataSourceResponse");
        ser = (new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findGroupsForUserByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findGroupsForUserByDataSource_ResponseStructClass == null)?(securityManagerSEI_findGroupsForUserByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct")):(securityManagerSEI_findGroupsForUserByDataSource_ResponseStructClass)),
            qname_ns0_findGroupsForUserByDataSourceResponse,
            ser);
        // Array types use a namespace that repeats the Java package path of the array class. For
        // example, the class ...security._arrays.com.jalnorex.prospect.api.security.GroupIdArray
        // is bound to "GroupIdArray" under .../types/arrays/com/jalnorex/prospect/api/security.
        QName qname_ns3_GroupIdArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupIdArray");
        // Array wrapper serializers come from the _arrays subpackage, which is why they are
        // imported. The struct and value serializers used without an import live in this package.
        ser = (new GroupIdArray_LiteralSerializer(qname_ns3_GroupIdArray, "", false));
        // Because the class is named by a string, a renamed or moved array class still compiles.
        // The mistake shows up only when getRegistry first reaches this registration, as a
        // NoClassDefFoundError from loadClass.
        registerSerializer(
            xsd_1999_tm,
            ((groupIdArrayClass == null)?(groupIdArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray")):(groupIdArrayClass)),
            qname_ns3_GroupIdArray,
            ser);
        // The getUsers request struct. Within the security namespace the runtime separates it from
        // findUsersByDataSource, findUsersInRoleByDataSource and findUsersInGroupByDataSource by
        // local name alone.
        QName qname_ns1_getUsers_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
        ser = (new SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(qname_ns1_getUsers_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUsers_RequestStructClass == null)?(securityManagerSEI_getUsers_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct")):(securityManagerSEI_getUsers_RequestStructClass)),
            qname_ns1_getUsers_RequestStruct,
            ser);
        // Ids are value types, not operations, so the local name is the type name UserId rather
        // than an operation name. It shares the security namespace with the request wrappers.
        QName qname_ns1_UserId = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
        // UserId, GroupId, PrivilegeId and RoleId are the only types given an
        // InterfaceSOAPSerializer rather than a LiteralSerializer. They are still registered in
        // the literal mapping with the empty encoding style.
        ser = (new UserId_InterfaceSOAPSerializer(qname_ns1_UserId, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((userIdClass == null)?(userIdClass = loadClass("com.jalnorex.prospect.api.security.UserId")):(userIdClass)),
            qname_ns1_UserId,
            ser);
        // The addUser request. Its reply, the unqualified addUserResponse, is mapped near the end
        // of the method.
        QName qname_ns1_addUser_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "addUser");
        ser = (new SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(qname_ns1_addUser_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addUser_RequestStructClass == null)?(securityManagerSEI_addUser_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct")):(securityManagerSEI_addUser_RequestStructClass)),
            qname_ns1_addUser_RequestStruct,
            ser);
        // Pairs with the getRoles request above: {…/security}getRoles is the request and the
        // unqualified getRolesResponse is the reply.
        QName qname_ns0_getRolesResponse = new QName("", "getRolesResponse");
        ser = (new SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(qname_ns0_getRolesResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getRoles_ResponseStructClass == null)?(securityManagerSEI_getRoles_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct")):(securityManagerSEI_getRoles_ResponseStructClass)),
            qname_ns0_getRolesResponse,
            ser);
        // removeUser request; its reply is removeUserResponse, mapped further down.
        QName qname_ns1_removeUser_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUser");
        ser = (new SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(qname_ns1_removeUser_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_removeUser_RequestStructClass == null)?(securityManagerSEI_removeUser_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeUser_RequestStruct")):(securityManagerSEI_removeUser_RequestStructClass)),
            qname_ns1_removeUser_RequestStruct,
            ser);
        // getPrivileges (plural) and getPrivilege, mapped later, are separate operations with
        // separate structs. Only the trailing s separates their local names.
        QName qname_ns1_getPrivileges_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
        ser = (new SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(qname_ns1_getPrivileges_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getPrivileges_RequestStructClass == null)?(securityManagerSEI_getPrivileges_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivileges_RequestStruct")):(securityManagerSEI_getPrivileges_RequestStructClass)),
            qname_ns1_getPrivileges_RequestStruct,
            ser);
        // DataSourceId comes from the datasource package, and its serializer is imported from
        // there. It has its own namespace, .../ndk/api/datasource. It is registered in this same
        // literal mapping, so this registry can handle values of that type too.
        QName qname_ns2_DataSourceId = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
        ser = (new DataSourceId_LiteralSerializer(qname_ns2_DataSourceId, "", false));
        // dataSourceIdClass caches a class outside this package. Class.forName resolves it through
        // the loader of this registry class, so that class must be visible to that loader.
        registerSerializer(
            xsd_1999_tm,
            ((dataSourceIdClass == null)?(dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")):(dataSourceIdClass)),
            qname_ns2_DataSourceId,
            ser);
        // hasPrivilege request; the reply, hasPrivilegeResponse, is registered above. The value
        // types User, Group, Role and Privilege also use the security namespace, so only local
        // names keep them apart from operation names.
        QName qname_ns1_hasPrivilege_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilege");
        ser = (new SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(qname_ns1_hasPrivilege_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_hasPrivilege_RequestStructClass == null)?(securityManagerSEI_hasPrivilege_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_hasPrivilege_RequestStruct")):(securityManagerSEI_hasPrivilege_RequestStructClass)),
            qname_ns1_hasPrivilege_RequestStruct,
            ser);
        // The request for listing users in a role by data source. Its reply,
        // findUsersInRoleByDataSourceResponse, is mapped near the end.
        QName qname_ns1_findUsersInRoleByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
        ser = (new SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findUsersInRoleByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersInRoleByDataSource_RequestStructClass == null)?(securityManagerSEI_findUsersInRoleByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct")):(securityManagerSEI_findUsersInRoleByDataSource_RequestStructClass)),
            qname_ns1_findUsersInRoleByDataSource_RequestStruct,
            ser);
        // getUsers reply, the partner of the getUsers request above.
        QName qname_ns0_getUsersResponse = new QName("", "getUsersResponse");
        ser = (new SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(qname_ns0_getUsersResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUsers_ResponseStructClass == null)?(securityManagerSEI_getUsers_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct")):(securityManagerSEI_getUsers_ResponseStructClass)),
            qname_ns0_getUsersResponse,
            ser);
        // deleteRole's reply is registered here, before its request. The request,
        // {…/security}deleteRole, appears much later, which again shows that order carries no
        // meaning.
        QName qname_ns0_deleteRoleResponse = new QName("", "deleteRoleResponse");
        ser = (new SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(qname_ns0_deleteRoleResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_deleteRole_ResponseStructClass == null)?(securityManagerSEI_deleteRole_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_deleteRole_ResponseStruct")):(securityManagerSEI_deleteRole_ResponseStructClass)),
            qname_ns0_deleteRoleResponse,
            ser);
        // Following the rule in the comment above, the class
        // ..._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray maps to the local name
        // PrivilegeIdArray. It sits in the same arrays namespace as GroupIdArray.
        QName qname_ns3_PrivilegeIdArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeIdArray");
        ser = (new PrivilegeIdArray_LiteralSerializer(qname_ns3_PrivilegeIdArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((privilegeIdArrayClass == null)?(privilegeIdArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray")):(privilegeIdArrayClass)),
            qname_ns3_PrivilegeIdArray,
            ser);
        // findUsersByDataSource request, the partner of findUsersByDataSourceResponse near the
        // end.
        QName qname_ns1_findUsersByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
        ser = (new SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findUsersByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersByDataSource_RequestStructClass == null)?(securityManagerSEI_findUsersByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct")):(securityManagerSEI_findUsersByDataSource_RequestStructClass)),
            qname_ns1_findUsersByDataSource_RequestStruct,
            ser);
        // modifyRole reply; its request, {…/security}modifyRole, follows a few registrations
        // later.
        QName qname_ns0_modifyRoleResponse = new QName("", "modifyRoleResponse");
        ser = (new SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(qname_ns0_modifyRoleResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_modifyRole_ResponseStructClass == null)?(securityManagerSEI_modifyRole_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct")):(securityManagerSEI_modifyRole_ResponseStructClass)),
            qname_ns0_modifyRoleResponse,
            ser);
        // removeUser reply, pairing with the removeUser request registered earlier.
        QName qname_ns0_removeUserResponse = new QName("", "removeUserResponse");
        ser = (new SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(qname_ns0_removeUserResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_removeUser_ResponseStructClass == null)?(securityManagerSEI_removeUser_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeUser_ResponseStruct")):(securityManagerSEI_removeUser_ResponseStructClass)),
            qname_ns0_removeUserResponse,
            ser);
        // removeGroup reply; its request is registered just after addGroup below.
        QName qname_ns0_removeGroupResponse = new QName("", "removeGroupResponse");
        ser = (new SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(qname_ns0_removeGroupResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_removeGroup_ResponseStructClass == null)?(securityManagerSEI_removeGroup_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeGroup_ResponseStruct")):(securityManagerSEI_removeGroup_ResponseStructClass)),
            qname_ns0_removeGroupResponse,
            ser);
        // hasPrivilege reply, the unqualified hasPrivilegeResponse.
        QName qname_ns0_hasPrivilegeResponse = new QName("", "hasPrivilegeResponse");
        ser = (new SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(qname_ns0_hasPrivilegeResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_hasPrivilege_ResponseStructClass == null)?(securityManagerSEI_hasPrivilege_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_hasPrivilege_ResponseStruct")):(securityManagerSEI_hasPrivilege_ResponseStructClass)),
            qname_ns0_hasPrivilegeResponse,
            ser);
        // modifyRole request; the reply is registered above as modifyRoleResponse.
        QName qname_ns1_modifyRole_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
        ser = (new SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(qname_ns1_modifyRole_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_modifyRole_RequestStructClass == null)?(securityManagerSEI_modifyRole_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct")):(securityManagerSEI_modifyRole_RequestStructClass)),
            qname_ns1_modifyRole_RequestStruct,
            ser);
        // RoleArray and RoleIdArray, mapped shortly after, are different classes with different
        // local names in the same arrays namespace. One maps arrays of Role values and the other
        // arrays of role ids.
        QName qname_ns3_RoleArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleArray");
        ser = (new RoleArray_LiteralSerializer(qname_ns3_RoleArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((roleArrayClass == null)?(roleArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray")):(roleArrayClass)),
            qname_ns3_RoleArray,
            ser);
        // addGroup request; the reply, addGroupResponse, is the final registration in this method.
        QName qname_ns1_addGroup_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroup");
        ser = (new SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(qname_ns1_addGroup_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addGroup_RequestStructClass == null)?(securityManagerSEI_addGroup_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addGroup_RequestStruct")):(securityManagerSEI_addGroup_RequestStructClass)),
            qname_ns1_addGroup_RequestStruct,
            ser);
        // removeGroup request, the partner of removeGroupResponse above.
        QName qname_ns1_removeGroup_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
        ser = (new SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(qname_ns1_removeGroup_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_removeGroup_RequestStructClass == null)?(securityManagerSEI_removeGroup_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_removeGroup_RequestStruct")):(securityManagerSEI_removeGroup_RequestStructClass)),
            qname_ns1_removeGroup_RequestStruct,
            ser);
        // getRole reply, the partner of the singular getRole request near the top.
        QName qname_ns0_getRoleResponse = new QName("", "getRoleResponse");
        ser = (new SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(qname_ns0_getRoleResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getRole_ResponseStructClass == null)?(securityManagerSEI_getRole_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct")):(securityManagerSEI_getRole_ResponseStructClass)),
            qname_ns0_getRoleResponse,
            ser);
        // UserIdArray uses the arrays namespace pattern, like every class from the _arrays
        // subpackage registered here.
        QName qname_ns3_UserIdArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserIdArray");
        ser = (new UserIdArray_LiteralSerializer(qname_ns3_UserIdArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((userIdArrayClass == null)?(userIdArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray")):(userIdArrayClass)),
            qname_ns3_UserIdArray,
            ser);
        // getPrivilege (singular) request. Its reply, getPrivilegeResponse, is mapped below.
        QName qname_ns1_getPrivilege_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
        ser = (new SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(qname_ns1_getPrivilege_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getPrivilege_RequestStructClass == null)?(securityManagerSEI_getPrivilege_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct")):(securityManagerSEI_getPrivilege_RequestStructClass)),
            qname_ns1_getPrivilege_RequestStruct,
            ser);
        // RoleIdArray, distinct from RoleArray above, which holds Role values rather than ids.
        QName qname_ns3_RoleIdArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleIdArray");
        ser = (new RoleIdArray_LiteralSerializer(qname_ns3_RoleIdArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((roleIdArrayClass == null)?(roleIdArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray")):(roleIdArrayClass)),
            qname_ns3_RoleIdArray,
            ser);
        // This operation names a single default group. findGroupsForUserByDataSource names
        // several, and its reply uses a different QName and struct.
        QName qname_ns0_findDefaultGroupForUserByDataSourceResponse = new QName("", "findDefaultGroupForUserByDataSourceResponse");
        ser = (new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findDefaultGroupForUserByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStructClass == null)?(securityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct")):(securityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStructClass)),
            qname_ns0_findDefaultGroupForUserByDataSourceResponse,
            ser);
        // getUser reply; the getUser request is registered near the end.
        QName qname_ns0_getUserResponse = new QName("", "getUserResponse");
        ser = (new SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(qname_ns0_getUserResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUser_ResponseStructClass == null)?(securityManagerSEI_getUser_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct")):(securityManagerSEI_getUser_ResponseStructClass)),
            qname_ns0_getUserResponse,
            ser);
        // Group is a value type, so its local name is the type name rather than an operation name.
        QName qname_ns1_Group = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
        // Group, Privilege, User and Role are the only serializers that get true as the third
        // constructor argument. Every other serializer here, whether struct, id, array,
        // DataSourceId or LocalizedException, gets false.
        ser = (new Group_LiteralSerializer(qname_ns1_Group, "", true));
        registerSerializer(
            xsd_1999_tm,
            ((groupClass == null)?(groupClass = loadClass("com.jalnorex.prospect.api.security.Group")):(groupClass)),
            qname_ns1_Group,
            ser);
        // findUsersInGroupByDataSource reply; its request is registered near the end.
        QName qname_ns0_findUsersInGroupByDataSourceResponse = new QName("", "findUsersInGroupByDataSourceResponse");
        ser = (new SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findUsersInGroupByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersInGroupByDataSource_ResponseStructClass == null)?(securityManagerSEI_findUsersInGroupByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct")):(securityManagerSEI_findUsersInGroupByDataSource_ResponseStructClass)),
            qname_ns0_findUsersInGroupByDataSourceResponse,
            ser);
        // Request for findDefaultGroupForUserByDataSource, the partner of the reply mapped above.
        QName qname_ns1_findDefaultGroupForUserByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
        ser = (new SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findDefaultGroupForUserByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findDefaultGroupForUserByDataSource_RequestStructClass == null)?(securityManagerSEI_findDefaultGroupForUserByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct")):(securityManagerSEI_findDefaultGroupForUserByDataSource_RequestStructClass)),
            qname_ns1_findDefaultGroupForUserByDataSource_RequestStruct,
            ser);
        // addRole reply; the addRole request follows shortly.
        QName qname_ns0_addRoleResponse = new QName("", "addRoleResponse");
        ser = (new SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(qname_ns0_addRoleResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addRole_ResponseStructClass == null)?(securityManagerSEI_addRole_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct")):(securityManagerSEI_addRole_ResponseStructClass)),
            qname_ns0_addRoleResponse,
            ser);
        // getPrivilege reply, the partner of the singular getPrivilege request.
        QName qname_ns0_getPrivilegeResponse = new QName("", "getPrivilegeResponse");
        ser = (new SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(qname_ns0_getPrivilegeResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getPrivilege_ResponseStructClass == null)?(securityManagerSEI_getPrivilege_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct")):(securityManagerSEI_getPrivilege_ResponseStructClass)),
            qname_ns0_getPrivilegeResponse,
            ser);
        // modifyUser reply; the modifyUser request is near the end.
        QName qname_ns0_modifyUserResponse = new QName("", "modifyUserResponse");
        ser = (new SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(qname_ns0_modifyUserResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_modifyUser_ResponseStructClass == null)?(securityManagerSEI_modifyUser_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyUser_ResponseStruct")):(securityManagerSEI_modifyUser_ResponseStructClass)),
            qname_ns0_modifyUserResponse,
            ser);
        // addRole request, the partner of addRoleResponse above.
        QName qname_ns1_addRole_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
        ser = (new SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(qname_ns1_addRole_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addRole_RequestStructClass == null)?(securityManagerSEI_addRole_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addRole_RequestStruct")):(securityManagerSEI_addRole_RequestStructClass)),
            qname_ns1_addRole_RequestStruct,
            ser);
        // Request for findPrivilegesForUserByDataSource; its reply is mapped further down.
        QName qname_ns1_findPrivilegesForUserByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSource");
        ser = (new SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findPrivilegesForUserByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findPrivilegesForUserByDataSource_RequestStructClass == null)?(securityManagerSEI_findPrivilegesForUserByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct")):(securityManagerSEI_findPrivilegesForUserByDataSource_RequestStructClass)),
            qname_ns1_findPrivilegesForUserByDataSource_RequestStruct,
            ser);
        // getGroup (singular) request. getGroups, with its own struct and QName, is registered
        // separately.
        QName qname_ns1_getGroup_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroup");
        ser = (new SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer(qname_ns1_getGroup_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getGroup_RequestStructClass == null)?(securityManagerSEI_getGroup_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_RequestStruct")):(securityManagerSEI_getGroup_RequestStructClass)),
            qname_ns1_getGroup_RequestStruct,
            ser);
        // Privilege value type in the security namespace.
        QName qname_ns1_Privilege = new QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
        // Like Group, built with true as the last argument.
        ser = (new Privilege_LiteralSerializer(qname_ns1_Privilege, "", true));
        registerSerializer(
            xsd_1999_tm,
            ((privilegeClass == null)?(privilegeClass = loadClass("com.jalnorex.prospect.api.security.Privilege")):(privilegeClass)),
            qname_ns1_Privilege,
            ser);
        // Request for findRolesForUserByDataSource; its reply is among the last registrations.
        QName qname_ns1_findRolesForUserByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
        ser = (new SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findRolesForUserByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findRolesForUserByDataSource_RequestStructClass == null)?(securityManagerSEI_findRolesForUserByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct")):(securityManagerSEI_findRolesForUserByDataSource_RequestStructClass)),
            qname_ns1_findRolesForUserByDataSource_RequestStruct,
            ser);
        // GroupArray maps arrays of Group values; GroupIdArray, near the top, maps arrays of group
        // ids.
        QName qname_ns3_GroupArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupArray");
        ser = (new GroupArray_LiteralSerializer(qname_ns3_GroupArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((groupArrayClass == null)?(groupArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray")):(groupArrayClass)),
            qname_ns3_GroupArray,
            ser);
        // getGroup reply, the partner of the singular getGroup request above.
        QName qname_ns0_getGroupResponse = new QName("", "getGroupResponse");
        ser = (new SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(qname_ns0_getGroupResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getGroup_ResponseStructClass == null)?(securityManagerSEI_getGroup_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct")):(securityManagerSEI_getGroup_ResponseStructClass)),
            qname_ns0_getGroupResponse,
            ser);
        // PrivilegeArray maps arrays of Privilege values, distinct from PrivilegeIdArray above.
        QName qname_ns3_PrivilegeArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeArray");
        ser = (new PrivilegeArray_LiteralSerializer(qname_ns3_PrivilegeArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((privilegeArrayClass == null)?(privilegeArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray")):(privilegeArrayClass)),
            qname_ns3_PrivilegeArray,
            ser);
        // Reply for getUserDataByDataSource, whose request is the first registration in this
        // method.
        QName qname_ns0_getUserDataByDataSourceResponse = new QName("", "getUserDataByDataSourceResponse");
        ser = (new SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_getUserDataByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUserDataByDataSource_ResponseStructClass == null)?(securityManagerSEI_getUserDataByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct")):(securityManagerSEI_getUserDataByDataSource_ResponseStructClass)),
            qname_ns0_getUserDataByDataSourceResponse,
            ser);
        // GroupId is one of the four id types mapped with an interface serializer.
        QName qname_ns1_GroupId = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
        ser = (new GroupId_InterfaceSOAPSerializer(qname_ns1_GroupId, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((groupIdClass == null)?(groupIdClass = loadClass("com.jalnorex.prospect.api.security.GroupId")):(groupIdClass)),
            qname_ns1_GroupId,
            ser);
        QName qname_ns1_UserData = new QName("http://soap.jalnorex.com/ndk/api/security", "UserData");
        // UserData gets a plain literal serializer with false, unlike User, which gets true.
        ser = (new UserData_LiteralSerializer(qname_ns1_UserData, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((userDataClass == null)?(userDataClass = loadClass("com.jalnorex.prospect.api.security.UserData")):(userDataClass)),
            qname_ns1_UserData,
            ser);
        // deleteRole request, registered long after its reply; each mapping is found by its own
        // key, so the distance between them does not matter.
        QName qname_ns1_deleteRole_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
        ser = (new SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(qname_ns1_deleteRole_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_deleteRole_RequestStructClass == null)?(securityManagerSEI_deleteRole_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_deleteRole_RequestStruct")):(securityManagerSEI_deleteRole_RequestStructClass)),
            qname_ns1_deleteRole_RequestStruct,
            ser);
        // The exception type sits in a third namespace, .../ndk/api/exception, and its class comes
        // from com.jalnorex.common.exception, outside the api packages. It is mapped by class and
        // QName like every other entry.
        QName qname_ns2_LocalizedException = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        ser = (new LocalizedException_LiteralSerializer(qname_ns2_LocalizedException, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((localizedExceptionClass == null)?(localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")):(localizedExceptionClass)),
            qname_ns2_LocalizedException,
            ser);
        // getUser request; its reply, getUserResponse, is registered above.
        QName qname_ns1_getUser_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getUser");
        ser = (new SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(qname_ns1_getUser_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getUser_RequestStructClass == null)?(securityManagerSEI_getUser_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct")):(securityManagerSEI_getUser_RequestStructClass)),
            qname_ns1_getUser_RequestStruct,
            ser);
        // Request for findGroupsForUserByDataSource; its reply is near the top.
        QName qname_ns1_findGroupsForUserByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
        ser = (new SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findGroupsForUserByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findGroupsForUserByDataSource_RequestStructClass == null)?(securityManagerSEI_findGroupsForUserByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct")):(securityManagerSEI_findGroupsForUserByDataSource_RequestStructClass)),
            qname_ns1_findGroupsForUserByDataSource_RequestStruct,
            ser);
        // UserArray maps arrays of User values; UserIdArray, above, maps arrays of user ids.
        QName qname_ns3_UserArray = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserArray");
        ser = (new UserArray_LiteralSerializer(qname_ns3_UserArray, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((userArrayClass == null)?(userArrayClass = loadClass("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray")):(userArrayClass)),
            qname_ns3_UserArray,
            ser);
        // getGroups (plural) request, the partner of getGroupsResponse, which is the second
        // registration.
        QName qname_ns1_getGroups_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroups");
        ser = (new SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(qname_ns1_getGroups_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getGroups_RequestStructClass == null)?(securityManagerSEI_getGroups_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct")):(securityManagerSEI_getGroups_RequestStructClass)),
            qname_ns1_getGroups_RequestStruct,
            ser);
        // findUsersInRoleByDataSource reply.
        QName qname_ns0_findUsersInRoleByDataSourceResponse = new QName("", "findUsersInRoleByDataSourceResponse");
        ser = (new SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findUsersInRoleByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersInRoleByDataSource_ResponseStructClass == null)?(securityManagerSEI_findUsersInRoleByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct")):(securityManagerSEI_findUsersInRoleByDataSource_ResponseStructClass)),
            qname_ns0_findUsersInRoleByDataSourceResponse,
            ser);
        // findPrivilegesForUserByDataSource reply.
        QName qname_ns0_findPrivilegesForUserByDataSourceResponse = new QName("", "findPrivilegesForUserByDataSourceResponse");
        ser = (new SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findPrivilegesForUserByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findPrivilegesForUserByDataSource_ResponseStructClass == null)?(securityManagerSEI_findPrivilegesForUserByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct")):(securityManagerSEI_findPrivilegesForUserByDataSource_ResponseStructClass)),
            qname_ns0_findPrivilegesForUserByDataSourceResponse,
            ser);
        // getPrivileges reply, the partner of the plural getPrivileges request.
        QName qname_ns0_getPrivilegesResponse = new QName("", "getPrivilegesResponse");
        ser = (new SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(qname_ns0_getPrivilegesResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_getPrivileges_ResponseStructClass == null)?(securityManagerSEI_getPrivileges_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct")):(securityManagerSEI_getPrivileges_ResponseStructClass)),
            qname_ns0_getPrivilegesResponse,
            ser);
        // User value type in the security namespace.
        QName qname_ns1_User = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
        // The third of the four value serializers built with true.
        ser = (new User_LiteralSerializer(qname_ns1_User, "", true));
        registerSerializer(
            xsd_1999_tm,
            ((userClass == null)?(userClass = loadClass("com.jalnorex.prospect.api.security.User")):(userClass)),
            qname_ns1_User,
            ser);
        // PrivilegeId, another id type with an interface serializer.
        QName qname_ns1_PrivilegeId = new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
        ser = (new PrivilegeId_InterfaceSOAPSerializer(qname_ns1_PrivilegeId, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((privilegeIdClass == null)?(privilegeIdClass = loadClass("com.jalnorex.prospect.api.security.PrivilegeId")):(privilegeIdClass)),
            qname_ns1_PrivilegeId,
            ser);
        // addUser reply, the partner of the addUser request near the top.
        QName qname_ns0_addUserResponse = new QName("", "addUserResponse");
        ser = (new SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer(qname_ns0_addUserResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addUser_ResponseStructClass == null)?(securityManagerSEI_addUser_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct")):(securityManagerSEI_addUser_ResponseStructClass)),
            qname_ns0_addUserResponse,
            ser);
        // findUsersByDataSource reply.
        QName qname_ns0_findUsersByDataSourceResponse = new QName("", "findUsersByDataSourceResponse");
        ser = (new SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findUsersByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersByDataSource_ResponseStructClass == null)?(securityManagerSEI_findUsersByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct")):(securityManagerSEI_findUsersByDataSource_ResponseStructClass)),
            qname_ns0_findUsersByDataSourceResponse,
            ser);
        // findRolesForUserByDataSource reply.
        QName qname_ns0_findRolesForUserByDataSourceResponse = new QName("", "findRolesForUserByDataSourceResponse");
        ser = (new SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(qname_ns0_findRolesForUserByDataSourceResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findRolesForUserByDataSource_ResponseStructClass == null)?(securityManagerSEI_findRolesForUserByDataSource_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct")):(securityManagerSEI_findRolesForUserByDataSource_ResponseStructClass)),
            qname_ns0_findRolesForUserByDataSourceResponse,
            ser);
        QName qname_ns1_Role = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
        // Role is the last of the four serializers built with true.
        ser = (new Role_LiteralSerializer(qname_ns1_Role, "", true));
        registerSerializer(
            xsd_1999_tm,
            ((roleClass == null)?(roleClass = loadClass("com.jalnorex.prospect.api.security.Role")):(roleClass)),
            qname_ns1_Role,
            ser);
        // Request for findUsersInGroupByDataSource; its reply is mapped above.
        QName qname_ns1_findUsersInGroupByDataSource_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
        ser = (new SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(qname_ns1_findUsersInGroupByDataSource_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_findUsersInGroupByDataSource_RequestStructClass == null)?(securityManagerSEI_findUsersInGroupByDataSource_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct")):(securityManagerSEI_findUsersInGroupByDataSource_RequestStructClass)),
            qname_ns1_findUsersInGroupByDataSource_RequestStruct,
            ser);
        // RoleId, the fourth id type with an interface serializer.
        QName qname_ns1_RoleId = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
        ser = (new RoleId_InterfaceSOAPSerializer(qname_ns1_RoleId, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((roleIdClass == null)?(roleIdClass = loadClass("com.jalnorex.prospect.api.security.RoleId")):(roleIdClass)),
            qname_ns1_RoleId,
            ser);
        // modifyUser request, the partner of modifyUserResponse above.
        QName qname_ns1_modifyUser_RequestStruct = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUser");
        ser = (new SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(qname_ns1_modifyUser_RequestStruct, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_modifyUser_RequestStructClass == null)?(securityManagerSEI_modifyUser_RequestStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_modifyUser_RequestStruct")):(securityManagerSEI_modifyUser_RequestStructClass)),
            qname_ns1_modifyUser_RequestStruct,
            ser);
        // addGroup reply, the last registration before the registry is returned.
        QName qname_ns0_addGroupResponse = new QName("", "addGroupResponse");
        ser = (new SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(qname_ns0_addGroupResponse, "", false));
        registerSerializer(
            xsd_1999_tm,
            ((securityManagerSEI_addGroup_ResponseStructClass == null)?(securityManagerSEI_addGroup_ResponseStructClass = loadClass("com.jalnorex.prospect.api.security.SecurityManagerSEI_addGroup_ResponseStruct")):(securityManagerSEI_addGroup_ResponseStructClass)),
            qname_ns0_addGroupResponse,
            ser);
        // Returns the same object that createStandardTypeMappingRegistry produced, now holding the
        // literal mappings added above.
        return registry;
    }

    /**
     * Uses one serializer object for both directions. Every serializer passed here must therefore
     * also implement Deserializer; otherwise the cast throws ClassCastException while getRegistry
     * is still registering types.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
        // The same instance goes into the serializer factory and the deserializer factory. Because
        // the singleton factories wrap that one object, every use of this mapping gets it rather
        // than a new serializer each time.
        tm.register(javaType, xmlType, (new SingletonSerializerFactory(ser)), (new SingletonDeserializerFactory((Deserializer) ser)));
    }

    /**
     * Class.forName with one argument uses the class loader of this registry class, and it
     * initializes the class it finds. The method is package-private and static, so other classes
     * in this package can call it too.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is rethrown as an Error with the same
            // message. That lets getRegistry skip a throws clause, and getRegistry stops at the
            // first missing class instead of registering the rest.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for the getUserDataByDataSource request struct class; it stays null until getRegistry
     * first reaches that registration. Like every field below it is static and package-private, so
     * all instances share it and any class in this package can overwrite it.
     */
    static Class securityManagerSEI_getUserDataByDataSource_RequestStructClass;
    static Class securityManagerSEI_getGroups_ResponseStructClass;
    static Class securityManagerSEI_getRoles_RequestStructClass;
    static Class securityManagerSEI_getRole_RequestStructClass;
    static Class securityManagerSEI_findGroupsForUserByDataSource_ResponseStructClass;
    /**
     * Caches only the GroupIdArray class from the _arrays subpackage. Its serializer is created
     * again on every getRegistry call.
     */
    static Class groupIdArrayClass;
    static Class securityManagerSEI_getUsers_RequestStructClass;
    /**
     * The cached UserId class, used as the mapping key for the interface serializer.
     */
    static Class userIdClass;
    static Class securityManagerSEI_addUser_RequestStructClass;
    static Class securityManagerSEI_getRoles_ResponseStructClass;
    static Class securityManagerSEI_removeUser_RequestStructClass;
    static Class securityManagerSEI_getPrivileges_RequestStructClass;
    static Class dataSourceIdClass;
    static Class securityManagerSEI_hasPrivilege_RequestStructClass;
    static Class securityManagerSEI_findUsersInRoleByDataSource_RequestStructClass;
    static Class securityManagerSEI_getUsers_ResponseStructClass;
    static Class securityManagerSEI_deleteRole_ResponseStructClass;
    static Class privilegeIdArrayClass;
    static Class securityManagerSEI_findUsersByDataSource_RequestStructClass;
    static Class securityManagerSEI_modifyRole_ResponseStructClass;
    static Class securityManagerSEI_removeUser_ResponseStructClass;
    static Class securityManagerSEI_removeGroup_ResponseStructClass;
    static Class securityManagerSEI_hasPrivilege_ResponseStructClass;
    static Class securityManagerSEI_modifyRole_RequestStructClass;
    static Class roleArrayClass;
    static Class securityManagerSEI_addGroup_RequestStructClass;
    static Class securityManagerSEI_removeGroup_RequestStructClass;
    static Class securityManagerSEI_getRole_ResponseStructClass;
    static Class userIdArrayClass;
    static Class securityManagerSEI_getPrivilege_RequestStructClass;
    static Class roleIdArrayClass;
    static Class securityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStructClass;
    static Class securityManagerSEI_getUser_ResponseStructClass;
    /**
     * Group, Privilege, User and Role each have their own cache field like this one, read and set
     * only by their own conditional in getRegistry.
     */
    static Class groupClass;
    static Class securityManagerSEI_findUsersInGroupByDataSource_ResponseStructClass;
    static Class securityManagerSEI_findDefaultGroupForUserByDataSource_RequestStructClass;
    static Class securityManagerSEI_addRole_ResponseStructClass;
    static Class securityManagerSEI_getPrivilege_ResponseStructClass;
    static Class securityManagerSEI_modifyUser_ResponseStructClass;
    static Class securityManagerSEI_addRole_RequestStructClass;
    static Class securityManagerSEI_findPrivilegesForUserByDataSource_RequestStructClass;
    static Class securityManagerSEI_getGroup_RequestStructClass;
    static Class privilegeClass;
    static Class securityManagerSEI_findRolesForUserByDataSource_RequestStructClass;
    static Class groupArrayClass;
    static Class securityManagerSEI_getGroup_ResponseStructClass;
    static Class privilegeArrayClass;
    static Class securityManagerSEI_getUserDataByDataSource_ResponseStructClass;
    static Class groupIdClass;
    static Class userDataClass;
    static Class securityManagerSEI_deleteRole_RequestStructClass;
    /**
     * Caches a class from com.jalnorex.common.exception, so that package must be reachable from
     * this class's loader.
     */
    static Class localizedExceptionClass;
    static Class securityManagerSEI_getUser_RequestStructClass;
    static Class securityManagerSEI_findGroupsForUserByDataSource_RequestStructClass;
    static Class userArrayClass;
    static Class securityManagerSEI_getGroups_RequestStructClass;
    static Class securityManagerSEI_findUsersInRoleByDataSource_ResponseStructClass;
    static Class securityManagerSEI_findPrivilegesForUserByDataSource_ResponseStructClass;
    static Class securityManagerSEI_getPrivileges_ResponseStructClass;
    static Class userClass;
    static Class privilegeIdClass;
    static Class securityManagerSEI_addUser_ResponseStructClass;
    static Class securityManagerSEI_findUsersByDataSource_ResponseStructClass;
    static Class securityManagerSEI_findRolesForUserByDataSource_ResponseStructClass;
    static Class roleClass;
    static Class securityManagerSEI_findUsersInGroupByDataSource_RequestStructClass;
    static Class roleIdClass;
    static Class securityManagerSEI_modifyUser_RequestStructClass;
    /**
     * The fields are not listed in registration order, and within this class each one is read and
     * written only by its own conditional in getRegistry.
     */
    static Class securityManagerSEI_addGroup_ResponseStructClass;
}
