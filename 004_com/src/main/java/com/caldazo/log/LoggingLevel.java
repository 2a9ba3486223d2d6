package com.caldazo.log;

import org.apache.log4j.Level;

/**
 * The framework's levels over log4j: ERROR, WARN and INFO as in log4j, and the debug levels
 * below INFO that the loggers use, DEBUG1 the least and DEBUG4 the most verbose.
 */
public class LoggingLevel extends Level {

    private static final long serialVersionUID = 1L;

    public static final LoggingLevel ERROR = new LoggingLevel(Level.ERROR_INT, "ERROR", 3);
    public static final LoggingLevel WARN = new LoggingLevel(Level.WARN_INT, "WARN", 4);
    public static final LoggingLevel INFO = new LoggingLevel(Level.INFO_INT, "INFO", 6);
    /**
     * Order is by int: DEBUG1 13000, DEBUG3 11000, DEBUG4 10000 (log4j's DEBUG), all below INFO's
     * 20000. A DEBUG1 threshold hides DEBUG3 and DEBUG4.
     */
    public static final LoggingLevel DEBUG1 = new LoggingLevel(Level.DEBUG_INT + 3000, "DEBUG1", 7);
    public static final LoggingLevel DEBUG3 = new LoggingLevel(Level.DEBUG_INT + 1000, "DEBUG3", 7);
    public static final LoggingLevel DEBUG4 = new LoggingLevel(Level.DEBUG_INT, "DEBUG4", 7);

    /**
     * toLevel recognises only these names; log4j's own, such as DEBUG or TRACE, give the default.
     */
    private static final LoggingLevel[] LEVELS = {ERROR, WARN, INFO, DEBUG1, DEBUG3, DEBUG4};


    protected LoggingLevel(int level, String name, int syslogEquivalent) {
        super(level, name, syslogEquivalent);
    }

    /**
     * @return the level named, in any letter case, or def when the name is null or unknown.
     */
    public static Level toLevel(String name, LoggingLevel def) {
        if (name != null) {
            String trimmed = name.trim();
            for (int i = 0; i < LEVELS.length; i++) {
                if (LEVELS[i].toString().equalsIgnoreCase(trimmed)) {
                    return LEVELS[i];
                }
            }
        }
        return def;
    }
}
