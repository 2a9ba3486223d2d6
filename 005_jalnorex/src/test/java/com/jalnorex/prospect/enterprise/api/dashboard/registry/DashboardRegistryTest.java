/*
 * Exercises the shared DashboardRegistry singleton in two ways. A client data source registered
 * for a session is returned on a first poll with no previous date. Chart data fetched for one date
 * range and then another reflects the second range.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The dashboard registry's client sources, as the splash page's DataSourceService polls them.
 */
public class DashboardRegistryTest
{
    @Test
    public void aFirstPollWithNoPreviousDateHandsOnEveryClientSourceOfTheSession()
    {
        // The registry is a singleton shared by every test, so the registration is removed in
        // finally.
        DashboardRegistry registry = DashboardRegistry.getSingleton();
        registry.registerClientDataSource(DashboardRegistry.LIVE_STATE_FETCH_NAME, "session-1", 7, 30);
        try
        {
            // A null date means there was no earlier poll, so every source of session-1 comes
            // back.
            List updates = registry.clientUpdatesRelativeToDate(null, "session-1", new ArrayList());

            assertEquals(1, updates.size());
            assertEquals(7, ((DataSourceMetadata)updates.get(0)).getCorrId());
        }
        finally
        {
            registry.removeClientDataSource("session-1", 7);
        }
    }

    @Test
    public void chartDataAskedForASecondRangeIsThatRangesData()
    {
        DashboardRegistry registry = DashboardRegistry.getSingleton();
        registry.registerDataSource("RangeChart", new RemoteDataProxy()
        {
            public List getData(DatasourceAccess da, Date startDate, Date endDate, NEFilter neFilter)
            {
                // Returning the start date as the data shows which range the registry actually
                // asked for.
                return Collections.singletonList(startDate);
            }

            public List getDataWithArgumentMap(DatasourceAccess da, Map arguments)
            {
                return null;
            }

            public ChartData getChartData(DatasourceAccess da, Date startDate, Date endDate)
            {
                return null;
            }
        });

        registry.getChartData("RangeChart", new Date(1000), new Date(2000));
        ChartData second = registry.getChartData("RangeChart", new Date(3000), new Date(4000));

        // The second call must fetch again with 3000 rather than hand back what the first range
        // returned.
        assertEquals(Collections.singletonList(new Date(3000)), second.getData());
    }
}
