/*
 * Polls the database on its own thread for the outcome of a scheduled report run and hands the
 * result to a page thread that blocks in getStatus. The constructor captures the schedule key from
 * the request along with a report-definition session. run then loops until the report is done, has
 * failed or 24 hours have passed, stores a numeric status and wakes waiters through this object's
 * monitor. cancel ends the polling and, unless backgrounding, also terminates the report task;
 * cancellationForward and backgroundForward pick where to go next. After a successful run,
 * getInitReportViewerFormIfRunSuccessful puts the task id into a ReportViewerForm and records the
 * result for getReportDone.
 */
package com.jalnorex.prospect.web.struts.common.pleasewait;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportStatus;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerForm;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Timer task for checking the status of a running report job.
 *
 */
public class ReportStatusTimerTask extends Thread {
    /**
     * Set by run once an outcome is known and also by cancel. run checks it after each poll and
     * leaves its loop when it is true.
     */
    boolean allDone = false;

    protected Log _log = LogFactory.getLog(getClass());
    private final Logger _logger = LogHelper.getLogger(this.getClass());

    /* report status values */
    private static final String REPORT_NOTDONE = "NOTDONE";
    private static final String REPORT_DONE = "DONE";
    private static final String REPORT_FAILED = "FAILED";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int arithmetic before it is widened to
     * long.
     */
    private static final long TWENTY_FOUR_HOURS_IN_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Wall-clock time at construction. The 24-hour limit in run is measured from here, not from
     * when the thread starts.
     */
    private long _startTime;

    /**
     * -1 means no outcome yet and makes getStatus block. run sets 0 for DONE, 1 for FAILED and 2
     * when the time limit is reached.
     */
    private int _status = -1;

    private WmReportDefinitionSession _reportDefinitionSession;
    private WmSchedulePk _schedulePk;

    /**
     * Kept so that backgroundForward can later reach the ReportingForm stored in the session.
     */
    private HttpServletRequest _request;

    /*
     * value indicating whether not the Report Success page should be displayed after
     *  a run report was attempted.
     */
    private boolean _reportDone = false;

    public ReportStatusTimerTask(ActionMapping mapping, HttpServletRequest request) {
        super();

        if (_log.isDebugEnabled()) {
            _log.debug("instantiating a ReportStatusTimerTask");
        }

        _startTime = System.currentTimeMillis();
        _request = request;

        _reportDefinitionSession = SessionHelper.createReportDefinitionSession();
        // The schedule key must be on the request before this task is built. run and cancel call
        // getId on it, and every status and task-id lookup passes it along.
        _schedulePk = (WmSchedulePk) request.getAttribute("LONG_RUNNING_OPERATION_DATA1");
    }

    public void run() {

        try {

            String reportStatus;
            while (true) {
                reportStatus = REPORT_NOTDONE;
                try {
                    if (_log.isDebugEnabled()) {
                        _log.debug("report status timer task checking status of report with _schedulePk '" + _schedulePk.getId() + "'...");
                    }
                    // Any exception here is caught below and treated as a failed report, which
                    // ends the loop with status 1. That includes the call on a null status object
                    // if one comes back.
                    reportStatus = getReportStatus(_schedulePk).getStatus();
                    if (_log.isDebugEnabled()) {
                        _log.debug("...status is '" + reportStatus + "'");
                    }

                } catch (Exception rfe) {
                    _log.error("Got an error while checking report status", rfe);
                    reportStatus = REPORT_FAILED;
                }

                if (reportStatus.equals(REPORT_NOTDONE)) {
                    // After the time limit the status is set, waiters are woken and allDone is
                    // set, so polling stops at this point.
                    if ((System.currentTimeMillis() - _startTime) >= TWENTY_FOUR_HOURS_IN_MILLIS) {
                        if (_log.isDebugEnabled()) {
                            _log.debug("report not done and maximum run time elapsed, cancelling recurring task");
                        }
                        _status = 2;
                        allDone = true;
                        synchronized (this) {
                            notifyAll();
                        }
                    } else {
                        if (_log.isDebugEnabled()) {
                            _log.debug("report not done, simply returning");
                        }

                    }
                } else { // report completed
                    if (_log.isDebugEnabled()) {
                        _log.debug("cancelling the recurring task");
                    }

                    // Anything other than NOTDONE is an outcome: DONE gives 0, and every other
                    // value, such as FAILED, gives 1.
                    _status = reportStatus.equals(REPORT_DONE) ? 0 : 1;
                    allDone = true;

                    if (_log.isDebugEnabled()) {
                        _log.debug("timer task status has been set to '" + _status + "'");
                        _log.debug("about to notifyAll() to unblock JSP page");
                    }
                    // notifyAll must run while holding this object's monitor, the same one
                    // getStatus waits on, so blocked page threads wake and re-read _status.
                    synchronized (this) {
                        notifyAll();
                    }
                }

                if (allDone) {
                    break;
                }

                // There is no sleep between polls, so yield is the only pause before the next
                // database query.
                Thread.yield();
            }
        } catch (Exception e) {
            _log.error(e);
            // run cannot throw checked exceptions, so anything escaping the loop is logged and
            // rethrown wrapped, which ends this thread.
            throw new RuntimeException(e);
        }
    }

