package com.jalnorex.prospect.common.instrumentation;

import com.jalnorex.common.exception.LocalizedException;

/**
 * <b>Description: </b>
 * <p>
 * Logs instrumentation calls of one category to the default instrumentation destination. Each
 * call may name an action, a message and a foreign key with its type.
 * </p>
 */
public class Instrumenter
{
    /**
     * Final, so every call made through one instrumenter carries the same category.
     */
    private final InstrumentationCategory _category;

    /**
     * @param category Category of the calls this instrumenter logs
     */
    public Instrumenter(InstrumentationCategory category)
    {
        _category = category;
    }

    /**
     * Logs the category alone, with no action, message or key.
     */
    public void log() throws LocalizedException
    {
        log(null, null, null, null);
    }

    public void log(String message) throws LocalizedException
    {
        log(null, message, null, null);
    }

    public void log(InstrumentationAction action, String message) throws LocalizedException
    {
        log(action, message, null, null);
    }

    /**
     * Every overload passes through the four-argument log and fills the missing arguments with
     * null.
     */
    public void log(InstrumentationAction action, Integer foreignKey, ForeignKeyType fkType)
            throws LocalizedException
    {
        log(action, null, foreignKey, fkType);
    }

    /**
     * Logs an instrumentation call of this instrumenter's category.
     * 
     * @param action Instrumentation action, may be null
     * @param message Log message, may be null
     * @param foreignKey Foreign key of the object of interest, may be null
     * @param fkType Type of the foreign key
     * 
     * @exception LocalizedException
     */
    public void log(InstrumentationAction action, String message, Integer foreignKey, ForeignKeyType fkType)
            throws LocalizedException
    {
        // The destination is fetched on every call, so setDefaultDestination also affects
        // instrumenters created earlier. The second foreign key and its type are always null.
        InstrumentationDestinationFactory.defaultDestination().log(
            _category, action, message, foreignKey, fkType, null, null);
    }
}
