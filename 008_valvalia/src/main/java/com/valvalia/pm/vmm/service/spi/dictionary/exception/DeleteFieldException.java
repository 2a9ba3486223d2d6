package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

/**
 * <code>DeleteFieldException</code> is thrown if PM dictionary elements 
 * such as KPIs and tables couldn't be deleted from the application database.
 */
public class DeleteFieldException extends VMMException {
    /**
     * This is a VMMException rather than a CommandException, so it does not inherit the localised
     * getMessage used by the add exceptions.
     */
    static final long serialVersionUID = -1607299931680040218L;

    /**
     *  Base constructor for <code>DeleteFieldException</code>.
     */
    public DeleteFieldException() {
      super();
    }
    
    /**
     *  Constructs a <code>DeleteFieldException</code> instance using 
     *  the cause exception associated with 
     *  <code>DeleteFieldException</code>. 
     *
     *  @param cause exception object which occurred while dropping the 
     *  PM elements.
     */
    public DeleteFieldException(SQLException cause) {
      super(cause);
    }
    
    /**
     * Constructor for <code>DeleteFieldException</code>.
     * 
     * @param s detailed error message.
     */
    public DeleteFieldException(String s) {
      // The message is supplied directly by the caller and is not localised.
      super(s);
    }
}
