package com.jalnorex.common.util.sql;

import com.jalnorex.common.exception.LocalizedRuntimeException;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Wraps any SQLException thrown during the course of a SQL call.
 *
 */
public class WmSqlException extends LocalizedRuntimeException {
    
    /**
     * Fixed so serialized forms stay compatible across builds.
     */
    private static final long serialVersionUID = -4923557325323873315L;
    
    private static final String MSG_KEY = "general.sql.error";
    /**
     * Pads the vendor error code to five digits, e.g. 942 becomes "00942"; negative codes get a
     * leading '-'.
     */
    private static final NumberFormat NUMBER_FORMAT = 
                                         new DecimalFormat("00000");
    
    private SQLException _sqlEx;
    
    /**
     * Constructor taking a SQLException
     * 
     * @param ex - the SQLException throw during the SQL operation
     */
    public WmSqlException(SQLException ex) {
        // The SQLException must be non-null; its error code is read before the super call
        // completes.
        super(MSG_KEY, NUMBER_FORMAT.format(ex.getErrorCode()));
        _sqlEx = ex;
    }

    /**
     * Constructor taking a message key
     * 
     * @param msgKey - message key for the error condition
     */
    public WmSqlException (String msgKey) {
        super(msgKey);
    }

    /**
     * Constructor taking a message Key and argument object
     * 
     * @param msgKey - message key for the error condition
     * @param arg - argument object
     */
    public WmSqlException (String msgKey, Object arg) {
        super(msgKey, arg);
    }

    /**
     * Constructor taking a message Key and two argument objects
     * 
     * @param msgKey - message key for the error condition
     * @param arg1 - first argument object
     * @param arg2 - second argument object
     */
    public WmSqlException (String msgKey, Object arg1, Object arg2) {
        super(msgKey, arg1, arg2);
    }

    /**
     * Constructor taking a message Key and three argument objects
     * 
     * @param msgKey - message key for the error condition
     * @param arg1 - first argument object
     * @param arg2 - second argument object
     * @param arg3 - third argument object
     */
    public WmSqlException (String msgKey, Object arg1, Object arg2, Object arg3) {
        super(msgKey, arg1, arg2, arg3);
    }

    /**
     * Constructor taking a message Key and array of argument objects
     * 
     * @param msgKey - message key for the error condition
     * @param args - array of argument objects
     */
    public WmSqlException (String msgKey, Object[] args) {
        super(msgKey, args);
    }
    
    /**
     * get the associated SQLException instance
     * 
     * @return the JDBC SQLException instance, or a new empty one 
     * if none was given
     */
    public SQLException getSQLException() {
        // Only the SQLException constructor sets _sqlEx; for the others a fresh empty SQLException
        // is returned, so callers never get null.
        return (_sqlEx == null) ? 
            new SQLException() :
            _sqlEx; 
    }
}
