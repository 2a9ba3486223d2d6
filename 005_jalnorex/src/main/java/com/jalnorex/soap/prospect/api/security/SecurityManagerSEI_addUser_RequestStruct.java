/*
 * Holds the two request arguments, a User and a String, which are set together through the
 * two-argument constructor or one at a time through the setters; the no-argument constructor
 * leaves both null.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_addUser_RequestStruct {

    protected User user_1;
    protected String string_2;

    public SecurityManagerSEI_addUser_RequestStruct() {
    }

    public SecurityManagerSEI_addUser_RequestStruct(
            User user_1,
            String string_2
    ) {
        this.user_1 = user_1;
        this.string_2 = string_2;
    }

    public User getUser_1() {
        return this.user_1;
    }

    public void setUser_1(User user_1) {
        this.user_1 = user_1;
    }

    public String getString_2() {
        return this.string_2;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }

}
