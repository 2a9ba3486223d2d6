package com.jalnorex.common.util.sql;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Interface to be implemented by clients of the WmSqlCall.execute()
 * methods, used to extract results such as OUT parameters and 
 * cursors from an executed procedure call.
 *
 */
public interface WmSqlCallResultProcessor {
    /**
     * callback method invoked by the RIM Call API after the procedure
     * call is executed.  This method is responsible for retrieving any
     * required return values from the CallableStatement or REF CURSOR 
     * output parameters registered with it. Implementors are also responsible
     * for closing any result sets processed within this call.
     * 
     * @param cstmt - procedure call object on which execute() has been called.
     * 
     * @return the processed result
     */
    public Object processCallResults(CallableStatement cstmt) 
            throws SQLException;
}
