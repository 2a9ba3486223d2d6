package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * This entity class is used as a Java object representation for an Enterprise Inet user.
 */
public class WmInetUser implements Serializable {

	/** Generated serial version UID */
	private static final long serialVersionUID = 6155513438075992320L;
	
	//================================================================================================
	// Data Members
	//================================================================================================

	private String _userId ;
	private String _password ;

	private String _firstName ;
	private String _lastName ;
	private String _emailAddress ;

	/** boolean flag to indicate if this user is an Enterprise Administrator. */
	private boolean _adminUser ;
	
	//================================================================================================
	// Function Members
	//================================================================================================

	/** Default Constructor */
	public WmInetUser() {
	}

	/** Constructor which takes a userId argument */
	public WmInetUser ( String inetUserId ) {
		_userId = inetUserId ;
	}
	
	/** Getter method for userId */
	public String getUserId() {
		return _userId ;
	}

	/** Setter method for userId */
	public void setUserId(String userId) {
		_userId = userId ;
	}
	
	/** Getter method for password */
	public String getPassword() {
		return _password ;
	}

	/** Setter method for password*/
	public void setPassword(String password) {
		_password = password ;
	}
	
	/** Getter method for firstName */
	public String getFirstName() {
		return _firstName ;
	}
	
	/** Setter method for firstName */
	public void setFirstName(String firstName) { 
		_firstName = firstName ;
	}
	
	/** Getter method for lastName */
	public String getLastName() {
		return _lastName ;
	}
	
	/** Setter method for lastName */
	public void setLastName(String lastName) {
		_lastName = lastName ;
	}
	
	/** Getter method for emailAddress */
	public String getEmailAddress() {
		return _emailAddress ;
	}
	
	/** Setter method for emailAddress */
	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress ;
	}

	/** Accessor to get the boolean flag to indicate if this user is an adminUser. */
	public boolean isAdminUser() {
		return _adminUser ;
	}

	/** Mutator for the boolean flag to indicate if this user is an adminUser. */
	public void setAdminUser( boolean flag ) {
		_adminUser = flag ;
	}
	
	/** ToString method provides a string representation (for debugging / logging) of the object contents. */
	public String toString() {
		String msg = new StringBuffer().append("{").append(super.toString())
			.append(", _userId=").append((_userId == null) ? "null" : _userId)
			.append(", _password=").append((_password == null) ? "null" : "****")
			.append(", _firstName=").append((_firstName == null) ? "null" : _firstName)
			.append(", _lastName=").append((_lastName == null) ? "null" : _lastName)
			.append(", _emailAddress=").append((_emailAddress == null) ? "null" : _emailAddress)
			.append(", _adminUser=").append(_adminUser)
			.append("}").toString() ;
		return msg ;
	}
	
	/** Throws a LocalizedException if the validation fails, otherwise returns quietly. */
	public void valid() throws LocalizedException {
		LocalizedMessage m = validate();
		if (m != null) {
			throw new LocalizedException(m) ;
		}
	}
	
	/**
	 * Attempts to validate this object; will not throw anything, but will inspect this bean for
	 * invalid field values and then return a localized message if any problems are found.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null ;
		// An id must be non-empty and contain only letters, digits or underscore.
		if (_userId == null || _userId.length() == 0) {
			result = new LocalizedMessage( "ldap.inetuser.null_id");
		}
		else if (!_userId.matches("\\w+")) {
			result = new LocalizedMessage( "ldap.inetuser.illegal_id", _userId );
		}


		// check the password for characters outside printable ASCII
		if (_password != null) {
			char[] passwordCharacters = _password.toCharArray() ;
			if (passwordCharacters != null) {
				for (int i = 0 ; i < passwordCharacters.length; i++ ){
					int asciiCode = (int)passwordCharacters[i];
					// Only 0x20 to 0x7e are allowed: space through tilde. Tabs, newlines and any
					// non-ASCII character are rejected, and the first bad character goes into the
					// message.
					if ((asciiCode < 0x20) || (asciiCode > 0x7e) ) {
						result = new LocalizedMessage("ldap.inetuser.illegal_password", "" + passwordCharacters[i] );
						break;
					}
				}
			}
		}
		return result ;	
	}
}
