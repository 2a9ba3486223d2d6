package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ExpressionData;

import java.sql.SQLException;

/**
 * <code>AddExpressionException</code> is thrown if standalone 
 * expressions couldn't be added.
 */
public class AddExpressionException extends CommandException {
  private static final long serialVersionUID = -5427921380796701676L;
  /**
   * The data is left null only if set so after construction, since the sole constructor assigns
   * it.
   */
  private ExpressionData data = null;
    /**
     * Nothing in this class assigns msg, so the null branch below is the one taken.
     */
    private String msg;
  /**
   * Constructor for <code>AddExpressionException</code>.
   * 
   * @param cause method specific exception object.
   * @param data metadata of the standalone expression being added.
   */
  public AddExpressionException(SQLException cause, ExpressionData data) {
    super(cause);
    this.data = data;
  }
  
  /**
   * Returns error message in detail.
   * @return detailed error message for the exception.
   */
  @Override
  public String getMessage() {
    // The localised text embeds the data and the parent message.
    if (data != null) {
      return logger.localise(14, new Object[]{data, super.getMessage()});
    } else {
        if (this.msg == null) {
            // Without data, this falls back to the cause's text and assumes a cause was given.
            return getCause().getMessage();
        }
      return this.msg;
    }
  }
}
