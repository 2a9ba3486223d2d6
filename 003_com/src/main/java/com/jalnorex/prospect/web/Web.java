/*
 * Shared constant for the login method as a query fragment.
 */
package com.jalnorex.prospect.web;

public interface Web {
    public static final String LOGIN = "method=login";

}
