package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.jalnorex.common.expressions.WmDictionaryException;

/**
 * <code>CompilationException</code> is thrown if expression 
 * compilation fails.
 */
public class CompilationException extends CommandException {
  private static final long serialVersionUID = -497762428742222222L;
  
  /**
   * Base constructor for <code>CompilationException</code>.
   */
  public CompilationException() {
    super();
  }
  
  /**
   * Constructor for <code>CompilationException</code> with a cause.
   * 
   * @param ex the <code>WmDictionaryException</code> that caused the failure.
   */
  public CompilationException(WmDictionaryException ex) {
    // initCause can be used only once per instance. Because the cause is set here, any later
    // initCause call throws IllegalStateException.
    super.initCause(ex);
  }

  /**
   * Returns error message in detail.
   * @return detailed error message for the exception.
   */
  @Override
  public String getMessage() {
    // Message key 26 is used when there is no cause, and key 27 when there is one. The key-27 form
    // carries the cause's text.
    Throwable cause = super.getCause();
    if (cause == null) {
      return logger.localise(26, new String[]{});
    }
    else {
      return logger.localise(27, new String[]{cause.getMessage()});
    }
  }
}
