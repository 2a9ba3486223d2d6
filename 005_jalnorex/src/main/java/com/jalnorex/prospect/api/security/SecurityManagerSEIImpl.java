/*
 * Carries the security SOAP operations to the SecurityManager session bean. Each operation calls
 * manager(), which looks up the remote home through EJBHomeFactory and creates a new session, and
 * then makes one call on that session. Nothing is kept between operations: the servant has no
 * fields, so every operation pays for its own lookup and create. Lookup and create failures become
 * RemoteException, while a LocalizedException from the bean passes through unchanged.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Servant of the security SOAP endpoint: the JAX-RPC runtime hands it to SecurityManagerSEI_Tie,
 * and it forwards each operation to the SecurityManager session bean.
 */
public class SecurityManagerSEIImpl implements SecurityManagerSEI
{
    /**
     * A session of the bean, through its home bound under SecurityManagerRemoteHome.JNDI_NAME.
     */
    private SecurityManager manager() throws RemoteException
    {
        try {
            // The lookup is given the home class, and its result is cast to
            // SecurityManagerRemoteHome before create() yields a session.
            return ((SecurityManagerRemoteHome)EJBHomeFactory.getInstance().lookup(SecurityManagerRemoteHome.JNDI_NAME, SecurityManagerRemoteHome.class)).create();
        } catch (NamingException e) {
            // The JNDI name is put in the message so the fault shows where the lookup looked.
            throw new RemoteException("No SecurityManagerRemoteHome under " + SecurityManagerRemoteHome.JNDI_NAME, e);
        } catch (CreateException e) {
            // Wrapped as RemoteException, because the endpoint operations declare only that
            // exception and LocalizedException.
            throw new RemoteException("Failed to create a session from " + SecurityManagerRemoteHome.JNDI_NAME, e);
        }
    }

    public User[] getUsers() throws LocalizedException, RemoteException
    {
        // A new session is created for this single call and is not reused by any later operation.
        return manager().getUsers();
    }

    public Role[] getRoles() throws LocalizedException, RemoteException
    {
        return manager().getRoles();
    }

    public Privilege[] getPrivileges() throws LocalizedException, RemoteException
    {
        return manager().getPrivileges();
    }

    public boolean hasPrivilege(UserId userId, PrivilegeId privilegeId) throws LocalizedException, RemoteException
    {
        // The result comes from the bean as it is; the servant adds no check of its own.
        return manager().hasPrivilege(userId, privilegeId);
    }

    public Group[] getGroups() throws LocalizedException, RemoteException
    {
        return manager().getGroups();
    }

    public User getUser(UserId userId) throws LocalizedException, RemoteException
    {
        // Like each read here, this one is a single lookup, create and call, so a null or a
        // LocalizedException from the bean reaches the endpoint unchanged.
        return manager().getUser(userId);
    }

    public Role getRole(RoleId roleId) throws LocalizedException, RemoteException
    {
        return manager().getRole(roleId);
    }

    public Group getGroup(GroupId groupId) throws LocalizedException, RemoteException
    {
        return manager().getGroup(groupId);
    }

    public Privilege getPrivilege(PrivilegeId privilegeId) throws LocalizedException, RemoteException
    {
        return manager().getPrivilege(privilegeId);
    }

    public User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        // The data source id is passed on unchanged; the other ...ByDataSource operations do the
        // same.
        return manager().findUsersByDataSource(dataSourceId);
    }

    public PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().findPrivilegesForUserByDataSource(userId, dataSourceId);
    }

    public RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().findRolesForUserByDataSource(userId, dataSourceId);
    }

    public GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().findGroupsForUserByDataSource(userId, dataSourceId);
    }

    public GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        // Gives one GroupId, as the bean's method does, rather than an array.
        return manager().findDefaultGroupForUserByDataSource(userId, dataSourceId);
    }

    public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getUserDataByDataSource(userId, dataSourceId);
    }

    public UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().findUsersInGroupByDataSource(groupId, dataSourceId);
    }

    public UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().findUsersInRoleByDataSource(roleId, dataSourceId);
    }

    /**
     * Each write runs on its own session, so addRole followed by modifyRole costs two lookups and
     * two sessions.
     */
    public void addRole(Role role) throws LocalizedException, RemoteException
    {
        manager().addRole(role);
    }

    public void modifyRole(Role role) throws LocalizedException, RemoteException
    {
        manager().modifyRole(role);
    }

    public void deleteRole(RoleId roleId) throws LocalizedException, RemoteException
    {
        // Only the id is sent, so a full Role, which is a RoleId, can be passed too.
        manager().deleteRole(roleId);
    }

    public void addGroup(Group newGroup) throws LocalizedException, RemoteException
    {
        manager().addGroup(newGroup);
    }

    public void removeGroup(GroupId groupId) throws LocalizedException, RemoteException
    {
        manager().removeGroup(groupId);
    }

    public void addUser(User newUser, String password) throws LocalizedException, RemoteException
    {
        // The password goes to the bean unchanged, beside the User.
        manager().addUser(newUser, password);
    }

    public void modifyUser(User user, String password) throws LocalizedException, RemoteException
    {
        // As with addUser, the password is a separate argument passed on unchanged.
        manager().modifyUser(user, password);
    }

    public void removeUser(UserId userId) throws LocalizedException, RemoteException
    {
        // Like every operation here, this ends the servant's use of the session it just created.
        manager().removeUser(userId);
    }
}
