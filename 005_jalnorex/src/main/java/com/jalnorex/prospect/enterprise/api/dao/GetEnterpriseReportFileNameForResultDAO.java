package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>This data access strategy has a single purpose,
 * which is to fetch from the database base the file
 * name associated with an enterprise report result id.</p>
 *
 */
public class GetEnterpriseReportFileNameForResultDAO
{

//
// STATIC FIELDS
//

  private static final String SQL =
    "SELECT f.filename\n" +
    "  FROM pe_report_result r,\n" +
    "       pm_file f\n" +
    " WHERE r.report_result_id = @report_result_id\n" +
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
      // Null here means the result id was not found, and callers rely on that.
      String filename = null;

      // --- We expect that either there will be no
      //     record (would mean the result does not
      //     exist) or a single one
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
   * @param resultId id of the result to fetch the
   *   associated file name for.
   *
   * @return file name associated with the given
   *   report result, or {@code null} when the result
   *   does not exist in the database.
   */
  public static final String execute(final Connection connection,
                                     final int        resultId)
  {
    final WmSqlQuery query = new WmSqlQuery(SQL);

    // The bound name has to match the @report_result_id placeholder in SQL exactly.
    query.bind("report_result_id", resultId);

    return (String)query.execute(connection, _rh);
  }
}
