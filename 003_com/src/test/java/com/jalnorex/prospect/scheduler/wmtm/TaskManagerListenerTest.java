/*
 * Starts the TaskManager through its servlet context listener over an in-memory H2 scheduler store
 * holding one queued report job. A proxied job session completes the job. StatusMonitorManagerBean
 * then has to show the task Active while it ran and the job and task Done afterwards. JNDI names
 * resolve through a static map read by a proxy InitialContext, which ReportJobTest also uses.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.impl.statusmonitor.StatusMonitorManagerBean;
import com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobStatus;
import com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;
import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobSession;
import com.jalnorex.prospect.scheduler.api.JobSessionLocalHome;
import com.jalnorex.prospect.scheduler.api.JobStatusSessionBean;

import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.Test;

/**
 * A report job queued in the shipped scheduler store runs through the TaskManager that the web
 * application's listener starts, and the status monitor service reads its status.
 */
public class TaskManagerListenerTest
{
    /**
     * Bindings served by every Context that Factory makes; tests put entries here before the code
     * under test looks them up, and as a static map they remain for later tests in the same JVM.
     */
    static final Map<String, Object> JNDI = new HashMap<String, Object>();

    public static class Factory implements InitialContextFactory
    {
        public Context getInitialContext(Hashtable env)
        {
            // lookup returns the map entry for its first argument, or null when absent; every
            // other Context method does nothing and returns null.
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
                    (p, m, a) -> m.getName().equals("lookup") ? JNDI.get(a[0]) : null);
        }
    }

    /**
     * Typed wrapper over Proxy.newProxyInstance, using the interface's own class loader.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }

    @Test
    public void aQueuedReportJobIsRunAndTheMonitorListsItDone() throws Exception
    {
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL("jdbc:h2:mem:taskmanager;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
        JNDI.put("DefaultDS", ds);
        JNDI.put("enterprise", ds);
        StatusMonitorManagerBean monitor = new StatusMonitorManagerBean();
        DataSourceId enterprise = new DataSourceId("enterprise");

        // a stand-in for the report job type's home: its session reports the job done
        CountDownLatch done = new CountDownLatch(1);
        // One-element array so the lambda below can hand out the task status it saw inside run.
        String[] taskWhileRunning = new String[1];
        // Any call on the home returns a JobSession proxy. On that proxy only run does work: it
        // reads the monitor's first task status while the job is still running, marks the job
        // completed through JobStatusSessionBean and releases the latch. Every call returns null.
        JNDI.put("ReportJobSessionLocalHome", proxy(JobSessionLocalHome.class, (h, hm, ha) -> proxy(JobSession.class,
                (p, m, a) -> {
                    if (m.getName().equals("run"))
                    {
                        taskWhileRunning[0] = monitor.getTaskStatus(enterprise, new TaskSearchCriteria())[0].getTaskStatus();
                        new JobStatusSessionBean().jobCompleted(((Job) a[0]).getJobId());
                        done.countDown();
                    }
                    return null;
                })));

        try (Connection c = ds.getConnection(); Statement s = c.createStatement())
        {
            for (String script : new String[] { "sql/scheduler-store.sql", "seed/scheduler.sql" })
                RunScript.execute(c, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
            // Seeds active job 7 of type 10 on schedule 3, its single task 70 in rg_tasklist, and
            // a queue entry for it; the monitor later reports type 10 as Report.
            s.execute("INSERT INTO active_job (job_id, job_type, schedule_id, group_name, owner, job_time)"
                    + " VALUES (7, 10, 3, 'Traffic', 'admin', CURRENT_TIMESTAMP)");
            s.execute("INSERT INTO rg_tasklist (id, jobid, reportspecid, reportname) VALUES (70, 7, 5, 'Traffic')");
            s.execute("INSERT INTO active_queue (job_type, schedule_id, job_id) VALUES (10, 3, 7)");
        }

        TaskManagerListener listener = new TaskManagerListener();
        // Starts the TaskManager; contextDestroyed in the finally stops it even when the wait
        // fails or times out.
        listener.contextInitialized(null);
        try
        {
            // Waits up to ten seconds for run to be called; a timeout returns false and fails the
            // test.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        finally
        {
            listener.contextDestroyed(null);
        }

        // Checked after the listener stopped, since run only stored the value.
        assertEquals("Active", taskWhileRunning[0]);
        JobStatus job = monitor.getJobStatus(enterprise, new JobSearchCriteria())[0];
        assertEquals("7", job.getJobId());
        assertEquals("Report", job.getJobType());
        assertEquals("Done", job.getJobStatus());
        // One task, matching the single rg_tasklist row of job 7.
        assertEquals(1, job.getNumberOfTasks());
        TaskStatus task = monitor.getTaskStatus(enterprise, new TaskSearchCriteria())[0];
        assertEquals("70", task.getTaskId());
        assertEquals("Done", task.getTaskStatus());
        assertArrayEquals(new String[] { "Report" }, monitor.getJobTypes(enterprise));
    }
}
