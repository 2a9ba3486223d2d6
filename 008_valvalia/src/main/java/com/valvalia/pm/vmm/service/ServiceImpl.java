/*
 * Base for the database-backed services, holding the shared JDBC connection and the helpers that
 * bind String or int parameters and run stored calls.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class ServiceImpl
{
   /**
    * Null until setConnection runs; subclasses call conn.prepareCall directly, so it must be set
    * first.
    */
   protected Connection conn = null;
   /**
    * The logger for this class.
    */
   protected static final CTLogger logger =
         LoggingManager.getLogger( ServiceImpl.class );

   public ServiceImpl()
   {
   } // ServiceImpl

   public void setConnection( Connection connection )
   {
      conn = connection;
   } // setConnection

   /**
    * A null String is bound as SQL NULL of type VARCHAR; the name argument is not used.
    */
   protected void setParameter( CallableStatement stmt, int param, String name, String value )
      throws SQLException
   {
      if (value == null)
         stmt.setNull( param, Types.VARCHAR );
      else
         stmt.setString( param, value );
   } // setParameter

   protected void setParameter( CallableStatement stmt, int param, String name, int value )
      throws SQLException
   {
      stmt.setInt( param, value );
   } // setParameter

   protected void executeStatement( CallableStatement stmt )
      throws SQLException
   {
      // Executes only when executeDML is unset or equals "true" in any case, for example "TRUE"; a
      // value such as "false" binds everything but skips the database call.
      String executeDML = System.getProperty( "executeDML" );

      if (executeDML == null || executeDML.equalsIgnoreCase( "true" ))
         stmt.execute();
   } // executeStatement
}
