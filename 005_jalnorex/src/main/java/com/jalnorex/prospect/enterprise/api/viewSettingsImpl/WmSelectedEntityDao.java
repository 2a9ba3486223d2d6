package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedEntity;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a data access object responsible for accessing the PE_VIEW_SETTING_ENTITY table.
 *
 * @see WmSelectedEntity
 */
public class WmSelectedEntityDao {    
    
    private static final Logger _logger = LogHelper.getLogger(WmSelectedEntityDao.class);
    
    private static final String ADD_SELECTED_ENTITY_PROC_CALL = 
        "{ ? = call pe_view_settings.add_view_setting_entity(?, ?) } ";
    
    private static final String DELETE_SELECTED_ENTITY_SQL = 
        "DELETE FROM pe_view_setting_entity\n" +
        "WHERE view_setting_id = ?";
    
    private static final String SELECT_SELECTED_ENTITY_SQL = 
        "SELECT  ENTITY_NAME\n" +
        "FROM PE_VIEW_SETTING_ENTITY \n" +
        "WHERE VIEW_SETTING_ID = ?";

    /**
     * Default constructor.
     */
    public WmSelectedEntityDao() { }

    /**
     * Adds a selected entity to a view setting via the add_view_setting_entity procedure.
     *
     * @param connection Connection object for accessing the database.
     * @param selectedEntity the entity to add.
     * @return the value returned by the procedure.
     */
    public int createSelectedEntity(Connection connection, 
                              WmSelectedEntity selectedEntity)
        throws LocalizedException
    {
        // Stays 0 unless the procedure call completes and its result is read.
        int primaryKey = 0;
        CallableStatement statement = null;
                
        try {
            // begin debugging
            long start = System.currentTimeMillis();
            // end debugging
            statement = connection.prepareCall(ADD_SELECTED_ENTITY_PROC_CALL);            
            // Placeholders are numbered in order: 1 is the function result, 2 the view setting id,
            // 3 the entity name.
            int index = 1;            
    	    // The result slot must be registered as an out parameter before execute, or getInt(1)
    	    // cannot read it.
    	    statement.registerOutParameter(index++,Types.INTEGER);
            statement.setInt(index++, selectedEntity.getViewSettingsPk().getId());
            statement.setString(index++, selectedEntity.getName());
            statement.execute();
            // begin debugging
            if(_logger.isDebugEnabled()){
                long stop = System.currentTimeMillis();
                // Elapsed milliseconds narrowed to int, which only matters for calls longer than
                // about 24 days.
                int latency = (int) (stop-start);            
                _logger.debug(ADD_SELECTED_ENTITY_PROC_CALL + "dbCall (ms): " + latency);
		    }
			// end debugging
         	primaryKey = statement.getInt(1);                
                
        } catch (SQLException exception) {
            _logger.error(ADD_SELECTED_ENTITY_PROC_CALL + 
                    " bind vars =  1: primaryKey\n");
            // Every SQL failure goes through the common handler, which turns it into a
            // LocalizedException.
            handleSQLException(ADD_SELECTED_ENTITY_PROC_CALL, exception, selectedEntity);
        } finally {
            // Runs on both success and failure, so the statement is released even when the handler
            // throws.
            WmSqlUtil.closeStatement(statement);
        }
        return primaryKey;
    }

    /**
     * Returns a List of WmSelectedEntity objects from PE_VIEW_SETTING_ENTITY.
     *
     * @param connection Connection object for accessing the database.
     * @param viewSettingsPk key of the parent view setting.
     * @return List of WmSelectedEntity objects.
     * @exception LocalizedException Wraps all exception.
     */
    public List getSelectedEntities(Connection connection, 
                           WmViewSettingsPk viewSettingsPk)
        throws LocalizedException
    {    
        // Starts empty, so a view setting with no rows yields an empty list, not null.
        List toReturn = new ArrayList();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
                
        try {
            // begin debugging
            long start = System.currentTimeMillis();
            // end debugging
            statement = connection.prepareStatement(SELECT_SELECTED_ENTITY_SQL);                                    
            int index = 1;
            // The view setting id is bound as the only parameter.
            statement.setInt(index++, viewSettingsPk.getId());
                        
            resultSet = statement.executeQuery();
            // Entities are built before the timing is logged, so the logged latency includes
            // reading every row.
            toReturn = buildSelectedEntities(viewSettingsPk, resultSet);
            
            // begin debugging
            if(_logger.isDebugEnabled()){
                long stop = System.currentTimeMillis();
                int latency = (int) (stop-start);            
                _logger.debug(SELECT_SELECTED_ENTITY_SQL + ", dbRead (ms): " + latency);
            }
            // end debugging
                
        } catch (SQLException exception) {
            _logger.error(SELECT_SELECTED_ENTITY_SQL + 
                " bind vars = " + 
                "1:viewSettingsPk = " + viewSettingsPk + "\n");
          
            WmApiUtil.handleUnexpectedSQLException(SELECT_SELECTED_ENTITY_SQL, exception,_logger);
                    
        } finally {
            // Closes the result set and the statement on every path.
            WmSqlUtil.closeObjects(statement, resultSet);
        }        
        return toReturn;
    }    
        
