/*
 * Declares the user administration calls of a remote session: authentication; lookups of users,
 * groups, roles, privileges, servers, systems and data sources; and changes to these and to the
 * links among them. Role and group assignments take a WmUser together with a WmServer, so each one
 * is made for a user on a given server, and a default group is also set per user and server. Every
 * method declares RemoteException, and all but flushAuthenticationCache also declare
 * LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.vo.ResultMessageVO;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmPrivilege;
import com.jalnorex.prospect.enterprise.api.ldap.WmRole;
import com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmSystem;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;

import java.rmi.RemoteException;

public interface WmLdapApiBase
{
    /**
     * Returns only true or false; any further detail about a failed attempt can come only through
     * the declared exceptions.
     */
    boolean authenticateUser (String username, String password) throws LocalizedException, RemoteException;
    WmUserData [] getUserData (WmUser appAdminUser) throws LocalizedException, RemoteException;
    /**
     * Narrows getUserData to one server and returns a single WmUserData instead of an array.
     */
    WmUserData getUserDataByServer (WmUser appAdminUser, WmServer server) throws LocalizedException, RemoteException;
    WmInetUser [] getInetUsers () throws LocalizedException, RemoteException;
    WmInetUser [] getAdminUsers () throws LocalizedException, RemoteException;
    WmUser [] getUsers () throws LocalizedException, RemoteException;
    /**
     * Links the two user types this interface handles separately, as addInetUser and addUser show,
     * by returning the WmUser for a WmInetUser.
     */
    WmUser getUserForInetUser (WmInetUser user) throws LocalizedException, RemoteException;
    WmGroup [] getGroups () throws LocalizedException, RemoteException;
    WmPrivilege [] getPrivileges () throws LocalizedException, RemoteException;
    WmRole [] getRoles () throws LocalizedException, RemoteException;
    WmDataSourceValue [] getDataSources () throws LocalizedException, RemoteException;
    WmServer [] getServers () throws LocalizedException, RemoteException;
    WmDataSourceValue getDataSource (WmDataSourcePk pk) throws LocalizedException, RemoteException;
    /**
     * Takes the data-source key as a String, while getDataSource takes a WmDataSourcePk;
     * getServersByDataSources is the array form for several keys.
     */
    WmServer getServerByDataSource (String pk) throws LocalizedException, RemoteException;
    WmServer [] getServersByDataSources (String [] pk) throws LocalizedException, RemoteException;
    WmSystem [] getSystems () throws LocalizedException, RemoteException;
    WmSystem getSystemByIpAddress (String ipAddress) throws LocalizedException, RemoteException;
    WmSystem getSystemByName (String systemName) throws LocalizedException, RemoteException;
    WmGroup [] getGroupsByServerAndUser (WmServer server, WmUser user) throws LocalizedException, RemoteException;
    /**
     * Pairs with updateDefaultGroup, which takes the same user and server plus a group.
     */
    WmGroup getDefaultGroupByServerAndUser (WmServer server, WmUser user) throws LocalizedException, RemoteException;
    WmRole [] getRolesByServerAndUser (WmServer server, WmUser user) throws LocalizedException, RemoteException;
    WmUser[] getUsersByServer (WmServer server) throws LocalizedException, RemoteException;
    WmUser [] getUsersByServerAndRole (WmServer apiServer, WmRole apiRole) throws LocalizedException, RemoteException;
    WmUser [] getUsersByServerAndGroup (WmServer apiServer, WmGroup apiGroup) throws LocalizedException, RemoteException;
    /**
     * Returns a WmRoleHierarchy, the type that addRole and modifyRole take; deleteRole needs only
     * a WmRole.
     */
    WmRoleHierarchy getRoleHierarchy (WmRole apiRole) throws LocalizedException, RemoteException;
    int countUserObjects (WmUser user) throws LocalizedException, RemoteException;
    void addUser (WmUser adminUser) throws LocalizedException, RemoteException;
    void deleteUser (WmUser adminUser) throws LocalizedException, RemoteException;
    void addInetUser (WmInetUser apiUser) throws LocalizedException, RemoteException;
    void deleteInetUser (WmInetUser apiUser) throws LocalizedException, RemoteException;
     /**
      * Unlike the other delete calls, it takes a forceDelete flag and returns a ResultMessageVO
      * instead of nothing.
      */
     ResultMessageVO deleteDBUser (WmUser apiUser, boolean forceDelete) throws LocalizedException, RemoteException;
     /**
      * Takes no arguments, so it can act only on state held by the session instance.
      */
     void rollbackTransaction() throws LocalizedException, RemoteException;
     void modifyInetUser (WmInetUser apiUser) throws LocalizedException, RemoteException;
     /**
      * Each assign and unassign call names the user, the server and the role or group, so the same
      * user can hold different roles and groups on different servers.
      */
     void assignRole (WmUser user, WmServer server, WmRole role) throws LocalizedException, RemoteException;
     void unassignRole (WmUser user, WmServer server, WmRole role) throws LocalizedException, RemoteException;
     void assignGroup (WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException;
     void updateDefaultGroup (WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException;
     void unassignGroup (WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException;
     void addGroup (WmGroup group) throws LocalizedException, RemoteException;
     void deleteGroup (WmGroup group) throws LocalizedException, RemoteException;
     void addRole (WmRoleHierarchy role) throws LocalizedException, RemoteException;
     void modifyRole (WmRoleHierarchy role) throws LocalizedException, RemoteException;
     void deleteRole (WmRole role) throws LocalizedException, RemoteException;
     WmRole [] getPossibleChildRoles (WmRole apiRole) throws LocalizedException, RemoteException;
     /**
      * Both arguments are WmDataSourcePk, eDSPk first and instancePk second; swapped arguments
      * still compile, so the caller must keep the order.
      */
     void assignEnterpriseDataSource (WmDataSourcePk eDSPk, WmDataSourcePk instancePk) throws LocalizedException, RemoteException;
     void unassignEnterpriseDataSource (WmDataSourcePk eDSPk, WmDataSourcePk instancePk) throws LocalizedException, RemoteException;
     /**
      * addDataSource, deleteDataSource and updateDataSource return nothing, unlike the create and
      * update calls in WmDataSourceApiBase, which return a WmDataSourceValue.
      */
     void addDataSource (WmDataSourceValue  dataSourceValue) throws LocalizedException, RemoteException;
     void deleteDataSource (WmDataSourcePk dataSourcePk) throws LocalizedException, RemoteException;
     void updateDataSource (WmDataSourceValue  dataSourceValue) throws LocalizedException, RemoteException;
    void deleteServerUserAssociation (WmServer server, WmUser user) throws LocalizedException, RemoteException;
    /**
     * Sets a role and a group when it creates the link; deleteServerUserAssociation takes only the
     * server and the user.
     */
    void createServerUserAssociation (WmServer server, WmUser user, WmRole role, WmGroup group) throws LocalizedException, RemoteException;
    /**
     * Declares only RemoteException, so callers need no LocalizedException handler here; the data
     * source is named by a String.
     */
    public void flushAuthenticationCache(String dataSourceName) throws RemoteException;

}
