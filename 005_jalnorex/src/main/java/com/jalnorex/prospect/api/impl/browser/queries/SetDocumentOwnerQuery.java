/*
 * Changes a document's owner by calling pe_browser_api.chown with the document's path and name and
 * the new owner's user id.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;

public class SetDocumentOwnerQuery {
    /**
     * SQL to call the chown procedure.
     */
    private static final String CHANGE_OWNER_PROC =
            "{CALL pe_browser_api.chown(@doc_path, @doc_name, @user_name)}";
    
    /**
     * Change the document's owner.
     * @param py_connection
     * @param py_docId
     * @param py_newOwner
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserId py_newOwner) {
        
        WmSqlCall C = new WmSqlCall(CHANGE_OWNER_PROC);
        C.bind("doc_path", py_docId.getPath());
        C.bind("doc_name", py_docId.getName());
        // The value bound to user_name comes from getUserId, the same form of user id that other
        // queries here bind as @caller.
        C.bind("user_name", py_newOwner.getUserId());
        C.execute(py_connection);
    }
}
