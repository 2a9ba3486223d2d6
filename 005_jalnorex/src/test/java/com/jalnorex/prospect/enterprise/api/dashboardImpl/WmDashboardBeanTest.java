/*
 * Loads the dashboard schema into an in-memory H2 database bound as DefaultDS and inserts one row
 * into t_msca. The test builds a datasource access naming DashboardDao as its DAO class and T_MSCA
 * as its object, then calls the bean's getData with it. It expects exactly one row back as a map
 * keyed by property names, with the timestamp kept to the millisecond.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The dashboard session bean over the shipped dashboard schema in H2, served as DefaultDS through
 * JNDI: the data of a datasource access comes from the DAO class the access names.
 */
public class WmDashboardBeanTest
{
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:dashboardbean;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        RunScript.execute(_conn, new InputStreamReader(
            getClass().getClassLoader().getResourceAsStream("sql/dashboard-store.sql"), "UTF-8"));
        // The eight values are bound by position, so their order must follow the columns of t_msca
        // in the dashboard script; the assertions map them back as mscId, instanceId, callAttempts
        // and timestamp.
        PreparedStatement insert = _conn.prepareStatement("INSERT INTO t_msca VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        insert.setString(1, "sys1");
        insert.setString(2, "msc7");
        insert.setTimestamp(3, java.sql.Timestamp.valueOf("2026-12-01 10:15:00"));
        insert.setInt(4, 42);
        // A zone offset stored as text beside the timestamp; no assertion reads it.
        insert.setString(5, "+01:00");
        insert.setInt(6, 900);
        insert.setInt(7, 3);
        insert.setInt(8, 250);
        insert.executeUpdate();
        insert.close();
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void getDataHandsTheCallToTheDaoTheDatasourceAccessNames() throws Exception
    {
        WmDashboardBean bean = new WmDashboardBean();
        bean.ejbCreate();
        // The DAO is given only as a class name string, so getData has to reach DashboardDao from
        // that name and read the object T_MSCA through it.
        DatasourceAccess access = new DatasourceAccess(1, "Switch", "MSC Calls", null,
            DashboardDao.class.getName(), "T_MSCA", null, false);

        // Both dates are the current time and the filter is no filter, yet the assertions expect
        // the stored row, so nothing here may narrow the result away.
        List rows = bean.getData(access, new Date(), new Date(), NEFilter.constructNoFilter());

        assertEquals(1, rows.size());
        Map row = (Map)rows.get(0);
        assertEquals("msc7", row.get("mscId"));
        assertEquals(Integer.valueOf(42), row.get("instanceId"));
        assertEquals(Integer.valueOf(250), row.get("callAttempts"));
        // Compares milliseconds, so the check holds whichever Date subclass the map returns.
        assertEquals(java.sql.Timestamp.valueOf("2026-12-01 10:15:00").getTime(), ((Date)row.get("timestamp")).getTime());
    }
}
