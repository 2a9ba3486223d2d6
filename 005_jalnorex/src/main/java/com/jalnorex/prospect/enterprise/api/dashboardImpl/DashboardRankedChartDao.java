/*
 * Ranked chart DAO that inherits all behaviour from DashboardRankedChart2Dao.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

public class DashboardRankedChartDao extends DashboardRankedChart2Dao {
}
