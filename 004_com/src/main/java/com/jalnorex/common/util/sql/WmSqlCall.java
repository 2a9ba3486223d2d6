package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Utility class for execution a stored procedure.
 *
 */
public class WmSqlCall extends WmSqlCallBinder {

    /*----------- group: variables ---------------------------*/

    /**
     * cancelable object used to check for cancellation and to track
     * the statement while it executes.
     */
    protected WmCancelable _cancelable = null;
    
    /*----------- group: constructor -------------------------*/
    
    /**
     * Constructor.  Takes a RIM-style tagged SQL
     * string that calls a stored procedure (under Oracle this is 
     * a PL/SQL block) that can be used to execute the prepared call.
     * 
     * @param call - a stored procedure invocation compliant with
     * JDBC SQL grammar (under Oracle this is a PL/SQL block).
     */
    public WmSqlCall(String call) {
        super(call);
        // The null cancelable lets executeCall call checkCancellation and set/clearStatement
        // without null checks.
        _cancelable = WmNullCancelable.singleton();
    }
    
    /**
     * Constructor.  Takes a RIM-style tagged SQL
     * string that calls a stored procedure (under Oracle this is 
     * a PL/SQL block) that can be used to execute the prepared call.
     * 
     * @param call - a stored procedure invocation compliant with
     * JDBC SQL grammar (under Oracle this is a PL/SQL block).
     * @param cancelable - a cancelable object to use for this statement
     */
    public WmSqlCall(String call, WmCancelable cancelable) {
        this(call);
        // A null cancelable keeps the default from the chained constructor.
        if (cancelable != null) {
            _cancelable = cancelable;
        }
    }
    
    /*----------- group: public ------------------------------*/
    
    /**
     * Executes the call
     * 
     * @param conn - JDBC-compliant connection for which this 
     * call should be executed.
     */
    public void execute(Connection conn) 
            throws WmSqlException, WmCancellationException {
        // Result is discarded; no processor means no OUT values are read.
        WmSqlPerfGauge.measure(conn, new WmSqlExecutableCall(this, null),
            getBoundSql(), _logger);
    }

    /**
     * Executes the call with results of execution being provided
     * to the given WmSqlCallResultProcessor.
     *
     * @param conn - JDBC-compliant connection for which this 
     * call should be executed.
     * @param proc - WmSqlCallResultProcessor derivative that will
     * extract and transform results from the called procedure.
     * @return object will be returned as processed by proc.
     */
    public Object execute(Connection conn, WmSqlCallResultProcessor proc) 
            throws WmSqlException, WmCancellationException {
    
        return WmSqlPerfGauge.measure(conn, 
            new WmSqlExecutableCall(this, proc), getBoundSql(), _logger);
    }

    /**
     * Prepares, binds and executes the call, checks for SQL warnings 
     * and hands the statement to proc, if given.  Invoked through
     * WmSqlExecutableCall by the execute methods.
     */
    public Object executeCall(Connection conn, WmSqlCallResultProcessor proc) 
            throws WmSqlException {
        CallableStatement cstmt = null;
        // Starts true so the finally block logs any failure that is not an SQLException, such as a
        // cancellation or a runtime exception.
        boolean haveException = true;
        
        try {
            // Cancellation is checked before any statement is prepared, so a cancelled call does
            // no database work.
            _cancelable.checkCancellation();
            WmSqlWarnChecker.check(conn, getSql(), _logger);
        
            cstmt = conn.prepareCall(getJdbcSql());
            // Registered before execute so a cancel can reach the running statement; finally
            // always clears it.
            _cancelable.setStatement(this, cstmt);
            bindValues(cstmt);
            cstmt.execute();
            WmSqlWarnChecker.check(cstmt, getBoundSql(), _logger);
            // proc must read OUT values and cursors before finally closes the statement.
            Object result =  (proc != null) ? proc.processCallResults(cstmt)
                                            : null;
            haveException = false;
            return result;
        }
        catch (SQLException ex) {
            _logger.warn("while executing: " + getBoundSql() + " - error: "
                + ex.getMessage());
            // Cleared because this path already logged the error.
            haveException = false;
            throw new WmSqlException(ex);
        }
        finally {
            // Clearing precedes closing so the cancelable never holds a closed statement.
            _cancelable.clearStatement(this);
            // Called with null when prepareCall failed.
            WmSqlUtil.closeStatement(cstmt);
            cstmt = null;

            if (haveException) {
                _logger.warn("SQL proc/function call not execute successfully: "
                    + getBoundSql());
            }
        }
    }
    
    /*----------- group: static variables and methods --------*/
    
    protected static final Logger _logger;
    static Class _sqlCallClass;
    static {
        
        // Shadows WmSqlBinder._logger, so the binder methods log under the binder's class and this
        // class under its own.
        _logger = LogHelper.getLogger(
            _sqlCallClass == null 
                ? _sqlCallClass = classForName("com.jalnorex.common.util.sql.WmSqlCall")
                : _sqlCallClass);
    }
    static Class classForName(String s) {
        try { 
            return Class.forName(s); 
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
