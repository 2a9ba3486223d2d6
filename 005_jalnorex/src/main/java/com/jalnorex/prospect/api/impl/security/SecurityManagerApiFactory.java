package com.jalnorex.prospect.api.impl.security;

/**
 * This is a factory class for SecurityManagerApi Instances.
 *
 */
public class SecurityManagerApiFactory {
    /**
     * Each call returns a new LdapSecurityManagerApi, so callers do not share one instance through
     * this factory.
     */
    public static SecurityManagerApi getApi() {
        return new LdapSecurityManagerApi();
    }
}
