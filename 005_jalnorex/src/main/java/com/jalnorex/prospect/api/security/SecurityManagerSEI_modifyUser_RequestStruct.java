/*
 * Holds the two parameters of a modifyUser request, a User and a String, with plain getters and
 * setters; the literal serializer rejects a null in either field when reading or writing.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_modifyUser_RequestStruct {

    protected User User_1;
    protected String String_2;

    public SecurityManagerSEI_modifyUser_RequestStruct() {
    }

    public SecurityManagerSEI_modifyUser_RequestStruct(User User_1, String String_2) {
        this.User_1 = User_1;
        this.String_2 = String_2;
    }

    public User getUser_1() {
        return User_1;
    }

    public void setUser_1(User User_1) {
        this.User_1 = User_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
}
