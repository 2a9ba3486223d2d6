/*
 * Exposes user, role, group and privilege lookups and changes as session-bean methods, each a
 * single delegation to the SecurityManagerApi that SecurityManagerApiFactory returns. The bean
 * opens no connections and adds no checks of its own. A missing id, an empty result and the choice
 * of data source in the ...ByDataSource methods are all decided by the api. A LocalizedException
 * from the api reaches the caller unchanged.
 */
package com.jalnorex.prospect.api.impl.security;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.security.Group;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.Privilege;
import com.jalnorex.prospect.api.security.PrivilegeId;
import com.jalnorex.prospect.api.security.Role;
import com.jalnorex.prospect.api.security.RoleId;
import com.jalnorex.prospect.api.security.User;
import com.jalnorex.prospect.api.security.UserData;
import com.jalnorex.prospect.api.security.UserId;

/**
 * Stateless session bean behind SecurityManagerRemoteHome: hands each business method of
 * SecurityManager to the SecurityManagerApi, which reaches the LDAP session itself.
 */
public class SecurityManagerBean extends AbstractStatelessSessionBean
{
    /**
     * Taken from the factory once per bean instance, when the instance is built. The factory, not
     * this bean, decides which implementation is used.
     */
    private final SecurityManagerApi _api = SecurityManagerApiFactory.getApi();

    /**
     * Nothing to set up, since the api field is already initialized.
     */
    public void ejbCreate()
    {
    }

    public User[] getUsers() throws LocalizedException
    {
        return _api.getUsers();
    }

    public Role[] getRoles() throws LocalizedException
    {
        return _api.getRoles();
    }

    public Privilege[] getPrivileges() throws LocalizedException
    {
        return _api.getPrivileges();
    }

    /**
     * The answer comes straight from the api; this bean does not check the caller's own rights
     * first.
     */
    public boolean hasPrivilege(UserId userId, PrivilegeId privilegeId) throws LocalizedException
    {
        return _api.hasPrivilege(userId, privilegeId);
    }

    public Group[] getGroups() throws LocalizedException
    {
        return _api.getGroups();
    }

    public User getUser(UserId userId) throws LocalizedException
    {
        return _api.getUser(userId);
    }

    public Role getRole(RoleId roleId) throws LocalizedException
    {
        return _api.getRole(roleId);
    }

    public Group getGroup(GroupId groupId) throws LocalizedException
    {
        return _api.getGroup(groupId);
    }

    /**
     * A Privilege is itself a PrivilegeId, so the result can be handed back to hasPrivilege or
     * placed in a role's privilege ids as it is.
     */
    public Privilege getPrivilege(PrivilegeId privilegeId) throws LocalizedException
    {
        return _api.getPrivilege(privilegeId);
    }

    /**
     * The data source id is passed through unchanged; each ...ByDataSource method below does the
     * same.
     */
    public User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.findUsersByDataSource(dataSourceId);
    }

    public PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId)
            throws LocalizedException
    {
        return _api.findPrivilegesForUserByDataSource(userId, dataSourceId);
    }

    public RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.findRolesForUserByDataSource(userId, dataSourceId);
    }

    public GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.findGroupsForUserByDataSource(userId, dataSourceId);
    }

    /**
     * Unlike the other finders, this one gives a single GroupId rather than an array.
     */
    public GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId)
            throws LocalizedException
    {
        return _api.findDefaultGroupForUserByDataSource(userId, dataSourceId);
    }

    /**
     * Gives the api's UserData for the pair of user and data source, not the User that getUser
     * returns.
     */
    public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.getUserDataByDataSource(userId, dataSourceId);
    }

    public UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.findUsersInGroupByDataSource(groupId, dataSourceId);
    }

    public UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException
    {
        return _api.findUsersInRoleByDataSource(roleId, dataSourceId);
    }

    /**
     * A Role is itself a RoleId, so the role passed here carries both its own id and its privilege
     * ids to the api in one object.
     */
    public void addRole(Role role) throws LocalizedException
    {
        _api.addRole(role);
    }

    /**
     * The role to change is picked out by the RoleId that the Role carries, so the same id must be
     * kept when the object is edited.
     */
    public void modifyRole(Role role) throws LocalizedException
    {
        _api.modifyRole(role);
    }

    /**
     * Takes only the id, so a full Role can be passed as well because it is a RoleId.
     */
    public void deleteRole(RoleId roleId) throws LocalizedException
    {
        _api.deleteRole(roleId);
    }

    public void addGroup(Group newGroup) throws LocalizedException
    {
        _api.addGroup(newGroup);
    }

    public void removeGroup(GroupId groupId) throws LocalizedException
    {
        _api.removeGroup(groupId);
    }

    /**
     * The password travels beside the User as a separate argument and is handed to the api
     * unchanged.
     */
    public void addUser(User newUser, String password) throws LocalizedException
    {
        _api.addUser(newUser, password);
    }

    /**
     * As with addUser, the password is a separate argument, passed on unchanged.
     */
    public void modifyUser(User user, String password) throws LocalizedException
    {
        _api.modifyUser(user, password);
    }

    public void removeUser(UserId userId) throws LocalizedException
    {
        _api.removeUser(userId);
    }
}
