package com.jalnorex.prospect.common.instrumentation;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

/**
 * <b>Description: </b>
 * <p>
 * Helper class whose sole purpose is to write instrumentation calls as debug messages to the
 * log4j logger.
 * </p>
 */
public class LoggingInstrumentationDestination implements InstrumentationDestination
{
    private static final Logger _logger = LogHelper.getLogger(LoggingInstrumentationDestination.class);

    /**
     * Logs an instrumentation call as a debug message to the log4j logger.
     * 
     * @param category Instrumentation category
     * @param action Instrumentation action
     * @param message Log message
     * @param foreignKey1 Foreign key 1
     * @param fk1Type Type of foreign key 1
     * @param foreignKey2 Foreign key 2
     * @param fk2Type Type of foreign key 2
     * 
     * @exception LocalizedException
     */
    public void log(InstrumentationCategory category, InstrumentationAction action,
            String message, Integer foreignKey1, ForeignKeyType fk1Type, Integer foreignKey2, ForeignKeyType fk2Type)
            throws LocalizedException
    {
        // Category is required: a null category throws NullPointerException here, while a null
        // action only prints "null".
        String categoryName = category.getCategoryName();
        String actionName = null;
        String fk1TypeName = null;
        String fk2TypeName = null;
        StringBuffer buffer = new StringBuffer(1000);

        if (action != null)
            actionName = action.getActionName();

        buffer.append("Category: ").append(categoryName);
        buffer.append(" action: ").append(actionName);
        if (foreignKey1 != null)
        {
            // A non-null key with a null type throws NullPointerException. A null key skips both
            // the key and its type, even when the type is set.
            fk1TypeName = fk1Type.getTypeName();
            buffer.append(" fk1: ").append(foreignKey1);
            buffer.append(" fk1Type: ").append(fk1TypeName);
        }
        if (foreignKey2 != null)
        {
            fk2TypeName = fk2Type.getTypeName();
            buffer.append(" fk2: ").append(foreignKey2);
            buffer.append(" fk2Type: ").append(fk2TypeName);
        }

        // Message is always appended last. A null message prints as "null".
        buffer.append(" message: ").append(message);

        // The line is built even when debug is disabled, because no level check guards the
        // formatting.
        _logger.debug(buffer.toString());
    }
}
