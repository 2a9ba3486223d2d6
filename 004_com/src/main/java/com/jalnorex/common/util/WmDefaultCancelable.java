/*
 * Tracks one pending-cancel flag and at most one JDBC statement. cancel sets the flag and cancels
 * the current statement. After that, checkCancellation, setStatement and clearStatement throw
 * WmCancellationException until clearCancel resets the flag. The key is ignored, so each
 * setStatement replaces the previous statement.
 */
package com.jalnorex.common.util;

import java.sql.SQLException;
import java.sql.Statement;

public class WmDefaultCancelable
  implements WmCancelable
  {
    boolean _cancelPending;
    
    private Statement _statement = null;
  
    public synchronized void clearCancel()
      {
        _cancelPending = false;
      }
    
    public synchronized void cancel()
      {
        _cancelPending = true;
        
        if (_statement != null)
          {
            // An SQLException from Statement.cancel is discarded; the flag stays set, so the next
            // check still throws.
            try
              {
                _statement.cancel();
              }
            catch (SQLException e) { }
          }
      }
    
    public synchronized void checkCancellation() throws WmCancellationException
      {
        if (_cancelPending)
          {
            throw new WmCancellationException("general.report.canceled");
          }
      }
    
    public synchronized void setStatement(Object key, Statement s) throws WmCancellationException
      {
        // Once a cancel is pending, no new statement is recorded.
        if (_cancelPending)
          {
            throw new WmCancellationException("general.report.canceled");
          }
        
        _statement = s;
      }
    
    /**
     * @param key - ignored in the base default implementation
     */
    public void clearStatement(Object key)
      {
        // The reference is dropped before the check, so it is cleared even when the call then
        // throws.
        _statement = null;
        
        if (_cancelPending)
          {
            throw new WmCancellationException("general.report.canceled");
          }
      }
  }
