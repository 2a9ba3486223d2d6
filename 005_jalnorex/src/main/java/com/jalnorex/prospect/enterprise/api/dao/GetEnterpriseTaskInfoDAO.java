package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>This DAO permits to query an
 * enterprise task information. The
 * information is returned in a
 * not optimized way however since
 * it is represented with a 
 * ReportTaskInfo object, used
 * commonly for enterprise as 
 * for remote server.</p>
 * 
 */
public class GetEnterpriseTaskInfoDAO
{
  private static final String SQL =
    "SELECT job_id, \n"        +
    "       report_name, \n"   +
    "       report_type, \n"   +
    "       group_name, \n"    +
    "       owner, \n"         +
    "       task_started, \n"  +
    "       task_ended, \n"    +
    "       status_word, \n"   +
    "       status_message, \n"+
    "       spool_filename \n" +
    "  FROM report_status_v \n"+
    " WHERE task_id = @task_id";

  /**
   * These are 1-based positions matching the SELECT list. task_id is not selected and comes from
   * the handler instead.
   */
  static final int JOB_ID = 1;
  static final int REPORT_NAME = 2;
  static final int REPORT_TYPE = 3;
  static final int GROUP_NAME = 4;
  static final int OWNER = 5;
  static final int TASK_STARTED = 6;
  static final int TASK_ENDED = 7;
  static final int STATUS_WORD = 8;
  static final int STATUS_MESSAGE = 9;
  static final int SPOOL_FILENAME = 10;

  /*
  ** NESTED CLASS DECLARATION SECTION (START)
  *******************************************/
  private static final class ResultHandler
    implements WmSqlResultProcessor
  {
    private int _taskId;

    /**
     * The id is held because the query does not return task_id, and ReportTaskInfo needs it at
     * construction.
     */
    public ResultHandler(final int taskId)
    {
      _taskId = taskId;
    }

    public Object processResult(final ResultSet rs)
      throws SQLException
    {
      ReportTaskInfo info  = null;

      // Only the first row is used, and null is returned when the task is not in report_status_v.
      if (rs.next())
      {
        // --- Proceed with the creation
        //     of report task information
        //     that will be filled with
        //     the data coming from the
        //     database
        info = new ReportTaskInfo(_taskId);

        // --- Store the data into the fields
        //     of the task information
        info.setJobId(rs.getInt(JOB_ID));
        info.setReportName(rs.getString(REPORT_NAME));
        info.setReportType(rs.getString(REPORT_TYPE));
        info.setGroupName(rs.getString(GROUP_NAME));
        info.setOwner(rs.getString(OWNER));
        info.setStarted(rs.getTimestamp(TASK_STARTED));
        info.setEnded(rs.getTimestamp(TASK_ENDED));
        info.setStatusWord(rs.getString(STATUS_WORD));
        info.setStatusMessage(rs.getString(STATUS_MESSAGE));
        info.setSpoolFileName(rs.getString(SPOOL_FILENAME));
      }

      return info;
    }
  }
  /*
  ** NESTED CLASS DECLARATION SECTION (END)
  *****************************************/

  /**
   * <p>This method executes the query
   * to fetch information for the specified
   * task identifier.</p>
   * 
   * @param connection the connection to use for the
   *   execution of the query.
   * @param taskId the identifier of the task to fetch.
   *   
   * @return the task information filled with the data
   *   stored in database, or {@code null} if the task
   *   was not found.
   */
  public static final ReportTaskInfo execute(final Connection connection,
                                             final int        taskId)
  {
    // --- Builds and execute the query.
    final WmSqlQuery query = new WmSqlQuery(SQL); 

    // --- We reuse the task identifier
    //     in order to make the search
    //     easy and to inject this value
    //     inside the task information
    query.bind("task_id", taskId);

    // A new handler is created on every call because it carries the task id, unlike the shared
    // stateless handlers in the other DAOs.
    return (ReportTaskInfo)query.execute(connection, new ResultHandler(taskId));
  }
} /* end of class GetEnterpriseTaskInfoDAO */
