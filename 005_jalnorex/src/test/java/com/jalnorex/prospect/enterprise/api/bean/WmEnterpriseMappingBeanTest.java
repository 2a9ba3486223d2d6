/*
 * Runs the availability and enterprise schema scripts and two seed scripts into an in-memory H2
 * database bound as DefaultDS. It then checks that the mapping bean lists the enterprise entities
 * with their parent names. The expected two entities come from the seed scripts: SYSTEM with no
 * parent, then CELL under SYSTEM.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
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
 * The WmEnterpriseMapping session bean over the shipped enterprise and availability schema and seed in H2,
 * served as DefaultDS.
 */
public class WmEnterpriseMappingBeanTest
{
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // NON_KEYWORDS=VALUE lets the scripts use VALUE as a plain identifier, which H2 otherwise
        // treats as a keyword.
        h2.setURL("jdbc:h2:mem:mapping;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        // The order matters: both schemas must exist before the seed scripts insert into their
        // tables.
        for (String script : new String[] { "sql/availability-store.sql", "sql/enterprise-store.sql",
                                              "seed/datasources.sql", "seed/entity-availability.sql" }) {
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
    public void theEnterpriseEntitiesComeWithTheirParents() throws Exception
    {
        WmEnterpriseEntity[] entities = new WmEnterpriseMappingBean().getEnterpriseEntities();

        // The order of the array is asserted too, with the parent entity first.
        assertEquals(2, entities.length);
        assertEquals("SYSTEM", entities[0].getEntityName());
        assertEquals(null, entities[0].getParentEntityName());
        assertEquals("CELL", entities[1].getEntityName());
        assertEquals("SYSTEM", entities[1].getParentEntityName());
    }
}
