package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.common.util.sql.WmSqlException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Convenience DAO to invoke the stored procedure
 * <code>enterprise_mapping.getMVEntityId</code> to obtain a
 * module version entity id.
 * 
 */
public class GetModuleVersionEntityIdDAO
{
   private static final WmSqlCallResultProcessor PROCESSOR = new WmSqlCallResultProcessor()
   {
      public Object processCallResults(CallableStatement callStmt) throws SQLException
      {
         int mvEntityId = callStmt.getInt(1);
         // getInt returns 0 for SQL NULL, so wasNull is checked to tell "no id" apart from a real
         // id of zero.
         if(callStmt.wasNull()) return null;
         return new Integer(mvEntityId);
      }
   };
    
   private static final String QUERY = "{@entity_id = call enterprise_mapping.getMVEntityId(@module_name, @version_name, @entity_name)}";
    
   /**
     * Calls the stored procedure to find the module version entity id.
     *
     * @param connection DB Connection
     * @param moduleName Module name, may be null
     * @param versionName Version name, may be null
     * @param entityName Entity name
     * @return the entity id, or null if the procedure returned none
     * @throws WmSqlException
     */
   public static Integer execute(Connection connection, String moduleName, String versionName, String entityName) throws WmSqlException
   {
      WmSqlCall proc = new WmSqlCall(QUERY);
      // A null name is bound with an explicit VARCHAR type so that the driver can send a typed
      // NULL to the procedure.
      if(moduleName == null)
      {
         proc.bindNull("module_name",Types.VARCHAR);
      }
      else
      {
         proc.bind("module_name", moduleName);
      }
      if(versionName == null)
      {
         proc.bindNull("version_name",Types.VARCHAR);
      }
      else
      {
         proc.bind("version_name", versionName);
      }
      // Unlike the other two names, entityName gets no null branch and is always bound with bind.
      proc.bind("entity_name",entityName);
      // The out parameter must be registered before execution, or the processor cannot read index
      // 1.
      proc.registerOutParameter("entity_id",Types.INTEGER);
      return (Integer)proc.execute(connection, PROCESSOR);
   }
}
