package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This entity class is used as a Java object representation for an Enterprise Role.  
 * There are two kinds of roles in Enterprise: 
 * <li> One is a system role which is maintained by Enterprise and the role would not be changed after it's been created
 * <li> Another is a user role which is maintained by prospect users, and the user role can be removed from prospect if needed.
 */
public class WmRole implements Serializable {

	/** Generated serial version UID */
	private static final long serialVersionUID = 5746423182866473038L;
	
	//================================================================================================
	// Data Members
	//================================================================================================

	/** The roleName, which should be unique */
	private String _roleName ;
	
	/** This attribute holds the description of the role. */
	private String _description ;
	
	/** This attribute holds the descriptive name of the role.  Not to be confused with roleName. */
	private String _displayName ;

	/** String array listing the applications for which this role is valid or null if the role applies to all applications */
	private String _applicationContexts[] ;
	
	/** A system role is maintained by Enterprise and the system role would not be changed after it's been created */ 
	private boolean _systemDefined ;
	
	//================================================================================================
	// Function Members
	//================================================================================================

	/** Default Constructor */
	public WmRole() {
		_roleName = null ;
		_systemDefined = false ;
	}
	
	/** Constructor which takes a roleName argument */
	public WmRole(String roleName) {
		_roleName = roleName ;
		_systemDefined = false ;
	}
	
	/** Tests whether this role has the same name as another, compared case-insensitively */
	public boolean equals(Object role) {
		if (this == role) {
			return true;
		}
		
		if (role instanceof WmRole) {
			WmRole r = (WmRole)role;
			if (_roleName == null) {
				return false ;
			}
			
			// The check ignores case, as hashCode does; a role with a null name never equals
			// another role.
			if ( _roleName.equalsIgnoreCase(r._roleName )) {	
				return true ;
			}
		}
		return false;
	}
	
	/** Roles are the same if they have the same name - so use the roleName as the hashCode.  */
	public int hashCode() {
		int hash = 0 ;
		if (_roleName != null) {
			// The name is case-folded before hashing so that hashCode agrees with the
			// case-insensitive equals.
			hash = WmHashUtil.makeCaseInsensitiveHashCode(_roleName) ;
		}
		
		return hash;
	}
	

	/** Getter method for roleName */
	public String getRoleName() {
		return _roleName ;
	}

	/** Setter method for roleName	 */
	public void setRoleName(String roleName) {
		_roleName = roleName ;
	}
	
	/** Getter method for a system role */
	public boolean getSystemDefined() {
		return _systemDefined ;
	}

	/** Setter method for a system role	 */
	public void setSystemDefined(boolean systemDefined) {
		_systemDefined = systemDefined ;
	}
	
	/** Accessor for the descriptive name of the role.  Not to be confused with roleName. */
	public String getDisplayName() {
		return _displayName ;
	}
	
	/** Mutator for the descriptive name of the role.  Not to be confused with roleName. */
	
	public void setDisplayName( String newDisplayName ) {
		_displayName = newDisplayName ;
	}
	
	/** Accessor for the role's description */
	public String getDescription() {
		return _description ;
	}

	/** Mutator for the role's description */
	public void   setDescription( String newDescription ) {
		_description = newDescription ;
	}
	
	/**
	 * Accessor for the Application Contexts where this role applies, or null if the role
	 * applies to all contexts.
	 */
	public String[] getApplicationContexts() {
		// The stored array is returned directly, so changes made by the caller affect this role.
		return _applicationContexts ;
	}
	
	/**
	 * Mutator for the application contexts to which this role applies. 
	 */
	public void setApplicationContexts( String newApplicationContexts[] ) {
		_applicationContexts = newApplicationContexts ;
	}

	

	/** ToString method provides a string representation (for debugging / logging) of the object contents. */
	public String toString() {
		StringBuffer msg = new StringBuffer( "{" ) ;
		msg.append( super.toString() ) ;
		msg.append( ", _roleName=" ) ;
		msg.append( ( _roleName == null ) ? "null" : _roleName ) ;
		msg.append( ", _displayName=" ) ;
		msg.append( ( _displayName == null ) ? "null" : _displayName ) ;
		msg.append( ", _description=" ) ;
		msg.append( ( _description == null ) ? "null" : _description ) ;
		msg.append( ", _applicationContexts=" ) ;
		if ( _applicationContexts == null ) {
			msg.append( "null" ) ;
		} else {
			msg.append( Arrays.asList( _applicationContexts ) ) ;
		}
		msg.append( ", _systemDefined=" ) ;
		msg.append( _systemDefined ) ;
		msg.append( "}" ) ;
		
		return msg.toString();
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
		if (_roleName == null || _roleName.length() == 0) {
			result = new LocalizedMessage( "ldap.role.null_name");
		}
		else if (!_roleName.matches("\\w+")) {
			result = new LocalizedMessage( "ldap.role.illegal_name" );
		}
		return result ;	
	}
}
