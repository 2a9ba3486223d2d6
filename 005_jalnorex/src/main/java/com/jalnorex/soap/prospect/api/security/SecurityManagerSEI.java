/*
 * Declares the remote operations for groups, roles, users and privileges. Every method throws
 * LocalizedException for errors the service reports and RemoteException for transport failures.
 * Collections are returned as wrapper types such as GroupArray and RoleIdArray rather than Java
 * arrays.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SecurityManagerSEI extends Remote {
    /**
     * Looks up one group by its GroupId.
     */
    public Group getGroup(com.jalnorex.soap.prospect.api.security.GroupId groupId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public GroupArray getGroups()
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Needs both a UserId and a DataSourceId, and returns a single GroupId instead of an array.
     */
    public GroupId findDefaultGroupForUserByDataSource(
        com.jalnorex.soap.prospect.api.security.UserId userId,
        DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public GroupIdArray findGroupsForUserByDataSource(
        com.jalnorex.soap.prospect.api.security.UserId userId,
        DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * The reverse of findGroupsForUserByDataSource: it goes from a group to UserIds, limited to
     * one data source.
     */
    public UserIdArray findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Groups are removed by id and added as a whole Group object, which is carried in the addGroup
     * request structure as its single member.
     */
    public void removeGroup(com.jalnorex.soap.prospect.api.security.GroupId groupId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public void addGroup(Group group_1)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;    
    public Role getRole(com.jalnorex.soap.prospect.api.security.RoleId roleId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public RoleArray getRoles()
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public RoleIdArray findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public UserIdArray findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Roles are deleted by RoleId, while addRole and modifyRole each take a whole Role.
     */
    public void deleteRole(com.jalnorex.soap.prospect.api.security.RoleId roleId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public void addRole(Role role_1)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public void modifyRole(Role role_1)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public User getUser(com.jalnorex.soap.prospect.api.security.UserId userId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public UserArray getUsers()
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Returns UserData for the pair of user and data source, not the User itself.
     */
    public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public void removeUser(UserId userId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Unlike the group and role add methods, addUser and modifyUser take a second String argument
     * as well as the bean.
     */
    public void addUser(User user, String localizedSignature)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public void modifyUser(User user_1, String localizedSignature)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Lists full User objects for a data source, not just their ids.
     */
    public UserArray findUsersByDataSource(DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public Privilege getPrivilege(
        com.jalnorex.soap.prospect.api.security.PrivilegeId privilegeId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    public PrivilegeArray getPrivileges()
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Returns a plain boolean for one user and one privilege, with no data source argument.
     */
    public boolean hasPrivilege(
        com.jalnorex.soap.prospect.api.security.UserId userId,
        com.jalnorex.soap.prospect.api.security.PrivilegeId privilegeId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
    /**
     * Unlike hasPrivilege, this lookup is limited to one data source and returns PrivilegeIds.
     */
    public PrivilegeIdArray findPrivilegesForUserByDataSource(
        UserId userId, DataSourceId dataSourceId)
        throws com.jalnorex.soap.common.exception.LocalizedException, RemoteException;
}
