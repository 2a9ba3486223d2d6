/*
 * Builds Oracle thin JDBC URLs and opens JDBC connections, registering the Oracle driver before
 * connecting. getConnection checks the URL prefix and chooses the credential or URL-only form of
 * DriverManager.getConnection. It then applies the auto-commit setting and, for Oracle
 * connections, sets a row prefetch of 500.
 */
package com.jalnorex.common.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

public class                            DbConnectionUtil {

    /**
     * Set only after a successful registration, so later calls skip it; a failed registration
     * leaves it false and the next call tries again.
     */
    static
    boolean registered = false;
    static
    void registerOracleDriver() {
        if ( !registered ) try {
            DriverManager.registerDriver (new OracleDriver());
            registered = true;
        } catch ( SQLException e ) {
        }
    }

    public static
    String makeOracleConnectString( String host, String dbname, String port ) {

        if ( (host == null) || (host.length() < 1)) {
            throw new IllegalArgumentException( "HOST must be specified" );
        }

        if ( (dbname == null) || (dbname.length() < 1)) {
            throw new IllegalArgumentException( "DBNAME must be specified" );
        }

        // A missing or empty port falls back to 1521, e.g. host db1 and name orcl give
        // jdbc:oracle:thin:@db1:1521:orcl.
        if ( (port == null) || (port.length() < 1)) {
            port = "1521";
        }

        String connStringBuffer = "jdbc:oracle:thin:@" + host +
                                ":" + port + ":" + dbname;

        return connStringBuffer;
    }

    public static
    String makeOracleConnectString( String host, String dbname ) {
        return makeOracleConnectString( host, dbname, null );
    }

    public static
    Connection getConnection( String connect, String user, String passwd, boolean autoCommit ) throws SQLException {


        // A null connect string fails here with NullPointerException, before the driver is
        // registered.
        if ( ! connect.startsWith("jdbc:") ) {
            throw new IllegalArgumentException( "Invalid connection string: " + connect );
        }

        registerOracleDriver();

        Connection connection = null;

        // Credentials are passed only when both are non-null; otherwise the URL-only overload is
        // used.
        if (( user != null ) && (passwd != null)) {
            connection = DriverManager.getConnection( connect, user, passwd );
        } else {
            connection = DriverManager.getConnection( connect );
        }

        if ( connection == null ) {
            throw new IllegalArgumentException( "Invalid connection string: " + connect );
        }

        connection.setAutoCommit( autoCommit );

        // Any failure while setting the prefetch is swallowed, so the connection is still returned
        // with auto-commit already applied.
        try {
            if ( connection instanceof OracleConnection ) {
                OracleConnection oraconn = (OracleConnection) connection;
                oraconn.setDefaultRowPrefetch( 500 );
            }
        } catch ( Exception ex ) {

        }

        return connection;
    }

    /**
     * Defaults auto-commit to false, so callers must commit explicitly.
     */
    public static
    Connection getConnection( String connect, String user, String passwd ) throws SQLException {
       return getConnection( connect, user, passwd, false );
    }
}
