package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Returns an ordered list of all tasks 
 * leading to the one given as query parameter.</p>
 * 
 */
public class GetEnterpriseTaskHistoryDAO
{
  private static final String SQL =
    "SELECT th.task_id,\n"                        +
    "       th.prev_task_id,\n"                   +
    "       rv.job_id,\n"                         +
    "       rv.report_name,\n"                    +
    "       rv.report_type,\n"                    +
    "       rv.group_name,\n"                     +
    "       rv.owner,\n"                          +
    "       rv.task_started,\n"                   +
    "       rv.task_ended,\n"                     +
    "       rv.status_word,\n"                    +
    "       rv.status_message,\n"                 +
    "       rv.spool_filename\n"                  +
    "  FROM (SELECT t1.id task_id,\n"             +
    "               t2.id prev_task_id,\n"        +
    "               t2.jobid job_id\n"            +
    "          FROM rg_tasklist t1,\n"            +
    "               rg_tasklist t2\n"             +
    "         WHERE t1.id = @task_id\n"           +
    "           AND t2.id <= @task_id\n"          +
    "           AND t1.pe_reportspecid = t2.pe_reportspecid\n" +
    "         ORDER BY t2.id ASC\n"               +
    "       ) th,\n"                              +
    "       report_status_v rv\n"                 +
    " WHERE th.prev_task_id = rv.task_id\n"       +
    "   AND th.job_id = rv.job_id\n"             +
    " ORDER BY th.prev_task_id ASC";

  /**
   * These are 1-based column positions and must follow the SELECT list order. Adding or moving a
   * column in SQL means renumbering all of them.
   */
  static final int TASK_ID        = 1;
  static final int PREV_TASK_ID   = 2;
  static final int JOB_ID         = 3;
  static final int REPORT_NAME    = 4;
  static final int REPORT_TYPE    = 5;
  static final int GROUP_NAME     = 6;
  static final int OWNER          = 7;
  static final int TASK_STARTED   = 8;
  static final int TASK_ENDED     = 9;
  static final int STATUS_WORD    = 10;
  static final int STATUS_MESSAGE = 11;
  static final int SPOOL_FILENAME = 12;

  /*
  ** NESTED CLASS DECLARATION SECTION (START)
  *******************************************/
  private static final class ResultHandler
    implements WmSqlResultProcessor
  {
    public Object processResult(final ResultSet rs)
      throws SQLException
    {
      // --- Prepare the collection of tasks
      //     that will be filled with all tasks
      //     from the specified end task ID
      //     down to the very original one
      final List taskList = new ArrayList();

      while(rs.next())
      {
        // --- If the previous task ID is
        //     null then this means the
        //     input task ID was the original
        //     one and hence that there is
        //     no need to create a new entry
        //     for it since it shall have
        //     been already retrieved and
        //     processed
        final int nullTest = rs.getInt(PREV_TASK_ID);
        // wasNull applies to the last column read, so this check must come straight after
        // getInt(PREV_TASK_ID). A null here yields 0 from getInt, which must not be taken as a
        // real id.
        if (!rs.wasNull())
        {
          // --- We have a previous task so we
          //     can create a new task entry
          //     and insert it into the list
          final ReportTaskInfo task = 
            new ReportTaskInfo(nullTest);

          // --- Store the data into the fields
          //     of the task information
          task.setJobId(rs.getInt(JOB_ID));
          // Each task is built from the previous-task id, not the requested one, so every list
          // entry describes a different task of the same report spec.
          task.setReportName(rs.getString(REPORT_NAME));
          task.setReportType(rs.getString(REPORT_TYPE));
          task.setGroupName(rs.getString(GROUP_NAME));
          task.setOwner(rs.getString(OWNER));
          task.setStarted(rs.getTimestamp(TASK_STARTED));
          task.setEnded(rs.getTimestamp(TASK_ENDED));
          task.setStatusWord(rs.getString(STATUS_WORD));
          task.setStatusMessage(rs.getString(STATUS_MESSAGE));
          task.setSpoolFileName(rs.getString(SPOOL_FILENAME));

          taskList.add(task);
        }
      }

      // Never null. It is empty when the task id is unknown or no row joins to report_status_v.
      return taskList;
    }
  }
  /*
  ** NESTED CLASS DECLARATION SECTION (END)
  *****************************************/

  private static final ResultHandler _rh = new ResultHandler();
  
  /**
   * <p>Executes the query to fetch the list of all
   * tasks before or including that one given as
   * query argument.</p>
   * 
   * @param connection the connection to use for the
   *   execution of the query.
   * @param endTaskId the identifier of the last task
   *   to fetch. If the task has a predecessor, then
   *   the predecessor will be fetched, and so on until
   *   the original task for that family.
   *   
   * @return the list of all fetched tasks for that
   *   specific family. The list is never {@code null}
   *   but may be empty if the specified end task identifier
   *   does not exist.
   */
  public static List execute(final Connection connection,
                             final int        endTaskId)
  {
    // --- Builds and execute the query.
    final WmSqlQuery query = new WmSqlQuery(SQL);

    // One name is bound, but it fills both @task_id placeholders in SQL.
    query.bind("task_id", endTaskId);

    return (List)query.execute(connection, _rh);
  }
}
