/*
 * Declares the JAX-RPC service endpoint interface for the security operations. It has the same 25
 * methods as SecurityManager, in the same order and with the same parameters, but it extends
 * java.rmi.Remote instead of EJBObject so the operations can be offered over SOAP. Each parameter
 * and return type is carried by a SOAP serializer, such as the Role and RoleId ones in this
 * package. LocalizedException, which every method declares, is carried as fault detail by builders
 * such as SecurityManagerSEI_addGroup_Fault_SOAPBuilder.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

public interface SecurityManagerSEI extends java.rmi.Remote {
    public User[] getUsers() throws LocalizedException, RemoteException;
	public Role[] getRoles() throws LocalizedException, RemoteException;
	public Privilege[] getPrivileges() throws LocalizedException, RemoteException;
	/**
	 * Returns a primitive boolean, so a successful reply always carries a value.
	 */
	public boolean hasPrivilege(UserId userId, PrivilegeId privilegeId) throws LocalizedException, RemoteException;
	public Group[] getGroups() throws LocalizedException, RemoteException;
	public User getUser(UserId userId) throws LocalizedException, RemoteException;
	public Role getRole(RoleId roleId) throws LocalizedException, RemoteException;
	public Group getGroup(GroupId groupId) throws LocalizedException, RemoteException;
	public Privilege getPrivilege(PrivilegeId privilegeId) throws LocalizedException, RemoteException;
	public User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException, RemoteException;
	public void addRole(Role role) throws LocalizedException, RemoteException;
	public void modifyRole(Role role) throws LocalizedException, RemoteException;
	public void deleteRole(RoleId roleId) throws LocalizedException, RemoteException;
	/**
	 * Takes Group unqualified, where SecurityManager spells out the full package name.
	 */
	public void addGroup(Group newGroup) throws LocalizedException, RemoteException;
	public void removeGroup(GroupId groupId) throws LocalizedException, RemoteException;
	/**
	 * The password is a plain String parameter, so it travels in the SOAP request next to the
	 * User.
	 */
	public void addUser(User newUser, String password) throws LocalizedException, RemoteException;
	public void modifyUser(User user, String password) throws LocalizedException, RemoteException;
	public void removeUser(UserId userId) throws LocalizedException, RemoteException;
}
