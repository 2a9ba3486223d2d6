/*
 * Holds a privilege identifier string compared case-insensitively, with hashing kept in step with
 * that. It also offers a check that rejects a null or empty identifier.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

public class PrivilegeId implements Serializable {
	private static final long serialVersionUID = 2933056094197020285L;
	private String privilegeId;
	public PrivilegeId() {
	}
	public PrivilegeId(String privilegeId) {
		this.privilegeId = privilegeId;
	}
	public String getPrivilegeId() {
		return privilegeId;
	}
	public void setPrivilegeId(String privilegeId) {
		this.privilegeId = privilegeId;
	}
	
    public boolean equals(Object obj) {
        if (this == obj) return true;        
        // An object with a null id equals only itself, not another object whose id is also null.
        if (privilegeId == null) return false;
        if (obj instanceof PrivilegeId) {
        	PrivilegeId other = (PrivilegeId) obj;
            // Case is ignored, so "Admin" equals "ADMIN"; subclass instances also pass the
            // instanceof test.
            return privilegeId.equalsIgnoreCase(other.privilegeId);
        }
        return false;
    }
    
    /**
     * Case-folding keeps the hash consistent with the case-insensitive equals.
     */
    public int hashCode() {
        return privilegeId != null ? WmHashUtil.makeCaseInsensitiveHashCode(privilegeId) : 0;
    }
    public String toString() {
        StringBuffer buffer = new StringBuffer();          
        // Includes Object's default toString (class name and identity hash) before the id.
        buffer.append("{")
            .append(super.toString())
            .append(", privilegeId=")
            .append(privilegeId == null ? "null" : privilegeId)
            .append("}");
        return buffer.toString();
    }    
	/**
	 * Throws the message from validate when it reports a problem; it returns normally otherwise.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage lm = validate();
		if (lm != null) throw new LocalizedException(lm);
	}
	public LocalizedMessage validate() {
		// Both null and "" fail, and a one-character id passes.
		if (privilegeId == null || privilegeId.length() < 1) {
			return new LocalizedMessage("ndk.security.invalid_privilege_id");
		}
		return null;
	}    
}
