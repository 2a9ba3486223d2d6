package com.jalnorex.prospect.common.instrumentation;

import com.jalnorex.common.exception.LocalizedException;

/**
 * <b>Description: </b>
 * <p>
 * Where instrumentation calls are written to.
 * </p>
 */
public interface InstrumentationDestination
{
    /**
     * Logs an instrumentation call.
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
            throws LocalizedException;
}
