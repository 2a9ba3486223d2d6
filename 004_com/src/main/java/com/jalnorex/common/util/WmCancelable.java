package com.jalnorex.common.util;

import java.sql.Statement;

/**
 * Cancellation support for work that runs JDBC statements; a key identifies
 * each managed statement.
 */
public interface WmCancelable
  {
    /**
     * Implementations throw this exception once a cancellation has been requested.
     */
    public void checkCancellation() throws WmCancellationException;
    
    /**
     * Records the statement an instance of this interface will have to cancel if need be
     * @param key
     * @param s
     */
    public void setStatement(Object key, Statement s);
    
    /**
     * Clears the statement associated with the supplied key
     * @param key
     */
    public void clearStatement(Object key);
  }
