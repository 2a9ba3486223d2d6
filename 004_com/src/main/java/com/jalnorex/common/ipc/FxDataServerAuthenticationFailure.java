/*
 * Reports that a DataServer connection opened but the login was rejected. FxDataServerLogin.login
 * closes the connection and then throws it with the key ipc.dataserver.authentication_failure and
 * no arguments when the login reply lacks a <response completed= tag. canLogin catches it and
 * returns false instead. It extends LocalizedException rather than ConnectionFailure, so a catch
 * for ConnectionFailure does not take it, and a rejected login stays apart from a network fault.
 */
package com.jalnorex.common.ipc;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;

public class FxDataServerAuthenticationFailure extends LocalizedException {

    /**
     * Fixed so that previously serialized instances still deserialize; changing it breaks reading
     * those streams with InvalidClassException.
     */
    private static final long serialVersionUID = 1919994055652492255L;

    /**
     * Key-only form, the one the login code uses; the overloads with one to four arguments pass
     * those values after the key unchanged.
     */
    public FxDataServerAuthenticationFailure(final String key) {
        super(key);
    }

    public FxDataServerAuthenticationFailure(final String key,
                                             final Object  argument0 ) {
        super(key, argument0);
    }

    public FxDataServerAuthenticationFailure(final String key,
                                             final Object  argument0,
                                             final Object  argument1 ) {
        super(key, argument0, argument1);
    }

    public FxDataServerAuthenticationFailure(final String key,
                                             final Object  argument0,
                                             final Object  argument1,
                                             final Object  argument2 ) {
        super(key, argument0, argument1, argument2);
    }

    public FxDataServerAuthenticationFailure(final String key,
                                             final Object  argument0,
                                             final Object  argument1,
                                             final Object  argument2,
                                             final Object  argument3 ) {
        super(key, argument0, argument1, argument2, argument3);
    }

    /**
     * Array form for a message whose argument count exceeds four or is only known at run time.
     */
    public FxDataServerAuthenticationFailure(final String key, final Object[] arguments) {
        super(key, arguments);
    }

    /**
     * From here the overloads also take a cause and pass it to the superclass ahead of the key,
     * for wrapping a lower-level failure met during login.
     */
    public FxDataServerAuthenticationFailure(final Throwable cause, final String key) {
        super(cause, key);
    }

    public FxDataServerAuthenticationFailure(final Throwable cause,
                                             final String key,
                                             final Object  argument0) {
        super(cause, key, argument0);
    }

    public FxDataServerAuthenticationFailure(final Throwable cause,
                                             final String key,
                                             final Object  argument0,
                                             final Object  argument1 ) {
        super(cause, key, argument0, argument1);
    }

    public FxDataServerAuthenticationFailure(final Throwable cause,
                                             final String key,
                                             final Object  argument0,
                                             final Object  argument1,
                                             final Object  argument2 ) {
        super(cause, key, argument0, argument1, argument2);
    }

    public FxDataServerAuthenticationFailure(final Throwable cause,
                                             final String key,
                                             final Object  argument0,
                                             final Object  argument1,
                                             final Object  argument2,
                                             final Object  argument3 ) {
        super(cause, key, argument0, argument1, argument2, argument3);
    }

    public FxDataServerAuthenticationFailure(final Throwable cause,
                                             final String key,
                                             final Object[] arguments) {
        super(cause, key, arguments);
    }
    
    /**
     * Converts a LocalizedRuntimeException into this type by handing it to the superclass, so a
     * localized error raised elsewhere can be reported as an authentication failure.
     */
    public FxDataServerAuthenticationFailure(final LocalizedRuntimeException e) {
        super(e);
    }
}
