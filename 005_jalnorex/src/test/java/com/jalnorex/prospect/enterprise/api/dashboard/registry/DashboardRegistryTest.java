package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The dashboard registry's client sources, as the splash page's DataSourceService polls them.
 */
public class DashboardRegistryTest
{
    @Test
    public void aFirstPollWithNoPreviousDateHandsOnEveryClientSourceOfTheSession()
    {
        // The registry is a singleton shared across tests. The finally block removes this
        // registration so that later polls for session-1 do not see it.
        DashboardRegistry registry = DashboardRegistry.getSingleton();
        registry.registerClientDataSource(DashboardRegistry.LIVE_STATE_FETCH_NAME, "session-1", 7, 30);
        try
        {
            // A null previous date counts as a first poll, so every client source registered for
            // session-1 is returned, whatever its timing values.
            List updates = registry.clientUpdatesRelativeToDate(null, "session-1", new ArrayList());

            assertEquals(1, updates.size());
            assertEquals(7, ((DataSourceMetadata)updates.get(0)).getCorrId());
        }
        finally
        {
            registry.removeClientDataSource("session-1", 7);
        }
    }
}
