/*
 * Contract for DAOs that build ChartData for a start and end date, using a JDBC connection and a
 * DatasourceAccess.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;

public interface IChartDao {
	public ChartData
		getChartData(
			java.sql.Connection conn,
			java.util.Date startDate,
			java.util.Date endDate,
			DatasourceAccess datasourceAccess
		)
		throws
			LocalizedException;
}
