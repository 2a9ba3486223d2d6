package com.caldazo.jaas;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Holds the credentials this process presents when it reads its configuration: the name and
 * password given by the system properties com.caldazo.auth.name and com.caldazo.auth.password.
 */
public final class AuthHelper {

    public static final String NAME_PROPERTY = "com.caldazo.auth.name";
    public static final String PASSWORD_PROPERTY = "com.caldazo.auth.password";

    private static final AuthHelper helper = new AuthHelper();

    private AuthHelper() {
    }

    public static AuthHelper getAuthHelper() {
        return helper;
    }

    /**
     * @return the user name, or null when none is set.
     */
    public String getName() {
        // Read on every call, so a changed system property takes effect on the next call.
        return System.getProperty(NAME_PROPERTY);
    }

    /**
     * @return the password, or null when none is set.
     */
    public String getPassword() {
        return System.getProperty(PASSWORD_PROPERTY);
    }

    /**
     * @return the Base64 form of "name:password" for HTTP Basic authorization, or null when no
     *         name is set.
     */
    public String getBasicSignature() {
        String name = getName();
        if (name == null) {
            return null;
        }
        String password = getPassword();
        // A missing password is sent as empty: name "u" alone gives the pair "u:", encoded "dTo=".
        String pair = name + ":" + (password == null ? "" : password);
        // UTF-8 gives the same bytes for non-ASCII names on every platform, whatever the default
        // charset.
        return Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
    }
}
