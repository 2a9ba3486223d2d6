/*
 * Reports whether any dictionary table name matches '%VBH'. It counts rows of wmd_dict_table and
 * turns the count into a boolean. Callers either use the static execute directly, or run query and
 * then read result, with resultCached telling whether a query has finished.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterfaceBoolean;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessorInt;

import java.io.Serializable;
import java.sql.Connection;

public class GetUseVBHTablesDAO implements DAOInterfaceBoolean, Serializable {
    private static final long serialVersionUID = 6546144181611217737L;
    /**
     * Last answer from query; false until a query completes.
     */
    boolean _result;
    /**
     * Set only after execute returns, so a query that throws leaves it false.
     */
    boolean _cached = false;
    
    /**
     * DAOInterface method
     */
    public void query( Connection connection ) {
        _result  = execute( connection );
        _cached = true;
    }

    /**
     * DAOInterface method
     */
    public void query( Connection connection, WmCancelable cancelable ) {
        _result  = execute( connection, cancelable );
        _cached = true;
    }

    /**
     * Returns the result of the query
     */
    public boolean result() {
        return _result;
    }
    
    /**
    * Whether the query has been executed and the result is available by calling result().
    * 
    * @return true if the result is available immediately, false if not
    */
    public boolean resultCached() {
        return _cached;
    }

    private static String SQL =
        "SELECT count(*) FROM wmd_dict_table t WHERE t.table_name like '%VBH'";

    public static boolean execute( Connection connection ) {
        return execute( connection, WmNullCancelable.singleton() );
    }
        
    /**
     * A null connection fails before any SQL is built. The count is read from the processor after
     * the query runs: a count of 3 gives true and 0 gives false.
     */
    private static boolean execute( Connection connection, WmCancelable cancelable ) {
        if ( connection == null )
            throw new NullPointerException();
        
        WmSqlQuery query = new WmSqlQuery( SQL, cancelable );
        WmSqlResultProcessorInt rp = new WmSqlResultProcessorInt( 0 );
        query.execute( connection, rp );
        return rp.result > 0;
    }
}
