/*
 * Runs the data-availability session beans and the splash report against an in-memory H2 database
 * built from schema and seed scripts. Before each test one H2 data source is bound under three
 * names in a map that a proxy JNDI context answers lookups from, with the proxy's factory
 * installed through the initial-context system property. After each test every object in the
 * database is dropped, so each test starts from the same seed. The january helper builds the
 * summary tests' search; each test then checks one bean's result against the seeded rows.
 */
package com.valvalia.networkassure.dataavailability.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;
import com.jalnorex.prospect.enterpriseRP.api.SplashInstanceReportBean;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.ejb.calendar.DaCalendarBean;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSearchDialogBean;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSummaryBean;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummarySearchDetailTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummerySearchBaseTO;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The web tier's sessions over the shipped availability and enterprise stores and their seed in H2,
 * bound as DefaultDS and as the data sources enterprise and remote: CELL's daily files came for all
 * three instances on 1 January 2026, for CELL-1 and CELL-2 on the 2nd; the traffic agent loaded the
 * 1st whole and the 2nd in part; CELL-1 carried traffic 12, 15 and 9 from 10:00 to 12:00 on the 1st.
 */
public class AvailabilityStoreSessionsTest
{
    /**
     * Static because JNDI creates Factory by its class name and gives it no reference to the test;
     * createStore refills it with the same data source before each test.
     */
    static final Map<String, Object> JNDI = new HashMap<String, Object>();

