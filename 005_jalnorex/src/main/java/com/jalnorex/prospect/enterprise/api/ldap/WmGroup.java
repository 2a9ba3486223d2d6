package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * This entity class is used as a Java object representation for an Enterprise Group.  
 * There are two kinds of groups in Enterprise: 
 * <li>One is a system group which is maintained by Enterprise and the system group would not be changed after it's been created.
 * <li>Another is a user group which is maintined by prospect users, and the user group can be removed from prospect if needed.
 */
public class WmGroup implements Serializable {

	/** Generated serial version UID */
	private static final long serialVersionUID = -8819825868305196982L;
	
	//================================================================================================
	// Data Members
	//================================================================================================

	/** The groupName, which should be unique */
	private String _groupName ;
	
	/** A system group is maintained by Enterprise and the system group would not be changed after it's been created */
	private boolean _systemDefined ;
	
	//================================================================================================
	// Function Members
	//================================================================================================

	/** Default Constructor */
	public WmGroup() {
		_groupName = null ;
		_systemDefined = false ;
	}

	/** Constructor which takes a groupName argument */
	public WmGroup(String groupName) {
		_groupName = groupName ;
		_systemDefined = false ;
	}
	
	/** Getter method for groupName */
	public String getGroupName() {
		return _groupName ;
	}

	/** Setter method for groupName */
	public void setGroupName(String groupName) {
		_groupName = groupName ;
	}
	
	/** Getter method for a system group */
	public boolean getSystemDefined() {
		return _systemDefined ;
	}

	/** Setter method for a system group */
	public void setSystemDefined(boolean systemDefined) {
		_systemDefined = systemDefined ;
	}

	
	/** 
	 * Groups are equal if they have the same name, compared case-insensitively.
	 */
	public boolean equals(Object group) {
		if (this == group) {
			return true;
		}
		
		if (group instanceof WmGroup) {
			WmGroup g = (WmGroup)group;
			// A group with no name never equals another group, not even another unnamed one,
			// although both hash to 0.
			if (_groupName == null) {
				return false ;
			}
			
			// The equals and hashCode methods both ignore case, so "Admins" and "ADMINS" are the
			// same group in sets and maps.
			if ( _groupName.equalsIgnoreCase(g._groupName )) {	
				return true ;
			}
		}
		return false;
	}
	
	/** Groups are the same if they have the same name - so our hashcode is the hashcode of the groupname. */
	public int hashCode() {
		int hash = 0 ;
		if (_groupName != null) {
			// The name is case-folded before hashing so that names differing only in case land in
			// the same bucket, as equals needs.
			hash = WmHashUtil.makeCaseInsensitiveHashCode(_groupName) ;
		}
		
		return hash;
	}

	/** ToString method provides a string representation (for debugging / logging) of the object contents. */
	public String toString() {
		String msg = new StringBuffer().append("{").append(super.toString())
			.append(", _groupName=").append((_groupName == null) ? "null" : _groupName)
			.append(", _systemDefined=").append(_systemDefined)			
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
	 *  Attempts to validate this object; will not throw anything, but will inspect this bean for
	 *  invalid field values and then return a localized message if any problems are found.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null ;
		// Names must be non-empty, made only of word characters (letters, digits, underscore) and
		// at most 256 characters.
		if (_groupName == null || _groupName.length() == 0) {
			result = new LocalizedMessage( "ldap.group.null_name");
		}
		else if (!_groupName.matches("\\w+") || (_groupName.length() > 256)){
			result = new LocalizedMessage( "ldap.group.illegal_name" );
		}
		return result ;	
	}
}
