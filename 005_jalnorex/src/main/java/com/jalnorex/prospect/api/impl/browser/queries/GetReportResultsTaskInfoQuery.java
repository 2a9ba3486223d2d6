/*
 * Looks up the task behind a report-result document. The document's path and name resolve to its
 * id, which joins to the report-result row and, through an outer join, to its data source. The
 * processor returns the raw nullable columns, and execute decides from them whether the task is
 * local or remote, returning a (task id, data source name) pair.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.Document;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GetReportResultsTaskInfoQuery
{
  /**
   * The (+) marks an Oracle outer join, so a report result with no data source still yields a row,
   * with a NULL name.
   */
  private static final String SQL = "SELECT r.task_id,\n" +  // index=1
    "       r.remote_task_id,\n" + // index=2
    "       ds.datasource_name\n" + // index=3
    "  FROM pe_report_result r,\n" +
    "       pm_document doc,\n" +
    "       pe_datasource ds\n" +
    " WHERE r.datasource_id = ds.datasource_id(+)\n" +
    "   AND r.report_result_id = doc.document_fk\n" +
    "   AND doc.document_id = pe_browser_api.get_doc_id(@path, @name)";

  public static Pair execute(Connection connection, Document doc)
  {
    return execute(connection, doc, null);
  }
  
  public static Pair execute(Connection connection, Document doc, WmCancelable cancelable)
  {
    WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
    query.bind("path", doc.getId().getPath());
    query.bind("name", doc.getId().getName());

    // null means no report result is linked to the document, and the caller gets null too.
    Object[] results = (Object[])query.execute(connection, resultProcessor);
    if (results == null) 
    {
      return null;
    }

    // A NULL local task id marks the task as remote, in which case the remote id and data source
    // name are used. For example, row (NULL, 42, "DS") gives (42, "DS"), while row (7, 42, "DS")
    // gives (7, null).
    boolean isRemote = (results[0] == null);
    int taskId = isRemote ? ((Integer)results[1]).intValue() : ((Integer)results[0]).intValue();
    String dataSourceName = isRemote ? (String)results[2] : null;
    
    return new Pair(new Integer(taskId), dataSourceName);
  }

  private static class ResultProcessor implements WmSqlResultProcessor
  {
    public Object processResult(ResultSet rs) throws SQLException
    {
      if (rs.next())
      {
        Integer taskId = null;
        // getInt returns 0 for NULL, so wasNull is checked to keep a missing id as null; execute
        // relies on that null to detect a remote task.
        int intValue = rs.getInt(1);
        if (!rs.wasNull()) 
        {
          taskId = new Integer(intValue);
        }        
        
        Integer remoteTaskId = null;
        intValue = rs.getInt(2);
        if (!rs.wasNull()) 
        {
          remoteTaskId = new Integer(intValue);
        }
        
        String dataSourceName = rs.getString(3);

        return new Object[] { taskId, remoteTaskId, dataSourceName };
      }
      
      return null;
    }
  }
  
  /**
   * The processor is stateless, so one shared instance serves every call.
   */
  private static WmSqlResultProcessor resultProcessor = new ResultProcessor();  
}
