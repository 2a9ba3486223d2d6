/*
 * Holds the single GroupId input of a getGroup request as a mutable bean, with an empty
 * constructor so it can be created before its field is set.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getGroup_RequestStruct {

	protected GroupId groupId_1;

	public SecurityManagerSEI_getGroup_RequestStruct() {
	}

	public SecurityManagerSEI_getGroup_RequestStruct(GroupId groupId_1) {
		this.groupId_1 = groupId_1;
	}

	public GroupId getGroupId_1() {
		return groupId_1;
	}

	public void setGroupId_1(GroupId groupId_1) {
		this.groupId_1 = groupId_1;
	}

}
