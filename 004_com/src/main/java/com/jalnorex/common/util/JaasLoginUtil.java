package com.jalnorex.common.util;

import com.jalnorex.common.logging.LogHelper;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

/**
 * Helpers for logging in through JAAS with a fixed username and password.
 */
public class                    JaasLoginUtil {
    private static final Logger _logger = LogHelper.getLogger( JaasLoginUtil.class );

    public static
    LoginContext login( String userName, String password ) throws LoginException {
        // Uses the "other" configuration entry.
        return login( userName, password, "other" );
    }

    public static
    LoginContext login( String userName, String password, String loginModule ) throws LoginException {

        // prepare for JAAS login
        SimpleCallbackHandler  handler =
            new SimpleCallbackHandler( userName, password.toCharArray() );

        LoginContext lc = null;
        lc = new LoginContext( loginModule, handler );
        // Throws LoginException on failure; the context is returned only after a successful login.
        lc.login();

        return lc;
    }

    public static
    void logout( LoginContext lc ) {
        // Null contexts are ignored and logout failures are only logged, so callers can use this
        // in cleanup code.
        if ( lc != null ) {
            try {
                lc.logout();
            } catch (Exception ex ) {
                _logger.warn( "while logging out", ex );
            }
        }
    }

    /**
     * A simple CallbackHandler class.
     * The Jaas authentication system processes
     * authentication requests as a set of Callback objects.
     * This Callback handler supplies the username
     * and password to the callbacks and rejects any other callback
     */
    static public
    class                       SimpleCallbackHandler implements CallbackHandler {

        // Authenticated username and password
        private String _username = null;
        /**
         * Stores the caller's array as given in the char[] constructor, so later changes to that
         * array affect this handler.
         */
        private char[] _password = null;


        /**
         * Create a new CallbackHandler, specifying an authenticated
         * username and password.
         *
         * @param username
         *               The authenticated username
         * @param password
         *               The authenticated password
         */
        public
        SimpleCallbackHandler( String username, String password )  {

            if ( (username == null) || (password == null) ) {
                throw new IllegalArgumentException("username == null || password == null");
            }

            this._username = username;
            this._password = password.toCharArray();
        }


        /**
         * Create a new CallbackHandler, specifying an authenticated
         * username and password.
         *
         * @param username
         *               The authenticated username
         * @param password
         *               The authenticated password
         */
        public
        SimpleCallbackHandler( String username, char[] password )  {

            if ( (username == null) || (password == null) ) {
                throw new IllegalArgumentException("username == null || password == null");
            }

            this._username = username;
            this._password = password;
        }


        /**
         * Answers name and password callbacks only; any other kind aborts the whole batch.
         */
        public void handle( Callback[] callbacks ) throws IOException, UnsupportedCallbackException {

            // Each Callback in the array is supposedly a Password or Name Callback - process each
            for (int i = 0; i < callbacks.length; i++) {

                if (callbacks[i] instanceof NameCallback) {

                    NameCallback nc = (NameCallback)callbacks[i];
                    nc.setName( _username );

                } else if (callbacks[i] instanceof PasswordCallback) {

                    PasswordCallback pc = (PasswordCallback)callbacks[i];
                    pc.setPassword( _password );
                }
                else {
                    throw new UnsupportedCallbackException
                            (callbacks[i], "Unrecognized Callback");
                }
            }
        }
    }    // CallbackHandler class
}
