/*
 * Loads the enterprise schema and the data source seed into an in-memory H2 database bound as
 * DefaultDS. It checks that the metadata bean then reports this server as the enterprise server.
 * The answer rests on the seeded data source rows, so the test fails if the seed stops registering
 * that data source.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static org.junit.Assert.assertTrue;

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
 * The WmMetaData session bean over the shipped enterprise schema and seed in H2, served as DefaultDS.
 */
public class WmMetaDataBeanTest
{
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL("jdbc:h2:mem:metadata;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        // The bean is given no connection, so this binding is its only way to reach the database.
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        for (String script : new String[] { "sql/enterprise-store.sql", "seed/datasources.sql" }) {
            RunScript.execute(_conn, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
        }
    }

    @After
    public void dropStore() throws Exception
    {
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void theServerIsTheEnterpriseServerOnceItsDataSourceIsRegistered() throws Exception
    {
        // The bean is constructed without ejbCreate here, so isEnterpriseServer must work on a
        // bare instance.
        assertTrue(new WmMetaDataBean().isEnterpriseServer());
    }
}
