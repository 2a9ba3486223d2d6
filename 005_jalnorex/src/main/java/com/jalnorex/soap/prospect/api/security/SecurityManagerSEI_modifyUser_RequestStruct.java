/*
 * Holds the two arguments of a modifyUser request, a User and a string, set through the
 * constructor or the setters.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_modifyUser_RequestStruct {
    /**
     * Read from and written to the User_1 element; its literal serializer rejects null in both
     * directions.
     */
    protected com.jalnorex.soap.prospect.api.security.User user_1;
    
    /**
     * Read from and written to the String_2 element, with the same null rule.
     */
    protected java.lang.String string_2;
    
    public SecurityManagerSEI_modifyUser_RequestStruct() {
    }
    
    public SecurityManagerSEI_modifyUser_RequestStruct(
            com.jalnorex.soap.prospect.api.security.User user_1,
            java.lang.String string_2) {
        this.user_1 = user_1;
        this.string_2 = string_2;
    }
    
    public com.jalnorex.soap.prospect.api.security.User getUser_1() {
        return user_1;
    }
    
    public void setUser_1(com.jalnorex.soap.prospect.api.security.User user_1) {
        this.user_1 = user_1;
    }
    
    public java.lang.String getString_2() {
        return string_2;
    }
    
    public void setString_2(java.lang.String string_2) {
        this.string_2 = string_2;
    }
}
