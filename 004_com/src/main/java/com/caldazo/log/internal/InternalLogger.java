package com.caldazo.log.internal;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.helpers.LogLog;

/**
 * Reports the logging system's own problems. It cannot log through the loggers it is setting up,
 * so it writes through log4j's internal LogLog, to standard error. Its messages are in the bundle
 * com.caldazo.log.internal.InternalMessages, by code.
 */
public final class InternalLogger {

    private static final String BUNDLE = "com.caldazo.log.internal.InternalMessages";

    /**
     * Made at class load; the bundle is looked up once, so one added later is not seen.
     */
    private static final InternalLogger instance = new InternalLogger();

    private ResourceBundle bundle;

    private InternalLogger() {
        try {
            bundle = ResourceBundle.getBundle(BUNDLE);
        } catch (MissingResourceException ex) {
            // A missing bundle is not an error; every message then falls back to the bare code.
            bundle = null;
        }
    }

    public static InternalLogger getInternalLogger() {
        return instance;
    }

    public String error(int code) {
        return error(code, null);
    }

    public String error(int code, Object[] args) {
        String message = format(code, args);
        // Unlike debug, shown even when log4j's internal debugging is off.
        LogLog.error(message);
        return message;
    }

    public String warn(int code, Object[] args) {
        String message = format(code, args);
        LogLog.warn(message);
        return message;
    }

    /**
     * Shown only when log4j's internal debugging is on (system property log4j.debug).
     */
    public void debug(String message) {
        LogLog.debug(message);
    }

    private String format(int code, Object[] args) {
        String key = String.valueOf(code);
        if (bundle != null) {
            try {
                // MessageFormat treats single quotes as escapes, so a literal apostrophe in a
                // bundle text must be doubled.
                return MessageFormat.format(bundle.getString(key), args);
            } catch (MissingResourceException ex) {
                // falls through to the bare code
            }
        }
        // Code 7 with args {x, y} gives "Logging message 7: x, y".
        StringBuffer buf = new StringBuffer("Logging message ").append(key);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                buf.append(i == 0 ? ": " : ", ").append(args[i]);
            }
        }
        return buf.toString();
    }
}
