/*
 * Checks that ProspectProperties takes one connection from the DefaultDS pool when it is built and
 * returns that connection on close.
 */
package com.jalnorex.prospect.enterprise.common;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import javax.naming.Context;

import org.h2.jdbcx.JdbcConnectionPool;
import org.junit.Test;

/**
 * The properties store over the default data source, an H2 connection pool served through JNDI.
 */
public class ProspectPropertiesTest {

    @Test
    public void closeHandsTheConnectionThatTheStoreOpenedBackToThePool() throws Exception {
        JdbcConnectionPool pool = JdbcConnectionPool.create("jdbc:h2:mem:prospectproperties;MODE=Oracle", "sa", "");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", pool);
        try {
            ProspectProperties properties = new ProspectProperties();
            // Building the store alone takes one connection from the pool.
            assertEquals(1, pool.getActiveConnections());

            properties.close();
            assertEquals(0, pool.getActiveConnections());
        } finally {
            // BINDINGS is static, so DefaultDS is unbound and the pool disposed even when an
            // assertion fails.
            MapInitialContextFactory.BINDINGS.remove("DefaultDS");
            pool.dispose();
        }
    }
}
