/*
 * Loads a set of Integer entity ids into wmda_entitylist_tmp, one row per id, after emptying that
 * table. The ids are collected in the instance set through the constructors and add. query passes
 * that set to the static execute and keeps the inserted-row count for result. execute can also be
 * called directly with any set.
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
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class PrepareEntityListTmpDAO implements DAOInterface, Serializable {
    private static final long serialVersionUID = 8106376093763817956L;
    private static final Logger _logger = LogHelper.getLogger( PrepareEntityListTmpDAO.class );
    /**
     * Held by reference: getValueSet returns this same set, so changes made through it or through
     * add are what the next query inserts.
     */
    protected Set _values;
    protected int _result;
    private static String SQL = "INSERT INTO wmda_entitylist_tmp (entity_id) VALUES (?)";

    public PrepareEntityListTmpDAO() {
        // A TreeSet keeps the ids sorted and drops duplicates, so calling add(5) twice inserts one
        // row.
        _values = new TreeSet();
    }

    public PrepareEntityListTmpDAO( Set values ) {
        // The set must be Serializable because this Serializable DAO holds it as a field.
        if ( !( values instanceof Serializable ) ) {
            throw new IllegalArgumentException(
                    "PrepareEntityListTmpDAO: set != instanceOf Serializable" );
        }
        _values = values;
    }
    
    public PrepareEntityListTmpDAO add( int value ) {
        _values.add( new Integer( value ) );
        return this;
    }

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
            throws DAOException {
        return execute( connection, values, null );
    }

    public static int execute( Connection connection, Set values, WmCancelable cancelable ) 
                throws DAOException {
        if ( connection == null ) {
            throw new NullPointerException();
        }

        // Empties the table first, so each call leaves only this set's ids; with an empty set the
        // table ends empty and 0 is returned.
        ClearTablesDAO.execute( connection,
                "wmda_entitylist_tmp",
                false );

        PreparedStatement s = null;
        Integer v;
        int result = 0;
        
        try {
            s = connection.prepareStatement( SQL );
            for ( Iterator it = values.iterator(); it.hasNext(); ) {
                v = (Integer)it.next();
                // Null elements are skipped and not counted: a caller's set {3, null, 7} inserts
                // two rows and returns 2. Any element that is not an Integer fails the cast.
                if ( v == null ) 
                    continue;
                s.setInt( 1, v.intValue() );
                _logger.info( "-- prepare wmda_entitylist_tmp"
                                    + ":\n" + SQL + " bind=(" + v + ");" );
                s.executeUpdate();
                result++;
            }
        } catch (SQLException e) {
            // An SQLException ends the loop and is rethrown to the caller.
            throw new RuntimeException( "prepare wmda_entitylist_tmp failed", e );
        } finally {
            WmSqlUtil.close( s );
        }
        
        return result;
    }
}
