package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>This access strategy returns the filename
 * associated with a given document representing
 * an enterprise report result.</p>
 *
 */
public class GetEnterpriseReportDocumentFileNameDAO
{

//
// STATIC FIELDS
//

  private static final String SQL =
    "SELECT f.filename\n" +
    "  FROM pm_file f,\n" +
    "       pm_document d,\n" +
    "       pe_report_result r\n" +
    " WHERE d.document_id = @document_id\n" +
    "   AND d.document_fk = r.report_result_id\n" +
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
      String filename = null;

      // Only the first row is read. If the join matches several files for one document, the one
      // returned depends on row order, which the query does not fix.
      if (result.next())
        filename = result.getString(1);

      // Stays null when no row matches, which is what callers test for an unknown document id.
      return filename;
    }
  }

  private static final ResultHandler _rh = new ResultHandler();

//
// STATIC METHODS
//

  /**
   * <p>Finds the filename associated with the given
   * document representing an enterprise report result.</p>
   *
   * @param connection connection to use to perform
   *   the search.
   * @param documentId id of the document which represents
   *   the report result to search for.
   * @return requested filename, or {@code null}
   *   if the identifier is incorrect.
   */
  public static final String execute(final Connection connection,
                                     final int        documentId)
  {
    // The @document_id placeholder in SQL must match the name bound below, or the query runs with
    // the parameter unbound.
    final WmSqlQuery query = new WmSqlQuery(SQL);

    query.bind("document_id", documentId);

    return (String)query.execute(connection, _rh);
  }
}
