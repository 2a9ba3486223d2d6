package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A service that pulls the data for the Prospect Dashboards.
 *
 * Whether the data is accessed locally or remotely
 * is a decision made by the framework implementor.
 */
public interface RemoteDataProxy
{

//------------------------------------------------------------------------------------------------

    /**
     * Returns a List of DisplayRow objects desired by the specified <code>dataSourceAccess</code>.
     */
    List getData( DatasourceAccess da, Date startDate, Date endDate, NEFilter neFilter );

//------------------------------------------------------------------------------------------------

    /**
     * Returns a List of DisplayRow objects desired by the specified <code>dataSourceAccess</code>,
     * for the specified, extended argumentMap, which might contain Date and NEFilter entries,
     * but that's by no means guaranteed.
     *
     * @param da
     * @return a List of DisplayRow objects desired by the specified <code>dataSourceAccess</code>.
     */
    public List getDataWithArgumentMap( DatasourceAccess da, Map arguments );

//------------------------------------------------------------------------------------------------

    /**
     * Returns a ChartData specified by the specified <code>dataSourceAccess</code>.
     *
     * @param da
     */
    ChartData getChartData( DatasourceAccess da, Date startDate, Date endDate );

//------------------------------------------------------------------------------------------------

}
