package com.jalnorex.prospect.api.impl.security;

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
 * Interface for user, role, group and privilege lookups and changes; every method reports failure
 * through LocalizedException rather than unchecked errors.
 */
public interface SecurityManagerApi {
	/*****************************************************************************/
	/* Define query methods */
	/******************************************************************************/
	// Return an array of all users.
	User[] getUsers() throws LocalizedException;
	// Return an array of all roles.
	Role[] getRoles() throws LocalizedException;
	// Return an array of all privileges.
	Privilege[] getPrivileges() throws LocalizedException;
	// Return an array of all groups.
	Group[] getGroups() throws LocalizedException;

	// Return true if the user has the privilege, false otherwise.
	boolean hasPrivilege(UserId userId, PrivilegeId privId) throws LocalizedException;
	// Return an array of all Users who can use the datasource.
	User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException;
	// Return an array of all privileges a user has on data source.
	PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException;
	// Return an array of all roles that a user has that has privileges on this data source.
	RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException;
	// Return an array of all groups that a user is a member of that contains privileges for this data source
	GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException;
	// Return the group id of the default group for a user that contains privileges for this data source
	GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException;

	// Return the privileges, roles, groups and default group a user has on a data source, or null if the user has no data there.
	UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException;
	// Find all users associated with a group/role for a specified data source.
	UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException;
	/**
	 * Same lookup as the group form above, keyed by role instead of group.
	 */
	UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException;

	// Return info objects.
	Role getRole(RoleId roleId) throws LocalizedException;
	/**
	 * Info lookups return a single object for the given id.
	 */
	Group getGroup(GroupId groupId) throws LocalizedException;
	User getUser(UserId userId) throws LocalizedException;
	Privilege getPrivilege(PrivilegeId privId) throws LocalizedException;

	/*****************************************************************************/
	/* Define create methods */
	/******************************************************************************/
	void addGroup(Group group) throws LocalizedException;
	/**
	 * Create methods take a whole info object; only users carry a password.
	 */
	void addRole(Role role) throws LocalizedException;
	// Add a user and the password.
	void addUser(User user, String password) throws LocalizedException;

	/*****************************************************************************/
	/* Define modify methods */
	/******************************************************************************/
	// Modify a user.
	void modifyUser(User user, String password) throws LocalizedException; 
	/**
	 * Roles are modified without a password, unlike users.
	 */
	void modifyRole(Role role) throws LocalizedException; 

	/*****************************************************************************/
	/* Define remove methods */
	/******************************************************************************/
	// Remove a user.
	void removeUser(UserId userId) throws LocalizedException; 
	/**
	 * Groups are removed by id; roles use deleteRole below rather than a remove name.
	 */
	void removeGroup(GroupId groupId) throws LocalizedException; 
	void deleteRole(RoleId roleId) throws LocalizedException; 

}
