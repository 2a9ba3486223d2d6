package com.jalnorex.prospect.common.logging.performance;

import java.sql.Connection;

/**
 * A performance trace: started when it is created, finished by finish().
 */
public interface PerformanceLogger
{
  /**
   * Finishes the trace.
   * 
   * @param connection
   *            An open connection to the database
   */
  public void finish( Connection connection );
}
