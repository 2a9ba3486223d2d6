/*
 * Writes job status rows through one prepared call to status.update_status_queue and runs a job
 * type's end-of-task stored procedure. The constructor prepares that call on the given connection,
 * which the owner must keep open until close releases the statement. updateStatus and
 * updateStatusMessage bind the same six parameters and differ only in whether a status code or
 * NULL is sent. setDone, setFailed and updateJobStatus wrap them with task and process ids of -1.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class StatusQueueDAO {
	// Status codes
	public static final int SC_Scheduled = 0;
	public static final int SC_Pending = 1; // schedule about to be activated
	public static final int SC_Active = 2; // activated (i.e. in the active_job
	// table)
	public static final int SC_Waiting = 3; // rg - waiting for jobs to complete
	/**
	 * setDone and setFailed write these two codes, and SchedulerEmail accepts only these two.
	 */
	public static final int SC_Done = 4;
	public static final int SC_Failed = 5;
	public static final int SC_Deleted = 6;

	public static final int TM_Accepted = 1000;
	public static final int TM_Internal = 1001;
	public static final int TM_Message = 1002;
	public static final int TM_LoopBack = 1003;

	public static final int RG_ReadingConfig = 2000;
	public static final int RG_AnalyzingBusyHour = 2001;
	public static final int RG_LoadingData = 2002;
	public static final int RG_CollatingReport = 2003;

	public static final String _WARNING = "W";
	public static final String _INFO = "I";
	public static final String _ERROR = "E";
	public static final String _FATAL = "F";

	/**
	 * Shared by every update call, so all six parameters are rebound on each use.
	 */
	private CallableStatement _updateStatus = null;
	/**
	 * Produces the timestamp string bound as parameter 3, in year-month-day then
	 * hours:minutes:seconds order on a 24-hour clock.
	 */
	private final SimpleDateFormat _javaTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private Connection _connection;

	private static final Logger _logger = LogHelper.getLogger(StatusQueueDAO.class);


	private static final  String emailSql = "select pm_user.name, rg_schedule.name from rg_schedule_email INNER JOIN pm_user ON pm_user.id=rg_schedule_email.userid INNER JOIN rg_schedule ON rg_schedule.rg_schedule_id = rg_schedule_email.sched_fk where sched_fk = (SELECT sched_fk FROM active_job WHERE job_id = ? and job_type = 10)";

	public StatusQueueDAO(Connection connection) {
		_connection = connection;
		setup();
	}

	public void setup() {
		try {
			// CallableStatement for updating the job's status information
			String sql = "{ call status.update_status_queue(?, ?, ?, ?, ?, ?) }";
			// A preparation failure is only logged, leaving _updateStatus null.
			_updateStatus = _connection.prepareCall(sql);
		} catch (SQLException e) {
			_logger.error("Error binding to status.update_status_queue: " + e.getMessage());
		}
	}

	public void close() {
		WmSqlUtil.close(_updateStatus);
	}

	public void updateStatusMessage(int jobId, int taskId, int pid, String messageText) throws LocalizedException {
		try {
			Date now = new Date();
			String tstamp = _javaTime.format(now);

			_updateStatus.setInt(1, jobId);
			// A negative task id, such as the -1 passed by updateJobStatus, is sent as SQL NULL
			// rather than as a number.
			if (taskId >= 0) {
				_updateStatus.setInt(2, taskId);
			} else {
				_updateStatus.setNull(2, java.sql.Types.INTEGER);
			}
			_updateStatus.setString(3, tstamp);
			// pid is bound as given, so the -1 from the wrappers is sent as -1, not NULL.
			_updateStatus.setInt(4, pid);
			// Parameter 5, the status code, is sent as NULL here, whereas updateStatus binds a
			// real code.
			_updateStatus.setNull(5, java.sql.Types.INTEGER);
			_updateStatus.setString(6, messageText);
			_updateStatus.execute();
		} catch (SQLException e) {
			throw new LocalizedSQLException(e);
		}
	}

	public void updateStatus(int jobId, int taskId, int pid, int statusCode, String messageText) throws LocalizedException {
		try {
			Date now = new Date();
			String tstamp = _javaTime.format(now);

			_updateStatus.setInt(1, jobId);
			
			
			if (taskId >= 0) {
				_updateStatus.setInt(2, taskId);
			} else {
				_updateStatus.setNull(2, java.sql.Types.INTEGER);
			}
			_updateStatus.setString(3, tstamp);
			_updateStatus.setInt(4, pid);
			_updateStatus.setInt(5, statusCode);
			_updateStatus.setString(6, messageText);
			
			
			_updateStatus.execute();
			_logger.info("Status for the job:" + jobId + " has been updated.");
			
		} catch (SQLException e) {
			throw new LocalizedSQLException(e);
		}

	}

	public void setFailed(int jobId, String messageText) throws LocalizedException {
		// The mail step does nothing, so this call only records SC_Failed with a NULL task id and
		// pid -1.
		sendMailUpdate(jobId, SC_Failed);
		updateStatus(jobId, -1, -1, SC_Failed, messageText);
	}

	public void setDone(int jobId) throws LocalizedException {
		sendMailUpdate(jobId, SC_Done);
		updateStatus(jobId, -1, -1, SC_Done, "Done");
	}

	public void updateJobStatus(int jobId, String messageText) throws LocalizedException {
		updateStatusMessage(jobId, -1, -1, messageText);
	}

	public void runTaskEndAction(Job job, int status) {
		String proc = job.getJobType().getPostProc();
		if (proc == null || proc.length() <= 0) {
			return;
		}

		CallableStatement statement = null;
		String sql = "";
		try {
			// For example, a post procedure pkg.end_task becomes { call pkg.end_task(?, ?) },
			// bound with the job id and the status.
			sql = new StringBuffer().append("{ call ").append(proc).append("(?, ?) }").toString();
			statement = _connection.prepareCall(sql);

			statement.setInt(1, job.getJobId());
			statement.setInt(2, status);

			statement.execute();
			
			_logger.info("Execute the post procedure for the job: "+ job.getJobId());
		} catch (SQLException e) {
			// SQL errors are logged, not thrown, so a failing end action does not interrupt status
			// reporting; the finally block closes the statement either way.
			_logger.error(new StringBuffer().append("Error calling task-end-action: ").append(sql).append(",  (").append(job.getJobId()).append(
					", ").append(status).append(")").toString());
		} finally {
			WmSqlUtil.close(statement);
		}
	}

	private void sendMailUpdate(int jobId, int status) {
		// Does nothing; no mail is sent on status changes.
	}
}
