/*
 * Inserts rows into xr_scenario_tmp, one for each row of a given entity table whose datasource is
 * not marked deleted. Each inserted row carries the supplied entity id, that row's instance_id, a
 * NULL parentinstance_id and a localkey of '0'. The constructor captures the entity id and table
 * name, and query hands them to the static execute. execute builds a single INSERT ... SELECT
 * statement and runs it, and nothing is returned or cached. The method deletes nothing from
 * xr_scenario_tmp before inserting.
 */
package com.jalnorex.prospect.enterprise.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * To prepare for run epc, mainly xr_scenario_tmp table
 */
public class EnterprisePrepareXrScenarioTmpDAO implements DAOInterface, 
    Serializable {

    private static final long serialVersionUID = -8216359871366769436L;
    private static final Logger _logger =
        LogHelper.getLogger(EnterprisePrepareXrScenarioTmpDAO.class);
    
    protected String _entityTable;
    protected int _entityId;
    
    

    /**
     * To prepare epc related tables, such as xr_scenario_tmp table.
     * @param entityId
     * @param entityTable
     */
    public EnterprisePrepareXrScenarioTmpDAO(int entityId, String entityTable) {
        _entityId = entityId;
        _entityTable = entityTable;
    }


    public void query(Connection connection) {
        execute(connection, _entityId, _entityTable);
    }

    public void query(Connection connection, WmCancelable cancelable) {
        execute(connection, _entityId, _entityTable, cancelable);
    }
    
    public static void execute(Connection connection, int entityId, String entityTable) {
        execute(connection, entityId, entityTable, WmNullCancelable.singleton());
    }
    
    public static void execute(Connection connection, int entityId, String entityTable, WmCancelable cancelable) {
   
        // Both values are written straight into the SQL text; for example, entityId 7 with table T
        // gives "SELECT 7, e.instance_id, NULL, '0' FROM T e, pe_datasource d". The inner join
        // drops entity rows that have no matching datasource row, as well as rows whose datasource
        // has a deleted value other than 'N'.
        String SQL = 
                "INSERT INTO xr_scenario_tmp (entity_id, instance_id, parentinstance_id, localkey) \n" +
                "     SELECT "+entityId+", e.instance_id, NULL, \'0\' \n" +
                "       FROM "+entityTable+" e, pe_datasource d \n" +
                "      WHERE  e.datasource_id = d.datasource_id \n" +
                "        AND  d.deleted = \'N\' ";
        PreparedStatement s = null;
        
        try {
            s = connection.prepareStatement(SQL);
            
            // The debug log shows the exact statement text that is about to run, and is only
            // produced when debug logging is enabled.
            if (_logger.isDebugEnabled()) {
                 _logger.debug( "-- prepare xr_scenario_tmp: \n" +
                                SQL +
                              ";");
            }
            
            // The inserted row count is ignored, so an entity table with no live rows completes
            // without error.
            s.executeUpdate();
        } catch (SQLException ex) {
            // A SQLException is passed on to the caller, so a failed insert is not taken for a
            // prepared xr_scenario_tmp.
            throw new RuntimeException("prepare xr_scenario_tmp failed", ex);
        } finally {
            // Runs on success and on failure, so the statement is closed before the wrapped
            // exception leaves the method.
            WmSqlUtil.close(s);
        }
        
    }
    
}
