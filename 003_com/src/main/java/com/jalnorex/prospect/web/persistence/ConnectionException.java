package com.jalnorex.prospect.web.persistence;

import com.jalnorex.common.exception.WmNestedRuntimeException;

/**
 * Unchecked wrapper for a connection failure, built the same way as ConfigurationException.
 */
public class ConnectionException extends WmNestedRuntimeException {
  private static final long serialVersionUID = -8173727388642787600L;

  /**
   * Constructs an ConnectionEx with the specified error message.
   * 
   * @param errPropKey the error message.
   * @param cause the underlying cause.
   */
  public ConnectionException(CharSequence errPropKey, Throwable cause) {
    // A null errPropKey throws NullPointerException here, before the superclass runs.
    super(errPropKey.toString(), cause);
  }
}
