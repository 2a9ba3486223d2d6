package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryPegData;

import java.sql.SQLException;

/**
 * <code>AddSummaryPegException</code> is thrown when summary pegs couldn't be 
 * added in the application database. 
 *
 */
public class AddSummaryPegException extends CommandException {
    private static final long serialVersionUID = -5427921380796701676L;
    private final SummaryPegData data;
    
    /**
     *  Constructs a <code>AddSummaryPegException</code> instance using 
     *  the SQL cause of the given <code>AddPegException</code>. 
     *
     *  @param cause exception object which occurred while adding the summary 
     *  pegs.
     *  @param data metadata of the summary peg being added.
     */
    public AddSummaryPegException(AddPegException cause, SummaryPegData data) {
      // Unwraps the peg exception so the summary failure carries the SQL error directly. The cast
      // throws ClassCastException if the peg exception's cause is not an SQLException. A peg
      // exception built without a cause yields a null cause here.
      super((SQLException)cause.getCause());
      this.data = data;
    }
    
    /**
     *  Constructs a <code>AddSummaryPegException</code> instance using 
     *  the cause exception associated with 
     *  <code>AddSummaryPegException</code>. 
     *
     *  @param cause exception object which occurred while adding the summary 
     *  pegs.
     *  @param data metadata of the summary peg being added.
     */
    public AddSummaryPegException(SQLException cause, SummaryPegData data) {
      // This is the direct path when the SQL failure comes from the summary peg insert itself.
      super(cause);
      this.data = data;      
    }
    
    /**
     * Returns error message in detail.
     * @return detailed error message for the exception.
     */
    @Override
    public String getMessage() {
      // Message key 30 combines the summary peg data with the parent message.
      return logger.localise(30, new Object[]{data, super.getMessage()});
    }
}
