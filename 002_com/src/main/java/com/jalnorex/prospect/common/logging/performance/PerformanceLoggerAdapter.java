package com.jalnorex.prospect.common.logging.performance;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * This class creates a trace for this performance log. When the client class wants to log performance
 * info it merely needs to instantiate this class, providing all the relevant info regarding the trace
 * to the constructor. e.g., procedure name, access type, user, etc. When the method of which the
 * user wants to log performance info is finished, it should call the finish method of this class to
 * update the trace record that was created for it upon instantiantion.
 * <p>
 * The trace is started through the stored function <code>log_performance.started</code>, which
 * returns the trace id, and finished through the stored procedure
 * <code>log_performance.finished</code>, which receives that trace id.
 *
 */
public class PerformanceLoggerAdapter implements PerformanceLogger
{
  public static final String   _START_PROC_SQL =
                                                  "{ ? = call log_performance.started( ?, ?, ?, ? ) }";
  public static final String   _FINISH_PROC_SQL =
                                                   "{ call log_performance.finished( ? ) }";
  protected static final Logger  _logger =
                                           LogHelper.getLogger( PerformanceLoggerAdapter.class );

  /**
   * Value used to uniquely identify the start record associated with this finish record.
   * It is initialized to -1, which also marks a trace that could not be started.
   */
  protected long _traceId = -1;

  /**
   * Whether or not the start-related information has been logged.
   */
  protected boolean _startInfoLogged = false;

  /**
   * Whether or not the finish-related information has been logged.
   */
  protected boolean _finishInfoLogged = false;

  /**
   * Constructor for this class. Validates the parameters and starts the performance trace in the db.
   * Invalid parameters are logged as errors and no trace is started.
   * 
   * @param connection
   *            An open connection to the database, to be used for logging the performance information
   *            for the method call of interest.
   * @param procedureName
   *            The name of the procedure for which the performance is being monitored.
   * @param accessType
   *            Indicates which action is being logged. One of TRAFFIC, ALARM, INCIDENT, DEVICE,
   *            OTHER
   * @param user
   *            (optional) Indicates the user requesting this action, if applicable.
   * @param processSpecificName
   *            (optional) Any other information that is needed for the user to perform analysis on
   *            the data acquired by logging the the performance of the activity specified by
   *            <code>procedureName</code>.
   */
  protected PerformanceLoggerAdapter( Connection connection,
      String procedureName, String accessType, String user,
      String processSpecificName )
  {
    // The checks run in order and the first failure stops construction. The trace id then stays -1
    // and finish does nothing.
    if ( connection == null )
    {
      LocalizedMessage errorMsg =
          new LocalizedMessage( "performance.logger.null.parameter",
              "connection" );
      _logger.error( errorMsg );

      return;
    }

    if ( procedureName == null )
    {
      LocalizedMessage errorMsg =
          new LocalizedMessage( "performance.logger.null.parameter",
              "procedure name" );
      _logger.error( errorMsg );

      return;
    }
    if ( accessType == null )
    {
      LocalizedMessage errorMsg =
          new LocalizedMessage( "performance.logger.null.parameter",
              "access type" );
      _logger.error( errorMsg );

      return;
    } else
    {
      // verify accessType is one of these values: TRAFFIC, ALARM, INCIDENT,
      // DEVICE, OTHER
      if ( !accessType.equals( "TRAFFIC" ) && !accessType.equals( "ALARM" )
          && !accessType.equals( "INCIDENT" )
          && !accessType.equals( "DEVICE" ) && !accessType.equals( "OTHER" ) )
      {
        LocalizedMessage errorMsg =
            new LocalizedMessage( "performance.logger.invalid.access.type",
                accessType );
        _logger.error( errorMsg );

        return;
      }
    }
    _traceId = start( connection, procedureName, accessType, user, processSpecificName );
    // A -1 from start means the trace was not started. A stored function that genuinely returns -1
    // would also be treated as not started.
    if ( _traceId != -1 )
    {
      setStartInfoLoggedStatus( true );
    }
  }

  /**
   * Starts the trace and returns its id, or -1 if the call failed.
   */
  protected long start( Connection connection, String procedureName,
      String accessType, String user, String processSpecificName )
  {
    CallableStatement procCall = null;
    try
    {
      procCall = connection.prepareCall( _START_PROC_SQL );
      // Index 1 is the function's return value, so the inputs occupy indexes 2 to 5.
      procCall.setString( 2, procedureName );
      procCall.setString( 3, accessType );
      procCall.setString( 4, user );
      procCall.setString( 5, processSpecificName );
      // The result is registered as NUMERIC and read back as a long.
      procCall.registerOutParameter( 1, java.sql.Types.NUMERIC );
      procCall.execute();
      return procCall.getLong( 1 );
    } catch ( SQLException ex )
    {
      LocalizedMessage errorMsg =
          new LocalizedMessage( "performance.logger.start.insert.failure",
              procedureName, accessType, user, processSpecificName );
      _logger.error( errorMsg, ex );
    } finally
    {
      WmSqlUtil.close( procCall );
    }
    return -1;
  }

  /**
   * Finishes the trace started by the constructor, if it was started.
   * 
   * @param connection
   *            An open connection to the database
   */
  public void finish( Connection connection )
  {
    // Nothing in this method clears the start flag, so calling finish twice sends finished twice
    // for the same trace id.
    if ( getStartInfoLoggedStatus() )
    {
      CallableStatement procCall = null;
      try
      {
        procCall = connection.prepareCall( _FINISH_PROC_SQL );
        procCall.setLong( 1, _traceId );
        procCall.execute();
        setFinishInfoLoggedStatus( true );
      } catch ( Exception ex )
      {
        LocalizedMessage errorMsg =
            new LocalizedMessage( "performance.logger.finish.update.failure",
                String.valueOf( _traceId ) );
        _logger.error( errorMsg, ex );
      } finally
      {
        WmSqlUtil.close( procCall );
      }
    }
  }

  protected void setStartInfoLoggedStatus( boolean newState )
  {
    _startInfoLogged = newState;
  }

  protected boolean getStartInfoLoggedStatus()
  {
    return _startInfoLogged;
  }

  protected void setFinishInfoLoggedStatus( boolean newState )
  {
    _finishInfoLogged = newState;
  }

  protected boolean getFinishInfoLoggedStatus()
  {
    return _finishInfoLogged;
  }

}