    /**
     * Public and static with a no-argument constructor, since the InitialContext machinery
     * instantiates it by reflection from the class name set in createStore.
     */
    public static class Factory implements InitialContextFactory
    {
        public Context getInitialContext(Hashtable env)
        {
            // Only lookup is answered, with whatever is bound under the name passed; every other
            // Context method returns null.
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
                    (p, m, a) -> m.getName().equals("lookup") ? JNDI.get(a[0]) : null);
        }
    }

    /**
     * Kept open for the whole test so dropStore can clear the same database the beans reached.
     */
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // A named in-memory database in Oracle mode, with VALUE usable as an identifier;
        // DB_CLOSE_DELAY=-1 keeps it alive while no connection is open, so the beans' own
        // connections see the seeded data.
        h2.setURL("jdbc:h2:mem:availabilitystore;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        // Set before any bean builds an InitialContext, so their lookups go to Factory.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
        // All three names reach one store, so any difference between data sources comes from the
        // rows, not from separate databases.
        for (String name : new String[] { "DefaultDS", "enterprise", "remote" }) {
            JNDI.put(name, h2);
        }
        _conn = h2.getConnection();
        // The two schema scripts run before the three seed scripts.
        for (String script : new String[] { "sql/availability-store.sql", "sql/enterprise-store.sql",
                "seed/datasources.sql", "seed/entity-availability.sql", "seed/entity-traffic.sql" }) {
            // Scripts come from the test classpath as UTF-8; a missing resource gives a null
            // stream and InputStreamReader then throws NullPointerException.
            RunScript.execute(_conn, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
        }
    }

    @After
    public void dropStore() throws Exception
    {
        // Because the database outlives its connections, without this the next test's scripts
        // would meet this test's tables and rows.
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    /**
     * Searches the remote source from 1 January 00:00 to 3 January 06:00 with interval 1440, the
     * minutes in a day; the summary test expects three daily entries, one each for the 1st, 2nd
     * and 3rd.
     */
    private static DaSearchDialogTO january(String... blocks)
    {
        DaSearchDialogTO search = new DaSearchDialogTO();
        search.setDataSourceSelected("remote");
        search.setDateFrom(Timestamp.valueOf("2026-01-01 00:00:00"));
        search.setDateTo(Timestamp.valueOf("2026-01-03 06:00:00"));
        search.setInterval(1440);
        search.setBlockListSelected(blocks);
        return search;
    }

    @Test
    public void theCalendarMarksTheDaysTheEntityHasDataOfTheDataSource() throws Exception
    {
        DaCalendarBean calendar = new DaCalendarBean();

        // Each day with data is a "date=value" line ending in a newline, and days without data are
        // left out.
        assertEquals("2026-01-01=2\n2026-01-02=1\n", calendar.makeAvailabilityRequest(new DaCalendarTO("remote", "CELL", null, null, "1", 2026)));
        // The same H2 store looked up as enterprise marks no days, so the result depends on the
        // data source named, not only on the database reached.
        assertEquals("", calendar.makeAvailabilityRequest(new DaCalendarTO("enterprise", "CELL", null, null, "1,2", 2026)));
    }

    @Test
    public void theSearchDialogListsTheFileTypesEntitiesAndTheInstancesOfThePickedEntity() throws Exception
    {
        DaSearchDialogBean dialog = new DaSearchDialogBean();
        // A fresh dialog for remote lists one file type and one entity and defaults the interval
        // to 60.
        DaSearchDialogTO search = dialog.iniUIAndDefaultValues("remote", Locale.ENGLISH, null);
        assertEquals(Arrays.asList("cell_daily"), search.getBlockList());
        assertEquals(Arrays.asList("CELL"), search.getEntityMasterList());
        assertEquals(60, search.getInterval());

        search.setEntityMasterListSelected(new String[] { "CELL" });
        search.setTargetEntitesListSelected(new String[] { "CELL-2" });
        search.setFilter("-3");
        // Of CELL-1, CELL-2 and CELL-3, the source side keeps only CELL-3, the one matching "-3";
        // the target keeps the picked CELL-2, and the flag records that the filter left an
        // instance out.
        dialog.rebuildEntityPicker(search);

        // The key sets are copied into lists so that their order is compared as well.
        assertEquals(Arrays.asList("CELL-3"), new ArrayList(search.getSourceEntitesList().keySet()));
        assertEquals(Arrays.asList("CELL-2"), new ArrayList(search.getTargetEntitesList().keySet()));
        assertTrue(search.isEntityInstanceLimittedDueToFilter());
    }

    @Test
    public void theSummaryGivesTheDailyShareOfFilesOfTheSelectedFileTypeAndItsMissingFiles() throws Exception
    {
        DaSummaryBean summary = new DaSummaryBean();
        PageinationPageTO paging = new PageinationPageTO();

        List rows = summary.getBlocksAvailabiltyOverTime(january("cell_daily"), "s", paging);
        SummerySearchBaseTO row = (SummerySearchBaseTO) rows.get(0);
        assertEquals("cell_daily", row.getName());
        // All three instances sent files on the 1st (1), two of three on the 2nd (2/3) and none on
        // the 3rd (0).
        float[] share = { 1f, 2f / 3, 0f };
        for (int i = 0; i < share.length; i++) {
            // The 0.001 tolerance absorbs float rounding of 2/3.
            assertEquals(share[i], ((SummarySearchDetailTO) row.getBlockDetail().get(i)).getPercentAvailable(), 0.001);
        }
        // The summary call fills the paging object; here all rows fit on one page.
        assertEquals(1, paging.getTotalPages());

        List missing = summary.getFailedLoadedTablesInformation(january("cell_daily"), "s", paging);
        // CELL-3 is the instance whose file did not come on the 2nd, and it is the only missing
        // row expected.
        assertEquals("CELL-3", ((MissingDataRow) missing.get(0)).getFullKey());
        assertEquals(1, missing.size());
        // A file type with no seeded data gives an empty list rather than an error.
        assertTrue(summary.getFailedLoadedTablesInformation(january("other"), "s", paging).isEmpty());
    }

    @Test
    public void theSplashReportGivesTheFieldOfTheInstanceOverTheHoursUpToTheDate() throws Exception
    {
        SplashInstanceReportBean report = new SplashInstanceReportBean();
        report.initialize(null, new WmApiEntity("CELL"));
        report.setInstanceId(1);
        report.setDtScope(Timestamp.valueOf("2026-01-01 12:00:00"), 2, 0, 0);

        Dataset values = report.run(new WmApiField("CELL", "traffic"));

        // Series 0 holds the timestamps and series 1 the values; the scope ending at 12:00 yields
        // 11:00 and 12:00, so the 10:00 value 12 is left out.
        assertEquals(Arrays.asList(Timestamp.valueOf("2026-01-01 11:00:00"), Timestamp.valueOf("2026-01-01 12:00:00")), values.getSeriesData().get(0));
        assertEquals(Arrays.asList(15, 9), values.getSeriesData().get(1));
    }
}
