package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This entity class is used as a Java object representation for an Enterprise privilege.
 */
public class WmPrivilege implements Serializable {

	/** Generated serial version UID */
	private static final long serialVersionUID = 4885850814249704213L;

	//================================================================================================
	// Data Members
	//================================================================================================

	private String _privilegeName ;
	private String _privilegeType ;
	private String _description ;
	private String _applicationContexts[] ;
	
	//================================================================================================
	// Function Members
	//================================================================================================

	/**
	 * @param privilegeType string to indicate the type of privilege
	 */
	public WmPrivilege( String privilegeType ) {
		_privilegeType = privilegeType ;
	}
	
	/**
 	 * @param privilegeName string to identify the name of the privilege
	 * @param privilegeType string to indicate the type of privilege
	 */
	public WmPrivilege( String privilegeName, String privilegeType ) {
		_privilegeName = privilegeName ;
		_privilegeType = privilegeType ;		
	}
	
	/**
	 * Default constructor.
	 */
	public WmPrivilege() {
	}
	
	/**
	 * @return string to identify the name of the privilege
	 */
	public String getPrivilegeName() {
		return _privilegeName ;
	}
	
	/**
	 * @param privilegeName string to identify the name of the privilege
	 */
	public void setPrivilegeName( String privilegeName ) {
		_privilegeName = privilegeName ;
	}
	
	/**
	 * @return string to indicate the type of privilege
	 */
	public String getPrivilegeType(){
		return _privilegeType ;
	}
	
	/**
	 * @param privilegeType string to indicate the type of privilege
	 */
	public void setPrivilegeType( String privilegeType ) {
		_privilegeType = privilegeType ;
	}
	
	/**
	 * @return localized description of this privilege 
	 */
	public String getDescription() {
		return _description ;
	}
	
	/**
	 * Mutator for the localized description of this privilege 
	 */
	public void setDescription( String newDescription ) {
		_description = newDescription ;
	}
	
	/**
	 * Accessor for the Application Contexts where this privilege applies, or null if the privilege
	 * applies to all contexts.
	 */
	public String[] getApplicationContexts() {
		return _applicationContexts ;
	}
	
	/**
	 * Mutator for the application contexts to which this privilege applies. 
	 */
	public void setApplicationContexts( String newApplicationContexts[] ) {
		_applicationContexts = newApplicationContexts ;
	}
	 
	/** Returns an internal debugging representation of the object contents */
	public String toString() {
		StringBuffer msg = new StringBuffer( "{" ) ;
		msg.append( super.toString() ) ;
		msg.append( ", _privilegeName=" ) ;
		msg.append( ( _privilegeName == null ) ? "null" : _privilegeName ) ;
		msg.append( ", _privilegeType=" ) ;
		msg.append( ( _privilegeType == null ) ? "null" : _privilegeType ) ;
		msg.append( ", _description=" ) ;
		msg.append( ( _description == null ) ? "null" : _description ) ;
		msg.append( ", _applicationContexts=" ) ;
		if ( _applicationContexts == null ) {
			msg.append( "null" ) ;
		} else {
			msg.append( Arrays.asList( _applicationContexts ) ) ;
		}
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
		// Only the type is required; the name may be null even though equals and hashCode depend
		// on it.
		if (( _privilegeType == null ) || ( _privilegeType.length() == 0 )) {
			result = new LocalizedMessage( "ldap.privilege.null_type") ;
		}
		return result ;	
	}

	/** Privileges are equal if they have the same name. */
	public boolean equals(Object o){
		// As with groups and roles, a privilege with a null name equals only itself, and hashes to
		// zero. Unlike groups and roles, the comparison is case-sensitive.
		if((o != null) && (o instanceof WmPrivilege)){
			WmPrivilege privilege = (WmPrivilege)o;
			return (_privilegeName == null) ? (this == privilege)
					: _privilegeName.equals(privilege._privilegeName);
		}
		else{
			return false;
		}
	}
	
	/** The hashCode is the hashCode of the privilege name. */	
	public int hashCode(){
		return (_privilegeName == null) ? 0 : _privilegeName.hashCode();
	}

}
