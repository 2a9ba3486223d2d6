package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.dao.GetEntityTablesWithDAShowDAO;
import com.jalnorex.prospect.enterprise.api.dao.IsDAShowSupportedDAO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for report implementations that directly interact with the 
 * Availability server.
 */
public abstract class DARemoteReporter extends DAReporter {

    /**
     * The frequency id for daily frequency.
     */
    protected static final int DAILY_FREQ_ID = 8;

    /**
     * The frequency id for hourly frequency.
     */
    protected static final int HOURLY_FREQ_ID = 7;

    /**
     * The frequency id for half-hourly frequency.
     */
    protected static final int HALF_HOURLY_FREQ_ID = 6;

    /**
     * This is the name of the template parameter that can be replaced with an
     * ORDER BY clause.
     */
    protected static final String WM_REPLACE_ORDER_KEY = "@WM_REPLACE_ORDER_KEY@";

    /**
     * All entity tables with DA_SHOW enabled
     */
    protected List _daShowEnabledEntities = new ArrayList();
    
    /**
     * The flag that indicates if we have checked for the DA_SHOW feature.
     */
    private boolean _checkedForDA_SHOW = false;
    
    /**
     * The flag that indicates if the feature exists as a column in the Availability repository.
     */
    private boolean _daShowSupported;
    
    /**
     * Constructor that takes a request for a report.
     * 
     * @param request a <code>DataAvailabilityRequest</code>.
     */
    public DARemoteReporter(DataAvailabilityRequest request) {
    	// Whether DA_SHOW is supported is not checked until first use.
    	super(request);
    }

    /**
     * Get list of entity tables with dash_show flag turned on, if supported.
     * 
     * @param connection a <code>java.sql.Connection</code>.
     * @return if DA-SHOW is supported then return the list of entity table names,
     * 		   otherwise null.
     */
    protected List getDaShowEnabledEntities(Connection connection) {
    	
		// Calling isDaShowSupported first also loads _daShowEnabledEntities on the first call.
		return isDaShowSupported(connection) ? _daShowEnabledEntities : null;
    }
    
    /**
     * Gets whether DA_SHOW is supported in this installation.
     * 
     * @param connection a <code>java.sql.Connection</code>.
     * @return true if DA_SHOW is supported, false otherwise.
     */
    protected boolean isDaShowSupported(Connection connection){
		// The first connection passed in decides the result for the life of this object; later
		// calls do not query again.
		if (!_checkedForDA_SHOW) {
			_daShowSupported =
				IsDAShowSupportedDAO.execute(connection);
			// The table list is only loaded when DA_SHOW is supported; otherwise it stays empty.
			if (_daShowSupported) {
				_daShowEnabledEntities = GetEntityTablesWithDAShowDAO.execute(connection);
			}
			// Set even when not supported, so a negative result is cached too.
			_checkedForDA_SHOW = true;
		}
		return _daShowSupported;
    }
}
