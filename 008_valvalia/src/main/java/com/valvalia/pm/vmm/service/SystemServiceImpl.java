/*
 * Adds and removes named system variables through pkg_tpdeploy stored blocks, using the connection
 * and binding helpers inherited from ServiceImpl. Adding binds one name and value pair per array
 * element to a single reused statement, while removal binds a single name. SQL failures are
 * wrapped in SystemValueException, which carries the failing element for batch adds.
 */
package com.valvalia.pm.vmm.service;

import com.valvalia.pm.vmm.service.spi.system.SystemService;
import com.valvalia.pm.vmm.service.spi.system.exception.SystemValueException;
import com.valvalia.pm.vmm.service.spi.system.model.SystemValueData;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class SystemServiceImpl
   extends ServiceImpl
   implements SystemService
{
   private static final String ADD_SYSTEM_VARIABLE = "begin " + "pkg_tpdeploy.insert_system_variable(?, ?); end;";
   private static final String REMOVE_SYSTEM_VARIABLE = "begin " + "pkg_tpdeploy.delete_system_variable(?); end;";

   public SystemServiceImpl()
   {
   } // SystemServiceImpl

   /**
    * Name and value are bound as parameters 1 and 2 for each element, and a null value is sent as
    * SQL NULL. Variables before a failing element stay added.
    */
   public void addSystemValue( SystemValueData[] systemValues )
      throws SystemValueException
   {
      CallableStatement stmt = null;
      String sp = ADD_SYSTEM_VARIABLE;
      SystemValueData data;
      int i = 0;

      try
      {
         stmt = conn.prepareCall( sp );

         for (i = 0; i < systemValues.length; i++)
         {
            data = systemValues[i];

            setParameter( stmt, 1, "variable_name", data.getName());
            setParameter( stmt, 2, "variable_value", data.getValue());
            executeStatement( stmt );
         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         // i still points at the element whose call threw; if prepareCall fails, it is element 0.
         throw new SystemValueException( ex, systemValues[ i ] );
      }
      finally
      {
         // Close errors are swallowed so that the SystemValueException thrown from the catch block
         // is the one that propagates.
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException ex2)
            {
            }
      } // catch
   } // addSystemValue

   /**
    * Deletes one variable by name with a single call; a null name is bound as SQL NULL.
    */
   public void removeSystemValue( String valueName )
      throws SystemValueException
   {
      CallableStatement stmt = null;
      String sp = REMOVE_SYSTEM_VARIABLE;

      try
      {
         stmt = conn.prepareCall( sp );

         setParameter( stmt, 1, "variable_name", valueName);
         executeStatement( stmt );
         stmt.close();
      }
      catch (SQLException ex)
      {
         // Unlike addSystemValue, the wrapped exception carries no data element, only the SQL
         // cause.
         throw new SystemValueException( ex );
      }
      finally
      {
         // Closes the statement on both the success and failure paths, after the explicit close in
         // the try block when the call succeeds.
         WmSqlUtil.close( stmt );
      } // catch
   } // removeSystemValue
} // SystemServiceImpl
