/*
 * Signals that a DataServer socket could not be opened or stopped working. Each constructor only
 * forwards a message key, optional arguments and an optional cause to LocalizedException.
 * DataServerConnection raises it with keys such as ipc.connection_open_failure,
 * ipc.connection_broken and ipc.connection_protocol_error, passing its host:port string as the
 * single argument. ConnectionTimeout extends it, so one catch covers both cases.
 */
package com.jalnorex.common.ipc;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;

/**
 * Domain representing the condition in which a connection to the
 * DataStream or DataServer could not be opened, or has been forcibly
 * terminated by the remote server
 */
public class ConnectionFailure extends LocalizedException {
    /**
     * Fixed so that instances serialized under this class still deserialize; changing it makes
     * those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 439668552794761368L;
    
    /**
     * Key-only form for messages with no placeholders; the one- to four-argument overloads below
     * differ only in how many positional arguments reach the superclass, in the order given.
     */
    public ConnectionFailure(final String key) {
        super(key);
    }

    public ConnectionFailure(final String key,
                             final Object  argument0 ) {
        super(key, argument0);
    }

    public ConnectionFailure(final String key,
                             final Object  argument0,
                             final Object  argument1 ) {
        super(key, argument0, argument1);
    }

    public ConnectionFailure(final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2 ) {
        super(key, argument0, argument1, argument2);
    }

    public ConnectionFailure(final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2,
                             final Object  argument3 ) {
        super(key, argument0, argument1, argument2, argument3);
    }

    /**
     * Array form for messages needing more than four arguments, or arguments whose count is only
     * known at run time.
     */
    public ConnectionFailure(final String key, final Object[] arguments) {
        super(key, arguments);
    }

    /**
     * These overloads mirror the key-only ones but also pass the underlying exception, for example
     * an IOException from the socket, to the superclass ahead of the key.
     */
    public ConnectionFailure(final Throwable cause, final String key) {
        super(cause, key);
    }

    public ConnectionFailure(final Throwable cause,
                             final String key,
                             final Object  argument0) {
        super(cause, key, argument0);
    }

    public ConnectionFailure(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1 ) {
        super(cause, key, argument0, argument1);
    }

    public ConnectionFailure(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2 ) {
        super(cause, key, argument0, argument1, argument2);
    }

    public ConnectionFailure(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2,
                             final Object  argument3 ) {
        super(cause, key, argument0, argument1, argument2, argument3);
    }

    public ConnectionFailure(final Throwable cause,
                             final String key,
                             final Object[] arguments) {
        super(cause, key, arguments);
    }
    
    /**
     * Lets a LocalizedRuntimeException be rethrown as this exception type by handing it whole to
     * the superclass constructor.
     */
    public ConnectionFailure(final LocalizedRuntimeException e) {
        super(e);
    }
}
