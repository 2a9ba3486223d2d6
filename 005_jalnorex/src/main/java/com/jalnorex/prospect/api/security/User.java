package com.jalnorex.prospect.api.security;

/**
 * A UserId plus the name and mail address read from the directory. Equality and hashing come
 * from UserId.
 */
public class User extends UserId {
    /**
     * A fixed serialVersionUID keeps serialized users readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 4378512296150613384L;

    /**
     * These fields play no part in equality, so two Users with the same id but different names are
     * equal.
     */
    private String _emailAddress;
    private String _firstName;
    private String _lastName;

    public User() {
    }

    public String getEmailAddress() {
        return _emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this._emailAddress = emailAddress;
    }

    public String getFirstName() {
        return _firstName;
    }

    public void setFirstName(String firstName) {
        this._firstName = firstName;
    }

    public String getLastName() {
        return _lastName;
    }

    public void setLastName(String lastName) {
        this._lastName = lastName;
    }
}
