package com.jalnorex.prospect.scheduler.wmtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobSession;
import com.jalnorex.prospect.scheduler.api.SchedulerLocalizedException;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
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
import org.h2.tools.SimpleResultSet;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * TaskManager over H2: the job types and the active queue are plain tables,
 * and the procedures TaskManagerDAO calls are H2 aliases over them.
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

    // ---- the procedures, as H2 aliases

    public static ResultSet readActiveQueue(Connection c, int jobType, Integer o2, Integer o3,
            Integer o4, Integer o5, Integer o6, Integer o7) throws SQLException
    {
        SimpleResultSet result = new SimpleResultSet();
        for (int i = 1; i <= 7; i++)
            result.addColumn("P" + i, Types.INTEGER, 10, 0);
        if (c.getMetaData().getURL().startsWith("jdbc:columnlist:"))
            return result;
        try (Statement s = c.createStatement();
                ResultSet rs = s.executeQuery("SELECT job_id, schedule_id, task_id, message_code"
                        + " FROM active_queue WHERE job_type = " + jobType + " ORDER BY seq LIMIT 1"))
        {
            if (!rs.next())
            {
                result.addRow(jobType, 0, 0, 0, 0, 0, 0);
                return result;
            }
            int jobId = rs.getInt(1);
            result.addRow(jobType, 1, rs.getInt(2), jobId, rs.getInt(3), rs.getInt(4), 0);
            s.execute("DELETE FROM active_queue WHERE job_id = " + jobId + " AND job_type = " + jobType);
        }
        return result;
    }

    public static void snapshot(Connection c, int jobId) throws SQLException
    {
        try (Statement s = c.createStatement())
        {
            s.execute("INSERT INTO snapshots VALUES (" + jobId + ")");
        }
    }

    // ----

    private Connection _db;

    @BeforeClass
    public static void jndi()
    {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
    }

    @Before
    public void setUp() throws Exception
    {
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL("jdbc:h2:mem:scheduler;DB_CLOSE_DELAY=-1");
        JNDI.put("DefaultDS", ds);
        JNDI.put("ReportJobHome", new Home(false));
        JNDI.put("FailingJobHome", new Home(true));
        CALLS.clear();

        _db = ds.getConnection();
        try (Statement s = _db.createStatement())
        {
            s.execute("DROP ALL OBJECTS");
            s.execute("CREATE TABLE sched_job_types_vw (job_type INT, name VARCHAR(30), jndi VARCHAR(30),"
                    + " snapshot VARCHAR(30), postproc VARCHAR(30))");
            s.execute("INSERT INTO sched_job_types_vw VALUES (10, 'report', 'ReportJobHome', 'snap', NULL),"
                    + " (20, 'failing', 'FailingJobHome', 'snap', NULL)");
            s.execute("CREATE TABLE active_queue (seq INT AUTO_INCREMENT, job_type INT, schedule_id INT,"
                    + " job_id INT, task_id INT, message_code INT)");
            s.execute("CREATE TABLE snapshots (job_id INT)");
            s.execute("CREATE SCHEMA active");
            s.execute("CREATE ALIAS active.read_active_queue FOR \"" + getClass().getName() + ".readActiveQueue\"");
            s.execute("CREATE ALIAS snap FOR \"" + getClass().getName() + ".snapshot\"");
        }
    }

    @After
    public void tearDown() throws Exception
    {
        _db.close();
    }

    private void queue(int jobType, int jobId, int messageCode) throws SQLException
    {
        try (Statement s = _db.createStatement())
        {
            s.execute("INSERT INTO active_queue (job_type, schedule_id, job_id, task_id, message_code)"
                    + " VALUES (" + jobType + ", 1, " + jobId + ", 0, " + messageCode + ")");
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

        new TaskManager().perform(new Date(), 0);
        awaitCalls(3);

        assertEquals(List.of(42, 43, 44), rows("SELECT job_id FROM snapshots ORDER BY job_id"));
        assertEquals(List.of(), rows("SELECT job_id FROM active_queue"));
        assertTrue(CALLS.containsAll(List.of("run 42", "run 43", "run 44")));
    }

    @Test
    public void negativeJobIdIsOnlyTakenOffTheQueue() throws Exception
    {
        queue(10, -1, 1);

        new TaskManager().perform(new Date(), 0);
        Thread.sleep(200);

        assertEquals(List.of(), rows("SELECT job_id FROM active_queue"));
        assertEquals(List.of(), rows("SELECT job_id FROM snapshots"));
        assertEquals(List.of(), CALLS);
    }

    @Test
    public void adminMessageCancelsTheRunningJob() throws Exception
    {
        TaskManager manager = new TaskManager();
        JNDI.put("ReportJobHome", new Home(false)
        {
            public JobSession create()
            {
                JobSession session = super.create();
                return (JobSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] { JobSession.class }, (p, m, a) -> {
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

        assertEquals(List.of("run 43"), CALLS);
    }
}
