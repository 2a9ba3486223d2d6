/*
 * Holds the access settings of a document as a plain bean: an owner permission, a default group
 * permission, and per-group and per-user permission lists. Any field may be null, and the
 * no-argument constructor leaves all four unset.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.security.GroupPermission;
import com.jalnorex.soap.prospect.api.security.UserPermission;

public class DocumentPermissions {

	protected GroupPermission defaultGroupPermission;

	protected GroupPermission[] groupAccessControlList;

	protected UserPermission ownerPermission;

	protected UserPermission[] userAccessControlList;

	public DocumentPermissions() {

		super();

	}

	/**
	 * Both arrays are kept as given, so later changes the caller makes to them are seen through
	 * this object.
	 */
	public DocumentPermissions(GroupPermission defaultGroupPermission,
			GroupPermission[] groupAccessControlList,
			UserPermission ownerPermission,
			UserPermission[] userAccessControlList) {

		super();

		this.defaultGroupPermission = defaultGroupPermission;
		this.groupAccessControlList = groupAccessControlList;
		this.ownerPermission = ownerPermission;
		this.userAccessControlList = userAccessControlList;

	}

	public GroupPermission getDefaultGroupPermission() {

		return (this.defaultGroupPermission);

	}

	public void setDefaultGroupPermission(
			GroupPermission defaultGroupPermission) {

		this.defaultGroupPermission = defaultGroupPermission;

	}

	public GroupPermission[] getGroupAccessControlList() {

		return (this.groupAccessControlList);

	}

	public void setGroupAccessControlList(
			GroupPermission[] groupAccessControlList) {

		// Only the reference is replaced; the array's elements are not copied.
		this.groupAccessControlList = groupAccessControlList;

	}

	public UserPermission getOwnerPermission() {

		return (this.ownerPermission);

	}

	public void setOwnerPermission(UserPermission ownerPermission) {

		this.ownerPermission = ownerPermission;

	}

	public UserPermission[] getUserAccessControlList() {

		return (this.userAccessControlList);

	}

	public void setUserAccessControlList(
			UserPermission[] userAccessControlList) {

		// The array is stored as given, and null is accepted.
		this.userAccessControlList = userAccessControlList;

	}

}
