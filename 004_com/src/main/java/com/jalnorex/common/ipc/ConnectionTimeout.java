package com.jalnorex.common.ipc;

import com.jalnorex.common.exception.LocalizedRuntimeException;

/**
 * Domain representing the condition in which a connection to the
 * DataStream or DataServer took too long to read/write.
 * This Exception is a child class of ConnectionFailure since
 * depending on the situation it could be OK or bad to receive
 * a ConnectionTimeout. The receiver can't decide what is the
 * best course of action without further analysis. In any case
 * the preferred action is to blindly close the connection.
 * Even if the remote server doesn't close it, the socket
 * is not usable.
 */
public class ConnectionTimeout extends ConnectionFailure {
    /**
     * Fixed so serialized instances stay compatible across builds; it is independent of the
     * parent's value.
     */
    private static final long serialVersionUID = 1349283819724880745L;

    /**
     * Because this extends ConnectionFailure, a catch for ConnectionFailure also takes timeouts,
     * so catch ConnectionTimeout first where the two need different handling. Within
     * DataServerConnection only send raises this type; a timed-out read is reported as a plain
     * ConnectionFailure with key ipc.connection_timeout. The constructors mirror ConnectionFailure
     * one for one.
     */
    public ConnectionTimeout(final String key) {
        super(key);
    }

    public ConnectionTimeout(final String key,
                             final Object  argument0 ) {
        super(key, argument0);
    }

    public ConnectionTimeout(final String key,
                             final Object  argument0,
                             final Object  argument1 ) {
        super(key, argument0, argument1);
    }

    public ConnectionTimeout(final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2 ) {
        super(key, argument0, argument1, argument2);
    }

    public ConnectionTimeout(final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2,
                             final Object  argument3 ) {
        super(key, argument0, argument1, argument2, argument3);
    }

    public ConnectionTimeout(final String key, final Object[] arguments) {
        super(key, arguments);
    }

    public ConnectionTimeout(final Throwable cause, final String key) {
        super(cause, key);
    }

    public ConnectionTimeout(final Throwable cause,
                             final String key,
                             final Object  argument0) {
        super(cause, key, argument0);
    }

    public ConnectionTimeout(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1 ) {
        super(cause, key, argument0, argument1);
    }

    public ConnectionTimeout(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2 ) {
        super(cause, key, argument0, argument1, argument2);
    }

    public ConnectionTimeout(final Throwable cause,
                             final String key,
                             final Object  argument0,
                             final Object  argument1,
                             final Object  argument2,
                             final Object  argument3 ) {
        super(cause, key, argument0, argument1, argument2, argument3);
    }

    public ConnectionTimeout(final Throwable cause,
                             final String key,
                             final Object[] arguments) {
        super(cause, key, arguments);
    }

    /**
     * Wrapping constructor, as in ConnectionFailure.
     */
    public ConnectionTimeout(final LocalizedRuntimeException e) {
        super(e);
    }
}
