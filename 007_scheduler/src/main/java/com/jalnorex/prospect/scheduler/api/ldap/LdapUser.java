package com.jalnorex.prospect.scheduler.api.ldap;

import java.io.Serializable;

/**
 * A directory user as LdapApi.getInetUsers reads it: id, names and email address (the
 * scheduler's copy of enterprise.api.ldap.WmInetUser, which this module cannot see).
 */
public class LdapUser implements Serializable {

	private static final long serialVersionUID = 701L;

	private String _userId;
	private String _firstName;
	private String _lastName;
	private String _emailAddress;

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String userId) {
		_userId = userId;
	}

	public void setFirstName(String firstName) {
		_firstName = firstName;
	}

	public void setLastName(String lastName) {
		_lastName = lastName;
	}

	public String getEmailAddress() {
		return _emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress;
	}
}
