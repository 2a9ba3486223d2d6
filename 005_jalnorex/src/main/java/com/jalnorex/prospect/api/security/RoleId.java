/*
 * Holds a role identifier string compared case-insensitively, with a hash consistent with that. It
 * also provides checks that reject a null or empty identifier.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

public class RoleId {
    private String roleId;
    
    public RoleId() {
    }
    public RoleId(String roleId) {
    	this.roleId = roleId;
    }
    
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
    
    public boolean equals(Object obj) {
        if (this == obj) return true;        
        // A null roleId never equals another object, even one whose roleId is also null; only the
        // same reference matches.
        if (roleId == null) return false;
        if (obj instanceof RoleId) {
            RoleId other = (RoleId) obj;
            // Example: "Editor" and "editor" are equal, and subclass instances take part through
            // instanceof.
            return roleId.equalsIgnoreCase(other.roleId);
        }
        return false;
    }
    
    /**
     * Case-folded hash stays consistent with equalsIgnoreCase.
     */
    public int hashCode() {
        return roleId != null ? WmHashUtil.makeCaseInsensitiveHashCode(roleId) : 0;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();          
        // Prepends Object's default toString to the label and the roleId value.
        buffer.append("{")
            .append(super.toString())
            .append(", _groupId=")
            .append(roleId == null ? "null" : roleId)
            .append("}");
        return buffer.toString();
    }    
	/**
	 * Throws the LocalizedException built from validate's message; it returns quietly when
	 * validate returns null.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage lm = validate();
		if (lm != null) throw new LocalizedException(lm);
	}
	public LocalizedMessage validate() {
		// Fails for null or "", and any non-empty string passes.
		if (roleId == null || roleId.length() < 1) {
			return new LocalizedMessage("ndk.security.invalid_role_id");
		}
		return null;
	}
}
