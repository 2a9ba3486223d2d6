package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;

/**
 * Returns the chart data of the data source registered under the name "ChartGateway"
 */
public class ChartGateway
{
	static DashboardRegistry _registry;

	/**
	 * The first use of this class registers a source named "ChartGateway" backed by the EJB proxy;
	 * getData relies on that entry existing in the registry.
	 */
	static
	{
		_registry = DashboardRegistry.getSingleton();
		_registry.registerDataSource("ChartGateway", new DashboardEjbProxy());
	}

	public ChartData getData() throws LocalizedException
	{
		return _registry.getChartData("ChartGateway", null, null);
	}
}
