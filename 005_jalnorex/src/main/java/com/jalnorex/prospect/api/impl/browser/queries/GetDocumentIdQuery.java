package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Executes a Stored Procedure that looks up the numeric id of a document.
 */
class GetDocumentIdQuery  {

    // the sql statement
    private static final String sql = "{ @doc_id = call pe_browser_api.get_doc_id(@path, @name) }";


    /**
     * Returns -1 when the procedure gives a null id, so callers must test for -1 rather than null.
     */
    public static int execute(Connection connection, DocumentId documentLocator, WmCancelable cancelable) {
        // create the stored procedure call
        WmSqlCall call = new  WmSqlCall(sql, cancelable);
        call.bind("path", documentLocator.getPath());
        call.bind("name", documentLocator.getName());
        call.registerOutParameter("doc_id",Types.INTEGER);
        // The shared processor holds no state, so one instance serves all calls.
        Integer result = (Integer)call.execute(connection, resultProcessor);
        return result != null? result.intValue():-1;
    }

    // the result processor used to map the results to a bean
    private static final class ResultProcessor implements WmSqlCallResultProcessor {
        // the method to map the result to the bean
        public Object processCallResults(CallableStatement stmt) throws SQLException {
            // getInt returns 0 for SQL NULL, hence the wasNull check that follows.
            int result = stmt.getInt(1);
            // see if it was null returned
            return stmt.wasNull()? null:new Integer(result);
        }
    }

    // keep a singleton instace of the rproc
    private static final WmSqlCallResultProcessor resultProcessor = new ResultProcessor();
}
