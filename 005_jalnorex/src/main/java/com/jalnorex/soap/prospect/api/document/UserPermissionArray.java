/*
 * Wraps a UserPermission array in one object; the constructor and setter store the given reference
 * unchanged, and the no-argument constructor leaves it null.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.security.UserPermission;

public class UserPermissionArray {
    
    protected UserPermission[] value;

	public UserPermissionArray() {
	}
	
    public UserPermissionArray(UserPermission[] value) {
        this.value = value;
    }

	/**
	 * @return the value
	 */
	public UserPermission[] getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(UserPermission[] value) {
		this.value = value;
	}
}
