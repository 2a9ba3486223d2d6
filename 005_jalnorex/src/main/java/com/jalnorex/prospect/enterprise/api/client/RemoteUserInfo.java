package com.jalnorex.prospect.enterprise.api.client;

import java.io.Serializable;

/**
 * Object representing user information stored in a remote data source.
 */
public interface RemoteUserInfo extends Comparable, Serializable {

	/**
	 * Returns true if the user is valid.
	 */
	public boolean isValid();
	
	/**
	 * Returns true if the user is valid and is an administrator user.
	 */
	public boolean isAdministrator();
	
	/**
	 * Returns the data source name.
	 */
	public String getDataSourceName();
	
	/**
	 * Returns the user id.
	 */
	public int getUserId();
	
	/**
	 * Returns the user name.
	 */
	public String getUserName();
	
	/**
	 * Returns the user type (i.e. 'S' for Administrator).
	 */
	public char getUserType();
}
