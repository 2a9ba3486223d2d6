package com.caldazo.ant;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;

/**
 * Copies the messages of the framework's Ant tasks into the process log, at the log4j level
 * matching each Ant message level.
 */
public final class AntLogger {

    /**
     * One shared instance per class loader; the private constructor keeps it the only one.
     */
    public static final AntLogger instance = new AntLogger();

    private final Logger logger = Logger.getLogger(AntLogger.class);

    private AntLogger() {
    }

    public void log(String msg, int msgLevel) {
        Level level;
        switch (msgLevel) {
            case Project.MSG_ERR:
                level = Level.ERROR;
                break;
            case Project.MSG_WARN:
                level = Level.WARN;
                break;
            case Project.MSG_INFO:
                level = Level.INFO;
                break;
            // Ant's MSG_VERBOSE and MSG_DEBUG, and any unknown number, all log at DEBUG, so those
            // two Ant levels are no longer told apart.
            default:
                level = Level.DEBUG;
                break;
        }
        logger.log(level, msg);
    }
}
