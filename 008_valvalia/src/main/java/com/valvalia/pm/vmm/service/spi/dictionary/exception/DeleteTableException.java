package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

/**
 * <code>DeleteTableException</code> is thrown if PM tables 
 * couldn't be dropped from the application database.
 *
 */
public class DeleteTableException extends VMMException {
    /**
     * Shares its serial number with DeleteFieldException. This is harmless because they are
     * distinct classes.
     */
    static final long serialVersionUID = -1607299931680040218L;

    /**
     *  Base constructor for <code>DeleteTableException</code>.
     */
    public DeleteTableException() {
      super();
    }
    
    /**
     *  Constructs a <code>DeleteTableException</code> instance using 
     *  the cause exception associated with 
     *  <code>DeleteTableException</code>. 
     *
     *  @param cause exception object which occurred while dropping the 
     *  PM tables.
     */
    public DeleteTableException(SQLException cause) {
      // The SQL cause is passed to VMMException, which holds it.
      super(cause);
    }
    
    /**
     * Constructor for <code>DeleteTableException</code>.
     * 
     * @param s detailed error message.
     */
    public DeleteTableException(String s) {
      // Here too the message is supplied directly by the caller and is not localised.
      super(s);
    }
}
