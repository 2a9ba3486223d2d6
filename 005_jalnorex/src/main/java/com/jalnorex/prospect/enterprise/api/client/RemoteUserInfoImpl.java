package com.jalnorex.prospect.enterprise.api.client;

/**
 * Remote user information object, containing data stored in a remote data source.
 * @see RemoteUserInfo
 *
 */
public class RemoteUserInfoImpl implements RemoteUserInfo {

	private static final long serialVersionUID = -708849104193725128L;

	private int userId;
	private String userName;
	private String dataSourceName;
	private char userType;
	private boolean isValid;
	private String encryptedPassword;
	
	/**
	 * Constructor.
	 */
	public RemoteUserInfoImpl() { /* Default parameter constructor */ }

	/**
	 * Returns true if the user is valid and is an administrator user.
	 */
	public boolean isAdministrator() {
		return (isValid() && (userType == 'S'));
	}

	/**
	 * Returns true if the user is valid.
	 */
	public boolean isValid() {
		return isValid;
	}

	/**
	 * Sets the validity flag of the user.
	 */
	public void setValid(boolean b) {
		isValid = b;
	}

	/**
	 * Returns the data source name.
	 */
	public String getDataSourceName() {
		return dataSourceName;
	}

	/**
	 * Returns the user id.
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * Returns the user name.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Returns the user type (i.e. 'S' for Administrator).
	 */
	public char getUserType() {
		return userType;
	}

    /**
	 * Sets the user id.
	 */
    public void setUserId(int i) {
        userId = i;
    }

	/**
	 * Sets the user type.
	 */
    public void setUserType(char c) {
        userType = c;
    }

	/**
	 * Sets the data source name.
	 */
    public void setDataSourceName(String string) {
        dataSourceName = string;
    }

	/**
	 * Sets the user name.
	 */
    public void setUserName(String string) {
        userName = string;
    }
    
	/**
	 * Compares the encapsulated user name (with the other users).
	 */
    public int compareTo(Object other) {
    	// Orders by user name only and throws ClassCastException for other RemoteUserInfo
    	// implementations or NullPointerException for a null name, so two users that differ in
    	// equals can still compare as 0.
    	return getUserName().compareTo(((RemoteUserInfoImpl)other).getUserName());
    }
    
	/**
	 * Two users are equal if the user ids and data sources match.
	 */
    public boolean equals(Object other) {
    	if (other instanceof RemoteUserInfoImpl) {
    		RemoteUserInfoImpl that = (RemoteUserInfoImpl)other;
    		// Equality uses the data source name and the user id, as does hashCode.
    		return (this.getDataSourceName().equals(that.getDataSourceName()) &&
    				(this.getUserId() == that.getUserId()) );
    	}
    	else {
    		return false;
    	}
    }
    
	/**
	 * The hash code of a user is derived from the data source name and user id.
	 */
    public int hashCode() {
    	// Throws NullPointerException until the data source name is set.
    	return (31 * this.getDataSourceName().hashCode() + this.getUserId());
    }
    
	/**
	 * Displays the user information in a formatted, human-readable presentation.
	 */
    public String toString() {
    	return new StringBuffer().append("RemoteUserInfo {\n")
					.append("   dataSourceName='").append(getDataSourceName()).append("'\n")
					.append("   userId=").append(getUserId()).append("\n")
					.append("   userName='").append(getUserName()).append("'\n")
					.append("   userType='").append(getUserType()).append("'\n")
					.append("   isValid=").append(isValid()).append("\n")
					.append("   isAdministrator=").append(isAdministrator()).append("\n")
				.append("}")
				.toString();
    }

    /**
     * Accessor for encrypted password.
     */
	public String getEncryptedPassword() {
		return this.encryptedPassword;
	}

	/**
	 * Accessor for encrypted password.
	 */
	public void setEncryptedPassword(String val) {
		// A null password is stored as an empty string, so the getter returns null only before the
		// setter is first called.
		this.encryptedPassword = (val == null) ? "" : val;
	}
}
