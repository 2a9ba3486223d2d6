/*
 * Abstract checked base for the module install errors; each instance gets a logger for its
 * concrete class, and the cause constructor reuses the cause's message.
 */
package com.valvalia.pm.vmm.xml;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

public abstract class ProcessingException extends Exception {
  protected final CTLogger logger = LoggingManager.getLogger(getClass());

  public ProcessingException () {
  }

  public ProcessingException (Throwable cause) {
  // cause must be non-null, because its message is read before the superclass constructor runs.
  super(cause.getMessage(), cause);
  }
}
