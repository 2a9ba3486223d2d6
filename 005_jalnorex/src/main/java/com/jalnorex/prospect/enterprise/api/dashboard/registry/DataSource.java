/*
 * Combines a datasource's descriptive metadata with the proxy that fetches its rows and chart
 * data. The access-based constructor copies category, name and chartable flag from the
 * DatasourceAccess and stamps the current time as last-modified. It keeps the XML chart-type only
 * when it is one of five allowed names, and otherwise falls back to Column. Data methods pass
 * straight through to the proxy, while the name and last-modified accessors read and write the
 * shared metadata object.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Wraps the metadata of a datasource together with the proxy that
 * supplies its data.
 */
public class DataSource {

    //--------------------------------------------------------------------------
    //                     Expicitly Managed Class Members

    private DataSourceMetadata _metadata;

    /**
     * Receives every data request; the name and correlation-id constructor leaves it unset.
     */
    private RemoteDataProxy _dataProxy;

    //--------------------------------------------------------------------------
    //                   Additional Constants

    private static final String[] VALID_CHART_TYPES =
        new String[] {
            "Column",
            "Bar",
            "Line",
            "Area",
            "Scatter",
        };

    private static final List VALID_CHART_TYPE_LIST =
        Arrays.asList( VALID_CHART_TYPES );

    //--------------------------------------------------------------------------
    //                   Public Methods

    public DataSource( final DatasourceAccess datasourceAccess,
        final RemoteDataProxy dataProxy )
    {
        _metadata =
            new DataSourceMetadata( datasourceAccess.getCategory(),
                                    datasourceAccess.getName(),
                                    new Date(),
                                    datasourceAccess.isChartable() );

        // A value such as Pie, a lowercase bar, or null is not in the list, because contains
        // matches exact, case-sensitive strings, so the chart type becomes Column.
        String loadedChartType =
            datasourceAccess.getXmlMetadataValue( "chart-type" );

        if ( !VALID_CHART_TYPE_LIST.contains( loadedChartType ) ) {
            loadedChartType = "Column";
        }

        _metadata.setChartType( loadedChartType );
        // The list is stored by reference, not copied, because the metadata setter just assigns
        // it.
        _metadata.setAllowedDashboardTypes(
            datasourceAccess.getAllowableDashboardList() );
        _dataProxy = dataProxy;
    }

    /** Constructs a data source that uses the CorrelationId (corrID) to access the data. */
    public DataSource( final String name, int correlationId )
    {
        _metadata = new DataSourceMetadata( name, new Date(), correlationId );
    }

    public String getName()
    {
        return _metadata.getName();
    }

    public List getData( DatasourceAccess dataSourceAccess, final Date startDate, final Date endDate, final NEFilter neFilter )
    {
        return _dataProxy.getData( dataSourceAccess, startDate, endDate, neFilter );
    }

    public List getDataWithArgumentMap( DatasourceAccess dataSourceAccess, Map arguments )
    {
        return _dataProxy.getDataWithArgumentMap( dataSourceAccess, arguments );
    }

    public ChartData getChartData( DatasourceAccess dataSourceAccess, final Date startDate, final Date endDate )
    {
        return _dataProxy.getChartData( dataSourceAccess, startDate, endDate );
    }


    public Date getLastModified()
    {
        return _metadata.getLastModified();
    }

    /**
     * Moving this date past the time a DatasourceAccessHolder cached chart data makes that holder
     * discard its cached entry on its next lookup.
     */
    public void setLastModified( final Date lastModified )
    {
        _metadata.setLastModified( lastModified );
    }

    /**
     * Returns the live instance, so setter calls on it change this source.
     */
    public DataSourceMetadata getMetadata()
    {
        return _metadata;
    }

}
