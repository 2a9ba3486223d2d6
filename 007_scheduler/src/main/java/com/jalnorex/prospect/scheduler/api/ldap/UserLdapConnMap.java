/*
 * Keeps a process-wide map from user id to the connection of that user's last successful login;
 * both methods lock on the class.
 */
package com.jalnorex.prospect.scheduler.api.ldap;

import java.util.HashMap;

public class UserLdapConnMap {
	private static HashMap _userConnMap = new HashMap();
	
	public static synchronized void saveConnection(String userName, LdapConnection conn) {
		_userConnMap.put(userName, conn);
	}
	
	public static synchronized LdapConnection getConnection(String userName) {
		return (LdapConnection)_userConnMap.get(userName);
	}
}
