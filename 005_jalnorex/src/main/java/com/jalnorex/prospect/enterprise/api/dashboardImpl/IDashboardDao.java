/*
 * Contract for DAOs that return a list of data from a connection and a parameter map.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;

public interface IDashboardDao {
	public java.util.List
		getData(
			java.sql.Connection conn,
			java.util.Map params
		)
		throws
			LocalizedException;
}
