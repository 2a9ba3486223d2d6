package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Deletes a single document and reports whether the stored function answered "Y".
 */
public class RemoveNodeQuery {

    private static final String SQL =
        "{ @result = call pe_browser_api.delete_document(@folder_path, @doc_name)}";
    
    /**
     * Delete the document; returns <code>true</code> when the call reports "Y".
     * @param py_connection
     * @param py_docId
     * @return
     */
    public static boolean execute(Connection py_connection, DocumentId py_docId) {
      // A null-object stop flag is used here rather than null.
      return execute(py_connection, py_docId, WmNullCancelable.singleton());
    }
    
    public static boolean execute(Connection py_connection, DocumentId py_docId, WmCancelable py_stopFlag) {
      WmSqlCall C = new WmSqlCall(SQL, py_stopFlag);
      C.bind("folder_path", py_docId.getPath());
      C.bind("doc_name", py_docId.getName());
      // The out parameter must be registered before execute so the processor can read it back.
      C.registerOutParameter("result", Types.VARCHAR);
      String result = (String) C.execute(py_connection, resultProcessor);
      // Any answer other than "Y", in any case, including null, counts as not deleted.
      return "Y".equalsIgnoreCase(result);
    }
    
    /**
     * Singleton {@link WmSqlCallResultProcessor} for {@link #SQL} statement.
     */
    private static final WmSqlCallResultProcessor resultProcessor = 
        new ResultProcessor();
            
    /**
     * Implementation of the {@link WmSqlCallResultProcessor} interface for the
     * {@link #SQL} statement.
     */
    private static final class ResultProcessor implements WmSqlCallResultProcessor {
    
        /**
         * Read the output parameter of {@link #SQL}.
         * @param py_stmt
         * @return {@link String} representing the output parameter.
         */
        public Object processCallResults(CallableStatement py_stmt) 
          throws SQLException {
            // Index 1 is the @result slot because it precedes the two input placeholders.
            return py_stmt.getString(1);
        }
    }
}
