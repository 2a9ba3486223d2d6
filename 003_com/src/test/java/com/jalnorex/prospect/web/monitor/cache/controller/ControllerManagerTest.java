/*
 * Starts a ControllerManager against an empty in-memory H2 database reached through JNDI and
 * checks that destroy ends every thread started after a snapshot. A context factory, named by
 * system property, answers a DefaultDS lookup with the static data source. A new data source is
 * set before each test.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;

/**
 * The monitor cache's controllers, started as at the first login (over an empty database) and
 * destroyed.
 */
public class ControllerManagerTest {

    /**
     * Static because JNDI creates Factory itself from its class name, so the data source can only
     * reach it through shared state.
     */
    static JdbcDataSource ds;

    /** Names an empty database DefaultDS. */
    public static class Factory implements InitialContextFactory {
        public Context getInitialContext(Hashtable env) {
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
                (p, m, a) -> m.getName().equals("lookup") && "DefaultDS".equals(a[0]) ? ds : null);
        }
    }

    @Before
    public void emptyDatabase() {
        ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so every
        // lookup of DefaultDS sees the same database.
        ds.setURL("jdbc:h2:mem:controllermanager;MODE=Oracle;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
    }

    @Test
    public void destroyEndsTheThreadsTheManagerStarted() throws Exception {
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        ControllerManager manager = new ControllerManager();
        manager.destroy();
        assertAllEnded(before);
    }

    @Test
    public void destroyCancelsTheRefreshTimers() throws Exception {
        ControllerManager manager = new ControllerManager();
        // The snapshot is taken after the manager is built, so here only the threads started by
        // the task scheduler are checked.
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        ScheduledTask.getInstance().startTaskScheduler();
        manager.destroy();
        assertAllEnded(before);
    }

    private static void assertAllEnded(Set<Thread> before) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t)) {
                // Waits up to five seconds for each new thread to finish before asserting that it
                // has ended.
                t.join(5000);
                assertFalse(t.getName() + " still runs", t.isAlive());
            }
        }
    }
}
