/*
 * Fills rg_frequency_tmp with the Integer frequency ids of a set, one insert per id, after
 * clearing the table. The set is supplied at construction and may grow through add. query hands it
 * to the static execute, and result then returns that call's row count.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.ClearTablesDAO;
import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class PrepareFrequencyTmpDAO implements DAOInterface, Serializable {
    private static final long serialVersionUID = 799572337478866181L;
    private static final Logger _logger = LogHelper.getLogger( PrepareFrequencyTmpDAO.class );
    protected Set _values;
    protected int _result;
    private static String SQL = "INSERT INTO rg_frequency_tmp (frequency_id) VALUES (?)";

    /**
     * There is no default constructor, so a set is always supplied; it must be Serializable
     * because this Serializable DAO keeps it.
     */
    public PrepareFrequencyTmpDAO( Set values ) {
        if ( !( values instanceof Serializable ) ) {
            throw new IllegalArgumentException(
                    "PrepareEntityListTmpDAO: set != instanceOf Serializable" );
        }
        _values = values;
    }
    
    public PrepareFrequencyTmpDAO add( int value ) {
        _values.add( new Integer( value ) );
        return this;
    }

    /**
     * Returns the held set itself, not a copy, so changes made through it affect the next query.
     */
    public Set getValueSet() {
        return _values;
    }
    protected void setValueSet( Set set ) {
        _values = set;
    }

    public void query( Connection connection ) throws DAOException {
        _result = execute( connection, _values );
    }
    public void query( Connection connection, WmCancelable cancelable ) throws DAOException {
        _result = execute( connection, _values, cancelable );
    }
    public int result() {
        return _result;
    }

    public static int execute(
            Connection connection,
            Set values ) 
        throws DAOException 
    {
        return execute(connection, values, null );
    }
    
    public static int execute( Connection connection, Set values, WmCancelable cancelable ) 
        throws DAOException {
        // A null connection fails here, before the table is cleared; a null set instead fails at
        // the iterator, after the clearing.
        if ( connection == null ) {
            throw new NullPointerException();
        }

        ClearTablesDAO.execute( connection,
                "rg_frequency_tmp",
                false );

        PreparedStatement s = null;
        Integer v;
        int result = 0;

        try {
            s = connection.prepareStatement( SQL );
            
            // Each id costs one executeUpdate and one log line: for {4, 9, 12} three inserts run
            // and 3 is returned, while null elements are skipped and not counted.
            for ( Iterator it = values.iterator(); it.hasNext(); ) {
                v = (Integer)it.next();
                if ( v == null ) 
                    continue;
                s.setInt( 1, v.intValue() );
                _logger.info( "-- prepare rg_frequency_tmp"
                                    + ":\n" + SQL + " bind=(" + v + ");" );
                s.executeUpdate();
                // Counts only inserts that completed, so the value equals the rows added by this
                // call.
                result++;
            }
        } catch (SQLException e) {
            // An insert failure is raised to the caller, since the table would hold only part of
            // the set.
            throw new RuntimeException( "PrepareFrequencyTmpDAO: insert into rg_frequency_tmp failed", e );
        } finally {
            WmSqlUtil.close( s );
        }
        
        return result;
    }
}
