/*
 * Performs the scheduler's database work for TaskManager: reading the next job from the active
 * queue, running per-job snapshot procedures, cleaning task tables and recording job status.
 * connect prepares a reusable call to the active-queue procedure and creates a StatusQueueDAO on
 * the inherited connection, and disconnect releases both before the superclass drops the
 * connection. getJob reconnects on demand, loads the job types once, and asks the queue procedure
 * for a job of each type in turn. Status updates are forwarded to the StatusQueueDAO.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobType;
import com.jalnorex.prospect.scheduler.api.LocalDAO;
import com.jalnorex.prospect.scheduler.api.StatusQueueDAO;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

final class TaskManagerDAO extends LocalDAO
{

    /**
     * Prepared once per connection by connect and reused for every job type queried in getJob.
     */
    private CallableStatement _activeQueueStatement = null;

    private Iterator _jobTypeIterator = null;

    /**
     * Job types read from sched_job_types_vw; getJob fills the list lazily, and it survives
     * reconnects because disconnect does not clear it.
     */
    private List _jobTypes = new ArrayList();

    private StatusQueueDAO _statusQueueDAO = null;

    private static final Logger _logger =
            LogHelper.getLogger(TaskManagerDAO.class);

    public TaskManagerDAO()
    {
        super();
    }

    /**
     * If the superclass does not connect, nothing is prepared; if preparing fails, disconnect
     * releases whatever was already set up.
     */
    public void connect()
    {
        super.connect();

        if (!connected())
        {
            return;
        }

        String sql = "";

        try
        {
            sql = "{ call active.read_active_queue(?, ?, ?, ?, ?, ?, ?) }";
            _activeQueueStatement = getConnection().prepareCall(sql);

            // sql also labels the error message below, naming the step that failed.
            sql = "creating Status Queue DAO";
            _statusQueueDAO = new StatusQueueDAO(getConnection());
        }
        catch (SQLException se)
        {
            _logger.error(
                    new StringBuffer().append("Error preparing SQL: ").append(
                            sql).append(": ").append(se.getMessage())
                            .toString(), se);

            disconnect();
        }
    }

    public Job getJob()
    {
        Job result = null;

        if (!connected())
        {
            connect();
        }

        if (!connected())
        {
            _logger.warn("No connection yet");
            return result;
        }

        // Loaded only while the list is empty, so if the view returns no rows it is queried again
        // on every call.
        if (_jobTypes.size() == 0)
        {
            readSchedLicense();
            _jobTypeIterator = _jobTypes.iterator();
        }

        // Read through the job types, and ask for a job for each one.
        ResultSet rs = null;
        try
        {
            // Break out when we get a job.
            Iterator jobTypeIterator = _jobTypes.iterator();
            // Job types are tried in the order the view returned them, and the first with a
            // waiting message wins: with types A then B both queued, A's job is returned and B's
            // waits for the next call.
            while ((result == null) && (jobTypeIterator.hasNext()))
            {
                JobType jobType = (JobType) jobTypeIterator.next();
                // Set up the procedure parameters
                _activeQueueStatement.setInt(1, jobType.getJobTypeId());
                _activeQueueStatement.registerOutParameter(2, Types.INTEGER);
                _activeQueueStatement.registerOutParameter(3, Types.INTEGER);
                _activeQueueStatement.registerOutParameter(4, Types.INTEGER);
                _activeQueueStatement.registerOutParameter(5, Types.INTEGER);
                _activeQueueStatement.registerOutParameter(6, Types.INTEGER);
                _activeQueueStatement.registerOutParameter(7, Types.INTEGER);

                // Get the results.
                _activeQueueStatement.execute();
                int messageRead = _activeQueueStatement.getInt(2);
                int scheduleId = _activeQueueStatement.getInt(3);
                int jobId = _activeQueueStatement.getInt(4);
                int taskId = _activeQueueStatement.getInt(5);
                int messageCode = _activeQueueStatement.getInt(6);

                // A positive messageRead means a message was taken for this type; otherwise the
                // next type is tried. The Job receives false as its last constructor argument.
                if (messageRead > 0)
                {
                    result =
                            new Job(jobType, scheduleId, jobId, taskId,
                                    messageCode, false);
                    _logger.info(
                            new StringBuffer().append("Job with jobid ").append(
                                    jobId).append(
                                    " has been successfully read from active queue")
                                    .toString());
                }
            }
        }
        catch (Exception ex)
        {
            _logger.error(new StringBuffer().append(
                    "Exception reading active queue: ").append(ex.getMessage())
                    .toString());
            // Any failure drops the connection so the next call reconnects, and null is returned
            // as for an empty queue, which ends TaskManager's drain loop for that tick.
            disconnect();
            return result;
        }
        finally
        {
            WmSqlUtil.closeResultSet(rs);
        }
        return result;
    }

    /**
     * This class's own statement and StatusQueueDAO are closed first, while the superclass still
     * holds the connection they were created on.
     */
    protected void disconnect()
    {
        WmSqlUtil.closeStatement(_activeQueueStatement);
        _activeQueueStatement = null;

        if (_statusQueueDAO != null)
        {
            _statusQueueDAO.close();
            _statusQueueDAO = null;
        }

        super.disconnect();
    }

    /**
     * Appends one JobType per view row; rows read before an error stay in the list, and since the
     * list is then non-empty getJob does not reload it.
     */
    private void readSchedLicense()
    {
        if (_logger.isDebugEnabled())
        {
            _logger.debug("Reading job_types from sched_job_types_vw");
        }

        // Load the job types available to the scheduler.
        Statement s = null;
        ResultSet rs = null;
        try
        {
            s = getConnection().createStatement();
            String sql = "SELECT job_type, name, jndi, snapshot, postproc" +
                    " FROM sched_job_types_vw";
            rs = s.executeQuery(sql);
            while (rs.next())
            {
                int jobTypeId = rs.getInt(1);
                String name = rs.getString(2);
                String jndi = rs.getString(3);
                String snapshot = rs.getString(4);
                String postProc = rs.getString(5);
                _jobTypes.add(
                        new JobType(jobTypeId, name, jndi, snapshot, postProc));
            }
        }
        catch (SQLException e)
        {
            _logger.error(
                    new StringBuffer().append(
                            "Error while reading job types from sched_job_types_vw")
                            .append(e).toString());
        }
        finally
        {
            WmSqlUtil.close(s);
            WmSqlUtil.close(rs);
        }
    }

    /**
     * Calls the clean_tm_tables procedure on the current connection; an SQL error is logged, not
     * thrown.
     */
    public void cleanTaskTables()
    {
        CallableStatement s = null;
        try
        {
            String sql = "{ call clean_tm_tables }";
            s = getConnection().prepareCall(sql);
            s.execute();
            _logger.info("Cleaned tables associated with TaskManager");
        }
        catch (SQLException e)
        {
            _logger.error(
                    new StringBuffer().append(
                            "Error while cleaning tables associated with TaskManager")
                            .append(e.getMessage()).toString());
        }
        finally
        {
            WmSqlUtil.close(s);
        }
    }

    /**
     * Requires a successful connect, since _statusQueueDAO is set there and set back to null by
     * disconnect.
     */
    public void setFailed(int jobId, String messageText)
            throws LocalizedException
    {
        _statusQueueDAO.setFailed(jobId, messageText);
    }

    public void setDone(int jobId) throws LocalizedException
    {
        _statusQueueDAO.setDone(jobId);
    }

    public void updateJobStatus(int jobId, String messageText)
            throws LocalizedException
    {
        _statusQueueDAO.updateJobStatus(jobId, messageText);
    }

    /**
     * Calls the job type's snapshot procedure with the job id as its only argument: snapshot x.y
     * and job 42 give { call x.y(?) } with 42 bound. A null or empty snapshot skips the call. SQL
     * errors are logged, not thrown, so processJob still commits and goes on to start or cancel
     * the job.
     */
    public void doSnapshot(Job j)
    {
        String snapshot = j.getJobType().getSnapshot();
        if (snapshot != null && snapshot.length() > 0)
        {
            CallableStatement c = null;
            try
            {
                String sql = new StringBuffer().append("{ call ").append(
                        snapshot).append("(?) }").toString();
                c = getConnection().prepareCall(sql);
                c.setInt(1, j.getJobId());
                c.execute();
                _logger.info(
                        new StringBuffer().append(
                                "Successfully executed the snapshot for the job: ")
                                .append(j.getJobId()).toString());
            }
            catch (SQLException e)
            {
                _logger.error(
                        new StringBuffer().append(
                                "Error during snapshot for job: ").append(
                                j.getJobId())
                                .toString());
            }
            finally
            {
                WmSqlUtil.close(c);
            }
        }
    }
}
