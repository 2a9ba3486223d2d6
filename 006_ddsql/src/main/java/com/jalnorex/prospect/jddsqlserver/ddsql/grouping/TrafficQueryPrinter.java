/*
 * Contract for building the query objects of a traffic report: report, entity, focal-entity,
 * protected, table, entity-table and driver queries, most keyed by subreport name. It also exposes
 * the parallel degree, the finished query string, vendor filter ids and the expression dictionary.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;

public interface TrafficQueryPrinter
{
	public ReportQuery createReportQuery();
	public EntityQuery createEntityQuery(String subreport);
	public EntityQuery createFocalEntityQuery(String subreport);
	public ProtectedQuery createProtectedQuery(String subreport, WmEntity ref);
	/**
	 * Same as the two-argument form, with a parent entity as well.
	 */
	public ProtectedQuery createProtectedQuery(String subreport, WmEntity ref, WmEntity parent);
	public TableQuery createTableQuery(String subreport, int tableType);
	public EntityTableQuery createEntityTableQuery(String subreport);
	public DriverQuery createDriverQuery();
	public int getParallelDegree();
	public String getQueryString();
	public int[] getVendorFilter(WmEntity vendorFilter);
	public WmExpDictionary getDictionary();
}
