/*
 * Declares a remote contract for users, internet users, groups, roles, servers and systems.
 * Because it extends java.rmi.Remote, every method declares RemoteException alongside
 * LocalizedException, so callers handle both transport and application failures. Lookups take and
 * return types from the api.ldap package, using arrays for lists and single objects for per-server
 * or per-data-source queries. Write methods return void, so callers learn of failure only through
 * those exceptions. Methods that relate a user to a server take both objects, but the argument
 * order differs between methods.
 */
package com.jalnorex.prospect.enterprise.api.sei.ldap;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WmLdapApiSEI
  extends Remote {

    /**
     * This returns only a boolean for the user id and password pair, so any details about the user
     * need a separate lookup such as getUserData.
     */
    public boolean authenticateUser(String userId, String password) throws LocalizedException, RemoteException;

    /**
     * This returns an array for one user, while getUserDataByServer below narrows the lookup to a
     * single server and returns one object.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmUserData[] getUserData(com.jalnorex.prospect.enterprise.api.ldap.WmUser ldapUser) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmUserData getUserDataByServer(com.jalnorex.prospect.enterprise.api.ldap.WmUser ldapUser,
                                                                                     com.jalnorex.prospect.enterprise.api.ldap.WmServer server) throws LocalizedException, RemoteException;

    /**
     * The contract has two user types: WmInetUser, listed here and by getAdminUsers, and WmUser,
     * listed by getUsers. getUserForInetUser takes the first type and returns the second.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmInetUser[] getInetUsers() throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmInetUser[] getAdminUsers() throws LocalizedException, RemoteException;

    /**
     * returns all the users
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmUser[] getUsers() throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmUser getUserForInetUser(com.jalnorex.prospect.enterprise.api.ldap.WmInetUser inetUser) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmGroup[] getGroups() throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmPrivilege[] getPrivileges() throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmRole[] getRoles() throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmServer[] getServers() throws LocalizedException, RemoteException;

    /**
     * Servers are looked up by data source name: the single form takes one string and returns one
     * server, and the plural form takes a string array and returns a server array.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmServer getServerByDataSource(String dataSource) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmServer[] getServersByDataSources(String dataSources[]) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmSystem[] getSystems() throws LocalizedException, RemoteException;

    /**
     * These by-server-and-user queries take the server first and the user second, unlike
     * assignRole, assignGroup and their counterparts below, which take the user first.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmGroup[] getGroupsByServerAndUser(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                                                                         com.jalnorex.prospect.enterprise.api.ldap.WmUser user) throws LocalizedException, RemoteException;

    /**
     * This returns one group for the same server and user pair for which the method above returns
     * an array.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmGroup getDefaultGroupByServerAndUser(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                                                                             com.jalnorex.prospect.enterprise.api.ldap.WmUser user) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmRole[] getRolesByServerAndUser(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                                                                       com.jalnorex.prospect.enterprise.api.ldap.WmUser user) throws LocalizedException, RemoteException;

    /**
     * Users can be listed for a server alone, or for a server narrowed by one role or one group.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmUser[] getUsersByServer(com.jalnorex.prospect.enterprise.api.ldap.WmServer server) throws LocalizedException, RemoteException;

    public com.jalnorex.prospect.enterprise.api.ldap.WmUser[] getUsersByServerAndRole(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                                                                        com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    public  com.jalnorex.prospect.enterprise.api.ldap.WmUser[] getUsersByServerAndGroup(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                                                                         com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    /**
     * This takes a plain role and returns a WmRoleHierarchy, the type that addRole and modifyRole
     * accept.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy getRoleHierarchy(com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    /**
     * WmUser entries can only be added or deleted here, while WmInetUser entries can also be
     * modified.
     */
    public void addUser(com.jalnorex.prospect.enterprise.api.ldap.WmUser ldapUser) throws LocalizedException, RemoteException;

    public void deleteUser(com.jalnorex.prospect.enterprise.api.ldap.WmUser ldapUser) throws LocalizedException, RemoteException;

    public void addInetUser(com.jalnorex.prospect.enterprise.api.ldap.WmInetUser inetUser) throws LocalizedException, RemoteException;

    public void deleteInetUser(com.jalnorex.prospect.enterprise.api.ldap.WmInetUser inetUser) throws LocalizedException, RemoteException;

    public void modifyInetUser(com.jalnorex.prospect.enterprise.api.ldap.WmInetUser inetUser) throws LocalizedException, RemoteException;

    /**
     * Role and group assignment calls take the user, then the server, then the role or group, so
     * callers coming from the read methods above must swap the first two arguments.
     */
    public void assignRole(com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                           com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                           com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    public void unassignRole(com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                             com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                             com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    public void assignGroup(com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                            com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                            com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    /**
     * Besides assign and unassign, groups have updateDefaultGroup with the same three arguments,
     * the write side of getDefaultGroupByServerAndUser.
     */
    public void updateDefaultGroup(com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                                   com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                   com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    public void unassignGroup(com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                              com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                              com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    /**
     * Groups are created and removed from a WmGroup. Roles are created and changed from a
     * WmRoleHierarchy but removed by a plain WmRole.
     */
    public void addGroup(com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    public void deleteGroup(com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

    public void addRole(com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy roleHierarchy) throws LocalizedException, RemoteException;

    public void modifyRole(com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy roleHierarchy) throws LocalizedException, RemoteException;

    public void deleteRole(com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    /**
     * This takes a single role and returns an array of roles.
     */
    public com.jalnorex.prospect.enterprise.api.ldap.WmRole[] getPossibleChildRoles(com.jalnorex.prospect.enterprise.api.ldap.WmRole role) throws LocalizedException, RemoteException;

    /**
     * Server-user associations are created with a role and a group but deleted from the server and
     * user alone, and both calls take the server first.
     */
    public void deleteServerUserAssociation(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                            com.jalnorex.prospect.enterprise.api.ldap.WmUser user) throws LocalizedException, RemoteException;

    public void createServerUserAssociation(com.jalnorex.prospect.enterprise.api.ldap.WmServer server,
                                            com.jalnorex.prospect.enterprise.api.ldap.WmUser user,
                                            com.jalnorex.prospect.enterprise.api.ldap.WmRole role,
                                            com.jalnorex.prospect.enterprise.api.ldap.WmGroup group) throws LocalizedException, RemoteException;

}
