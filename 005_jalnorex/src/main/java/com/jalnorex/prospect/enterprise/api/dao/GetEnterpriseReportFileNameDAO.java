package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>This data access strategy has a single purpose,
 * which is to fetch from the database base the file
 * name associated with an enterprise report result task.</p>
 *
 * <p>The task id is the only parameter to care about.</p>
 *
 */
public class GetEnterpriseReportFileNameDAO
{

//
// STATIC FIELDS
//

  private static final String SQL =
    "SELECT f.filename\n" +
    "  FROM pe_report_result r,\n" +
    "       pm_file f\n" +
    " WHERE r.task_id = @task_id\n" +
    "   AND r.file_id = f.file_id";

//
// STATIC NESTED COMPONENTS
//

  private static final class ResultHandler
    implements WmSqlResultProcessor
  {
    public Object processResult(final ResultSet result)
      throws SQLException
    {
      // Null is the "no report" signal to callers, so it must not be replaced by an empty string.
      String filename = null;

      // --- We expect that either there will be no
      //     record (would mean the task has not
      //     produced any report) or a single one
      if (result.next())
        filename = result.getString(1);

      return filename;
    }
  }

  private static final ResultHandler _rh = new ResultHandler();

//
// STATIC METHODS
//

  /**
   * <p>Executes the query.</p>
   *
   * @param connection connection to used to run the
   *   query.
   * @param taskId id of the task to fetch the
   *   associated file name for.
   *
   * @return file name associated with the given
   *   task, or {@code null} when the task has
   *   not generated any report.
   */
  public static final String execute(final Connection connection,
                                     final int        taskId)
  {
    final WmSqlQuery query = new WmSqlQuery(SQL);

    // The bound name has to match the @task_id placeholder in SQL exactly.
    query.bind("task_id", taskId);

    return (String)query.execute(connection, _rh);
  }
}
