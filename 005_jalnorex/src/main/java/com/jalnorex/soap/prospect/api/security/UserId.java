/*
 * Holds one user id string; User inherits the protected field and sets it directly, and it stays
 * null until set.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Plain data holder for a user id.
 */
public class UserId {
    protected String userId;

    public UserId() {
    }

    public UserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
