/*
 * Runs the database procedure enterprise.prepareReportTables through a JDBC callable statement,
 * with no arguments and no result. The two query methods simply forward to the static execute
 * methods, so the class keeps no per-call state and callers may use either form. The forms without
 * a cancelable pass WmNullCancelable.singleton() in its place.
 */
package com.jalnorex.prospect.enterprise.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class CallEnterprisePrepareReportTablesDAO implements DAOInterface, 
    Serializable {
    
    private static final long serialVersionUID = -6137442261525114325L;
    private static final Logger _logger =
        LogHelper.getLogger(CallEnterprisePrepareReportTablesDAO.class);
    
    public void query(Connection connection) {
        execute(connection);
    }

    public void query(Connection connection, WmCancelable cancelable) {
        execute(connection, cancelable);
    }
    
    public static void execute(Connection connection) {
        execute(connection, WmNullCancelable.singleton());
    }
    
    public static void execute(Connection connection, WmCancelable cancelable) {
   
        CallableStatement ps = null;
        
        try {
            // The debug text is only built when debug logging is enabled, so the string
            // concatenation costs nothing otherwise.
            if (_logger.isDebugEnabled()) {
                _logger.debug( "-- Prepare report tables:\n" +
                               "exec enterprise.prepareReportTables();"
                             );
            }
            // JDBC escape syntax for calling a procedure that takes no parameters and returns no
            // value.
            ps = connection.prepareCall("{ call enterprise.prepareReportTables() }");
            ps.execute();
        } catch (SQLException ex) {
            // A SQLException is logged and rethrown unchecked, so callers can tell that the
            // tables were not prepared.
            _logger.error("Failed to prepare report tables", ex);
            throw new RuntimeException(ex);
        } finally {
            // Runs on success and after the rethrow alike; ps is still null here if prepareCall
            // itself threw.
            WmSqlUtil.closeStatement(ps);
        }
        
    }
    
}