    public synchronized int getStatus() {
        // The wait is in a loop rather than done once, so an interrupt or spurious wake-up that
        // leaves _status at -1 sends the caller back to wait.
        while (_status == -1) {

            // block until the status checking thread sets the status and notifies
            try {
                if (_log.isDebugEnabled()) {
                    _log.debug("JSP page reached wait() in getStatus(), blocking for a while...");
                }
                wait();
            } catch (InterruptedException ie) {
                if (_log.isDebugEnabled()) {
                    _log.debug("ReportStatusTimerTask was interrupted", ie);
                }
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("timer task status unblocked, returning status '" + _status + "'");
        }

        return _status;
    }

    /**
     * Always returns true, because result is copied from allDone right after it is set. The return
     * value therefore does not report whether termination worked.
     */
    public boolean cancel(boolean isBackgrounding) {

        final boolean DELETE_AFTER_TERMINATE = true;
        if (_log.isDebugEnabled()) {
            _log.debug("cancelling report status timer task with _schedulePk '" + _schedulePk.getId() + "'");
        }

        // Setting allDone makes run leave its loop after its current poll, whether or not the
        // report job is stopped below.
        allDone = true;
        boolean result = allDone;

        // When backgrounding, only the polling stops and no terminate call is made for the report
        // job.
        if (!isBackgrounding) {
            if (_log.isDebugEnabled()) {
                _log.debug("also attempting to cancel report run with _schedulePk '" + _schedulePk.getId() + "'");
            }

            // first look up the task id of the report run
            int taskId = -1;
            try {
                taskId = _reportDefinitionSession.getTaskId(_schedulePk);

                if (_log.isDebugEnabled()) {
                    _log.debug("cancellation code found taskId '" + taskId + "' for _schedulePk '" + _schedulePk.getId() + "'");
                }

             } catch (LocalizedException lex) {
                _log.error("Failed to cancel task with _schedulePk '" + _schedulePk.getId() + "'", lex);
                    return result;
            } catch (RemoteException re) {
                _log.error("Failed to cancel task with _schedulePk '" + _schedulePk.getId() + "'", re);
                return result;
            }

            // A negative id from the lookup is taken to mean no task exists yet, so there is
            // nothing to terminate.
            if (taskId < 0) {
                if (_log.isDebugEnabled()) {
                    _log.debug("apparently no taskId in system yet for _schedulePk '" + _schedulePk.getId() + "', just returning");
                }
                return result;
            }

            // terminateTasks takes a list, so the single task id is wrapped in a one-element list,
            // and DELETE_AFTER_TERMINATE is passed as true.
            final List taskList = new ArrayList(1);
            taskList.add(new ReportTaskInfo(taskId));
            final ReportFileAccessSession reportFileAccessSession = SessionHelper.createReportFileAccessSession();

            try {
                if (_log.isDebugEnabled()) {
                    _log.debug("terminating taskId '" + taskId + "' for _schedulePk '" + _schedulePk.getId() + "'");
                }
                reportFileAccessSession.terminateTasks(taskList, DELETE_AFTER_TERMINATE);

            } catch (LocalizedException lex) {
                _log.error("Failed to cancel task with _schedulePk '" + _schedulePk.getId() + "'", lex);

            } catch (RemoteException ere) {
                _log.error("Failed to cancel task with _schedulePk '" + _schedulePk.getId() + "'", ere);

            }
        }

        return result;
    }

    public ActionForward cancellationForward(ActionMapping mapping) {
        if (_log.isDebugEnabled()) {
            _log.debug("Returning cancellation forward");
        }
        // Cancel goes to the forward named runReport; Struts findForward returns null if the
        // mapping defines no such forward.
        return mapping.findForward("runReport");
    }

    public ActionForward backgroundForward(ActionMapping mapping) {
        if (_log.isDebugEnabled()) {
            _log.debug("Returning background forward (setting report form to done state)");
        }
        // Expects a ReportingForm in the session under this name. It is put into the done state
        // and marked as requested before forwarding to editReport.
        ReportingForm reportingForm = (ReportingForm) _request.getSession().getAttribute("ReportingForm");
        reportingForm.setReqState("done");
        reportingForm.getState().setStateAsRequested();
        return mapping.findForward("editReport");
    }

    /**
     * Checks to see if the running of a selected report was successful.  If yes,
     * the ReportViewerForm is initialized.
     *
     * @param request HttpServletRequest
     * @return boolean TRUE - run was successful and reportViewerForm was successfully
     *                         initialized, FALSE - error occurred initializing ReportViewerForm
     *                         or running the selected report
     */
    public boolean getInitReportViewerFormIfRunSuccessful(HttpServletRequest request) {
        try {
            // Any status other than 0 fails here, including -1 when run has not finished, so this
            // only reports success after run has set the status.
            if (_status != 0) {
                _reportDone = false;
                return false;
            } else {
                // initialize the ReportViewer form so that when the view report page
                // is displayed the values are present
                ReportViewerForm rvForm = (ReportViewerForm) request.getAttribute("reportViewerForm");
                if (null == rvForm) {
                    rvForm = new ReportViewerForm();
                    request.setAttribute("reportViewerForm", rvForm);
                }

                try {
                    // The task id is looked up again and turned into a string by concatenation, so
                    // 42 becomes "42". If the lookup fails, the report is marked not done.
                    rvForm.setTaskId(_reportDefinitionSession.getTaskId(_schedulePk) + "");
                    _reportDone = true;
                    return true;
                } catch (Exception e) {
                     _log.error("Error getting taskId: " + e.getMessage(), e);
                    _reportDone = false;
                    return false;
                }
            }
        } catch (RuntimeException rex) {
            _log.error("Got an error trying to execute getInitViewReportFormIfRunSuccessful()", rex);
            _reportDone = false;
            return false;
        }
    }

    /**
     * Reflects only the last call to getInitReportViewerFormIfRunSuccessful and stays false until
     * that method has been called.
     */
    public boolean getReportDone() {
        return _reportDone;

    }

    /**
    * Gets the status of the report run for the given schedule.
     * @param pk id associated with scheduled report job
    * @throws LocalizedException Any errors found within this method
    * @return WmReportStatus object containing the report status and status message
    */
    public WmReportStatus getReportStatus(WmSchedulePk pk) throws LocalizedException {

        WmReportStatus status = null;
        Connection conn = null;

        try {
            // Each poll takes a fresh connection, and the finally block closes it whether or not
            // the query fails.
            conn = WmDataSourceUtil.getConnection();
            status = getStatusByTask(conn, pk);

        } catch (LocalizedException ex) {
            throw ex;
        } finally {
            WmSqlUtil.closeConnection(conn);
        }

        return status;
    }

    /**
     * Given DB connection and schedule key get the report status.
     * @param conn DB connection against acquired connection pool
     * @param pk id associated with scheduled report job
     * @throws LocalizedException Any errors found within this method
     * @return WmReportStatus object containing the report status and status message
     */
    public static WmReportStatus getStatusByTask(Connection conn, WmSchedulePk pk) throws LocalizedException {

        final String PROC = "getStatusByTask: ";
        final Log _log = LogFactory.getLog(ReportStatusTimerTask.class);
        final Logger _logger = LogHelper.getLogger(ReportStatusTimerTask.class);
        // The status name is cut to 16 characters and joined through active_task to the job for
        // this schedule. Only the first row returned is read below.
        final String SQL = " SELECT substr(sched_general.status_code_to_name(ts.status_code), 1,16), message " +
                                " FROM task_status ts, active_job j, active_task t" +
                                " WHERE j.schedule_id =?" +
                                        " AND  ts.task_id = t.task_id" +
                                        " AND  j.job_id = t.job_id";

        WmReportStatus rStatus = null;
        PreparedStatement s = null;
        ResultSet rs = null;


        try {
            long start = System.currentTimeMillis();

            int idx = 1;
            s = conn.prepareStatement(SQL);

            s.setInt(idx++, pk.getId());

            rs = s.executeQuery();

            if (rs.next()) {
                String status = null;
                String msg = rs.getString(2);
                String dbStatus = rs.getString(1);
                // Upper-cased so a name like done still matches DONE. A null name falls through to
                // NOTDONE.
                dbStatus = dbStatus != null ? dbStatus.toUpperCase() : dbStatus;

                if (_log.isDebugEnabled()) {
                    _log.debug(PROC + "status from db is " + dbStatus);
                }

                if (REPORT_DONE.equals(dbStatus)) {
                    status = REPORT_DONE;
                } else if (REPORT_FAILED.equals(dbStatus)) {
                    status = REPORT_FAILED;
                } else {
                    // this aggregates all possible statuses from the database into NOT DONE
                    status = REPORT_NOTDONE;
                }

                rStatus = new WmReportStatus(status, msg);
            } else {
                // No matching row counts as not done, so run keeps polling.
                rStatus = new WmReportStatus(REPORT_NOTDONE, "report generation not started");
            }

            if (_log.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);
                _log.debug(PROC + "dbCall (ms): " + delta);
            }
        } catch (SQLException sqle) {

            if (_log.isDebugEnabled()) {
                String bind = "scheuleId: " + pk.getId() + "\n";
                _log.debug(PROC + SQL + " " + "bind vars = " + bind + "SQL Exception: " + sqle.getMessage());
            }

            // If this handler returns instead of throwing, rStatus is still null and the caller
            // gets null.
            WmApiUtil.handleUnexpectedSQLException(PROC, sqle, _logger);
        }

        return rStatus;
    }

}
