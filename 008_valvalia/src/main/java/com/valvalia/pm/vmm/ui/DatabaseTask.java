/*
 * Base Ant task that lazily builds a single Oracle data source from the dbConnection setting and
 * gives subclasses connections from it. getConnection builds the data source on first use, opens a
 * new connection and records it in the connections list. closeConnections later closes every
 * recorded connection. setDbConnection must therefore be called before the first getConnection,
 * and subclasses call closeConnections in a finally block so connections are closed even when the
 * task fails.
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.CTTask;
import com.caldazo.config.ConfigurationManagerFactory;
import com.caldazo.config.spi.ConfigurationManager;
import com.caldazo.config.url.URLPropertiesConfiguration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

public abstract class DatabaseTask extends CTTask {
    /**
     * Either a full JDBC URL, recognised by its "jdbc:" prefix, or the name of a "dbconnection"
     * configuration entry.
     */
    private String dbConnection = null;
    private OracleDataSource dataSource = null;
    /**
     * Every connection handed out by getConnection is kept here until closeConnections closes it.
     */
    private List connections = new ArrayList();
    public void init(){
    }
    public void setDbConnection(String dbConnection) {
      this.dbConnection = dbConnection;
    }

    public void setUsername( String username ){
    }


    public void setPassword( String password ){
    }

    /**
     * Utility method to retrieve a database connection.
     * @return a database connection, guaranteed to be not-null.
     */
    protected Connection getConnection() {
        Connection connection = null;
        try {
          setupDataSource();
          // Each call opens a fresh connection, while all calls share the one data source.
          connection = dataSource.getConnection();
          connections.add(connection);
          return connection;
        } catch (SQLException ex) {
          // The SQLException becomes an unchecked BuildException, so callers either get a non-null
          // connection or the task fails.
          throw new BuildException("Unable to get a connection:" + ex.getMessage());
        }
    }

    protected void closeConnections(){
        Connection connection = null;
        Iterator iter = connections.iterator();
        while( iter.hasNext() ){
            connection = (Connection)iter.next();
            try {
                // A failed close is ignored so the remaining connections are still closed.
                connection.close();
            } catch( SQLException ignore ){
            }
        }
    }

    private void setupDataSource() throws SQLException{
        // The data source is built once and reused by every later getConnection call.
        if ( dataSource != null ){
            return;
        }

        Properties props = null;
        ConfigurationManager cm = ConfigurationManagerFactory.getInstance();
        URLPropertiesConfiguration conf = null;

        log( "read configuration",Project.MSG_DEBUG );

        String url = null;
        String user = null;
        String password = null;

        // A "jdbc:" value is used as the URL unchanged; user and password stay null, so no
        // credentials are set on the data source.
        if (dbConnection.startsWith("jdbc:")){
          url = dbConnection;
        } else {
          try {
              conf  = (URLPropertiesConfiguration)cm.lookup( "dbconnection", dbConnection );
              props = conf.getProperties();
          } catch ( Exception e ){
              throw new BuildException( "Error accessing dbconnection \""+dbConnection+"\"", e );
          }
          // Stops the task with a clear message when the configuration lookup returns no entry.
          if (conf == null){
              throw new BuildException ("Could not find dbconnection \""+dbConnection+"\"");
          }
          // For example, host db1, port 1521 and sid ORCL give "jdbc:oracle:thin:@db1:1521:ORCL";
          // a missing property becomes an empty string.
          url  =  "jdbc:oracle:thin:@" + props.getProperty( "com.caldazo.dbconnection.host" , "" ) + ":" + props.getProperty( "com.caldazo.dbconnection.port" , "" ) + ":" + props.getProperty( "com.caldazo.dbconnection.sid"  , "" );
          user = props.getProperty( "com.caldazo.dbconnection.user"     , ""  );
          password = props.getProperty( "com.caldazo.dbconnection.password" , ""  );
        }

        log( "connect to oracle",Project.MSG_DEBUG );

        dataSource = new OracleDataSource();
        dataSource.setURL( url );

        // User and password are null only in the "jdbc:" branch, because the property lookups
        // default to "".
        if ( user != null ){
            dataSource.setUser( user );
        }
        if ( password != null ){
            dataSource.setPassword( password );
        }
    }
}
