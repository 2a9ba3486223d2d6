/*
 * Holds the two parameters of an addUser request, a User and a String, which the literal
 * serializer fills through the setters.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_addUser_RequestStruct {
    
	protected User User_1;
	protected String String_2;

	public SecurityManagerSEI_addUser_RequestStruct() {
	}

	/**
	 * Stores both references as given, without checks.
	 */
	public SecurityManagerSEI_addUser_RequestStruct(User User_1,
			String String_2) {
		this.User_1 = User_1;
		this.String_2 = String_2;
	}

	public User getUser_1() {
		return this.User_1;
	}

	public void setUser_1(User value) {
		this.User_1 = value;
	}

	public String getString_2() {
		return this.String_2;
	}

	public void setString_2(String value) {
		this.String_2 = value;
	}

}
