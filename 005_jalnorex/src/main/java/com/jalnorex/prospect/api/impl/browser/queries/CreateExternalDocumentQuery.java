package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 *
 * <code>CreateExternalDocumentQuery</code> creates a database entry that corresponds to
 * a document that resides in the external document store.
 *
 */

public class CreateExternalDocumentQuery {

    /**
     * Stored procedure call that creates the database entry
     * for the external document.
     */
    private static final String CREATE_SQL =
            "{@ext_doc_id = call pe_browser_api.create_extdoc(@path, @name, @filename, @mime, @size_bytes, @caller)}";


    /**
     * Convenience form that runs the call with a cancelable that never cancels.
     */
    public static final int executeCreate(
        Connection connection,
        String path,
        String name,
        String filename,
        String mimeType,
        long fileSize,
        UserId caller) {
        return executeCreate(connection, path, name, filename, mimeType, fileSize, caller, WmNullCancelable.singleton());
    }

    /**
     * Execute the stored procedure that creates the database entry
     * for the external document.
     *
     * @param connection the database connection.
     * @param path the path to the document.
     * @param name the name of the document (directory path part).
     * @param filename the name of the document (file path part)
     * @param mimeType the MIME type of the document.
     * @param fileSize the size of the document (bytes).
     * @param caller the principal who is requesting the operation.
     * @param cancelable handle used to cancel the operation.
     * @return the internal database key (id) for this file.
     */
    public static final int executeCreate(
        Connection connection,
        String path,
        String name,
        String filename,
        String mimeType,
        long fileSize,
        UserId caller,
        WmCancelable cancelable) {
        WmSqlCall procCall = new WmSqlCall(CREATE_SQL);

        procCall.bind("path", path);
        procCall.bind("name", name);
        procCall.bind("filename", filename);
        procCall.bind("mime", mimeType);
        procCall.bind("size_bytes", fileSize);
        // Only the user id string is sent, so caller must not be null.
        procCall.bind("caller", caller.getUserId());
        procCall.registerOutParameter("ext_doc_id", java.sql.Types.INTEGER);
        // The processor reads parameter 1, the registered ext_doc_id out parameter, since it is
        // the first placeholder in CREATE_SQL.
        Integer extDocId = (Integer) procCall.execute(connection, resultProcessor);
        // Unboxing assumes the processor always returns an Integer; a null would throw here.
        return extDocId.intValue();
    }

    /**
     * One shared stateless processor serves every call, so it must not hold per-call state.
     */
    private static final WmSqlCallResultProcessor resultProcessor = new ResultProcessor();

    private static final class ResultProcessor implements WmSqlCallResultProcessor {

        public Object processCallResults(CallableStatement stmt) throws SQLException {
            // getInt returns 0 for an SQL NULL out value, so a missing id comes back as 0 rather
            // than failing.
            return (new Integer(stmt.getInt(1)));
        }
    }
}
