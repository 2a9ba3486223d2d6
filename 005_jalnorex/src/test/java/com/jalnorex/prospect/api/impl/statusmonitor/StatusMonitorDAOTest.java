/*
 * Builds a fresh in-memory H2 database in Oracle mode for each test, holding a job type table and
 * the two status views as plain tables, with one job row and one task row. Both status DAOs then
 * run their queries over it. One test checks that the job's scheduled and start times keep their
 * time of day. The other checks that an owner name containing a backslash still finds its task.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobStatus;
import com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;

import java.sql.Connection;
import java.sql.Statement;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The job and task status queries over the columns of the scheduler store's status views (007
 * sql/scheduler-store.sql) that they read: one job of user DOMAIN\admin, scheduled at 14:30 on
 * 3 January, with one task.
 */
public class StatusMonitorDAOTest
{
    /**
     * Opened in createStore and closed in dropStore; both DAO calls take it as their connection.
     */
    private Connection _conn;

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while connections open and
        // close, and MODE=Oracle makes H2 follow its Oracle compatibility rules.
        h2.setURL("jdbc:h2:mem:statusmonitor;MODE=Oracle;DB_CLOSE_DELAY=-1");
        _conn = h2.getConnection();
        try (Statement s = _conn.createStatement())
        {
            s.execute("CREATE TABLE job_type (id INT PRIMARY KEY, description VARCHAR(64))");
            s.execute("CREATE TABLE report_group_status_v (job_id INT, group_name VARCHAR(255), job_type INT,"
                + " owner VARCHAR(64), schedule_date_time TIMESTAMP, job_started TIMESTAMP, job_ended TIMESTAMP,"
                + " status_word VARCHAR(16), status_message VARCHAR(4000))");
            s.execute("CREATE TABLE report_status_v (task_id INT, job_id INT, report_type VARCHAR(64),"
                + " owner VARCHAR(64), job_scheduled_start TIMESTAMP, task_started TIMESTAMP,"
                + " task_ended TIMESTAMP, status_word VARCHAR(16), status_message VARCHAR(4000))");
            s.execute("INSERT INTO job_type VALUES (10, 'Report')");
            // In the Java literal the doubled backslash is one character, so the stored owner is
            // DOMAIN, one backslash, admin. job_ended and status_message stay NULL, as for a job
            // still running.
            s.execute("INSERT INTO report_group_status_v VALUES (7, 'Traffic', 10, 'DOMAIN\\admin',"
                + " TIMESTAMP '2026-01-03 14:30:00', TIMESTAMP '2026-01-03 14:30:05', NULL, 'Active', NULL)");
            // The task points at job 7 through job_id and leaves report_type NULL.
            s.execute("INSERT INTO report_status_v VALUES (70, 7, NULL, 'DOMAIN\\admin',"
                + " TIMESTAMP '2026-01-03 14:30:00', TIMESTAMP '2026-01-03 14:30:05', NULL, 'Active', NULL)");
        }
    }

    @After
    public void dropStore() throws Exception
    {
        // Needed because DB_CLOSE_DELAY=-1 would otherwise keep the tables, and the next
        // createStore would fail creating tables that already exist.
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    @Test
    public void jobTimesKeepTheirTimeOfDay() throws Exception
    {
        // Empty criteria, and the first result is taken, so the single seeded job must come back.
        JobStatus job = JobStatusDAO.findStatus(_conn, new JobSearchCriteria())[0];
        // getDateTime returns text, and only its first 19 characters (date and time to the second)
        // are compared, so any fraction or zone suffix is ignored. The stored 14:30:00 must read
        // back as 14:30:00, not as midnight.
        assertEquals("2026-01-03T14:30:00", job.getJobScheduledTime().getDateTime().substring(0, 19));
        assertEquals("2026-01-03T14:30:05", job.getJobStartTime().getDateTime().substring(0, 19));
    }

    @Test
    public void tasksAreFoundByAnOwnerWithABackslash() throws Exception
    {
        TaskSearchCriteria criteria = new TaskSearchCriteria();
        StringSetSearchCriteria owner = new StringSetSearchCriteria();
        // The match value holds one backslash, the same string that was stored, so the query must
        // pass it through unchanged to reach task 70.
        owner.setMatchValues(new String[] { "DOMAIN\\admin" });
        criteria.setOwnerNameCriteria(owner);
        TaskStatus[] tasks = TaskStatusDAO.findStatus(_conn, criteria);
        assertNotNull(tasks);
        // Task ids come back as strings, so the stored integer 70 is compared as "70".
        assertEquals("70", tasks[0].getTaskId());
    }
}
