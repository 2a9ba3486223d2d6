package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;

/**
 * Clears a document's user ACL entries through a stored procedure, passing the caller along with
 * the path and name.
 */
public class RemoveDocumentUserACLQuery {
    /**
     * SQL call to remove all user ACL information for a document, written
     * in the JDBC escape format ` { call procName } `.
     */
    private static final String SQL = "{ call pe_browser_api.remove_user_acl(@path, @name, @caller) }";

    /**
     * Remove the document's user ACL information.
     * @param py_connection 
     * @param py_docId 
     * @param py_caller 
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserId py_caller) {
        // A null stop flag is handed to WmSqlCall as is, so this overload runs without a cancel
        // hook.
        execute(py_connection, py_docId, py_caller, null);
    }
    
    /**
     * Remove the document's user ACL information.
     * @param py_connection 
     * @param py_docId 
     * @param py_caller 
     * @param py_stopFlag 
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserId py_caller,
        WmCancelable py_stopFlag) {
        
        // Construct the SqlCall object.
        WmSqlCall C = new WmSqlCall(SQL, py_stopFlag);
        // Bind names must match the @path, @name and @caller placeholders in SQL exactly.
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        C.bind("caller", py_caller.getUserId());
        C.execute(py_connection);
    }
    
    
}
