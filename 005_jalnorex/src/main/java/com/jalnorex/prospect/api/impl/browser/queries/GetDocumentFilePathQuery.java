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
 * Asks the database for the storage file path of a document located by path and name.
 */
public class GetDocumentFilePathQuery {

    // The Stored Procedure to Execute
    private static final String SQL = "{ @file_path = call pe_browser_api.get_document_file_path(@path, @name) }";

    //
    // Execute the Stored Procedure on the specified database
    //
    public static String execute(Connection connection, DocumentId documentId) {
        // WmNullCancelable stands in when the caller has nothing to cancel.
        return execute(connection, documentId, WmNullCancelable.singleton());
    }

    //
    // Execute the Stored Procedure on the specified database
    //
    public static String execute(Connection connection, DocumentId documentId, WmCancelable cancelable) {

        WmSqlCall procCall = new WmSqlCall(SQL, cancelable);

        // Bind the Params on the query
        procCall.bind("path", documentId.getPath());
        procCall.bind("name", documentId.getName());
        // The out parameter is registered before execution; the processor then reads it as index
        // 1.
        procCall.registerOutParameter("file_path", Types.VARCHAR);
        // Return the file path
        return (String)procCall.execute(connection, new WmSqlCallResultProcessor() {
                        public Object processCallResults(CallableStatement stmt) throws SQLException {
                            // Null if the procedure returned no path.
                            return stmt.getString(1);
                        }
                  });
    }
}
