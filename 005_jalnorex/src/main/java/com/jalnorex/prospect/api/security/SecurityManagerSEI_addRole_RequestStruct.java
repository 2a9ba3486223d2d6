/*
 * Holds the single Role argument of an addRole request; the matching literal serializer fills it
 * when reading and reads it when writing.
 */
package com.jalnorex.prospect.api.security;

/**
 * SecurityManagerSEI_addRole_RequestStruct - Request Struct Class
 * SecurityManagerSEI_addRole_RequestStruct
 */
public class SecurityManagerSEI_addRole_RequestStruct {

	protected Role Role_1;

	public SecurityManagerSEI_addRole_RequestStruct() {
	}

	public SecurityManagerSEI_addRole_RequestStruct(Role _Role_1) {
		Role_1 = _Role_1;
	}

	public Role getRole_1() {
		return Role_1;
	}

	public void setRole_1(Role _Role_1) {
		Role_1 = _Role_1;
	}
}
