package com.jalnorex.prospect.enterprise.api.dashboardImpl;

/**
 * Generates the BSC Healthgrid for the dashboard.
 * 
 */
public class GetDashboardHealthgridBSCDODao extends  GetDashboardHealthgridAbstractDao {
	/**
	 * Passed to the procedure as the entity name parameter.
	 */
	protected String entityName() {
		return "BSC_DO";
	}
	
	protected int maxRecords() {
		// Passed to the procedure as the record limit and used as the initial list capacity.
		return 8;
	}
}
