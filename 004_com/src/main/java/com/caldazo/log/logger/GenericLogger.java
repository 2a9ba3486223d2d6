package com.caldazo.log.logger;

import com.caldazo.log.LoggingLevel;
import com.caldazo.log.spi.CTLogAppender;
import com.caldazo.log.spi.CTLogger;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

/**
 * The framework's logger: a log4j logger that also logs messages by code. A code is added to the
 * logger's base code, and the sum is the key of the message in the logger's resource bundle (or
 * the bundle of its nearest parent that has one).
 */
public class GenericLogger extends Logger implements CTLogger {

    /**
     * Given to log() as the caller's class, so log4j location fields such as %C and %L name the
     * caller of these methods, not GenericLogger.
     */
    private static final String FQCN = GenericLogger.class.getName();

    /**
     * Used only for names not yet made; a name first made as a plain Logger stays one, and casting
     * it to GenericLogger fails.
     */
    private static final LoggerFactory FACTORY = new LoggerFactory() {
        public Logger makeNewLoggerInstance(String name) {
            return new GenericLogger(name);
        }
    };

    /**
     * Default 0 makes codes the keys as given; with base 5000, code 12 looks up "5012".
     */
    private int baseCode = 0;

    protected GenericLogger(String name) {
        super(name);
    }

    /**
     * @return the logger of that name, made as a GenericLogger when it does not exist yet.
     */
    public static Logger getInstance(String name) {
        return Logger.getLogger(name, FACTORY);
    }

    /**
     * Same as getInstance; hides log4j's getLogger so that new loggers are GenericLoggers.
     */
    public static Logger getLogger(String name) {
        return getInstance(name);
    }

    public void addAppender(CTLogAppender appender) {
        addAppender((Appender) appender);
    }

    public void setLoggingLevel(LoggingLevel level) {
        setLevel(level);
    }

    public void setBaseCode(int baseCode) {
        this.baseCode = baseCode;
    }

    /**
     * @throws MissingResourceException when no bundle has that name.
     */
    public void setResourceBundleName(String name) {
        // Uses the default locale; localise reads the bundle on each call, so a bundle set later
        // applies to later messages.
        setResourceBundle(ResourceBundle.getBundle(name));
    }

    public void debug1(Object message) {
        log(FQCN, LoggingLevel.DEBUG1, message, null);
    }

    public void debug3(Object message) {
        log(FQCN, LoggingLevel.DEBUG3, message, null);
    }

    public void debug4(Object message) {
        log(FQCN, LoggingLevel.DEBUG4, message, null);
    }

    /**
     * DEBUG4 has the lowest int, so isDebug4On implies isDebug1On.
     */
    public boolean isDebug1On() {
        return isEnabledFor(LoggingLevel.DEBUG1);
    }

    public boolean isDebug4On() {
        return isEnabledFor(LoggingLevel.DEBUG4);
    }

    public String error(int code) {
        return error(code, null, null);
    }

    public String error(int code, Object[] args) {
        return error(code, args, null);
    }

    public String error(int code, Object[] args, Throwable t) {
        String message = localise(code, args);
        log(FQCN, Level.ERROR, message, t);
        return message;
    }

    public void error(Throwable t) {
        // String.valueOf turns a null message into the text "null".
        log(FQCN, Level.ERROR, String.valueOf(t.getMessage()), t);
    }

    public String warn(int code, Object[] args) {
        String message = localise(code, args);
        log(FQCN, Level.WARN, message, null);
        return message;
    }

    /**
     * Without a bundle, or without the key in it, the message is the code and its arguments.
     */
    public String localise(int code, Object[] args) {
        String key = String.valueOf(baseCode + code);
        // log4j searches parents when this logger has no bundle, so a bundle set on a parent
        // covers its children.
        ResourceBundle bundle = getResourceBundle();
        if (bundle != null) {
            try {
                // Null args leave {0} and the other placeholders in the text as written.
                return MessageFormat.format(bundle.getString(key), args);
            } catch (MissingResourceException ex) {
                // falls through to the bare code
            }
        }
        StringBuffer buf = new StringBuffer("[").append(key).append("]");
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                buf.append(i == 0 ? " " : ", ").append(args[i]);
            }
        }
        return buf.toString();
    }
}
