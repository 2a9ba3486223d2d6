/*
 * Holds the single Group argument of an addGroup request; the matching literal serializer fills it
 * on reading and reads it on writing.
 */
package com.jalnorex.prospect.api.security;

/**
 * SecurityManagerSEI_addGroup_RequestStruct - Request Struct Class
 * SecurityManagerSEI_addGroup_RequestStruct
 */
public class SecurityManagerSEI_addGroup_RequestStruct {

	protected Group Group_1;

	public SecurityManagerSEI_addGroup_RequestStruct() {
	}

	public SecurityManagerSEI_addGroup_RequestStruct(Group _Group_1) {
		Group_1 = _Group_1;
	}

	public Group getGroup_1() {
		return Group_1;
	}

	public void setGroup_1(Group _Group_1) {
		Group_1 = _Group_1;
	}
}
