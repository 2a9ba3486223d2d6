package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;

import java.util.Date;
import java.util.Objects;

/**
 * Pairs a data source with its access object and caches one ChartData for one date range, which
 * stays valid for that range until the source's last-modified date moves past the caching time.
 */
class DatasourceAccessHolder {

    //--------------------------------------------------------------------------
    //                     Expicitly Managed Class Members

    private DataSource dataSource;

    private DatasourceAccess datasourceAccess;

    //--------------------------------------------------------------------------
    //                     Additional Class Members

    private ChartData chartData;

    private Date cacheDate;

    private Date startDate;

    private Date endDate;

    //--------------------------------------------------------------------------
    //                   Public Methods

    public DatasourceAccessHolder( DataSource ds )
    {
        this.dataSource = ds;
    }

    public DatasourceAccessHolder( DataSource ds, DatasourceAccess da )
    {
        this.dataSource = ds;
        this.datasourceAccess = da;
    }

    public DataSource getDataSource()
    {
        return dataSource;
    }

    public DatasourceAccess getDatasourceAccess()
    {
        return datasourceAccess;
    }

    /**
     * Returns null when nothing was cached, the source was modified after caching or another range
     * was cached; a stale entry is dropped here and not just skipped.
     */
    public ChartData getCachedData( Date start, Date end )
    {
        // drop the cached data once the data source has been modified since caching
        if ( cacheDate == null ||
             cacheDate.before( dataSource.getLastModified() ) ||
             !Objects.equals( startDate, start ) || !Objects.equals( endDate, end ) )
        {
            chartData = null;
        }

        return chartData;
    }

    public void cacheData( ChartData cd, Date start, Date end )
    {
        // The source's own modification date is recorded rather than the current time, so the
        // cache survives until the next setLastModified to a later date.
        this.cacheDate = dataSource.getLastModified();
        this.chartData = cd;
        this.startDate = start;
        this.endDate = end;
    }

}
