/*
 * Extends UserId with a mail address and first and last names. The four-argument constructor
 * writes the inherited protected userId field directly, so a User built that way carries its id
 * without a call to setUserId. Every field starts null under the no-argument constructor, and the
 * setters store values as given, with no checks.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * A UserId plus the name and mail address; it serializes as the User subtype chosen by
 * UserId_InterfaceSOAPSerializer.
 */
public class User extends UserId {
    protected String emailAddress;
    protected String firstName;
    protected String lastName;

    public User() {
    }

    public User(String userId, String emailAddress, String firstName, String lastName) {
        this.userId = userId;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
