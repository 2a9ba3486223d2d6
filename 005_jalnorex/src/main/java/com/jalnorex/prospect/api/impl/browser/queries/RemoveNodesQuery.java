/*
 * Deletes a batch of documents in three steps on one connection. First the path/name pairs are
 * batch-inserted into pm_doc_remove_tmp, then pe_browser_api.delete_documents is called with the
 * caller's user name. Finally every row left in that table is read back and matched to the
 * caller's own DocumentId objects. The temp table is the only link between the steps, so they must
 * run in this order on the same connection. The result holds the input objects themselves, or null
 * when no row comes back.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.CallerPrincipal;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoveNodesQuery {


  private static final String BULK_INSERT_SQL =
        "INSERT INTO pm_doc_remove_tmp \n"
      + "           (id, path, name)\n"
      + "    VALUES (@id, @path, @name)";

  private static final String SQL =
    "{call pe_browser_api.delete_documents(@user)}";

  /**
   * Reads every row of pm_doc_remove_tmp with no filter or order, so the result reflects whatever
   * the table holds after the delete call.
   */
  public static final String RESULT_SQL = 
    "SELECT path, name from pm_doc_remove_tmp";
  
  public static DocumentId[] execute(Connection py_connection, DocumentId[] py_docId, CallerPrincipal py_caller) {
    return execute(py_connection, py_docId, py_caller, WmNullCancelable.singleton());
  }
  
  /**
   * Delete the documents listed in the temp table and return the ones
   * reported back by {@link #RESULT_SQL}.
   */
  public static DocumentId[] execute(Connection py_connection, DocumentId[] py_docId, CallerPrincipal py_caller, WmCancelable py_stopFlag) {
    WmSqlCall C = new WmSqlCall(SQL, py_stopFlag);
      
    C.bind("user", py_caller.getUserName());
    
    // The call binds only @user, so the documents are written to pm_doc_remove_tmp first, on the
    // same connection.
    insertTempValues(py_connection, py_docId, py_stopFlag);
    
    C.execute(py_connection);
    
    WmSqlQuery Q = new WmSqlQuery(RESULT_SQL);
    
    return (DocumentId[])Q.execute(py_connection, new ResultProcessor(py_connection, py_docId));
  }
  
  private static void insertTempValues(
      Connection py_connection, 
      DocumentId[] py_docId, 
      WmCancelable py_stopFlag)  {
  
    WmSqlBatchUpdate U =
      new WmSqlBatchUpdate(BULK_INSERT_SQL, py_stopFlag);
  
    for  (int i = 0; i < py_docId.length; i++) {
      // Ids are 1-based positions in the input array; the third document gets id 3.
      U.bind("id", i+1);
      U.bind("path", py_docId[i].getPath());
      U.bind("name", py_docId[i].getName());
      U.bindBatch();
    }
    // All rows go to the database in one batch execution after the loop.
    U.execute(py_connection);
  }
  
  private static final class ResultProcessor 
    implements WmSqlResultProcessor {
   
    private final Connection _connection;
    private final DocumentId[] documentId;

    public ResultProcessor(Connection py_connection, DocumentId[] py_documentId) {
      _connection = py_connection;
      documentId = py_documentId;
    }


    /**
     * Utility method to build and return the {@link DocumentId}[] objects
     * specified by the result set, looked up by "path/name".
     * @param py_rs 
     * @return <code>null</code> when the result set is empty otherwise a
     *         {@link DocumentId}[] object.
     * @throws SQLException
     */
    public Object processResult(ResultSet py_rs) 
      throws SQLException {
    
      List docs = new ArrayList();
      Map toProcess = null;
        
      while (py_rs.next()) {
        // The lookup map is built lazily on the first row, so an empty result never builds it.
        if (toProcess == null) {
          toProcess = toMap(documentId);
        }
        // The key joins path and name with a slash; path "/a/b" and name "c.txt" give
        // "/a/b/c.txt", matching the keys built in toMap.
        String key = new StringBuffer().append(py_rs.getString(1)).append("/").append(py_rs.getString(2)).toString();
        // A row whose key matches no input document adds null to the list, since HashMap.get
        // returns null for a missing key.
        docs.add(toProcess.get(key));
      }
      // An empty result gives null rather than an empty array, so callers must check for null.
      if (docs.size() == 0) {
        return null;
      }
      return (DocumentId[])docs.toArray(new DocumentId[docs.size()]);
    }

    /**
     * Map each document id by its "path/name" key.
     */
    private Map toMap(DocumentId[] py_documentId) {
      Map py_map = new HashMap();
      for (int i = 0; i < py_documentId.length; i++) {
        // If two inputs share a path/name key, the later one overwrites the earlier in the map.
        py_map.put(new StringBuffer().append(py_documentId[i].getPath()).append("/").append(py_documentId[i].getName()).toString(), py_documentId[i]);
      }
      return py_map;
    }
  }
}
