package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;

/**
 * <code>DBAnalysisException</code> is thrown on failure of 
 * the database analysis.
 */
public class DBAnalysisException extends CommandException {
  private static final long serialVersionUID = -49776242874111111L;
  
  /**
   * Base constructor for <code>DBAnalysisException</code>.
   */
  public DBAnalysisException() {
    super();
  }
  
  /**
   *  Constructor for <code>DBAnalysisException</code> instance 
   *  with a cause.
   *
   *  @param ex exception object which occurred while analyzing the database.
   */
  public DBAnalysisException(Throwable ex) {
    // The cause is set through initCause, so it can be attached only once.
    super.initCause(ex);
  }

  /**
   * Returns error message in detail.
   * @return detailed error message for the exception.
   */
  @Override
  public String getMessage() {
    // Uses the same message keys 26 and 27 as CompilationException, so the two can produce
    // identical text.
    Throwable cause = super.getCause();
    if (cause == null) {
      return logger.localise(26, new String[]{});
    }
    else {
      return logger.localise(27, new String[]{cause.getMessage()});
    }
  }
}
