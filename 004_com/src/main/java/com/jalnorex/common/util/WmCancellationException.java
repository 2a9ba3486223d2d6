/*
 * Exception signalling a detected cancellation, built only from a message key; WmDefaultCancelable
 * passes general.report.canceled.
 */
package com.jalnorex.common.util;

import com.jalnorex.common.exception.LocalizedRuntimeException;

public class WmCancellationException extends LocalizedRuntimeException
  {
    private static final long serialVersionUID = -5676273232262458253L;

    public WmCancellationException(String messageKey)
      {
        super(messageKey);
      }
  }
