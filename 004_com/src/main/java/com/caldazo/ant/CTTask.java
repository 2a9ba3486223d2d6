/*
 * Base Ant task that sends log4j events from the com and org loggers to the LoggingManager
 * appender, and copies each task message to AntLogger.
 */
package com.caldazo.ant;

import com.caldazo.log.manager.LoggingManager;

import org.apache.log4j.Logger;
import org.apache.log4j.varia.NullAppender;
import org.apache.tools.ant.Task;

public abstract class CTTask extends Task {

    public CTTask() {
        // The root logger gets a NullAppender, which discards every event it receives.
        Logger.getRootLogger().addAppender(new NullAppender());
        Logger.getRootLogger().setAdditivity(false);
        Logger.getLogger("com").addAppender(LoggingManager
                .getLoggingManager().getLog4JAppender());
        Logger.getLogger("org").addAppender(LoggingManager
                .getLoggingManager().getLog4JAppender());

    }

	public void log(String msg, int msgLevel) {
        super.log(msg,msgLevel);
    	AntLogger.instance.log(msg,msgLevel);
    }
}
