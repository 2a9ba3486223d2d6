/*
 * Declares the remote EJB component interface for security administration. It covers listing and
 * looking up users, roles, groups and privileges, checking whether a user holds a privilege, and
 * querying user data kept in a given data source. It also covers adding, changing and removing
 * roles, groups and users. Clients obtain an instance from SecurityManagerRemoteHome.create. Every
 * method declares LocalizedException in addition to the RemoteException that EJB remote methods
 * must declare.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SecurityManager extends EJBObject {

	/**
	 * The bulk listings return full objects, while the lookups below take typed id values.
	 */
	public User[] getUsers() throws LocalizedException, RemoteException;
	public Role[] getRoles() throws LocalizedException, RemoteException;
	public Privilege[] getPrivileges() throws LocalizedException, RemoteException;

    /* privilege enforcement */
    public boolean hasPrivilege(UserId userId, PrivilegeId privilegeId) throws LocalizedException, RemoteException;
    
    public com.jalnorex.prospect.api.security.Group[] getGroups() throws LocalizedException, RemoteException;
    public User getUser(UserId userId) throws LocalizedException, RemoteException;
    public Role getRole(RoleId roleId) throws LocalizedException, RemoteException;
    public com.jalnorex.prospect.api.security.Group getGroup(GroupId groupId) throws LocalizedException, RemoteException;
    public Privilege getPrivilege(PrivilegeId privilegeId) throws LocalizedException, RemoteException;

    /* user data from data sources */
    public User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    /**
     * Unlike findUsersByDataSource, these per-user queries return ids rather than full objects.
     * Each one takes both the user and the data source to query.
     */
    public PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    public RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    public GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    /**
     * Returns a single GroupId, not an array like the group query above.
     */
    public GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    public UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
    public UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;

    /**
     * Roles are added and modified from full Role objects but deleted by RoleId alone.
     */
    public void addRole(Role role) throws LocalizedException, RemoteException;
    public void modifyRole(Role role) throws LocalizedException, RemoteException;
    public void deleteRole(RoleId roleId) throws LocalizedException, RemoteException;

    /**
     * Groups have only add and remove operations here, with no modify.
     */
    public void addGroup(com.jalnorex.prospect.api.security.Group newGroup) throws LocalizedException, RemoteException;
    public void removeGroup(GroupId groupId) throws LocalizedException, RemoteException;

    /**
     * The password is passed as a separate String next to the User object, both when adding and
     * when modifying.
     */
    public void addUser(User newUser, String password) throws LocalizedException, RemoteException;
    public void modifyUser(User user, String password) throws LocalizedException, RemoteException;
    public void removeUser(UserId userId) throws LocalizedException, RemoteException;
}
