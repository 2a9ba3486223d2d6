/*
 * Runs TaskManager.perform against an in-memory H2 database built from the shipped scheduler store
 * script, with JNDI replaced by a proxy context that resolves DefaultDS and the job homes from the
 * JNDI map. Each home hands out JobSession proxies that record "run N" or "cancel N" in the shared
 * CALLS list, and the sessions of FailingJobHome throw on run. Each test queues rows, calls
 * perform, waits on CALLS by polling rather than checking it right after perform, and then checks
 * the queue, task table and recorded calls.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobSession;
import com.jalnorex.prospect.scheduler.api.SchedulerLocalizedException;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * TaskManager over the shipped scheduler store in H2.
 */
public class TaskManagerTest
{
    /** What the job sessions were asked to do, e.g. "run 42". */
    static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    /** JNDI for the test: the data source under DefaultDS and the job homes. */
    static final Map<String, Object> JNDI = new HashMap<String, Object>();

    public static class Factory implements InitialContextFactory
    {
        public Context getInitialContext(Hashtable env)
        {
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] { Context.class }, (p, m, a) -> {
                        // Only lookup is answered, from the JNDI map by its first argument; a name
                        // not in the map raises NameNotFoundException, and every other Context
                        // method just returns null.
                        if (m.getName().equals("lookup"))
                        {
                            Object o = JNDI.get(a[0]);
                            if (o == null)
                                throw new NameNotFoundException(String.valueOf(a[0]));
                            return o;
                        }
                        return null;
                    });
        }
    }

    /** A job home whose sessions record their calls and may fail when run. */
    public static class Home
    {
        private final boolean _fails;

        Home(boolean fails)
        {
            _fails = fails;
        }

        public JobSession create()
        {
            return (JobSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] { JobSession.class }, (p, m, a) -> {
                        // The call is recorded before the failure is thrown, so a failing run
                        // still shows up in CALLS as "run N".
                        if (m.getName().equals("run") || m.getName().equals("cancel"))
                        {
                            CALLS.add(m.getName() + " " + ((Job) a[0]).getJobId());
                            if (_fails && m.getName().equals("run"))
                                throw new SchedulerLocalizedException(new RuntimeException("report failed"));
                        }
                        return null;
                    });
        }
    }

    private Connection _db;

    @BeforeClass
    public static void jndi()
    {
        // Set once for the class, so any InitialContext created by the code under test gets its
        // context from Factory.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
    }

    @Before
    public void setUp() throws Exception
    {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while no connection is open,
        // so connections taken from DefaultDS by TaskManager see the rows written through _db;
        // MODE=Oracle and NON_KEYWORDS=VALUE make H2 accept Oracle syntax and VALUE as a name.
        ds.setURL("jdbc:h2:mem:scheduler;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        JNDI.put("DefaultDS", ds);
        // The homes are put again before each test because adminMessageCancelsTheRunningJob
        // replaces ReportJobHome in the shared map.
        JNDI.put("ReportJobHome", new Home(false));
        JNDI.put("FailingJobHome", new Home(true));
        CALLS.clear();

        _db = ds.getConnection();
        try (Statement s = _db.createStatement())
        {
            // The database outlives each connection, so it is emptied before the store script
            // recreates the schema.
            s.execute("DROP ALL OBJECTS");
            RunScript.execute(_db, new InputStreamReader(
                    getClass().getClassLoader().getResourceAsStream("sql/scheduler-store.sql"), "UTF-8"));
            // Job type 10 maps to the recording home and type 20 to the failing one.
            s.execute("INSERT INTO job_type VALUES (10, 'report', 'ReportJobHome', 'rg_snapshot', NULL),"
                    + " (20, 'failing', 'FailingJobHome', 'rg_snapshot', NULL)");
        }
    }

    @After
    public void tearDown() throws Exception
    {
        _db.close();
    }

    /** Queues a message; a run message of a new job comes with the job and its one report. */
    private void queue(int jobType, int jobId, int messageCode) throws SQLException
    {
        try (Statement s = _db.createStatement())
        {
            // Only a run message (code 1) of a non-negative job id gets an active_job row and an
            // rg_tasklist row with id jobId + 100; job 42, for example, gets task list 142.
            if (messageCode == 1 && jobId >= 0)
            {
                s.execute("INSERT INTO active_job (job_id, job_type, schedule_id) VALUES (" + jobId + ", "
                        + jobType + ", 1)");
                s.execute("INSERT INTO rg_tasklist (id, jobid) VALUES (" + (jobId + 100) + ", " + jobId + ")");
            }
            s.execute("INSERT INTO active_queue (job_type, schedule_id, job_id, message_code)"
                    + " VALUES (" + jobType + ", 1, " + jobId + ", " + messageCode + ")");
        }
    }

    private List<Integer> rows(String sql) throws SQLException
    {
        List<Integer> result = new ArrayList<Integer>();
        try (Statement s = _db.createStatement(); ResultSet rs = s.executeQuery(sql))
        {
            while (rs.next())
                result.add(rs.getInt(1));
        }
        return result;
    }

    private void awaitCalls(int count) throws InterruptedException
    {
        // Waits at most 100 times 50 ms, about 5 s, and returns without failing when the count is
        // never reached, leaving the assertions to report it.
        for (int i = 0; i < 100 && CALLS.size() < count; i++)
            Thread.sleep(50);
        // let the handler thread mark itself finished
        Thread.sleep(100);
    }

    @Test
    public void everyDueJobIsSnapshottedAndRunInOneRound() throws Exception
    {
        queue(10, 42, 1);
        queue(20, 43, 1);
        queue(10, 44, 1);

        // With 0 remaining repetitions the three queued jobs, of both types, are expected to be
        // taken off the queue, put in active_task and run in one round.
        new TaskManager().perform(new Date(), 0);
        awaitCalls(3);

        assertEquals(List.of(42, 43, 44), rows("SELECT job_id FROM active_task ORDER BY job_id"));
        assertEquals(List.of(), rows("SELECT job_id FROM active_queue"));
        assertTrue(CALLS.containsAll(List.of("run 42", "run 43", "run 44")));
    }

    @Test
    public void negativeJobIdIsOnlyTakenOffTheQueue() throws Exception
    {
        queue(10, -1, 1);

        new TaskManager().perform(new Date(), 0);
        // A fixed pause, since no session call is expected to wait for.
        Thread.sleep(200);

        assertEquals(List.of(), rows("SELECT job_id FROM active_queue"));
        assertEquals(List.of(), rows("SELECT job_id FROM active_task"));
        assertEquals(List.of(), CALLS);
    }

    @Test
    public void adminMessageCancelsTheRunningJob() throws Exception
    {
        // One manager serves both rounds, so the second round can reach the job the first one
        // started.
        TaskManager manager = new TaskManager();
        JNDI.put("ReportJobHome", new Home(false)
        {
            public JobSession create()
            {
                JobSession session = super.create();
                return (JobSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] { JobSession.class }, (p, m, a) -> {
                            // The recorded run then blocks until "cancel 42" appears, so job 42 is
                            // still running when its admin message is queued.
                            Object r = m.invoke(session, a);
                            // a long running report
                            if (m.getName().equals("run"))
                                while (!CALLS.contains("cancel 42"))
                                    Thread.sleep(20);
                            return r;
                        });
            }
        });
        queue(10, 42, 1);
        manager.perform(new Date(), 0);
        awaitCalls(1);

        // message codes above 1 are admin messages: cancel, not start
        queue(10, 42, 2);
        manager.perform(new Date(), 0);
        awaitCalls(2);

        // Exactly these two calls, in this order: a run, then a cancel, and no second run of job
        // 42.
        assertEquals(List.of("run 42", "cancel 42"), CALLS);
    }

    @Test
    public void failedJobIsDroppedAndCannotBeCancelled() throws Exception
    {
        TaskManager manager = new TaskManager();
        queue(20, 43, 1);
        manager.perform(new Date(), 0);
        awaitCalls(1);

        // the failed run finished its handler, so the next round drops it
        queue(20, 43, 2);
        manager.perform(new Date(), 0);
        awaitCalls(2);

        // The run of job 43 threw, so its cancel message is expected never to reach a session.
        assertEquals(List.of("run 43"), CALLS);
    }
}
