/*
 * Runs the UDC editor bean against an in-memory H2 database in Oracle mode, bound as "DefaultDS"
 * through a map-backed JNDI context. Before each test the three schema scripts load and a data
 * source "remote" is seeded whose JDBC URL points back at this same database, with one Cell
 * entity, one KPI field and one KPI cache row named Drops; only then is the cache service listener
 * started. After each test the listener is stopped and every object dropped, so each test starts
 * from an empty database.
 */
package com.valvalia.kpi.mapping.mbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.bean.WmUDCEditorBeanImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.security.Principal;
import java.sql.Connection;
import java.sql.Statement;

import javax.ejb.SessionContext;
import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The UDC editor bean validating UDCs through the KPI cache service, registered as at the host's
 * start, against the KPI dictionary of the remote data source (the same H2 database).
 */
public class KPICacheServiceTest
{
    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the bound
     * data source, this test's connection and the "remote" URL all reach the same data.
     */
    private static final String URL = "jdbc:h2:mem:kpicache;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

    private final KPICacheServiceListener _start = new KPICacheServiceListener();
    private final WmUDCEditorBeanImpl _bean = new WmUDCEditorBeanImpl();
    private Connection _conn;

    @Before
    public void start() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        h2.setURL(URL);
        // Any InitialContext created from here on resolves names from the static BINDINGS map,
        // which outlives each test; put replaces the earlier binding.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        for (String script : new String[] { "sql/availability-store.sql", "sql/enterprise-store.sql", "sql/kpi-dictionary.sql" }) {
            RunScript.execute(_conn, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
        }
        Statement s = _conn.createStatement();
        // The stored URL is the test's own, so validating against "remote" reads the dictionary
        // seeded here.
        s.execute("INSERT INTO pe_datasource (datasource_id, datasource_name, jdbc_url, configured) VALUES (2, 'remote', '"
                  + URL + "', 'Y')");
        s.execute("INSERT INTO wmn_entity (entity_id, entity_name) VALUES (1, 'Cell')");
        s.execute("INSERT INTO wmd_field_def (field_id, entity_id, field_type, field_aggregator) VALUES (10, 1, 'K', 'sum')");
        s.execute("INSERT INTO wmd_kpi_cache VALUES (1, 10, 'Drops', 'Drops', 0, '2')");
        s.close();
        _start.contextInitialized(null);
        // The proxy answers getCallerPrincipal with a principal named "admin" and every other call
        // with Boolean.TRUE, so isCallerInRole, for one, returns true.
        _bean.setSessionContext((SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { SessionContext.class },
            (p, m, a) -> m.getName().equals("getCallerPrincipal") ? (Principal) () -> "admin" : Boolean.TRUE));
    }

    @After
    public void stop() throws Exception
    {
        _start.contextDestroyed(null);
        // Without this, the database kept alive by DB_CLOSE_DELAY would still hold the tables and
        // rows when the next test reruns the scripts and inserts.
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void aValidUdcComesBackTranslatedWithItsReferencesMarked() throws Exception
    {
        // The {*Drops} reference comes back written as {^Drops}, and the operator gains a space on
        // each side.
        assertEquals("{^Drops} + {^Drops}", _bean.validateUDC(new WmDataSourcePk("remote"), "Cell", "{*Drops}+{^Drops}"));
    }

    @Test
    public void aUdcNamingAnUnknownKpiRaisesTheDictionarysError() throws Exception
    {
        try {
            _bean.validateUDC(new WmDataSourcePk("remote"), "Cell", "{^Lost} / 2");
            fail("validated a UDC naming an unknown KPI");
        } catch (WmFieldNotFoundException e) {
            assertEquals("dictionary.field.notfound", e.getKey());
        }
    }
}