    /**
     * Deletes the selected entities of a view setting from PE_VIEW_SETTING_ENTITY.
     *
     * @param connection Connection object for accessing the database.
     * @param viewSettingsPk key of the parent view setting.
     * @return true if any rows were deleted.
     * @exception LocalizedException Wraps all exception.
     */
    public boolean deleteSelectedEntities(Connection connection, 
                                   WmViewSettingsPk viewSettingsPk)
	    throws LocalizedException
    {
        // The connection is not closed here; the caller owns it and any transaction around it.
        PreparedStatement statement = null;
        int rowCount = 0;
        boolean toReturn = false;
        try {
            // begin debugging
            long start = System.currentTimeMillis();
            // end debugging
            statement = connection.prepareCall(DELETE_SELECTED_ENTITY_SQL);
			int index = 1;
            statement.setInt(index++, viewSettingsPk.getId());
            // Counts the rows removed; zero means the view setting had no entities.
            rowCount = statement.executeUpdate();
            // begin debugging
            if(_logger.isDebugEnabled()){
                long stop = System.currentTimeMillis();
                int latency = (int) (stop-start);            
                _logger.debug(DELETE_SELECTED_ENTITY_SQL + "dbCall (ms): " + latency);
            }
            // end debugging      
        } catch (SQLException exception) {
            _logger.error(DELETE_SELECTED_ENTITY_SQL + 
                 " bind vars =  " +  
                 "1: " + viewSettingsPk.getId() + "\n");     
            WmApiUtil.handleUnexpectedSQLException(DELETE_SELECTED_ENTITY_SQL, exception, _logger);            
        } finally {
            WmSqlUtil.closeStatement(statement);
        }
        // False both when nothing matched and when the delete never ran.
        toReturn = (rowCount > 0);
        return toReturn;
    }
    
    /**
     * Builds WmSelectedEntity objects from the JDBC ResultSet.
     *
     * @param primaryKey key of the parent view setting.
     * @param resultSet ResultSet giving acccess to the database.
     * @return List of WmSelectedEntity objects.
     * @exception SQLException Wraps all exception.
     */
    private List buildSelectedEntities(WmViewSettingsPk primaryKey, 
                                             ResultSet resultSet)
        throws SQLException
    {
        List toReturn = new ArrayList();
        WmSelectedEntity selectedEntity = null;                
        int index;        
        // One entity per row; no row gives an empty list.
        while (resultSet.next()) {
            index = 1;            
            selectedEntity = new WmSelectedEntity();                                              
            // Every built entity shares the caller's key instance.
            selectedEntity.setViewSettingsPk(primaryKey);            
            // Only column 1, ENTITY_NAME, is read, matching the select list.
            selectedEntity.setName(
                resultSet.getString(index++));                                    
            toReturn.add(selectedEntity);
        }        
        return toReturn;
    }
    
    /**
     * Converts generic SQL exception into a caller friendly exception.
     *
     * @param statementName the executing SQL.
     * @param exception the generic SQL exception.
     * @param selectedEntity object containing the failing data.
     * @exception LocalizedException caller friendly.
     */    
    private void handleSQLException(String statementName, 
                                    SQLException exception, 
                                    WmSelectedEntity selectedEntity)
	    throws LocalizedException
    {
        // The failing entity is accepted but not used; only the statement text and the exception
        // reach the handler.
        WmApiUtil.handleUnexpectedSQLException(statementName, exception, _logger);
    }

}
