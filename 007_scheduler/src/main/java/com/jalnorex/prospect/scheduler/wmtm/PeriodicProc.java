/*
 * Repeatedly calls one stored procedure on a background thread, waiting a set number of
 * milliseconds between calls. run loops until a shutdown flag is set. On each pass it opens a
 * connection and prepares the call through connect if needed, and after any failure it drops both
 * through disconnect so the next pass starts fresh. start creates the single thread and stop joins
 * it, and that thread shares the flag and the settings through synchronized accessors. run clears
 * the flag again when it ends, so the object can be started again.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class PeriodicProc implements Runnable, PeriodicProcMBean
{

    /**
     * Zero means no wait between calls; setPeriodicity maps any non-positive value to this.
     */
    private static final int DEFAULT_PERIODICITY = 0;

    private static final String DEFAULT_PROCEDURE = "";

    private static final Logger _logger =
            LogHelper.getLogger(PeriodicProc.class);

    private String _procedure = DEFAULT_PROCEDURE;

    private Connection _connection;

    /**
     * Prepared from the procedure name when the connection opens, and set back to null by
     * disconnect.
     */
    private CallableStatement _stmt = null;

    private int _periodicity = DEFAULT_PERIODICITY;

    /**
     * Set by stop and cleared by run on its way out; the worker thread reads it, hence the
     * synchronized accessors.
     */
    private boolean _shuttingDown = false;

    private Thread _thread = null;

    public PeriodicProc()
    {

    }

    public void run()
    {
        while (!isShuttingDown())
        {
            try
            {
                // connect returns true at once while a connection is held, so a procedure name set
                // later is only prepared after the next disconnect.
                if (connect(getProcedure()))
                {
                    if (_logger.isDebugEnabled())
                    {
                        _logger.debug(
                                new StringBuffer().append("executing ")
                                        .append(getProcedure())
                                        .toString());
                    }
                    _stmt.execute();
                }
                else
                {
                    _logger.warn("Not yet connected");
                }
            }
            catch (Exception e)
            {
                _logger.error(
                        new StringBuffer().append(
                                "QueueController: Unexpected exception: ")
                        .append(_procedure).append(", ").append(e.getMessage())
                                .toString());
                // Dropping the connection and statement makes the next pass reconnect and prepare
                // the call again.
                disconnect();
            }
            try
            {
                // Sleeps in one-second steps so a shutdown is noticed within about a second, and
                // the wait rounds up to whole seconds: periodicity 2500 runs laps 0, 1000 and
                // 2000, three seconds, while periodicity 0 runs none and the procedure is called
                // again at once.
                for (int laps = 0; laps < getPeriodicity(); laps += 1000)
                {
                    Thread.sleep(1000);
                    if (isShuttingDown())
                    {
                        break;
                    }
                }
            }
            catch (InterruptedException iex)
            {
                disconnect();
                return;
            }
        }
        disconnect();
        // Clearing the flag lets start launch a new thread after stop has joined this one.
        setShuttingDown(false);
    }

    private synchronized boolean isShuttingDown()
    {
        return _shuttingDown;
    }

    private synchronized void setShuttingDown(boolean shuttingDown)
    {
        _shuttingDown = shuttingDown;
    }

    private void disconnect()
    {
        WmSqlUtil.closeStatement(_stmt);
        _stmt = null;
        WmSqlUtil.closeConnection(_connection);
        _connection = null;
    }

    private boolean connect(String procedure)
    {
        if (_connection != null)
        {
            return true;
        }

        try
        {
            _connection = WmDataSourceUtil.getConnection();
        }
        catch (LocalizedException lex)
        {
            _logger.error(lex.getMessage());
            _connection = null;
        }

        if (_connection == null)
        {
            return false;
        }

        String sql = "";
        try
        {
            // JDBC escape syntax for a call with no parameters, e.g. procedure x.y becomes { call
            // x.y }.
            sql = new StringBuffer().append("{ call ").append(procedure).append(
                    " }").toString();

            _stmt = _connection.prepareCall(sql);
        }
        catch (SQLException se)
        {
            _logger.error(
                    new StringBuffer().append("Error preparing SQL: ").append(
                            sql).toString(), se);

            disconnect();
            return false;
        }

        _logger.info(
                new StringBuffer().append("PeriodicProc started for: ").append(
                        procedure).toString());

        return true;
    }

    public synchronized void start()
    {
        _logger.info("Starting periodic procedure");

        // Does nothing while a thread exists or a stop is still in progress.
        if (_thread == null && !_shuttingDown)
        {
            _thread = new Thread(this);
            _thread.start();
        }
    }

    public void stop()
    {
        _logger.info("Stopping periodic procedure");

        Thread thread;
        // Only the flag and the thread swap happen under the lock; joining outside it lets the
        // worker keep calling the synchronized accessors until it sees the flag.
        synchronized (this)
        {
            if (_thread == null)
            {
                return;
            }

            setShuttingDown(true);
            thread = _thread;
            _thread = null;
        }

        try
        {
            // If interrupted while waiting, stop returns even though the worker may still be
            // finishing its pass.
            thread.join();
        }
        catch (InterruptedException iex)
        {
            // Ignored...
        }
    }

    public synchronized String getProcedure()
    {
        return _procedure;
    }

    public synchronized void setProcedure(String procedure)
    {
        // Null becomes the empty default, and other names are trimmed.
        _procedure =
                procedure == null ? DEFAULT_PROCEDURE : procedure.trim();
    }

    public synchronized int getPeriodicity()
    {
        return _periodicity;
    }

    public synchronized void setPeriodicity(int periodicity)
    {
        _periodicity =
                periodicity > 0 ? periodicity : DEFAULT_PERIODICITY;
    }
}
