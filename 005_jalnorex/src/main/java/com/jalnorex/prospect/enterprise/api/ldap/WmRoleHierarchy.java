package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Arrays;

/**
 * {@code WmRoleHierarchy} is a class that represents the role hierarchy.
 */

public class WmRoleHierarchy implements Serializable {
	private static final long serialVersionUID = -1650887726666257570L;
	private WmRole _parent;
	private WmRole[] _children;
	private WmPrivilege[] _privileges;
	
	/**
	 * Get parent role in hierarchy.
	 * @return parent role.
	 */
	public WmRole getParent() {
		return _parent;
	}
	
	/**
	 * Set parent role in hierarchy.
	 * @param parent parent role.
	 */
	public void setParent(WmRole parent) {
		_parent = parent;
	}
	
	/**
	 * Get child roles in hierarchy.
	 * @return child roles.
	 */
	public WmRole[] getChildren() {
		return _children;
	}
	
	/**
	 * Set child roles in hierarchy.
	 * @param children child roles.
	 */
	public void setChildren(WmRole[] children) {
		_children = children;
	}
	
	/**
	 * Get privileges of parent in hierarchy.
	 * @return privileges.
	 */
	public WmPrivilege[] getPrivileges() {
		return _privileges;
	}
	
	/**
	 * Set privileges for parent in hierarchy.
	 * @param privileges privileges.
	 */
	public void setPrivileges(WmPrivilege[] privileges) {
		_privileges = privileges;
	}

	public String toString() {
		// Starts with Object.toString(), so the output carries the class name and identity hash
		// before the field values.
		StringBuffer msg = new StringBuffer("{"+super.toString());
		msg.append(", _parent=");
		msg.append((_parent==null)?("null"):(_parent.toString()));
		msg.append(", _children=");
		if (_children==null) msg.append("null");
		else msg.append(Arrays.asList(_children));
		msg.append(", _privileges=");
		if (_privileges==null) msg.append("null");
		else msg.append(Arrays.asList(_privileges));
		msg.append("}");
		return msg.toString();
	}

	/**
	 * Check validity of data in role hierarchy object.
	 * Throw exception with first invalid data found.
	 * @throws LocalizedException
	 */
	public void valid() throws LocalizedException  {
		// Throws only for the first invalid item found by validate(); later problems stay
		// unreported until that one is corrected.
		LocalizedMessage m = validate();
		if (m != null) throw new LocalizedException(m);
	}

	/**
	 * Check validity of data in role hierarchy object.
	 * @return The first invalid data in role hierarchy or {@code null} when no invalid data.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		// A missing parent is reported before anything else, and its own validation result then
		// blocks the checks on children and privileges.
		if (_parent==null) result = new LocalizedMessage("ldap.rolehierarchy.null_parent");
		else result = _parent.validate();
		
		// A null children array is accepted, but a null entry inside it is not. The check stops at
		// the first child that fails.
		if ((_children!=null)&&(result==null)) {
			for (int i=0; i<_children.length; i++) {
				if (_children[i]==null) {
					result = new LocalizedMessage("ldap.rolehierarchy.null_child");
					break;
				}
				else result = _children[i].validate();
				if (result!=null) break;
			}
		}
		
		// A null or empty privileges array passes. Each entry must be non-null and pass its own
		// validate(), and only the first failure is returned.
		if ((_privileges!=null)&&(result==null)) for (int i=0; i<_privileges.length; i++) {
			if (_privileges[i]==null) {
				result = new LocalizedMessage("ldap.rolehierarchy.null_privilege");
				break;
			}
			else result = _privileges[i].validate();
			if (result!=null) break;
		}
		
		return result;
	}
}
