package com.jalnorex.prospect.enterprise.api.ldap;

import java.io.Serializable;
import java.util.Arrays;

/**
 * <code>WmUserData</code> class holds a user's security information
 * for a server: roles, privileges, groups and default group.
 */

public class WmUserData implements Serializable {
	private static final long serialVersionUID = 592939873279368179L;
	private String _server;
	private String _userId;
	/**
	 * Role, privilege and group names are kept as plain strings here, not as role or privilege
	 * objects.
	 */
	private String[] _roles;
	private String[] _privileges;
	private String[] _groups;
	/**
	 * The default group is kept apart from the groups array, and nothing here requires it to be
	 * one of them.
	 */
	private String _defaultGroup;
	
	/**
	 * <code>getServer</code> returns server to which user privileges pertain.
	 * @return server string.
	 */
	public String getServer()  { return _server; }

	/**
	 * <code>setServer</code> sets server to which privileges pertain.
	 * @param server server string.
	 */
	public void setServer(String server)  { _server = server; }

	/**
	 * <code>getUserId</code> returns user id string.
	 * @return user id string.
	 */
	public String getUserId() { return _userId; }

	/**
	 * <code>setUserId</code> sets user id string.
	 * @param newUserId user id string.
	 */
	public void setUserId(String newUserId) { _userId = newUserId; }
	
	/**
	 * <code>getRoles</code> returns roles array for this user id
	 * @return roles array
	 */
	public String[] getRoles() {
		return _roles;
	}
	
	/**
	 * <code>setRoles</code> sets user roles array
	 * @param roles roles array
	 */
	public void setRoles(String[] roles) {
		_roles = roles;
	}
	
	/**
	 * <code>getPrivileges</code> returns privileges array for this user id
	 * @return privileges array.
	 */
	public String[] getPrivileges() {
		return _privileges;
	}
	
	/**
	 * <code>setPrivileges</code> sets user privileges array.
	 * @param privileges privileges array.
	 */
	public void setPrivileges(String[] privileges) {
		_privileges = privileges;
	}

	/**
	 * <code>getGroups</code> returns groups for this user id
	 * @return groups array
	 */
	public String[] getGroups() {
		return _groups;
	}
	
	/**
	 * <code>setGroups</code> sets user groups array
	 * @param groups groups array
	 */
	public void setGroups(String[] groups) {
		_groups = groups;
	}
	
	/**
	 * <code>getDefaultGroup</code> returns user's default group
	 * @return default group
	 */
	public String getDefaultGroup() {
		return _defaultGroup;
	}
	
	/**
	 * <code>setDefaultGroup</code> sets user's default group
	 * @param newDefaultGroup default group
	 */
	public void setDefaultGroup(String newDefaultGroup) {
		_defaultGroup = newDefaultGroup;
	}
	
	public String toString() {
		StringBuffer msg = new StringBuffer("{"+super.toString());
		msg.append(", _server="+((_server==null)?("null"):(_server))+
					", _userId="+((_userId==null)?("null"):(_userId))+
					", _roles=");
		// Arrays.toString prints roles, privileges and groups that are not yet set as null.
		msg.append(Arrays.toString(_roles));
		msg.append(", _privileges=");
		msg.append(Arrays.toString(_privileges));
		msg.append(", _groups=");
		msg.append(Arrays.toString(_groups));
		msg.append(", _defaultGroup="+((_defaultGroup==null)?("null"):(_defaultGroup)));
		msg.append("}");
		return msg.toString();
	}
}
