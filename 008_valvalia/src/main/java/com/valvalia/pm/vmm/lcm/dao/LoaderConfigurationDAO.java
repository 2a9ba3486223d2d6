package com.valvalia.pm.vmm.lcm.dao;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.lcm.model.LoaderConfiguration;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO for Loader Configuration Object
 */
public class LoaderConfigurationDAO {   
    
    //Query the ruleset of one datasource
    private static String SELECT_LC_RULESET_SQL =
        "SELECT r.ruleset_id, r.error_action_type from lc_datasource d, lc_ruleset r " +
            "WHERE r.ruleset_id = d.ruleset_id " +
            "\tAND d.datasource_name = ?";
        
    protected static CTLogger ctlogger = LoggingManager.getLogger(LoaderConfigurationDAO.class);      
    
    /**
     * Query the loader configuration for the datasource name
     * 
     * @param con
     * @param dataSourceName
     * @return the loader configuration, with defaults if the datasource is not found
     * @throws SQLException
     */
    public static LoaderConfiguration getLoaderConfiguration(Connection con, String dataSourceName) throws SQLException{
        // Returns a configuration even when no row matches, so callers get ruleset -1 and error
        // action "1,1" by default.
        ctlogger.debug4("Retrieving configuration for datasource " + dataSourceName);
        
        boolean foundDataSource = false;
        LoaderConfiguration lcc = new LoaderConfiguration();
                
        PreparedStatement dStatement = con.prepareStatement(SELECT_LC_RULESET_SQL);
        dStatement.setString(1, dataSourceName);
        ResultSet dsRs = dStatement.executeQuery();
        
        // If several rows match, the last row read wins, because each pass overwrites the ruleset
        // and the error action.
        while (dsRs.next()) {
            foundDataSource = true;
            lcc.setRulesetID(dsRs.getInt(1));            
            lcc.setErrorActionType(dsRs.getString(2));
        }
        
        if (false == foundDataSource) {
            ctlogger.debug1("getLoaderConfiguration() - datasource not found: " + dataSourceName);    
        }
        // Not reached if the query throws, so the statement and result set are only closed on the
        // normal path.
        WmSqlUtil.close(dStatement, dsRs);
        return lcc;
    }
}
