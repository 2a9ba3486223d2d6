package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * <code>WmUser</code> is a class representing Prospect user.
 */
public class WmUser implements Serializable {
	private static final long serialVersionUID = 1704975056763774453L;
	private String _userId;
	private WmInetUser _inetUser;
	
	/**
	 * Constructs a new <code>WmUser</code> object with null values.
	 */
	public WmUser() {}
	
	/**
	 * Constructs a new <code>WmUser</code> object with specified user id.
	 * @param userId user id string.
	 */
	public WmUser(String userId) { _userId = userId; }
	
	/**
	 * <code>getUserId</code> returns user id string for user
	 * @return user id string.
	 */
	public String getUserId() { return _userId; }
	/**
	 * <code>setUserId</code> sets user id string for user.
	 * @param userId user id string.
	 */
	public void setUserId(String userId) { _userId = userId; }
	
	/**
	 * <code>getInetUser</code> returns user information.
	 * @return user information.
	 */
	public WmInetUser getInetUser() { return _inetUser; }
	/**
	 * <code>setInetUser</code> sets information for user.
	 * @param inetUser user information.
	 */
	public void setInetUser(WmInetUser inetUser) { _inetUser = inetUser; }
	
	public String toString() {
		String msg = "{"+super.toString()+
							", _userId="+((_userId==null)?("null"):(_userId))+
							", _inetUser="+((_inetUser==null)?("null"):(_inetUser.toString()))+
							"}";
		return msg;
	}

	/**
	 * <code>valid</code> checks validity of user data.
	 * If data for a required field is missing, an exception will be thrown with appropriate error message.
	 * @throws LocalizedException
	 */
	public void valid() throws LocalizedException  {
		LocalizedMessage m = validate();
		if (m != null) throw new LocalizedException(m);
	}
	
	/**
	 * <code>validate</code> checks validity of user data.
	 * The user id must be non-empty word characters of at most 64 characters.
	 * @return localized error message of first invalid data, or null when all data is valid.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		if ((_userId==null)||(_userId.length()==0)) result = new LocalizedMessage("ldap.user.null_id");
		else if (!(_userId.matches("\\w+"))||(_userId.length()>64)) {
			result = new LocalizedMessage("ldap.user.illegal_id");
		}
		else if (_inetUser!=null) {
			result = _inetUser.validate();
		}
		
		return result;
	}

	public int hashCode() {
		// Throws NullPointerException when the user id is null. Equality and hashing depend on the
		// id alone and ignore the inet user.
		return _userId.hashCode();
	}

	public boolean equals(Object o) {
		if (!(o instanceof WmUser)) return false;
		WmUser other = (WmUser) o;
		// The id comparison is case-sensitive, and it fails on a null id in this object.
		return this._userId.equals(other._userId);
	}
}
