package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;

import java.sql.SQLException;

/**
 * <code>AddPegException</code> is an exception which is thrown  
 * when pegs couldn't be added in the application database.
 */
public class AddPegException extends AddColumnException {
  /**
   * Uses the same serial number as AddAttributeException.
   */
  private static final long serialVersionUID = -764892679042354855L;
  /**
   * Kept here as well as in the parent because AddColumnException holds its copy privately as
   * ColumnData.
   */
  protected PegData data;
  
  /**
   * Constructor for <code>AddPegException</code>.
   * 
   * @param data   metadata of the peg being added.
   */
  public AddPegException(PegData data) {
    super(data);
    this.data = data;
  }

  /**
   * Constructor for <code>AddPegException</code>.
   * 
   * @param cause  method specific exception object.
   * @param data   metadata of the peg being added.
   */
  public AddPegException(SQLException cause, PegData data) {
    super(cause, data);
    this.data = data;
  }
  
  /**
   * Returns error message in detail.
   * @return detailed error message for the exception.
   */ 
  @Override
  public String getMessage() {
    // This is applied on top of AddColumnException's message, so an out-of-scope peg shows the
    // table and column inside the peg message.
    return logger.localise(12, new Object[]{data, super.getMessage()});
  }
}
