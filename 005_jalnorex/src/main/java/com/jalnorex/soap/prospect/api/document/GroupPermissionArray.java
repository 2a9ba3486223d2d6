/*
 * Holds a GroupPermission array as one object; the constructor and setter keep the given reference
 * as is, and the no-argument constructor leaves it null.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.security.GroupPermission;

public class GroupPermissionArray {
    
    protected GroupPermission[] value;

	public GroupPermissionArray() {
	}
    
    public GroupPermissionArray(GroupPermission[] value) {
        this.value = value;
    }

	/**
	 * @return the value
	 */
	public GroupPermission[] getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(GroupPermission[] value) {
		this.value = value;
	}
}
