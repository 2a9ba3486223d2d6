package com.jalnorex.prospect.web.persistence;

import com.jalnorex.common.exception.WmNestedRuntimeException;

/**
 * Unchecked wrapper for a setup failure; the message text is passed to the superclass as given,
 * whether or not it is a property key.
 */
public class ConfigurationException extends WmNestedRuntimeException {
  private static final long serialVersionUID = -1799114696614623606L;

  /**
   * Constructs an ConfigurationEx with the specified error message.
   *
   * @param errPropKey the error message.
   * @param cause the underlying cause.
   */
  public ConfigurationException(CharSequence errPropKey, Throwable cause) {
    // A null errPropKey throws NullPointerException here, before the superclass runs.
    super(errPropKey.toString(), cause);
  }
}
