/*
 * Drives AdapterDataSourceApi against an H2 database that is rebuilt before each test and dropped
 * after it. Most calls take the test's open connection. createGlobalDataSource takes none, so it
 * reaches the store through the DefaultDS binding in MapInitialContextFactory, which points at the
 * same in-memory database. The tests walk a remote data source through create, associate,
 * disassociate and delete. They also check that bad input is refused and leaves nothing behind,
 * and that the system can be initialised only once.
 */
package com.jalnorex.prospect.api.impl.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.sql.Connection;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data source manager over the shipped enterprise schema (sql/enterprise-store.sql) in H2.
 */
public class AdapterDataSourceApiTest
{
    private final AdapterDataSourceApi _api = new AdapterDataSourceApi();

    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive, so connections the api opens from
        // DefaultDS see the schema loaded on _conn.
        dataSource.setURL("jdbc:h2:mem:datasources;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", dataSource);
        _conn = dataSource.getConnection();
        RunScript.execute(_conn, new InputStreamReader(
            getClass().getClassLoader().getResourceAsStream("sql/enterprise-store.sql"), "UTF-8"));
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    /**
     * Fills every field the tests use, so anInvalidDataSourceIsRefused can null just the host
     * name. The host becomes pm- plus name, for example pm-north.
     */
    private static DataSource remote(String name)
    {
        DataSource ds = new DataSource();
        ds.setId(new DataSourceId(name));
        ds.setHostName("pm-" + name);
        ds.setWmPmAdminPort("8010");
        ds.setFxDsPort("8020");
        // Names its own in-memory H2 database, which testDataSourceConnections is expected to
        // reach.
        ds.setJdbcUrl("jdbc:h2:mem:" + name);
        ds.setDbUser("pm");
        ds.setDbPassword("pm");
        ds.setMaxTrafficAgentFetchHours(12);
        ds.setRemoteServer(true);
        ds.setActive(true);
        return ds;
    }

    @Test
    public void aGlobalDataSourceIsAssociatedAndDisassociated() throws Exception
    {
        _api.createGlobalDataSource(remote("north"));
        // Creation makes the data source global only: it is listed among all data sources but is
        // not yet associated.
        assertEquals(1, _api.getAllDataSources(_conn).length);
        assertEquals(0, _api.getAssociatedDataSources(_conn).length);

        DataSource associated = _api.associateDataSource(_conn, new DataSourceId("north"));
        assertTrue(associated.isAssociatedWithLocalServer());
        assertEquals("pm-north", associated.getHostName());
        assertEquals("north", _api.getAssociatedDataSourceIds(_conn)[0].getName());
        // Once associated, north is also the only remote data source id, as it was created with
        // setRemoteServer(true).
        assertEquals("north", _api.getRemoteDataSourceIds(_conn)[0].getName());
        assertTrue(_api.testDataSourceConnections(_conn, associated));

        // Disassociating keeps the global entry, and only deleteGlobalDataSource removes it.
        _api.disassociateDataSource(_conn, new DataSourceId("north"));
        assertEquals(0, _api.getAssociatedDataSources(_conn).length);
        assertEquals(1, _api.getAllDataSources(_conn).length);

        _api.deleteGlobalDataSource(_conn, new DataSourceId("north"));
        assertEquals(0, _api.getAllDataSources(_conn).length);
    }

    @Test
    public void anInvalidDataSourceIsRefused() throws Exception
    {
        // Identical to a valid data source apart from the missing host name.
        DataSource noHost = remote("south");
        noHost.setHostName(null);
        try {
            _api.createGlobalDataSource(noHost);
            fail("data source without host accepted");
        } catch (LocalizedException expected) {
        }
        try {
            // Associating an id that was never created is refused as well.
            _api.associateDataSource(_conn, new DataSourceId("unknown"));
            fail("unknown data source associated");
        } catch (LocalizedException expected) {
        }
        // Neither refused call left a data source behind.
        assertEquals(0, _api.getAllDataSources(_conn).length);
    }

    @Test
    public void theSystemIsConfiguredOnceWithItsEnterpriseDataSource() throws Exception
    {
        // A freshly loaded schema counts as not configured.
        assertFalse(_api.isDSConfigured(_conn));

        WmSystemDataSource system = new WmSystemDataSource();
        system.setName("enterprise");
        system.setHostName("pe-host");
        system.setWmpmAdminPort("8010");
        system.setFxDsPort("8020");
        // Records enterprise as the local data source and adds no remote one.
        _api.initializeSystem(_conn, system);

        assertTrue(_api.isDSConfigured(_conn));
        assertEquals("enterprise", _api.getLocalDataSourceId(_conn).getName());
        assertEquals(0, _api.getRemoteDataSourceIds(_conn).length);
        // A second call with the same system is refused once the system is configured.
        try {
            _api.initializeSystem(_conn, system);
            fail("system configured twice");
        } catch (LocalizedException expected) {
        }
    }
}
