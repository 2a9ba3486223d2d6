package com.valvalia.pm.vmm.service.spi;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

/**
 * CommandException is the base exception thrown by the DAO classes.
 */
public abstract class CommandException extends VMMException {
    
    /** Logger */
    protected final CTLogger logger = LoggingManager.getLogger(getClass());
    
    /**
     * Create CommandException with no Exception nor message
     */
    protected CommandException() {
        // No cause and no message are recorded, so the logged or wrapped exception carries only
        // its subclass type.
        super();
    }

    /**
     * Construct a CommandException given a SQLException
     * 
     * @param aCause
     *            SQLException thrown
     */
    protected CommandException(SQLException aCause) {
        // The SQLException is kept as the cause, so the driver's error code and SQL state stay
        // reachable from callers.
        super(aCause);
    }

    /**
     * Construct a CommandException given an Error Message
     * 
     * @param aMessage
     *            The error message
     */
    protected CommandException(String aMessage) {
        super(aMessage);
    }
}
