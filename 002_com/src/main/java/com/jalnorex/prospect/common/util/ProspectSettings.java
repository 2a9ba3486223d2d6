/*
 * Loads a set of reporting settings from the database through DAO calls made once, inside the
 * constructor, and then serves them through getters. The connection is used only during
 * construction and is not stored. The only setter is for the direct-path insert flag, so that flag
 * is the one value callers can replace afterwards.
 */
package com.jalnorex.prospect.common.util;

import com.jalnorex.common.dao.DoesProcedureHaveArgumentDAO;
import com.jalnorex.common.dao.IsTableSessionTemporaryDAO;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.dao.GetBusyHourFrequencyDAO;
import com.jalnorex.prospect.common.dao.GetContextIdForReportingDAO;
import com.jalnorex.prospect.common.dao.GetFeatureEnabledDAO;
import com.jalnorex.prospect.common.dao.GetStartOfWeekDAO;
import com.jalnorex.prospect.common.dao.GetUseFirstBHWhenEqualDAO;
import com.jalnorex.prospect.common.dao.GetUseVBHTablesDAO;

import java.sql.Connection;

import org.apache.log4j.Logger;

public class ProspectSettings {
	private static final Logger _logger = LogHelper.getLogger(ProspectSettings.class);
	
	int		_contextId;
	int		_busyHourFrequency;
	
	/**
	 * init assigns every field, so these initial values are replaced before the constructor
	 * returns.
	 */
	boolean		_featureStartOfWeek = false;
	int		_startOfWeek;
	
	boolean		_useFirstBH = true;
	boolean		_useVBH = true;
	
	boolean		_xrutil2 = false;
	
	boolean		_allowDirectPathInsert;
	boolean		_sessionXrNsbhTmp;
	
	/**
	 * All lookups run here, so building an instance issues several queries on the connection, and
	 * an exception from any DAO call leaves no object built.
	 */
	public ProspectSettings(Connection connection) {
		init(connection);
	}
	
	/**
	 * Each step reads only the connection and no other field, so the steps can be reordered
	 * without changing the values.
	 */
	private void init(Connection connection) {
		// 1) Boolean constants: 
		_useFirstBH = GetUseFirstBHWhenEqualDAO.execute(connection);
		_useVBH = GetUseVBHTablesDAO.execute(connection);

		
		// 2) context_id and busyhour size:
		_contextId = GetContextIdForReportingDAO.execute(connection);
		_busyHourFrequency = GetBusyHourFrequencyDAO.execute(connection);
		
		// 3) start of week settings:
		_featureStartOfWeek = GetFeatureEnabledDAO.execute(connection, "Flexible_Start_Of_Week");
		
		// 4) current start of week:
		_startOfWeek = GetStartOfWeekDAO.execute(connection);
		
		// 5) does xr_util.prepareReportTables take a jobtime argument?
		_xrutil2 = DoesProcedureHaveArgumentDAO.execute(connection,
				"xr_util", "prepareReportTables", "jobtime");
		
		// 6) directpath insert logic:
		_allowDirectPathInsert = ensureAllTablesSessionTemporary(connection, new String[] { "rg_timeoffset_tmp", "rg_busyhour_tmp", "xr_scenario_tmp", "xr_dtscope_tmp" });
		// This table is checked on its own and does not affect _allowDirectPathInsert.
		_sessionXrNsbhTmp = IsTableSessionTemporaryDAO.execute(connection, "xr_nsbh_tmp");
	}
	
	/**
	 * Returns true only if every named table is reported as session-temporary, and stops at the
	 * first one that isn't, so later tables are not queried; if the second of the four fails, only
	 * two queries run. An empty array gives true.
	 */
	private boolean ensureAllTablesSessionTemporary(Connection connection, String[] tables) {
		for(int i=0; i<tables.length; i++) {
			if( IsTableSessionTemporaryDAO.execute(connection, tables[i]) == false )
				return false;
		}
		return true;
	}
	
	public int getContextId() {
		return _contextId;
	}
	
    public int getBusyHourFrequency() {
        return _busyHourFrequency;
    }
    
    public boolean useFirstBHWhenEqual() {
    		return _useFirstBH;
    }
    
    public boolean useVBHTables() {
    		return _useVBH;
    }
      
    public boolean featureStartOfWeek() {
        return _featureStartOfWeek;
    }
    
    public int getStartOfWeek() {
    		return _startOfWeek;
    }
    
    public boolean hasXrUtil2() {
    		return _xrutil2;
    }
    
    public boolean allowsDirectPathInsert() {
    		return _allowDirectPathInsert;
    }
    
    public boolean sessionXrNsbhTmp() {
    		return _sessionXrNsbhTmp;
    }
    
   /**
    * Overrides the value derived from the four temporary tables.
    */
   public void setAllowsDirectPathInsert(boolean flag) {
	    _allowDirectPathInsert = flag;
   }

}
