package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedSQLException;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Helpers shared by the enterprise API implementations and their DAOs.
 */
public final class WmApiUtil
{
  private WmApiUtil()
  {
  }

  /**
   * Logs an SQL error that the caller has no mapping for, with the statement or procedure it came
   * from, and rethrows it as a LocalizedSQLException carrying its error code.
   */
  public static void handleUnexpectedSQLException(String proc, SQLException e, Logger logger)
    throws LocalizedSQLException
  {
    logger.error("Unexpected SQL error " + e.getErrorCode() + " in " + proc + ": " + e.getMessage(), e);
    // This method always throws, so callers that return a value still need a return statement
    // after it.
    throw new LocalizedSQLException(e);
  }
}
