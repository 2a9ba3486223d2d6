/*
 * Holds the one Group argument of the addGroup request while it is serialized or deserialized.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_addGroup_RequestStruct {
	
	protected Group group_1;
	
	
	public SecurityManagerSEI_addGroup_RequestStruct() { }
	
	public SecurityManagerSEI_addGroup_RequestStruct(Group group_1)  {
		this.group_1 = group_1;
	}
	
	public Group getGroup_1() {
		return group_1;
	}
	
	public void setGroup_1(Group group_1) {
		this.group_1 = group_1;
	}
	
}
