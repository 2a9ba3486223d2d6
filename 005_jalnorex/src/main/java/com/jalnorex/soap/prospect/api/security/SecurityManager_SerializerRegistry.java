/*
 * Builds the JAX-RPC type mapping registry that tells the SOAP runtime how to turn each Java type
 * of the security service interface into XML and back. getRegistry starts from the runtime's
 * standard registry, takes one type mapping from it and adds 69 pairs of Java class and XML
 * qualified name. Each pair is bound to one serializer object, which registerSerializer also uses
 * as the deserializer. The Java classes are loaded by name through classForName the first time
 * they are needed and then cached in static fields that every instance shares, so later calls to
 * getRegistry skip those lookups.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.jalnorex.soap.common.exception.LocalizedException_LiteralSerializer;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId_LiteralSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Keeps no per-instance state: every field is a static Class cache, so all instances and all calls
 * to getRegistry share the same loaded classes. An instance is needed only to reach getRegistry,
 * the one public method.
 */
public class SecurityManager_SerializerRegistry
    implements SerializerConstants
{
    /**
     * Each of the 69 Class fields below caches exactly one Java type for getRegistry, and each is
     * read and assigned by exactly one registration block there. A field stays null until its
     * block first runs, then keeps the class returned by classForName for as long as this class
     * stays loaded. The fields are package-visible and not final, so other code in this package
     * could read or replace them. Nothing checks that a field name matches the class stored in it,
     * so a new block must read and assign the same field it was written for.
     */
    static Class addRoleRequestStructClass;
    static Class findUsersInRoleByDataSourceResponseStructClass;
    static Class roleIdArrayClass;
    static Class findGroupsForUserByDataSourceRequestStructClass;
    static Class deleteRoleRequestStructClass;
    static Class privilegeIdArrayClass;
    static Class deleteRoleResponseStructClass;
    static Class getUserDataByDataSourceResponseStructClass;
    static Class getRolesRequestStructClass;
    static Class getPrivilegesResponseStructClass;
    static Class removeGroupRequestStructClass;
    static Class getUserRequestStructClass;
    static Class userClass;
    static Class groupIdClass;
    static Class privilegeArrayClass;
    static Class hasPrivilegeRequestStructClass;
    static Class findUsersInGroupByDataSourceRequestStructClass;
    static Class userIdArrayClass;
    /**
     * Caches a class from the common exception package, not the security package; its serializer
     * is imported from that package as well.
     */
    static Class localizedExceptionClass;
    static Class findUsersInGroupByDataSourceResponseStructClass;
    static Class modifyRoleRequestStructClass;
    static Class findPrivilegesForUserByDataSourceResponseStructClass;
    static Class getGroupRequestStructClass;
    static Class getGroupResponseStructClass;
    static Class addRoleResponseStructClass;
    static Class roleClass;
    static Class findDefaultGroupForUserByDataSourceRequestStructClass;
    static Class removeUserResponseStructClass;
    static Class removeUserRequestStructClass;
    static Class groupArrayClass;
    static Class addUserRequestStructClass;
    static Class getUserResponseStructClass;
    static Class getGroupsRequestStructClass;
    static Class privilegeIdClass;
    static Class groupIdArrayClass;
    static Class getRoleRequestStructClass;
    static Class findGroupsForUserByDataSourceResponseStructClass;
    static Class getPrivilegeRequestStructClass;
    static Class findDefaultGroupForUserByDataSourceResponseStructClass;
    static Class getPrivilegeResponseStructClass;
    static Class getUserDataByDataSourceRequestStructClass;
    static Class getRolesResponseStructClass;
    static Class roleArrayClass;
    static Class findPrivilegesForUserByDataSourceRequestStructClass;
    static Class userArrayClass;
    static Class findUsersInRoleByDataSourceRequestStructClass;
    static Class getPrivilegesRequestStructClass;
    static Class getUsersResponseStructClass;
    static Class addUserResponseStructClass;
    static Class findRolesForUserByDataSourceRequestStructClass;
    static Class userIdClass;
    static Class groupClass;
    static Class findUsersByDataSourceResponseStructClass;
    static Class hasPrivilegeResponseStructClass;
    static Class getRoleResponseStructClass;
    /**
     * Caches a class from the datasource package; like localizedExceptionClass, it is one of two
     * types here whose class and serializer both live outside the security package.
     */
    static Class dataSourceIdClass;
    static Class getUsersRequestStructClass;
    static Class modifyUserResponseStructClass;
    static Class modifyRoleResponseStructClass;
    static Class findRolesForUserByDataSourceResponseStructClass;
    static Class removeGroupResponseStructClass;
    static Class addGroupResponseStructClass;
    static Class modifyUserRequestStructClass;
    static Class addGroupRequestStructClass;
    static Class findUsersByDataSourceRequestStructClass;
    static Class privilegeClass;
    static Class getGroupsResponseStructClass;
    static Class roleIdClass;
    /**
     * Last of the cache fields; UserData is registered separately from User, under its own QName,
     * with its own serializer.
     */
    static Class userDataClass;

    /**
     * Returns a new registry on every call, because createStandardTypeMappingRegistry runs each
     * time; only the Class lookups are shared between calls. Of the 69 blocks, 50 register the
     * request and response structs of 25 operations, 8 register array types, 4 register id types,
     * 4 register the User, Role, Group and Privilege entities, and one each registers UserData,
     * LocalizedException and DataSourceId. If any class cannot be loaded, classForName throws
     * NoClassDefFoundError and no registry is returned, while the classes cached before that point
     * stay cached.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Each getTypeMapping result replaces the previous one in tm. Only the mapping from the
        // third lookup, keyed by the empty encoding string, is kept, and every register call below
        // goes into that single mapping; the first two results are not used afterwards.
        TypeMapping tm = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        tm = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        tm = registry.getTypeMapping("");
        // Each registration takes three steps, shown here for addRole: build the XML name from the
        // security namespace and the local name addRole, construct the matching serializer with
        // that QName, and register the serializer against the class
        // SecurityManagerSEI_addRole_RequestStruct. Request structs use the bare operation name as
        // the local name, and response structs append Response, as addRoleResponse does further
        // down. The same QName object goes to the serializer and to the mapping, so editing one
        // name here changes both together.
        QName name0_2_0_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addRole");
        // The second constructor argument is the empty string in all 69 blocks. The third is false
        // everywhere except for the four entity types User, Role, Group and Privilege. Serializer
        // class names repeat the struct class name with _LiteralSerializer appended; keeping the
        // two names matched is what pairs a serializer with its Java class when a block is added.
        SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer ser0_2_0_0 = new SecurityManagerSEI_addRole_RequestStruct_LiteralSerializer(name0_2_0_0, "", false);
        // The conditional loads the class only while the cache field is still null. On the first
        // call to getRegistry it calls classForName and stores the result in
        // addRoleRequestStructClass; on later calls it reuses the stored Class without another
        // lookup. Every other block repeats this pattern with its own field, so adding a type
        // means adding a field and a block that both reads and assigns that same field.
        registerSerializer(tm, (addRoleRequestStructClass==null)?(addRoleRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addRole_RequestStruct")):addRoleRequestStructClass, name0_2_0_0, ser0_2_0_0);
        QName name0_2_1_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSourceResponse");
        SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer ser0_2_1_0 = new SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct_LiteralSerializer(name0_2_1_0, "", false);
        registerSerializer(tm, (findUsersInRoleByDataSourceResponseStructClass==null)?(findUsersInRoleByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct")):findUsersInRoleByDataSourceResponseStructClass, name0_2_1_0, ser0_2_1_0);
        // Array types use a separate arrays namespace instead of the security namespace.
        // RoleIdArray is the first of eight such blocks; PrivilegeIdArray, PrivilegeArray,
        // UserIdArray, GroupArray, GroupIdArray, RoleArray and UserArray follow the same pattern.
        // Each array is registered as its own wrapper class loaded by name, not as a Java array of
        // the element class.
        QName name0_2_2_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleIdArray");
        RoleIdArray_LiteralSerializer ser0_2_2_0 = new RoleIdArray_LiteralSerializer(name0_2_2_0, "", false);
        registerSerializer(tm, (roleIdArrayClass==null)?(roleIdArrayClass = classForName("com.jalnorex.soap.prospect.api.security.RoleIdArray")):roleIdArrayClass, name0_2_2_0, ser0_2_2_0);
        // Operations ending in ByDataSource follow the same scheme as the others: this request
        // uses the local name findGroupsForUserByDataSource and its response struct is registered
        // later under findGroupsForUserByDataSourceResponse.
        QName name0_2_3_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSource");
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer ser0_2_3_0 = new SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(name0_2_3_0, "", false);
        registerSerializer(tm, (findGroupsForUserByDataSourceRequestStructClass==null)?(findGroupsForUserByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct")):findGroupsForUserByDataSourceRequestStructClass, name0_2_3_0, ser0_2_3_0);
        QName name0_2_4_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRole");
        SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer ser0_2_4_0 = new SecurityManagerSEI_deleteRole_RequestStruct_LiteralSerializer(name0_2_4_0, "", false);
        registerSerializer(tm, (deleteRoleRequestStructClass==null)?(deleteRoleRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_deleteRole_RequestStruct")):deleteRoleRequestStructClass, name0_2_4_0, ser0_2_4_0);
        QName name0_2_5_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeIdArray");
        PrivilegeIdArray_LiteralSerializer ser0_2_5_0 = new PrivilegeIdArray_LiteralSerializer(name0_2_5_0, "", false);
        registerSerializer(tm, (privilegeIdArrayClass==null)?(privilegeIdArrayClass = classForName("com.jalnorex.soap.prospect.api.security.PrivilegeIdArray")):privilegeIdArrayClass, name0_2_5_0, ser0_2_5_0);
        // Request and response structs are not kept side by side. deleteRole's request is just
        // above this block, but most pairs are far apart, as with addRole. Each block touches only
        // its own field, QName and serializer, so a block can be moved without affecting the
        // others.
        QName name0_2_6_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "deleteRoleResponse");
        SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer ser0_2_6_0 = new SecurityManagerSEI_deleteRole_ResponseStruct_LiteralSerializer(name0_2_6_0, "", false);
        registerSerializer(tm, (deleteRoleResponseStructClass==null)?(deleteRoleResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_deleteRole_ResponseStruct")):deleteRoleResponseStructClass, name0_2_6_0, ser0_2_6_0);
        QName name0_2_7_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSourceResponse");
        SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer ser0_2_7_0 = new SecurityManagerSEI_getUserDataByDataSource_ResponseStruct_LiteralSerializer(name0_2_7_0, "", false);
        registerSerializer(tm, (getUserDataByDataSourceResponseStructClass==null)?(getUserDataByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_ResponseStruct")):getUserDataByDataSourceResponseStructClass, name0_2_7_0, ser0_2_7_0);
        QName name0_2_8_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoles");
        SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer ser0_2_8_0 = new SecurityManagerSEI_getRoles_RequestStruct_LiteralSerializer(name0_2_8_0, "", false);
        registerSerializer(tm, (getRolesRequestStructClass==null)?(getRolesRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_RequestStruct")):getRolesRequestStructClass, name0_2_8_0, ser0_2_8_0);
        QName name0_2_9_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegesResponse");
        SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer ser0_2_9_0 = new SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(name0_2_9_0, "", false);
        registerSerializer(tm, (getPrivilegesResponseStructClass==null)?(getPrivilegesResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct")):getPrivilegesResponseStructClass, name0_2_9_0, ser0_2_9_0);
        QName name0_2_10_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroup");
        SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer ser0_2_10_0 = new SecurityManagerSEI_removeGroup_RequestStruct_LiteralSerializer(name0_2_10_0, "", false);
        registerSerializer(tm, (removeGroupRequestStructClass==null)?(removeGroupRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeGroup_RequestStruct")):removeGroupRequestStructClass, name0_2_10_0, ser0_2_10_0);
        QName name0_2_11_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUser");
        SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer ser0_2_11_0 = new SecurityManagerSEI_getUser_RequestStruct_LiteralSerializer(name0_2_11_0, "", false);
        registerSerializer(tm, (getUserRequestStructClass==null)?(getUserRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_RequestStruct")):getUserRequestStructClass, name0_2_11_0, ser0_2_11_0);
        QName name0_2_12_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
        // User is one of four types, with Role, Group and Privilege, whose serializer receives
        // true as its third constructor argument; the other 65 blocks pass false. UserData,
        // despite its similar name, is registered with false.
        User_LiteralSerializer ser0_2_12_0 = new User_LiteralSerializer(name0_2_12_0, "", true);
        registerSerializer(tm, (userClass==null)?(userClass = classForName("com.jalnorex.soap.prospect.api.security.User")):userClass, name0_2_12_0, ser0_2_12_0);
        QName name0_2_13_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
        // GroupId is registered with an InterfaceSOAPSerializer, as are PrivilegeId, UserId and
        // RoleId; these four are the only blocks here that do not use a LiteralSerializer.
        // registerSerializer still casts each of them to Deserializer, so these classes must
        // implement that interface just as the literal serializers do.
        GroupId_InterfaceSOAPSerializer ser0_2_13_0 = new GroupId_InterfaceSOAPSerializer(name0_2_13_0, "", false);
        registerSerializer(tm, (groupIdClass==null)?(groupIdClass = classForName("com.jalnorex.soap.prospect.api.security.GroupId")):groupIdClass, name0_2_13_0, ser0_2_13_0);
        QName name0_2_14_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeArray");
        PrivilegeArray_LiteralSerializer ser0_2_14_0 = new PrivilegeArray_LiteralSerializer(name0_2_14_0, "", false);
        registerSerializer(tm, (privilegeArrayClass==null)?(privilegeArrayClass = classForName("com.jalnorex.soap.prospect.api.security.PrivilegeArray")):privilegeArrayClass, name0_2_14_0, ser0_2_14_0);
        // hasPrivilege follows the request pattern: the bare operation name is the local name and
        // the struct class is SecurityManagerSEI_hasPrivilege_RequestStruct; its response is
        // registered further down under hasPrivilegeResponse.
        QName name0_2_15_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilege");
        SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer ser0_2_15_0 = new SecurityManagerSEI_hasPrivilege_RequestStruct_LiteralSerializer(name0_2_15_0, "", false);
        registerSerializer(tm, (hasPrivilegeRequestStructClass==null)?(hasPrivilegeRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_hasPrivilege_RequestStruct")):hasPrivilegeRequestStructClass, name0_2_15_0, ser0_2_15_0);
        QName name0_2_16_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSource");
        SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer ser0_2_16_0 = new SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(name0_2_16_0, "", false);
        registerSerializer(tm, (findUsersInGroupByDataSourceRequestStructClass==null)?(findUsersInGroupByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct")):findUsersInGroupByDataSourceRequestStructClass, name0_2_16_0, ser0_2_16_0);
        QName name0_2_17_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserIdArray");
        UserIdArray_LiteralSerializer ser0_2_17_0 = new UserIdArray_LiteralSerializer(name0_2_17_0, "", false);
        registerSerializer(tm, (userIdArrayClass==null)?(userIdArrayClass = classForName("com.jalnorex.soap.prospect.api.security.UserIdArray")):userIdArrayClass, name0_2_17_0, ser0_2_17_0);
        // LocalizedException uses the exception namespace and is loaded from the common exception
        // package, so this mapping depends on a class outside the security package. If that class
        // cannot be found at run time, classForName throws here, and the blocks after this one
        // never run.
        QName name0_2_18_0 = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        LocalizedException_LiteralSerializer ser0_2_18_0 = new LocalizedException_LiteralSerializer(name0_2_18_0, "", false);
        registerSerializer(tm, (localizedExceptionClass==null)?(localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")):localizedExceptionClass, name0_2_18_0, ser0_2_18_0);
        QName name0_2_19_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInGroupByDataSourceResponse");
        SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer ser0_2_19_0 = new SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct_LiteralSerializer(name0_2_19_0, "", false);
        registerSerializer(tm, (findUsersInGroupByDataSourceResponseStructClass==null)?(findUsersInGroupByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct")):findUsersInGroupByDataSourceResponseStructClass, name0_2_19_0, ser0_2_19_0);
        QName name0_2_20_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRole");
        SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer ser0_2_20_0 = new SecurityManagerSEI_modifyRole_RequestStruct_LiteralSerializer(name0_2_20_0, "", false);
        registerSerializer(tm, (modifyRoleRequestStructClass==null)?(modifyRoleRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyRole_RequestStruct")):modifyRoleRequestStructClass, name0_2_20_0, ser0_2_20_0);
        QName name0_2_21_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSourceResponse");
        SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer ser0_2_21_0 = new SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(name0_2_21_0, "", false);
        registerSerializer(tm, (findPrivilegesForUserByDataSourceResponseStructClass==null)?(findPrivilegesForUserByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct")):findPrivilegesForUserByDataSourceResponseStructClass, name0_2_21_0, ser0_2_21_0);
        QName name0_2_22_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroup");
        SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer ser0_2_22_0 = new SecurityManagerSEI_getGroup_RequestStruct_LiteralSerializer(name0_2_22_0, "", false);
        registerSerializer(tm, (getGroupRequestStructClass==null)?(getGroupRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroup_RequestStruct")):getGroupRequestStructClass, name0_2_22_0, ser0_2_22_0);
        QName name0_2_23_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupResponse");
        SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer ser0_2_23_0 = new SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(name0_2_23_0, "", false);
        registerSerializer(tm, (getGroupResponseStructClass==null)?(getGroupResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct")):getGroupResponseStructClass, name0_2_23_0, ser0_2_23_0);
        QName name0_2_24_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addRoleResponse");
        SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer ser0_2_24_0 = new SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(name0_2_24_0, "", false);
        registerSerializer(tm, (addRoleResponseStructClass==null)?(addRoleResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addRole_ResponseStruct")):addRoleResponseStructClass, name0_2_24_0, ser0_2_24_0);
        QName name0_2_25_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "Role");
        // Role, like User, passes true as the third constructor argument and uses the plain
        // security namespace rather than the arrays namespace used by RoleArray.
        Role_LiteralSerializer ser0_2_25_0 = new Role_LiteralSerializer(name0_2_25_0, "", true);
        registerSerializer(tm, (roleClass==null)?(roleClass = classForName("com.jalnorex.soap.prospect.api.security.Role")):roleClass, name0_2_25_0, ser0_2_25_0);
        QName name0_2_26_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSource");
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer ser0_2_26_0 = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(name0_2_26_0, "", false);
        registerSerializer(tm, (findDefaultGroupForUserByDataSourceRequestStructClass==null)?(findDefaultGroupForUserByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct")):findDefaultGroupForUserByDataSourceRequestStructClass, name0_2_26_0, ser0_2_26_0);
        QName name0_2_27_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUserResponse");
        SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer ser0_2_27_0 = new SecurityManagerSEI_removeUser_ResponseStruct_LiteralSerializer(name0_2_27_0, "", false);
        registerSerializer(tm, (removeUserResponseStructClass==null)?(removeUserResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeUser_ResponseStruct")):removeUserResponseStructClass, name0_2_27_0, ser0_2_27_0);
        QName name0_2_28_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "removeUser");
        SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer ser0_2_28_0 = new SecurityManagerSEI_removeUser_RequestStruct_LiteralSerializer(name0_2_28_0, "", false);
        registerSerializer(tm, (removeUserRequestStructClass==null)?(removeUserRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeUser_RequestStruct")):removeUserRequestStructClass, name0_2_28_0, ser0_2_28_0);
        // GroupArray is an array of entities, while GroupIdArray further down is an array of ids;
        // each has its own class, serializer and QName, so the two cannot be swapped in a block.
        QName name0_2_29_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupArray");
        GroupArray_LiteralSerializer ser0_2_29_0 = new GroupArray_LiteralSerializer(name0_2_29_0, "", false);
        registerSerializer(tm, (groupArrayClass==null)?(groupArrayClass = classForName("com.jalnorex.soap.prospect.api.security.GroupArray")):groupArrayClass, name0_2_29_0, ser0_2_29_0);
        QName name0_2_30_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addUser");
        SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer ser0_2_30_0 = new SecurityManagerSEI_addUser_RequestStruct_LiteralSerializer(name0_2_30_0, "", false);
        registerSerializer(tm, (addUserRequestStructClass==null)?(addUserRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addUser_RequestStruct")):addUserRequestStructClass, name0_2_30_0, ser0_2_30_0);
        QName name0_2_31_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserResponse");
        SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer ser0_2_31_0 = new SecurityManagerSEI_getUser_ResponseStruct_LiteralSerializer(name0_2_31_0, "", false);
        registerSerializer(tm, (getUserResponseStructClass==null)?(getUserResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct")):getUserResponseStructClass, name0_2_31_0, ser0_2_31_0);
        QName name0_2_32_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroups");
        SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer ser0_2_32_0 = new SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(name0_2_32_0, "", false);
        registerSerializer(tm, (getGroupsRequestStructClass==null)?(getGroupsRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct")):getGroupsRequestStructClass, name0_2_32_0, ser0_2_32_0);
        // PrivilegeId is the second of the four id types that use an InterfaceSOAPSerializer; its
        // QName is in the security namespace even though PrivilegeIdArray uses the arrays
        // namespace.
        QName name0_2_33_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
        PrivilegeId_InterfaceSOAPSerializer ser0_2_33_0 = new PrivilegeId_InterfaceSOAPSerializer(name0_2_33_0, "", false);
        registerSerializer(tm, (privilegeIdClass==null)?(privilegeIdClass = classForName("com.jalnorex.soap.prospect.api.security.PrivilegeId")):privilegeIdClass, name0_2_33_0, ser0_2_33_0);
        QName name0_2_34_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupIdArray");
        GroupIdArray_LiteralSerializer ser0_2_34_0 = new GroupIdArray_LiteralSerializer(name0_2_34_0, "", false);
        registerSerializer(tm, (groupIdArrayClass==null)?(groupIdArrayClass = classForName("com.jalnorex.soap.prospect.api.security.GroupIdArray")):groupIdArrayClass, name0_2_34_0, ser0_2_34_0);
        QName name0_2_35_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getRole");
        SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer ser0_2_35_0 = new SecurityManagerSEI_getRole_RequestStruct_LiteralSerializer(name0_2_35_0, "", false);
        registerSerializer(tm, (getRoleRequestStructClass==null)?(getRoleRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_RequestStruct")):getRoleRequestStructClass, name0_2_35_0, ser0_2_35_0);
        QName name0_2_36_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findGroupsForUserByDataSourceResponse");
        SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer ser0_2_36_0 = new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(name0_2_36_0, "", false);
        registerSerializer(tm, (findGroupsForUserByDataSourceResponseStructClass==null)?(findGroupsForUserByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct")):findGroupsForUserByDataSourceResponseStructClass, name0_2_36_0, ser0_2_36_0);
        QName name0_2_37_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilege");
        SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer ser0_2_37_0 = new SecurityManagerSEI_getPrivilege_RequestStruct_LiteralSerializer(name0_2_37_0, "", false);
        registerSerializer(tm, (getPrivilegeRequestStructClass==null)?(getPrivilegeRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivilege_RequestStruct")):getPrivilegeRequestStructClass, name0_2_37_0, ser0_2_37_0);
        QName name0_2_38_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findDefaultGroupForUserByDataSourceResponse");
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer ser0_2_38_0 = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(name0_2_38_0, "", false);
        registerSerializer(tm, (findDefaultGroupForUserByDataSourceResponseStructClass==null)?(findDefaultGroupForUserByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct")):findDefaultGroupForUserByDataSourceResponseStructClass, name0_2_38_0, ser0_2_38_0);
        QName name0_2_39_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivilegeResponse");
        SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer ser0_2_39_0 = new SecurityManagerSEI_getPrivilege_ResponseStruct_LiteralSerializer(name0_2_39_0, "", false);
        registerSerializer(tm, (getPrivilegeResponseStructClass==null)?(getPrivilegeResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivilege_ResponseStruct")):getPrivilegeResponseStructClass, name0_2_39_0, ser0_2_39_0);
        QName name0_2_40_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUserDataByDataSource");
        SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer ser0_2_40_0 = new SecurityManagerSEI_getUserDataByDataSource_RequestStruct_LiteralSerializer(name0_2_40_0, "", false);
        registerSerializer(tm, (getUserDataByDataSourceRequestStructClass==null)?(getUserDataByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUserDataByDataSource_RequestStruct")):getUserDataByDataSourceRequestStructClass, name0_2_40_0, ser0_2_40_0);
        QName name0_2_41_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getRolesResponse");
        SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer ser0_2_41_0 = new SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(name0_2_41_0, "", false);
        registerSerializer(tm, (getRolesResponseStructClass==null)?(getRolesResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct")):getRolesResponseStructClass, name0_2_41_0, ser0_2_41_0);
        QName name0_2_42_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleArray");
        RoleArray_LiteralSerializer ser0_2_42_0 = new RoleArray_LiteralSerializer(name0_2_42_0, "", false);
        registerSerializer(tm, (roleArrayClass==null)?(roleArrayClass = classForName("com.jalnorex.soap.prospect.api.security.RoleArray")):roleArrayClass, name0_2_42_0, ser0_2_42_0);
        QName name0_2_43_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findPrivilegesForUserByDataSource");
        SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer ser0_2_43_0 = new SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(name0_2_43_0, "", false);
        registerSerializer(tm, (findPrivilegesForUserByDataSourceRequestStructClass==null)?(findPrivilegesForUserByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct")):findPrivilegesForUserByDataSourceRequestStructClass, name0_2_43_0, ser0_2_43_0);
        QName name0_2_44_0 = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserArray");
        UserArray_LiteralSerializer ser0_2_44_0 = new UserArray_LiteralSerializer(name0_2_44_0, "", false);
        registerSerializer(tm, (userArrayClass==null)?(userArrayClass = classForName("com.jalnorex.soap.prospect.api.security.UserArray")):userArrayClass, name0_2_44_0, ser0_2_44_0);
        QName name0_2_45_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersInRoleByDataSource");
        SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer ser0_2_45_0 = new SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct_LiteralSerializer(name0_2_45_0, "", false);
        registerSerializer(tm, (findUsersInRoleByDataSourceRequestStructClass==null)?(findUsersInRoleByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct")):findUsersInRoleByDataSourceRequestStructClass, name0_2_45_0, ser0_2_45_0);
        QName name0_2_46_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getPrivileges");
        SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer ser0_2_46_0 = new SecurityManagerSEI_getPrivileges_RequestStruct_LiteralSerializer(name0_2_46_0, "", false);
        registerSerializer(tm, (getPrivilegesRequestStructClass==null)?(getPrivilegesRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_RequestStruct")):getPrivilegesRequestStructClass, name0_2_46_0, ser0_2_46_0);
        QName name0_2_47_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsersResponse");
        SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer ser0_2_47_0 = new SecurityManagerSEI_getUsers_ResponseStruct_LiteralSerializer(name0_2_47_0, "", false);
        registerSerializer(tm, (getUsersResponseStructClass==null)?(getUsersResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUsers_ResponseStruct")):getUsersResponseStructClass, name0_2_47_0, ser0_2_47_0);
        QName name0_2_48_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addUserResponse");
        SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer ser0_2_48_0 = new SecurityManagerSEI_addUser_ResponseStruct_LiteralSerializer(name0_2_48_0, "", false);
        registerSerializer(tm, (addUserResponseStructClass==null)?(addUserResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addUser_ResponseStruct")):addUserResponseStructClass, name0_2_48_0, ser0_2_48_0);
        QName name0_2_49_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSource");
        SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer ser0_2_49_0 = new SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(name0_2_49_0, "", false);
        registerSerializer(tm, (findRolesForUserByDataSourceRequestStructClass==null)?(findRolesForUserByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct")):findRolesForUserByDataSourceRequestStructClass, name0_2_49_0, ser0_2_49_0);
        // UserId is the third id type registered with an InterfaceSOAPSerializer; the cache field
        // userIdClass is separate from userIdArrayClass, which holds the array wrapper.
        QName name0_2_50_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
        UserId_InterfaceSOAPSerializer ser0_2_50_0 = new UserId_InterfaceSOAPSerializer(name0_2_50_0, "", false);
        registerSerializer(tm, (userIdClass==null)?(userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")):userIdClass, name0_2_50_0, ser0_2_50_0);
        QName name0_2_51_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
        // Group passes true as its third constructor argument, the third of the four entity types
        // that do so.
        Group_LiteralSerializer ser0_2_51_0 = new Group_LiteralSerializer(name0_2_51_0, "", true);
        registerSerializer(tm, (groupClass==null)?(groupClass = classForName("com.jalnorex.soap.prospect.api.security.Group")):groupClass, name0_2_51_0, ser0_2_51_0);
        QName name0_2_52_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSourceResponse");
        SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer ser0_2_52_0 = new SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(name0_2_52_0, "", false);
        registerSerializer(tm, (findUsersByDataSourceResponseStructClass==null)?(findUsersByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct")):findUsersByDataSourceResponseStructClass, name0_2_52_0, ser0_2_52_0);
        QName name0_2_53_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "hasPrivilegeResponse");
        SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer ser0_2_53_0 = new SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(name0_2_53_0, "", false);
        registerSerializer(tm, (hasPrivilegeResponseStructClass==null)?(hasPrivilegeResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_hasPrivilege_ResponseStruct")):hasPrivilegeResponseStructClass, name0_2_53_0, ser0_2_53_0);
        QName name0_2_54_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getRoleResponse");
        SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer ser0_2_54_0 = new SecurityManagerSEI_getRole_ResponseStruct_LiteralSerializer(name0_2_54_0, "", false);
        registerSerializer(tm, (getRoleResponseStructClass==null)?(getRoleResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRole_ResponseStruct")):getRoleResponseStructClass, name0_2_54_0, ser0_2_54_0);
        // DataSourceId is the one type in the datasource namespace; its class and serializer both
        // come from the datasource package, so this registry also depends on that package being
        // present at run time.
        QName name0_2_55_0 = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
        DataSourceId_LiteralSerializer ser0_2_55_0 = new DataSourceId_LiteralSerializer(name0_2_55_0, "", false);
        registerSerializer(tm, (dataSourceIdClass==null)?(dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")):dataSourceIdClass, name0_2_55_0, ser0_2_55_0);
        QName name0_2_56_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getUsers");
        SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer ser0_2_56_0 = new SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(name0_2_56_0, "", false);
        registerSerializer(tm, (getUsersRequestStructClass==null)?(getUsersRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUsers_RequestStruct")):getUsersRequestStructClass, name0_2_56_0, ser0_2_56_0);
        QName name0_2_57_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUserResponse");
        SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer ser0_2_57_0 = new SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(name0_2_57_0, "", false);
        registerSerializer(tm, (modifyUserResponseStructClass==null)?(modifyUserResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyUser_ResponseStruct")):modifyUserResponseStructClass, name0_2_57_0, ser0_2_57_0);
        QName name0_2_58_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyRoleResponse");
        SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer ser0_2_58_0 = new SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(name0_2_58_0, "", false);
        registerSerializer(tm, (modifyRoleResponseStructClass==null)?(modifyRoleResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyRole_ResponseStruct")):modifyRoleResponseStructClass, name0_2_58_0, ser0_2_58_0);
        QName name0_2_59_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findRolesForUserByDataSourceResponse");
        SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer ser0_2_59_0 = new SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(name0_2_59_0, "", false);
        registerSerializer(tm, (findRolesForUserByDataSourceResponseStructClass==null)?(findRolesForUserByDataSourceResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct")):findRolesForUserByDataSourceResponseStructClass, name0_2_59_0, ser0_2_59_0);
        QName name0_2_60_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "removeGroupResponse");
        SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer ser0_2_60_0 = new SecurityManagerSEI_removeGroup_ResponseStruct_LiteralSerializer(name0_2_60_0, "", false);
        registerSerializer(tm, (removeGroupResponseStructClass==null)?(removeGroupResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_removeGroup_ResponseStruct")):removeGroupResponseStructClass, name0_2_60_0, ser0_2_60_0);
        QName name0_2_61_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroupResponse");
        SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer ser0_2_61_0 = new SecurityManagerSEI_addGroup_ResponseStruct_LiteralSerializer(name0_2_61_0, "", false);
        registerSerializer(tm, (addGroupResponseStructClass==null)?(addGroupResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addGroup_ResponseStruct")):addGroupResponseStructClass, name0_2_61_0, ser0_2_61_0);
        QName name0_2_62_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "modifyUser");
        SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer ser0_2_62_0 = new SecurityManagerSEI_modifyUser_RequestStruct_LiteralSerializer(name0_2_62_0, "", false);
        registerSerializer(tm, (modifyUserRequestStructClass==null)?(modifyUserRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_modifyUser_RequestStruct")):modifyUserRequestStructClass, name0_2_62_0, ser0_2_62_0);
        QName name0_2_63_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "addGroup");
        SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer ser0_2_63_0 = new SecurityManagerSEI_addGroup_RequestStruct_LiteralSerializer(name0_2_63_0, "", false);
        registerSerializer(tm, (addGroupRequestStructClass==null)?(addGroupRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_addGroup_RequestStruct")):addGroupRequestStructClass, name0_2_63_0, ser0_2_63_0);
        QName name0_2_64_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "findUsersByDataSource");
        SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer ser0_2_64_0 = new SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(name0_2_64_0, "", false);
        registerSerializer(tm, (findUsersByDataSourceRequestStructClass==null)?(findUsersByDataSourceRequestStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct")):findUsersByDataSourceRequestStructClass, name0_2_64_0, ser0_2_64_0);
        QName name0_2_65_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "Privilege");
        // Privilege is the last of the four entity types registered with true as the third
        // constructor argument.
        Privilege_LiteralSerializer ser0_2_65_0 = new Privilege_LiteralSerializer(name0_2_65_0, "", true);
        registerSerializer(tm, (privilegeClass==null)?(privilegeClass = classForName("com.jalnorex.soap.prospect.api.security.Privilege")):privilegeClass, name0_2_65_0, ser0_2_65_0);
        QName name0_2_66_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "getGroupsResponse");
        SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer ser0_2_66_0 = new SecurityManagerSEI_getGroups_ResponseStruct_LiteralSerializer(name0_2_66_0, "", false);
        registerSerializer(tm, (getGroupsResponseStructClass==null)?(getGroupsResponseStructClass = classForName("com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getGroups_ResponseStruct")):getGroupsResponseStructClass, name0_2_66_0, ser0_2_66_0);
        // RoleId is the fourth and last id type registered with an InterfaceSOAPSerializer.
        QName name0_2_67_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
        RoleId_InterfaceSOAPSerializer ser0_2_67_0 = new RoleId_InterfaceSOAPSerializer(name0_2_67_0, "", false);
        registerSerializer(tm, (roleIdClass==null)?(roleIdClass = classForName("com.jalnorex.soap.prospect.api.security.RoleId")):roleIdClass, name0_2_67_0, ser0_2_67_0);
        // UserData uses the security namespace like User but passes false as the third constructor
        // argument; it is the 69th and final registration before the registry is returned.
        QName name0_2_68_0 = new QName("http://soap.jalnorex.com/ndk/api/security", "UserData");
        UserData_LiteralSerializer ser0_2_68_0 = new UserData_LiteralSerializer(name0_2_68_0, "", false);
        registerSerializer(tm, (userDataClass==null)?(userDataClass = classForName("com.jalnorex.soap.prospect.api.security.UserData")):userDataClass, name0_2_68_0, ser0_2_68_0);
        // The registry is returned, not tm. The mapping filled above was obtained from this
        // registry, so callers reach the added pairs by asking the returned registry for the
        // mapping under the same encoding key.
        return registry;
    }

    /**
     * Registers one pair of Java class and XML name for both directions. The same ser object is
     * wrapped in a SingletonSerializerFactory for writing and, after a cast, in a
     * SingletonDeserializerFactory for reading, so one instance serves every use of this pair in
     * the mapping. The cast means ser must also implement Deserializer; one that does not fails
     * with ClassCastException here, during getRegistry, before any message is handled. javaType
     * and xmlType are passed straight to register without checks.
     */
    private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
        tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }

    /**
     * Loads a class by its fully qualified name through Class.forName, which initializes the class
     * and uses the class loader of this class. The checked ClassNotFoundException is turned into
     * NoClassDefFoundError, an Error, so getRegistry can call this inside a conditional expression
     * without a throws clause or try block. No caller catches it, so a missing class ends registry
     * construction at that block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried over; it is not attached as
            // the cause, so a stack trace shows only this error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
