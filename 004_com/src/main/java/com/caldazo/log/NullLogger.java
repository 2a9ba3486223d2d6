package com.caldazo.log;

import com.caldazo.log.spi.CTLogger;

/**
 * A logger that writes nothing. Messages by code are still made and returned, as the bare code
 * and its arguments, so that exceptions built from them keep a text.
 */
public class NullLogger implements CTLogger {

    public NullLogger() {
    }

    public void debug1(Object message) {
    }

    public void debug3(Object message) {
    }

    public void debug4(Object message) {
    }

    /**
     * Both false, so callers that test first skip building debug text.
     */
    public boolean isDebug1On() {
        return false;
    }

    public boolean isDebug4On() {
        return false;
    }

    public String error(int code) {
        return localise(code, null);
    }

    public String error(int code, Object[] args) {
        return localise(code, args);
    }

    /**
     * The throwable is dropped; only the text is returned.
     */
    public String error(int code, Object[] args, Throwable t) {
        return localise(code, args);
    }

    public void error(Throwable t) {
    }

    public String warn(int code, Object[] args) {
        return localise(code, args);
    }

    public String localise(int code, Object[] args) {
        // Code 12 with args {a, b} gives "[12] a, b"; null args give "[12]".
        StringBuffer buf = new StringBuffer("[").append(code).append("]");
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                buf.append(i == 0 ? " " : ", ").append(args[i]);
            }
        }
        return buf.toString();
    }
}
