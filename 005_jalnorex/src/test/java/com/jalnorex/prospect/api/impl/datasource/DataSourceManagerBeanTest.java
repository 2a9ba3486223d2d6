/*
 * Checks that DataSourceManagerBean opens its connections through DefaultDS and closes every one
 * it opens. createStore wraps H2 in a proxy DataSource that records each Connection it returns. It
 * loads the schema on the test's own connection and then clears the record, so only the bean's
 * connections are counted. The test creates, associates and reads back a data source through the
 * bean, then asserts that at least four connections were recorded and that all of them are closed.
 */
package com.jalnorex.prospect.api.impl.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The DataSourceManager session bean over the shipped enterprise schema in H2, served as DefaultDS
 * through JNDI: each call reaches the data source API on a connection of its own, closed after.
 */
public class DataSourceManagerBeanTest
{
    /**
     * Connections the proxy has handed out since createStore cleared it. The test's own _conn is
     * not among them.
     */
    private final List<Connection> _opened = new ArrayList<Connection>();

    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:sessionbean;MODE=Oracle;DB_CLOSE_DELAY=-1");
        // Serves H2's connections and keeps each one handed out, to see that it is closed again.
        javax.sql.DataSource dataSource = (javax.sql.DataSource)Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] { javax.sql.DataSource.class }, (proxy, method, args) -> {
                // Every DataSource method is passed to H2, getConnection with or without
                // credentials included. Only Connection results are recorded.
                Object result = method.invoke(h2, args);
                if (result instanceof Connection) {
                    _opened.add((Connection)result);
                }
                return result;
            });
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", dataSource);
        _conn = dataSource.getConnection();
        RunScript.execute(_conn, new InputStreamReader(
            getClass().getClassLoader().getResourceAsStream("sql/enterprise-store.sql"), "UTF-8"));
        // Drops _conn from the record: it stays open until dropStore and would otherwise fail the
        // closed check.
        _opened.clear();
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void theBeanHandsEachCallToTheApiAndClosesItsConnection() throws Exception
    {
        DataSourceManagerBean bean = new DataSourceManagerBean();
        // ejbCreate is called before the first business call, as the container would call it.
        bean.ejbCreate();

        DataSource north = new DataSource();
        north.setId(new DataSourceId("north"));
        north.setHostName("pm-north");
        north.setWmPmAdminPort("8010");
        north.setFxDsPort("8020");
        north.setJdbcUrl("jdbc:h2:mem:north");
        north.setDbUser("pm");
        north.setDbPassword("pm");
        north.setMaxTrafficAgentFetchHours(12);
        north.setRemoteServer(true);
        north.setActive(true);
        bean.createGlobalDataSource(north);
        bean.associateDataSource(new DataSourceId("north"));

        assertEquals("north", bean.getAssociatedDataSourceIds()[0].getName());
        assertEquals("pm-north", bean.getGlobalDataSource(new DataSourceId("north")).getHostName());

        // Four bean calls, each expected to open at least one connection. Using >= allows a call
        // to open more.
        assertTrue(_opened.size() >= 4);
        for (Connection connection : _opened) {
            assertTrue(connection.isClosed());
        }
    }
}
