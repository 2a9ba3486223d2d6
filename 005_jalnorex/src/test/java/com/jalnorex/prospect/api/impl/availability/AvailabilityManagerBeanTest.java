/*
 * Runs AvailabilityManagerBean against an in-memory H2 database that is rebuilt before each test
 * and dropped after it. createStore binds the same H2 source in MapInitialContextFactory under
 * DefaultDS and under remote. It loads the availability and enterprise schemas, the data source
 * rows and the availability seed, and only then calls ejbCreate, so the bean's setup runs once the
 * store exists. Each test queries the data source remote over the same window and checks the
 * per-day factors, the fault for an unknown interval, or the missing instances.
 */
package com.jalnorex.prospect.api.impl.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.availability.AvailabilityInformation;
import com.jalnorex.prospect.api.availability.AvailabilityInterval;
import com.jalnorex.prospect.api.availability.AvailabilityTimeScope;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest;
import com.jalnorex.prospect.api.availability.RemoteMissingFileType;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Timestamp;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The AvailabilityManager session bean over the shipped availability and enterprise schemas and
 * the seed in H2, bound as DefaultDS and as the data source remote: CELL's three instances have
 * their daily files on 1 January, CELL-3's is missing on the 2nd and none came on the 3rd.
 */
public class AvailabilityManagerBeanTest
{
    private static final DataSourceId REMOTE = new DataSourceId("remote");

    /**
     * Runs from midnight on the 1st to noon on the 3rd, so the first test's Day interval is
     * expected to give exactly three slots, the last one partial.
     */
    private static final AvailabilityTimeScope THREE_DAYS = new AvailabilityTimeScope(
        DateTime.fromDate(Timestamp.valueOf("2026-01-01 00:00:00")),
        DateTime.fromDate(Timestamp.valueOf("2026-01-03 12:00:00")));

    private Connection _conn;

    private final AvailabilityManagerBean _bean = new AvailabilityManagerBean();

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // MODE=Oracle makes H2 accept Oracle syntax and NON_KEYWORDS=VALUE lets VALUE be used as
        // an identifier. DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while no
        // connection is open, so connections the bean opens later see the same data.
        h2.setURL("jdbc:h2:mem:availability;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        // Binding the same H2 source under remote, the name of REMOTE, lets lookups by that data
        // source name reach the seeded tables.
        MapInitialContextFactory.BINDINGS.put("remote", h2);
        // Kept open for the scripts and for the DROP in dropStore.
        _conn = h2.getConnection();
        run("sql/availability-store.sql");
        run("sql/enterprise-store.sql");
        // Uses the datasources seed when it is on the class path. Otherwise it inserts two
        // pe_datasource rows itself: id 1 named enterprise and id 2 named remote.
        if (getClass().getClassLoader().getResource("seed/datasources.sql") != null) {
            run("seed/datasources.sql");
        } else {
            _conn.createStatement().execute("INSERT INTO pe_datasource (datasource_id, datasource_name)"
                + " VALUES (1, 'enterprise'), (2, 'remote')");
        }
        run("seed/entity-availability.sql");
        _bean.ejbCreate();
    }

    private void run(String script) throws Exception
    {
        // Scripts are read from the test class path as UTF-8. A missing resource gives a null
        // stream, which the reader constructor rejects with a NullPointerException.
        RunScript.execute(_conn, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
    }

    @After
    public void dropStore() throws Exception
    {
        // Empties the named database, which DB_CLOSE_DELAY=-1 would otherwise carry into the next
        // test.
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void theDailySummaryOfTheRemoteDataSourceIsTheShareOfFilesThatCame() throws Exception
    {
        RemoteAvailabilitySummary summary = _bean.getRemoteAvailabilitySummary(
            new RemoteAvailabilitySummaryRequest(new AvailabilityInterval("Day"), THREE_DAYS, REMOTE));

        assertEquals("cell_daily", summary.getFileTypes()[0].getRemoteFileType().getName());
        AvailabilityInformation[] days = summary.getFileTypes()[0].getAvailabilityInformation();
        assertEquals(3, days.length);
        // Factors per day: 3 of 3 files gives 1 on the 1st, 2 of 3 gives about 0.667 on the 2nd
        // with CELL-3 missing, and 0 of 3 gives 0 on the 3rd. 0.001 is the float tolerance.
        assertEquals(1f, days[0].getAvailabilityFactor(), 0.001);
        assertEquals(2f / 3, days[1].getAvailabilityFactor(), 0.001);
        assertEquals(0f, days[2].getAvailabilityFactor(), 0.001);
    }

    @Test
    public void anUnknownIntervalFaults() throws Exception
    {
        // Fortnight is not an interval the bean accepts. The fault is matched by its message key.
        try {
            _bean.getRemoteAvailabilitySummary(
                new RemoteAvailabilitySummaryRequest(new AvailabilityInterval("Fortnight"), THREE_DAYS, REMOTE));
            fail();
        } catch (LocalizedException e) {
            assertEquals("ndk.availability.invalid_interval", e.getKey());
        }
    }

    @Test
    public void theMissingFilesAreTheDailySlotsBeforeTheEndDayWithNoFile() throws Exception
    {
        RemoteMissingFileType[] missing = _bean.getRemoteNonAvailableInstanceSummary(
            new RemoteNonAvailableInstanceRequest(THREE_DAYS, REMOTE)).getFileTypes();

        // Only CELL-3 is listed, for its missing file on the 2nd. The 3rd is the end day and is
        // not counted, even though no file came that day.
        assertEquals(1, missing[0].getInstances().length);
        assertEquals("CELL-3", missing[0].getInstances()[0].getInstanceId());
    }
}
